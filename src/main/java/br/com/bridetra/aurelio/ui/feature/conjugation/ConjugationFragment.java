/*
 * Verbs screen: tapping the search bar replaces it with an empty ConjugationSearchFragment. The
 * mic starts a speech recognizer, whose best result opens that search with the text filled in. The
 * recognizer's answer comes back through onActivityResult under request code 100. showSearch puts
 * the replacement on the back stack, so Back returns to this screen.
 */
package br.com.bridetra.aurelio.ui.feature.conjugation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.bridetra.aurelio.data.billing.SpeechRecognitionHelper;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseFragment;

/**
 * The Verbs screen: its search bar opens the verb search, and its mic opens it with the spoken
 * text already searched.
 */
public final class ConjugationFragment extends BaseFragment {
    public static final ConjugationFragment.Companion Companion = new ConjugationFragment.Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conjugation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null text opens the search with nothing typed.
        view.findViewById(R.id.searchBar).setOnClickListener(v -> showSearch(null));
        view.findViewById(R.id.btnMic).setOnClickListener(v -> {
            try {
                // 100 is the request code onActivityResult reads the recognizer's result under
                startActivityForResult(new SpeechRecognitionHelper().getRecognizerIntent(), 100);
            } catch (ActivityNotFoundException e) {
                // Thrown when no activity can handle the recognizer intent; the tap then only logs
                // the stack trace.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognizer or a result without data leaves the screen as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // Recognizer results are ordered best match first, so element 0 is the most likely
            // transcription.
            showSearch(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
        }
    }

    /**
     * Replaces this screen with the search, on the back stack so that Back returns here.
     */
    private void showSearch(String searchText) {
        // requireFragmentManager throws if the fragment is no longer attached.
        requireFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, ConjugationSearchFragment.Companion.newInstance(searchText))
                .addToBackStack(null)
                .commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public ConjugationFragment newInstance() {
            return new ConjugationFragment();
        }
    }
}
