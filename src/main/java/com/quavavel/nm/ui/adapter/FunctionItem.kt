/*
 * Holds one function entry: an icon drawable id and a name string id that FunctionItemAdapter
 * draws, plus two optional fragment strings.
 */
package com.quavavel.nm.ui.adapter

class FunctionItem {
    var iconId: Int
    var nameId: Int
    var toFragment: String? = null
    /**
     * Stays null when the three-argument constructor is used.
     */
    var toSerialportFragment: String? = null

    constructor(imgId: Int, nameId: Int, toFragment: String?) {
        this.iconId = imgId
        this.nameId = nameId
        this.toFragment = toFragment
    }

    constructor(imgId: Int, nameId: Int, toFragment: String?, toSerialportFragment: String?) {
        this.iconId = imgId
        this.nameId = nameId
        this.toFragment = toFragment
        this.toSerialportFragment = toSerialportFragment
    }
}
