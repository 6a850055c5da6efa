/*
 * Binds a moment into a recycled MomentItemLayout that spans the list width, and can reset the
 * video previews that layout holds.
 */
package com.dalnedex.tt.moment.api.ui

import android.view.ViewGroup
import androidx.core.view.children
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.appbase.video.preview.VideoPreviewLayout
import app.recycler.AttachAwareHolder

class MomentVH(private val itemLayout: MomentItemLayout) : AttachAwareHolder<Moment>(itemLayout) {

    /**
     * Existing layout params must be MarginLayoutParams or the cast throws. Only the width is
     * forced to MATCH_PARENT, and the height is left as it was.
     */
    override fun bind(item: Moment) {
        itemLayout.setData(item)
        val params = itemLayout.layoutParams
        if (params == null) {
            itemLayout.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            (params as ViewGroup.MarginLayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Reaches only MomentMediaLayout views that are direct children of the item, and only their
     * direct VideoPreviewLayout children; previews nested deeper are not reset.
     */
    fun releaseVideo() {
        itemLayout.children
            .filterIsInstance<MomentMediaLayout>()
            .forEach { media :MomentMediaLayout ->
                media.children.filterIsInstance<VideoPreviewLayout>()
                    .forEach { video : VideoPreviewLayout ->
                        video.reset()
                    }
            }
    }
}
