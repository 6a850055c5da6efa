/*
 * Gives the three SVGACallback methods shown here empty bodies, for callers that need a callback
 * but ignore its events.
 */
package app.image;

/**
 * 空实现的监听器。
 */
public class NoOpListener implements com.opensource.svgaplayer.SVGACallback {
    @Override
    public void onFinished() {
    }

    @Override
    public void onStep(int code, double percent) {
    }

    @Override
    public void onPause() {
    }
}
