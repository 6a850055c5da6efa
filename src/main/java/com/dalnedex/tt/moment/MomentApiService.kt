/*
 * Serves as the moment module's entry point: it gives the home tab's fragment class name, opens
 * the post and detail pages by ARouter path, and forwards posting and post-state reads to a
 * MomentModel. postMoment and getMomentData both use the same lazily created model, so the
 * MomentData returned reflects posts started through this service instance.
 */
package com.dalnedex.tt.moment

import android.app.Activity
import androidx.annotation.Keep
import app.moment.MomentCallback
import app.moment.MomentPostTask
import app.moment.ProgressListener
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.moment.api.IMomentApiService
import com.dalnedex.tt.moment.api.pojo.MomentData
import com.alibaba.android.arouter.launcher.ARouter
import app.media.picker.MomentMedia

@Keep
class MomentApiService : IMomentApiService {

    companion object {
        const val TAG = "MomentApiService"

        /** The moments tab page (MainViewModel builds the tab's fragment from this name). */
        const val MOMENT_HOME_FRAGMENT = "com.dalnedex.tt.moment.home.MomentHomeFragment"
    }

    /**
     * Created on first use and then reused, so the presenter that starts posts is the same one
     * whose data getMomentData exposes.
     */
    private val mMomentModel: MomentModel by lazy { MomentModel() }

    override fun momentFragmentName(): String {
        return MOMENT_HOME_FRAGMENT
    }

    override fun toPostMoment(activity: Activity) {
        // The pages are reached by their routes (@Route /moment/post, /moment/info).
        ARouter.getInstance().build("/moment/post").navigation(activity)
    }

    override fun toMomentInfo(activity: BaseActivity, momentId: Long, moment: Moment?) {
        // The detail page must read these exact extra keys: "moment_id" as a long and "moment" as
        // a parcelable.
        ARouter.getInstance().build("/moment/info").withLong("moment_id", momentId)
            .withParcelable("moment", moment).navigation(activity)
    }

    override fun postMoment(
        content: String,
        mediaList: List<MomentMedia>,
        postType: Int,
        callback: MomentCallback<Moment>,
        progressListener: ProgressListener?
    ): MomentPostTask {
        // postType is handed on unchanged as the model's videoType, and the presenter's task is
        // returned to the caller.
        return mMomentModel.postMoment(content, mediaList, postType, callback, progressListener)
    }

    override fun getMomentData(): MomentData {
        return mMomentModel.momentData
    }
}
