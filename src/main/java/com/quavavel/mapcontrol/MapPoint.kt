package com.quavavel.mapcontrol

import com.quavavel.db.entity.FeaturePointTO

/**
 * 点
 */
class MapPoint(var point: FeaturePointTO, var diffValue: DiffValue)
