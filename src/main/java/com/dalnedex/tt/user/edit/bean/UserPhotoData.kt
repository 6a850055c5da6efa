package com.dalnedex.tt.user.edit.bean

import android.graphics.Bitmap
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import kvo.KvoOwner

data class UserPhotoData(
        var imgUrl: String? = null,
        val isAdd: Boolean,
        @field:KvoFieldAnnotation(name = KVO_SELECTED)
        var isSelected: Boolean = false,
        var inReview: Boolean = false,
        var type: Int = 0,
        var coverImg: Bitmap? = null,
        var videoUrl: String? = null,
        var audioUrl: String? = null
) : KvoOwner() {

    /** The form the photo editor (Java) calls: every value given, the mask of the defaults unused; no cover bitmap yet. */
    constructor(imgUrl: String?, isAdd: Boolean, isSelected: Boolean, inReview: Boolean, type: Int, coverImg: String?,
                videoUrl: String?, mask: Int, marker: Any?) : this(imgUrl, isAdd, isSelected, inReview, type, null, videoUrl)


    /**
     * Changes go through setValue with KVO_SELECTED so that watchers of that key hear them.
     * Assigning isSelected directly does not notify them.
     */
    fun updateSelected(isSelected: Boolean) {
        setValue(KVO_SELECTED, isSelected)
    }

    companion object {
        const val KVO_SELECTED = "kvo_selected"
    }

}
