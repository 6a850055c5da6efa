/*
 * Callback that receives the list of MessageData once messages have loaded.
 */
package message3;

import com.dalnedex.tt.appbase.db.message.MessageData;

import java.util.List;

public interface ConversationListener {
   void onMessagesLoaded(List<MessageData> messages);
}
