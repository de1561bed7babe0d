/*
 * Forwards license activation and purchase submission to the license repository. The repository's
 * Singles are returned unchanged, so threading, laziness and errors are whatever those Singles
 * carry.
 */
package br.com.bridetra.aurelio.interactor.license;

import br.com.bridetra.aurelio.entity.remote.licence.License;
import br.com.bridetra.aurelio.entity.remote.licence.LicensePurchase;
import br.com.bridetra.aurelio.entity.remote.licence.LicenseResponse;
import br.com.bridetra.aurelio.repository.LicenseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public final class ActivateLicenseInteractor {

    private final LicenseRepository licenseRepository;

    @Inject
    public ActivateLicenseInteractor(LicenseRepository licenseRepository) {
        this.licenseRepository = licenseRepository;
    }

    /**
     * Nothing is checked or transformed here; the License goes to the repository exactly as
     * passed.
     */
    public final Single<LicenseResponse> activateLicense(License license) {
        return licenseRepository.activateLicense(license);
    }

    /**
     * The purchase object is likewise passed through untouched, and the response type is the same
     * as for activation.
     */
    public final Single<LicenseResponse> sendPurchaseLicense(LicensePurchase licensePurchase) {
        return licenseRepository.sendPurchaseLicense(licensePurchase);
    }
}
