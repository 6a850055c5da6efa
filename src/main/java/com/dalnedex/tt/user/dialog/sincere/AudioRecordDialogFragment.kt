/*
 * A bottom-anchored, full-width dialog that records audio and uploads it. show() puts url and path
 * into the fragment arguments. onCreateView reads them back into the recording layout and wires
 * its listener. A submit shows a loading overlay and asks the view model to upload the recording
 * with its duration in whole seconds. Each upload result hides the overlay, and only a true result
 * closes the dialog.
 */
package com.dalnedex.tt.user.dialog.sincere

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dalnedex.framework.widget.YFLoadingLayout
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.databinding.AudioSincereRecordFragmentBinding
import viewmodel.AudioRecordViewModel

class AudioRecordDialogFragment : DialogFragment() {
    /**
     * This stays null until onCreateView inflates it.
     */
    private var binding: AudioSincereRecordFragmentBinding? = null

    private val viewModelLazy = lazy { ViewModelProvider(this)[AudioRecordViewModel::class.java] }
    private val viewModel: AudioRecordViewModel
        get() = viewModelLazy.value

    private var loadingLayout: YFLoadingLayout? = null

    /**
     * Read from the arguments in onCreateView. Either value may be null.
     */
    private var url: String? = null
    private var path: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AudioSincereRecordFragmentBinding.inflate(LayoutInflater.from(requireActivity()), container, false)
        url = arguments?.getString("url")
        path = arguments?.getString("path")
        binding?.sincereRecordLayout?.setOriginFiles(url, path)
        binding?.sincereRecordLayout?.mIAudioRecordListener = object : SincereAudioRecordLayout.SincereRecordListener {
            override fun onSubmit(audioPath: String, audioDuration: Long) {
                audioPath ?: run {
                    dismiss()
                    return
                }
                showLoading()
                // Integer division drops the remainder, so 4999 gives 4 and anything under 1000
                // gives 0.
                viewModel.uploadRecord(audioPath, (audioDuration / 1000).toInt())
            }

            override fun onQuit() {
                dismiss()
            }
        }
        // On a false result the dialog stays open with the recording layout.
        viewModel.resultLiveData.observe(this) { result ->
            hideLoading()
            if (result) {
                dismiss()
            }
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The window background is set transparent.
            it.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.color_transparent)))
            it.window?.attributes?.let { attributes ->
                attributes.gravity = Gravity.BOTTOM
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                // The edited attributes are written back to the window so the new gravity and
                // width take effect.
                it.window?.setAttributes(attributes)
            }
        }
    }

    /**
     * The overlay is built on the first call only and added over the root so it fills it, if the
     * root is a ViewGroup. Later calls reuse it. Without a context, nothing is shown.
     */
    private fun showLoading() {
        if (loadingLayout == null) {
            context?.let { ctx ->
                loadingLayout = YFLoadingLayout(ctx).also { loadingLayout ->
                    binding?.root.let { it as? ViewGroup }?.addView(loadingLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
        loadingLayout?.showLoading()
    }

    private fun hideLoading() {
        // Does nothing if showLoading never created the overlay.
        loadingLayout?.hideLoading()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, url: String?, path: String?) {
            // The values travel as arguments, so they are restored when the fragment is recreated.
            val args = Bundle()
            args.putString("url", url)
            args.putString("path", path)
            val fragment = AudioRecordDialogFragment()
            fragment.arguments = args
            fragment.show(fragmentManager, "AudioRecordDialogFragment")
        }
    }
}
