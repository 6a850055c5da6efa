/*
 * Abstract thread base that fixes a timeout at construction and a media type built by MediaType.parse from
 * "application/octet-stream".
 */
package app.transfer;

import okhttp3.MediaType;

public abstract class StreamThread extends Thread {
    public final MediaType mediaType;
    public final long timeoutMillis;

    public StreamThread(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.mediaType = MediaType.parse("application/octet-stream");
    }

    public final MediaType getMediaType() {
        return this.mediaType;
    }
}
