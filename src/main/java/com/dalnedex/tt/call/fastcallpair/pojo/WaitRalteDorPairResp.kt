package com.dalnedex.tt.call.fastcallpair.pojo

import com.google.gson.annotations.SerializedName

/** Answer of /api/rtc/waitSpeedMatching: how many seconds the user waits to be paired. */
data class WaitRalteDorPairResp(
    @SerializedName("timeout") val timeout: Int = 0,
)
