/*
 * Uploads local files to Alibaba Cloud OSS with STS credentials. setTokenResp stores a token
 * response and builds a client from its credentials and endpoint, using one shared configuration.
 * The simple, multipart and resumable upload methods read that client and the token's bucket, so
 * setTokenResp must run before any upload. Each upload checks that the file exists, builds a
 * request keyed by the task's generated object key, forwards progress to the optional callback,
 * and reports the outcome through UploadResultCallback as an OssResp. A success value comes from
 * the completion callbacks. An error comes from handleUploadError, reached on a missing file, a
 * missing client or an SDK failure.
 */
package com.dalnedex.tt.base.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import app.env.AppEnv
import app.oss.model.OssErrorResp
import app.oss.model.OssResp
import app.oss.model.OssSuccessResp
import app.oss.model.OssUploadTask
import app.util2.ResourceUtils
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.oss.pojo.GetOssTokenResp
import com.dalnedex.tt.base.util.R
import oss.upload.OssProgressCallback
import oss.upload.UploadResultCallback

object OssHelper {
    /**
     * This is the last non-null token passed to setTokenResp and supplies the bucket, host and
     * expiry. It stays null until the first such call.
     */
    private var tokenResp: GetOssTokenResp? = null
    /**
     * Rebuilt for every accepted token. While it is null, each upload goes straight to
     * handleUploadError.
     */
    private var ossClient: OSSClient? = null

    /**
     * 客户端配置
     */
    private val clientConfigLazy by lazy {
        // Built once and shared by every client that setTokenResp creates. Each timeout is 15 *
        // 1000 = 15,000 ms.
        ClientConfiguration()
            .apply {
                // 连接超时15秒
                connectionTimeout = 15 * 1000

                // socket超时15秒
                socketTimeout = 15 * 1000

                // 最大并发请求数5个
                maxConcurrentRequest = 5

                // 最大错误重试次数2次
                maxErrorRetry = 2
            }

    }

    private val clientConfiguration: ClientConfiguration
        get() = clientConfigLazy

    fun buildObjectUrl(objectKey: String): String {
        // With no token installed, the interpolation produces a string that starts with the
        // literal text null.
        return "${tokenResp?.host}/${objectKey}"
    }

    /** The URL the uploaded object is read back from (the token's host + key); OssUploadTask's name. */
    fun getSignedUrl(objectKey: String): String = buildObjectUrl(objectKey)

    /** True when a token is installed and not within a minute of its expiry (STS expire is in seconds). */
    fun hasValidToken(): Boolean {
        val t = tokenResp ?: return false
        // A client is also required, because setTokenResp can store a token even when client
        // construction throws. Worked example: expire = 2,000,000 s gives 2,000,000,000 ms, minus
        // 60,000 ms leaves 1,999,940,000. The token counts as valid only while the current time is
        // below that.
        return ossClient != null && t.sts.expire * 1000 - 60_000 > System.currentTimeMillis()
    }

    fun getTokenResp(): GetOssTokenResp? {
        return tokenResp
    }

    fun setTokenResp(tokenResp: GetOssTokenResp?) {
        try {
            // A null token is ignored, and the previous token and client stay in place.
            if (tokenResp == null) {
                YFLog.debug("OssHelper", "GetOssTokenResp为null")

                return
            }

            this.tokenResp = tokenResp

            // The old client is dropped before the new one is built. If construction throws,
            // uploads report errors instead of using the previous credentials.
            ossClient = null

            val ossTokenCredentialProvider =
                OSSStsTokenCredentialProvider(
                    tokenResp.sts.accessKeyId,
                    tokenResp.sts.accessKeySecret, tokenResp.sts.token
                )

            ossClient = OSSClient(
                AppEnv.INSTANCE.getAppContext(), tokenResp.endpoint,
                ossTokenCredentialProvider, clientConfiguration
            )

            // 开启OSS Android SDK的Log
            OSSLog.enableLog()
        } catch (e: Exception) {
            // The failure is only printed, so callers can detect it only through hasValidToken
            // returning false.
            e.printStackTrace()
        }
    }

    private fun onPutProgress(
        progressCallback: OssProgressCallback?,
        request: PutObjectRequest,
        currentSize: Long,
        totalSize: Long
    ) {
        progressCallback?.onProgress(request, currentSize, totalSize)
    }

