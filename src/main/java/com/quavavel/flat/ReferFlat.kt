/*
 * Reference system subclass that also carries a selected FlatTO, which starts as null.
 */
package com.quavavel.flat

import com.quavavel.db.entity.FlatTO

class ReferFlat: ReferSystem(){
    var flat: FlatTO? = null // 选中的平面
}
