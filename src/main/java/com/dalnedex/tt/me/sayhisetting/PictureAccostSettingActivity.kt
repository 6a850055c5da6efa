/*
 * Shows the user's picture greetings in a grid and handles loading, adding and deleting them.
 * Loading is shown before each request, and every observer hides it again. When the server list
 * holds fewer than 10 items, a trailing "add" tile is appended. Tapping that tile requests gallery
 * permission and opens the picker, and ImageSelectCallback then uploads through the same view
 * model. A successful add reloads the whole list. A successful delete turns the deleted tile into
 * an add tile in place.
 */
package com.dalnedex.tt.me.sayhisetting

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.previewlibrary.GPreviewBuilder
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.image.enitity.ImagePreviewInfo
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.PictureSayhiSettingActivityBinding
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.fileloader.FileUploadErrResp
import app.picker.PictureConfig
import app.picker.PictureHelper
import app.permission2.PermissionRequester
import app.recycler.GridSpacingDecoration
import app.util2.ResourceUtils
import greeting.settings.PictureAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import response.Result2
import toast.ToastUtils2
import ui.status.ActivityStatus
import app.display.DensityUtils

/**
 * 打招呼设置(图片形式)
 */
class PictureAccostSettingActivity : BaseActivity() {

    /**
     * Holds the server items plus any add tiles (isAdd true). A non-add item's content is used as
     * the preview image source.
     */
    private val mAdapter = PictureAdapter()
    private val binding by lazy { PictureSayhiSettingActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    /**
     * ImageSelectCallback reaches this view model through obtainViewModel, so its upload results
     * come back to the observers registered in initListener.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(SayHiSettingViewModel::class.java) }

    companion object {
        fun start(act: Activity, total: Int) {
            val intent = Intent(act, PictureAccostSettingActivity::class.java)
                .putExtra("total", total)
            act.startActivity(intent)
        }

        /**
         * Reading the lazy property here creates the view model, scoped to this activity, on first
         * access.
         */
        fun obtainViewModel(activity: PictureAccostSettingActivity): SayHiSettingViewModel =
            activity.viewModel
    }

    override fun createStatusBarConfig(): StatusBarConfig? {
        val config = StatusBarConfig(contentView = binding.root)
        config.setBackgroundColor(Color.WHITE)
        config.setTitleData(ActionBarTitleData(ResourceUtils.getString(R.string.greeting_setting_picture_title)))

        return config
    }

