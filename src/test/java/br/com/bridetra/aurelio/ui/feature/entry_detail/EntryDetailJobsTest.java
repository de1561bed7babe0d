/*
 * Starts the local API server and follows the launcher once so the sample dictionary is in place.
 * It then opens EntryDetailActivity with its createIntent variants: by word with an optional
 * homonym, as the search list does, or by id. Tests read screens by gathering text from view trees
 * and find views by text or by content description. They click spans directly and follow started
 * intents with AppRun.follow. Work the screen begins on other threads is awaited with settle.
 * Favorites and history are read straight from app.db, and the search limit through a
 * UserPreferencesInteractor over the user_preferences file.
 */
package br.com.bridetra.aurelio.ui.feature.entry_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.AppRun;
import br.com.bridetra.aurelio.data.billing.PreferencesHelper;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.mini.R;

import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import server.ApiServer;

/**
 * Opening a word, as the search list and the entry's own links open it, after the app has
 * downloaded the sample dictionary.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryDetailJobsTest {
    private Context app;

    @Before
    public void startApp() throws Exception {
        ApiServer.start();
        // Followed only for its effect; the activity it returns is not kept.
        AppRun.follow(AppRun.launcher());
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void wordOpensWithHeadDefinitionsCategoriesLocutionsAndDerived() throws Exception {
        EntryDetailActivity screen = openWord("manga", 1);

        String head = text(screen.findViewById(R.id.entryHeadContainer));
        assertTrue(head, head.contains("manga1") && head.contains("[man-ga]") && head.contains("Do lat. manica")
                && head.contains("S. f."));
        String body = text(screen.findViewById(R.id.entryContainer));
        assertTrue(body, body.contains("01.") && body.contains("Parte do vestuário") && body.contains("03.")
                && body.contains("Bras.") && body.contains("Arregaçar as mangas") && body.contains("mangote"));
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Locução", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void verbHasItsConjugationTab() throws Exception {
        EntryDetailActivity screen = openWord("falar", null);

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("Conjugação", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
        assertTrue(text(screen.findViewById(R.id.entryContainer)).contains("falamos"));
    }

    @Test
    public void agreementIconOfAnEntryOpenedByIdShowsBothSpellingsAndTheRule() throws Exception {
        EntryDetailActivity screen = (EntryDetailActivity) AppRun.follow(
                EntryDetailActivity.Companion.createIntent(app, 7L, false, 0L));
        assertTrue(text(screen.findViewById(R.id.entryHeadContainer)).contains("ideia"));

        click(byDescription(screen.findViewById(R.id.entryHeadContainer), app.getString(R.string.new_orthography)));

        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("OrthographicAgreementDialog");
        View view = dialog.getView();
        assertEquals("ideia", ((TextView) view.findViewById(R.id.tvActualSpellingValue)).getText().toString());
        assertEquals("idéia", ((TextView) view.findViewById(R.id.tvOldSpellingValue)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.tvRule)).getText().toString().startsWith("REGRA - Perdem o acento"));
    }

    @Test
    public void wordOfOneEntryOpensIt() throws Exception {
        EntryDetailActivity screen = openWord("manga", 2);

        tapWord(screen, "mangueira");

        EntryDetailActivity next = (EntryDetailActivity) AppRun.follow(nextStarted());
        assertTrue(text(next.findViewById(R.id.entryContainer)).contains("Árvore que dá a manga"));
    }

    @Test
    public void wordOfSeveralHomonymsOffersThemAndOpensTheOnePicked() throws Exception {
        EntryDetailActivity screen = openWord("mangueira", null);

        tapWord(screen, "manga");

        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("homonym_selection");
        RecyclerView list = dialog.getView().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.getChildAt(1));
        EntryDetailActivity next = (EntryDetailActivity) AppRun.follow(nextStarted());
        assertTrue(text(next.findViewById(R.id.entryContainer)).contains("O fruto da mangueira"));
    }

    @Test
    public void wordOfNoEntryIsNotFound() throws Exception {
        EntryDetailActivity screen = openWord("manga", 1);

        tapWord(screen, "braço");

        assertTrue(text(screen.findViewById(R.id.rootView)).contains("Verbete não encontrado"));
    }

    @Test
    public void relatedEntriesSheetListsAndOpensThem() throws Exception {
        EntryDetailActivity screen = openWord("manga", 1);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottomSheet).getVisibility());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        String rows = text(list);
        assertTrue(rows, rows.contains("manga2"));
        click(list.getChildAt(list.getChildCount() - 1));
        EntryDetailActivity next = (EntryDetailActivity) AppRun.follow(nextStarted());
        assertTrue(text(next.findViewById(R.id.entryContainer)).contains("O fruto da mangueira"));
    }

    @Test
    public void speakerReadsTheWord() throws Exception {
        EntryDetailActivity screen = openWord("casa", null);

        click(byDescription(screen.findViewById(R.id.entryHeadContainer), app.getString(R.string.speaker)));

        assertEquals("casa", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void favoriteButtonAddsAndRemovesTheEntry() throws Exception {
        EntryDetailActivity screen = openWord("casa", null);
        assertFalse(screen.findViewById(R.id.btnFavorite).isActivated());

        click(screen.findViewById(R.id.favoriteContainer));
        EntryDetailActivity again = (EntryDetailActivity) AppRun.follow(EntryDetailActivity.Companion.createIntent(app, 3L, false, 0L));
        assertTrue(again.findViewById(R.id.btnFavorite).isActivated());

        click(again.findViewById(R.id.favoriteContainer));
        assertFalse(again.findViewById(R.id.btnFavorite).isActivated());
        assertEquals(0, count("favorites_entry", "casa"));
    }

    @Test
    public void openingFromSearchAddsTheEntryToHistory() throws Exception {
        openWord("grana", null);
        assertEquals(1, count("history_entry", "grana"));

        AppRun.follow(EntryDetailActivity.Companion.createIntent(app, 6L, false, 0L));
        assertEquals(1, count("history_entry", "grana"));
    }

    @Test
    public void shareSendsThePictureOfTheEntryWithItsLink() throws Exception {
        // The device's media store takes the picture.
        Uri picture = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Registering an output stream for that Uri captures whatever the app writes there in the
        // byte array, so the bytes can be decoded as a picture below.
        shadowOf(app.getContentResolver()).registerOutputStream(picture, jpeg);
        EntryDetailActivity screen = openWord("casa", null);

        shadowOf(screen).clickMenuItem(R.id.action_share);

        // The chooser must wrap an ACTION_SEND whose stream is the registered Uri and whose text
        // starts with the lemma on its own line. The captured bytes must decode to a bitmap.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(picture, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNotNull(BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("casa\n"));
    }

    @Test
    public void withoutLicenceTheLastSearchOpensAndTheNextAsksForALicence() throws Exception {
        preferences().setSearchLimit(1);

        EntryDetailActivity last = openWord("casa", null);
        assertTrue(text(last.findViewById(R.id.entryContainer)).contains("Edifício onde se mora"));
        assertEquals(0, preferences().getSearchLimit());

        EntryDetailActivity refused = openWord("casa", null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LicenseRequiredDialog);
        assertEquals(0, ((ViewGroup) refused.findViewById(R.id.entryContainer)).getChildCount());
    }

    /** As a row of the search list opens it. */
    private EntryDetailActivity openWord(String word, Integer homonym) throws Exception {
        // The cast relies on the intent starting EntryDetailActivity.
        return (EntryDetailActivity) AppRun.follow(EntryDetailActivity.Companion.createIntent(app, word, homonym, null, true));
    }

    /**
     * Finds the first TextView in the entry container containing the word, takes the word's first
     * occurrence in it, and clicks the first ClickableSpan overlapping that range. indexOf can
     * land inside a longer word, so the span clicked is whichever starts there. The text must be
     * Spanned or the cast fails.
     */
    private static void tapWord(Activity screen, String word) {
        TextView view = withText(screen.findViewById(R.id.entryContainer), word);
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(word);
        ClickableSpan[] spans = text.getSpans(at, at + word.length(), ClickableSpan.class);
        spans[0].onClick(view);
        settle();
    }

    /**
     * Depth-first: a view is checked before its children, and the first TextView containing the
     * word wins. Returns null when none does.
     */
    private static TextView withText(View view, String word) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(word)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * String.valueOf turns a missing description into "null", so a view without one only matches
     * the string "null". Depth-first, first match wins, and the result is null when nothing
     * matches.
     */
    private static View byDescription(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Joins the text of every TextView in the tree, each followed by a newline, so a contains
     * check can run on a whole screen.
     */
    private static String text(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /**
     * The table name is concatenated because SQL parameters cannot bind identifiers; the lemma is
     * bound. The read-only database and the cursor are both closed by try-with-resources.
     */
    private int count(String table, String lemma) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("app.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table + " WHERE lemma = ?", new String[]{lemma})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * Takes one intent off the application's queue of started activities, so each call returns the
     * next one started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A new interactor each call, over the user_preferences file, so a value set through one call
     * is read back through the next.
     */
    private static UserPreferencesInteractor preferences() {
        return new UserPreferencesInteractor(new PreferencesHelper(
                RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)));
    }

    /**
     * Settles after clicking because the click's effects arrive from other threads.
     */
    private static void click(View view) {
        view.performClick();
        settle();
    }

    /** Lets the work begun on other threads come back to the main one. */
    private static void settle() {
        // Twenty rounds of a 50 ms real sleep followed by a looper idle, about a second in all.
        // Background threads run on real time while the main looper only runs what they posted
        // when it is idled.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
