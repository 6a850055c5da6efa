/*
 * Declares the conversation operations that IConversationApiService$$Proxy serves with a
 * ConversationApiService. Results come back through Kotlin Function1 callbacks, not return values.
 * @Keep stops code shrinking from removing or renaming the interface.
 */
package com.dalnedex.tt.message.api;

import androidx.annotation.Keep;

import com.dalnedex.tt.appbase.db.message.MessageData;

import message3.ConversationListener;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

@Keep
public interface IConversationApiService {

    /**
     * The history list arrives through the callback rather than being returned, so the caller must
     * not expect it to be ready when the call returns.
     */
    void getHistoryList(Function1<? super List<MessageData>, Unit> callback);

    void deleteConversation(MessageData messageData,boolean delWx, int position);

    void initService();

    void messageTopOperate(MessageData messageData);

    void startUpdateUserOnlineTag();

    void setConversationListener(ConversationListener conversationListener);

    void clearHistoryContact();

    void getTorroToEntranceInfo();

    /**
     * The found MessageData is handed to the callback in the same way as getHistoryList.
     */
    void getNextUnreadMsg(String msg, Function1<? super MessageData, Unit> callback);
}
