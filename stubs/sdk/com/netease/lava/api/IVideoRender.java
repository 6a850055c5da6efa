/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media. */
package com.netease.lava.api;

/** A surface that the engine renders a video stream into. */
public interface IVideoRender {
    enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}
