/*
 * Specializes BaseDao to LocalTaskDB and declares no members of its own.
 */
package com.quavavel.nm.room.dao

import com.quavavel.nm.room.bean.LocalTaskDB

abstract class LocalTaskDao : BaseDao<LocalTaskDB>()
