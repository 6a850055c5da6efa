// Stand-in for the NetEase IM SDK (not the real SDK): a voice clip and its length in milliseconds.
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.JsonObject;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public AudioAttachment() {
    }

    public AudioAttachment(String json) {
        super(json);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    protected void read(JsonObject o) {
        super.read(o);
        duration = o.has("dur") ? o.get("dur").getAsLong() : 0;
    }

    @Override
    protected void write(JsonObject o) {
        super.write(o);
        o.addProperty("dur", duration);
    }
}
