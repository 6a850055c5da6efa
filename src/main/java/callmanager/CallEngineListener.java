package callmanager;

/*
* call引擎监听
* */
public interface CallEngineListener {
    void onCallReady();
    void onCallFailed();
    void onConnected();
    //挂断
    void onHangup();
    void onFirstVideoDataReceived(long uid);
    //远端Video开始回调
    void onRemoteVideoStart();
    //退出房间
    void onRemoteLeave(long uid);
    //远端Audio开始回调
    void onRemoteAudioStart(long uid);
    //远端用户加入
    void onRemoteJoin(long uid, int elapsed);
    void onWarning(int err, String desc);
    void onError(int err, String desc);
    //本地网络质量描述返回
    void onNetworkQuality(int localNetworkQuality);
}
