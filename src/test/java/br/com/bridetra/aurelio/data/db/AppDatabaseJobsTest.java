/*
 * Builds the app database through the DatabaseModule factories wrapped in DoubleCheck providers,
 * inserts 70 publications, and reads them back as a paged list of 20 rows per page. It checks that
 * the first load fills 60 rows and leaves placeholders for the rest. It then checks that loading
 * around the last filled row brings in the final page. A new test instance, and so a new database,
 * is made for each test and closed afterwards.
 */
package br.com.bridetra.aurelio.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import br.com.bridetra.aurelio.data.db.dao.PublicationDao;
import br.com.bridetra.aurelio.di.module.DatabaseModule;
import br.com.bridetra.aurelio.di.module.DatabaseModule_ProvideAppDatabaseFactory;
import br.com.bridetra.aurelio.di.module.DatabaseModule_ProvidesUseInMemoryFlagFactory;
import br.com.bridetra.aurelio.entity.remote.publication.Publication;

import dagger.internal.DoubleCheck;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Publications kept in the app database, joined as DaggerAppComponent joins it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseJobsTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final DatabaseModule databaseModule = new DatabaseModule();
    /**
     * The in-memory flag comes from the module's own provider, and the application is passed as a
     * lambda provider.
     */
    private final AppDatabase database = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModule,
            DoubleCheck.provider(DatabaseModule_ProvidesUseInMemoryFlagFactory.create(databaseModule)), () -> application)).get();

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void aStoredPageOfPublicationsIsReadBackPageByPage() throws Exception {
        PublicationDao dao = database.publicationDao();
        List<Publication> page = new ArrayList<>();
        // Days run from 70 down to 1, giving titles "Post 70"…"Post 1" and dates
        // "2019-070"…"2019-001". Because of this, "Post 1" coming first shows the order comes from
        // the query, not from the insertion.
        for (int day = 70; day >= 1; day--) {
            page.add(new Publication(day, "post-" + day, "Post " + day, "Dicas", null, "3 min",
                    "http://127.0.0.1:8089/posts/" + day, String.format("2019-%03d", day), "http://127.0.0.1:8089/" + day + ".png", "published"));
        }
        // The insert runs on an io thread and is awaited, because Room refuses queries on the main
        // thread by default.
        Completable.fromAction(() -> dao.insert(page)).subscribeOn(Schedulers.io()).blockingAwait();

        // As PublicationsRepository reads them: the publication table in pages of 20.
        TestSubscriber<PagedList<Publication>> lists = new RxPagedListBuilder<>(dao.fetch(), 20).buildFlowable(BackpressureStrategy.LATEST).test();
        // The list size counts placeholders, so 70 means every row is known even though not all
        // are loaded.
        PagedList<Publication> list = MainLooperWait.until(lists, rows -> rows.size() == 70);
        assertEquals("Post 1", list.get(0).getTitle());
        assertEquals("Post 60", list.get(59).getTitle());
        // The initial load is three pages, 60 rows, so row 60 is still a null placeholder.
        assertNull(list.get(60));

        // Touching row 59 lies within the prefetch distance of the unloaded end, which starts the
        // load of rows 60–69.
        list.loadAround(59);
        // Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper so the loaded
        // page is delivered.
        for (int i = 0; i < 500 && list.get(69) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Post 70", list.get(69).getTitle());
    }
}
