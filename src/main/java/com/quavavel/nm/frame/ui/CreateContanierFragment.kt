/*
 * Concrete AppFragment whose title and child fragment class name come from constructor properties.
 */
package com.quavavel.nm.frame.ui

class CreateContanierFragment(var fragmentTitle: String? = null, var className: String? = null) : AppFragment() {
    override fun getTitle(): String? {
        return fragmentTitle
    }

    override fun getFragmentClassName(): String? {
        return className
    }


}
