/*
 * Builds the entry detail screen's views from a FormattedEntry and wires up its bottom sheet and
 * tab strip for EntryDetailActivity. buildLayout fills the head container first and then the entry
 * container from the same entry, and returns the body builder's locution separator.
 * setupBottomSheetCallback links a background view's visibility and alpha to how far the sheet has
 * slid, and passes the expanded and collapsed states to the caller's lambdas. Views are looked up
 * through the activity, so its layout must contain the ids used here.
 */
package br.com.bridetra.aurelio.ui.feature.entry_detail

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.bridetra.aurelio.formatter.EntryHeadLayoutBuilder
import br.com.bridetra.aurelio.formatter.EntryLayoutBuilder
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry
import br.com.bridetra.aurelio.mini.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout

class EntryDetailDelegateImpl (private val activity: EntryDetailActivity) {
  /**
   * Returns the body builder's locutionSeparator once both builds have run; the declared type is
   * View?, so callers must handle null.
   */
  fun buildLayout(formattedEntry: FormattedEntry, orthographicAgreementCallback: () -> Unit, speakerCallback: () -> Unit): View? {
    val headContainer: ViewGroup = activity.findViewById(R.id.entryHeadContainer)
    val entryContainer: ViewGroup = activity.findViewById(R.id.entryContainer)
    // Turning the flag into 1 or 0 and then testing it against 1 passes the head builder exactly
    // the value of isMostFrequent.
    val agreementFlag = if (formattedEntry.isMostFrequent) 1 else 0
    val number = formattedEntry.agreementSymbol
    val headView =
      EntryHeadLayoutBuilder(
        activity,
        headContainer,
        agreementFlag == 1,
        number,
        orthographicAgreementCallback,
        speakerCallback
      )
    headView.build(formattedEntry)
    val layoutBuilder = EntryLayoutBuilder(activity, entryContainer)
    layoutBuilder.build((formattedEntry))
    val locutionSeparator = layoutBuilder.locutionSeparator
    return locutionSeparator
  }

  /**
   * A null behavior leaves everything unchanged; otherwise this single callback replaces any
   * callback set earlier.
   */
  fun <T : View> setupBottomSheetCallback(bottomSheetBehavior: BottomSheetBehavior<T>?, bottomSheetBackground: View, rootViewHeight: Int, bottomSheetExpanded: () -> Unit, bottomSheetCollapsed: () -> Unit){

    bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Offsets run from 0 when collapsed to 1 when expanded, so at 0.5 the background shows at
        // half opacity; at 0 or below, on the way to hidden, it is removed from layout.
        if (slideOffset > 0) {
          bottomSheetBackground.visibility = View.VISIBLE
          bottomSheetBackground.alpha = slideOffset
          // Fully expanded to the root height: square corners on a plain background
          if (slideOffset == 1f && bottomSheet.height == rootViewHeight) {
            bottomSheet.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
          } else{
            bottomSheet.background = ContextCompat.getDrawable(activity, R.drawable.top_rounded_background)
          }
        } else {
          bottomSheetBackground.visibility = View.GONE
        }
      }

      // Only expanded and collapsed are passed on; dragging, settling and the other states are
      // ignored.
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
          BottomSheetBehavior.STATE_EXPANDED -> bottomSheetExpanded()
          BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetCollapsed()
        }
      }

    })
  }

  /**
   * The tab views sit in the TabLayout's first child, and each gets 15 pixel side margins, so
   * neighbouring tabs end up 30 pixels apart; tabs added after this call are not touched.
   */
  fun setupTabMargins(tabLayout: TabLayout) {
    for (i in 0 until tabLayout.tabCount) {
      val tabs = tabLayout.getChildAt(0) as ViewGroup
      val tab = tabs.getChildAt(i)
      val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.setMargins(15, 0, 15, 0)
      tab.requestLayout()
    }
  }
}
