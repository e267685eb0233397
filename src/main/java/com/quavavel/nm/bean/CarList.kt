package com.quavavel.nm.bean

/**
 * Request of the farm car list: a page of pageSize cars of userName, filtered by keyword.
 */
class CarList(val pageIndex: Int, val pageSize: Int, val keyword: String, val userName: String)
