package com.dalnedex.tt.message.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dalnedex.tt.base.ui.widget.YFTextView
import com.dalnedex.tt.message.api.IConversationApiService
import com.dalnedex.tt.message.api.IMessageApiService
import service.ServiceLocator

/**
 * "Next unread" button of the chat screen: shown while another conversation has unread messages;
 * a tap opens that chat.
 */
class NextUnreadUserButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : YFTextView(context, attrs) {

    /** Looks up the next unread conversation after the open chat [imId]. */
    fun bind(imId: String) {
        visibility = View.GONE
        ServiceLocator.get(IConversationApiService::class.java)?.getNextUnreadMsg(imId) { next ->
            if (next == null || next.imId == imId) return@getNextUnreadMsg
            visibility = View.VISIBLE
            setOnClickListener {
                ServiceLocator.get(IMessageApiService::class.java)
                    ?.toChat(context, next.uid, next.imId, next.userInfo, "chat")
            }
        }
    }
}
