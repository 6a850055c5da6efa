/*
 * Sends share requests to a platform chosen by target. init must run before the first WeChat
 * share, because the WeChat platform is built lazily from that id on first use.
 */
package com.dalnedex.share

import android.content.Context
import com.dalnedex.share.platform.WeChatSharePlatform
import sharedata.ShareEntity

object ShareManager {
    private lateinit var mWxApiId: String

    private val mWeChatPlatform by lazy {
        WeChatSharePlatform(mWxApiId)
    }

    val weChatPlatform get() = mWeChatPlatform

    fun init(wxApiId: String) {
        mWxApiId = wxApiId
    }

    fun share(context: Context, shareEntity: ShareEntity) {
        when (shareEntity.target) {
            // Every target other than the two WeChat ones is ignored without any feedback.
            ShareTarget.WeChatSession, ShareTarget.WeChatTimeline -> {
                weChatPlatform.share(context, shareEntity)
            }
            else -> {
            }
        }
    }
}
