/*
 * Runs a verb conjugation search screen. Typed text, or speech written back into the search field,
 * goes through a debounced stream to the view model's search. The view model's state is observed,
 * and its conjugation list is pushed into an adapter whose click handler opens a detail screen.
 * The enter transition is held back until a pre-draw pass has sized the gradient background.
 * Initial text comes from arguments set by newInstance and is written into the field last, so it
 * reaches search through the same stream.
 */
package br.com.bridetra.aurelio.ui.feature.conjugation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import br.com.bridetra.aurelio.ResourceIds.ViewIds
import br.com.bridetra.aurelio.data.billing.SpeechRecognitionHelper
import br.com.bridetra.aurelio.di.Injectable
import br.com.bridetra.aurelio.entity.ConjugationSearch
import br.com.bridetra.aurelio.mini.R
import br.com.bridetra.aurelio.ui.base.BaseViewModelFragment
import br.com.bridetra.aurelio.ui.feature.common.DrawerLock
import br.com.bridetra.aurelio.ui.util.showKeyboard
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass
import java.util.concurrent.TimeUnit

class ConjugationSearchFragment : BaseViewModelFragment<ConjugationSearchViewModel>(), Injectable, DrawerLock {

    /**
     * Assigned in onActivityCreated before the state observer is registered, so renderEntries
     * always finds it initialized.
     */
    private lateinit var adapter: ConjugationSearchAdapter
    /**
     * Holds the text-change subscription so onDestroyView can dispose it.
     */
    private var textChanges: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_verbs_search, container, false)

        // Paired with startPostponedEnterTransition in the pre-draw listener, so the transition
        // does not run before the gradient height has been set.
        postponeEnterTransition()

        // Image, transform and bounds changes run together over 375 ms.
        enterTransition = TransitionSet()
            .addTransition(androidx.transition.ChangeImageTransform())
            .addTransition(androidx.transition.ChangeTransform())
            .addTransition(androidx.transition.ChangeBounds())
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
            .setDuration(375L)

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code the mic button passes at launch, and only successful results
        // carrying data are used. Writing the first recognized phrase into the field fires the
        // text-change stream, which runs the search.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            requireView().findViewById<EditText>(ViewIds.searchEditText)
                .setText(result!![0], TextView.BufferType.EDITABLE)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val gradientView = requireView().findViewById<ImageView>(ViewIds.gradientBackgroundImage)
        val viewTreeObserver = gradientView.viewTreeObserver
        // Layout is complete by pre-draw, so the content height is known and the gradient is
        // stretched to match it. The listener removes itself so it runs only once. If the captured
        // observer is no longer alive, it is removed through the view's current observer instead.
        // Returning true lets this frame draw.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val gradient = requireView().findViewById<ImageView>(ViewIds.gradientBackgroundImage)
                val params = gradient.layoutParams
                val contentView = requireView().findViewById<RelativeLayout>(ViewIds.contentView)
                params.height = contentView.height
                gradient.layoutParams = params

                startPostponedEnterTransition()

                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                } else {
                    gradientView.viewTreeObserver.removeOnPreDrawListener(this)
                }
                return true
            }
        })

        // The search field takes focus and the keyboard opens right away, so typing can start
        // without a tap.
        val searchEditText = requireView().findViewById<EditText>(ViewIds.searchEditText)
        searchEditText.requestFocus()

        showKeyboard(requireContext(), searchEditText)

        // Clearing calls search("") directly rather than waiting for the debounced stream to
        // report the empty text.
        requireView().findViewById<ImageButton>(ViewIds.closeImageButton).setOnClickListener {
            requireView().findViewById<EditText>(ViewIds.searchEditText).setText("")
            viewModel.search("")
        }

        // If no activity can handle the recognizer intent, the exception is only printed and the
        // tap has no visible effect.
        requireView().findViewById<ImageButton>(ViewIds.micImageButton).setOnClickListener {
            try {
                val speechRecognitionHelper = SpeechRecognitionHelper()
                startActivityForResult(speechRecognitionHelper.getRecognizerIntent(), 100)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        // The 100 ms debounce keeps each keystroke of fast typing from starting its own search.
        // Only the last text after a pause is searched. The stream ends with the view.
        textChanges = RxTextView.textChanges(requireView().findViewById<EditText>(ViewIds.searchEditText))
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { sequence ->
                viewModel.search(sequence.toString())

                // Non-empty text swaps the mic button for the clear button: for example, "ama"
                // shows close and hides mic. Empty text restores the mic button.
                if (sequence.isNotEmpty()) {
                    requireView().findViewById<ImageButton>(ViewIds.micImageButton).visibility = View.GONE
                    requireView().findViewById<ImageButton>(ViewIds.closeImageButton).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageButton>(ViewIds.micImageButton).visibility = View.VISIBLE
                    requireView().findViewById<ImageButton>(ViewIds.closeImageButton).visibility = View.GONE
                }
            }

        // A tapped row opens the detail activity for that conjugation's id.
        adapter = ConjugationSearchAdapter { conjugation ->
            startActivity(ConjugationDetailActivity.createIntent(context!!, conjugation.id))
        }

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // Bound to viewLifecycleOwner, so the observer is dropped with the view. Null states are
        // skipped.
        viewModel.getState().observe(viewLifecycleOwner, Observer { state ->
            state?.let {
                render(state)
            }
        })

        // Set after the subscription exists, so the initial text (possibly null) triggers the
        // first search.
        requireView().findViewById<EditText>(ViewIds.searchEditText).setText(arguments?.getString(SEARCH_TEXT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the stream so debounced emissions do not call requireView after the view is gone.
        textChanges?.dispose()
    }

    override fun getViewModel(): KClass<ConjugationSearchViewModel> {
        return ConjugationSearchViewModel::class
    }

    private fun render(state: ConjugationSearchViewModel.State) {
        observe("conjugations", state.conjugations) { items -> renderEntries(items) }
    }

    private fun renderEntries(conjugations: List<ConjugationSearch>) {
        // INVISIBLE rather than GONE keeps the card's space in the layout when there are no
        // results.
        if (conjugations.isEmpty()) {
            requireView().findViewById<CardView>(ViewIds.cardView).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<CardView>(ViewIds.cardView).visibility = View.VISIBLE
        }

        // Starting a delayed transition before setItems animates the card's size change over 100
        // ms as rows are added or removed.
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<CardView>(ViewIds.cardView),
            androidx.transition.ChangeBounds().setDuration(100))

        adapter.setItems(conjugations)
    }

    companion object {

        private const val SEARCH_TEXT = "search-text"

        /**
         * Stores searchText, which may be null, under SEARCH_TEXT so onActivityCreated can prefill
         * the field.
         */
        fun newInstance(searchText: String?): ConjugationSearchFragment {
            val instance = ConjugationSearchFragment()
            val args = Bundle()
            args.putString(SEARCH_TEXT, searchText)
            instance.arguments = args
            return instance
        }
    }
}