    private fun onMultipartProgress(
        progressCallback: OssProgressCallback?,
        request: MultipartUploadRequest<*>,
        currentSize: Long,
        totalSize: Long
    ) {
        progressCallback?.onProgress(request, currentSize, totalSize)
    }

    private fun onResumableProgress(
        progressCallback: OssProgressCallback?,
        request: Any,
        currentSize: Long,
        totalSize: Long
    ) {
        // The parameter is declared Any, so it is cast before forwarding; an object of any other
        // type would throw ClassCastException here.
        progressCallback?.onProgress(request as ResumableUploadRequest, currentSize, totalSize)
    }


    /**
     * 分片上传文件
     */
    fun multipartUpload(
        uploadTask: OssUploadTask,
        progressCallback: OssProgressCallback?,
        uploadDone: UploadResultCallback,
        bucket: String? = tokenResp?.bucket
    ) {

        // The start time is handed to the completion callback, which logs the elapsed whole
        // seconds on success.
        val startTime = System.currentTimeMillis()

        // A missing file is reported through an OssErrorResp built with no arguments, so it
        // carries no request or exception.
        if (isFileMissing(uploadTask)) {
            uploadDone.onResult(OssResp(null, OssErrorResp()))
            return
        }


        // uploadFile应该是本机手机上文件的真实路径(不能是content://开头的uri)
        val request = MultipartUploadRequest<MultipartUploadRequest<*>>(
            bucket,
            uploadTask.generateObjectKey(),
            uploadTask.file.path
        )

        // Turns on CRC64 checking for this upload.
        request.setCRC64(OSSRequest.CRC64Config.YES)
        request.setProgressCallback { request, currentSize, totalSize ->
            onMultipartProgress(progressCallback, request, currentSize, totalSize)
        }

        // The async call returns a task, so the elvis fallback runs only when no client exists.
        // The error it reports carries the request but no exceptions.
        ossClient?.asyncMultipartUpload(
            request,
            MultipartUploadCallback(startTime, uploadDone)
        ) ?: handleUploadError(request, uploadDone, null, null)

    }

    /**
     * 简单上传文件
     */
    fun simpleUpload(
        uploadTask: OssUploadTask,
        progressCallback: OssProgressCallback?,
        uploadDone: UploadResultCallback
    ) {

        val startTime = System.currentTimeMillis()

        if (isFileMissing(uploadTask)) {
            uploadDone.onResult(OssResp(null, OssErrorResp()))
            return
        }

        // Simple upload always uses the token's bucket, whereas the multipart and resumable
        // uploads accept a bucket argument.
        val request = PutObjectRequest(
            tokenResp?.bucket,
            uploadTask.generateObjectKey(),
            uploadTask.file.path
        )
        request.setProgressCallback { request, currentSize, totalSize ->
            onPutProgress(progressCallback, request, currentSize, totalSize)
        }

        // As in the multipart upload, the fallback fires only when ossClient is null.
        ossClient?.asyncPutObject(
            request,
            PutObjectUploadCallback(startTime, uploadDone)
        ) ?: handleUploadError(request, uploadDone, null, null)

    }

    /**
     * 断点上传
     */
    fun resumableUpload(
        uploadTask: OssUploadTask,
        progressCallback: OssProgressCallback?,
        uploadDone: UploadResultCallback,
        bucket: String? = tokenResp?.bucket
    ) {
        val startTime = System.currentTimeMillis()

        if (isFileMissing(uploadTask)) {
            uploadDone.onResult(OssResp(null, OssErrorResp()))
            return
        }


        // uploadFile应该是本机手机上文件的真实路径(不能是content://开头的uri)
        val request = ResumableUploadRequest(
            bucket,
            uploadTask.generateObjectKey(),
            uploadTask.file.path
        )
        request.setProgressCallback { request, currentSize, totalSize ->
            onResumableProgress(progressCallback, request, currentSize, totalSize)
        }

        // As in the multipart upload, the fallback fires only when ossClient is null.
        ossClient?.asyncResumableUpload(
            request,
            ResumableUploadCallback(startTime, uploadDone)
        ) ?: handleUploadError(request, uploadDone, null, null)

    }