    override fun initView(savedInstanceState: Bundle?) {
        showLoading()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                DensityUtils.dpToPx(8f),
                DensityUtils.dpToPx(8f),
                0
            ).apply { setReverse(false) }
        )
        // Type 2 is also used for the add tile's data and for delete requests.
        viewModel.getSayHiSettingItemListByType(2)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener(this::handleItemClick)
        mAdapter.setOnItemChildClickListener(this::handleItemChildClick)
        viewModel.accostItemListResult.observe(this, this::handleListResult)
        viewModel.toastEvents.observe(this, this::handleUploadResult)
        viewModel.accostItemResult.observe(this, this::handleAddResult)
        viewModel.deleteResult.observe(this, this::handleDeleteResult)
    }

    private fun handleItemClick(holder: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItemOrNull(position) ?: return
        if (item.isAdd) {
            //跳转相册
            showPictureSelector()
            return
        }

        //浏览图片
        val currentIndex = mAdapter.data.take(position).count { !it.isAdd }
        val infoList = ArrayList<ImagePreviewInfo>().also {
            for (data in mAdapter.data) {
                if (!data.isAdd) {
                    it.add(ImagePreviewInfo(data.content))
                }
            }
        }

        if (infoList.isNotEmpty()) {
            GPreviewBuilder.from(this)
                    .setData(infoList)
                    .setCurrentIndex(currentIndex)
                    .setSingleFling(false)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start()
        }
    }

    private fun handleItemChildClick(holder: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItemOrNull(position) ?: return
        // Only the delete button's child clicks are handled; any other child view is ignored.
        if (view.id == R.id.ivBtnDel) {
            showDeleteDialog(position, item)
        }
    }

    /**
     * 请求列表数据的返回
     */
    private fun handleListResult(result: Result2<*>) {
        hideLoading()
        if (result is Result2.Failure) {
            ActivityStatus.showHttpError(
                this,
                result.toHttpErrorRsp(),
                R.string.common_failed_to_load_data
            )
            return
        }
        if (result is Result2.Success<*>) {
            val accostItem = ArrayList<AccostItemData>()

            (result.data as YFApiResponse<List<AccostItemData>>).data?.let {
                accostItem.addAll(it)
            }

            // A null list counts as size 0. For example, 9 items produce 10 tiles, including the
            // add tile, while 10 items produce no add tile.
            if ((result.data as YFApiResponse<List<AccostItemData>>).data?.size ?: 0 < 10) {//显示添加图片的图标
                // A placeholder with id 0, type 2 and empty content, marked isAdd so that clicks
                // open the picker instead of the preview.
                val addItem = AccostItemData(0L, 2, "").apply { isAdd = true }
                accostItem.add(addItem)
            }

            mAdapter.setList(accostItem)
        }
    }

    /**
     * 处理上传图片失败的返回
     */
    private fun handleUploadResult(result: FileUploadErrResp?) {
        hideLoading()
        // A null response or blank message falls back to the generic upload-failed text; otherwise
        // the server's message is shown.
        if (result?.msg.isNullOrEmpty()) {
            ToastUtils2.instance.showResource(R.string.greeting_setting_file_upload_failed_tips)
            return
        }
        ToastUtils2.instance.showText(result?.msg ?: "")
    }

    /**
     * 上传成功后，本地添加成功的返回
     */
    private fun handleAddResult(result: Result2<*>) {
        hideLoading()
        if (result is Result2.Failure) {
            ActivityStatus.showHttpError(
                this,
                result.toHttpErrorRsp(),
                R.string.greeting_setting_add_failed_tips
            )
            return
        }
        // Reloading rebuilds the list from the server, which also works out again whether the add
        // tile is needed.
        viewModel.getSayHiSettingItemListByType(2)
    }

    /**
     * 处理删除的返回
     */
    private fun handleDeleteResult(result: Result2<*>) {
        hideLoading()
        if (result is Result2.Failure) {
            ActivityStatus.showHttpError(
                this,
                result.toHttpErrorRsp(),
                R.string.greeting_setting_delete_failed_tips
            )
            return
        }
        // The success value is read as the adapter position that was passed to
        // deleteSayHiSettingItem.
        val index = result.value as Int
        mAdapter.getItemOrNull(index)?.apply {
            // The tile is reset in place instead of removed, so the adapter size stays the same
            // until the list is loaded again.
            isAdd = true
            content = ""
            imageWidth = 0
            imageHeight = 0
        }
        mAdapter.notifyItemChanged(index)
    }

    /**
     * 展示图片选择器
     */
    private fun showPictureSelector() {
        PermissionRequester.INSTANCE.requestGalleryPermission(this, false) {
            // If permission is denied, nothing happens and loading is not shown.
            if (it) {
                PictureHelper.INSTANCE.openPicker(
                    this,
                    PictureConfig(false),
                    ImageSelectCallback(this)
                )
            }
        }
    }

    /**
     * 显示删除提醒对话框
     */
    private fun showDeleteDialog(position: Int, accostItemData: AccostItemData) {
        val deleteConfig = CommonDialogConfig(
            titleRes = R.string.greeting_setting_delete_picture_dialog_title,
            messageRes = R.string.greeting_setting_delete_dialog_message,
            negativeButtonRes = R.string.greeting_setting_delete_dialog_negative,
            positiveButtonRes = R.string.greeting_setting_delete_dialog_positive
        )

        val dialogListener = object :
            CommonDialog.DialogListener {
            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                showLoading()
                // Passing the position lets the delete result name the tile that
                // handleDeleteResult resets.
                viewModel.deleteSayHiSettingItem(
                    2,
                    position,
                    accostItemData
                )
            }
        }

        CommonDialog(this, deleteConfig, dialogListener, "showGreetingDeleteDialog").show()
    }
}
