package com.quavavel.nm.bean

/**
 * Reply of the online upgrade check; data is null when no newer package exists.
 */
class VersionResponse(val data: VersionBean?)
