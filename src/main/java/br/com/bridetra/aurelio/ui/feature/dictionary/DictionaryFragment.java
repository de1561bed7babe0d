/*
 * Binds AlphabetViewModel to a list and a column of letters. onActivityCreated builds the adapter,
 * attaches it to the RecyclerView, observes the entries and the letter index, then asks the view
 * model to load. The letter column is rebuilt from scratch on each letter update, and each letter
 * scrolls the list to a position derived from its entry id. Opening an entry starts
 * EntryDetailActivity with the entry's stylized word, homograph number and orthoepy.
 */
package br.com.bridetra.aurelio.ui.feature.dictionary;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.di.Injectable;
import br.com.bridetra.aurelio.entity.AlphabetEntry;
import br.com.bridetra.aurelio.entity.local.entry.LettersIndex;
import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelFragment;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity;
import br.com.bridetra.aurelio.ui.feature.injection.AlphabetViewModel;
import br.com.bridetra.aurelio.ui.feature.injection.AllEntriesAdapter;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The whole dictionary in alphabetical order, with a header at each letter and the word classes
 * of each entry; the column of letters at the side jumps to the first entry of a letter, and a
 * row opens its entry.
 */
public final class DictionaryFragment extends BaseViewModelFragment<AlphabetViewModel> implements Injectable {
    public static final Companion Companion = new Companion();
    /**
     * Must be set before onActivityCreated runs, because the adapter is built with it there.
     */
    public GetWordClassesInteractor wordClassesInteractor;
    /**
     * Built in onActivityCreated; it is null before that.
     */
    private AllEntriesAdapter adapter;

    @Override
    public KClass<AlphabetViewModel> getViewModel() {
        // Gives the base fragment the Kotlin class of the view model it should obtain.
        return Reflection.getOrCreateKotlinClass(AlphabetViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dictionary, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The click callback is a Kotlin function type, so the Java lambda has to return
        // Unit.INSTANCE.
        adapter = new AllEntriesAdapter(wordClassesInteractor, entry -> {
            openEntry(entry);
            return Unit.INSTANCE;
        });
        RecyclerView recyclerView = requireView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Both observers use the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        getViewModelInstance().getEntries().observe(this, adapter::submitList);
        getViewModelInstance().getLetters().observe(this, this::showLetters);
        getViewModelInstance().load();
    }

    private void showLetters(List<LettersIndex> letters) {
        LinearLayout container = requireView().findViewById(R.id.container);
        // Clearing first keeps repeated letter updates from stacking a second set of letters.
        container.removeAllViews();
        for (LettersIndex letter : letters) {
            TextView letterView = new TextView(requireContext());
            // Upper-cased with the Brazilian Portuguese locale, so the result does not depend on
            // the device's default locale.
            letterView.setText(letter.getLetter().toUpperCase(new Locale("pt", "BR")));
            letterView.setGravity(Gravity.CENTER);
            letterView.setTextColor(ContextCompat.getColor(requireContext(), R.color.home_primary));
            letterView.setOnClickListener(view -> scrollToEntry(letter.getEntryId()));
            // Height 0 with weight 1 shares the column's height equally, so with n letters each
            // letter takes 1/n of it.
            container.addView(letterView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    /**
     * Worked example: a letter whose first entry has id 120 scrolls to position 119.
     */
    private void scrollToEntry(int entryId) {
        // The list is in rowid order, so the entry with id n is row n - 1.
        ((RecyclerView) requireView().findViewById(R.id.recyclerView)).scrollToPosition(entryId - 1);
    }

    private void openEntry(AlphabetEntry entry) {
        // Opens the entry by its word, homograph number and orthoepy rather than by id.
        startActivity(EntryDetailActivity.Companion.createIntent(requireContext(), entry.getSimpleEntry().getEntryStylized(), entry.getSimpleEntry().getHomographNumber(), entry.getSimpleEntry().getOrthoepy(), true));
    }

    /**
     * Static holder mirroring a Kotlin companion object; newInstance sets no arguments, so the
     * fragment is built with no bundle.
     */
    public static final class Companion {
        private Companion() {
        }

        public final DictionaryFragment newInstance() {
            return new DictionaryFragment();
        }
    }
}
