package com.example.video_show.pojo

import androidx.annotation.Keep
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import j9.c_2

/**
 * One feed entry, made of the user shown and that user's video info.
 */
@Keep
data class VideoBean(
    @c_2("user")
    val user: UserInfo,

    @c_2("info")
    val info: Info
)
