package br.com.bridetra.aurelio.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;
import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;
import br.com.bridetra.aurelio.data.db.dao.PublicationDao;
import br.com.bridetra.aurelio.di.module.DatabaseModule;
import br.com.bridetra.aurelio.di.module.DatabaseModule_ProvideAppDatabaseFactory;
import br.com.bridetra.aurelio.di.module.DatabaseModule_ProvidesUseInMemoryFlagFactory;
import br.com.bridetra.aurelio.entity.Entry;
import br.com.bridetra.aurelio.entity.local.FavoritesEntry;
import br.com.bridetra.aurelio.entity.local.HistoryEntry;
import br.com.bridetra.aurelio.entity.remote.publication.Publication;
import br.com.bridetra.aurelio.interactor.favorites.FavoritesInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FavoritesInteractorFactory;
import br.com.bridetra.aurelio.interactor.favorites.FetchFavoritesEntryListInteractorFactory;
import br.com.bridetra.aurelio.interactor.favorites.FindFavoriteInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FindFavoriteInteractorFactory;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractorFactory;
import br.com.bridetra.aurelio.interactor.history.DeleteHistoryEntriesInteractor;
import br.com.bridetra.aurelio.interactor.history.DeleteHistoryEntriesInteractorFactory;
import br.com.bridetra.aurelio.interactor.history.FetchHistoryEntryListInteractorFactory;
import br.com.bridetra.aurelio.interactor.history.InsertHistoryEntryInteractor;
import br.com.bridetra.aurelio.interactor.history.InsertHistoryEntryInteractorFactory;

import dagger.internal.DoubleCheck;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Favorites, history and publications kept in the app database, joined as DaggerAppComponent joins them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseJobsTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final DatabaseModule databaseModule = new DatabaseModule();
    private final AppDatabase database = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModule,
            DoubleCheck.provider(DatabaseModule_ProvidesUseInMemoryFlagFactory.create(databaseModule)), () -> application)).get();

    @After
    public void closeDatabase() {
        database.close();
    }

    private static List<String> lemmas(List<?> rows) {
        List<String> lemmas = new ArrayList<>();
        for (Object row : rows) {
            lemmas.add(row instanceof FavoritesEntry ? ((FavoritesEntry) row).getLemma() : ((HistoryEntry) row).getLemma());
        }
        return lemmas;
    }

    @Test
    public void favoritesAreAddedFoundListedNewestFirstAndRemoved() throws Exception {
        FavoritesEntryDao dao = database.favoritesEntryDao();
        InsertOrDeleteFavoriteEntryInteractor toggle = InsertOrDeleteFavoriteEntryInteractorFactory.create(() -> dao).newInstance();
        FindFavoriteInteractor find = FindFavoriteInteractorFactory.create(() -> dao).newInstance();
        FavoritesInteractor favorites = FavoritesInteractorFactory.create(() -> dao).newInstance();
        TestSubscriber<PagedList<FavoritesEntry>> lists = FetchFavoritesEntryListInteractorFactory.create(() -> dao).newInstance().fetchList().test();
        FavoritesEntry manga = new FavoritesEntry(0L, "manga", "1", "", ",2,", 1);
        FavoritesEntry casa = new FavoritesEntry(0L, "casa", "", "", ",2,", 1);

        assertTrue(MainLooperWait.until(lists, list -> true).isEmpty());
        toggle.insertOrDelete(manga).subscribeOn(Schedulers.io()).blockingAwait();
        toggle.insertOrDelete(casa).subscribeOn(Schedulers.io()).blockingAwait();

        FavoritesEntry found = Single.fromCallable(() -> find.findFavoriteEntry("manga", "1", "")).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(",2,", found.getGrammarCategory());
        assertEquals("casa", Single.fromCallable(() -> favorites.findFavorite(casa)).subscribeOn(Schedulers.io()).blockingGet().getLemma());
        assertEquals(Arrays.asList("casa", "manga"), lemmas(MainLooperWait.until(lists, list -> list.size() == 2)));

        toggle.insertOrDelete(manga).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(Collections.singletonList("casa"), lemmas(MainLooperWait.until(lists, list -> list.size() == 1)));
        assertTrue(Single.fromCallable(() -> Optional.ofNullable(find.findFavoriteEntry("manga", "1", "")))
                .subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    @Test
    public void historyMovesAReopenedEntryToTheTopAndDeletesSomeOrAll() throws Exception {
        HistoryEntryDao dao = database.historyEntryDao();
        InsertHistoryEntryInteractor insert = InsertHistoryEntryInteractorFactory.create(() -> dao).get();
        DeleteHistoryEntriesInteractor delete = DeleteHistoryEntriesInteractorFactory.create(() -> dao).get();
        TestSubscriber<PagedList<HistoryEntry>> lists = FetchHistoryEntryListInteractorFactory.create(() -> dao).get().fetchList().test();
        Entry manga = new Entry(1L, "manga", "manga", 1, null, ",2,", 1, false, null, new byte[0]);
        Entry casa = new Entry(12L, "casa", "casa", null, null, ",2,", 1, true, null, new byte[0]);

        for (Entry entry : Arrays.asList(manga, casa, manga)) {
            insert.insert(entry).subscribeOn(Schedulers.io()).blockingAwait();
        }
        PagedList<HistoryEntry> list = MainLooperWait.until(lists, rows -> lemmas(rows).equals(Arrays.asList("manga", "casa")));
        assertEquals("1", list.get(0).getEntryIndex());
        assertEquals("", list.get(1).getEntryIndex());

        delete.deleteEntries(Collections.singletonList(list.get(1))).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(Collections.singletonList("manga"), lemmas(MainLooperWait.until(lists, rows -> rows.size() == 1)));
        delete.deleteAllEntries().subscribeOn(Schedulers.io()).blockingAwait();
        MainLooperWait.until(lists, List::isEmpty);
    }

    @Test
    public void aStoredPageOfPublicationsIsReadBackPageByPage() throws Exception {
        PublicationDao dao = database.publicationDao();
        List<Publication> page = new ArrayList<>();
        for (int day = 70; day >= 1; day--) {
            page.add(new Publication(day, "post-" + day, "Post " + day, "Dicas", null, "3 min",
                    "http://127.0.0.1:8089/posts/" + day, String.format("2019-%03d", day), "http://127.0.0.1:8089/" + day + ".png", "published"));
        }
        Completable.fromAction(() -> dao.insert(page)).subscribeOn(Schedulers.io()).blockingAwait();

        // As PublicationsRepository reads them: the publication table in pages of 20.
        TestSubscriber<PagedList<Publication>> lists = new RxPagedListBuilder<>(dao.fetch(), 20).buildFlowable(BackpressureStrategy.LATEST).test();
        PagedList<Publication> list = MainLooperWait.until(lists, rows -> rows.size() == 70);
        assertEquals("Post 1", list.get(0).getTitle());
        assertEquals("Post 60", list.get(59).getTitle());
        assertNull(list.get(60));

        list.loadAround(59);
        for (int i = 0; i < 500 && list.get(69) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Post 70", list.get(69).getTitle());
    }
}
