/*
 * Handles the image picker's result for the picture greeting settings screen. It ignores the
 * result if the activity is closing or nothing was chosen, and rejects an item with no compressed
 * file. Otherwise it shows loading and passes the first item's compressed path and size to the
 * activity's view model for upload.
 */
package com.dalnedex.tt.me.sayhisetting

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import toast.ToastUtils2

//选择图片的回调
class ImageSelectCallback(private val activity: PictureAccostSettingActivity) :
    OnResultCallbackListener<LocalMedia?> {

    override fun onResult(result: ArrayList<LocalMedia?>?) {
        // The picker can return after the activity is gone, and showing loading or toasts on a
        // finishing activity would act on a dead screen.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        // A null list also takes this branch, because the safe call then yields null, which is not
        // equal to false.
        if (result?.isEmpty() != false) {//空结果
            return
        }

        val localMedia = result.firstOrNull() ?: return
        val filePath = localMedia.compressPath ?: ""
        if (filePath.isNullOrEmpty()) {//添加时候文件路径为空的情况
            YFLog.error(
                "PictureAccostSettingActivity",
                "compress path is null or empty ${localMedia.compressPath}"
            )
            ToastUtils2.instance.showResource(R.string.chat_file_format_not_support_tips)
            return
        }

        //保存到服务器
        activity.showLoading()
        val width = localMedia.width
        val height = localMedia.height
        val model: SayHiSettingViewModel = PictureAccostSettingActivity.obtainViewModel(activity)
        // The arguments are path, then height, then width, so the order here must match the view
        // model's parameters.
        model.startUploadImage(filePath, height, width)
    }

    override fun onCancel() {}
}
