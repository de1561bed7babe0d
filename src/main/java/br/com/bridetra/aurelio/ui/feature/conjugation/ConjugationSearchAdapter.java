/*
 * RecyclerView adapter that shows one text row per ConjugationSearch item and calls onItemClick
 * with the tapped item; setItems swaps the whole list and redraws every row.
 */
package br.com.bridetra.aurelio.ui.feature.conjugation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import br.com.bridetra.aurelio.entity.ConjugationSearch;
import br.com.bridetra.aurelio.mini.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The verbs found, one infinitive a row; a tap hands the row's verb to onItemClick.
 */
public final class ConjugationSearchAdapter extends RecyclerView.Adapter<ConjugationSearchAdapter.ViewHolder> {
    private final Function1<? super ConjugationSearch, Unit> onItemClick;
    /**
     * Starts empty, so the list shows no rows before the first setItems.
     */
    private List<ConjugationSearch> items = Collections.emptyList();

    public ConjugationSearchAdapter(Function1<? super ConjugationSearch, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final void setItems(List<ConjugationSearch> items) {
        // The list is kept by reference, not copied; changing it later without calling setItems
        // again leaves the rows stale.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_conjugation_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConjugationSearch item = items.get(position);
        ((TextView) holder.itemView).setText(item.getId());
        // The listener captures the bound item itself, so the click handler needs no position
        // lookup.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
