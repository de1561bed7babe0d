/*
 * Shows a daily word card at adapter position 0, a static header at position 1 and a paged list of
 * publications from position 2 onward. AsyncPagedListDiffer diffs the publication pages off the
 * main thread, and its update callback adds two to every position before passing it to the
 * adapter; getItem and getItemCount apply the same offset of two. The daily word card keeps a list
 * of FormattedDailyWord that the tab view switches between. It reports card clicks, favorite
 * toggles and shares through DailyWordListeners, so those clicks do nothing until
 * setDailyWordListeners is called. Publication rows pass their bound item to onItemClick.
 */
package br.com.bridetra.aurelio.ui.feature.publications

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import br.com.bridetra.aurelio.entity.FormattedDailyWord
import br.com.bridetra.aurelio.entity.local.FavoritesEntry
import br.com.bridetra.aurelio.entity.remote.publication.Publication
import br.com.bridetra.aurelio.formatter.DailyWordLayoutBuilder
import br.com.bridetra.aurelio.formatter.FormatterUtils
import br.com.bridetra.aurelio.formatter.TypefaceSpan
import br.com.bridetra.aurelio.mini.R
import br.com.bridetra.aurelio.ui.feature.home.DailyWordTabsView
import br.com.bridetra.aurelio.ui.util.DateUtils
import br.com.bridetra.aurelio.ui.util.ImageLoader

