/*
 * Handles the picker result by appending the picked files to AccusationActivity.selectedImages and
 * rebuilding the adapter list, with a trailing add button while fewer than four images are picked.
 */
package com.dalnedex.tt.mix.report

import adapters.ImageItem
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class MediaSelectCallback(private val activity: AccusationActivity): OnResultCallbackListener<LocalMedia> {
    override fun onResult(media: java.util.ArrayList<LocalMedia>?) {
        // A null or empty result leaves both lists untouched.
        if (media == null || media.isEmpty()) {
            return
        }
        activity.selectedImages.addAll(media.map {
            ImageItem(it.compressPath, false)
        })
        // The add button goes into this copy, so it never enters selectedImages.
        val sampleItems = activity.selectedImages.toMutableList()
        // Append the add button while fewer than 4 images are picked
        if (sampleItems.size < 4) {
            sampleItems.add(ImageItem(null, true))
        }
        activity.adapter.setList(sampleItems)
    }

    override fun onCancel() {
    }
}
