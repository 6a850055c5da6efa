package callmanager;

import com.dalnedex.tt.call.engine.CallEngineData;

//音视频通话引擎HUB
public interface CallEngine {
    //返回（获取）底层引擎 原始数据
    CallEngineData getEngineData();

    //通话是非处于初始化响铃的阶段
    boolean isRinging();

    void reset();

    //设置引擎底层的扩展字段
    void setExtra(String extra);

    //接听
    void accept();

    //设置事件监听器
    void setCallListener(CallEngineListener listener);

    //设置静音
    void setMuted(boolean muted);

    //扬声器开启/关闭
    void setSpeakerOn(boolean on);

    //视频前后摄像头切换
    void switchCamera();

    //挂断
    void hangup();

    void setLocalVideoEnabled(boolean enabled);

    //通话时长
    long getDurationMs();

    //销毁
    void onDestroy();
}
