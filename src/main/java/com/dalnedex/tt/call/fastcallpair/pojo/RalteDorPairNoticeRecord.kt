package com.dalnedex.tt.call.fastcallpair.pojo

import com.google.gson.annotations.SerializedName

/** How often (and when last) the fast pairing instructions were shown to this account. */
data class RalteDorPairNoticeRecord(
    @SerializedName("show_count") var showCount: Int = 0,
    @SerializedName("last_show_time") var lastShowTime: Long = 0L,
)
