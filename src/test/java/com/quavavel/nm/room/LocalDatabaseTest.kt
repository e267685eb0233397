/*
 * Tests DBManager's per-user local tables and its older task and point tables through the same
 * view-model and Business calls the screens use. offMain runs blocking database work on the RxJava
 * IO pool and returns its value. Each test writes rows for its own phone and sets that phone as
 * the signed-in user in SpUtil, then waits with waitFor for the callbacks to fill nullable vars.
 * The last test writes a version 1 SQLite file by hand and opens it with DBFactory to check the
 * rows it gives back.
 */
package com.quavavel.nm.room

import android.database.sqlite.SQLiteDatabase
import com.quavavel.nm.bean.User
import com.quavavel.nm.core.SerialReceiverRule.Companion.waitFor
import com.quavavel.nm.httputils.Business
import com.quavavel.nm.room.bean.LocalPointDB
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.room.bean.PointDB
import com.quavavel.nm.room.bean.TaskDB
import com.quavavel.nm.room.utils.DBFactory
import com.quavavel.nm.room.utils.DBManager
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.viewmodel.DataManageViewModel
import com.quavavel.nm.viewmodel.PointViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Room refuses the main thread, as the app's Business calls do: runs block on the IO pool. */
fun <T : Any> offMain(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

/** DBManager's two databases as the survey and data screens read them. */
@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = DBManager.getInstance(app)

    @Test
    fun taskAndPointsWrittenThroughDBManagerAreReadByTheScreens() {
        val phone = "13900000001"
        SpUtil.putObject(app, "user", User(phone, "pw"))
        offMain {
            db.addLocalTask("Field B", "LT1", "2024-05-02 09:00:00", 0, phone)
            db.addLocalTask("Road", "LT2", "2024-05-02 10:00:00", 1, phone)
            // A task of another phone, which the signed-in user's lists must leave out.
            db.addLocalTask("Not mine", "LT3", "2024-05-02 11:00:00", 0, "13900000009")
            db.addLocalPoint("LP1", "", "A", "09:01", 31.2304, 121.4737, "LT1", 4.5, 4, "gga1", phone)
            db.addLocalPoint("LP2", "", "B", "09:02", 31.2305, 121.4738, "LT1", 4.6, 5, "gga2", phone)
            // addTask and addPoint take no phone, so these older rows are tied to no user.
            db.addTask("Legacy", "GT1", "2020-01-01 00:00:00", 2)
            db.addPoint("GP1", "", "G", "t", 30.1, 120.1, 30.2, 120.2, "GT1", 7.0, 1, "gga3")
        }
        val survey = PointViewModel().apply { taskId.value = "LT1" }
        val data = DataManageViewModel()
        var home: List<LocalTaskDB>? = null
        var all: List<LocalTaskDB>? = null
        var points: List<LocalPointDB>? = null
        var legacyTasks: List<TaskDB>? = null
        var legacyPoints: List<PointDB>? = null
        survey.getLocalTaskData(app, 0) { home = it } // the home search: this user's tasks of type 0
        data.getLocalTaskList(app) { all = it } // the data list: this user's tasks, newest first
        survey.getLocalPointData(app) { points = it }
        data.getGoogleTaskList(app) { legacyTasks = it }
        // Switched for the older point list; the LT1 point read was already started above.
        survey.taskId.value = "GT1"
        survey.getGooglePointList(app) { legacyPoints = it }
        waitFor("the screens' lists") { listOf(home, all, points, legacyTasks, legacyPoints).all { it != null } }

        assertEquals(listOf("LT1"), home!!.map { it.taskId })
        // LT2 was created after LT1, so newest first puts it ahead; LT3 belongs to another phone
        // and is absent.
        assertEquals(listOf("LT2", "LT1"), all!!.map { it.taskId })
        assertEquals(listOf("Road", "2024-05-02 10:00:00", 1, phone), all!![0].let { listOf(it.name, it.createTime, it.type, it.phone) })
        // Points come back in the order they were added, so points[1] is LP2.
        assertEquals(listOf("LP1", "LP2"), points!!.map { it.pointId })
        assertEquals(listOf("B", "09:02", 31.2305, 121.4738, 4.6, 5, "gga2"),
            points!![1].let { listOf(it.pointName, it.utctime, it.lat, it.lon, it.alt, it.gpsType, it.gga) })
        assertEquals("Legacy", legacyTasks!!.single { it.taskid == "GT1" }.name)
        assertEquals(listOf(30.1, 120.1, 30.2, 120.2, 1), legacyPoints!!.single().let { listOf(it.lat, it.lon, it.lat1, it.lon1, it.gpsType) })
        offMain { db.delGoogleTaskAll(); db.delGooglePointAll() } // later tests start without old data, as a new install does
    }

    @Test
    fun rowsAreDeletedAndEditedByColumn() {
        val phone = "13900000002"
        SpUtil.putObject(app, "user", User(phone, "pw"))
        val other = "13900000008"
        offMain {
            // Three points for the signed-in phone, two in DT1 and one in DT2; DT1 has no task row
            // of its own.
            for ((id, task) in listOf("DP1" to "DT1", "DP2" to "DT1", "DP3" to "DT2")) {
                db.addLocalPoint(id, "", id, "t", 1.0, 2.0, task, 3.0, 4, "", phone)
            }
            db.addLocalTask("keep", "DT2", "t", 0, phone)
            db.addLocalTask("theirs", "DT3", "t", 0, other)
            db.addLocalPoint("DP4", "", "x", "t", 1.0, 2.0, "DT3", 3.0, 4, "", other)
        }
        fun points(task: String) = offMain { db.getLocalPointList("taskId", task).map { it.pointId } }
        // Counts callbacks, so each wait knows its own step is done: 1 after the first delete, 2
        // after the second, 3 after the wipe.
        var done = 0
        Business.delLocalPoint(app, 1, "DP1") { done++ } // one point by its id
        waitFor("one point deleted") { done == 1 }
        assertEquals(listOf("DP2"), points("DT1"))
        Business.delLocalPoint(app, 0, "DT1") { done++ } // every point of a task
        waitFor("a task's points deleted") { done == 2 }
        assertEquals(emptyList<String>(), points("DT1"))

        val dp3 = offMain { db.getLocalPoint("pointId", "DP3") }
        // editLocalPoint finds the row by the pointIndex read just above and rewrites its fields
        // with the values given.
        offMain { db.editLocalPoint(dp3.pointIndex!!, "DP3", "", "moved", "t2", 5.0, 6.0, "DT2", 7.0, 1, "g", phone) }
        assertEquals(listOf("moved", 5.0, 6.0, 1), offMain { db.getLocalPointList("taskId", "DT2") }.single().let { listOf(it.pointName, it.lat, it.lon, it.gpsType) })

        // the sync's wipe takes the signed-in user's rows only
        Business.delLocalTaskAll(app) { Business.delLocalPointAll(app) { done++ } }
        waitFor("the user's rows deleted") { done == 3 }
        assertEquals(emptyList<String>(), points("DT2"))
        // DP4 belongs to the other phone, so the wipe leaves it.
        assertEquals(listOf("DP4"), points("DT3"))
        assertEquals(emptyList<LocalTaskDB>(), offMain { db.getLocalTaskList("phone", phone) })
        assertEquals(listOf("DT3"), offMain { db.getLocalTaskList("phone", other) }.map { it.taskId })
    }

    @Test
    fun legacyDatabaseOfVersion1OpensWithItsRows() {
        // The file goes in the app's database folder, so DBFactory.create can open it by name.
        val file = app.getDatabasePath("legacy_v1.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE TaskDB (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, taskid TEXT, createTime TEXT)")
            it.execSQL("CREATE TABLE PointDB (id INTEGER PRIMARY KEY AUTOINCREMENT, pointId TEXT, address TEXT, pointName TEXT, " +
                "utctime TEXT, lat REAL, lon REAL, lat1 REAL, lon1 REAL, taskid TEXT, alt REAL)")
            it.execSQL("INSERT INTO TaskDB (name, taskid, createTime) VALUES ('old', 'OT1', 't')")
            it.execSQL("INSERT INTO PointDB (pointId, address, pointName, utctime, lat, lon, lat1, lon1, taskid, alt) " +
                "VALUES ('OP1', '', 'p', 't', 30.5, 114.3, 30.5, 114.3, 'OT1', 20.0)")
            // Marks the file as version 1, so DBFactory opens it as an old database and brings it
            // up to the current schema.
            it.version = 1
        }
        val factory = DBFactory.create(app, "legacy_v1.db")
        // Both reads run on the IO pool and finish before the factory is closed.
        val (task, point) = offMain { factory.getGoogleTask().findAll().single() to factory.getGooglePoint().findAll().single() }
        factory.close()
        assertEquals(listOf("old", 0), listOf(task.name, task.type)) // tasks before v2 are of type 0
        assertEquals(listOf("OP1", 30.5, 4, null), listOf(point.pointId, point.lat, point.gpsType, point.gga)) // points before v3: gpsType 4, no GGA
    }
}
