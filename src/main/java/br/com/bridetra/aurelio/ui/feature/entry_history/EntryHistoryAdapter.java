/*
 * Shows paged history entries in a RecyclerView, each row with a formatted lemma, a checkbox tied
 * to a shared selection set and a description loaded asynchronously from the word-class
 * interactor. Each bind first drops the row's still-running subscription from the shared
 * CompositeDisposable, then fills the row or blanks it when the paged item is null. Checkbox
 * changes update the selection set and fire the selection callback, and row clicks pass the bound
 * entry to the click callback. Detaching from the RecyclerView cancels every pending description
 * load.
 */
package br.com.bridetra.aurelio.ui.feature.entry_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.formatter.FormatterUtils;
import br.com.bridetra.aurelio.entity.HeadType;
import br.com.bridetra.aurelio.entity.local.HistoryEntry;
import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.mini.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.HashSet;

public final class EntryHistoryAdapter extends PagedListAdapter<HistoryEntry, EntryHistoryAdapter.EntryHistoryViewHolder> {
    public static final Companion Companion = new Companion();
    /**
     * Both checks use equals, so an entry counts as the same item only when fully equal; a changed
     * entry is treated as removed and re-added, not updated in place.
     */
    private static final DiffUtil.ItemCallback<HistoryEntry> DIFF_CALLBACK = new DiffUtil.ItemCallback<HistoryEntry>() {
        @Override
        public boolean areItemsTheSame(HistoryEntry oldItem, HistoryEntry newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(HistoryEntry oldItem, HistoryEntry newItem) {
            return oldItem.equals(newItem);
        }
    };
    private final CompositeDisposable disposables;
    private final Function1<HistoryEntry, Unit> entryClickCallback;
    private final Function0<Unit> selectionChangedCallback;
    /**
     * Shared by all rows and kept across rebinds, so recycled rows restore their checkbox state;
     * membership relies on HistoryEntry equals and hashCode, and the getter hands out this live
     * set.
     */
    private final HashSet<HistoryEntry> selectedEntries;
    private final GetWordClassesInteractor wordClassesInteractor;

    public EntryHistoryAdapter(GetWordClassesInteractor getWordClassesInteractor, Function0<Unit> entrySelectionChanged, Function1<? super HistoryEntry, Unit> entryClickCallback) {
        super(DIFF_CALLBACK);
        this.wordClassesInteractor = getWordClassesInteractor;
        this.selectionChangedCallback = entrySelectionChanged;
        // Unchecked cast that narrows the wildcard type; the callback is only ever invoked with a
        // HistoryEntry.
        this.entryClickCallback = (Function1<HistoryEntry, Unit>) entryClickCallback;
        this.selectedEntries = new HashSet<>();
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onBindViewHolder(EntryHistoryViewHolder entryHistoryViewHolder, int i) {
        entryHistoryViewHolder.bind((HistoryEntry) getItem(i));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        EntryHistoryAdapter.super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes every tracked load but leaves the composite usable, so loads added after
        // a later reattach still work.
        this.disposables.clear();
    }

    @Override
    public EntryHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_entry, viewGroup, false);
        return new EntryHistoryViewHolder(inflate);
    }

    public final HashSet<HistoryEntry> getSelectedEntries() {
        return this.selectedEntries;
    }

    public final void clearSelection() {
        this.selectedEntries.clear();
        // Rebinding every row makes each checkbox read the now-empty set; since binding detaches
        // the listener first, the selection callback does not fire here.
        notifyDataSetChanged();
    }

    public final class EntryHistoryViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView descriptionTextView;
        private Disposable disposable;
        private final int entryColor;
        private final TextView entryTextView;
        /**
         * Null before the first bind and for placeholder rows, which is why the click listener
         * checks it.
         */
        private HistoryEntry historyEntry;

        public EntryHistoryViewHolder(View view) {
            super(view);
            this.entryColor = ContextCompat.getColor(view.getContext(), R.color.colorEntry);
            this.entryTextView = (TextView) view.findViewById(R.id.entryTextView);
            this.descriptionTextView = (TextView) view.findViewById(R.id.descriptionTextView);
            this.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // Read at click time because the holder is recycled and this field changes on
                    // each bind.
                    HistoryEntry entry = historyEntry;
                    if (entry != null) {
                        entryClickCallback.invoke(entry);
                    }
                }
            });
        }

        private final void bindPlaceholder() {
            TextView textView = this.entryTextView;
            // Clears the text so a recycled row shows nothing stale while its page is still
            // loading.
            textView.setText("");
            TextView textView2 = this.descriptionTextView;
            textView2.setText("");
        }

        private final void bindHistoryEntry(final HistoryEntry historyEntry) {
            TextView textView = this.entryTextView;
            FormatterUtils formatterUtils = FormatterUtils.INSTANCE;
            View view = this.itemView;
            Context context = view.getContext();
            // toIntOrNull gives null for a non-numeric index, so "3" becomes 3 while "abc" becomes
            // null.
            textView.setText(formatterUtils.formatLemma(context, historyEntry.getLemma(), StringsKt.toIntOrNull(historyEntry.getEntryIndex()), HeadType.Companion.fromInt(historyEntry.getHeadType()), this.entryColor, 12f));
            // The listener is removed before setChecked so restoring the saved state neither edits
            // the set nor fires the selection callback through the previous entry's listener.
            this.checkBox.setOnCheckedChangeListener(null);
            CheckBox checkBox2 = this.checkBox;
            checkBox2.setChecked(EntryHistoryAdapter.this.getSelectedEntries().contains(historyEntry));
            this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton button, boolean checked) {
                    if (checked) {
                        EntryHistoryAdapter.this.getSelectedEntries().add(historyEntry);
                    } else {
                        EntryHistoryAdapter.this.getSelectedEntries().remove(historyEntry);
                    }
                    selectionChangedCallback.invoke();
                }
            });
            // The lookup runs on the io scheduler and delivers on the main thread because the
            // result is written to a view; the subscription is kept so the next bind can cancel
            // it.
            this.disposable = EntryHistoryAdapter.this.wordClassesInteractor.execute(historyEntry.getGrammarCategory()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public final void accept(String description) {
                    descriptionTextView.setText(description);
                    // An empty description hides the line
                    descriptionTextView.setVisibility(description.length() == 0 ? View.GONE : View.VISIBLE);
                }
            });
            // Tracked in the adapter's composite so detaching from the RecyclerView also cancels
            // this load.
            EntryHistoryAdapter.this.disposables.add(this.disposable);
        }

        public final void bind(HistoryEntry historyEntry) {
            // Set before branching so clicks act on the new item, or do nothing for a placeholder.
            this.historyEntry = historyEntry;
            Disposable disposable2 = this.disposable;
            // Removing a live subscription from the composite also disposes it, so a slow load for
            // the previous entry cannot overwrite this row's description.
            if (disposable2 != null && !disposable2.isDisposed()) {
                EntryHistoryAdapter.this.disposables.remove(disposable2);
            }
            // Paged list placeholders arrive as null items
            if (historyEntry != null) {
                bindHistoryEntry(historyEntry);
            } else {
                bindPlaceholder();
            }
        }
    }

    /**
     * Holds no members; the private constructor leaves the static Companion field as its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
