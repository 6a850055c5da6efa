package checkin

import com.dalnedex.tt.base.time.TimeUtils

/** What the recommend tab stores about its check-in entry: when the user last checked in, and the day's shows of the icon. */
data class CheckInCache(var checkInTime: Long = 0, var lastShowTime: Long = 0, var showCount: Int = 0) {
    fun isCheckedToday(): Boolean = TimeUtils.isSameDay(System.currentTimeMillis(), checkInTime)
}
