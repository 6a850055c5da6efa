/*
 * Carries the download URL that Gson reads from the response's url key.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDownloadLinkResp(@SerializedName("url") val downloadLink: String = "") : Serializable
