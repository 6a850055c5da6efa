package callmanager;

import com.dalnedex.tt.call.engine.CallEngineData;

//音视频通话引擎HUB
public interface CallEngine {
    //返回（获取）底层引擎 原始数据
    CallEngineData getEngineData();

    //通话是非处于初始化响铃的阶段
    boolean isRinging();

    void reset();

    //主叫：创建信令房间并邀请对方
    void create();

    //取消呼叫
    void close(String remoteImId);

    //设置事件监听器
    void addCallListener(CallEngineListener listener);

    //本地音频开启/关闭
    void enableAudio(boolean enable);

    //扬声器开启/关闭
    void setSpeakerEnable(boolean enable);

    //视频前后摄像头切换
    void switchCamera();

    //挂断
    void hangup();

    void enableVideo(boolean enable);

    //通话时长
    long getDurationMs();

    //销毁
    void onDestroy();
}
