package com.example.video_show.pojo

import androidx.annotation.Keep
import com.dalnedex.tt.appbase.service.repositories.user.pojo.PriceInfo
import j9.c_2

/**
 * cacheUrl starts empty and is filled in by VideoAdapter once originalUrl is resolved.
 */
@Keep
data class Info(
    @c_2("url")
    val originalUrl: String, //播放视频原始Url

    @c_2("action_tips")
    val actionTips: String,

    var cacheUrl: String? = "",

    val videoCall: PriceInfo? = null
)
