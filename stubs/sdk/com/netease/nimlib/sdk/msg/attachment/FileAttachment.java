// Stand-in for the NetEase IM SDK (not the real SDK): a file attachment. path is the local file, url where
// the IM service serves it (MsgService.sendMessage uploads the file when url is empty).
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImLink;
import com.google.gson.JsonParser;

public class FileAttachment implements MsgAttachment {
    private String path;
    private String url;
    private long size;
    private String displayName;

    public FileAttachment() {
    }

    /** Reads the form toJson writes. */
    public FileAttachment(String json) {
        read(JsonParser.parseString(json).getAsJsonObject());
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    protected void read(JsonObject o) {
        path = ImLink.str(o, "path");
        url = ImLink.str(o, "url");
        displayName = ImLink.str(o, "name");
        size = o.has("size") ? o.get("size").getAsLong() : 0;
    }

    protected void write(JsonObject o) {
        o.addProperty("url", url);
        o.addProperty("size", size);
        o.addProperty("name", displayName);
    }

    /** The local path stays on this device: it is left out of what is sent. */
    @Override
    public String toJson(boolean send) {
        JsonObject o = new JsonObject();
        write(o);
        if (!send) {
            o.addProperty("path", path);
        }
        return o.toString();
    }
}
