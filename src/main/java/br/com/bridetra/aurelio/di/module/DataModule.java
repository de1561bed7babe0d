/*
 * Supplies the data layer: preferences wrapped in PreferencesHelper, DAOs taken from two
 * databases, and repositories built from them. The module holds no state; each method builds or
 * fetches on every call.
 */
package br.com.bridetra.aurelio.di.module;

import android.content.SharedPreferences;

import br.com.bridetra.aurelio.data.api.RestApi;
import br.com.bridetra.aurelio.data.billing.PreferencesHelper;
import br.com.bridetra.aurelio.data.db.AppDatabase;
import br.com.bridetra.aurelio.data.db.DictionaryDatabase;
import br.com.bridetra.aurelio.data.db.dao.EntryDao;
import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;
import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;
import br.com.bridetra.aurelio.data.db.dao.PublicationDao;
import br.com.bridetra.aurelio.data.db.dao.RubricDao;
import br.com.bridetra.aurelio.data.db.dao.WordClassDao;
import br.com.bridetra.aurelio.repository.FilterRepository;
import br.com.bridetra.aurelio.repository.PublicationsRepository;

/**
 * Stores and repositories over the app's data.
 */
public final class DataModule {

    public final PreferencesHelper providePreferencesHelper(SharedPreferences sharedPreferences) {
        return new PreferencesHelper(sharedPreferences);
    }

    /**
     * Favorites, history and publication DAOs are read from AppDatabase.
     */
    public final FavoritesEntryDao provideFavoritesEntryDao(AppDatabase appDatabase) {
        return appDatabase.favoritesEntryDao();
    }

    public final HistoryEntryDao provideHistoryEntryDao(AppDatabase appDatabase) {
        return appDatabase.historyEntryDao();
    }

    public final PublicationDao providePublicationDao(AppDatabase appDatabase) {
        return appDatabase.publicationDao();
    }

    /**
     * Built anew on each call from the RestApi and publication DAO supplied to it.
     */
    public final PublicationsRepository providePublicationsRepository(RestApi restApi, PublicationDao publicationDao) {
        return new PublicationsRepository(restApi, publicationDao);
    }

    /**
     * From here on the DAOs come from DictionaryDatabase instead.
     */
    public final RubricDao provideRubricDao(DictionaryDatabase dictionaryDatabase) {
        return dictionaryDatabase.rubricDao();
    }

    public final WordClassDao provideWordClassDao(DictionaryDatabase dictionaryDatabase) {
        return dictionaryDatabase.wordClassDao();
    }

    public final EntryDao provideEntryDao(DictionaryDatabase dictionaryDatabase) {
        return dictionaryDatabase.entryDao();
    }

    /**
     * Takes no dependencies; a new FilterRepository is built on each call.
     */
    public final FilterRepository provideFilterRepository() {
        return new FilterRepository();
    }
}
