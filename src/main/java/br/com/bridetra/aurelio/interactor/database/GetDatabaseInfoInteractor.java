/*
 * Calls DatabaseInfoRepository with three fixed identifiers and returns its Single as is; the
 * interactor adds no caching or mapping.
 */
package br.com.bridetra.aurelio.interactor.database;

import br.com.bridetra.aurelio.entity.remote.database.DatabaseInfo;
import br.com.bridetra.aurelio.repository.DatabaseInfoRepository;

import io.reactivex.Single;

/**
 * Asks the server which dictionary database this app (product, flavour, version) should have.
 */
public final class GetDatabaseInfoInteractor {
    /**
     * Sent unchanged on every request, so editing any of these three values changes which database
     * the server is asked about.
     */
    public static final String PRODUCT = "dicionario";
    public static final String APP = "mini";
    public static final int APP_VERSION = 1;

    private final DatabaseInfoRepository repository;

    public GetDatabaseInfoInteractor(DatabaseInfoRepository repository) {
        this.repository = repository;
    }

    public final Single<DatabaseInfo> getDatabaseInfo() {
        return repository.getDatabaseInfo(PRODUCT, APP, APP_VERSION);
    }
}
