/*
 * Starts the local API server, follows the launcher to MainActivity and puts ConjugationFragment
 * into the fragment container, then drives verb search in three ways. Searches come from typed
 * text, from a simulated speech result, and from the search bar on the conjugation table. Results
 * arrive asynchronously, so tests poll with waitFor until the list has the expected count before
 * reading it. Started activities come from Robolectric's queue through next() and are built by
 * open(). drawFrames advances the main looper and draws the window so a smooth scroll can run to
 * its end.
 */
package br.com.bridetra.aurelio.ui.feature.conjugation;

import static br.com.bridetra.aurelio.AppRun.idle;
import static br.com.bridetra.aurelio.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.AppRun;
import br.com.bridetra.aurelio.MainActivity;
import br.com.bridetra.aurelio.mini.R;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * The Verbs screen, from the main screen of the started app. Its drawer item shows the licence
 * screen without a licence, so the tests put the Verbs screen in place themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class ConjugationJobsTest {
    private MainActivity main;

    @Before
    public void startAtVerbs() throws Exception {
        ApiServer.start();
        main = (MainActivity) AppRun.follow(AppRun.launcher());
        // commit() only queues the replacement; idle() runs it so each test starts with the Verbs
        // screen in the container.
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, ConjugationFragment.Companion.newInstance()).commit();
        idle();
    }

    @Test
    public void typedFormFindsItsVerbWhoseTableTabsScrollToTheirMood() {
        main.findViewById(R.id.searchBar).performClick();
        idle();
        type(main, "falamos");
        RecyclerView results = main.findViewById(R.id.recyclerView);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("falar", ((TextView) results.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        ConjugationDetailActivity table = open(next());
        ViewGroup container = table.findViewById(R.id.conjugationContainer);
        waitFor(() -> container.getChildCount() > 0);
        assertEquals("falar", ((TextView) table.findViewById(R.id.tvEntryHead)).getText().toString());
        View subjunctive = child(container, "Subjuntivo");
        assertTrue(child(container, "eu falo\ntu falas\nele fala\nnós falamos\nvós falais\neles falam").getY()
                < subjunctive.getY());

        TabLayout tabs = table.findViewById(R.id.tabLayout);
        assertEquals("Subjuntivo", tabs.getTabAt(2).getText().toString());
        // After tab 2 is selected and the frames are drawn, the scroll view must sit 100 pixels
        // below the heading's y, and tab 2 must stay selected.
        tabs.getTabAt(2).select();
        drawFrames(table);
        ScrollView scroll = table.findViewById(R.id.scrollView);
        assertEquals(100 + (int) subjunctive.getY(), scroll.getScrollY());
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void spokenVerbIsSearched() {
        main.findViewById(R.id.btnMic).performClick();
        Intent recognizer = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());

        shadowOf(main).receiveResult(recognizer, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("fala", "bala"))));
        idle();
        Fragment search = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(search instanceof ConjugationSearchFragment);
        assertEquals("fala", ((EditText) main.findViewById(R.id.searchEditText)).getText().toString());
        RecyclerView results = main.findViewById(R.id.recyclerView);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
    }

    @Test
    public void clearingTheSearchHidesTheResults() {
        main.findViewById(R.id.searchBar).performClick();
        idle();
        type(main, "fal");
        RecyclerView results = main.findViewById(R.id.recyclerView);
        waitFor(() -> results.getAdapter().getItemCount() == 1);

        main.findViewById(R.id.closeImageButton).performClick();
        waitFor(() -> main.findViewById(R.id.micImageButton).getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.cardView).getVisibility());
    }

    @Test
    public void backRightAfterTypingReturnsToVerbsAndLeavesNoSearchRunning() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        main.findViewById(R.id.searchBar).performClick();
        idle();
        type(main, "fal");
        main.onBackPressed();
        // The typed text would be searched once typing pauses, after the screen has gone.
        Thread.sleep(300);
        idle();
        RxJavaPlugins.reset();

        assertEquals(Collections.emptyList(), errors);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ConjugationFragment);
    }

    @Test
    public void searchOpenedFromTheTableFindsAnotherVerb() {
        ConjugationDetailActivity table = open(ConjugationDetailActivity.Companion.createIntent(main, "falar"));
        table.findViewById(R.id.searchBar).performClick();
        ConjugationSearchActivity search = open(next());

        type(search, "cant");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("cantar", next().getStringExtra("verb-infinitive"));
    }

    /**
     * setText triggers the field's text watchers the same way typing would, without a keyboard.
     */
    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.searchEditText)).setText(text);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <A extends Activity> A open(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Looks only at direct children and returns the first TextView whose whole text is equal, so
     * nested views are never found. A miss fails the test with the missing text in the message.
     */
    private static View child(ViewGroup container, String text) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Draws a second of frames, as the screen does while a smooth scroll runs. */
    private static void drawFrames(Activity activity) {
        // Drawing into a 1x1 bitmap is enough to run the draw pass that moves a scroll forward,
        // without a visible surface.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms, about 960 ms of looper time, each followed by a draw.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
        // The extra 500 ms lets anything the scroll posted after its last frame run before the
        // test reads the position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The search waits for typing to pause and reads the database off the main thread. */
}
