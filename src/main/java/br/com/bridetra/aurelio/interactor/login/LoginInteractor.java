/*
 * Logs in by passing the credentials object unchanged to the user repository and returning its
 * Single of the login response; nothing is checked or stored in this class.
 */
package br.com.bridetra.aurelio.interactor.login;

public final class LoginInteractor {
    private final br.com.bridetra.aurelio.repository.UserRepository repository;
    
    public final io.reactivex.Single<br.com.bridetra.aurelio.entity.remote.authentication.LoginResponse> login(
    br.com.bridetra.aurelio.entity.remote.authentication.Auth auth) {
        return repository.login(auth);
    }
    
    @javax.inject.Inject()
    public LoginInteractor(br.com.bridetra.aurelio.repository.UserRepository repository) {
        super();
        this.repository = repository;
    }
}
