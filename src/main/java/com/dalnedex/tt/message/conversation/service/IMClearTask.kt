/*
 * Trims local NIM chat history for each given P2P conversation on a worker thread, keeping
 * messages newer than a period in minutes and up to a message count. The limits come from the
 * cached app config, or from a fresh server fetch when both cached limits are off. In the
 * background they are raised to at least 1,440 minutes and 50 messages. Each conversation is paged
 * from the newest message backwards in blocks of 100, and marked messages are collected and
 * deleted in one call once the pages run out. A conversation whose newest message is already too
 * old is deleted as a whole. Setting cancelled ends the run between messages.
 */
package com.dalnedex.tt.message.conversation.service

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.dalnedex.tt.appbase.db.message.MessageData
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.message.api.IConversationApiService
import app.config.AppConfigModel
import app.env.AppEnv
import service.ServiceLocator

internal class IMClearTask {

    /**
     * Checked before each conversation and each message; once it is true, the whole worker run
     * returns at once.
     */
    var cancelled: Boolean = false

    /**
     * @param conversationList list of conversation
     * @param keepMinute minute
     * @param keepCount keep message count
     */
    fun scheduleClear(conversationList: List<MessageData>, keepMinute: Int, keepCount: Int) {
        // Background runs keep at least one day: keepMinute 30 becomes 1,440, and 0 also becomes
        // 1,440, so the time limit is always on there. In the foreground the value is used as
        // given.
        val keepMinutes =
            if (!AppEnv.INSTANCE.isInForeground) keepMinute.coerceAtLeast(60 * 24) else keepMinute
        // Likewise, in the background keepCount 10 becomes 50, so the count limit is always active
        // there.
        val counts = if (!AppEnv.INSTANCE.isInForeground) keepCount.coerceAtLeast(50) else keepCount

        YFTaskExecutor.instance.runOnWork {
            conversationList.forEach { conversation ->
                if (cancelled) {
                    return@runOnWork
                }

                // An empty message stamped one day ahead of now is the first paging anchor, so the
                // first query starts above every stored message.
                val anchor = MessageBuilder.createEmptyMessage(
                    conversation.imId,
                    SessionTypeEnum.P2P,
                    System.currentTimeMillis() + 24 * 60 * 60 * 1000
                )
                var msgList = NIMClient.getService(MsgService::class.java).queryMessageListExBlock(
                    anchor,
                    QueryDirectionEnum.QUERY_OLD,
                    100,
                    false
                )

                // If the first page is null, this conversation is skipped.
                if (msgList == null) {
                    return@forEach
                }

                val needDeleteList = arrayListOf<IMMessage>()
                // Running index of the messages seen in this conversation across all pages; it is
                // the position compared with the keep count.
                var contentCount = 0
                while (true) {
                    // An empty page means the history is exhausted. Everything collected so far is
                    // deleted in one call, then the thread pauses briefly before the next
                    // conversation.
                    if (msgList.isEmpty()) {
                        NIMClient.getService(MsgService::class.java)
                            .deleteChattingHistory(needDeleteList, true)
                        Thread.sleep(100)
                        break
                    }

                    YFLog.debug(
                        "IMClearTask",
                        "size=" + msgList.size + ", msgIndex=" + contentCount + ", name=${conversation.name}"
                    )

                    var needDeleteConversation = true
                    var nextEntrance = false
                    for (msg in msgList) {
                        if (cancelled) return@runOnWork

                        // Long arithmetic keeps the cutoff from overflowing Int: 43,200 minutes
                        // (30 days) gives 2,592,000,000 ms. With a period of 0 or below the time
                        // limit is off.
                        if (keepMinutes > 0 && msg.time < (System.currentTimeMillis() - keepMinutes * 60 * 1000L)) {
                            // An expired message at index 0 means even the newest message is too
                            // old. The whole conversation is then deleted through the conversation
                            // service and paging stops. At that point needDeleteList is still
                            // empty, since no earlier message was seen.
                            needDeleteConversation = contentCount == 0
                            YFLog.debug(
                                "IMClearTask",
                                "不满足保留时间周期，直接删除，name=${conversation.name}, msg content=${msg.content}, index=${contentCount}，入口需要删除=$needDeleteConversation"
                            )
                            if (needDeleteConversation) {
                                ServiceLocator.get(IConversationApiService::class.java)
                                    ?.deleteConversation(conversation, false, 1)
                                nextEntrance = true
                                break
                            }
                            // An expired message after index 0 is only collected for the batch
                            // delete.
                            needDeleteList.add(msg)
                        } else {
                            // Count limit: with counts 50, indexes 0 to 49 are kept and index 50
                            // onward is collected. A count of 0 or below makes the range empty, so
                            // nothing is removed by count.
                            if (counts in 1..contentCount) {
                                YFLog.debug(
                                    "IMClearTask",
                                    "不满足保留条数，直接删除: name=${conversation.name}, msg content=${msg.content}, index=${contentCount}"
                                )
                                needDeleteList.add(msg)
                            } else {
                                YFLog.error(
                                    "IMClearTask",
                                    "checkList forEach 无需删除，name=${conversation.name}, msg content=${msg.content}, index=${contentCount}"
                                )
                            }
                        }
                        contentCount++
                        needDeleteConversation = true
                    }

                    // Set only after the conversation itself was deleted; no further pages are
                    // read.
                    if (nextEntrance) {
                        break
                    }

                    // The next anchor is 1 ms before the last message of this page, so the
                    // following query resumes with older messages.
                    val lastAnchor = MessageBuilder.createEmptyMessage(
                        conversation.imId,
                        SessionTypeEnum.P2P,
                        msgList.last().time - 1
                    );

                    YFLog.error("IMClearTask", "anchorMsg: ${lastAnchor.content}")

                    msgList =
                        NIMClient.getService(MsgService::class.java).queryMessageListExBlock(
                            lastAnchor,
                            QueryDirectionEnum.QUERY_OLD,
                            100,
                            false
                        )
                    // A null page ends paging for this conversation.
                    if (msgList == null) {
                        break
                    }
                    YFLog.error(
                        "IMClearTask",
                        "next msg size: ${msgList.size}"
                    )
                    Thread.sleep(10)
                }
            }
        }
    }

    /**
     * Forces a config fetch and runs the clear only when at least one limit is positive; a null
     * config does nothing.
     */
    fun updateServerAppConfig(list: List<MessageData>) {
        AppConfigModel.INSTANCE.fetchConfig(true) { appConfig ->
            appConfig?.let { configBean ->
                val keepMinutes = configBean.imKeepPeriod
                val count = configBean.imKeepNum

                YFLog.info("IMClearTask", "start $keepMinutes, $count")
                if (keepMinutes <= 0 && count <= 0) {
                    return@fetchConfig
                }
                scheduleClear(list, keepMinutes, count)
            }
        }
    }

    /**
     * Uses the cached config. When both limits are 0 or below, it falls back to fetching the
     * server config instead of clearing.
     */
    fun clearByLocalConfig(list: List<MessageData>) {
        val keepMinutes = AppConfigModel.INSTANCE.config.imKeepPeriod
        val keepNum = AppConfigModel.INSTANCE.config.imKeepNum
        YFLog.info("IMClearTask", "start $keepMinutes, $keepNum")
        if (keepMinutes <= 0 && keepNum <= 0) {
            updateServerAppConfig(list)
            return
        }

        scheduleClear(list, keepMinutes, keepNum)
    }

    companion object
}
