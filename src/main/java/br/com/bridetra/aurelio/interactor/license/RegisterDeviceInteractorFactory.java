/*
 * Supplies RegisterDeviceInteractor instances for dependency injection. Both get() and
 * newInstance() create a new interactor on each call, using a repository pulled from the held
 * provider.
 */
package br.com.bridetra.aurelio.interactor.license;

import br.com.bridetra.aurelio.repository.LicenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterDeviceInteractorFactory implements Factory<RegisterDeviceInteractor> {
  private final Provider<LicenseRepository> licenseRepositoryProvider;

  public RegisterDeviceInteractorFactory(
      Provider<LicenseRepository> licenseRepositoryProvider) {
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public RegisterDeviceInteractor get() {
    return newInstance();
  }

  /**
   * Static equivalent of the constructor that simply stores the provider.
   */
  public static RegisterDeviceInteractorFactory create(
      Provider<LicenseRepository> licenseRepositoryProvider) {
    return new RegisterDeviceInteractorFactory(licenseRepositoryProvider);
  }

  /**
   * The provider is queried per call, so whether repositories are shared depends on its scoping.
   */
  public RegisterDeviceInteractor newInstance() {
    return new RegisterDeviceInteractor(licenseRepositoryProvider.get());
  }
}
