/* Stand-in for the ZoomPreviewPicture fork (com.previewlibrary), which no registry here serves: a small working
 * replacement. GPreviewBuilder starts GPreviewActivity, a full-screen pager of the given pictures with an indicator. */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    /** How the position is shown: a row of dots or "current/total". */
    public enum IndicatorType { Dot, Number }

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_IMAGES, new ArrayList<>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.KEY_POSITION, index);
        return this;
    }

    /** With true, a tap on the picture closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(GPreviewActivity.KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** Drag-to-close; the stand-in preview closes by tap or back only, so this has no effect. */
    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.KEY_TYPE, type);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
