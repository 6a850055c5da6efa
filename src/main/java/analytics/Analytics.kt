/*
 * Stand-in for the analytics service (an outside reporting service that can't be had): events
 * are only written to the log, while enabled.
 */
package analytics

import android.content.Context
import com.dalnedex.tt.base.log.YFLog
import java.util.UUID

object Analytics {
    private const val TAG = "Analytics"
    private var enabled = true
    private var background = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setBackground(background: Boolean) {
        this.background = background
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(eventId: String, value: String? = null) {
        if (enabled) {
            YFLog.info(TAG, "event $eventId${value?.let { " = $it" } ?: ""}${if (background) " (background)" else ""}")
        }
    }

    fun reportTiming(eventId: String, params: Map<String, Any>) {
        if (enabled) {
            YFLog.info(TAG, "timing $eventId $params")
        }
    }

    fun durationParam(durationMs: Long): Map<String, Any> = mapOf("duration" to durationMs)

    /** A new random device id; DeviceUtil stores it, so it stays the same across starts. */
    fun createDeviceId(context: Context): String = UUID.randomUUID().toString()
}
