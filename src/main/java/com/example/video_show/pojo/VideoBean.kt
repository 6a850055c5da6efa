/*
 * One list item, pairing the video owner's UserInfo with that video's Info.
 */
package com.example.video_show.pojo

import androidx.annotation.Keep
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.google.gson.annotations.SerializedName

@Keep
data class VideoBean(
    @SerializedName("user")
    val user: UserInfo,

    @SerializedName("info")
    val info: Info
)
