/*
 * Forwards a device revocation, identified by a key string, to the license repository. The
 * repository's Completable is returned unchanged.
 */
package br.com.bridetra.aurelio.interactor.license;

import br.com.bridetra.aurelio.repository.LicenseRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public final class RevokeDeviceInteractor {

    private final LicenseRepository repository;

    @Inject
    public RevokeDeviceInteractor(LicenseRepository repository) {
        this.repository = repository;
    }

    /**
     * The key is passed through without any checks.
     */
    public final Completable revokeDevice(String key) {
        return repository.revokeDevice(key);
    }
}
