/*
 * Supplies RevokeDeviceInteractor instances for dependency injection. Both get() and newInstance()
 * construct a new interactor on every call from the repository returned by the held provider.
 */
package br.com.bridetra.aurelio.interactor.license;

import br.com.bridetra.aurelio.repository.LicenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeDeviceInteractorFactory implements Factory<RevokeDeviceInteractor> {
  private final Provider<LicenseRepository> licenseRepositoryProvider;

  public RevokeDeviceInteractorFactory(
      Provider<LicenseRepository> licenseRepositoryProvider) {
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public RevokeDeviceInteractor get() {
    return newInstance();
  }

  /**
   * Static counterpart of the constructor; the provider is stored and not called yet.
   */
  public static RevokeDeviceInteractorFactory create(
      Provider<LicenseRepository> licenseRepositoryProvider) {
    return new RevokeDeviceInteractorFactory(licenseRepositoryProvider);
  }

  /**
   * A new interactor is created per call, and whether they share a repository depends on the
   * provider's scoping.
   */
  public RevokeDeviceInteractor newInstance() {
    return new RevokeDeviceInteractor(licenseRepositoryProvider.get());
  }
}
