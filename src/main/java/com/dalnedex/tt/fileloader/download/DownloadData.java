/*
 * Holds the state of one download job: a fixed id, url and save path, mutable status, progress,
 * error code, response and option flags, and two maps for headers and extra data. Status and
 * progress can be written two ways. The plain setters assign the field directly, while
 * updateStatus and updateProgress go through the inherited setValue under the key that the field's
 * @KvoFieldAnnotation names. cancel raises the destroy flag and then pushes status 5. The mask
 * constructor fills in defaults and then delegates to the checked primary constructor.
 */
package com.dalnedex.tt.fileloader.download;

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation;

import kvo.KvoOwner;

import download.DownloadListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadData extends KvoOwner {

     /**
      * 下载状态
      */
     public static final String KVO_STATUS = "kvo_download_status";
     /** 更新下载进度 **/
     public static final String KVO_PROGRESS = "kvo_download_progress";
     /**
      * 可用于临时存储数据，在[destroy]中会被清空的属性。
      */
     private final Map<String, Object> extParam;
     /**
      * Fixed at construction. Through the mask constructor it comes from a random UUID, not from a
      * counter.
      */
     private final long id;
     private final String url;
     private final String savePath;
     @KvoFieldAnnotation(
         name = "kvo_download_status"
     )
     private int status;
     private int errCode;
     @KvoFieldAnnotation(
         name = "kvo_download_progress"
     )
     private int progress;
     private String response;
     private boolean progressCallback;
     private boolean callbackInThread;
     /**
      * The reference is final but the map is mutable, and destroy() empties it in place.
      */
     private final Map<String, String> headers;
     /**
      * Defaults to 51200 (50 * 1024) through the mask constructor; this class only stores and
      * exposes it.
      */
     private int buffLen;
     /**
      * cancel() sets this to true; destroy() leaves it unchanged.
      */
     private boolean destroy;
     private DownloadListener listener;
     public static final DownloadData.DownloadDataCompanion Companion = new DownloadData.DownloadDataCompanion((DefaultConstructorMarker)null);

     /**
      * Copies every entry of param into extParam, so param's values overwrite any keys already
      * present. A null param fails the check before anything changes.
      */
     public final void addExtParam(Map<String, ? extends Object> param) {
          Intrinsics.checkNotNullParameter(param, "param");
          this.extParam.putAll(param);
     }

     /**
      * The flag is set before updateStatus runs, so getDestroy() already returns true by the time
      * setValue receives status 5.
      */
     public final void cancel() {
          this.destroy = true;
          this.updateStatus(5);
     }

     /**
      * Clears extParam and headers in place. These are the same map objects the constructor
      * received, with no copy. The destroy flag, status and listener are left as they are.
      */
     public final void destroy() {
          this.extParam.clear();
          this.headers.clear();
     }

     public final int getBuffLen() {
          return this.buffLen;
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
      * Returns the live map rather than a copy, so a caller's changes show up here and are wiped
      * by destroy().
      */
     public final Map<String, Object> getExtParam() {
          return this.extParam;
     }

     public final Map<String, String> getHeaders() {
          return this.headers;
     }

     public final long getId() {
          return this.id;
     }

     public final DownloadListener getListener() {
          return this.listener;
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

     public final String getSavePath() {
          return this.savePath;
     }

     public final int getStatus() {
          return this.status;
     }

     public final String getUrl() {
          return this.url;
     }

     public final void setBuffLen(int buffLen) {
          this.buffLen = buffLen;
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

     public final void setListener(DownloadListener listener) {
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

     public final void setStatus(int status) {
          this.status = status;
     }

     /**
      * Unlike setProgress, this passes the value through setValue under KVO_PROGRESS, the name
      * annotated on progress.
      */
     public final void updateProgress(int value) {
          this.setValue("kvo_download_progress", value);
     }

     public final void updateStatus(int value) {
          this.setValue("kvo_download_status", value);
     }

     /**
      * response and listener may be null. The other references go through Intrinsics.checkNotNullParameter.
      */
     public DownloadData(long id, String url, String savePath, int status, int errCode, int progress, String response, boolean progressCallback, boolean callbackInThread, Map<String, String> headers, int buffLen, boolean destroy, Map<String, Object> extParam, DownloadListener listener) {
          super();
          Intrinsics.checkNotNullParameter(url, "url");
          Intrinsics.checkNotNullParameter(savePath, "savePath");
          Intrinsics.checkNotNullParameter(headers, "headers");
          Intrinsics.checkNotNullParameter(extParam, "extParam");
          this.id = id;
          this.url = url;
          this.savePath = savePath;
          this.status = status;
          this.errCode = errCode;
          this.progress = progress;
          this.response = response;
          this.progressCallback = progressCallback;
          this.callbackInThread = callbackInThread;
          this.headers = headers;
          this.buffLen = buffLen;
          this.destroy = destroy;
          this.extParam = extParam;
          this.listener = listener;
     }

     // Uses default values for the arguments whose bits are set in mask.
     public DownloadData(long id, String url, String savePath, int status, int errCode, int progress, String response, boolean progressCallback, boolean callbackInThread, Map headers, int buffLen, boolean destroy, Map extParam, DownloadListener listener, int mask, DefaultConstructorMarker marker) {
          // Each set bit of mask swaps in a default: 1 id, 8 status, 16 errCode, 32 progress, 64
          // response, 128 progressCallback, 256 callbackInThread, 512 headers, 1024 buffLen, 2048
          // destroy, 4096 extParam, 8192 listener. url and savePath have no default. Mask 1025 (1
          // | 1024) gives a random id and buffLen 51200. The id XORs the UUID's high 64 bits with
          // Long.MAX_VALUE, which flips every bit except the sign bit. Defaults are applied before
          // the primary constructor's null checks, so a null map whose bit is set passes.
          this((mask & 1) != 0 ? UUID.randomUUID().getMostSignificantBits() ^ Long.MAX_VALUE : id, url, savePath,
               (mask & 8) != 0 ? 0 : status,
               (mask & 16) != 0 ? 0 : errCode,
               (mask & 32) != 0 ? 0 : progress,
               (mask & 64) != 0 ? null : response,
               (mask & 128) != 0 ? false : progressCallback,
               (mask & 256) != 0 ? false : callbackInThread,
               (mask & 512) != 0 ? new LinkedHashMap() : headers,
               (mask & 1024) != 0 ? 50 * 1024 : buffLen,
               (mask & 2048) != 0 ? false : destroy,
               (mask & 4096) != 0 ? new LinkedHashMap() : extParam,
               (mask & 8192) != 0 ? null : listener);
     }

     public static final class DownloadDataCompanion {

          public DownloadDataCompanion() {
          }

          public DownloadDataCompanion(DefaultConstructorMarker marker) {
               this();
          }
     }
}
