/*
 * Supplies CheckActivationInteractor instances for dependency injection. Both get() and
 * newInstance() build a new interactor on every call, taking the repository from the stored
 * provider.
 */
package br.com.bridetra.aurelio.interactor.license;

import br.com.bridetra.aurelio.repository.LicenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckActivationInteractorFactory implements Factory<CheckActivationInteractor> {
  private final Provider<LicenseRepository> licenseRepositoryProvider;

  public CheckActivationInteractorFactory(
      Provider<LicenseRepository> licenseRepositoryProvider) {
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public CheckActivationInteractor get() {
    return newInstance();
  }

  /**
   * Static form of the constructor; the provider is kept and not yet queried.
   */
  public static CheckActivationInteractorFactory create(
      Provider<LicenseRepository> licenseRepositoryProvider) {
    return new CheckActivationInteractorFactory(licenseRepositoryProvider);
  }

  /**
   * The provider is queried for every new interactor, so whether they share a repository depends
   * on how it is scoped.
   */
  public CheckActivationInteractor newInstance() {
    return new CheckActivationInteractor(licenseRepositoryProvider.get());
  }
}
