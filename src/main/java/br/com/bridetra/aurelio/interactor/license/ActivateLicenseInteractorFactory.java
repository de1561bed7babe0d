/*
 * Supplies ActivateLicenseInteractor instances for dependency injection. Both get() and
 * newInstance() create a new interactor every time, using the repository returned by the held
 * provider.
 */
package br.com.bridetra.aurelio.interactor.license;

import br.com.bridetra.aurelio.repository.LicenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateLicenseInteractorFactory implements Factory<ActivateLicenseInteractor> {
  private final Provider<LicenseRepository> licenseRepositoryProvider;

  public ActivateLicenseInteractorFactory(Provider<LicenseRepository> licenseRepositoryProvider) {
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public ActivateLicenseInteractor get() {
    return newInstance();
  }

  /**
   * Static counterpart of the constructor; it stores the provider without calling it.
   */
  public static ActivateLicenseInteractorFactory create(
      Provider<LicenseRepository> licenseRepositoryProvider) {
    return new ActivateLicenseInteractorFactory(licenseRepositoryProvider);
  }

  /**
   * The provider is called once per new interactor, so whether repositories are shared depends on
   * its scoping.
   */
  public ActivateLicenseInteractor newInstance() {
    return new ActivateLicenseInteractor(licenseRepositoryProvider.get());
  }
}
