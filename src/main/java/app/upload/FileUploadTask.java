/*
 * Runs one multipart file upload as a thread. run calls uploadFile, which reports start, posts the
 * file with form fields and headers through the loader's client, and reports success only when the
 * response is successful and the loader accepts the response text. Every other outcome reports
 * failure. Each callback updates UploadData's status (1 start, 3 progress, 4 success, 2 failure)
 * and forwards to its listener, either inline or on the main thread as callbackInThread chooses.
 * ProgressRequestBody and ProgressForwardingSink turn written bytes into percentages.
 */
package app.upload;

import app.transfer.StreamThread;
import okio.Okio;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.TaskExecutor;
import com.dalnedex.tt.fileloader.uploader.UploadData;
import fileloader.FileLoader;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileUploadTask extends StreamThread {

    public static final Companion Companion = new Companion(null);
    public final UploadData uploadData;
    /**
     * The call being executed for this task; it stays null when the loader has no client.
     */
    public okhttp3.Call currentCall;

    public FileUploadTask(UploadData uploadData) {
        super(uploadData.getId());
        Intrinsics.checkNotNullParameter(uploadData, "uploadData");
        this.uploadData = uploadData;
    }

    /**
     * Stores the raw response and derives rspUrl from it through the loader, using "" when none is
     * found. It then sets status 4 and calls onSuccess and onSuccessWithParams in that order, each
     * receiving "" in place of a null response.
     */
    public static final void loadComplete$lambda$0(FileUploadTask this$0, String response, Map extParam) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(extParam, "$extParam");
        this$0.uploadData.setResponse(response);
        UploadData uploadData = this$0.uploadData;
        String url = FileLoader.instance.getUrl(response);
        uploadData.setRspUrl(url != null ? url : "");
        this$0.uploadData.updateStatus(4);
        UploadListener listener = this$0.uploadData.getListener();
        if (listener != null) {
            listener.onSuccess(this$0.uploadData, response == null ? "" : response);
        }
        UploadListener listener2 = this$0.uploadData.getListener();
        if (listener2 != null) {
            listener2.onSuccessWithParams(this$0.uploadData, response == null ? "" : response, extParam);
        }
    }

    /**
     * Failures always reach the listener with code 0, whatever the HTTP status or exception was.
     */
    public static final void loadFailed$lambda$1(FileUploadTask this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.uploadData.updateStatus(2);
        UploadListener listener = this$0.uploadData.getListener();
        if (listener != null) {
            listener.onFailed(this$0.uploadData, 0);
        }
    }

    public static final void loadStart$lambda$2(FileUploadTask this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.uploadData.updateStatus(1);
        UploadListener listener = this$0.uploadData.getListener();
        if (listener != null) {
            listener.onStart(this$0.uploadData);
        }
    }

    /**
     * Every progress update sets status 3 again before storing the percentage.
     */
    public static final void progressUpdate$lambda$3(FileUploadTask this$0, int progress) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.uploadData.updateStatus(3);
        this$0.uploadData.updateProgress(progress);
        UploadListener listener = this$0.uploadData.getListener();
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    public final void loadComplete(final String response, final Map<String, ? extends Object> extParam) {
        YFLog.INSTANCE.debug("FileUploadTask", "loadComplete:" + this.uploadData.getLocalPath());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                FileUploadTask.loadComplete$lambda$0(FileUploadTask.this, response, extParam);
            }
        };
        // With callbackInThread the listener runs synchronously on the upload thread; otherwise
        // the work is handed to the main thread. The same pattern is used by all four callbacks.
        if (this.uploadData.getCallbackInThread()) {
            runnable.run();
        } else {
            TaskExecutor.runOnMainThread(runnable);
        }
    }

    public final void loadFailed() {
        YFLog.INSTANCE.error("FileUploadTask", "loadFailed:" + this.uploadData.getLocalPath());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                FileUploadTask.loadFailed$lambda$1(FileUploadTask.this);
            }
        };
        if (this.uploadData.getCallbackInThread()) {
            runnable.run();
        } else {
            TaskExecutor.runOnMainThread(runnable);
        }
    }

    public final void loadStart() {
        YFLog.INSTANCE.debug("FileUploadTask", "loadStart:" + this.uploadData.getLocalPath());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                FileUploadTask.loadStart$lambda$2(FileUploadTask.this);
            }
        };
        if (this.uploadData.getCallbackInThread()) {
            runnable.run();
        } else {
            TaskExecutor.runOnMainThread(runnable);
        }
    }

    public final void progressUpdate(final int progress) {
        // Only progress is suppressed once the upload data is destroyed; the start, success and
        // failure paths do not check this flag.
        if (this.uploadData.getDestroy()) {
            return;
        }
        YFLog.INSTANCE.debug("FileUploadTask", "progressUpdate:" + this.uploadData.getLocalPath() + ", " + progress);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                FileUploadTask.progressUpdate$lambda$3(FileUploadTask.this, progress);
            }
        };
        if (this.uploadData.getCallbackInThread()) {
            runnable.run();
        } else {
            TaskExecutor.runOnMainThread(runnable);
        }
    }

    public final void uploadFile() {
        // loadStart runs before the try, so the catch and the finally cleanup cover only the
        // request itself.
        loadStart();
        try {
            try {
                File file = new File(this.uploadData.getLocalPath());
                RequestBody fileBody = RequestBody.create(file, getMediaType());
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(fileBody, new ProgressListener() {
                    @Override
                    public void onProgress(long bytesWritten, long contentLength, boolean done) {
                        if (FileUploadTask.this.uploadData.getProgressCallback()) {
                            // The percentage is computed in float and truncated. For example, 2500
                            // of 10000 bytes gives 25, and 9999 of 10000 gives 99. Nothing is
                            // reported unless progressCallback is set.
                            FileUploadTask.this.progressUpdate((int) ((100.0f * ((float) bytesWritten)) / contentLength));
                        }
                    }
                });
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Plain form fields go in first, then the file part under the configured key with
                // the file's own name.
                for (Map.Entry<String, String> entry : this.uploadData.getFormDataPartParam().entrySet()) {
                    multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }
                multipartBuilder.addFormDataPart(FileLoader.instance.getConfig().getUploadFileKey(), file.getName(), progressRequestBody);
                MultipartBody multipartBody = multipartBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                CharSequence serverUrl = this.uploadData.getServerUrl();
                // A null or empty per-upload URL falls back to the loader's configured server URL.
                if (serverUrl == null || serverUrl.length() == 0) {
                    requestBuilder.url(FileLoader.instance.getConfig().getServerUrl());
                } else {
                    requestBuilder.url(this.uploadData.getServerUrl());
                }
                // Loader-wide headers are added before per-upload ones. addHeader appends, so a
                // name present in both is sent twice, not overridden.
                for (Map.Entry<String, String> entry : FileLoader.instance.getConfig().getHeaders().entrySet()) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, String> entry : this.uploadData.getHeaders().entrySet()) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
                Request request = requestBuilder.post(multipartBody).build();
                FileLoader fileLoader = FileLoader.instance;
                OkHttpClient imClient = fileLoader.getImClient();
                // With no client there is no call and no response, so the code falls through to
                // the failure path and logs null code and message.
                okhttp3.Call call = imClient != null ? imClient.newCall(request) : null;
                this.currentCall = call;
                // execute blocks this thread until the server responds or the call throws.
                Response response = call != null ? call.execute() : null;
                YFLog.INSTANCE.info("FileUploadTask", "response=" + (response != null ? response.message() : null));
                // If the upload was destroyed while in flight, the body is closed and no callback
                // fires; the finally block still runs.
                if (this.uploadData.getDestroy()) {
                    closeResponse(response);
                    return;
                }
                YFLog log = YFLog.INSTANCE;
                log.info("FileUploadTask", "file upload isSuccessful=" + (response != null ? Boolean.valueOf(response.isSuccessful()) : null));
                if (response != null && response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    String responseStr;
                    if (responseBody != null) {
                        // Read the body and always close it
                        try (ResponseBody body = responseBody) {
                            responseStr = body.string();
                        }
                        Intrinsics.checkNotNull(responseStr);
                    } else {
                        responseStr = null;
                    }
                    log.info("FileUploadTask", "rsp str=" + responseStr);
                    this.uploadData.setResponse(responseStr);
                    // Success needs both a successful HTTP status and the loader accepting the
                    // response text. Otherwise execution continues to the failure logging below.
                    if (fileLoader.isFileCached(responseStr)) {
                        // Listeners receive a new mutable map copied from extParam, not the
                        // upload's own map.
                        loadComplete(responseStr, kotlin.collections.MapsKt.toMutableMap(this.uploadData.getExtParam()));
                        return;
                    }
                }
                YFLog.INSTANCE.error("FileUploadTask", "uploadFile failed: code=" + (response != null ? Integer.valueOf(response.code()) : null) + ", msg=" + (response != null ? response.message() : null));
                closeResponse(response);
                loadFailed();
            } catch (Exception e) {
                YFLog.INSTANCE.error("FileUploadTask", "uploadFile failed:", e);
                loadFailed();
            }
        } finally {
            // Runs on every path, including the early returns, so the upload data is destroyed and
            // unregistered exactly once per uploadFile call.
            this.uploadData.destroy();
            FileLoader.instance.removeUpload(this.uploadData);
        }
    }

    /**
     * Tolerates a null response or a missing body.
     */
    private static void closeResponse(Response response) {
        ResponseBody body = response != null ? response.body() : null;
        if (body != null) {
            body.close();
        }
    }

    @Override
    public void run() {
        YFLog.INSTANCE.debug("FileUploadTask", "run " + this.uploadData);
        uploadFile();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * done is true when the bytes written so far equal the body's content length.
     */
    public interface ProgressListener {
        void onProgress(long bytesWritten, long contentLength, boolean done);
    }

    /**
     * Delegates length and media type to the wrapped body, and counts bytes by routing its writes
     * through a ProgressForwardingSink.
     */
    public static final class ProgressRequestBody extends RequestBody {
        /**
         * The buffered, counting sink from the most recent writeTo call.
         */
        public okio.BufferedSink sink;
        public final RequestBody requestBody;
        public final ProgressListener progressListener;

        public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
            Intrinsics.checkNotNullParameter(requestBody, "requestBody");
            Intrinsics.checkNotNullParameter(progressListener, "progressListener");
            this.requestBody = requestBody;
            this.progressListener = progressListener;
        }

        public final okio.Sink wrapSink(okio.Sink sink) {
            return new ProgressForwardingSink(sink, this);
        }

        @Override
        public long contentLength() throws IOException {
            return this.requestBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return this.requestBody.contentType();
        }

        @Override
        public void writeTo(okio.BufferedSink sink) throws IOException {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // Each call wraps the sink it is given: OkHttp writes the body again, to a new connection's
            // sink, when it retries (a pooled connection the server had closed) or follows a 307/308.
            okio.BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));
            this.sink = bufferedSink;
            this.requestBody.writeTo(bufferedSink);
            // The flush pushes buffered bytes into the counting sink before writeTo returns;
            // without it, the tail of the file would be neither sent nor counted at this point.
            bufferedSink.flush();
        }
    }
}