    private fun isFileMissing(uploadTask: OssUploadTask): Boolean {
        val path = uploadTask.file.path
        // An empty path, a path that does not exist, or a path naming a directory all count as
        // missing. For example, a directory path fails the isFile check.
        if (path.isEmpty() || !uploadTask.file.exists() || !uploadTask.file.isFile) {
            YFLog.debug("OssHelper", ResourceUtils.getString(R.string.oss_util_no_file_operate))
            return true
        }
        return false
    }

    /**
     * This is called from the null-client fallbacks and from every callback's onFailure. It prints
     * the client exception, logs the service exception's details, then reports an OssResp with a
     * null success part and both exceptions wrapped with the request.
     */
    private fun handleUploadError(
        request: OSSRequest?,
        uploadDone: UploadResultCallback?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        clientException?.printStackTrace()
        serviceException?.let {
            YFLog.debug(
                "OssHelper",
                "ServiceException Details:\n" +
                        "ErrorCode: ${it.errorCode}\n" +
                        "RequestId: ${it.requestId}\n" +
                        "HostId: ${it.hostId}\n" +
                        "RawMessage: ${it.rawMessage}"
            )
        }
        uploadDone?.onResult(OssResp(null, OssErrorResp(request, clientException, serviceException)))
    }

    /**
     * Holds the start time from its upload call. On failure it delegates to handleUploadError; on
     * success it logs the ETag and elapsed time and wraps the request and result in
     * OssSuccessResp.
     */
    class MultipartUploadCallback(
        private val startTime: Long,
        private val uploadDone: UploadResultCallback
    ) :
        OSSCompletedCallback<MultipartUploadRequest<*>, CompleteMultipartUploadResult> {
        override fun onFailure(
            request: MultipartUploadRequest<*>?,
            clientException: ClientException?,
            serviceException: ServiceException?
        ) {
            handleUploadError(request, uploadDone, clientException, serviceException)
        }

        override fun onSuccess(
            request: MultipartUploadRequest<*>?,
            result: CompleteMultipartUploadResult?
        ) {
            YFLog.debug("OssHelper", "UploadSuccess, ETag = ${result?.eTag}, RequestId = ${result?.requestId}")
            // Integer division logs whole seconds, so 2,500 ms elapsed is logged as 2.
            YFLog.debug("OssHelper", "上传花费" + (System.currentTimeMillis() - startTime) / 1000)
            uploadDone.onResult(OssResp(OssSuccessResp(request, result), null))
        }
    }

    /**
     * Same flow as MultipartUploadCallback, but typed for single put-object uploads.
     */
    class PutObjectUploadCallback(
        private val startTime: Long,
        private val uploadDone: UploadResultCallback
    ) :
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        override fun onFailure(
            request: PutObjectRequest?,
            clientException: ClientException?,
            serviceException: ServiceException?
        ) {
            handleUploadError(request, uploadDone, clientException, serviceException)
        }

        override fun onSuccess(
            request: PutObjectRequest?,
            result: PutObjectResult?
        ) {
            YFLog.debug("OssHelper", "UploadSuccess, ETag = ${result?.eTag}, RequestId = ${result?.requestId}")
            YFLog.debug("OssHelper", "上传花费" + (System.currentTimeMillis() - startTime) / 1000)
            uploadDone.onResult(OssResp(OssSuccessResp(request, result), null))
        }
    }

    /**
     * Same flow as MultipartUploadCallback, but typed for resumable uploads.
     */
    class ResumableUploadCallback(
        private val startTime: Long,
        private val uploadDone: UploadResultCallback
    ) :
        OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
        override fun onFailure(
            request: ResumableUploadRequest?,
            clientException: ClientException?,
            serviceException: ServiceException?
        ) {
            handleUploadError(request, uploadDone, clientException, serviceException)
        }

        override fun onSuccess(
            request: ResumableUploadRequest?,
            result: ResumableUploadResult?
        ) {
            YFLog.debug("OssHelper", "UploadSuccess, ETag = ${result?.eTag}, RequestId = ${result?.requestId}")
            YFLog.debug("OssHelper", "上传花费" + (System.currentTimeMillis() - startTime) / 1000)
            uploadDone.onResult(OssResp(OssSuccessResp(request, result), null))
        }
    }


}
