/*
 * Drives the home screen and its drawer under Robolectric against the local ApiServer, then checks
 * what the views, started intents and toasts show. Expected words are never hard-coded. dailyWord
 * looks up the day's id in the daily_words.json asset, then reads that entry's lemma and homonym
 * from the app's dictionary.db, so the checks follow whatever day the test runs. Every test starts
 * from a fresh home activity built in startAtHome. open clicks a drawer item and returns the
 * fragment then in the container, and each check that depends on loaded data is held back behind
 * waitFor.
 */
package br.com.bridetra.aurelio.ui.feature.home;

import static br.com.bridetra.aurelio.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.AppRun;
import br.com.bridetra.aurelio.MainActivity;
import br.com.bridetra.aurelio.data.billing.PreferencesHelper;
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.entry.DailyWordFragment;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity;
import br.com.bridetra.aurelio.ui.feature.license.LicenseActivity;
import br.com.bridetra.aurelio.ui.feature.publications.PublicationDetailActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * The home screens' jobs, from the launcher and the drawer as the user reaches them: the daily
 * words, favorites, publications, the daily word screen, history and the alphabetical list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The home activity reached from the launcher; card, open and the publication test read their
     * views from it.
     */
    private MainActivity main;

    @Before
    public void startAtHome() throws Exception {
        // Started before the launch, since the home list is expected to hold the server's
        // publications.
        ApiServer.start();
        // AppRun.follow turns the launcher intent into a running activity; the cast fails setup if
        // the launcher leads anywhere else.
        main = (MainActivity) AppRun.follow(AppRun.launcher());
    }

    @Test
    public void homeShowsTodaysWordWithItsDefinitionAndTheTabsSwitchTheDay() throws Exception {
        View card = card();
        TextView lemma = card.findViewById(R.id.lemmaTextView);
        // dailyWord(0) is today's lemma with any homonym number, and plain strips the icon
        // placeholder so the two compare as text.
        assertEquals(dailyWord(0), plain(lemma));
        assertTrue(((TextView) card.findViewById(R.id.definitionTextView)).getText().length() > 0);

        // Tab index i shows dailyWord(3 - i): tab 0 shows the word of three days ago and tab 3
        // shows today's.
        ViewGroup tabs = card.findViewById(R.id.dailyWordTabsView);
        assertEquals(4, tabs.getChildCount());
        tabs.getChildAt(0).performClick();
        assertEquals(dailyWord(3), plain(lemma));
    }

    @Test
    public void cardFavoriteButtonAddsTheWordToFavorites() throws Exception {
        // Tapping the container, not the button, toggles the favourite, and the result is read
        // from btnFavorite's activated flag.
        card().findViewById(R.id.favoriteContainer).performClick();
        assertTrue(card().findViewById(R.id.btnFavorite).isActivated());

        RecyclerView favorites = open(R.id.menuFavoritesTextView).requireView().findViewById(R.id.recyclerView);
        // The favourites list fills asynchronously, so the row count is awaited before any row is
        // read.
        waitFor(() -> favorites.getChildCount() == 1);
        assertEquals(dailyWord(0), plain(favorites.getChildAt(0).findViewById(R.id.entryTextView)));

        // The lone row keeps its height however often the list is drawn and laid out again.
        drawAndLayOut(favorites);
        int height = favorites.getChildAt(0).getHeight();
        drawAndLayOut(favorites);
        assertEquals(height, favorites.getChildAt(0).getHeight());
    }

    @Test
    public void cardFavoriteTappedTwiceIsStillOffWhenTheDayIsShownAgain() throws Exception {
        // Two taps add and then remove the favourite. Switching to tab 2 and back to tab 3 (today)
        // shows the day again, so the check reads what the card shows on return, not only the
        // button right after the taps.
        ViewGroup tabs = card().findViewById(R.id.dailyWordTabsView);
        card().findViewById(R.id.favoriteContainer).performClick();
        card().findViewById(R.id.favoriteContainer).performClick();
        tabs.getChildAt(2).performClick();
        tabs.getChildAt(3).performClick();

        assertFalse(card().findViewById(R.id.btnFavorite).isActivated());
    }

    @Test
    public void favoritesListOpenAndRemoveEntriesUntilTheEmptyView() throws Exception {
        ViewGroup tabs = card().findViewById(R.id.dailyWordTabsView);
        // Tab 1 shows dailyWord(2) and tab 2 shows dailyWord(1), so two favourites are made, the
        // older first.
        tabs.getChildAt(1).performClick();
        card().findViewById(R.id.favoriteContainer).performClick();
        tabs.getChildAt(2).performClick();
        card().findViewById(R.id.favoriteContainer).performClick();

        View screen = open(R.id.menuFavoritesTextView).requireView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        // Newest first: yesterday's word, then the one of the day before.
        assertEquals(dailyWord(2), plain(list.getChildAt(1).findViewById(R.id.entryTextView)));

        // Row 0 is dailyWord(1), the newer favourite; its detail intent carries the lemma without
        // the homonym digits, hence entryOf.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EntryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(entryOf(dailyWord(1)), detail.getStringExtra("extra_entry"));

        // Each row's own btnFavorite removes that entry: the first removal shrinks the list to one
        // row with a toast, and the second leaves the empty view.
        list.getChildAt(0).findViewById(R.id.btnFavorite).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.favorite_removed_message), ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).findViewById(R.id.btnFavorite).performClick();
        waitFor(() -> screen.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void publicationsPageInAndOpenInTheDetailScreenWhichShowsLoadErrors() throws Exception {
        RecyclerView home = main.findViewById(R.id.rvPublications);
        // The card, the header and the server's three publications.
        waitFor(() -> home.getAdapter().getItemCount() == 5 && home.getChildCount() == 5);
        // Row 4 is the last of the five rows, the server's third publication.
        assertEquals("Publicação 3", ((TextView) home.getChildAt(4).findViewById(R.id.tvTitle)).getText().toString());

        // Row 2 is the first publication after the card and header, and its URL ends in
        // publications/1.
        home.getChildAt(2).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PublicationDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("post-url").endsWith("publications/1"));

        // The detail screen is built from the captured intent, so its WebView loads the same
        // post-url.
        Activity detail = Robolectric.buildActivity(PublicationDetailActivity.class, intent).setup().get();
        WebView page = detail.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("publications/1"));
        // A bare GET for the post's own URL, marked as the main frame: the case in which the
        // checks below expect the page to give way to the empty view.
        WebResourceRequest request = new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(intent.getStringExtra("post-url"));
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
        // The WebViewClient the screen installed is taken from the shadow and handed a load error
        // directly, as if the host name could not be resolved.
        shadowOf(page).getWebViewClient().onReceivedError(page, request, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void dailyWordScreenShowsTheSameWords() throws Exception {
        Fragment screen = open(R.id.menuDailyWordTextView);
        assertTrue(screen instanceof DailyWordFragment);
        TextView lemma = screen.requireView().findViewById(R.id.lemmaTextView);
        waitFor(() -> dailyWord(0).equals(plain(lemma)));
        ViewGroup tabs = screen.requireView().findViewById(R.id.dailyWordTabsView);
        // Tab 2 shows yesterday's word, as on the home card.
        tabs.getChildAt(2).performClick();
        assertEquals(dailyWord(1), plain(lemma));
    }

    @Test
    public void historyListsOpenedEntriesNewestFirstOpensDeletesCheckedAndAll() throws Exception {
        // History is filled by opening entries from the alphabetical list; waiting for falar makes
        // sure the rows clicked below are laid out.
        RecyclerView alphabet = open(R.id.menuDictionaryTextView).requireView().findViewById(R.id.recyclerView);
        waitFor(() -> row(alphabet, "falar") != null);
        // Each click starts EntryDetailActivity, and following the started intent actually opens
        // the entry, which history then lists.
        for (String entry : new String[]{"menino", "manga1", "falar"}) {
            row(alphabet, entry).findViewById(R.id.entryContainer).performClick();
            AppRun.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }

        View screen = open(R.id.menuHistoryTextView).requireView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 3);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            shown.add(plain(list.getChildAt(i).findViewById(R.id.entryTextView)));
        }
        // Opened as menino, manga1, falar, they come back reversed, newest first.
        assertEquals(List.of("falar", "manga1", "menino"), shown);

        // Row 1 is manga1; the intent splits it into lemma manga and homonym number 1, with -1 as
        // the default when the extra is absent.
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("manga", detail.getStringExtra("extra_entry"));
        assertEquals(1, detail.getIntExtra("extra_homonym_number", -1));

        Toolbar actions = screen.findViewById(R.id.actions);
        // The delete action stays hidden until some row is checked.
        assertFalse(actions.getMenu().findItem(R.id.action_delete).isVisible());
        // Checking row 0 (falar) and deleting leaves manga1 at the top.
        list.getChildAt(0).findViewById(R.id.checkBox).performClick();
        assertTrue(actions.getMenu().findItem(R.id.action_delete).isVisible());
        actions.getMenu().performIdentifierAction(R.id.action_delete, 0);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("manga1", plain(list.getChildAt(0).findViewById(R.id.entryTextView)));

        // Delete all needs no checked rows and empties the list down to the empty view.
        actions.getMenu().performIdentifierAction(R.id.action_delete_all, 0);
        waitFor(() -> screen.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void alphabeticalListShowsEntriesWithLetterHeadersAndWordClassesAndOpensOne() throws Exception {
        View screen = open(R.id.menuDictionaryTextView).requireView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The wait also covers falar's description, so the word classes are in place before they
        // are compared.
        waitFor(() -> list.getChildCount() == 13 && row(list, "falar") != null
                && ((TextView) row(list, "falar").findViewById(R.id.descriptionTextView)).getText().length() > 0);
        View falar = row(list, "falar");
        // falar is the first F entry, so its letter header shows; mangueira comes after manga
        // under the same letter, so its header is hidden.
        assertEquals(View.VISIBLE, falar.findViewById(R.id.headerTextView).getVisibility());
        assertEquals("F", plain(falar.findViewById(R.id.headerTextView)));
        assertEquals("Verbo transitivo direto, Verbo intransitivo, Substantivo masculino",
                plain(falar.findViewById(R.id.descriptionTextView)));
        assertEquals(View.GONE, row(list, "mangueira").findViewById(R.id.headerTextView).getVisibility());

        falar.findViewById(R.id.entryContainer).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EntryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("falar", detail.getStringExtra("extra_entry"));
    }

    @Test
    public void headerGreetsByFirstNameAndShowsTheSearchLimitUntilTheLicenceIsActive() throws Exception {
        // Values go into the same user_preferences file the app uses; a new MainActivity is then
        // opened so its header is built from them.
        UserPreferencesInteractor preferences = new UserPreferencesInteractor(new PreferencesHelper(
                RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)));
        preferences.setName("Maria da Silva");
        preferences.setSearchLimit(7);
        preferences.setAuthType(AuthState.IDENTIFIED.getCode());
        MainActivity identified = (MainActivity) AppRun.follow(MainActivity.Companion.createIntent(main));
        // Only the first word of the stored name appears, with a space on each side.
        assertEquals(" Maria! ", ((TextView) identified.findViewById(R.id.tvUserName)).getText().toString());
        TextView limit = identified.findViewById(R.id.tvSearchLimitLabel);
        assertEquals(View.VISIBLE, limit.getVisibility());
        // The label is search_limit_label formatted with the stored limit of 7.
        assertEquals(identified.getString(R.string.search_limit_label, 7), limit.getText().toString());
        limit.performClick();
        assertEquals(LicenseActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        preferences.setAuthType(AuthState.ACTIVATED.getCode());
        // Once the auth type is ACTIVATED, a freshly opened home hides the limit label.
        MainActivity activated = (MainActivity) AppRun.follow(MainActivity.Companion.createIntent(main));
        assertEquals(View.GONE, activated.findViewById(R.id.tvSearchLimitLabel).getVisibility());
    }

    /** The daily-word card, the first row of the home list. */
    private View card() throws InterruptedException {
        RecyclerView home = main.findViewById(R.id.rvPublications);
        // Waits until the first row exists and its lemma is filled, so callers never read an empty
        // card.
        waitFor(() -> home.getChildCount() > 0 && ((TextView) home.getChildAt(0).findViewById(R.id.lemmaTextView)).getText().length() > 0);
        return home.getChildAt(0);
    }

    /** The row of a list that shows the given lemma (with its homonym number), if laid out. */
    private static View row(RecyclerView list, String lemma) {
        // Only laid-out children are scanned, so a lemma that is not laid out gives null, the same
        // as an absent one.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (lemma.equals(plain(list.getChildAt(i).findViewById(R.id.entryTextView)))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Draws the list, as the screen does on each frame, then lays it out again. */
    private static void drawAndLayOut(RecyclerView list) {
        // A bitmap the size of the list gives draw a real canvas; idling the main looper then runs
        // the requested layout before any height is read.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment open(int drawerItem) {
        // Idling the main looper lets the fragment change from the click take effect, so the
        // container holds the new screen.
        main.findViewById(drawerItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The word of the day daysAgo days before today, as a lemma line shows it (with its homonym). */
    private static String dailyWord(int daysAgo) {
        Calendar day = Calendar.getInstance();
        // Subtracting from DAY_OF_YEAR rolls over months and years: dailyWord(1) on 1 March gives
        // the key 0228, or 0229 in a leap year.
        day.add(Calendar.DAY_OF_YEAR, -daysAgo);
        try (InputStream json = RuntimeEnvironment.getApplication().getAssets().open("daily_words.json")) {
            long id = new JSONObject(new String(json.readAllBytes(), StandardCharsets.UTF_8))
                    .getLong(new SimpleDateFormat("MMdd", Locale.ROOT).format(day.getTime()));
            // The lemma line is the entry followed by its homonym number, so manga with homonym 1
            // gives manga1.
            return word(id) + homonym(id);
        } catch (Exception e) {
            // Any failure, such as a day missing from the asset, becomes an unchecked exception
            // that fails the test.
            throw new IllegalStateException(e);
        }
    }

    private static String entryOf(String lemmaLine) {
        // Strips the trailing digits, so manga1 becomes manga, the lemma a detail intent carries.
        return lemmaLine.replaceAll("[0-9]+$", "");
    }

    private static String word(long id) {
        return column("entry", id);
    }

    private static String homonym(long id) {
        String homonym = column("homonym", id);
        // A null homonym column becomes empty, so a word without homonyms gets no suffix.
        return homonym == null ? "" : homonym;
    }

    private static String column(String column, long id) {
        // Reads, read-only, the dictionary.db the app keeps in its files directory.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dictionary.db");
        // The column name is concatenated into the SQL, so only the fixed names passed by word and
        // homonym belong here; the id goes in as a bound argument.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT " + column + " FROM entries WHERE id = ?", new String[]{String.valueOf(id)})) {
            // With no row for the id the cursor stays past the end, and getString then throws.
            row.moveToFirst();
            return row.getString(0);
        }
    }

    /** The text as read, without the head-type icon's placeholder. */
    private static String plain(View view) {
        // The leading 1 and space is removed only at the very start, so a text of 1 falar reads
        // falar, while manga1 keeps its final digit.
        return ((TextView) view).getText().toString().replaceFirst("^1 ", "").trim();
    }
}
