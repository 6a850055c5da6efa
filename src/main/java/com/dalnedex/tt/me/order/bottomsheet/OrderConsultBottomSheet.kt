/*
 * Shows a bottom sheet where the user describes a problem with an order, enters a phone number and
 * attaches up to three images, then hands the trimmed inputs and image paths to
 * OnConsultSubmitListener. The image list ends with a placeholder entry of index 0 that opens the
 * gallery when tapped, until three images are chosen. initListener seeds that placeholder, a
 * gallery result replaces the whole list, and deleting an image puts the placeholder back if it is
 * gone.
 */
package com.dalnedex.tt.me.order.bottomsheet

import adapter.ImageAdapter
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalnedex.tt.base.ui.bottomsheet.BaseBottomSheet
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.OrderConsultLayoutBinding
import app.media.selection.SelectedMedia
import app.permission2.PermissionRequester
import app.picker.PictureConfig
import app.picker.PictureHelper
import toast.ToastUtils2
import app.util2.KeyboardHelper
import app.util2.ResourceUtils

class OrderConsultBottomSheet(
    private val mActivity: AppCompatActivity,
    private val problem: String,
    private val listener: OnConsultSubmitListener
) : BaseBottomSheet<OrderConsultLayoutBinding>(mActivity) {

    private val mAdapter by lazy { ImageAdapter() }

    companion object {}

    override fun initData() {
        // 关闭按钮
        binding.ivClose.setOnClickListener { dismiss() }

        // 图片适配器事件
        mAdapter.apply {
            setOnItemChildClick { _, view, position ->
                when (view.id) {
                    R.id.ivBtnDel -> {
                        // 删除图片，始终会有一个占位
                        mAdapter.removeAt(position)
                        // After removal the last entry is checked. If it is not the placeholder,
                        // or the list is empty so the value is null, a placeholder is appended.
                        // For example, deleting one of three images brings the add tile back.
                        val count = mAdapter.data.lastOrNull()
                        if (count?.index != 0) {
                            mAdapter.addItem(SelectedMedia(0, null))
                        }
                    }

                }
            }
            setOnItemClick { _, _, position ->
                val item = mAdapter.getItem(position) ?: return@setOnItemClick
                // Only the placeholder reacts to a tap; tapping a chosen image does nothing.
                if (item.index == 0) {
                    showPictureSelector()
                }
            }
        }

        // 提交按钮
        binding.tvSubmit.setOnClickListener {
            if (!validateInput()) return@setOnClickListener
            // The placeholder carries no media, so mapNotNull drops it along with any image that
            // lacks a compressed path.
            val files = mAdapter.data.mapNotNull {  // 过滤掉 index = 0 的占位
                it.media?.compressPath
            }
            listener.onSubmit(
                binding.etPhoneNumber.text.toString().trim(),
                binding.etProblem.text.toString().trim(),
                problem,
                files
            )
        }
    }

    override fun initView() {
        binding.tvProblemSituation.text =
            ResourceUtils.formatString(R.string.order_introduction_situation, problem)
        binding.rv.adapter = mAdapter
        binding.etProblem.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                // The counter only displays the current length against 100.
                binding.tvContentCount.text = "${editable?.length}/100"
                updateSubmitState()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }
        })
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitState()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }
        })
    }

    /**
     * Only changes the submit button's background as a hint; clicks are still gated by
     * validateInput. This hint needs exactly 11 phone characters, while validateInput accepts 11
     * or more.
     */
    private fun updateSubmitState() {
        val problemInput: String = binding.etProblem.text.toString().trim()
        val phoneNumberInput: String = binding.etPhoneNumber.text.toString().trim()
        if (problemInput.isNotEmpty() && phoneNumberInput.length == 11) {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_consult_can_submit_bg)
        } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_consult_can_t_submit_bg)
        }
    }

    private fun validateInput(): Boolean {
        // Checks run in order and stop at the first failure, showing one toast: a description
        // under 10 characters, then an empty phone, then a phone under 11 characters.
        if (binding.etProblem.text.toString().trim().length < 10) {
            ToastUtils2.instance.showResource(R.string.order_problem_introduction_tips)
            return false
        }

        val phoneInput: String = binding.etPhoneNumber.text.toString().trim()
        if (phoneInput.isEmpty()) {
            ToastUtils2.instance.showResource(R.string.order_phone_is_empty)
            return false
        }

        if (phoneInput.length < 11) {
            ToastUtils2.instance.showResource(R.string.order_phone_illegal)
            return false
        }

        return true
    }

    fun interface OnConsultSubmitListener {
        fun onSubmit(
            phone: String, content: String, problem: String, images: List<String>
        )
    }

    override fun inflateBinding(inflater: LayoutInflater): OrderConsultLayoutBinding {
        return OrderConsultLayoutBinding.inflate(inflater)
    }

    private fun showPictureSelector() {
        KeyboardHelper.hideKeyboard(mActivity, binding.etProblem)
        PermissionRequester.INSTANCE.requestGalleryPermission(mActivity, false) {
            // Nothing opens if gallery permission is denied.
            if (!it) return@requestGalleryPermission

            // 当前已选
            val videos = mAdapter.data.filter { it.index != 0 }
                .mapNotNull { it.media }

            val listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The callback can arrive after the host activity is finishing or destroyed,
                    // so results are dropped then. An empty result also leaves the current list
                    // untouched.
                    if (mActivity.isDestroyed || mActivity.isFinishing) return
                    if (result.isNullOrEmpty()) return
                    val selectedMediaList = mutableListOf<SelectedMedia>()
                    for (images in result) {
                        selectedMediaList.add(SelectedMedia(1, images))
                    }

                    // With one or two images a placeholder is appended; with three none is, so the
                    // add tile disappears at the maxSelectNum limit.
                    if (selectedMediaList.size < 3) {
                        if (selectedMediaList.getOrNull(0)?.index == 1) {
                            selectedMediaList.add(SelectedMedia(0, null))
                        }
                    }

                    mAdapter.setNewData(selectedMediaList)
                }

                override fun onCancel() {}
            }
            PictureHelper.INSTANCE.openGallery(mActivity,
                PictureConfig(false).apply {
                    maxSelectNum = 3
                    selectionMode = 2
                    selectedData = videos
                    mimeType = 1
                    displayCamera = true
                },
                listener, null, null
            )
        }
    }

    override fun initListener() {
        // Starts with just the placeholder, so the list has an add tile before any image is
        // chosen.
        mAdapter.setNewData(mutableListOf(SelectedMedia(0, null)))
    }
}
