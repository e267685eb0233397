/*
 * Exercises the sync between the local database and the back end shared through BackEnd.server,
 * using the view models the screens use. Each test signs in under a phone of its own by storing a
 * User in SpUtil, and every lookup filters by that phone, so rows other tests leave on the shared
 * server don't disturb it. Callbacks arrive later, so results are caught in nullable vars and
 * awaited with waitFor; database reads go through offMain.
 */
package com.quavavel.nm.httputils

import com.quavavel.nm.bean.Point
import com.quavavel.nm.bean.TaskBean
import com.quavavel.nm.bean.User
import com.quavavel.nm.core.SerialReceiverRule.Companion.waitFor
import com.quavavel.nm.room.offMain
import com.quavavel.nm.room.utils.DBManager
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.viewmodel.DataManageViewModel
import com.quavavel.nm.viewmodel.PointViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Tasks and points between the local database and the back end, as the survey and data screens sync them. */
@RunWith(RobolectricTestRunner::class)
class CloudSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackEnd.server
    private val db get() = DBManager.getInstance(app)

    /**
     * Stores the user the view models treat as signed in and returns the phone for the filters.
     */
    private fun signIn(phone: String) = phone.also { SpUtil.putObject(app, "user", User(it, "pw")) }
    /**
     * Task ids on the server for one phone, as a set so that order doesn't matter.
     */
    private fun cloudTasks(phone: String) = server.tasks().filter { it.phone == phone }.map { it.taskId }.toSet()
    private fun localTasks(phone: String) = offMain { db.getLocalTaskList("phone", phone) }.map { it.taskId }.toSet()
    private fun localPoints(phone: String) = offMain { db.getLocalPointList("phone", phone) }

    @Test
    fun taskAndPointAddedOnTheSurveyScreenReachTheServerAndComeBack() {
        val phone = signIn("13800000001")
        val gga = "\$GPGGA,092750.000,5321.6802,N,00630.3372,W,1,8,1.03,61.7,M,55.2,M,,*76"
        val survey = PointViewModel()
        survey.addLocalTask(app, "Field A", "CT1", "2024-05-01 08:00:00", 2, phone) {}
        survey.addLocalPoint(app, "CP1", "A", "2024-05-01 08:01:00", 53.361337, -6.50562, "CT1", 61.7, 1, gga, phone) {}
        // Adding locally must also push both rows to the server, which is polled until both
        // appear.
        waitFor("the task and point on the server") { cloudTasks(phone).isNotEmpty() && server.points().any { it.phone == phone } }

        val task = server.tasks().single { it.phone == phone }
        assertEquals(listOf("Field A", "CT1", "2024-05-01 08:00:00", 2), listOf(task.name, task.taskId, task.createTime, task.type))
        val p = server.points().single { it.phone == phone }
        // lat1 and lon1 on the server equal lat and lon, so both pairs are expected to come from
        // the one position given.
        assertEquals(listOf("CT1", "CP1", "A", "2024-05-01 08:01:00", 53.361337, -6.50562, 53.361337, -6.50562, 61.7, 1, gga),
            listOf(p.taskid, p.pointId, p.pointName, p.utctime, p.lat, p.lon, p.lat1, p.lon1, p.alt, p.gpsType, p.gga))

        var tasks: List<TaskBean>? = null
        var points: List<Point>? = null
        // The cloud point list is fetched for this task id, so it is set before the call.
        survey.taskId.value = "CT1"
        survey.getCloudTaskList(app) { tasks = it }
        survey.getCloudPointList(app) { points = it }
        waitFor("the server's lists") { tasks != null && points != null }
        assertEquals(listOf("Field A", "CT1", 2, phone), tasks!!.single().let { listOf(it.name, it.taskId, it.type, it.phone) })
        assertEquals(listOf("CP1", 53.361337, -6.50562, 61.7, gga), points!!.single().let { listOf(it.pointId, it.lat1, it.lon1, it.alt, it.gga) })
    }

    @Test
    fun downloadAndUploadReplaceTheOtherSideAndDeleteClearsBoth() {
        val data = DataManageViewModel()
        // nothing on the server: the download reports false and keeps the local rows
        val empty = signIn("13800000003")
        offMain { db.addLocalTask("mine", "ET1", "t", 0, empty) }
        var result: Boolean? = null
        data.downLoadTaskList(app) { result = it }
        waitFor("the empty download") { result != null }
        assertEquals(false, result)
        assertEquals(setOf("ET1"), localTasks(empty))

        val phone = signIn("13800000002")
        Business.addTask(app, "cloud", "ST1", "t", 1, phone) {}
        Business.addPoint(app, "SP1", "ST1", "", "p", "t", 30.25, 120.5, 5.0, phone, 4, "") {}
        // SX1 exists only locally; the wait below demands the local set be exactly ST1, so the
        // download must replace it.
        offMain { db.addLocalTask("stale", "SX1", "t", 0, phone) }
        waitFor("the server's rows") { cloudTasks(phone).isNotEmpty() && server.points().any { it.phone == phone } }
        result = null
        data.downLoadTaskList(app) { result = it }
        waitFor("the download") { result == true && localTasks(phone) == setOf("ST1") && localPoints(phone).isNotEmpty() }
        assertEquals(listOf("SP1", "ST1", 30.25, 120.5), localPoints(phone).single().let { listOf(it.pointId, it.taskId, it.lat, it.lon) })

        // SL2 is added only on the device, so the upload that follows must create it on the
        // server.
        data.addLocalTask(app, "local only", "SL2", "t", 0, phone, 1) {}
        waitFor("the local task") { localTasks(phone) == setOf("ST1", "SL2") }
        assertEquals(setOf("ST1"), cloudTasks(phone))
        result = null
        // The result comes once the cloud has answered every task and point.
        val pointsBefore = server.points().count { it.phone == phone }
        var pointsAtResult = -1
        // The count is taken inside the callback, so the assertion checks that the point upload
        // had finished when the result was reported, not later.
        data.upLoadData(app) { ok -> result = ok; pointsAtResult = server.points().count { it.phone == phone } }
        waitFor("the upload") { result == true && cloudTasks(phone) == setOf("ST1", "SL2") }
        assertEquals(pointsBefore + 1, pointsAtResult)

        // Deleting ST1 must remove it and its points both locally and on the server, while SL2
        // stays.
        data.delLocalTask(app, "ST1", phone) {}
        waitFor("the task deleted on both sides") {
            localTasks(phone) == setOf("SL2") && cloudTasks(phone) == setOf("SL2") &&
                localPoints(phone).isEmpty() && server.points().none { it.phone == phone }
        }
    }
}
