/*
 * Callbacks for a multi-file upload: overall progress, the failure of one named file with its
 * error, and success of the whole batch with its two file lists.
 */
package oss.upload;

import app.oss.model.OssErrorResp;

import java.util.List;

public interface ListUploadListener {

    /**
     * 总体进度
     */
    void onProgress(Float progress);

    void onFailure(String now_file,OssErrorResp errResp);

    /**
     * 全部上传成功
     */
    void onBatchSuccess(List<String> just_files,List<String> result_files);
}
