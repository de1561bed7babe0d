/*
 * Binds favorites from a paged list to rows that show the formatted lemma and a word-class
 * description fetched on the io scheduler. Row clicks go to the click callback and the remove
 * button goes to the listener, both with the row's current entry. The view holders keep their
 * lookups in the adapter's shared disposables, which are cleared when the adapter leaves its
 * RecyclerView.
 */
package br.com.bridetra.aurelio.ui.feature.entry_favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.entity.HeadType;
import br.com.bridetra.aurelio.entity.local.FavoritesEntry;
import br.com.bridetra.aurelio.formatter.FormatterUtils;
import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.mini.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Paged list of favorites: the lemma with its homonym number and head-type icon, its word classes
 * (looked up in the background) and a button that removes it.
 */
public final class EntryFavoritesAdapter extends PagedListAdapter<FavoritesEntry, EntryFavoritesAdapter.EntryFavoritesViewHolder> {
    /**
     * Equality decides both identity and contents, so any changed field makes the differ treat the
     * favorite as a removal plus an insertion rather than an in-place update.
     */
    private static final DiffUtil.ItemCallback<FavoritesEntry> DIFF_CALLBACK = new DiffUtil.ItemCallback<FavoritesEntry>() {
        @Override
        public boolean areItemsTheSame(FavoritesEntry oldItem, FavoritesEntry newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(FavoritesEntry oldItem, FavoritesEntry newItem) {
            return oldItem.equals(newItem);
        }
    };
    private final GetWordClassesInteractor wordClassesInteractor;
    private final EntryFavoritesListener listener;
    private final Function1<? super FavoritesEntry, Unit> entryClickCallback;
    /**
     * Holds the pending description lookups of every view holder. A holder swaps its own entry in
     * and out on each bind.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public EntryFavoritesAdapter(GetWordClassesInteractor wordClassesInteractor, EntryFavoritesListener listener, Function1<? super FavoritesEntry, Unit> entryClickCallback) {
        super(DIFF_CALLBACK);
        this.wordClassesInteractor = wordClassesInteractor;
        this.listener = listener;
        this.entryClickCallback = entryClickCallback;
    }

    @Override
    public EntryFavoritesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryFavoritesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(EntryFavoritesViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing disposes all pending lookups, so none writes into a row after detach. Unlike
        // dispose(), clear() leaves the composite usable if the adapter is attached again.
        disposables.clear();
    }

    public interface EntryFavoritesListener {
        void removeFavorite(FavoritesEntry entry);
    }

    /**
     * Not static, so each holder reaches the adapter's interactor, listener, callback and shared
     * disposables.
     */
    public final class EntryFavoritesViewHolder extends RecyclerView.ViewHolder {
        private final int entryColor;
        private final TextView entryTextView;
        private final TextView descriptionTextView;
        /**
         * Null while the row is a placeholder. The click listeners read this field when clicked,
         * so they always act on the entry bound last.
         */
        private FavoritesEntry entry;
        /**
         * The lookup started by the latest bind. It is kept so the next bind can cancel it.
         */
        private Disposable disposable;

        public EntryFavoritesViewHolder(View view) {
            super(view);
            entryColor = ContextCompat.getColor(view.getContext(), R.color.colorEntry);
            entryTextView = view.findViewById(R.id.entryTextView);
            descriptionTextView = view.findViewById(R.id.descriptionTextView);
            // Placeholder rows hold no entry and ignore clicks.
            view.setOnClickListener(clicked -> {
                if (entry != null) {
                    entryClickCallback.invoke(entry);
                }
            });
            view.findViewById(R.id.btnFavorite).setOnClickListener(clicked -> {
                if (entry != null) {
                    listener.removeFavorite(entry);
                }
            });
        }

        final void bind(FavoritesEntry entry) {
            this.entry = entry;
            // CompositeDisposable.remove also disposes, so a recycled row cannot receive the
            // description of the entry it showed before.
            if (disposable != null) {
                disposables.remove(disposable);
            }
            if (entry == null) {
                entryTextView.setText("");
                descriptionTextView.setText("");
                return;
            }
            // The entry index is stored as text. toIntOrNull gives "2" -> 2 and non-numeric text
            // -> null, and the homonym number is passed on as that nullable Int.
            entryTextView.setText(FormatterUtils.INSTANCE.formatLemma(itemView.getContext(), entry.getLemma(), StringsKt.toIntOrNull(entry.getEntryIndex()), HeadType.Companion.fromInt(entry.getHeadType()), entryColor, 12f));
            disposable = wordClassesInteractor.getFormattedGrammarCategories(entry.getGrammarCategory())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(description -> {
                        descriptionTextView.setText(description);
                        // An empty description hides the line. Any other description shows it
                        // again, since rows are recycled.
                        descriptionTextView.setVisibility(description.length() == 0 ? View.GONE : View.VISIBLE);
                    }, Throwable::printStackTrace);
            disposables.add(disposable);
        }
    }
}
