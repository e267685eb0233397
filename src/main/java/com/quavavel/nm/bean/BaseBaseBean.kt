package com.quavavel.nm.bean

/**
 * Reply of the CORS account and farm services: data is a JSON text of its own, which the callers
 * read for their "errorcode" or "code".
 */
class BaseBaseBean(val data: String)
