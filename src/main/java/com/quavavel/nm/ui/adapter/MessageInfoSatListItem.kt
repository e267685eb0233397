/*
 * Pairs a label resource id with an optional SatTracking list.
 */
package com.quavavel.nm.ui.adapter

import com.quavavel.nm.ui.util.SatTracking

class MessageInfoSatListItem(var labelId: Int, var satList: List<SatTracking>?)
