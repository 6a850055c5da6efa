/*
 * Callbacks reporting an FLIMMessage send outcome: sent, failed, or progress given as a long.
 */
package app.chataudio;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;

public interface FlimMessageListener {
    void onMessageSent(FLIMMessage message);

    void onMessageFailed(FLIMMessage message);

    void onMessageProgress(FLIMMessage message, long progress);
}
