package br.com.bridetra.aurelio.ui.feature.login;

import br.com.bridetra.aurelio.data.api.ApiService;
import br.com.bridetra.aurelio.interactor.license.CheckActivationInteractor;
import br.com.bridetra.aurelio.interactor.license.RegisterDeviceInteractor;
import br.com.bridetra.aurelio.interactor.license.RevokeDeviceInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.interactor.login.GetProfileInteractor;
import br.com.bridetra.aurelio.interactor.login.LoginInteractor;
import br.com.bridetra.aurelio.interactor.login.RegisterUserInteractor;

/**
 * Builds a LoginViewModel from eight providers. Field names do not match their types; go by the
 * generic type, not the name.
 */
public final class LoginViewModelFactory implements a.b.c_2 {
  private final javax.a.a_2<RegisterUserInteractor> authRepository;

  private final javax.a.a_2<LoginInteractor> sessionStore;

  private final javax.a.a_2<UserPreferencesInteractor> analyticsTracker;

  private final javax.a.a_2<GetProfileInteractor> networkClient;

  private final javax.a.a_2<CheckActivationInteractor> profileRepository;

  private final javax.a.a_2<ApiService> userCache;

  private final javax.a.a_2<RevokeDeviceInteractor> schedulers;

  private final javax.a.a_2<RegisterDeviceInteractor> configProvider;

  /**
   * Parameter order must match the order in which newLoginViewModel passes values to
   * LoginViewModel. Swapping two providers of different types fails to compile, but the misleading
   * names make mistakes easy.
   */
  public LoginViewModelFactory(javax.a.a_2<RegisterUserInteractor> authRepository,
      javax.a.a_2<LoginInteractor> sessionStore, javax.a.a_2<UserPreferencesInteractor> analyticsTracker,
      javax.a.a_2<GetProfileInteractor> networkClient, javax.a.a_2<CheckActivationInteractor> profileRepository,
      javax.a.a_2<ApiService> userCache, javax.a.a_2<RevokeDeviceInteractor> schedulers,
      javax.a.a_2<RegisterDeviceInteractor> configProvider) {
    this.authRepository = authRepository;
    this.sessionStore = sessionStore;
    this.analyticsTracker = analyticsTracker;
    this.networkClient = networkClient;
    this.profileRepository = profileRepository;
    this.userCache = userCache;
    this.schedulers = schedulers;
    this.configProvider = configProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static LoginViewModelFactory create(javax.a.a_2<RegisterUserInteractor> authRepository,
      javax.a.a_2<LoginInteractor> sessionStore, javax.a.a_2<UserPreferencesInteractor> analyticsTracker,
      javax.a.a_2<GetProfileInteractor> networkClient, javax.a.a_2<CheckActivationInteractor> profileRepository,
      javax.a.a_2<ApiService> userCache, javax.a.a_2<RevokeDeviceInteractor> schedulers,
      javax.a.a_2<RegisterDeviceInteractor> configProvider) {
    return new LoginViewModelFactory(authRepository, sessionStore, analyticsTracker, networkClient, profileRepository, userCache, schedulers, configProvider);
  }

  /**
   * Calls b() on every provider each time, so each new view model gets whatever the providers
   * return at that moment. Nothing is cached here.
   */
  public LoginViewModel newLoginViewModel() {
    // Argument order here defines which interactor reaches which LoginViewModel constructor
    // parameter.
    return new LoginViewModel(authRepository.b(), sessionStore.b(), analyticsTracker.b(), networkClient.b(), profileRepository.b(), userCache.b(), schedulers.b(), configProvider.b());
  }

  /**
   * Lets this factory serve as a c_2; delegates to newLoginViewModel.
   */
  @Override
  public Object b() {
    return newLoginViewModel();
  }
}
