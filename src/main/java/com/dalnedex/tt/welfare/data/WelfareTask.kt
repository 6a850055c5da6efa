package com.dalnedex.tt.welfare.data

import j9.c_2
import java.io.Serializable
import q6.b_2

data class WelfareTask(
    var type: Int = 1,
    val desc: String = "",
    val path: String = "",
    val task: String = "",
    var status: Int = 0,//任务状态，0 为未完成，1 为已完成
    val icon: String = "",
    val reward: String = "",
    @c_2("button_text")
    var buttonText: String = "去完成",
    var isEdgeItem: Boolean = false,
): b_2, Serializable {
    /**
     * Adapter view type comes from type, which defaults to 1.
     */
    override val itemType: Int
        get() = type

    fun hasFinished(){
        status = 1
    }

    /**
     * Only status 0 counts as unfinished.
     */
    fun taskNotFinish(): Boolean {
        return status == 0
    }
}
