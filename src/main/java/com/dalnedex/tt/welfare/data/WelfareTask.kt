/*
 * Holds one welfare list entry, read from JSON by Gson and shown through a multi-type adapter. Its
 * type field is also its item type, so entries built with type 0 render differently from tasks,
 * which default to 1.
 */
package com.dalnedex.tt.welfare.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class WelfareTask(
    var type: Int = 1,
    val desc: String = "",
    val path: String = "",
    val task: String = "",
    var status: Int = 0,//任务状态，0 为未完成，1 为已完成
    val icon: String = "",
    val reward: String = "",
    @SerializedName("button_text")
    var buttonText: String = "去完成",
    var isEdgeItem: Boolean = false,
): MultiItemEntity, Serializable {
    override val itemType: Int
        get() = type

    /**
     * A status of 1 means finished.
     */
    fun hasFinished(){
        status = 1
    }

    /**
     * Only status 0 counts as unfinished, so any other value is treated as done.
     */
    fun taskNotFinish(): Boolean {
        return status == 0
    }
}
