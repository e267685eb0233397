package com.quavavel.flat

/**
 * The flat package keeps a copy of the surface package; its mesh uses the same vertex type.
 */
typealias SurfPoint = com.quavavel.surface.SurfPoint
