/*
 * Thin pass-through from account and authentication calls to RestApi. Each method checks its
 * reference arguments for null and returns the API's Completable or Single as is. It adds no
 * scheduling, retry, mapping or caching, so threading and error handling are left to the caller.
 */
package br.com.bridetra.aurelio.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import br.com.bridetra.aurelio.data.api.RestApi;
import br.com.bridetra.aurelio.entity.remote.account.UpdateEmailRequest;
import br.com.bridetra.aurelio.entity.remote.account.UpdatePasswordRequest;
import br.com.bridetra.aurelio.entity.remote.authentication.Auth;
import br.com.bridetra.aurelio.entity.remote.authentication.LoginResponse;
import br.com.bridetra.aurelio.entity.remote.user.User;
import br.com.bridetra.aurelio.entity.remote.user.UserProfile;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Repository that handles User objects.
 */
public final class UserRepository {

    private final RestApi api;

    public UserRepository(@NotNull final RestApi api) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        this.api = api;
    }

    @NotNull
    public final Completable updateEmail(@NotNull final UpdateEmailRequest request) {
        // The null checks throw from the call itself. They are not delivered as an error to a
        // subscriber, so a caller relying only on onError will not see them.
        Intrinsics.checkParameterIsNotNull(request, "request");
        return api.updateEmail(request);
    }

    @NotNull
    public final Completable updatePassword(@NotNull final UpdatePasswordRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        return api.updatePassword(request);
    }

    @NotNull
    public final Completable registerUser(@NotNull final User user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        return api.registerUser(user);
    }

    @NotNull
    public final Single<User> getProfile() {
        // This is the only method without a check, since it takes no arguments; nothing here
        // chooses which user's profile is read.
        return api.getProfile();
    }

    @NotNull
    public final Single<LoginResponse> login(@NotNull final Auth auth) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        return api.login(auth);
    }

    @NotNull
    public final Single<UserProfile> update(@NotNull final UserProfile request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        return api.update(request);
    }
}
