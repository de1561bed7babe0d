/*
 * Drives the app's search under Robolectric against the local ApiServer. Each test launches
 * MainActivity, reaches a search screen (home search bar, mic, or the entry screen's search
 * action), types into searchEditText and compares the entry texts in entriesRecyclerView with the
 * expected lemmas. The helpers share the search field, the root view of the current search screen,
 * so openSearch or an assignment in the test must come before assertRows, filter, openFilter or
 * rows. Filters are set through FilterDialog's checkbox rows, found by FilterOption ordinal, and
 * speech is simulated by answering the recognizer intent the app started.
 */
package br.com.bridetra.aurelio.ui.feature.search;

import static br.com.bridetra.aurelio.AppRun.idle;
import static br.com.bridetra.aurelio.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.bridetra.aurelio.AppRun;
import br.com.bridetra.aurelio.MainActivity;
import br.com.bridetra.aurelio.entity.FilterOption;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity;
import br.com.bridetra.aurelio.ui.feature.filter.FilterDialog;
import br.com.bridetra.aurelio.ui.feature.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * The search jobs on the sample dictionary, from the home screen's search bar and mic as the app
 * starts (after its dictionary download).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * The activity launched in startAtHome; its fragment manager is where the search fragment and
     * the filter dialog are looked up.
     */
    private MainActivity main;
    /**
     * Root view every helper reads from; it stays null until openSearch or a test assigns it, so
     * helpers called earlier fail.
     */
    private View search;

    @Before
    public void startAtHome() throws Exception {
        ApiServer.start();
        // The cast holds only while the launcher intent resolves to MainActivity.
        main = (MainActivity) AppRun.follow(AppRun.launcher());
    }

    @Test
    public void wordFindsItsEntriesThenTheHeadsOfItsFlexionsAndConjugations() {
        openSearch();
        // Each call replaces the typed text, so results never accumulate: "manga" lists both
        // homonyms in order, while "meninos" and "falou" list only their heads "menino" and
        // "falar".
        assertRows("manga", "manga1", "manga2");
        assertRows("meninos", "menino");
        assertRows("falou", "falar");
    }

    @Test
    public void backReturnsToHome() {
        openSearch();
        main.onBackPressed();
        // Lets the back navigation's fragment transaction run before the container is inspected.
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment);
    }

    @Test
    public void homonymNumberFindsThatHomonym() {
        openSearch();
        // Typing the homonym number narrows the list to that one homonym.
        assertRows("manga2", "manga2");
    }

    @Test
    public void prefixAndSuffixSearches() {
        openSearch();
        filter(FilterOption.WORDS_STARTING_WITH);
        assertRows("mang", "manga1", "manga2", "mangueira");
        // filter sets the whole set of options, so WORDS_STARTING_WITH must be passed again to
        // stay on; with both on, "eira" still finds "mangueira", which only ends with it.
        filter(FilterOption.WORDS_STARTING_WITH, FilterOption.WORDS_ENDING_WITH);
        assertRows("eira", "mangueira");
    }

    @Test
    public void filterNarrowsTheListAndStaysSet() {
        openSearch();
        filter(FilterOption.SEARCH_ENTRY_BODY);
        // With the body searched, "menino" is expected to also list "falar", ahead of the
        // headword's own entry.
        assertRows("menino", "falar", "menino");
        filter(FilterOption.SEARCH_ENTRY_BODY, FilterOption.GC_VERB);
        // The typed "menino" is kept, and adding GC_VERB leaves only the verb.
        assertShown("falar");

        // Reopening the dialog must show the applied options still checked; dismiss closes it
        // without applying anything.
        FilterDialog dialog = openFilter();
        assertTrue(optionBox(dialog, FilterOption.SEARCH_ENTRY_BODY).isChecked());
        assertTrue(optionBox(dialog, FilterOption.GC_VERB).isChecked());
        dialog.dismiss();
        // Blank text gives no rows even with the filter on.
        assertRows("  ");
        assertRows("de", "falar");
        // Punctuation alone leaves no text to match: every entry the filter lets through.
        assertRows(".", "cantar", "falar");
    }

    @Test
    public void noMatchShowsTheEmptyView() {
        openSearch();
        ((EditText) search.findViewById(R.id.searchEditText)).setText("xyzw");
        // The empty view, not just an empty list, is what marks a query with no match.
        waitFor(() -> search.findViewById(R.id.emptyTextView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.emptyTextView).getVisibility());
        assertEquals(0, rows().size());
    }

    @Test
    public void emptyInputShowsNoResultsAndNoError() {
        openSearch();
        // A match first puts rows on screen, so the blank input that follows has to clear them,
        // and the empty view must stay GONE, unlike the no-match case.
        assertRows("casa", "casa");
        assertRows("  ");
        assertEquals(View.GONE, search.findViewById(R.id.emptyTextView).getVisibility());
    }

    @Test
    public void rowOpensItsEntryWhichGoesToHistory() throws Exception {
        openSearch();
        assertRows("casa", "casa");
        ((ViewGroup) search.findViewById(R.id.entriesRecyclerView)).getChildAt(0).performClick();

        // The row's click is recorded by the Robolectric application as a started activity;
        // following it runs the entry screen, after which the history is expected to hold that
        // entry.
        Intent entry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EntryDetailActivity.class.getName(), entry.getComponent().getClassName());
        AppRun.follow(entry);

        main.findViewById(R.id.menuHistoryTextView).performClick();
        idle();
        // The field is reused for the history fragment's view, so the search helpers no longer
        // apply in this test.
        search = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
        ViewGroup history = search.findViewById(R.id.recyclerView);
        waitFor(() -> history.getChildCount() == 1);
        assertEquals(1, history.getChildCount());
        assertEquals("casa", ((TextView) history.getChildAt(0).findViewById(R.id.entryTextView)).getText().toString());
    }

    @Test
    public void micResultFillsTheSearch() {
        main.findViewById(R.id.btnMic).performClick();
        speak(main, "meninos");
        // Assigned only after the speech result, since the home mic is what brings the search
        // fragment up.
        search = fragment().getView();
        assertEquals("meninos", ((EditText) search.findViewById(R.id.searchEditText)).getText().toString());
        assertShown("menino");

        // A second utterance, on the search screen's own mic, must replace the text rather than
        // add to it.
        search.findViewById(R.id.micImageButton).performClick();
        speak(main, "casas");
        assertEquals("casas", ((EditText) search.findViewById(R.id.searchEditText)).getText().toString());
        assertShown("casa");
    }

    @Test
    public void entryScreenSearchActionOpensTheSearchWithItsMic() throws Exception {
        // Opens an entry screen directly, with no search behind it.
        Activity entry = AppRun.follow(EntryDetailActivity.Companion.createIntent(main, 3L, false, 0L));
        shadowOf(entry).clickMenuItem(R.id.action_search);
        Activity screen = AppRun.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(screen instanceof SearchActivity);
        // The activity's content root serves as search, so the same helpers read SearchActivity's
        // views.
        search = screen.findViewById(android.R.id.content);

        search.findViewById(R.id.micImageButton).performClick();
        // The recognizer request was made by SearchActivity, so its shadow must receive the
        // result.
        speak(screen, "casas");
        assertEquals("casas", ((EditText) search.findViewById(R.id.searchEditText)).getText().toString());
        assertShown("casa");
    }

    private void openSearch() {
        main.findViewById(R.id.searchBar).performClick();
        idle();
        search = fragment().getView();
    }

    private Fragment fragment() {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Fails the test at once if the container holds anything other than a SearchFragment.
        assertTrue(fragment instanceof SearchFragment);
        return fragment;
    }

    /** The recognizer the app started hands back what the user said. */
    private static void speak(Activity activity, String words) {
        // Takes the request the activity recorded; receiveResult must get this same intent so
        // Robolectric can route the result to its request code.
        Intent recognizer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        // EXTRA_RESULTS holds a list of candidate phrases; a single candidate holding the words is
        // returned.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words)));
        shadowOf(activity).receiveResult(recognizer, Activity.RESULT_OK, result);
        idle();
    }

    /** Checks exactly the options given in the filter dialog and applies them. */
    private void filter(FilterOption... options) {
        FilterDialog dialog = openFilter();
        // Every option is set checked or unchecked, so options applied earlier are cleared unless
        // passed again.
        for (FilterOption option : FilterOption.values()) {
            optionBox(dialog, option).setChecked(Arrays.asList(options).contains(option));
        }
        dialog.getView().findViewById(R.id.applyButton).performClick();
        idle();
    }

    private FilterDialog openFilter() {
        search.findViewById(R.id.filterImageButton).performClick();
        idle();
        // Looked up in main's fragment manager, so filtering works only on the home activity's
        // search fragment, not in SearchActivity.
        return (FilterDialog) main.getSupportFragmentManager().findFragmentByTag("filter-dialog");
    }

    private static CheckBox optionBox(FilterDialog dialog, FilterOption option) {
        ViewGroup list = dialog.getView().findViewById(R.id.rvDialogList);
        // Child index equals the ordinal only while the list shows every option from the first, as
        // RecyclerView's children are just the rows laid out.
        return list.getChildAt(option.ordinal()).findViewById(R.id.checkBox);
    }

    /** Types text and checks the rows shown. */
    private void assertRows(String text, String... lemmas) {
        ((EditText) search.findViewById(R.id.searchEditText)).setText(text);
        // With no lemmas given this expects the list to be empty.
        assertShown(lemmas);
    }

    /** Waits until the rows shown are the lemmas expected (homonym numbers joined). */
    private void assertShown(String... lemmas) {
        List<String> expected = Arrays.asList(lemmas);
        // The expected list must match in order as well as content; the assertion repeats the
        // comparison after the wait.
        waitFor(() -> rows().equals(expected));
        assertEquals(expected, rows());
    }

    private List<String> rows() {
        ViewGroup list = search.findViewById(R.id.entriesRecyclerView);
        List<String> rows = new ArrayList<>();
        // Only laid-out rows are read, so expectations hold for result lists that fit on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.entryTextView)).getText().toString());
        }
        return rows;
    }
}
