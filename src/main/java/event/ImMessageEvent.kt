package event

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage

/** A new IM message arrived. */
class ImMessageEvent(val message: FLIMMessage)
