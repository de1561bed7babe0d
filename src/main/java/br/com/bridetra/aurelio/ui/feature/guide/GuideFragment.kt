/*
 * Shows the quick guide as 19 swipeable pages under a strip of titled tabs. onViewCreated creates
 * a GuidePagerAdapter on the child fragment manager, sets it on the pager, lets the TabLayout
 * build its tabs from the adapter's titles and then spaces those tabs. The adapter maps each
 * position to one QuickGuideItemType, taking the tab title from its titleResource and the page
 * from its guideType. Its count and both position tables must therefore stay in step.
 */
package br.com.bridetra.aurelio.ui.feature.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import br.com.bridetra.aurelio.ResourceIds
import br.com.bridetra.aurelio.entity.QuickGuideItemType
import br.com.bridetra.aurelio.mini.R
import br.com.bridetra.aurelio.ui.StubFragment
import br.com.bridetra.aurelio.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayout

class GuideFragment : BaseFragment(){

  companion object {
    fun newInstance(): GuideFragment = GuideFragment()
  }

  /**
   * Set in onViewCreated and replaced each time the view is recreated; reading it before that
   * throws.
   */
  private lateinit var adapter: GuidePagerAdapter

  /**
   * Inflates without attaching; the container only supplies layout parameters.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(
    R.layout.fragment_guide, container, false
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The pages belong to this fragment's own manager, so they go with its view.
    adapter = GuidePagerAdapter(childFragmentManager)
    requireView().findViewById<ViewPager>(ResourceIds.ViewIds.guidePager).adapter = adapter
    // The tabs are built from the adapter's page titles, so the adapter has to be set first;
    // otherwise the loop below finds no tabs.
    requireView().findViewById<TabLayout>(ResourceIds.ViewIds.guideTabLayout).setupWithViewPager(requireView().findViewById(ResourceIds.ViewIds.guidePager))
    // Same spacing as EntryDetailDelegateImpl.setupTabMargins: each tab view in the strip gets 15
    // pixel side margins.
    for(i in 0 until requireView().findViewById<TabLayout>(ResourceIds.ViewIds.guideTabLayout).tabCount) {
      val tabs = requireView().findViewById<TabLayout>(ResourceIds.ViewIds.guideTabLayout).getChildAt(0) as ViewGroup
      val tab = tabs.getChildAt(i)
      val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.setMargins(15, 0, 15, 0)
      tab.requestLayout()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Inner so it can call the fragment's getString; as a state pager adapter it may drop pages far
   * from the current one and recreate them later through getItem.
   */
  inner class GuidePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Must equal the cases 0 to 18 below; a larger count would add pages with an empty title and a
     * StubFragment.
     */
    override fun getCount() = 19

    /**
     * The order here is the tab order, for instance position 7 gives the ETIMOLOGY title; the
     * empty string covers any position past 18.
     */
    override fun getPageTitle(position: Int): CharSequence? {
      return when (position) {
        0 ->  getString(QuickGuideItemType.ENTRY.titleResource)
        1 ->  getString(QuickGuideItemType.ENTRY_HEAD.titleResource)
        2 -> getString(QuickGuideItemType.MOST_FREQUENT_WORDS.titleResource)
        3 -> getString(QuickGuideItemType.SYLLABIC_SEPARATION.titleResource)
        4 -> getString(QuickGuideItemType.IDENTIFYING_SIGNS.titleResource)
        5 -> getString(QuickGuideItemType.INDICE.titleResource)
        6 -> getString(QuickGuideItemType.ORTHOEPY.titleResource)
        7 -> getString(QuickGuideItemType.ETIMOLOGY.titleResource)
        8 -> getString(QuickGuideItemType.DERIVED.titleResource)
        9 -> getString(QuickGuideItemType.ABBREVIATIONS.titleResource)
        10 -> getString(QuickGuideItemType.WORD_CLASS.titleResource)
        11 -> getString(QuickGuideItemType.REGENCY.titleResource)
        12 -> getString(QuickGuideItemType.RUBRIC.titleResource)
        13 -> getString(QuickGuideItemType.DEFINITION_NUMBER.titleResource)
        14 -> getString(QuickGuideItemType.DEFINITION.titleResource)
        15 -> getString(QuickGuideItemType.EXAMPLE.titleResource)
        16 -> getString(QuickGuideItemType.ACHEGA.titleResource)
        17 -> getString(QuickGuideItemType.REMISSIVE.titleResource)
        18 -> getString(QuickGuideItemType.LOCUTION.titleResource)
        else -> ""
      }

    }

    /**
     * Uses the same order as getPageTitle so that each page matches its tab, for instance position
     * 7 passes ETIMOLOGY's guideType to GuideSections.create; any other position gets a
     * StubFragment.
     */
    override fun getItem(position: Int): Fragment = when(position){
      0 -> GuideSections.create(QuickGuideItemType.ENTRY.guideType)
      1 -> GuideSections.create(QuickGuideItemType.ENTRY_HEAD.guideType)
      2 -> GuideSections.create(QuickGuideItemType.MOST_FREQUENT_WORDS.guideType)
      3 ->GuideSections.create(QuickGuideItemType.SYLLABIC_SEPARATION.guideType)
      4 -> GuideSections.create(QuickGuideItemType.IDENTIFYING_SIGNS.guideType)
      5 -> GuideSections.create(QuickGuideItemType.INDICE.guideType)
      6 -> GuideSections.create(QuickGuideItemType.ORTHOEPY.guideType)
      7 -> GuideSections.create(QuickGuideItemType.ETIMOLOGY.guideType)
      8 -> GuideSections.create(QuickGuideItemType.DERIVED.guideType)
      9 -> GuideSections.create(QuickGuideItemType.ABBREVIATIONS.guideType)
      10 -> GuideSections.create(QuickGuideItemType.WORD_CLASS.guideType)
      11 -> GuideSections.create(QuickGuideItemType.REGENCY.guideType)
      12 -> GuideSections.create(QuickGuideItemType.RUBRIC.guideType)
      13 -> GuideSections.create(QuickGuideItemType.DEFINITION_NUMBER.guideType)
      14 -> GuideSections.create(QuickGuideItemType.DEFINITION.guideType)
      15 -> GuideSections.create(QuickGuideItemType.EXAMPLE.guideType)
      16 -> GuideSections.create(QuickGuideItemType.ACHEGA.guideType)
      17 -> GuideSections.create(QuickGuideItemType.REMISSIVE.guideType)
      18 -> GuideSections.create(QuickGuideItemType.LOCUTION.guideType)
      else -> {StubFragment()}
    }
  }

}
