/*
 * Passes floating-window callbacks on to a delegate listener, which the constructor sets to a new
 * PermissionFloatWindow built from the given Context. Each callback is dropped while the public
 * delegate field is null, and the two dispatch methods fill in the geometry arguments from the
 * window's own FloatWindowInfo.
 */
package app.floatwindow2;

import android.content.Context;

public final class ForwardingFloatWindowListener implements FloatWindowListener {

    public FloatWindowListener delegate;


    public ForwardingFloatWindowListener(Context ctx) {
        this.delegate = new PermissionFloatWindow(ctx);
    }

    @Override
    public void onAttached(FloatWindow view) {
        if (this.delegate != null) {
            this.delegate.onAttached(view);
        }

    }

    @Override
    public void onDetached(FloatWindow view) {
        if (this.delegate != null) {
            this.delegate.onDetached(view);
        }
    }

    @Override
    public void onPositionChanged(FloatWindow view, int x, int y, int width, int height) {
        if (this.delegate != null) {
            this.delegate.onPositionChanged(view, x, y, width, height);
        }

    }

    @Override
    public void onSizeChanged(FloatWindow view, int x, int y, int width, int height) {
        if (this.delegate != null) {
            this.delegate.onSizeChanged(view, x, y, width, height);
        }

    }

    public void dispatchPositionChanged(FloatWindow view) {
        // The view and its info are read before the delegate check, so a null view throws even
        // when no delegate is set, while a null info throws only once a delegate exists.
        FloatWindowInfo info = view.getWindowInfo();
        if (this.delegate != null) {
            this.delegate.onPositionChanged(view, info.getX(), info.getY(), info.getWidth(), info.getHeight());
        }

    }

    public void dispatchSizeChanged(FloatWindow view) {
        FloatWindowInfo info = view.getWindowInfo();
        if (this.delegate != null) {
            this.delegate.onSizeChanged(view, info.getX(), info.getY(), info.getWidth(), info.getHeight());
        }

    }
}
