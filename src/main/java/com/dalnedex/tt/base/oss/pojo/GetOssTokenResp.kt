/*
 * Holds a token response that Gson fills from JSON keys such as sts_token; @Keep keeps shrinking
 * from renaming the fields that reflection reads.
 */
package com.dalnedex.tt.base.oss.pojo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetOssTokenResp(
    @SerializedName("sts_token")
    val sts: STS,
    @SerializedName("bucket")
    val bucket: String,
    @SerializedName("endpoint")
    val endpoint: String,
    @SerializedName("host")
    val host: String,
    @SerializedName("dir")
    val dir: String,
)
