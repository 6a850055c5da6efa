/*
 * Answers calendar-day questions about epoch-millisecond timestamps. Each call builds fresh
 * Calendar instances in the device's default time zone, so calls keep no state between them.
 */
package com.dalnedex.tt.base.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    private val fileNameWithTimeStyleSdf: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US)
    }

    fun isSameDay(timeInMills1: Long, timeInMills2: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = timeInMills1
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = timeInMills2
        // Year, month and day-of-month must all match, so 23:59 and 00:01 local time count as
        // different days even though they are two minutes apart.
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] && calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }

    fun isToday(theDayTime: Long): Boolean {
        val now = Calendar.getInstance()
        now.time = Date(System.currentTimeMillis())
        val theDay = Calendar.getInstance()
        theDay.time = Date(theDayTime)
        // Year is checked first because DAY_OF_YEAR repeats every year, so a timestamp exactly one
        // year ago has an equal day number but fails here.
        return if (now[Calendar.YEAR] == theDay[Calendar.YEAR]) {
            now[Calendar.DAY_OF_YEAR] - theDay[Calendar.DAY_OF_YEAR] == 0
        } else {
            false
        }
    }
}
