/*
 * Forwards a database info lookup, keyed by product, app and app version, to the injected RestApi
 * and hands back its Single unchanged, keeping no state besides that API.
 */
package br.com.bridetra.aurelio.repository;

import io.reactivex.Single;

import br.com.bridetra.aurelio.data.api.RestApi;
import br.com.bridetra.aurelio.entity.remote.database.DatabaseInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Handles database info requests through {@link RestApi}.
 */

public final class DatabaseInfoRepository {

    private final RestApi restApi;

    public DatabaseInfoRepository(@NotNull final RestApi restApi) {
        Intrinsics.checkParameterIsNotNull(restApi, "restApi");
        this.restApi = restApi;
    }

    @NotNull
    public final Single<DatabaseInfo> getDatabaseInfo(@NotNull final String product,
                                                      @NotNull final String app,
                                                      final int appVersion) {
        // A null product or app fails here at once, before any request is built; appVersion is a
        // primitive and is passed on without checks.
        Intrinsics.checkParameterIsNotNull(product, "product");
        Intrinsics.checkParameterIsNotNull(app, "app");
        return restApi.getDatabaseInfo(product, app, appVersion);
    }
}
