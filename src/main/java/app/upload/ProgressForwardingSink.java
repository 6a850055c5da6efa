/*
 * Passes each write through to the wrapped sink, then adds its size to a running count and reports
 * written, total and a done flag to the owning body's listener.
 */
package app.upload;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressForwardingSink extends ForwardingSink {
    /**
     * Counts from zero for each new sink. A retried write, which gets a fresh wrapper, therefore
     * restarts progress.
     */
    public long bytesWritten;
    public long totalBytes;

    public final FileUploadTask.ProgressRequestBody progressRequestBody;

    public ProgressForwardingSink(Sink sink, FileUploadTask.ProgressRequestBody progressRequestBody) {
        super(sink);
        this.progressRequestBody = progressRequestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Forwarding comes first, so bytes are counted only after the underlying sink has accepted
        // them.
        super.write(source, byteCount);
        // The total is read once, on the first write; a zero length makes it be read again on
        // later writes. Example: three 4096-byte writes against 12288 bytes report done only on
        // the third.
        if (this.totalBytes == 0) {
            this.totalBytes = this.progressRequestBody.contentLength();
        }
        this.bytesWritten += byteCount;
        FileUploadTask.ProgressListener progressListener = this.progressRequestBody.progressListener;
        long written = this.bytesWritten;
        long total = this.totalBytes;
        progressListener.onProgress(written, total, written == total);
    }
}
