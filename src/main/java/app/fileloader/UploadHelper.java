/*
 * Builds the upload request config and the upload jobs for FileLoader, and interprets the server's
 * JSON replies. buildUploadRequest wires UploadHelperCallback into the config, and that callback
 * calls isUploadSuccess and getUploadUrl on each response. The build*Upload methods create an
 * UploadData tagged with a file_type parameter and enqueue it immediately, so the returned object
 * is already queued. getCacheFile and getCacheFilePath compute the same hashed path that
 * DownloadManager saves downloads to.
 */
package app.fileloader;

import app.account.UserSession;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.fileloader.uploader.UploadData;
import kotlin.text.StringsKt;
import fileloader.FileLoader;
import fileloader.FileLoaderConfig;
import app.network.ServerUrls;
import storage.AppFileDirs;
import com.dalnedex.tt.base.cache.CacheItem;
import app.upload.UploadListener;
import app.util2.FileNameHasher;
import app.util2.JsonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Map;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.json.JSONObject;

public final class UploadHelper {
   public static final UploadHelper INSTANCE = new UploadHelper();

   // Uses no listener when bit 2 of the mask is set.
   public static UploadData buildImageUpload$default(UploadHelper helper, String localPath, UploadListener listener, int mask, Object unused) {
      if ((mask & 2) != 0) {
         listener = null;
      }

      return helper.buildImageUpload(localPath, listener);
   }

   /**
    * True only for a non-empty response whose top-level code is 200 and whose data.url passes
    * StringsKt.startsWith against "http". Any parse error is logged and yields false.
    */
   public final boolean isUploadSuccess(String response) {
      if (response == null || response.length() == 0) {
         YFLog.INSTANCE.error("AppLoader", "checkSuccess isNullOrEmpty");
         return false;
      }

      try {
         JSONObject object = new JSONObject(response);
         // optInt yields 0 when code is missing or not numeric, and 0 fails the 200 check.
         int code = object.optInt("code");
         // optString returns the data value's text, so a nested object reaches Gson as JSON. If
         // data is missing, it returns an empty string.
         UploadFileResp resp = JsonUtils.INSTANCE.fromJson(object.optString("data"), UploadFileResp.class);
         YFLog.INSTANCE.debug("AppLoader", "checkSuccess data=" + resp);
         if (code == 200) {
            String url;
            if (resp != null && (url = resp.getUrl()) != null && StringsKt.startsWith(url, "http", false)) {
               return true;
            }
         }
      } catch (Exception e) {
         YFLog.INSTANCE.error("AppLoader", "checkSuccess error", e);
      }

      return false;
   }

   public final FileLoaderConfig buildUploadRequest() {
      // Reads the session token when the config is built. A null token is sent as an empty string,
      // and a config built before login keeps that empty value.
      String uploadUrl = ServerUrls.INSTANCE.getUploadUrl();
      MediaType type = MultipartBody.FORM;
      Pair[] pairs = new Pair[1];
      String token = UserSession.INSTANCE.getToken();
      pairs[0] = kotlin.TuplesKt.to("token", token == null ? "" : token);
      Map params = kotlin.collections.MapsKt.mapOf(pairs);
      UploadHelperCallback callback = new UploadHelperCallback();
      // The callback is how FileLoader asks this class whether a reply succeeded and which URL it
      // returned.
      return new FileLoaderConfig(uploadUrl, type, params, null, callback, null, 40, null);
   }

   public final FileUploadErrResp parseUploadError(String response) {
      // A null response returns null, and malformed JSON prints the stack trace and also returns
      // null. A missing code becomes 0 and a missing msg becomes the empty string.
      if (response == null) {
         return null;
      } else {
         try {
            JSONObject object = new JSONObject(response);
            return new FileUploadErrResp(object.optInt("code"), object.optString("msg", ""));
         } catch (Exception e) {
            e.printStackTrace();
            return null;
         }
      }
   }

