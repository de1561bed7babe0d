package br.com.bridetra.aurelio.ui.feature.download_database;

import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;
import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

/**
 * Members injector for DownloadService: each overload sets one field directly, so those fields
 * cannot be private.
 */
public final class DownloadServiceInjector {
    public static void inject(DownloadService downloadService, UserPreferencesInteractor userPreferencesInteractor) {
        downloadService.userPreferencesInteractor = userPreferencesInteractor;
    }

    /**
     * Overloads differ only by parameter type; keep these types distinct or calls become
     * ambiguous.
     */
    public static void inject(DownloadService downloadService, DictionaryDatabaseHolder dictionaryDatabaseHolder) {
        downloadService.dictionaryDatabaseHolder = dictionaryDatabaseHolder;
    }

    public static void inject(DownloadService downloadService, GetDatabaseInfoInteractor getDatabaseInfoInteractor) {
        downloadService.databaseInfoInteractor = getDatabaseInfoInteractor;
    }
}
