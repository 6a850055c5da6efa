package com.dalnedex.tt.appbase.biz.im.data

import com.google.gson.annotations.SerializedName

/**
 * One official/system message (custom attachment 1105, JSON under "msg"): card text, image, jump
 * URL and sender avatar; time and the IM message it came in are set when it is shown.
 */
data class OfficialMsg @JvmOverloads constructor(
    @SerializedName("jump_url") val jumpUrl: String? = null,
    val image: String? = null,
    val title: String? = null,
    val content: String? = null,
    val avatar: String? = null,
    @Transient val time: Long = 0L,
    @Transient val message: FLIMMessage? = null
) {
    /** The message shown above this one (the time shows only when they are far apart). */
    @Transient var lastMessage: OfficialMsg? = null
}
