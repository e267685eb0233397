/*
 * Holds the three nullable points of one triangle, built empty for fastjson or filled in one call.
 */
package com.quavavel.surface

import com.alibaba.fastjson.annotation.JSONCreator

class TriangleMesh @JSONCreator constructor() {
    var p1: SurfPoint? = null
    var p2: SurfPoint? = null
    var p3: SurfPoint? = null

    /**
     * Delegates to the empty constructor, then assigns the points.
     */
    constructor(p1: SurfPoint?, p2: SurfPoint?, p3: SurfPoint?) : this() {
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
    }
}
