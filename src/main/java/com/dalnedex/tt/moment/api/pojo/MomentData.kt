/*
 * Holds the current post as a KVO field: setting or clearing it goes through setValue under
 * KVO_MOMENT_POST_DATA, the key its observers watch.
 */
package com.dalnedex.tt.moment.api.pojo

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import kvo.KvoOwner

data class MomentData(
    @KvoFieldAnnotation(name = KVO_MOMENT_POST_DATA)
    var mMomentPostData: MomentPostData? = null
): KvoOwner() {
    companion object {
        const val KVO_MOMENT_POST_DATA = "kvo_moment_post_data"
    }

    fun setMomentPostData(data: MomentPostData) {
        setValue(KVO_MOMENT_POST_DATA, data)
    }

    fun clearMomentPostData(data: MomentPostData) {
        setValue(KVO_MOMENT_POST_DATA, null)
    }
}
