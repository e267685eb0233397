/*
 * Defines the home screen fragment, whose title is the app name and whose toolbar hides the
 * navigation icon. getFragmentClassName returns MenuFragment's class name. The toolbar's homepage
 * menu opens SoftwareSettingFragment through AppFragmentManager when the setting item is tapped.
 * One shared instance is created lazily.
 */
package com.quavavel.nm.ui.homepage

import com.quavavel.nm.R
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.ui.AppFragment

class HomepageFragment : AppFragment() {

    companion object {
        /**
         * SYNCHRONIZED mode makes concurrent first reads construct only one HomepageFragment.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomepageFragment() }
    }

    override fun getTitle(): String = getString(R.string.app_name)


    override fun getFragmentClassName(): String = MenuFragment::class.java.name

    override fun getToolBarNavIconVisibility(): Boolean = false

    override fun initToolBar() {
        super.initToolBar()
        toolbar.apply {
            inflateMenu(R.menu.homepage_menu)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.setting) {
                    AppFragmentManager.INSTANCE.startFragment(
                        getString(R.string.set),
                        SoftwareSettingFragment::class.java.name
                    )
                }
                // Returns true for every item, including ones other than setting, so each click is
                // reported as handled.
                return@setOnMenuItemClickListener true
            }
        }
    }
}
