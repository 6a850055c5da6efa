/*
 * Holds the state of one upload job: a fixed id, local path and server url, mutable status,
 * progress, error code, response text and response url, option flags, a listener, and three maps
 * for headers, form-data parts and extra data. Status and progress can be written two ways. The
 * plain setters assign the field directly, while updateStatus and updateProgress call the
 * inherited setValue with the name from the field's @KvoFieldAnnotation. destroy empties two of
 * the three maps. The mask constructor substitutes defaults before the checked primary constructor
 * runs.
 */
package com.dalnedex.tt.fileloader.uploader;

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation;

import kvo.KvoOwner;

import app.upload.UploadListener;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadData extends KvoOwner {

     /** kvo更新上传状态 **/
     public static final String KVO_STATUS = "kvo_upload_status";
     /** 上传进度 **/
     public static final String KVO_PROGRESS = "kvo_upload_progress";
     /**
      * 可用于临时存储数据，在[destroy]中会被清空的属性。
      */
     private final Map<String, Object> extParam;
     /**
      * Through the mask constructor this is System.currentTimeMillis(), so objects built in the
      * same millisecond get equal ids.
      */
     private final long id;
     private final String localPath;
     /**
      * May be null and defaults to null, unlike localPath, which is checked.
      */
     private final String serverUrl;
     @KvoFieldAnnotation(
          name = "kvo_upload_status"
     )
     private int status;
     private int errCode;
     @KvoFieldAnnotation(
          name = "kvo_upload_progress"
     )
     private int progress;
     private String response;
     /**
      * Never null: it defaults to "" and both the constructor and setRspUrl check it.
      */
     private String rspUrl;
     private boolean progressCallback;
     private boolean callbackInThread;
     private final Map<String, String> headers;
     /**
      * Final and mutable like headers, but destroy() does not clear it.
      */
     private final Map<String, String> formDataPartParam;
     private UploadListener listener;
     /**
      * Only the constructor and setDestroy change this; destroy() leaves it as is.
      */
     private boolean destroy;
     public static final UploadData.UploadDataCompanion Companion = new UploadData.UploadDataCompanion((DefaultConstructorMarker)null);

     /**
      * Clears extParam and headers in place. These are the caller's own map objects, stored
      * without a copy. formDataPartParam, the flags and the listener stay as they are.
      */
     public final void destroy() {
          this.extParam.clear();
          this.headers.clear();
     }

     public final boolean getCallbackInThread() {
          return this.callbackInThread;
     }

     public final boolean getDestroy() {
          return this.destroy;
     }

     public final int getErrCode() {
          return this.errCode;
     }

     /**
      * Returns the live map, so entries added here stay until destroy() clears them.
      */
     public final Map<String, Object> getExtParam() {
          return this.extParam;
     }

     public final Map<String, String> getFormDataPartParam() {
          return this.formDataPartParam;
     }

     public final Map<String, String> getHeaders() {
          return this.headers;
     }

     public final long getId() {
          return this.id;
     }

     public final UploadListener getListener() {
          return this.listener;
     }

     public final String getLocalPath() {
          return this.localPath;
     }

     public final int getProgress() {
          return this.progress;
     }

     public final boolean getProgressCallback() {
          return this.progressCallback;
     }

     public final String getResponse() {
          return this.response;
     }

     public final String getRspUrl() {
          return this.rspUrl;
     }

     public final String getServerUrl() {
          return this.serverUrl;
     }

     public final int getStatus() {
          return this.status;
     }

     public final void setCallbackInThread(boolean callbackInThread) {
          this.callbackInThread = callbackInThread;
     }

     public final void setDestroy(boolean destroy) {
          this.destroy = destroy;
     }

     public final void setErrCode(int errCode) {
          this.errCode = errCode;
     }

     public final void setListener(UploadListener listener) {
          this.listener = listener;
     }

     public final void setProgress(int progress) {
          this.progress = progress;
     }

     public final void setProgressCallback(boolean progressCallback) {
          this.progressCallback = progressCallback;
     }

     public final void setResponse(String response) {
          this.response = response;
     }

     /**
      * rspUrl goes through Intrinsics.checkNotNullParameter here and in the constructor, while response and serverUrl
      * never do.
      */
     public final void setRspUrl(String rspUrl) {
          Intrinsics.checkNotNullParameter(rspUrl, "<set-?>");
          this.rspUrl = rspUrl;
     }

     public final void setStatus(int status) {
          this.status = status;
     }

     /**
      * Goes through setValue under KVO_PROGRESS, the name annotated on progress, instead of
      * writing the field the way setProgress does.
      */
     public final void updateProgress(int value) {
          this.setValue("kvo_upload_progress", value);
     }

     public final void updateStatus(int value) {
          this.setValue("kvo_upload_status", value);
     }

     public UploadData(long id, String localPath, String serverUrl, int status, int errCode, int progress, String response, String rspUrl, boolean progressCallback, boolean callbackInThread, Map<String, String> headers, Map<String, String> formDataPartParam, UploadListener listener, boolean destroy, Map<String, Object> extParam) {
          super();
          Intrinsics.checkNotNullParameter(localPath, "localPath");
          Intrinsics.checkNotNullParameter(rspUrl, "rspUrl");
          Intrinsics.checkNotNullParameter(headers, "headers");
          Intrinsics.checkNotNullParameter(formDataPartParam, "formDataPartParam");
          Intrinsics.checkNotNullParameter(extParam, "extParam");
          this.id = id;
          this.localPath = localPath;
          this.serverUrl = serverUrl;
          this.status = status;
          this.errCode = errCode;
          this.progress = progress;
          this.response = response;
          this.rspUrl = rspUrl;
          this.progressCallback = progressCallback;
          this.callbackInThread = callbackInThread;
          this.headers = headers;
          this.formDataPartParam = formDataPartParam;
          this.listener = listener;
          this.destroy = destroy;
          this.extParam = extParam;
     }

     // Uses default values for the arguments whose bits are set in mask.
     public UploadData(long id, String localPath, String serverUrl, int status, int errCode, int progress, String response, String rspUrl, boolean progressCallback, boolean callbackInThread, Map headers, Map formDataPartParam, UploadListener listener, boolean destroy, Map extParam, int mask, DefaultConstructorMarker marker) {
          // Bit map: 1 id, 4 serverUrl, 8 status, 16 errCode, 32 progress, 64 response, 128
          // rspUrl, 256 progressCallback, 512 callbackInThread, 1024 headers, 2048
          // formDataPartParam, 4096 listener, 8192 destroy, 16384 extParam. localPath has no
          // default. For example, mask 2176 (128 | 2048) gives rspUrl "" and a new empty
          // LinkedHashMap for the form data. Because substitution happens before this() runs, a
          // null rspUrl or map with its bit set never reaches the null checks.
          this((mask & 1) != 0 ? System.currentTimeMillis() : id, localPath,
               (mask & 4) != 0 ? null : serverUrl,
               (mask & 8) != 0 ? 0 : status,
               (mask & 16) != 0 ? 0 : errCode,
               (mask & 32) != 0 ? 0 : progress,
               (mask & 64) != 0 ? null : response,
               (mask & 128) != 0 ? "" : rspUrl,
               (mask & 256) != 0 ? false : progressCallback,
               (mask & 512) != 0 ? false : callbackInThread,
               (mask & 1024) != 0 ? new LinkedHashMap() : headers,
               (mask & 2048) != 0 ? new LinkedHashMap() : formDataPartParam,
               (mask & 4096) != 0 ? null : listener,
               (mask & 8192) != 0 ? false : destroy,
               (mask & 16384) != 0 ? new LinkedHashMap() : extParam);
     }

     /**
      * Has no state or methods; only the static Companion instance is created.
      */
     public static final class UploadDataCompanion {

          public UploadDataCompanion() {
          }

          public UploadDataCompanion(DefaultConstructorMarker marker) {
               this();
          }
     }
}
