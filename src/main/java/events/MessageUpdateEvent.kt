package events

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage

/** Posted when a message was sent or saved locally, so that open chats show it. */
class MessageUpdateEvent(val message: FLIMMessage)
