package br.com.bridetra.aurelio.ui.feature.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import br.com.bridetra.aurelio.entity.HeadType;
import br.com.bridetra.aurelio.entity.local.entry.SimpleEntry;
import br.com.bridetra.aurelio.formatter.FormatterUtils;
import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.mini.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The entries found, one a row: the lemma with its homonym number, and under it the entry's word
 * classes, read in the background. A tap hands the row's entry to onItemClick.
 */
public final class SearchEntriesAdapter extends RecyclerView.Adapter<SearchEntriesAdapter.ViewHolder> {
    private final GetWordClassesInteractor wordClassesInteractor;
    private final Function1<? super SimpleEntry, Unit> onItemClick;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private List<SimpleEntry> items = Collections.emptyList();

    public SearchEntriesAdapter(GetWordClassesInteractor wordClassesInteractor, Function1<? super SimpleEntry, Unit> onItemClick) {
        this.wordClassesInteractor = wordClassesInteractor;
        this.onItemClick = onItemClick;
    }

    public final void setItems(List<SimpleEntry> items) {
        disposables.clear();
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SimpleEntry entry = items.get(position);
        holder.entryTextView.setText(FormatterUtils.INSTANCE.formatLemma(holder.itemView.getContext(), entry.getWord(),
                entry.getHomographNumber(), HeadType.Companion.fromInt(entry.getHeadType()),
                ContextCompat.getColor(holder.itemView.getContext(), R.color.colorEntry), 14f));
        holder.grammarCategoryTextView.setText("");
        disposables.add(wordClassesInteractor.getFormattedGrammarCategories(entry.getWordClasses())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder.grammarCategoryTextView::setText, Throwable::printStackTrace));
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(entry));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.clear();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView entryTextView;
        final TextView grammarCategoryTextView;

        ViewHolder(View itemView) {
            super(itemView);
            entryTextView = itemView.findViewById(R.id.entryTextView);
            grammarCategoryTextView = itemView.findViewById(R.id.grammarCategoryTextView);
        }
    }
}
