/*
 * Callbacks for an upload's lifecycle. Every method has an empty default, so an implementer
 * overrides only what it needs. The nested class holds static no-op versions that only check their
 * reference arguments for null.
 */
package app.upload;

import com.dalnedex.tt.fileloader.uploader.UploadData;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public interface UploadListener {

    /**
     * FileUploadTask always passes code 0.
     */
    default void onFailed(UploadData uploadData, int code) {
    }

    default void onProgress(int progress) {
    }

    default void onSuccess(UploadData uploadData, String respStr) {
    }

    /**
     * The static variants take the listener as their first argument and do nothing beyond the null
     * checks, so passing a null uploadData or respStr throws.
     */
    public final class UploadListenerDefaults {
        public static void onFailed(UploadListener uploadListener, UploadData uploadData, int code) {
            Intrinsics.checkNotNullParameter(uploadData, "uploadData");
        }

        public static void onProgress(UploadListener uploadListener, int progress) {
        }

        public static void onStart(UploadListener uploadListener, UploadData uploadData) {
            Intrinsics.checkNotNullParameter(uploadData, "uploadData");
        }

        public static void onSuccess(UploadListener uploadListener, UploadData uploadData, String respStr) {
            Intrinsics.checkNotNullParameter(uploadData, "uploadData");
            Intrinsics.checkNotNullParameter(respStr, "respStr");
        }

        public static void onSuccessWithParams(UploadListener uploadListener, UploadData uploadData, String respStr, Map<String, ? extends Object> extParam) {
            Intrinsics.checkNotNullParameter(uploadData, "uploadData");
            Intrinsics.checkNotNullParameter(respStr, "respStr");
            Intrinsics.checkNotNullParameter(extParam, "extParam");
        }
    }

    default void onStart(UploadData uploadData) {
    }

    /**
     * FileUploadTask calls this after onSuccess, with the same response text and a mutable copy of
     * the upload's extra parameters.
     */
    default void onSuccessWithParams(UploadData uploadData, String respStr, Map<String, ? extends Object> extParam) {
    }
}
