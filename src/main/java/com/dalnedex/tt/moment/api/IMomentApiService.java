/*
 * Declares the moment operations that other modules call, such as opening the posting screen or a
 * moment's detail and posting content with media. It also has a helper that fills in the default
 * listener for postMoment.
 */
package com.dalnedex.tt.moment.api;

import android.app.Activity;

import androidx.annotation.Keep;

import com.dalnedex.framework.core.activity.BaseActivity;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment;
import com.dalnedex.tt.moment.api.pojo.MomentData;

import java.util.List;

import app.media.picker.MomentMedia;
import app.moment.MomentCallback;
import app.moment.MomentPostTask;
import app.moment.ProgressListener;

@Keep
public interface IMomentApiService {
    void toPostMoment(Activity activity);

    MomentPostTask postMoment(String content, List<MomentMedia> media, int momentTypes, MomentCallback<Moment> callback, ProgressListener progressListener);

    MomentData getMomentData();

    void toMomentInfo(BaseActivity activity, long momentId, Moment moment);

    String momentFragmentName();

    public static final class MomentApiServiceDefaults {
        /**
         * Mask bit 16 marks the fifth argument as omitted. Mask 16 replaces progressListener with
         * null before delegating, and mask 0 forwards it unchanged. Any non-null superTarget
         * throws instead.
         */
        public static MomentPostTask postMoment$default(IMomentApiService service, String content, List media, int momentTypes, MomentCallback callback, ProgressListener progressListener, int defaultMask, Object superTarget) {
            if (superTarget != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postMoment");
            } else if ((defaultMask & 16) != 0) {
                progressListener = null;
            }
            return service.postMoment(content, media, momentTypes, callback, progressListener);
        }
    }
}
