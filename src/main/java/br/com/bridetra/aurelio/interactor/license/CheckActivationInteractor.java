/*
 * Asks the license repository for the current activation status and returns its Single unchanged.
 * This class does no caching or mapping.
 */
package br.com.bridetra.aurelio.interactor.license;

import br.com.bridetra.aurelio.entity.remote.licence.LicenseResponse;
import br.com.bridetra.aurelio.repository.LicenseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public final class CheckActivationInteractor {

    private final LicenseRepository licenseRepository;

    @Inject
    public CheckActivationInteractor(LicenseRepository licenseRepository) {
        this.licenseRepository = licenseRepository;
    }

    /**
     * Each call returns whatever Single the repository produces for this request.
     */
    public final Single<LicenseResponse> checkActivation() {
        return licenseRepository.checkActivation();
    }
}
