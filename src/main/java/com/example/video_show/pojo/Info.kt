/*
 * Video details parsed by Gson; cacheUrl is mutable so the adapter can store a resolved playback
 * address.
 */
package com.example.video_show.pojo

import androidx.annotation.Keep
import com.dalnedex.tt.appbase.service.repositories.user.pojo.PriceInfo
import com.google.gson.annotations.SerializedName

@Keep
data class Info(
    @SerializedName("url")
    val originalUrl: String, //播放视频原始Url

    @SerializedName("action_tips")
    val actionTips: String,

    var cacheUrl: String? = "",

    val videoCall: PriceInfo? = null
)
