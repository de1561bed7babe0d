package br.com.bridetra.aurelio.entity.remote.licence;

/**
 * Answer of the licence calls: the device key the licence is bound to and the licence itself,
 * which is null while the account has no active licence.
 */
public final class LicenseResponse {
    /**
     * id is a String, not a number.
     */
    private final String id;
    /**
     * license is null while no licence is active, so it must be tested before calling getName().
     */
    private final LicenseInfo license;

    public LicenseResponse(String id, LicenseInfo license) {
        this.id = id;
        this.license = license;
    }

    public final String getId() {
        return id;
    }

    public final LicenseInfo getLicense() {
        return license;
    }

    public static final class LicenseInfo {
        private final String name;

        public LicenseInfo(String name) {
            this.name = name;
        }

        public final String getName() {
            return name;
        }
    }
}
