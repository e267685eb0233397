/*
 * Extends ReferSystem with a nullable FlatTO that stays null until assigned.
 */
package com.quavavel.surface

import com.quavavel.db.entity.FlatTO

/**
 * 参考系拟合的数据
 */
class ReferSurface : ReferSystem(){

    var flat: FlatTO? = null
}
