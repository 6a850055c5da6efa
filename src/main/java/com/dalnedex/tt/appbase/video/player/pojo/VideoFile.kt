/*
 * Serializable description of a video by file path and optional duration.
 */
package com.dalnedex.tt.appbase.video.player.pojo

import java.io.Serializable

data class VideoFile(val filePath: String?, val duration: Long? = null): Serializable
