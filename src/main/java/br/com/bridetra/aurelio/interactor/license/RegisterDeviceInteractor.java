/*
 * Passes a Device to the license repository for registration and returns the repository's Single
 * of the response as is. This class adds no validation or scheduling.
 */
package br.com.bridetra.aurelio.interactor.license;

import br.com.bridetra.aurelio.entity.remote.licence.Device;
import br.com.bridetra.aurelio.entity.remote.licence.DeviceResponse;
import br.com.bridetra.aurelio.repository.LicenseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public final class RegisterDeviceInteractor {

    private final LicenseRepository licenseRepository;

    @Inject
    public RegisterDeviceInteractor(LicenseRepository licenseRepository) {
        this.licenseRepository = licenseRepository;
    }

    /**
     * The Device reaches the repository exactly as given.
     */
    public final Single<DeviceResponse> registerDevice(Device device) {
        return licenseRepository.registerDevice(device);
    }
}
