package com.example.video_show.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import cn.com.dranelix.video.FMVideoView;

/**
 * Video view that first measures as its parent does, then replaces the result using getDefaultSize
 * with the view's current width and height. Under an UNSPECIFIED spec the current size is kept;
 * under AT_MOST or EXACTLY the spec size is used.
 */
public final class CusVideoView extends FMVideoView {
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight come from the last layout pass, so both are 0 before the first
        // layout.
        setMeasuredDimension(SurfaceView.getDefaultSize(getWidth(), widthMeasureSpec),
                SurfaceView.getDefaultSize(getHeight(), heightMeasureSpec));
    }

    public CusVideoView(Context context) {
        super(context);
    }

    public CusVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
