/*
 * Triangle mesh holding a nullable list of SurfPoint values, unset by default.
 */
package com.quavavel.flat

/**
 * 三角网
 */

class TriangleMesh {
    var points: List<SurfPoint>? = null
}
