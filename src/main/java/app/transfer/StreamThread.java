/*
 * Abstract thread base that fixes a timeout at construction and a media type built by w_2.g.b from
 * "application/octet-stream".
 */
package app.transfer;

import nq.w_2;

public abstract class StreamThread extends Thread {
    public final w_2 mediaType;
    public final long timeoutMillis;

    public StreamThread(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.mediaType = w_2.g.b("application/octet-stream");
    }

    public final w_2 getMediaType() {
        return this.mediaType;
    }
}
