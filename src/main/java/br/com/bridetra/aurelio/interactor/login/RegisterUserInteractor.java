/*
 * Registers a user by forwarding the user object to the repository and returning a Completable,
 * which signals only completion or an error and carries no value.
 */
package br.com.bridetra.aurelio.interactor.login;

public final class RegisterUserInteractor {
    private final br.com.bridetra.aurelio.repository.UserRepository repository;
    
    public final io.reactivex.Completable registerUser(
    br.com.bridetra.aurelio.entity.remote.user.User user) {
        return repository.registerUser(user);
    }
    
    @javax.inject.Inject()
    public RegisterUserInteractor(br.com.bridetra.aurelio.repository.UserRepository userRepository) {
        super();
        this.repository = userRepository;
    }
}
