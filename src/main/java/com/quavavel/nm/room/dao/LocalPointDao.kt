/*
 * Specializes BaseDao to LocalPointDB and declares no members of its own.
 */
package com.quavavel.nm.room.dao

import com.quavavel.nm.room.bean.LocalPointDB

abstract class LocalPointDao : BaseDao<LocalPointDB>()
