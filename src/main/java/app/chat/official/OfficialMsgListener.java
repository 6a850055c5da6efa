/*
 * A pair of callbacks through which converted messages reach the UI: history pages and live
 * arrivals.
 */
package app.chat.official;

import com.dalnedex.tt.appbase.biz.im.data.OfficialMsg;

import java.util.List;

public interface OfficialMsgListener {
    void onHistoryLoaded(List<OfficialMsg> list);

    void onNewMessages(List<OfficialMsg> list);
}
