/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media. */
package com.netease.lava.video.render;

import android.content.Context;
import android.view.SurfaceView;

/** The surface inside an NERtcVideoView; nothing is ever drawn on it. */
public class LavaSurfaceView extends SurfaceView {
    public LavaSurfaceView(Context context) {
        super(context);
    }
}
