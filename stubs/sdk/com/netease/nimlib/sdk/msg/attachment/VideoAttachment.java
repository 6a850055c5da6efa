// Stand-in for the NetEase IM SDK (not the real SDK): a video, its length in milliseconds and its size in
// pixels.
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.JsonObject;

public class VideoAttachment extends FileAttachment {
    private long duration;
    private int width;
    private int height;

    public VideoAttachment() {
    }

    public VideoAttachment(String json) {
        super(json);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected void read(JsonObject o) {
        super.read(o);
        duration = o.has("dur") ? o.get("dur").getAsLong() : 0;
        width = o.has("w") ? o.get("w").getAsInt() : 0;
        height = o.has("h") ? o.get("h").getAsInt() : 0;
    }

    @Override
    protected void write(JsonObject o) {
        super.write(o);
        o.addProperty("dur", duration);
        o.addProperty("w", width);
        o.addProperty("h", height);
    }
}
