package com.quavavel.nm.base

/**
 * A screen that asks the user to open a permission.
 */
interface IOpenPermission {
    /**
     * Explains what the permission is for and leads on to granting it.
     */
    fun showDialog()
}
