/*
 * Hosts the history list. The fragment builds the adapter, which holds the selection, and sends
 * deletions and the initial fetch to the view model. It shows the view model's paged list, and an
 * empty view when the list has nothing. The delete action's visibility is recomputed whenever the
 * adapter reports a change through its first callback and after each action. wordClassesInteractor
 * must be injected before onActivityCreated, which passes it to the adapter.
 */
package br.com.bridetra.aurelio.ui.feature.entry_history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.di.Injectable;
import br.com.bridetra.aurelio.entity.local.HistoryEntry;
import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelFragment;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

/**
 * The history: opened entries, newest first, each with a check box. The action bar above the list
 * deletes the checked entries (offered only while some are checked) or all of them; a row opens
 * its entry again.
 */
public final class EntryHistoryFragment extends BaseViewModelFragment<EntryHistoryViewModel> implements Injectable {
    /**
     * Exposes newInstance() in the shape a Kotlin companion object would have.
     */
    public static final Companion Companion = new Companion();
    /**
     * Public so that injection can assign it. It is read only in onActivityCreated.
     */
    public GetWordClassesInteractor wordClassesInteractor;
    private EntryHistoryAdapter adapter;

    @Override
    public KClass<EntryHistoryViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(EntryHistoryViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The action bar is a Toolbar inside the fragment's own layout, not the activity's bar, so
        // its menu is inflated and handled here.
        Toolbar actions = requireView().findViewById(R.id.actions);
        actions.inflateMenu(R.menu.menu_history);
        actions.setOnMenuItemClickListener(this::onActionClicked);
        // The first callback refreshes the delete action's visibility. The second opens the tapped
        // entry.
        adapter = new EntryHistoryAdapter(wordClassesInteractor, () -> {
            updateActions();
            return Unit.INSTANCE;
        }, entry -> {
            openEntry(entry);
            return Unit.INSTANCE;
        });
        RecyclerView recyclerView = requireView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Observing with the fragment as owner stops updates once it is destroyed. Each new paged
        // list replaces the adapter's list and toggles the empty view.
        getViewModelInstance().getState().observe(this, entries -> {
            adapter.submitList(entries);
            requireView().findViewById(R.id.emptyView).setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        });
        getViewModelInstance().fetchHistory();
        // Sets the delete action's visibility from the selection as it stands before any list
        // arrives.
        updateActions();
    }

    private void openEntry(HistoryEntry entry) {
        // The stored index text becomes an Int, or null when it is not a number. It is passed with
        // the entry's ort and a true flag to build the detail screen's intent.
        startActivity(EntryDetailActivity.Companion.createIntent(requireContext(), entry.getLemma(), StringsKt.toIntOrNull(entry.getEntryIndex()), entry.getOrt(), true));
    }

    private void updateActions() {
        Toolbar actions = requireView().findViewById(R.id.actions);
        actions.getMenu().findItem(R.id.action_delete).setVisible(!adapter.getSelectedEntries().isEmpty());
    }

    private boolean onActionClicked(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            // A copy is passed because clearSelection() follows right away, and the deletion reads
            // its list later on the io scheduler.
            getViewModelInstance().deleteEntries(new ArrayList<>(adapter.getSelectedEntries()));
        } else if (item.getItemId() == R.id.action_delete_all) {
            getViewModelInstance().deleteAllEntries();
        } else {
            // Returning false leaves items not handled here to other handlers.
            return false;
        }
        // After either deletion the selection is emptied, so the delete action hides again.
        adapter.clearSelection();
        updateActions();
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public final EntryHistoryFragment newInstance() {
            return new EntryHistoryFragment();
        }
    }
}
