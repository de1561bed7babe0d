/*
 * Returns the user's profile as a single-value reactive stream by passing the call straight to the
 * injected user repository, with no caching or transformation here.
 */
package br.com.bridetra.aurelio.interactor.login;

public final class GetProfileInteractor {
    private final br.com.bridetra.aurelio.repository.UserRepository repository;
    
    public final io.reactivex.Single<br.com.bridetra.aurelio.entity.remote.user.User> getProfile() {
        return repository.getProfile();
    }
    
    @javax.inject.Inject()
    public GetProfileInteractor(br.com.bridetra.aurelio.repository.UserRepository userRepository) {
        super();
        this.repository = userRepository;
    }
}
