package chat.callback;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;

import java.io.File;

/**
 * Input panel events for recording, sending text and picking media. The boolean results of
 * canRecall, onMediaReady and onFileReady are decided entirely by the implementer.
 */
public interface InputPanelCallback {
    /**
     * 取消
     */
    void onCancel();

    /**
     * 重试
     */
    void onRetry();

    /**
     * 进度
     * @param progress 进度值
     */
    void onProgress(int progress);

    /**
     * 是否正在录音
     * @return 是否正在录音
     */
    boolean isRecording();

    /**
     * @param msg 消息对象
     */
    boolean canRecall(FLIMMessage msg);

    /**
     * 停止录音
     */
    void onStopRecording();

    /**
     * 开始录音
     */
    void onStartRecording();

    /**
     * 发送文本消息
     */
    void onSendText();

    /**
     * 设置录音状态
     * @param isRecording 是否正在录音
     */
    void setRecordingEnabled(boolean isRecording);
    /**
     * 选择图片
     */
    void onPickImage();

    /**
     * 选择视频
     */
    void onPickVideo();

    /**
     * @param file 文件
     * @param durationMs  时长
     * @param parent 父消息对象
     */
    boolean onMediaReady(File file, long durationMs, FLIMMessage parent);

    /**
     * @param filePath 文件路径
     * @param parent 父消息对象
     */

    boolean onFileReady(String filePath, FLIMMessage parent);
}
