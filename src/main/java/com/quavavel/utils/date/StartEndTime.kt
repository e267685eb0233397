package com.quavavel.utils.date

/**
 * 记录开始时间和结束时间
 */
data class StartEndTime(var startTime: Long, var endTime: Long)
