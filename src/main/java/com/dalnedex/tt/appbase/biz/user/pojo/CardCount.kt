/*
 * Card tally read by Gson from the total, type and desc keys; @Keep stops shrinkers renaming it.
 */
package com.dalnedex.tt.appbase.biz.user.pojo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CardCount(
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("desc")
    val desc: String = ""
)
