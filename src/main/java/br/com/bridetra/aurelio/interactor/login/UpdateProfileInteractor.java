/*
 * Sends a profile update through the user repository and, when its Single emits the saved profile,
 * copies the name, birth date and occupation into local preferences. The preferences are written
 * from the server's returned profile, not from the request. On an error the preferences are left
 * untouched and the error passes on to the subscriber.
 */
package br.com.bridetra.aurelio.interactor.login;

public final class UpdateProfileInteractor {
    private final br.com.bridetra.aurelio.repository.UserRepository repository;
    private final br.com.bridetra.aurelio.data.billing.PreferencesHelper preferences;
    
    public final io.reactivex.Single<br.com.bridetra.aurelio.entity.remote.user.UserProfile> updateProfile(
    br.com.bridetra.aurelio.entity.remote.user.UserProfile request) {
        // After a successful update, mirror the returned profile into the local preferences
        return repository.update(request).doOnSuccess(profile -> {
            preferences.setName(profile.getName());
            String birthDate = profile.getBirthDate();
            // A null birth date is written as an empty string, so the preference setter never
            // receives null.
            preferences.setBirthDate(birthDate == null ? "" : birthDate);
            Integer occupation = profile.getOccupation();
            // A null occupation is unboxed as 0; for example, a returned occupation of 3 is stored
            // as 3, and a missing one is stored as 0.
            preferences.setOccupation(occupation != null ? occupation.intValue() : 0);
        });
    }
    
    @javax.inject.Inject()
    public UpdateProfileInteractor(br.com.bridetra.aurelio.repository.UserRepository repository,
    br.com.bridetra.aurelio.data.billing.PreferencesHelper preferences) {
        super();
        this.repository = repository;
        this.preferences = preferences;
    }
}
