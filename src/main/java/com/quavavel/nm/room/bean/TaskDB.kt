/*
 * Holds a task's name, id, start time and type, like LocalTaskDB but without a phone number. It is
 * Serializable, so it can be passed serialized.
 */
package com.quavavel.nm.room.bean

import java.io.Serializable

class TaskDB(var id: Long? = null,
             name: String, //任务名称
             taskid: String, //任务id
             createTime: String, //起点时间
             var type: Int    //任务类型
                  ) :Serializable{
    var name: String? = name
    var taskid: String? = taskid
    var createTime: String? = createTime

    override fun toString(): String {
        return "Task(id=$id, taskid=$taskid, name=$name, createTime=$createTime, type=$type)"
    }
}
