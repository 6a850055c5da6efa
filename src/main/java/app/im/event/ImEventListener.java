/*
 * Callback contract for IM events: batches of received messages, custom notifications, and reset,
 * start and stop signals.
 */
package app.im.event;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification;

import java.util.List;

public interface ImEventListener {
    void onMessagesReceived(List<FLIMMessage> list);

    void onCustomNotification(ImCustomNotification imCustomNotification);

    void onReset();

    void onStart();

    void onStop();
}
