// Stand-in for the NetEase IM SDK (not the real SDK): an image and its size in pixels.
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.JsonObject;

public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public ImageAttachment() {
    }

    public ImageAttachment(String json) {
        super(json);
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
        width = o.has("w") ? o.get("w").getAsInt() : 0;
        height = o.has("h") ? o.get("h").getAsInt() : 0;
    }

    @Override
    protected void write(JsonObject o) {
        super.write(o);
        o.addProperty("w", width);
        o.addProperty("h", height);
    }
}
