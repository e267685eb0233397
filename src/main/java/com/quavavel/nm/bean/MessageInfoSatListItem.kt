/*
 * Pairs an integer label id with a nullable list of tracked satellites.
 */
package com.quavavel.nm.bean

import com.quavavel.gnss.satellite.SatTracking

class MessageInfoSatListItem(var labelId: Int, var satList: List<SatTracking>?)
