/*
 * Shows one order's amount and trade number and lets the user report a problem with it. The order
 * arrives as an intent extra under ORDER_INFO_KEY, written by start and read in handleIntent.
 * Tapping one of six problem labels opens OrderConsultBottomSheet with that label's text. The
 * sheet's callback shows loading and calls submitConsult, which either submits the complaint
 * through OrderVM at once or first uploads the attached files and submits their remote paths. The
 * outcome comes back on complaintLiveData, where handleSubmitResult toasts the message, hides
 * loading and closes the sheet.
 */
package com.dalnedex.tt.me.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.mix.pojo.OrderInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.OrderDetailActivityBinding
import com.dalnedex.tt.me.order.bottomsheet.OrderConsultBottomSheet
import color.ColorUtil
import extras.IntentParamReader
import dispatch.CallbackDispatcher
import org.json.JSONArray
import oss.upload.ListUploadListener
import oss.upload.OssUploadManager
import app.oss.model.OssErrorResp
import app.oss.model.OssUploadTask
import app.oss.model.OssUploadTasks
import app.util2.ResourceUtils
import response.Result2
import text.isNotBlankText
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import toast.ToastUtils2
import java.io.File

class OrderDetailActivity : BaseActivity(), View.OnClickListener {
    private val binding by lazy {
        OrderDetailActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(OrderVM::class.java)
    }

    /**
     * Stays null when there is no intent, and every later use reads it through safe calls.
     */
    private var orderInfo: OrderInfo? = null

    /**
     * Holds the most recently opened sheet so that handleSubmitResult can dismiss it. Each click
     * replaces it.
     */
    private var consultSheet: OrderConsultBottomSheet? = null

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).also {
            it.setTitleData(
                ActionBarTitleData(
                    title = ResourceUtils.getString(R.string.order_has_problem),
                    backgroundColor = ColorUtil.getColor(this, R.color.me_order_amount),
                    backIconRes = R.drawable.common_icon_back_white,
                    titleColor = ColorUtil.getColor(this, R.color.white),
                    showUnderLine = false,
                )
            )
            it.setStatusBarColor(R.color.me_order_amount)
            it.setLightStatusBar(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order is read before super.onCreate, so orderInfo is set before the base class's
        // onCreate runs.
        handleIntent(intent)
        super.onCreate(savedInstanceState)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            orderInfo =
                IntentParamReader.read(intent, "ORDER_INFO_KEY", OrderInfo::class.java)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.tvAmount.text = "¥ ${orderInfo?.showAmount}"
        binding.tvTradeNo.text =
            ResourceUtils.formatString(R.string.order_wechat_trade_no, orderInfo?.chTradeNo)
        viewModel.complaintLiveData.observe(this, ::handleSubmitResult)
    }

    /**
     * A failure shows a toast only when it carries a message. In every case, including any other
     * result type, loading is hidden and the open sheet is dismissed.
     */
    private fun handleSubmitResult(result: Result2<YFApiResponse<Any>>) {
        if (result is Result2.Failure) {
            result.data?.msg?.let {
                ToastUtils2.instance.showText(it)
            }
        } else if (result is Result2.Success) {
            ToastUtils2.instance.showText(result.data.msg)
        }
        hideLoading()
        consultSheet?.dismissSafely()
    }

    override fun initListener() {
        listOf(
            binding.vNotArrive,
            binding.vUnexpectedDeduction,
            binding.vUnSatisfiedService,
            binding.vUnPersonPay,
            binding.vCheatPay,
            binding.vOtherProblem
        ).forEach {
            it.setOnClickListener(this@OrderDetailActivity)
        }
    }

    override fun onClick(view: View?) {
        // Each known id maps to its own label's text, and any other id falls back to the
        // vOtherProblem label.
        val question =  when (view?.id) {
            R.id.vNotArrive -> binding.vNotArrive.text.toString()
            R.id.vUnexpectedDeduction -> binding.vUnexpectedDeduction.text.toString()
            R.id.vUnSatisfiedService -> binding.vUnSatisfiedService.text.toString()
            R.id.vUnPersonPay -> binding.vUnPersonPay.text.toString()
            R.id.vCheatPay -> binding.vCheatPay.text.toString()
            R.id.vOtherProblem -> binding.vOtherProblem.text.toString()
            else -> binding.vOtherProblem.text.toString()
        }
        // A blank label opens no sheet.
        if (question.isNotBlankText) {
            // The sheet's first argument, named phone here, is passed on as the complaint title.
            consultSheet = OrderConsultBottomSheet(this, question) { phone, content, type, attach ->
                showLoading()
                submitConsult(phone, content, type, attach)
            }
            consultSheet?.showSafely()
        }
    }

    // 如果 attachFiles 中有文件路径，在submit前要上传至oss
    private fun submitConsult(
        title: String,
        content: String,
        category: String,
        attachFiles: List<String>
    ) {
        // Without attachments the complaint is sent at once, with a JSON array string built from a
        // one-element list as its attachment field.
        if (attachFiles.isEmpty()) {
            viewModel.orderComplaint(orderInfo?.tradeNo, title, content, category, JSONArray(listOf("")).toString())
        } else {
            // Every local path becomes one upload task over that file.
            val tasks = attachFiles.map { OssUploadTask(File(it), null, null, 273) }
            // When the dispatcher reports false, the loading started in the sheet callback is
            // hidden and nothing is uploaded or submitted.
            CallbackDispatcher.request {
                if (!it) {
                    hideLoading()
                    return@request
                }
                val uploadTasks = OssUploadTasks(tasks, object : ListUploadListener {
                    override fun onProgress(progress: Float?) {
                        YFLog.debug("OrderDetailActivity", "uploadProgress $progress")
                    }

                    // A failed upload logs, hides loading and shows a toast. No complaint is
                    // submitted from this path.
                    override fun onFailure(localFilePath: String, error: OssErrorResp?) {
                        YFLog.debug("OrderDetailActivity", error?.toString())
                        runOnUiThread { hideLoading() }
                        ToastUtils2.instance.showText(
                            ResourceUtils.getString(R.string.order_detail)
                        )
                    }

                    override fun onBatchSuccess(
                        localFilePaths: List<String>,
                        ossFilePaths: List<String>?
                    ) {
                        // Once the whole batch succeeds, the remote paths go into the complaint as
                        // a JSON array string, and its result arrives in handleSubmitResult.
                        viewModel.orderComplaint(
                            orderInfo?.tradeNo, title, content, category, JSONArray(ossFilePaths).toString()
                        )
                    }
                })
                // Queues every task of the batch with the shared upload manager, and the listener
                // above receives the outcome.
                OssUploadManager.INSTANCE.enqueueAll(uploadTasks)
            }
        }
    }

    companion object {
        fun start(act: Activity, orderInfo: OrderInfo?) {
            val intent = Intent(act, OrderDetailActivity::class.java)
            // The key must match the one handleIntent reads.
            intent.putExtra("ORDER_INFO_KEY", orderInfo)
            act.startActivity(intent)
        }
    }
}
