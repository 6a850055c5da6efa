/*
 * Turns millisecond timestamps into display text in two ways. Message and list times pick one of
 * four lazily built SimpleDateFormat patterns, loaded from string resources, by comparing the
 * calendar year and day-of-year with the current clock. Countdown helpers build zero-padded
 * hh:mm:ss and mm:ss text by integer arithmetic instead. The four formatters are shared object
 * state, reused across calls.
 */
package com.dalnedex.tt.appbase.util

import app.util2.ResourceUtils
import com.dalnedex.tt.appbase.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeFormatUtil{

    /**
     * Built on first use, so string resources must be readable by then; Locale.ENGLISH keeps the
     * output independent of the device locale.
     */
    val mSdfH_M by lazy { SimpleDateFormat(ResourceUtils.getString(R.string.message_time_format_h_m),
            Locale.ENGLISH) }

    val mSdfM_D by lazy { SimpleDateFormat(ResourceUtils.getString(R.string.message_time_format_m_d),
            Locale.ENGLISH) }

    val mSdfM_D_H_M by lazy { SimpleDateFormat(ResourceUtils.getString(R.string.message_time_format_m_d_h_m),
            Locale.ENGLISH) }

    val mSdfY_M_D by lazy { SimpleDateFormat(ResourceUtils.getString(R.string.message_time_format_y_m_d),
            Locale.ENGLISH) }

    fun formatMessageTime(time: Long): String {
        val nowCalendar = Calendar.getInstance()
        val now = Date(System.currentTimeMillis())
        nowCalendar.time = now
        val year = nowCalendar.get(Calendar.YEAR)
        val day = nowCalendar.get(Calendar.DAY_OF_YEAR)
        val msgCalendar = Calendar.getInstance()
        val msgTime = Date(time)
        msgCalendar.time = msgTime
        val msgYear = msgCalendar.get(Calendar.YEAR)
        val msgDay = msgCalendar.get(Calendar.DAY_OF_YEAR)
        val text: String
        // A different calendar year gives the year-month-day form; the same year on a different
        // day-of-year gives month-day plus time; the same day gives time only.
        if (year != msgYear) {
            text = mSdfY_M_D.format(time)
        } else {
            text = if (day != msgDay) {
                mSdfM_D_H_M.format(time)
            } else {
                mSdfH_M.format(time)
            }
        }
        return text
    }

    fun formatSmartDate(time: Long): String {
        val nowCalendar = Calendar.getInstance()
        val now = Date(System.currentTimeMillis())
        nowCalendar.time = now
        val msgCalendar = Calendar.getInstance()
        val msgTime = Date(time)
        msgCalendar.time = msgTime
        val sameYear = msgCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
        // Day-of-year is compared only within the same year, so the same day-of-year in another
        // year does not count as today.
        val sameDay = sameYear && (nowCalendar.get(Calendar.DAY_OF_YEAR) - msgCalendar.get(Calendar.DAY_OF_YEAR)) == 0
        val text: String
        if (sameDay) {
            text = mSdfH_M.format(time)
        } else {
            text = mSdfM_D.format(time)
        }
        return text ?: ""
    }

    fun formatElapsed(target: Long, now: Long): String {
        // A target already in the past yields all zeros rather than a negative duration.
        return if (target < now) {
            "00:00:00"
        } else {
            // For example, 3,725,000 ms remaining gives s=3725, so hours is 1, minutes 2 and
            // seconds 5, which formats as 01:02:05.
            val s = (target - now) / 1000
            val hours = s / 3600
            val minutes = s % 3600 / 60
            val second = s % 60
            val sb = StringBuilder()
            // Hours above 9 are written unpadded and unbounded, so 100 hours shows as 100:00:00.
            if (hours > 9) {
                sb.append(hours).append(":")
            } else if (hours > 0) {
                sb.append("0").append(hours).append(":")
            } else {
                sb.append("00:")
            }
            if (minutes > 9) {
                sb.append(minutes).append(":")
            } else if (minutes > 0) {
                sb.append("0").append(minutes).append(":")
            } else {
                sb.append("00:")
            }

            if (second > 9) {
                sb.append(second)
            } else {
                sb.append("0").append(second)
            }
            sb.toString()
        }
    }
    /**
     * min:sec
     */
    fun formatMinutesSeconds(millis: Long): String {
        // Minutes do not wrap at 60: 3,725,000 ms gives 62:05.
        val minutes = millis / (1000 * 60)
        // Leftover milliseconds below one second are dropped, so 59,999 ms shows as 00:59.
        val secondsLeft = (millis % (1000 * 60)) / 1000

        var display = ""
        if (minutes < 10) display += '0'
        display += "$minutes:"
        if (secondsLeft < 10) display += '0'
        display += secondsLeft
        return display
    }
}
