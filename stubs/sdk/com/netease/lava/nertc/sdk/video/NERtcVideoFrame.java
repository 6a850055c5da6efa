/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media. */
package com.netease.lava.nertc.sdk.video;

/** A captured frame handed to the video callback (the stand-in captures none). */
public class NERtcVideoFrame {
    public enum Format { I420, TEXTURE_OES, TEXTURE_RGB }

    public Format format = Format.TEXTURE_OES;
    public int width;
    public int height;
    public int textureId;
}
