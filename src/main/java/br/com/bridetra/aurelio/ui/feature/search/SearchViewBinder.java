package br.com.bridetra.aurelio.ui.feature.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import br.com.bridetra.aurelio.data.billing.SpeechRecognitionHelper;
import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity;
import br.com.bridetra.aurelio.ui.feature.filter.FilterDialog;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

/**
 * The search screen's views, as the home's search fragment and the entry screen's search activity
 * both show them: the text is searched as it is typed, the mic fills it from speech, the filter
 * button opens the filter dialog, a row opens its entry, the up button goes back.
 */
final class SearchViewBinder {
    static final int SPEECH_REQUEST = 100;

    private final View root;
    private final SearchViewModel viewModel;
    private final Observer<SearchViewModel.State> observer;
    private final Disposable textChanges;

    /**
     * The host is the fragment showing root, or null when the activity shows it; the speech
     * recognizer's result comes back to the host's onActivityResult, which hands it on here.
     */
    SearchViewBinder(FragmentActivity activity, Fragment fragment, View root, SearchViewModel viewModel,
                     GetWordClassesInteractor wordClassesInteractor, String text) {
        this.root = root;
        this.viewModel = viewModel;
        EditText searchEditText = root.findViewById(R.id.searchEditText);
        View emptyTextView = root.findViewById(R.id.emptyTextView);
        SearchEntriesAdapter adapter = new SearchEntriesAdapter(wordClassesInteractor, entry -> {
            activity.startActivity(EntryDetailActivity.Companion.createIntent(activity, entry.getEntryStylized(),
                    entry.getHomographNumber(), entry.getOrthoepy(), true));
            return Unit.INSTANCE;
        });
        RecyclerView recyclerView = root.findViewById(R.id.entriesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        root.findViewById(R.id.homeUpButton).setOnClickListener(v -> activity.onBackPressed());
        root.findViewById(R.id.filterImageButton).setOnClickListener(v -> new FilterDialog().show(activity.getSupportFragmentManager(), "filter-dialog"));
        root.findViewById(R.id.micImageButton).setOnClickListener(v -> {
            Intent intent = new SpeechRecognitionHelper().getRecognizerIntent();
            try {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, SPEECH_REQUEST);
                } else {
                    activity.startActivityForResult(intent, SPEECH_REQUEST);
                }
            } catch (ActivityNotFoundException error) {
                error.printStackTrace();
            }
        });

        observer = state -> {
            if (state != null) {
                adapter.setItems(state.getEntries());
                emptyTextView.setVisibility(state.isNotFound() ? View.VISIBLE : View.GONE);
            }
        };
        viewModel.getState().observe(fragment != null ? fragment : activity, observer);
        textChanges = RxTextView.textChanges(searchEditText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> viewModel.search(sequence.toString()));
        searchEditText.setText(text);
        searchEditText.requestFocus();
    }

    /** Puts the first of the speech recognizer's results in the search field. */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                ((EditText) root.findViewById(R.id.searchEditText)).setText(results.get(0));
            }
        }
    }

    void unbind() {
        textChanges.dispose();
        viewModel.getState().removeObserver(observer);
    }
}
