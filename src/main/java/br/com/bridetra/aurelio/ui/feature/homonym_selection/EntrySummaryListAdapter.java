/*
 * Binds a list of EntrySummaryListItem rows into item_entry_summary views, keeping the list
 * reference it is given. Each view holder finds its two text views once. Binding sets the texts,
 * hides an empty description and wires the tap to the row's id.
 */
package br.com.bridetra.aurelio.ui.feature.homonym_selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.mini.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists entries (lemma over description); a tap hands the entry's id to the callback.
 */
public final class EntrySummaryListAdapter extends RecyclerView.Adapter<EntrySummaryListAdapter.ViewHolder> {
    private final List<EntrySummaryListItem> items;
    private final Function1<? super Long, Unit> onEntryClick;

    public EntrySummaryListAdapter(List<EntrySummaryListItem> items, Function1<? super Long, Unit> onEntryClick) {
        this.items = items;
        this.onEntryClick = onEntryClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entry_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EntrySummaryListItem item = items.get(position);
        holder.entryTextView.setText(item.getTitle());
        holder.descriptionTextView.setText(item.getDescription());
        // A null or zero-length description hides the second line with GONE, so a row with only a
        // title takes no extra height.
        holder.descriptionTextView.setVisibility(item.getDescription() == null || item.getDescription().length() == 0 ? View.GONE : View.VISIBLE);
        // The listener is set again on every bind and captures this position's item, so a recycled
        // view reports the id of the row it now shows.
        holder.itemView.setOnClickListener(view -> onEntryClick.invoke(item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The two views are looked up once per inflated view rather than on each bind.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView entryTextView;
        final TextView descriptionTextView;

        ViewHolder(View itemView) {
            super(itemView);
            entryTextView = itemView.findViewById(R.id.entryTextView);
            descriptionTextView = itemView.findViewById(R.id.descriptionTextView);
        }
    }
}
