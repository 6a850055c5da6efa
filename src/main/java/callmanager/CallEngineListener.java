/*
 * Callbacks that a CallEngine delivers to listeners added through addCallListener. They cover the
 * local join, call start, first remote video, invite and connect timeouts, rejection and
 * cancellation, a remote user joining or leaving, failures and RTC disconnects.
 */
package callmanager;

/*
* call引擎监听
* */
public interface CallEngineListener {
    //自己加入RTC房间
    void onJoinChannelSuccess();
    //通话接通
    void onCallStart();
    void onFirstVideoDataReceived(long uid);
    //邀请已应答但未接通，超时
    void onConnectTimeout();
    //邀请无应答，超时
    void onInviteTimeout();
    //对方拒绝
    void onInviteRejected();
    //对方取消呼叫
    void onRemoteCancelInvite(long uid);
    //对方退出房间
    void onRemoteLeave(long uid, int reason);
    //远端用户加入
    void onRemoteUserJoined(long uid);
    void onInviteFailed(int err, String desc);
    void onRoomCreateFailed(int err, String desc);
    //RTC断开
    void onRtcDisconnect(int reason);
}
