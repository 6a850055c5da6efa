/*
 * Contract for the call window. Call progress is pushed in through callbacks such as
 * onCallAccepted, onFirstVideoDataReceived, onRemoteVideoChanged and onDisconnect. The show
 * methods switch between the incoming, tips and answered states. Callers also control the speaker,
 * audio monitoring and local video, register a CallLayoutListener, and read isCallActive and
 * isVideoCall. The nested CallWindowKt offers static counterparts that take the window as $this.
 */
package app.call.ui;

import android.view.View;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

public interface CallWindow {

    void onCallAccepted(long time);

    /**
     * 通话是否在进行中
     *
     * @return true 通话中， false 通话结束或者未开始
     */
    boolean isCallActive();

    /**
     * 结束通话
     */
    void finishCall();

    void onFirstVideoDataReceived(long frame);


    void setChatUserInfo(UserInfo userInfo);


    void setSpeakerEnabled(boolean isSpeakerEnabled);

    void setCallAudioMonitor(boolean enable);

    boolean isVideoCall();

    View getView();


    void setCallStatusText(String text);

    /**
     * 设置通话界面监听
     */
    void setCallLayoutListener(CallLayoutListener callLayoutListener);

    void setLocalVideoEnable(boolean enable);

    /**
     * 收到断开连接原因
     */
    void onDisconnect(int reason);

    /**
     * 收到远程视频状态
     */
    void onRemoteVideoChanged(boolean enable, long channelId);

    /**
     * 显示接听或者去电页面
     */
    void showIncomingCall(long chatUid, String chatImId, UserInfo chatUserInfo, CallParam callParam, int operateType, boolean videoEnable);

    /**
     * 显示通话中
     */
    void showCallTips();

    /**
     * 显示接听页面
     */
    void showCallAnswered();

    void onDestroy();

    void hideControls();

    void resetCallState();

    /**
     * Each static here ignores $this: the void ones have empty bodies and the two boolean queries
     * return a constant.
     */
    final class CallWindowKt {

        public static boolean isCallActive(CallWindow $this) {
            // Returns true without checking the window, so callers of this helper see any window
            // as in a call.
            return true;
        }

        public static void finishCall(CallWindow $this) {
        }

        public static void showCallTips(CallWindow $this) {
        }

        public static void hideControls(CallWindow $this) {
        }

        public static void onDisconnect(CallWindow $this, int code) {
        }

        public static boolean isVideoCall(CallWindow $this) {
            // Constant true, whatever media the window actually carries.
            return true;
        }

        public static void setChatUserInfo(CallWindow $this, UserInfo chatUserInfo) {
        }

        public static void onCallAccepted(CallWindow $this, long time) {
        }

        public static void onRemoteVideoChanged(CallWindow $this, boolean enable, long channelId) {
        }

        public static void onFirstVideoDataReceived(CallWindow $this, long frame) {
        }

        public static void setLocalVideoEnable(CallWindow $this, boolean enable) {
        }

        public static void setCallAudioMonitor(CallWindow $this, boolean enable) {
        }

        public static void resetCallState(CallWindow $this) {
        }
    }
}
