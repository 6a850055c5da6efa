/*
 * Bottom sheet offering take-photo, pick-from-gallery and cancel. Every option dismisses the sheet
 * first. Camera and gallery then ask PermissionRequester for access, and only a granted result
 * reaches dispatchPictureSelection, which turns a boolean into one of the two listener callbacks.
 * A denial or a cancel reports nothing.
 */
package com.dalnedex.tt.appbase.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import app.dialog.AppBottomSheetDialog

import app.permission2.PermissionRequester

import com.dalnedex.tt.appbase.databinding.UserAvatarSelectDialogBinding
import com.dalnedex.tt.base.log.YFLog

/**
 * curActivity must be an AppCompatActivity, because both permission requests cast it; any other
 * Activity throws ClassCastException on the first camera or gallery tap.
 */
class RealPersonSelectPictureDialog(
    curActivity: Activity,
    private val mPictureSelectListener: PictureSelectListener
) : AppBottomSheetDialog(curActivity) {

    interface PictureSelectListener {

        fun onPictureAccepted(dialog: Dialog)

        fun onPictureRejected(dialog: Dialog)
    }

    private val activity = curActivity

    /**
     * On grant it forwards openCamera unchanged, so the gallery path's false arrives at the
     * listener as onPictureRejected.
     */
    private fun tryShowPictureSelector(openCamera: Boolean) {

        PermissionRequester.INSTANCE.requestGalleryPermission(
            activity as AppCompatActivity, openCamera
        ) {
            if (it) {
                dispatchPictureSelection(openCamera)
            }
        }
    }

    private val binding = UserAvatarSelectDialogBinding.inflate(layoutInflater, null, false)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        YFLog.info("TranslucentBottomSheetDialog", "RealPersonPictureSelectDialog onCreate")


        setContentView(binding.root)

        // Stretches the dialog window to fill the screen both ways instead of wrapping the sheet
        // content.
        this.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // 3: 展开状态
        behavior.state = 3

        binding.tvItemTakePhoto.setOnClickListener {
            onCameraClick(it)
        }
        binding.tvItemSelectFromGallery.setOnClickListener {
            onGalleryClick(it)
        }
        binding.tvItemCancel.setOnClickListener {
            onCancelClick(it)
        }

    }


    /**
     * The sheet is closed before the permission prompt appears; a grant reports onPictureAccepted.
     */
    private fun onCameraClick(view: View) {
        dismiss()
        //拿到拍照权限后才会回调
        PermissionRequester.INSTANCE.requestCamera(this.activity as AppCompatActivity, {
            if (it) {
                dispatchPictureSelection(true)
            }
        }, 0, 0)
    }

    private fun onGalleryClick(view: View) {
        dismiss()
        tryShowPictureSelector(false)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * accept is true only from the camera path, so the callback that fires tells the listener
     * which source was used.
     */
    private fun dispatchPictureSelection(accept: Boolean) {
        if (accept) {
            mPictureSelectListener.onPictureAccepted(this)
        } else {
            mPictureSelectListener.onPictureRejected(this)
        }
    }
}
