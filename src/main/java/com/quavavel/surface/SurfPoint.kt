package com.quavavel.surface

import com.quavavel.point.Point

/**
 * 三角网顶点
 */
open class SurfPoint : Point()
