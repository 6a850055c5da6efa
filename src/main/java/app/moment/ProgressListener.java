package app.moment;

/**
 * 进度监听接口
 * <p>
 * 用于监听资源上传进度，传入 null 表示不关心进度。
 */
public interface ProgressListener {

    /**
     * 文件上传进度
     */
    void onProgress(Float progress);

}
