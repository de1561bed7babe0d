/*
 * Thin pass-through from licence and device operations to RestApi. Each method forwards its
 * argument to the API method of the same name and returns that call's Single or Completable
 * unchanged. The repository adds no threading, retry or error handling of its own, so these are
 * left to the API and the caller.
 */
package br.com.bridetra.aurelio.repository;

import br.com.bridetra.aurelio.data.api.RestApi;
import br.com.bridetra.aurelio.entity.remote.licence.Device;
import br.com.bridetra.aurelio.entity.remote.licence.DeviceResponse;
import br.com.bridetra.aurelio.entity.remote.licence.License;
import br.com.bridetra.aurelio.entity.remote.licence.LicensePurchase;
import br.com.bridetra.aurelio.entity.remote.licence.LicenseResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Licence and device calls, forwarded to the API.
 */
public final class LicenseRepository {
    private final RestApi api;

    public LicenseRepository(RestApi api) {
        this.api = api;
    }

    public final Single<LicenseResponse> activateLicense(License license) {
        return api.activateLicense(license);
    }

    public final Single<LicenseResponse> sendPurchaseLicense(LicensePurchase licensePurchase) {
        return api.sendPurchaseLicense(licensePurchase);
    }

    public final Single<LicenseResponse> checkActivation() {
        return api.checkActivation();
    }

    public final Single<DeviceResponse> registerDevice(Device device) {
        return api.registerDevice(device);
    }

    /**
     * Completes with no value, so subscribers learn only whether revoking the device succeeded or
     * failed.
     */
    public final Completable revokeDevice(String key) {
        return api.revokeDevice(key);
    }
}
