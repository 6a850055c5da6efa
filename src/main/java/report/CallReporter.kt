package report

import cn.com.dalnedex.network.HttpMaster
import message.request.TextRequest

/**
 * Statistics of the call flow, sent to the server's call statistics (TextRequest, POST
 * api/common/callStatistics) as one line each: the step code (e.g. 7 call connected, 10 self
 * cancel, 11 invite timeout, 15 reject, 16 connect timeout, 23 self leave), the call's type and
 * room sources where known, a status or value, and whether the step ends the flow visibly to the user.
 */
object CallReporter {
    private fun log(step: Int, visible: Boolean, vararg values: Pair<String, Any?>) {
        val text = StringBuilder("step=").append(step)
        values.forEach { (k, v) -> text.append(',').append(k).append('=').append(v) }
        text.append(",visible=").append(visible)
        HttpMaster.INSTANCE.request(TextRequest(text.toString()), null)
    }

    @JvmStatic
    fun report(step: Int, visible: Boolean) = log(step, visible)

    @JvmStatic
    fun report(step: Int, callType: Int, roomSource: Int, originRoomSource: Int, visible: Boolean) =
        log(step, visible, "type" to callType, "source" to roomSource, "origin" to originRoomSource)

    @JvmStatic
    fun reportCall(step: Int, callType: Int, roomSource: Int, originRoomSource: Int, visible: Boolean) =
        report(step, callType, roomSource, originRoomSource, visible)

    @JvmStatic
    fun reportTimeout(step: Int, callType: Int, roomSource: Int, originRoomSource: Int, visible: Boolean) =
        report(step, callType, roomSource, originRoomSource, visible)

    @JvmStatic
    fun reportRetry(step: Int, callType: Int, roomSource: Int, originRoomSource: Int, visible: Boolean) =
        report(step, callType, roomSource, originRoomSource, visible)

    @JvmStatic
    fun reportCallEvent(step: Int, callType: Int, roomSource: Int, originRoomSource: Int, status: Int, visible: Boolean) =
        log(step, visible, "type" to callType, "source" to roomSource, "origin" to originRoomSource, "status" to status)

    @JvmStatic
    fun reportReject(step: Int, callType: Int, roomSource: Int, originRoomSource: Int, status: Int, visible: Boolean) =
        reportCallEvent(step, callType, roomSource, originRoomSource, status, visible)

    @JvmStatic
    fun reportStatus(step: Int, status: Int, visible: Boolean) = log(step, visible, "status" to status)

    @JvmStatic
    fun reportStage(step: Int, status: Int, visible: Boolean) = reportStatus(step, status, visible)

    @JvmStatic
    fun reportError(step: Int, status: Int, visible: Boolean) = reportStatus(step, status, visible)

    @JvmStatic
    fun reportStep(step: Int, visible: Boolean) = log(step, visible)

    @JvmStatic
    fun reportFlag(step: Int, visible: Boolean) = log(step, visible)

    @JvmStatic
    fun reportEvent(step: Int, visible: Boolean) = log(step, visible)

    @JvmStatic
    fun reportCost(step: Int, costMs: Long, visible: Boolean) = log(step, visible, "cost" to costMs)

    @JvmStatic
    fun reportDuration(step: Int, durationMs: Long, visible: Boolean) = log(step, visible, "duration" to durationMs)

    /** A call is asked for: roomType 1 = one-to-one, from = the page it was asked from. */
    @JvmStatic
    fun reportCreateCall(roomType: Int, callType: Int, chidRoom: Int, chidRegin: Int, from: Int, isJoinC: Boolean) =
        log(1, false, "room" to roomType, "type" to callType, "source" to chidRoom, "origin" to chidRegin,
            "from" to from, "join" to isJoinC)
}
