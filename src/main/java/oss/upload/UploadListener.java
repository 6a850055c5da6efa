/*
 * Callbacks for one file: progress as a fraction, failure with the local path and error, and
 * success, where the manager passes the local path and the task's signed URL.
 */
package oss.upload;

import app.oss.model.OssErrorResp;

public interface UploadListener {
    /**
     * 上传进度回调
     *
     * @param progress 上传进度，从0-1.0f
     */
    void onProgress(Float progress);

    /**
     * 上传失败
     *
     */
    void onFailure(String filePath, OssErrorResp errResp);

    /**
     * 上传成功
     *
     */
    void onSuccess(String filePath, String ossFilePath);
}
