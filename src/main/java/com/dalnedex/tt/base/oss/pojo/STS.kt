/*
 * Holds the credential set nested under sts_token; Gson maps the short JSON keys akId and akSecret
 * onto the longer Kotlin property names.
 */
package com.dalnedex.tt.base.oss.pojo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class STS(
    @SerializedName("akId")
    val accessKeyId: String,
    @SerializedName("akSecret")
    val accessKeySecret: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("expire")
    val expire: Long
)
