/*
 * Describes one file upload to OSS and, in upload, hands it to OssHelper's simple, multipart or
 * resumable upload according to a strategy code. The object key is built lazily from the current
 * token's directory, a millisecond timestamp, a hashed file name and the file's extension, then
 * cached in objectKey so later calls such as getSignedUrl reuse it. A task holds its per-file
 * listener and may point at its OssUploadTasks batch; both can be reassigned and both take part in
 * equality and hashing, while objectKey does not.
 */
package app.oss.model;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.oss.OssHelper;
import com.dalnedex.tt.base.oss.pojo.GetOssTokenResp;

import app.text2.StringExtKt;
import app.util2.FileNameHasher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import oss.upload.OssProgressCallback;
import oss.upload.UploadListener;
import oss.upload.UploadResultCallback;

import java.io.File;

public final class OssUploadTask {
    public final File file;
    public UploadListener listener;
    public OssUploadTasks parentTasks;
    /**
     * Read by upload: 273 selects simple upload, 274 multipart and 275 resumable; any other value
     * makes upload return without doing anything.
     */
    public final int strategy;
    /**
     * Starts empty; generateObjectKey fills it on first use and returns the stored value
     * afterwards.
     */
    public String objectKey;
    public static final OssUploadTask.Companion Companion = new OssUploadTask.Companion((DefaultConstructorMarker)null);

    public OssUploadTask(File file, UploadListener listener, OssUploadTasks parentTasks, int strategy) {
        this.file = file;
        this.listener = listener;
        this.parentTasks = parentTasks;
        this.strategy = strategy;
        this.objectKey = "";
    }

    // Default-argument constructor: listener and parentTasks default to null, strategy to 273
    public OssUploadTask(File file, UploadListener listener, OssUploadTasks parentTasks, int strategy, int mask, DefaultConstructorMarker marker) {
        this(file, (mask & 2) != 0 ? null : listener, (mask & 4) != 0 ? null : parentTasks, (mask & 8) != 0 ? 273 : strategy);
    }

    public final String getSignedUrl() {
        // Goes through generateObjectKey, so the first call fixes the key and every later call on
        // this task signs that same key.
        return OssHelper.INSTANCE.getSignedUrl(this.generateObjectKey());
    }

    public final File getFile() {
        return this.file;
    }

    public final UploadListener getListener() {
        return this.listener;
    }

    public final void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public final OssUploadTasks getParentTasks() {
        return this.parentTasks;
    }

    public final void setParentTasks(OssUploadTasks parentTasks) {
        this.parentTasks = parentTasks;
    }

    // Builds the key once: token dir + timestamp + '_' + hashed file name + original suffix
    public final String generateObjectKey() {
        // Any non-blank value is returned unchanged, so the timestamp is captured only on the
        // first call.
        if (StringExtKt.isNotBlankText(this.objectKey)) {
            return this.objectKey;
        } else {
            String fileName = this.file.getName();
            // Searches backwards from the last character for a dot; "a.b.jpg" gives index 3 and
            // suffix ".jpg", "README" gives -1 and an empty suffix, and ".bashrc" gives 0, making
            // the whole name the suffix.
            int dotIndex = StringsKt.lastIndexOf(fileName, ".", StringsKt.getLastIndex(fileName), false);
            String suffix;
            if (dotIndex >= 0) {
                String name = this.file.getName();
                suffix = name.substring(dotIndex);
            } else {
                suffix = "";
            }

            StringBuilder builder = new StringBuilder();
            GetOssTokenResp tokenResp = OssHelper.INSTANCE.getTokenResp();
            // With no cached token, append(null) writes the text "null" as the prefix. Example:
            // directory "img/", time T and file "cat.png" give "img/T_" followed by the hash of
            // "cat.png" and then ".png".
            this.objectKey = builder.append(tokenResp != null ? tokenResp.getDir() : null).append(System.currentTimeMillis()).append('_').append(FileNameHasher.hash(this.file.getName())).append(suffix).toString();
            YFLog.INSTANCE.debug("OSSUploadTask", "objectKey = " + this.objectKey);
            return this.objectKey;
        }
    }

    public final void upload(OssProgressCallback callback, UploadResultCallback uploadDoneListener) {
        switch (this.strategy) {
            case 273:
                OssHelper.INSTANCE.simpleUpload(this, callback, uploadDoneListener);
                break;
            case 274:
                // Multipart and resumable uploads also receive the bucket of the token held at
                // call time, which is null when no token is cached.
                OssHelper.INSTANCE.multipartUpload(this, callback, uploadDoneListener, bucket());
                break;
            case 275:
                OssHelper.INSTANCE.resumableUpload(this, callback, uploadDoneListener, bucket());
                break;
            default:
                break;
        }
    }

    /** The current token's bucket (OssHelper's default for the bucket parameter). */
    private static String bucket() {
        GetOssTokenResp tokenResp = OssHelper.INSTANCE.getTokenResp();
        return tokenResp != null ? tokenResp.getBucket() : null;
    }

    @Override
    public String toString() {
        return "OssUploadTask(file=" + this.file + ", listener=" + this.listener + ", parentTasks=" + this.parentTasks + ", strategy=" + this.strategy + ')';
    }

    @Override
    public int hashCode() {
        // Combines file, listener and parentTasks with the multiplier 31 and adds strategy last;
        // nulls count as 0.
        int result = this.file.hashCode() * 31;
        UploadListener listener = this.listener;
        result = (result + (listener == null ? 0 : listener.hashCode())) * 31;
        OssUploadTasks parentTasks = this.parentTasks;
        return (result + (parentTasks == null ? 0 : parentTasks.hashCode())) * 31 + this.strategy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OssUploadTask)) {
            return false;
        } else {
            OssUploadTask otherTask = (OssUploadTask)other;
            if (!Intrinsics.areEqual(this.file, otherTask.file)) {
                return false;
            } else if (!Intrinsics.areEqual(this.listener, otherTask.listener)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentTasks, otherTask.parentTasks)) {
                return false;
            } else {
                return this.strategy == otherTask.strategy;
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
