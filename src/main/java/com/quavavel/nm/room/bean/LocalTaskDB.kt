/*
 * Holds one task record: its name, id, start time, type and owning phone number. It is
 * Serializable, so it can travel as a serialized object.
 */
package com.quavavel.nm.room.bean

import java.io.Serializable

class LocalTaskDB(var taskIndex: Long? = null,
              name: String, //任务名称
              taskId: String, //任务id
              createTime: String, //起点时间
              var type: Int,    //任务类型
              var phone: String
                  ) :Serializable{
    /**
     * These properties start non-null but may later be set to null.
     */
    var name: String? = name
    var taskId: String? = taskId
    var createTime: String? = createTime

    override fun toString(): String {
        return "LocalTask(taskIndex=$taskIndex, taskId=$taskId, name=$name, createTime=$createTime, type=$type,  phone=$phone)"
    }
}
