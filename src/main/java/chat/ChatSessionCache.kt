package chat

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus
import java.util.concurrent.ConcurrentHashMap

/**
 * What the open chat learned about a session while it ran (intimacy, the peer's last read receipt) kept for
 * the process, and point statuses written onto the message they belong to.
 */
object ChatSessionCache {
    private val intimacyByImId = ConcurrentHashMap<String, Float>()
    private val receiptTimeByImId = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun saveIntimacy(imId: String, intimacy: Float) {
        intimacyByImId[imId] = intimacy
    }

    @JvmStatic
    fun getIntimacy(imId: String): Float? = intimacyByImId[imId]

    @JvmStatic
    fun saveReceiptTime(imId: String, time: Long) {
        receiptTimeByImId[imId] = time
    }

    @JvmStatic
    fun getReceiptTime(imId: String): Long = receiptTimeByImId[imId] ?: 0L

    @JvmStatic
    fun savePointStatus(message: FLIMMessage, status: ImMsgPointStatus) {
        message.updateMsgPointStatus(status)
    }
}
