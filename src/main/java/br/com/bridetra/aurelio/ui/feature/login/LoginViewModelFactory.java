/*
 * Holds eight javax.inject providers, one for each LoginViewModel dependency, and builds a new
 * LoginViewModel from them on demand through dagger's Factory get(). The constructor and create
 * only store the providers. None of them is called until a view model is requested.
 */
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
 * Implements the raw Factory type, so get() returns Object; callers wanting a typed result use
 * newLoginViewModel.
 */
public final class LoginViewModelFactory implements dagger.internal.Factory {
  /**
   * Holds the RegisterUserInteractor provider; go by each field's declared type, not its name, to
   * see what it supplies.
   */
  private final javax.inject.Provider<RegisterUserInteractor> authRepository;

  private final javax.inject.Provider<LoginInteractor> sessionStore;

  private final javax.inject.Provider<UserPreferencesInteractor> analyticsTracker;

  private final javax.inject.Provider<GetProfileInteractor> networkClient;

  private final javax.inject.Provider<CheckActivationInteractor> profileRepository;

  /**
   * Holds the ApiService provider, the only dependency here that is not an interactor.
   */
  private final javax.inject.Provider<ApiService> userCache;

  private final javax.inject.Provider<RevokeDeviceInteractor> schedulers;

  private final javax.inject.Provider<RegisterDeviceInteractor> configProvider;

  /**
   * Performs no null checks, so a null provider fails only later, when newLoginViewModel calls
   * get() on it.
   */
  public LoginViewModelFactory(javax.inject.Provider<RegisterUserInteractor> authRepository,
      javax.inject.Provider<LoginInteractor> sessionStore, javax.inject.Provider<UserPreferencesInteractor> analyticsTracker,
      javax.inject.Provider<GetProfileInteractor> networkClient, javax.inject.Provider<CheckActivationInteractor> profileRepository,
      javax.inject.Provider<ApiService> userCache, javax.inject.Provider<RevokeDeviceInteractor> schedulers,
      javax.inject.Provider<RegisterDeviceInteractor> configProvider) {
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
   * Static path equivalent to the constructor, taking the same eight providers in the same order.
   */
  public static LoginViewModelFactory create(javax.inject.Provider<RegisterUserInteractor> authRepository,
      javax.inject.Provider<LoginInteractor> sessionStore, javax.inject.Provider<UserPreferencesInteractor> analyticsTracker,
      javax.inject.Provider<GetProfileInteractor> networkClient, javax.inject.Provider<CheckActivationInteractor> profileRepository,
      javax.inject.Provider<ApiService> userCache, javax.inject.Provider<RevokeDeviceInteractor> schedulers,
      javax.inject.Provider<RegisterDeviceInteractor> configProvider) {
    return new LoginViewModelFactory(authRepository, sessionStore, analyticsTracker, networkClient, profileRepository, userCache, schedulers, configProvider);
  }

  /**
   * Calls get() on every provider each time, so each new view model gets whatever the providers
   * return at that moment. Nothing is cached here.
   */
  public LoginViewModel newLoginViewModel() {
    // Arguments are passed positionally in field-declaration order, so reordering them changes
    // which dependency reaches each LoginViewModel parameter; if any get() throws, no view model
    // is built.
    return new LoginViewModel(authRepository.get(), sessionStore.get(), analyticsTracker.get(), networkClient.get(), profileRepository.get(), userCache.get(), schedulers.get(), configProvider.get());
  }

  /**
   * Lets this factory serve as a Factory; delegates to newLoginViewModel.
   */
  @Override
  public Object get() {
    return newLoginViewModel();
  }
}
