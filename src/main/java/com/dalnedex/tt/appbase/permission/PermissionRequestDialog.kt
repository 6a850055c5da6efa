/*
 * Shows a full-screen, transparent dialog that asks for a set of runtime permissions as soon as
 * its view is built, then reports a single granted-or-not flag to the caller. show() packs the
 * request into the arguments. onCreateView reads them, records the time, starts the request and
 * schedules the explanation text. onPermissionsResult then reports and closes, except for a result
 * that arrives within 500 ms: that one switches to the dialog layout, whose two buttons report
 * false and close.
 */
package com.dalnedex.tt.appbase.permission

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import bundleutil.getParcelableCompat
import app.permission2.PermissionRequester
import viewutil.setVisible
import com.dalnedex.tt.appbase.databinding.PermissionRequestDialogBinding
import com.dalnedex.tt.base.log.YFLog

class PermissionRequestDialog : DialogFragment() {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            permissionData: PermissionRequestData,
            onResult: ((Boolean) -> Unit)? = null
        ) {
            val args = Bundle()
            // The "data" key must match the one onCreateView reads back. onResult is set only on
            // this instance and not in the arguments, so an instance the system recreates has no
            // callback.
            args.putParcelable("data", permissionData)
            PermissionRequestDialog().apply {
                arguments = args
                this.onResult = onResult
            }.show(fragmentManager, "PermissionRequestDialog")
        }
    }


    private var onResult: ((Boolean) -> Unit)? = null
    private var requestData: PermissionRequestData? = null
    /**
     * Set just before the launch so onPermissionsResult can measure how fast the answer came back.
     */
    private var requestTime = 0L


    private val showContentTask = Runnable { showContent() }


    /**
     * Registered in a field initializer, which runs before the fragment is created, as the
     * Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        onPermissionsResult(isGranted)
    }

    private val binding by lazy {
        PermissionRequestDialogBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // 0.5秒内返回结果时，取消延迟显示的内容，改为显示对话框布局
        if (System.currentTimeMillis() - requestTime < 500) {
            binding.root.removeCallbacks(showContentTask)
            binding.layoutDialog.setVisible()
            // Returning here skips onResult and dismiss(), and the dialog stays open until
            // onCancelClick or onSettingsClick ends it.
            return
        }
        // Every entry must be true: {CAMERA=true, RECORD_AUDIO=false} gives false, while an empty
        // map leaves true.
        var isGranted = true
        permissions.forEach { (key, value) ->
            YFLog.debug("PermissionRequestDialog", "key=$key, value=$value")
            if (!value)
                isGranted = false
        }
        onResult?.invoke(isGranted)
        dismiss()
    }

    private fun showContent() {
        binding.layoutContent.setVisible()
    }

    fun onCancelClick(view: View) {
        onResult?.invoke(false)
        dismiss()
    }

    fun onSettingsClick(view: View) {
        PermissionRequester.INSTANCE.openAppSettings(requireActivity())
        // The caller gets false at once, without waiting for any change made in settings.
        onResult?.invoke(false)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        arguments?.let { arg ->
            arg.getParcelableCompat("data", PermissionRequestData::class.java)?.let { data ->
                this.requestData = data
                this.requestTime = System.currentTimeMillis()
                // The request starts each time a view is created, before the texts are filled in.
                permissionLauncher.launch(data.permissionArr.toTypedArray())
                binding.permissionTitle.setText(data.titleRes)
                binding.permissionMessage.setText(data.messageRes)
                binding.dialogTitle.setText(data.titleRes)
                binding.dialogMessage.setText(data.messageRes)
            }
            // Posted only when arguments exist; after 600 ms the content layout appears unless a
            // result within 500 ms cancelled it first.
            binding.root.postDelayed(showContentTask, 600)
        }
        binding.negativeButton.setOnClickListener(::onCancelClick)
        binding.positiveButton.setOnClickListener(::onSettingsClick)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the callback keeps the destroyed dialog from holding or calling the caller's
        // lambda.
        this.onResult = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the pending content task from running after the view is gone.
        binding.root.removeCallbacks(showContentTask)
    }

    override fun onStart() {
        super.onStart()

        // Stretches the window to the full screen and clears its background, so only the inflated
        // layout is drawn.
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