   /**
    * Uses the same directory and hashed name as DownloadManager.getOrCreateDownload, so it points
    * to where a download of url is or will be saved. Nothing is created on disk.
    */
   public final File getCacheFile(CacheItem cacheDir, String url) {
      Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
      Intrinsics.checkNotNullParameter(url, "url");
      String fileName = FileNameHasher.hash(url);
      File dir = AppFileDirs.INSTANCE.getDir(cacheDir);
      return new File(dir, fileName);
   }

   /**
    * Gives the same path as getCacheFile, as an absolute string.
    */
   public final String getCacheFilePath(CacheItem cacheDir, String url) {
      Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
      Intrinsics.checkNotNullParameter(url, "url");
      String fileName = FileNameHasher.hash(url);
      File dir = AppFileDirs.INSTANCE.getDir(cacheDir);
      String absolutePath = new File(dir, fileName).getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(absolutePath, "saveFile.absolutePath");
      return absolutePath;
   }

   /**
    * Unlike isUploadSuccess, ignores code. Returns the URL only if it passes the same StringsKt.startsWith check,
    * otherwise null.
    */
   public final String getUploadUrl(String response) {
      if (response == null || response.length() == 0) {
         YFLog.INSTANCE.error("AppLoader", "getUploadUrl isNullOrEmpty");
         return null;
      }

      try {
         JSONObject object = new JSONObject(response);
         // Parses data exactly as isUploadSuccess does. A response with code 500 but a valid http
         // url therefore still returns the url.
         UploadFileResp resp = JsonUtils.INSTANCE.fromJson(object.optString("data"), UploadFileResp.class);
         YFLog.INSTANCE.debug("AppLoader", "getUploadUrl data=" + resp);
         String url;
         if (resp != null && (url = resp.getUrl()) != null && StringsKt.startsWith(url, "http", false)) {
            return resp.getUrl();
         }
      } catch (Exception e) {
         YFLog.INSTANCE.error("AppLoader", "getUploadUrl error", e);
      }

      return null;
   }

   /**
    * Creates a file-type upload with no listener and enqueues it at once. The caller gets back the
    * already-queued UploadData.
    */
   public final UploadData buildFileUpload(String localPath) {
      Intrinsics.checkNotNullParameter(localPath, "localPath");
      UploadData data = new UploadData(0L, localPath, null, 0, 0, 0, null, null, false, false, null, kotlin.collections.MapsKt.mapOf(new Pair[]{kotlin.TuplesKt.to("file_type", "file")}), null, false, null, 30717, null);
      FileLoader.instance.enqueueUpload(data);
      return data;
   }

   /** A file upload (file_type "file") that reports to listener, as buildImageUpload does for pictures. */
   public final UploadData buildFileUpload(String localPath, UploadListener listener) {
      Intrinsics.checkNotNullParameter(localPath, "localPath");
      // Mask 26621: as buildFileUpload's 30717, less bit 12, so the listener is used.
      UploadData data = new UploadData(0L, localPath, null, 0, 0, 0, null, null, false, false, null, kotlin.collections.MapsKt.mapOf(new Pair[]{kotlin.TuplesKt.to("file_type", "file")}), listener, false, null, 26621, null);
      FileLoader.instance.enqueueUpload(data);
      return data;
   }

   /**
    * Works like the listener variant of buildFileUpload, but tags file_type "image" and passes
    * System.currentTimeMillis() as the first argument where the file variants pass 0.
    */
   public final UploadData buildImageUpload(String localPath, UploadListener listener) {
      Intrinsics.checkNotNullParameter(localPath, "localPath");
      UploadData data = new UploadData(System.currentTimeMillis(), localPath, null, 0, 0, 0, null, null, false, false, null, kotlin.collections.MapsKt.mapOf(new Pair[]{kotlin.TuplesKt.to("file_type", "image")}), listener, false, null, 26620, null);
      FileLoader.instance.enqueueUpload(data);
      return data;
   }
}
