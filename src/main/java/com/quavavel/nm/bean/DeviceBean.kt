package com.quavavel.nm.bean

/**
 * The connected receiver as sent to the CORS account service.
 */
class DeviceBean(val sn: String?, val name: String?)
