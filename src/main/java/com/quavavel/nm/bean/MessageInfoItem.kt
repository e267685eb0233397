package com.quavavel.nm.bean

/**
 * One label/value row of an information list; value may be null.
 */
class MessageInfoItem(var name: String, var value: String?)
