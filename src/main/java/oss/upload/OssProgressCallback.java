/*
 * Receives byte progress for an OSS request as a current and a total size, which OssUploadManager
 * turns into a fraction.
 */
package oss.upload;

import com.alibaba.sdk.android.oss.model.OSSRequest;

public interface OssProgressCallback {
    void onProgress(OSSRequest request, long currentSize, long totalSize);
}
