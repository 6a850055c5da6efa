/*
 * Holds the observable message list: replacing it fires KVO_MSG_LIST, removing one entry fires
 * KVO_MSG_DELETE, and removing by imId also deletes the matching rows from the ObjectBox message
 * store without firing any event.
 */
package com.dalnedex.tt.message.conversation.model.message

import com.dalnedex.tt.appbase.db.message.MessageData
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import kvo.KvoOwner
import objectbox.ObjectBoxHelper

class MessageKvoListData : KvoOwner() {

    @KvoFieldAnnotation(name = KVO_MSG_LIST)
    private var mMessageList: MutableList<MessageData> = mutableListOf()

    var messageList: List<MessageData>
        get() = mMessageList
        set(value) {
            // The new items are copied before clearing, so assigning the current list back to
            // itself (messageList = messageList) does not empty the list before addAll runs.
            val newItems = value.toList()
            mMessageList.clear()
            mMessageList.addAll(newItems)
            notifyKvoEvent(KVO_MSG_LIST)
        }

    fun onDestroy() {
        mMessageList.clear()
    }

    fun removeData(messageData: MessageData) {
        mMessageList.remove(messageData)
        notifyKvoEvent(KVO_MSG_DELETE)
    }

    fun removeData(imId: String) {
        // Each matched entry is deleted from the store as it is removed. If messageDao is null,
        // only the in-memory list shrinks, and no KVO event is sent.
        mMessageList.removeAll {
            if (it.imId == imId) {
                ObjectBoxHelper.INSTANCE.messageDao?.delete(it)
                return@removeAll true
            } else {
                return@removeAll false
            }
        }
    }

    companion object {
        private const val TAG = "MessageKvoListData"
        const val KVO_MSG_LIST = "kvo_msg_list"
        const val KVO_MSG_DELETE = "kvo_msg_delete"
        /**
         * 12 hours in milliseconds: 43,200,000.
         */
        const val ZERO_INTIMACY_THRESHOLD = 12 * 60 * 60 * 1000

        /**
         * 3 minutes in milliseconds: 180,000; ONE_DAY_DEBUG below is 1 minute, or 60,000.
         */
        const val THREE_DAY_DEBUG = 1000 * 60 * 3
        const val ONE_DAY_DEBUG = 1000 * 60

        /**
         * 3 days in milliseconds: 259,200,000, which still fits in Int.
         */
        const val THREE_DAY = 3 * 24 * 60 * 60 * 1000
    }
}
