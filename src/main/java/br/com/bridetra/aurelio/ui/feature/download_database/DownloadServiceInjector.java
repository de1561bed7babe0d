/*
 * Hands DownloadService the preferences interactor, dictionary database holder and database-info
 * interactor it uses, by writing each straight into the service's fields from outside the class.
 */
package br.com.bridetra.aurelio.ui.feature.download_database;

import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;
import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

/**
 * Members injector for DownloadService: each method sets one field directly, so those fields
 * cannot be private.
 */
public final class DownloadServiceInjector {
    public static void injectPreferences(DownloadService downloadService, UserPreferencesInteractor userPreferencesInteractor) {
        // No null check is made, so whatever is passed, null included, replaces the field's
        // current value.
        downloadService.userPreferencesInteractor = userPreferencesInteractor;
    }

    public static void injectDbHolder(DownloadService downloadService, DictionaryDatabaseHolder dictionaryDatabaseHolder) {
        downloadService.dictionaryDatabaseHolder = dictionaryDatabaseHolder;
    }

    public static void injectInteractor(DownloadService downloadService, GetDatabaseInfoInteractor getDatabaseInfoInteractor) {
        // The target field is named databaseInfoInteractor, not after the parameter's type.
        downloadService.databaseInfoInteractor = getDatabaseInfoInteractor;
    }
}
