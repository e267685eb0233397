package com.quavavel.nm.bean

/**
 * One page of records as the task and point services return it; records may be null.
 */
class DataList<T>(val records: List<T>?)
