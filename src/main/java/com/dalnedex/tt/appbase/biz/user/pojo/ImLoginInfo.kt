/*
 * Serializable pair imId and imToken, read by Gson from the im_id and im_token keys.
 */
package com.dalnedex.tt.appbase.biz.user.pojo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImLoginInfo(
    @SerializedName("im_id")
    val imId: String,
    @SerializedName("im_token")
    val imToken: String
) : Serializable
