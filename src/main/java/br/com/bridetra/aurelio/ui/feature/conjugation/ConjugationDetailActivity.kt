/*
 * Shows the full conjugation of one verb, whose infinitive arrives as an intent extra, and keeps a
 * four-tab strip in step with a scrolling list of mood sections. onCreate wires the views and asks
 * the view model to load; the conjugations it renders are built into the container, and their
 * section views are kept in conjugationViews. Tapping a tab smooth-scrolls to that section, and
 * stopping a scroll selects the tab for the section in view. Both paths share activeTabPosition,
 * which is set before a tab is selected so that the selection does not scroll the view again.
 */
package br.com.bridetra.aurelio.ui.feature.conjugation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import br.com.bridetra.aurelio.ResourceIds
import br.com.bridetra.aurelio.data.billing.SpeechRecognitionHelper
import br.com.bridetra.aurelio.entity.domain.entry.Conjugation
import br.com.bridetra.aurelio.formatter.ConjugationLayoutBuilder
import br.com.bridetra.aurelio.mini.R
import br.com.bridetra.aurelio.ui.base.BaseViewModelActivity
import br.com.bridetra.aurelio.ui.custom_view.NonFocusingScrollView
import com.google.android.material.tabs.TabLayout
import kotlin.reflect.KClass

class ConjugationDetailActivity : BaseViewModelActivity<ConjugationDetailViewModel>() {

    companion object {
        private const val VERB_INFINITIVE = "verb-infinitive"

        /**
         * Builds the only intent this screen expects; onCreate force-unwraps the extra, so
         * launching without it throws.
         */
        fun createIntent(context: Context, verbInfinitive: String): Intent {
            val intent = Intent(context, ConjugationDetailActivity::class.java)
            intent.putExtra(VERB_INFINITIVE, verbInfinitive)
            return intent
        }
    }

    /**
     *  Properties
     */

    private var verbInfinitive: String? = null
    private var activeTabPosition: Int = 0
    /**
     * Null until conjugations are rendered; the scroll handlers read section y positions from it
     * and do nothing while it is null.
     */
    private var conjugationViews: ConjugationLayoutBuilder.ConjugationViews? = null

    /**
     *  Overridden functions
     */

