/*
 * Contract for a call screen: startCall begins a call from its ids, CallParam, caller flag and
 * scene, and takes the CallActionListener for that call, while the other methods expose the view
 * and set user info and tip text.
 */
package app.call.ui;

import android.view.View;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

public interface CallScreen {

    /**
     * 启动通话
     */
    void startCall(long callId, String channelId, CallParam param, int isCaller, int scene, CallActionListener callback);

    View getView();

    void setUserInfo(UserInfo userInfo);

    void setCallTipsText(String text);

}
