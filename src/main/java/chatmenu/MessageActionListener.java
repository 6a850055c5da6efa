/*
 * Receives the copy, delete and recall requests raised from the chat message menu.
 */
package chatmenu;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;

public interface MessageActionListener {

    void onCopy(FLIMMessage message);

    void onDelete(FLIMMessage message);

    void onRecall(FLIMMessage message);
}
