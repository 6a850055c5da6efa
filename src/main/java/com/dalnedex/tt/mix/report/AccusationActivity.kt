/*
 * Collects a written report plus up to four picked images and submits them through
 * ReportViewModel. The start helper packs category, source, uid and id into the intent, and
 * initData reads them back and seeds the image grid with a single add-button item. Tapping the add
 * button asks for gallery permission and opens a picker whose result MediaSelectCallback writes
 * straight into selectedImages and the adapter. Tapping a picture opens a preview, and its delete
 * child removes it. Submit needs non-blank text, then waits on viewModel.result to either finish
 * or show a failure toast.
 */
package com.dalnedex.tt.mix.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import adapters.ImageAdapter
import adapters.ImageItem
import com.previewlibrary.GPreviewBuilder
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.image.enitity.ImagePreviewInfo
import com.dalnedex.tt.mix.R
import com.dalnedex.tt.mix.api.report.ReportCategoryItemData
import com.dalnedex.tt.mix.databinding.AccusationActivityBinding
import extras.IntentParamReader
import app.permission2.PermissionRequester
import app.picker.PictureConfig
import app.picker.PictureHelper
import report.ReportViewModel
import toast.ToastUtils2
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig

class AccusationActivity: BaseActivity() {

    companion object {
        fun start(context: Context, source: String, category: ReportCategoryItemData, uid: Long, id: String) {
            val intent = Intent(context, AccusationActivity::class.java)
            intent.putExtra("category", category)
            intent.putExtra("source", source)
            intent.putExtra("uid", uid)
            intent.putExtra("id", id)
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // makes Android throw, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


    /**
     * The view is inflated without a parent and handed to StatusBarConfig as its content view.
     */
    private val binding: AccusationActivityBinding by lazy {
        AccusationActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel: ReportViewModel by lazy {
        ViewModelProvider(this)[ReportViewModel::class.java]
    }

    lateinit var category: ReportCategoryItemData
    lateinit var source: String
    var uid: Long = 0
    val adapter = ImageAdapter()
    var id: String = ""
    /**
     * Holds only real pictures, while the adapter list may also end with an add-button item;
     * MediaSelectCallback and the delete handler keep both in step.
     */
    val selectedImages = mutableListOf<ImageItem>()
    /**
     * Four slots in total, so one picked image leaves 3 for the next picker call.
     */
    private val remainingSlots: Int
        get() = 4 - selectedImages.size

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            setTitleData(ActionBarTitleData(getString(R.string.report_title)))
        }
    }

    override fun initData() {
        // The !! throws if the category extra is absent or unreadable, so this screen must be
        // opened with the extras that start writes.
        category = IntentParamReader.read(intent, "category", ReportCategoryItemData::class.java)!!
        source = intent?.getStringExtra("source") ?: ""
        id = intent?.getStringExtra("id") ?: ""
        uid = intent?.getLongExtra("uid", 0L) ?: 0L
        // An ImageItem with a null path and the add flag set stands for the add button.
        adapter.setList(listOf(ImageItem(null, true)))
        binding.mRv.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val selectItem = adapter.getItemOrNull(position) ?: return@setOnItemClickListener
            if (selectItem.isAddButton) {
                showSelectDialog()
            } else {
                // Preview data comes from selectedImages, not the adapter, so the add button never
                // appears in it; position works as the index because images precede the add
                // button.
                val infos = ArrayList<ImagePreviewInfo>()
                for (item in selectedImages) {
                    item.path?.let { infos.add(ImagePreviewInfo(it)) }
                }
                if (infos.isNotEmpty()) {
                    GPreviewBuilder.from(this@AccusationActivity)
                        .setData(infos)
                        .setCurrentIndex(position)
                        .setSingleFling(false)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start()
                }
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val selectItem = adapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.ivBtnDel -> {
                    // The picture leaves both lists. When the count drops from 4 to 3, the grid
                    // had no add button, so one is appended: four images, delete one, three
                    // remain, add button back.
                    selectedImages.remove(selectItem)
                    adapter.removeAt(position)
                    if (selectedImages.size == 3) {
                        adapter.addData(ImageItem(null, true))
                    }
                }
            }
        }
        binding.tvSubmit.setOnClickListener {
            val content = binding.etContent.text.toString().trim()
            // The text is trimmed first, so input made only of spaces is rejected too.
            if (TextUtils.isEmpty(content)) {
                ToastUtils2.instance.showResource(R.string.report_content_not_empty)
                return@setOnClickListener
            }
            showLoading()
            // This form sends no detail item and an empty phone, and drops images whose path is
            // null.
            viewModel.startSubmit(source, category, null, uid, id, content, "", selectedImages.mapNotNull { it.path })
        }
        // On false the form stays open with its input, so the user can submit again.
        viewModel.result.observe(this) {
            hideLoading()
            if (it) {
                ToastUtils2.instance.showResource(R.string.report_submit_success)
                finish()
            } else {
                ToastUtils2.instance.showResource(R.string.report_submit_fail)
            }
        }
    }


    private fun showSelectDialog() {
        // If any permission is refused, nothing happens.
        PermissionRequester.INSTANCE.requestGalleryPermission(this, false) { grantedAll ->
            if (grantedAll) {
                // The limit is read when access is granted; more than one free slot gives
                // selectionMode 2, otherwise 1, for example three images picked leaves max 1 and
                // mode 1.
                val max = remainingSlots
                PictureHelper.INSTANCE.openPicker(
                    this@AccusationActivity,
                    PictureConfig(false).apply {
                        maxSelectNum = max
                        selectionMode = if (max > 1) 2 else 1
                    },
                    MediaSelectCallback(this@AccusationActivity)
                )
            }
        }
    }
}
