/*
 * Specializes BaseDao to TaskDB and declares no members of its own.
 */
package com.quavavel.nm.room.dao

import com.quavavel.nm.room.bean.TaskDB

abstract class GoogleTaskDao : BaseDao<TaskDB>()
