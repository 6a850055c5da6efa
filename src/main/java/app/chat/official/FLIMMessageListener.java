/*
 * A single-method callback that receives one FLIMMessage at a time.
 */
package app.chat.official;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;

public interface FLIMMessageListener {
    void onMessage(FLIMMessage fLIMMessage);
}
