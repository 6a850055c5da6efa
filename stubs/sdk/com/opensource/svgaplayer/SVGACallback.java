/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), served only by JitPack: a renderer stand-in that plays nothing. */
package com.opensource.svgaplayer;

/** Playback events of an SVGAImageView. */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onStep(int frame, double percentage);
}
