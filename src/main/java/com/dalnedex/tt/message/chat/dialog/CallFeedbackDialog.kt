/*
 * Shows a screen-wide dialog after a call: it fetches feedback options from IMixApiService and
 * shows them in a RecyclerView through SelectOptionBinder. On confirm it posts the selected ids,
 * the rating score, the channel name and free text as JSON. onCreate drives the flow:
 * loadFeedbackList starts the async fetch and seeds the rating, and bindClickListeners wires
 * cancel and submit. The fetched list lives only in the adapter, so submitFeedback reads the
 * selections back from adapter.data.
 */
package com.dalnedex.tt.message.chat.dialog

import android.content.Context
import android.os.Bundle
import callback2.ResultCallback
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.CallFeedbackDialogBinding
import com.dalnedex.tt.mix.api.IMixApiService
import app.util2.JsonUtils
import app.util2.ResourceUtils
import app.dialog.DialogConfig
import feedback.FeedbackItem
import org.json.JSONObject
import rating.RatingUtils
import app.display.ScreenUtils
import ui.select.SelectOptionBinder
import service.ServiceLocator
import text.isNotBlankText
import toast.ToastUtils2
import viewutil.setVisibleIf

/**
 * 通话信息反馈
 *
 * @param cname 频道名
 * */
class CallFeedbackDialog(cxt: Context, private val cname: String) : YFVBBaseDialog(cxt, "CallFeedbackDialog") {
    override fun createConfigure(): DialogConfig {
        return DialogConfig(viewBinding.root, ScreenUtils.getScreenWidth(), 0, 0f, 12, null)
    }

    /**
     * Inflated lazily on first access, so createConfigure and the rest of the dialog share one
     * binding instance.
     */
    private val viewBinding: CallFeedbackDialogBinding by lazy { CallFeedbackDialogBinding.inflate(layoutInflater, null, false) }
    /**
     * The value the binder passes to this callback decides whether contentInput is shown.
     */
    private val adapter: SelectOptionBinder by lazy { SelectOptionBinder { viewBinding.contentInput.setVisibleIf(it) } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        loadFeedbackList()
        bindClickListeners()
        setCanceledOnTouchOutside(false)
    }

    private fun loadFeedbackList() {
        // The fetch is asynchronous and passes the argument 1; if no IMixApiService is registered,
        // no request is made and the list never loads.
        ServiceLocator.get(IMixApiService::class.java)?.getFeedbackList(1, object : ResultCallback<List<FeedbackItem>> {
            override fun onResult(data: List<FeedbackItem>?, status: HttpErrorRsp?) {
                // The status argument is ignored, and the data goes to populateList as it is.
                populateList(data)
            }
        })
        // Runs right after the request call returns, not in the callback, so the rating of 4 is
        // shown before the options arrive.
        viewBinding.ratingBar.setRating(4)
    }

    private fun bindClickListeners() {
        viewBinding.cancelButton.setOnClickListener { dismissSafely() }
        viewBinding.sureButton.setOnClickListener { submitFeedback() }
    }

    private fun populateList(list: List<FeedbackItem>?) {
        // A null list leaves the RecyclerView without an adapter, so the dialog shows no options.
        if (list == null) return
        viewBinding.recyclerView.adapter = adapter
        adapter.setList(list)
    }

    private fun submitFeedback() {
        val selectedIds = ArrayList<Int>()
        // Selections are read from the adapter's items, so only ids the user ticked end up in the
        // payload.
        for (data in adapter.data) if (data.isSelected) selectedIds.add(data.id)
        val score = RatingUtils.toScore(viewBinding.ratingBar.score)
        // An empty selection blocks submission with a toast and keeps the dialog open.
        if (selectedIds.isEmpty()) {
            ToastUtils2.instance.showResource(R.string.chat_call_feedback_empty)
            return
        }
        val json = JSONObject()
        // feedback_list holds JsonUtils' string form of the id list, stored as a JSON string value
        // rather than a nested array.
        json.put("feedback_list", JsonUtils.toJson(selectedIds))
        json.put("feedback_score", score)
        json.put("cname", cname)
        json.put("other", viewBinding.contentInput.text.toString().trim())
        YFLog.debug("CallFeedbackDialog", json.toString())
        val value = if (selectedIds.isEmpty()) -1 else selectedIds[0]
        // The first selected id goes as its own argument next to the full JSON. The dialog is
        // dismissed after either outcome, but a missing service leaves it open with no message.
        ServiceLocator.get(IMixApiService::class.java)?.reportFeedback(1, value, json.toString(), { isSuccess, msg: String ->
            if (isSuccess) {
                ToastUtils2.instance.showResource(R.string.chat_call_feedback_report_success)
            } else {
                // A non-blank server message is shown first; otherwise the local failure string is
                // used.
                ToastUtils2.instance.showText(if (msg.isNotBlankText) msg else ResourceUtils.getString(R.string.chat_call_feedback_report_failure))
            }
            dismissSafely()
        })
    }

    companion object
}
