/*
 * Delivers an upload's final OssResp; the manager treats a non-null success response as success.
 */
package oss.upload;

import app.oss.model.OssResp;

public interface UploadResultCallback {
    void onResult(OssResp resp);
}
