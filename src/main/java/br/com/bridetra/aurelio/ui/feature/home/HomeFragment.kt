/*
 * Drives the home screen: a collapsing app bar whose logo, search box, gradient and welcome text
 * are moved and faded by hand as it scrolls, above a list of publications and daily words fed by
 * HomeViewModel. The layout values are measured once in a pre-draw callback, and every app bar
 * offset change then turns into a 0–1 collapse fraction that recalculatePositions applies to each
 * view. The fraction is saved across recreation so the first pre-draw can restore the collapsed
 * look. The search box and the voice button both open SearchFragment with shared-element
 * transitions. The signed-in state chooses between a first-name greeting and a search-limit label.
 */
package br.com.bridetra.aurelio.ui.feature.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionSet
import br.com.bridetra.aurelio.MainActivity
import br.com.bridetra.aurelio.ResourceIds
import br.com.bridetra.aurelio.data.billing.SpeechRecognitionHelper
import br.com.bridetra.aurelio.di.Injectable
import br.com.bridetra.aurelio.dialog.EntryActionDialog
import br.com.bridetra.aurelio.entity.FormattedDailyWord
import br.com.bridetra.aurelio.entity.local.FavoritesEntry
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState
import br.com.bridetra.aurelio.mini.R
import br.com.bridetra.aurelio.repository.WordClassRepository
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository
import br.com.bridetra.aurelio.ui.base.BaseViewModelFragment
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity
import br.com.bridetra.aurelio.ui.feature.license.LicenseActivity
import br.com.bridetra.aurelio.ui.feature.publications.PublicationDetailActivity
import br.com.bridetra.aurelio.ui.feature.publications.PublicationsAdapter
import br.com.bridetra.aurelio.ui.feature.search.SearchFragment
import br.com.bridetra.aurelio.ui.util.adjustForStatusBar
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.reflect.KClass

class HomeFragment : BaseViewModelFragment<HomeViewModel>(), Injectable {

    override fun getViewModel(): KClass<HomeViewModel> = HomeViewModel::class

    lateinit var entryRepository: EntryRepository
    lateinit var wordClassRepository: WordClassRepository

    private lateinit var publicationsAdapter: PublicationsAdapter

    // Measurements
    private var logoHeight: Float = 0f
    private var logoContainerHeight: Float = 0f
    private var appBarHeight: Int = 0

    /**
     * Y values of the fully expanded layout. preCalculateDimensions fills them in, and
     * recalculatePositions uses them as the start of each interpolation.
     */
    private var initialLogoContainerY: Float = 0f
    private var initialSearchBarBaseY: Float = 0f
    private var initialLogoBackgroundBaseY: Float = 0f

    /**
     * With factor 1.8 the curve is input raised to 3.6, so the welcome text is already faint at
     * half collapse: 0.5^3.6 ≈ 0.08.
     */
    private val accelInterpolator = AccelerateInterpolator(1.8f)

    /**
     * -1 means no collapse fraction has been recorded yet. Real values lie between 0 (expanded)
     * and 1 (collapsed).
     */
    private var lastPercentage: Float = -1f
    /**
     * Starts at -1 so the first posted check always differs from a real height and triggers a
     * layout pass.
     */
    private var lastGradientHeight: Int = -1

    /**
     * Linear interpolation. For example, lerp(600f, 168f, 0.25f) = 600 + 0.25 × (−432) = 492.
     */
    private fun lerp(start: Float, end: Float, percentage: Float) = start + percentage * (end - start)

