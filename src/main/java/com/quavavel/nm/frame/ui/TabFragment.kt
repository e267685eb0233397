/*
 * Fragment that pairs a TabLayout with a ViewPager2. Subclasses supply the tab titles and the
 * matching fragments, and the pager shows those fragments through a FragmentStateAdapter. A
 * TabLayoutMediator gives each tab a TextView, and a page-change callback enlarges and bolds the
 * selected tab's text. All of this is wired in onCreateView and unhooked in onDestroy.
 */
package com.quavavel.nm.frame.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavavel.nm.R

import java.util.ArrayList

/**
 * 基于TabLayout+viewpager2实现Fragment TabLayout切换
 */
abstract class TabFragment : Fragment() {
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    lateinit var fragments: ArrayList<Fragment>
    lateinit var mediator: TabLayoutMediator

    private val activeSize = 20
    private val normalSize = 14
    /**
     * Assumes each tab's customView is the TextView set by the mediator. On every page selection,
     * the selected tab gets 20sp bold text and all other tabs get 14sp normal text.
     */
    private val changeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val tabCount = tabLayout.tabCount
                if (tabCount > 0) {
                    for (i in 0 until tabCount) {
                        val tab = tabLayout.getTabAt(i)
                        val tabView = tab!!.customView as TextView?
                        if (tab.position == position) {
                            tabView!!.textSize = activeSize.toFloat()
                            tabView.typeface = Typeface.DEFAULT_BOLD
                            tabView.gravity = Gravity.CENTER
                        } else {
                            tabView!!.textSize = normalSize.toFloat()
                            tabView.typeface = Typeface.DEFAULT
                            tabView.gravity = Gravity.CENTER
                        }
                    }
                }
            }

        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_tab_layout, container, false)
        tabLayout = v.findViewById(R.id.tab_layout_sat_info)
        viewPager = v.findViewById(R.id.view_pager_sat_info_content)
        // Both getters must return non-null, or the !! throws. The page count comes from
        // tabs.size, so fragments needs at least that many entries, or createFragment throws for
        // the extra positions.
        val tabs: Array<String> = getTabTitles()!!;
        fragments = getTabFragments()!!;
        val  activeColor = Color.parseColor("#03A9F4")
        val normalColor = Color.parseColor("#61000000")
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Hands back the prebuilt instance held in fragments instead of creating a new
                // one.
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return tabs.size
            }
        }
        viewPager.registerOnPageChangeCallback(changeCallback)
        mediator = TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
            val tabView =
                TextView(context)
            // ColorStateList uses the first state set that matches. The selected state must
            // therefore come before the empty set, which matches every state and supplies
            // normalColor.
            val states = arrayOfNulls<IntArray?>(2)
            states[0] = intArrayOf(android.R.attr.state_selected)
            states[1] = intArrayOf()
            val colors = intArrayOf(
                activeColor,
                normalColor
            )
            val colorStateList = ColorStateList(states, colors)
            tabView.text = tabs[position]
            // Tabs start at normalSize, and changeCallback switches the sizes when a page is
            // selected.
            tabView.textSize = normalSize.toFloat()
            tabView.setTextColor(colorStateList)
            tabView.gravity = Gravity.CENTER
            tab.customView = tabView
        }
        mediator.attach()
        return v
    }

    abstract fun getTabTitles(): Array<String>?

    abstract fun getTabFragments(): ArrayList<Fragment>?



    override fun onDestroy() {
        // Detaching and unregistering undo the wiring from onCreateView, so the mediator and
        // callback no longer act on these views.
        mediator.detach()
        viewPager.unregisterOnPageChangeCallback(changeCallback)
        super.onDestroy()

    }
}
