/*
 * Copies the content behind a Uri to a file path and tests whether a filename has an extension;
 * the singleton INSTANCE holds no state.
 */
package app.file;

import android.content.Context;
import android.net.Uri;

import com.dalnedex.tt.base.log.YFLog;

import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.text.StringsKt;

public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    /**
     * Streams the Uri opened through the context's ContentResolver into the target path in
     * 8192-byte chunks. It returns false, logging the cause, when the resolver gives no stream or
     * anything throws, and returns true only after both streams are closed.
     */
    public final boolean copyFile(Context context, Uri srcUri, String to) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) {
                return false;
            }
            try (InputStream in = inputStream;
                 FileOutputStream fileOutputStream = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                for (int read = in.read(buffer); -1 != read; read = in.read(buffer)) {
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            }
            YFLog.INSTANCE.debug("FileUtils", "copy from=" + srcUri + ", to=" + to);
            return true;
        } catch (Exception e) {
            YFLog.INSTANCE.error("FileUtils", "copyFile", e);
            return false;
        }
    }

    public final boolean hasExtension(String filename) {
        int dotIndex = StringsKt.lastIndexOf(filename, ".", 0, false);
        // True only when lastIndexOf gives a non-negative index that is not the last position; for a
        // 5-character name, index 4 fails 4 < 4.
        return dotIndex > -1 && dotIndex < filename.length() - 1;
    }
}
