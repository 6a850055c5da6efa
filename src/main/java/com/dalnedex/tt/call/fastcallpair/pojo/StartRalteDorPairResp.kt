package com.dalnedex.tt.call.fastcallpair.pojo

import com.google.gson.annotations.SerializedName

/**
 * Answer of one active pairing round (/api/rtc/startSpeedMatching): the most rounds to run and
 * the seconds to wait before the next one. A match arrives as a call invite (room source 5).
 */
data class StartRalteDorPairResp(
    @SerializedName("max") val max: Int = 0,
    @SerializedName("wait_timeout") val waitTimeout: Int = 0,
)
