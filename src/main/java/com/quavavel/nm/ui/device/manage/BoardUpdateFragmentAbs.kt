/*
 * Plugs a board update manager into the inherited system update fragment through
 * getUpdateManagerImpl.
 */
package com.quavavel.nm.ui.device.manage

import com.quavavel.nm.update.AbsUpdateManager
import com.quavavel.nm.update.BoardUpdateManager

class BoardUpdateFragmentAbs : SystemUpdateFragmentAbs() {
    /**
     * Built on first access and reused on every later call.
     */
    private val boardUpdateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BoardUpdateManager()
    }

    override fun getUpdateManagerImpl(): AbsUpdateManager {
        return boardUpdateManager
    }

}
