/*
 * Specializes BaseDao to PointDB and declares no members of its own.
 */
package com.quavavel.nm.room.dao

import com.quavavel.nm.room.bean.PointDB

abstract class GooglePointDao : BaseDao<PointDB>()