    override fun getViewModel(): KClass<ConjugationDetailViewModel> = ConjugationDetailViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_conjugation_detail)
        setSupportActionBar(findViewById(ResourceIds.ViewIds.toolbar))

        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.verb_conjugator)
        }

        verbInfinitive = intent.getStringExtra(VERB_INFINITIVE)
        findViewById<TextView>(ResourceIds.ViewIds.tvEntryHead).setText(verbInfinitive)

        setupTabLayout()
        setupScroll()

        // Loading starts before observing, so the first state is received once the observer is
        // registered.
        viewModel.load(verbInfinitive!!)
        viewModel.state.observe(this) { state ->
            state?.also { render(it) }
        }

        findViewById<LinearLayout>(ResourceIds.ViewIds.searchBar).setOnClickListener {
            startActivity(ConjugationSearchActivity.createIntent(this))
        }

        findViewById<ImageButton>(ResourceIds.ViewIds.micImageButton).setOnClickListener {
            try {
                // Request code 100 must match the check in onActivityResult. Devices without a
                // recognizer throw here, and the tap is then ignored apart from the stack trace.
                startActivityForResult(SpeechRecognitionHelper().recognizerIntent, 100)
            } catch (ifNotAvailable: ActivityNotFoundException) {
                ifNotAvailable.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val textMatchList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            // Only the first recognition match is used as the search query.
            startActivity(ConjugationSearchActivity.createIntent(this, textMatchList[0]))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) finish()

        return super.onOptionsItemSelected(item)
    }

    /**
     *  Private functions
     */

    private fun render(state: ConjugationDetailViewModel.State) {
        // An empty list leaves any previously built layout in place.
        observe("conjugations", state.conjugations) {
            if (it.isNotEmpty()) setupConjugations(it)
        }
    }

    private fun setupConjugations(list: List<Conjugation>) {
        // Rebuilds the sections inside conjugationContainer and keeps the returned views for the
        // tab and scroll logic.
        conjugationViews = ConjugationLayoutBuilder(this, findViewById(ResourceIds.ViewIds.conjugationContainer))
                .setupConjugations(list)
    }

    private fun setupTabLayout() {
        findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout).also {
            it.addTab(it.newTab().setText("Todos"))
            it.addTab(it.newTab().setText("Indicativo"))
            it.addTab(it.newTab().setText("Subjuntivo"))
            it.addTab(it.newTab().setText("Imperativo"))

            // activeTabPosition is not changed here, so a tap scrolls and the stopped-scroll
            // handler later records the new position.
            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    scrollToSection(tab.position, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        //Adding margin programmatically for spacing between tab labels
        for (i in 0 until findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout).tabCount) {
            // The TabLayout's first child holds one view per tab, so index i picks the view of tab
            // i.
            val tmp = findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout).getChildAt(0) as ViewGroup
            val tab = tmp.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(15, 0, 15, 0)
            tab.requestLayout()
        }
    }

    private fun setupScroll() {
        findViewById<NonFocusingScrollView>(ResourceIds.ViewIds.scrollView).also {
            // Every scroll change restarts the view's stop check, which ends in onScrollStopped
            // below.
            it.viewTreeObserver.addOnScrollChangedListener {
                findViewById<NonFocusingScrollView>(ResourceIds.ViewIds.scrollView).startScrollStopCheck()
            }

            // When scrolling stops, selects the tab of the section shown at the current scroll position
            it.setOnScrollStoppedListener(object : NonFocusingScrollView.OnScrollStoppedListener {
                override fun onScrollStopped() {
                    if (conjugationViews == null) return

                    val scrollY = findViewById<NonFocusingScrollView>(ResourceIds.ViewIds.scrollView).scrollY.toFloat()
                    val tabLayout = findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout)

                    // Picks the section whose top lies at or above scrollY. For example, with the
                    // indicative view at y 800, the subjunctive view at 2000 and the imperative
                    // view at 3000, a scrollY of 1500 selects tab 1. Each branch skips if that tab
                    // is already active, so repeated stops do nothing.
                    when {
                        scrollY < conjugationViews!!.indicativeView.y && activeTabPosition != 0 -> {
                            // Set before select() so that the onTabSelected callback reaches
                            // scrollToSection with an equal position and returns without moving
                            // the view.
                            activeTabPosition = 0
                            scrollToSection(activeTabPosition, false)
                            tabLayout.getTabAt(activeTabPosition)?.select()
                        }
                        scrollY >= conjugationViews!!.indicativeView.y && scrollY < conjugationViews!!.subjunctiveView.y
                                && activeTabPosition != 1 -> {
                            activeTabPosition = 1
                            scrollToSection(activeTabPosition, false)
                            tabLayout.getTabAt(activeTabPosition)?.select()
                        }
                        scrollY >= conjugationViews!!.subjunctiveView.y && scrollY < conjugationViews!!.imperativeView.y
                                && activeTabPosition != 2 -> {
                            activeTabPosition = 2
                            scrollToSection(activeTabPosition, false)
                            tabLayout.getTabAt(activeTabPosition)?.select()
                        }
                        scrollY >= conjugationViews!!.imperativeView.y && activeTabPosition != 3 -> {
                            activeTabPosition = 3
                            scrollToSection(activeTabPosition, false)
                            tabLayout.getTabAt(activeTabPosition)?.select()
                        }
                    }
                }
            })
        }
    }

    private fun scrollToSection(position: Int, smooth: Boolean) {
        // Also filters the re-entrant call made when the scroll handler selects a tab.
        if (position == activeTabPosition) return

        // Calls with smooth false scroll nothing, so only tab taps move the view.
        if (smooth && conjugationViews != null) {
            findViewById<NonFocusingScrollView>(ResourceIds.ViewIds.scrollView).also {
                when (position) {
                    0 -> it.smoothScrollTo(0, 0)
                    // The target is 100 pixels past the section's y. For example, an indicative
                    // view at y 800 scrolls to 900.
                    1 -> it.smoothScrollTo(0, 100 + conjugationViews!!.indicativeView.y.toInt())
                    2 -> it.smoothScrollTo(0, 100 + conjugationViews!!.subjunctiveView.y.toInt())
                    3 -> it.smoothScrollTo(0, 100 + conjugationViews!!.imperativeView.y.toInt())
                }
            }
        }
    }
}