    private fun recalculatePositions(percentage: Float) {

        // logoHeight stays 0 until preCalculateDimensions has run, so offset events that arrive
        // before the first pre-draw are ignored. This also avoids dividing by zero in the scale
        // below.
        if (logoHeight == 0f) return

        // The gradient shrinks from the full app bar height to the toolbar height. With an app bar
        // of 600 px and a toolbar of 168 px, a fraction of 0.5 gives 384 px.
        requireView().findViewById<ImageView>(ResourceIds.ViewIds.gradientBackgroundImage).layoutParams.height = lerp(
            appBarHeight.toFloat(),
            requireView().findViewById<Toolbar>(ResourceIds.ViewIds.toolbar).height.toFloat(),
            percentage
        ).toInt()

        // Re-layout the gradient only when its height actually changed
        requireView().findViewById<ImageView>(ResourceIds.ViewIds.gradientBackgroundImage).post {
            // The runnable may run after the view is destroyed. requireView would throw then, so
            // the nullable view is checked first.
            if (view?.findViewById<ImageView>(ResourceIds.ViewIds.gradientBackgroundImage) != null) {
                if (lastGradientHeight != requireView().findViewById<ImageView>(ResourceIds.ViewIds.gradientBackgroundImage)?.layoutParams?.height) {
                    lastGradientHeight = requireView().findViewById<ImageView>(ResourceIds.ViewIds.gradientBackgroundImage)?.layoutParams?.height!!
                    requireView().findViewById<ImageView>(ResourceIds.ViewIds.gradientBackgroundImage)?.requestLayout()
                }
            }
        }

        // starting position -> end position
        requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.searchContainer).y = lerp(
            initialSearchBarBaseY - requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.searchContainer).height / 2f,
            requireView().findViewById<Toolbar>(ResourceIds.ViewIds.toolbar).height
                .toFloat() - requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.searchContainer).height,
            percentage
        )

        // Scales the logo down to fit the toolbar placeholder. With a 120 px logo and a 60 px
        // placeholder, the scale is 1 at 0, 0.75 at 0.5 and 0.5 when fully collapsed.
        val logoContainerHeightScale = lerp(
            1f,
            requireView().findViewById<View>(ResourceIds.ViewIds.toolbarLogoPlaceholder).height / logoHeight,
            percentage
        )

        requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.logoContainer).scaleY = logoContainerHeightScale
        requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.logoContainer).scaleX = logoContainerHeightScale

        // starting position -> end position
        requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.logoContainer).y = lerp(
            initialLogoContainerY,
            requireView().findViewById<View>(ResourceIds.ViewIds.toolbarLogoPlaceholder).y,
            percentage
        ) - lerp(
            0f,
            requireView().findViewById<View>(ResourceIds.ViewIds.toolbarLogoPlaceholder).height.toFloat(),
            percentage
        ) / 2

        // Feeding 1 − percentage makes the text fully visible when expanded and fully gone when
        // collapsed.
        requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.welcomeContainer).alpha =
                accelInterpolator.getInterpolation(1 - percentage)

        requireView().findViewById<ImageView>(ResourceIds.ViewIds.logoBackgroundImage).alpha = lerp(
            0.09f,
            0f,
            percentage
        )

        // starting position -> end position
        requireView().findViewById<ImageView>(ResourceIds.ViewIds.logoBackgroundImage).y = lerp(
            initialLogoBackgroundBaseY,
            requireView().findViewById<Toolbar>(ResourceIds.ViewIds.toolbar).height -
                    requireView().findViewById<ImageView>(ResourceIds.ViewIds.logoBackgroundImage).height
                        .toFloat(),
            percentage
        )

        // While expanded, the list is pushed down by half the search box height, because the box
        // sits centred on the app bar's bottom edge. The offset reaches 0 when collapsed.
        requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.rvPublications).translationY = lerp(
            requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.searchContainer).height / 2f,
            0f,
            percentage
        )
    }

    /**
     * Must run after layout, because every value here is a measured view height. It is called only
     * from the one-shot pre-draw listener.
     */
    private fun preCalculateDimensions() {
        // Measure AppBar
        appBarHeight = requireView().findViewById<AppBarLayout>(ResourceIds.ViewIds.appBar).height

        // Measure logo
        logoHeight = requireView().findViewById<ImageView>(ResourceIds.ViewIds.toolbarLogo).height.toFloat()

        // Measure logo container
        val appBarCenterY: Float = appBarHeight / 2f
        // Centres the logo container vertically in the app bar. With a 600 px bar and a 200 px
        // container, it sits at y = 200.
        initialLogoContainerY =
            appBarCenterY - requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.logoContainer).height / 2f
        logoContainerHeight =
                requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.logoContainer).height.toFloat()

        // Measure search bar
        initialSearchBarBaseY = appBarHeight.toFloat()

        // Measure logo background
        initialLogoBackgroundBaseY =
                (appBarHeight - requireView().findViewById<ImageView>(ResourceIds.ViewIds.logoBackgroundImage).height).toFloat()

        requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.logoContainer).y = initialLogoContainerY

        // Reads the coordinator's position; the value is not used
        requireView().findViewById<CoordinatorLayout>(ResourceIds.ViewIds.coordinatorLayout).y
        requireActivity().adjustForStatusBar()
        // The height is read again after adjustForStatusBar, so recalculatePositions uses the
        // latest value. The initial Y values above keep the first reading.
        appBarHeight = requireView().findViewById<AppBarLayout>(ResourceIds.ViewIds.appBar).height
    }

    /**
     * Used for the identified and anonymous states. Tapping the label opens the license screen,
     * and the text shows the view model's current search limit.
     */
    private fun setupSearchLimit() {
        requireView().findViewById<TextView>(ResourceIds.ViewIds.tvSearchLimitLabel).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ResourceIds.ViewIds.tvSearchLimitLabel).setOnClickListener {
            // context!! throws if the fragment is detached when the label is tapped.
            startActivity(LicenseActivity.createIntent(context!!))
        }
        requireView().findViewById<TextView>(ResourceIds.ViewIds.tvSearchLimitLabel).text =
            getString(R.string.search_limit_label, viewModel.searchLimit)
    }

    private fun setupPublicationsAdapter() {
        requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.rvPublications).layoutManager = LinearLayoutManager(context)

        // The adapter starts empty and is filled later by render. Tapping a publication opens its
        // postUrl in the detail screen.
        publicationsAdapter = PublicationsAdapter(requireContext(), emptyList()) {
            startActivity(PublicationDetailActivity.createIntent(requireContext(), it.postUrl))
        }
        requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.rvPublications).adapter = publicationsAdapter
        publicationsAdapter.setDailyWordListeners(object :
            PublicationsAdapter.DailyWordListeners {

            override fun clickFavoriteDailyWord(favorite: FavoritesEntry) {
                viewModel.toggleFavorite(favorite)
            }

            // A null daily word is ignored. Otherwise the entry detail opens with the entry id,
            // true and the daily word date.
            override fun clickDailyWord(dailyWord: FormattedDailyWord?) {
                dailyWord?.let {
                    startActivity(
                        EntryDetailActivity.createIntent(
                            requireContext(),
                            it.entry.entryId,
                            true,
                            it.dailyWordDate
                        )
                    )
                }
            }

            override fun clickShareDailyWord(dailyWord: FormattedDailyWord?) {
                dailyWord?.let {
                    EntryActionDialog(
                        requireActivity(), dailyWord.entry, true,
                        dailyWord.dailyWordDate
                    ).show()
                }
            }
        })
    }

    /**
     * An empty textSearch opens the search screen without a query. The voice result passes the
     * recognised text instead.
     */
    private fun showSearchFragment(textSearch: String = "") {

        val searchFragment = SearchFragment.newInstance(textSearch)
        val fragmentTransaction = requireFragmentManager().beginTransaction()

        // Below Lollipop, the fragment is swapped with no transitions or shared elements.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The gradient is excluded from this set but still registered as a shared element
            // below, so only the shared-element transition animates it.
            val transition = TransitionSet()
                .addTransition(androidx.transition.Fade().addTarget(R.id.logoContainer))
                .addTransition(androidx.transition.ChangeImageTransform())
                .addTransition(androidx.transition.ChangeTransform())
                .addTransition(androidx.transition.ChangeBounds())
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .setDuration(375)
                .excludeTarget(requireView().findViewById<ImageView>(ResourceIds.ViewIds.gradientBackgroundImage), true)

            // The same set is used for this fragment's enter and exit transitions, so going to
            // search and coming back look symmetric.
            enterTransition = transition
            exitTransition = transition


            // Each view is shared under its own transitionName, so SearchFragment must use
            // matching names for the morph to run.
            fragmentTransaction.setReorderingAllowed(true)
                .addSharedElement(
                    requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.searchContainer),
                    requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.searchContainer)
                        .transitionName
                )
                .addSharedElement(
                    requireView().findViewById<ImageView>(ResourceIds.ViewIds.gradientBackgroundImage),
                    requireView().findViewById<ImageView>(ResourceIds.ViewIds.gradientBackgroundImage)
                        .transitionName
                )
                .addSharedElement(
                    requireView().findViewById<ImageView>(ResourceIds.ViewIds.logoBackgroundImage),
                    requireView().findViewById<ImageView>(ResourceIds.ViewIds.logoBackgroundImage)
                        .transitionName
                )
                .addSharedElement(
                    requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.logoContainer),
                    requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.logoContainer)
                        .transitionName
                )
        }

        // Added to the back stack so that Back returns to this fragment. It is tagged with the
        // SearchFragment class name.
        fragmentTransaction.replace(R.id.fragmentContainer, searchFragment, SearchFragment::class.simpleName)
            .addToBackStack(null)
            .commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Holds the enter transition until the pre-draw listener has measured and placed the
        // views, then startPostponedEnterTransition releases it.
        postponeEnterTransition()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from SearchFragment through the back stack.
        viewModel.releaseResources()
        viewModel.resetState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the collapse fraction so that onViewCreated can restore it after recreation. -1
        // is stored when the bar has not moved.
        outState.putFloat(KEY_LAST_PERCENTAGE, lastPercentage)
    }

    private fun render(state: HomeViewModel.HomeState) {
        // The list is shown only for a non-null, non-empty list. Nothing here hides it again.
        state::publications { publications ->

            if (publications != null && publications.isNotEmpty()) {
                requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.rvPublications).visibility = View.VISIBLE
                publicationsAdapter.submitList(publications)
            }
        }

        state::dailyWords { dailyWords ->
            dailyWords?.let { publicationsAdapter.setDailyWordData(it) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(viewModel) {

            handleAuthType(currentAuthType)

            // Must come before the state observer is registered, because render uses the lateinit
            // publicationsAdapter and would throw if it were not yet set.
            setupPublicationsAdapter()

            // Observers are tied to the lifecycle of the fragment's view and skip null emissions.
            state.observe(viewLifecycleOwner, Observer { it?.also(this@HomeFragment::render) })

            authTypeChanges.observe(viewLifecycleOwner, Observer { from ->
                from?.also {
                    handleAuthType(it)
                }
            })

            // Keeps the label's full text in sync with the limit. The offset listener may later
            // replace it with the bare number when the bar is collapsed.
            searchLimitChanges.observe(viewLifecycleOwner, Observer { from ->
                from?.also {
                    requireView().findViewById<TextView>(ResourceIds.ViewIds.tvSearchLimitLabel).text =
                        getString(R.string.search_limit_label, it)
                }
            })
        }
    }

    /**
     * ACTIVATED hides the limit label, IDENTIFIED shows it, and both greet the user by first name:
     * "Maria Silva" becomes " Maria! ". ANONYMOUS shows only the limit, and any other code changes
     * nothing.
     */
    private fun handleAuthType(authType: Int) {
        if (authType == AuthState.ACTIVATED.code) {
            requireView().findViewById<TextView>(ResourceIds.ViewIds.tvSearchLimitLabel).visibility = View.GONE
            requireView().findViewById<TextView>(ResourceIds.ViewIds.tvUserName).text =
                StringBuilder().append(" ").append(viewModel.userName.substringBefore(" ")).append("! ").toString()
        } else if (authType == AuthState.IDENTIFIED.code) {
            setupSearchLimit()
            requireView().findViewById<TextView>(ResourceIds.ViewIds.tvUserName).text =
                StringBuilder().append(" ").append(viewModel.userName.substringBefore(" ")).append("! ").toString()
        } else if (authType == AuthState.ANONYMOUS.code) {
            setupSearchLimit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a saved state, or without the key, the fraction is -1, so the pre-draw skips
        // restoring positions.
        lastPercentage = savedInstanceState?.getFloat(KEY_LAST_PERCENTAGE, -1f) ?: -1f

        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        requireView().findViewById<ImageButton>(ResourceIds.ViewIds.drawerMenuButton).setOnClickListener {
            (requireActivity() as MainActivity).toggleDrawerMenu()
        }

        requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.searchBar).setOnClickListener {
            showSearchFragment()
        }

        requireView().findViewById<CoordinatorLayout>(ResourceIds.ViewIds.coordinatorLayout).viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // Removes itself after the first call, so measurement happens only once per view.
                // Returning true lets this frame draw with the positions just set.
                override fun onPreDraw(): Boolean {
                    preCalculateDimensions()
                    requireView().findViewById<CoordinatorLayout>(ResourceIds.ViewIds.coordinatorLayout).viewTreeObserver.removeOnPreDrawListener(
                        this
                    )

                    // Restores the collapsed look after recreation. The app bar's own offset is
                    // not restored here.
                    if (lastPercentage > -1f) {
                        recalculatePositions(lastPercentage)
                    }

                    startPostponedEnterTransition()

                    return true
                }
            })

        requireView().findViewById<AppBarLayout>(ResourceIds.ViewIds.appBar).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Turns the offset into a collapse fraction. An offset of −216 on a 432 px scroll
                // range gives 0.5.
                val percentage = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange

                lastPercentage = percentage
                recalculatePositions(percentage)

                if (requireView().findViewById<TextView>(ResourceIds.ViewIds.tvSearchLimitLabel).visibility == View.VISIBLE) {
                    // Above 70% collapse the label is shortened to the bare limit. For example,
                    // 0.8 shows just "5" to fit the small bar.
                    if (percentage > .7) {
                        requireView().findViewById<TextView>(ResourceIds.ViewIds.tvSearchLimitLabel).text = "${viewModel.searchLimit}"
                    } else {
                        requireView().findViewById<TextView>(ResourceIds.ViewIds.tvSearchLimitLabel).text =
                            getString(R.string.search_limit_label, viewModel.searchLimit)
                    }
                }
            }
        })

        requireView().findViewById<ImageButton>(ResourceIds.ViewIds.btnMic).setOnClickListener {
            try {
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(SpeechRecognitionHelper().getRecognizerIntent(), 100)
            } catch (task: ActivityNotFoundException) {
                // With no speech recogniser installed, the tap only logs the exception and nothing
                // is shown to the user.
                task.printStackTrace()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                val result = intent
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Uses the first entry of the recognition results as the search text.
                showSearchFragment(result[0])

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the call in onResume, so the view model's resources are also released when
        // the view goes away.
        viewModel.releaseResources()
    }

    companion object {
        private const val KEY_LAST_PERCENTAGE = "key_last_percentage"
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
