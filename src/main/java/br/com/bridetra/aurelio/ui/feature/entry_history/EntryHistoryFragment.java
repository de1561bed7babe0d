package br.com.bridetra.aurelio.ui.feature.entry_history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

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
 * The history: opened entries, newest first, each with a check box. The menu deletes the checked
 * entries (shown only while some are checked) or all of them; a row opens its entry again.
 */
public final class EntryHistoryFragment extends BaseViewModelFragment<EntryHistoryViewModel> implements Injectable {
    public static final Companion Companion = new Companion();
    public GetWordClassesInteractor wordClassesInteractor;
    private EntryHistoryAdapter adapter;

    @Override
    public KClass<EntryHistoryViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(EntryHistoryViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new EntryHistoryAdapter(wordClassesInteractor, () -> {
            requireActivity().invalidateOptionsMenu();
            return Unit.INSTANCE;
        }, entry -> {
            openEntry(entry);
            return Unit.INSTANCE;
        });
        RecyclerView recyclerView = requireView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        getViewModelInstance().getState().observe(this, entries -> {
            adapter.submitList(entries);
            requireView().findViewById(R.id.emptyView).setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        });
        getViewModelInstance().fetchHistory();
    }

    private void openEntry(HistoryEntry entry) {
        startActivity(EntryDetailActivity.Companion.createIntent(requireContext(), entry.getLemma(), StringsKt.toIntOrNull(entry.getEntryIndex()), entry.getOrt(), true));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_history, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem delete = menu.findItem(R.id.action_delete);
        if (delete != null) {
            delete.setVisible(adapter != null && !adapter.getSelectedEntries().isEmpty());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            getViewModelInstance().deleteEntries(new ArrayList<>(adapter.getSelectedEntries()));
        } else if (item.getItemId() == R.id.action_delete_all) {
            getViewModelInstance().deleteAllEntries();
        } else {
            return super.onOptionsItemSelected(item);
        }
        adapter.clearSelection();
        requireActivity().invalidateOptionsMenu();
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
