/*
 * Pairs an Int labelId with a Fragment; both are mutable.
 */
package com.quavavel.nm.ui.adapter

import androidx.fragment.app.Fragment

class FuncStackAdapterItem(
    var labelId: Int,
    var fragment: Fragment
)
