package com.quavavel.nm.bean

/**
 * A task as the server keeps it; phone is the user it belongs to.
 */
class TaskBean(
    val name: String,
    val taskId: String,
    val createTime: String,
    val type: Int,
    val phone: String
)
