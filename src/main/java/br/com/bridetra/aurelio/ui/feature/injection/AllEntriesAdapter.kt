/*
 * Displays paged alphabet entries in a RecyclerView. Each row shows a formatted lemma, an optional
 * capitalized header and a grammar-class description loaded asynchronously. The paging library
 * supplies items, which may be null placeholders, and DIFF_CALLBACK compares them by equality.
 * onBindViewHolder hands each item to its holder's bind. Each holder keeps its latest description
 * subscription, which is also tracked in a shared CompositeDisposable that is cleared when the
 * adapter detaches from its RecyclerView.
 */
package br.com.bridetra.aurelio.ui.feature.injection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.bridetra.aurelio.formatter.FormatterUtils
import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor
import br.com.bridetra.aurelio.entity.AlphabetEntry
import br.com.bridetra.aurelio.entity.HeadType
import br.com.bridetra.aurelio.mini.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AllEntriesAdapter(
    private val getWordClassesInteractor: GetWordClassesInteractor,
    private val onItemClick: ((AlphabetEntry) -> Unit)
) : PagedListAdapter<AlphabetEntry, AllEntriesAdapter.AlphabetEntryViewHolder>(DIFF_CALLBACK) {
    /**
     * Holds the description subscriptions started by every holder; clearing it in
     * onDetachedFromRecyclerView disposes any that are still running.
     */
    private val disposables = CompositeDisposable()

    override fun onBindViewHolder(holder: AlphabetEntryViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; bind handles that case
        // by clearing the row.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetEntryViewHolder {
        return AlphabetEntryViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_alphabet_entry, parent, false))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposables.clear()
    }

    inner class AlphabetEntryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved once per holder and passed to the lemma formatter on every bind.
         */
        private val entryColor = ContextCompat.getColor(itemView.context, R.color.colorEntry)
        private val entryTextView: TextView = itemView.findViewById(R.id.entryTextView)
        private val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
        private val headerTextView: TextView = itemView.findViewById(R.id.headerTextView)
        private val entryContainer: ViewGroup = itemView.findViewById(R.id.entryContainer)
        private val topDivider: View = itemView.findViewById(R.id.topDivider)
        /**
         * Last bound item; the click listener reads it, so a click on a placeholder row does
         * nothing.
         */
        private var entry: AlphabetEntry? = null
        private var disposable: Disposable? = null

        init {
            entryContainer.setOnClickListener {
                entry?.let { it1 -> onItemClick(it1) }
            }
        }

        /**
         * Resets a row that is showing a null placeholder.
         */
        private fun clear() {
            entryTextView.text = ""
            descriptionTextView.text = ""
            headerTextView.visibility = View.GONE
        }

        private fun bindEntry(alphabetEntry: AlphabetEntry) {
            alphabetEntry.simpleEntry.let {
                entryTextView.text = FormatterUtils.INSTANCE.formatLemma(itemView.context, it.word,
                    it.homographNumber, HeadType.Companion.fromInt(it.headType), entryColor, 12f)
                if (it.header == null) {
                    headerTextView.visibility = View.GONE
                } else {
                    headerTextView.visibility = View.VISIBLE
                    // Capitalizes only the first character, e.g. "abc" becomes "Abc"; an empty
                    // header stays empty.
                    headerTextView.text = "${it.header.take(1).toUpperCase()}${it.header.drop(1)}"
                }

                // The first row has no divider above it.
                topDivider.visibility = if (adapterPosition != 0) View.VISIBLE else View.GONE

                // Categories are formatted on the io scheduler and written on the main thread. The
                // result arrives after bind returns, so descriptionTextView keeps its earlier text
                // until then.
                disposable = getWordClassesInteractor.getFormattedGrammarCategories(it.wordClasses)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { description ->
                        descriptionTextView.text = description
                    }.also { disposables.add(it) }
            }
        }

        fun bind(alphabetEntry: AlphabetEntry?) {
            this.entry = alphabetEntry

            // Branches are checked in order, so a single-item list matches position 0 and gets the
            // top shadow rather than the bottom one.
            val layout = when (adapterPosition) {
                0 -> R.drawable.shadow_top
                this@AllEntriesAdapter.itemCount - 1 -> R.drawable.shadow_bottom
                else -> R.drawable.shadow_middle
            }

            itemView.setBackgroundResource(layout)

            // CompositeDisposable.remove also disposes the subscription, so a late result for the
            // item this holder showed before cannot overwrite the new row.
            disposable.let {
                if (it != null && !it.isDisposed) {
                    disposables.remove(it)
                }
            }

            when (alphabetEntry) {
                null -> clear()
                else -> bindEntry(alphabetEntry)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AlphabetEntry>() {
            // Identity and contents both use equals, so any change to an entry is treated as a
            // different item rather than an updated one.
            override fun areItemsTheSame(oldItem: AlphabetEntry, newItem: AlphabetEntry): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: AlphabetEntry, newItem: AlphabetEntry): Boolean =
                oldItem == newItem
        }
    }
}