class PublicationsAdapter(
    private val context: Context,
    private var dailyWordItems: List<FormattedDailyWord>,
    private val onItemClick: (Publication) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setDailyWordListeners is called; card clicks before then are dropped by the safe
     * calls below.
     */
    private var listeners: DailyWordListeners? = null

    /**
     * Both fonts are loaded once per adapter and shared by every daily word bind; the nullable
     * type matches what getFont may return.
     */
    private val lemmaIndexTypeFace: Typeface? =
        ResourcesCompat.getFont(context, R.font.playfair_display_bold)
    private val lemmaTypeFace: Typeface? =
        ResourcesCompat.getFont(context, R.font.playfair_display_regular)

    /**
     * Calls this adapter's notify methods; the differ's callback below wraps it rather than using
     * it directly.
     */
    private val adapterCallback =
        AdapterListUpdateCallback(this)
    // Positions are shifted by two to leave room for the daily word card and the header
    private val differ = AsyncPagedListDiffer<Publication>(
        object : ListUpdateCallback {
            // Differ index 0 is adapter position 2, so inserting 3 items at differ index 5
            // notifies adapter positions 7 to 9.
            override fun onInserted(position: Int, count: Int) {
                adapterCallback.onInserted(position + 2, count)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                adapterCallback.onChanged(position + 2, count, payload)
            }

            override fun onRemoved(position: Int, count: Int) {
                adapterCallback.onRemoved(position + 2, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                adapterCallback.onMoved(fromPosition + 2, toPosition + 2)
            }
        },
        AsyncDifferConfig.Builder(DIFF_CALLBACK).build()
    )

    companion object {
        // Both checks use equals, so a publication whose fields change is treated as a removal
        // plus an insertion rather than an in-place change, and an equal one triggers no
        // notification.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Publication>() {
            override fun areItemsTheSame(
                oldItem: Publication,
                newItem: Publication
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Publication,
                newItem: Publication
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Valid only for positions of 2 or more; returns null for a placeholder that has not loaded
     * yet.
     */
    private fun getItem(position: Int): Publication? {
        return differ.getItem(position - 2)
    }


    /**
     * Layout resource IDs double as view types, so onCreateViewHolder can inflate the viewType
     * directly.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> R.layout.card_daily_word
        1 -> R.layout.item_publication_header
        else -> R.layout.item_publication
    }

    /**
     * The card and header are always counted, so before any list is submitted the count is 2.
     */
    override fun getItemCount(): Int {
        return differ.itemCount + 2
    }

    /**
     * Only the three layouts returned by getItemViewType reach here; any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_publication -> PublicationViewHolder(view)
            R.layout.item_publication_header -> HeaderViewHolder(view)
            R.layout.card_daily_word -> DailyWordViewHolder(view)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The diff runs asynchronously, and its results arrive through the shifted callback above.
     */
    fun submitList(pagedList: PagedList<Publication>) {
        differ.submitList(pagedList)
    }

    /**
     * The header has nothing to bind; the cast only checks the holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_publication -> {
                (holder as PublicationViewHolder).bind(getItem(position))
            }
            R.layout.item_publication_header -> {
                (holder as PublicationsAdapter.HeaderViewHolder)
            }

            // Gives the holder a new mutable copy and stores that copy as dailyWordItems, so
            // favorite changes the holder writes into it stay in the adapter's list across
            // rebinds.
            R.layout.card_daily_word -> {
                (holder as DailyWordViewHolder).bind(dailyWordItems.toMutableList().also { dailyWordItems = it })
            }
        }
    }

    fun setDailyWordListeners(listeners: DailyWordListeners) {
        this.listeners = listeners
    }

    /**
     * Replaces the list and rebinds only the card at position 0.
     */
    fun setDailyWordData(list: List<FormattedDailyWord>) {
        this.dailyWordItems = list
        notifyItemChanged(0)
    }

    /**
     * Lays out the selected day's word with span styling and wires the card, favorite and share
     * clicks to the adapter's listeners.
     */
    inner class DailyWordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dailyWordTabsView = itemView.findViewById<DailyWordTabsView>(
            R.id.dailyWordTabsView
        )
        private val lemmaTextView = itemView.findViewById<TextView>(
            R.id.lemmaTextView
        )
        private val definitionTextView = itemView.findViewById<TextView>(
            R.id.definitionTextView
        )
        private val containerDailyWord = itemView.findViewById<LinearLayout>(
            R.id.containerDailyWord
        )
        private val btnShare = itemView.findViewById<ImageView>(
            R.id.btnShare
        )
        private val btnFavorite = itemView.findViewById<ImageView>(
            R.id.btnFavorite
        )
        private val containerFavorite = itemView.findViewById<ViewGroup>(
            R.id.favoriteContainer
        )
        /**
         * Set by the day-changed callback and replaced with a copy when favorite is toggled; stays
         * null until a day is chosen, and the listeners may receive that null.
         */
        var selectedItem: FormattedDailyWord? = null

        /**
         * With an empty list nothing is touched, so the views and click listeners keep whatever an
         * earlier bind set.
         */
        fun bind(dailyWordItems: MutableList<FormattedDailyWord>) {
            if (dailyWordItems.isNotEmpty()) {
                lemmaTextView.background = null
                definitionTextView.background = null
                // Every time the tab view reports must match some item's date; first throws when
                // none does.
                dailyWordTabsView.setDayChangedCallback { time ->
                    selectedItem = dailyWordItems.first { it.date == time }
                    selectedItem?.let {
                        lemmaTextView.background = null
                        definitionTextView.background = null

                        // Builds the head type prefix with FormatterUtils and then appends the
                        // styled lemma, so both share one string.
                        val spannString = SpannableStringBuilder()
                        spannString.append(
                            FormatterUtils.INSTANCE.buildHeadType(
                                context,
                                it.entry.headType,
                                it.entry.lemma.toString(),
                                ContextCompat.getColor(context, R.color.colorEntry),
                                10f,
                                1.0f
                            )
                        )

                        // A lemma of 4 characters with a 1-character homonym gets the bold index
                        // font over 0 to 4 and the regular font over 4 to 5.
                        val spannLemma = SpannableStringBuilder()

                        spannLemma.apply {
                            append(it.entry.lemma)
                            setSpan(
                                TypefaceSpan(lemmaIndexTypeFace),
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            if (it.entry.homonym != null) {
                                append(it.entry.homonym)
                                setSpan(
                                    TypefaceSpan(lemmaTypeFace),
                                    it.entry.lemma.length,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                        spannString.append(spannLemma)
                        // The white colour span covers the head type prefix as well as the lemma,
                        // so the whole line stays readable on the highlighted background.
                        if (it.entry.isMostFrequent) {
                            //most frequent word background
                            lemmaTextView.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.most_frequent_word_background
                            )
                            spannString.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context,
                                    R.color.white)),
                                0,
                                spannString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        lemmaTextView.setText(spannString, TextView.BufferType.SPANNABLE)
                        lemmaTextView.setText(spannString, TextView.BufferType.SPANNABLE)

                        // DailyWordLayoutBuilder writes the entry's definition into
                        // definitionTextView.
                        val definitionFormatter = DailyWordLayoutBuilder(
                            context,
                            definitionTextView
                        )
                        definitionFormatter.build(it.entry)

                        // A null favorite leaves the button in whatever state the previous
                        // selection left it.
                        when (it.favorite) {
                            true -> {
                                btnFavorite.isActivated = true
                            }
                            false -> {
                                btnFavorite.isActivated = false
                            }
                            null -> {

                            }
                        }

                    }

                }
                dailyWordTabsView.setDates(dailyWordItems)

                // Passes the current selection, which may be null if no day has been chosen.
                containerDailyWord.setOnClickListener {
                    listeners?.clickDailyWord(selectedItem)
                }

                // The button flips at once, before the listener handles the toggle; the
                // FavoritesEntry uses id 0, empty strings for a missing homonym or orthoepy, and a
                // null grammar category.
                containerFavorite.setOnClickListener {
                    btnFavorite.isActivated = !btnFavorite.isActivated

                    selectedItem?.entry?.let {
                        listeners?.clickFavoriteDailyWord(
                            FavoritesEntry(
                                id = 0L,
                                lemma = it.lemma.toString(),
                                entryIndex = it.homonym?.toString() ?: "",
                                orthoepy = it.orthoepy ?: "",
                                grammarCategory = null,
                                headType = it.headType.type
                            )
                        )
                    }

                    // Replaces the selected entry with a copy carrying the new favorite flag, so
                    // going back to that day shows the updated state, and points selectedItem at
                    // the copy.
                    val iterator = dailyWordItems.listIterator()
                    // Matches by equality, so every element equal to the selection is replaced,
                    // and selectedItem ends up pointing at the last copy made.
                    while (iterator.hasNext()) {
                        val i = iterator.next()
                        if (i == selectedItem) {
                            iterator.set(i.copy(favorite = btnFavorite.isActivated).also { selectedItem = it })
                        }
                    }
                }

                btnShare.setOnClickListener {
                    listeners?.clickShareDailyWord(selectedItem)
                }
            }
        }

    }

    /**
     * Has no data to bind; its layout is static.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class PublicationViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set on the first bind with a non-null item; a click before that does nothing.
         */
        private var publication: Publication? = null
        private val thumbnail = itemView.findViewById<ImageView>(R.id.ivThumbnail)
        private val title = itemView.findViewById<TextView>(R.id.tvTitle)
        private val category = itemView.findViewById<TextView>(R.id.tvCategory)
        private val publicationDate = itemView.findViewById<TextView>(R.id.tvPublicationDate)
        private val readingTime = itemView.findViewById<TextView>(R.id.tvReadingTime)

        /**
         * Registered once per holder; it reads the field when clicked, so a recycled holder
         * reports the item bound to it most recently.
         */
        init {
            itemView.setOnClickListener {
                publication?.let(onItemClick)
            }
        }

        /**
         * A null item, such as a placeholder that has not loaded, leaves the views and the stored
         * publication as they were.
         */
        fun bind(publication: Publication?) {
            publication?.let { publication ->
                this.publication = publication
                category.text = publication.category
                title.text = publication.title
                // A missing publication date shows as an empty string instead of a formatted date.
                publicationDate.text =
                    if (publication.publishedDate != null) DateUtils.formatPublicationStringDate(publication.publishedDate)
                    else ""
                readingTime.text = publication.readingTime
                // The thumbnail URL is trimmed of surrounding whitespace before loading.
                ImageLoader.loadImage(thumbnail, context, publication.thumbnailUrl.trim())
            }
        }
    }

    /**
     * The favorite callback always receives a newly built entry, while the click and share
     * callbacks may receive null when no day is selected.
     */
    interface DailyWordListeners {
        fun clickFavoriteDailyWord(favorite: FavoritesEntry)
        fun clickDailyWord(dailyWord: FormattedDailyWord?)
        fun clickShareDailyWord(dailyWord: FormattedDailyWord?)
    }
}
