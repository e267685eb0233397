package com.quavavel.nm.bean

/**
 * The "page" of a farm car list reply.
 */
class CarPage(val items: List<Car>?)
