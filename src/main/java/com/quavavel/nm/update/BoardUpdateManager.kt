/*
 * Reuses SystemUpdateManager behaviour, changing only the update id to 0x21.
 */
package com.quavavel.nm.update

class BoardUpdateManager : SystemUpdateManager() {

    override var updateId: Int = 0x21
}
