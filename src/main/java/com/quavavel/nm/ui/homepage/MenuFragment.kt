/*
 * Builds the home page's paged content. onCreateView inflates the menu layout, wraps the list from
 * createFunctionFragments in MainPagerAdapter and attaches it to the ViewPager2. The adapter
 * receives this fragment through menuFragment, so the pages are owned by this fragment's child
 * fragment manager and lifecycle.
 */
package com.quavavel.nm.ui.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavavel.nm.R

/**
 * 首页主要逻辑的Fragment
 */
class MenuFragment : Fragment() {

    var menuFragment: MenuFragment = this

    lateinit var mainPagerAdapter: MainPagerAdapter

    private var firstPosition: Int = 0

    private val secondPosition: Int = 1

    private val thirdPosition: Int = 2

    /**
     * Keys are page positions and values are bottom navigation item ids, as the two listeners read
     * it.
     */
    private var menuMap: HashMap<Int, Int> = HashMap(3)

    var onPageChangeCallBack: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            view?.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId =
                menuMap[position]!!
        }
    }

    var onNavigationItemSelected: BottomNavigationView.OnNavigationItemSelectedListener =
        object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                // Reverse lookup: scans entries for the tapped item id and stops at the first
                // match; with no match, the page stays unchanged but true is still returned.
                for (itemX in menuMap.entries) {
                    if (itemX.value == item.itemId) {
                        view?.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = itemX.key
                        break
                    }
                }
                return true
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_menu, container, false)

        // A fresh adapter and fresh page fragments are built every time the view is created.
        mainPagerAdapter = MainPagerAdapter(createFunctionFragments())

        view.findViewById<ViewPager2>(R.id.view_pager).adapter = mainPagerAdapter

        return view
    }

    companion object {

        /**
         * Returns a one-element list, so the pager holds a single page at position 0.
         */
        private fun createFunctionFragments(): List<Fragment> {
            val fragments = ArrayList<Fragment>()
            fragments.add(CardMenuFragment())
            return fragments
        }

    }

    inner class MainPagerAdapter(var fragments: List<Fragment>) :
        FragmentStateAdapter(menuFragment) {
        override fun createFragment(position: Int): Fragment {
            // Hands out the instance already stored in the list rather than building a new one.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            // With createFunctionFragments this count is 1.
            return fragments.size
        }

    }
}
