package event

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage

/** An IM message (such as a gift message) is being sent. */
class ImMessageSendEvent(val message: FLIMMessage)
