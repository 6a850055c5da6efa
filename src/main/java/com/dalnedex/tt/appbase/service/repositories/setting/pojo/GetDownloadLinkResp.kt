package com.dalnedex.tt.appbase.service.repositories.setting.pojo

import j9.c_2
import java.io.Serializable

/**
 * Without a url value, downloadLink stays an empty string.
 */
data class GetDownloadLinkResp(@c_2("url") val downloadLink: String = "") : Serializable
