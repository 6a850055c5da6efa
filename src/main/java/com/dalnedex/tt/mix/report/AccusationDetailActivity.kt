/*
 * Second report form, where the user picks a sub-reason from the category's child list and must
 * enter a phone number. It takes the same intent extras as AccusationActivity. initData fills
 * ReportDetailAdapter with category.child and limits the description to 500 characters. Submit
 * checks for a selected item, then the phone, and sends both with the description and no images.
 * On a true result the screen finishes; on false, loading is hidden and no message is shown.
 */
package com.dalnedex.tt.mix.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import adapters.ReportDetailAdapter
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.mix.R
import com.dalnedex.tt.mix.api.report.ReportCategoryItemData
import com.dalnedex.tt.mix.databinding.AccusationDetailActivityBinding
import extras.IntentParamReader
import report.ReportViewModel
import toast.ToastUtils2
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import app.util2.KeyboardHelper

class AccusationDetailActivity: BaseActivity() {

    companion object {
        fun start(context: Context, source: String, category: ReportCategoryItemData, uid: Long, id: String) {
            val intent = Intent(context, AccusationDetailActivity::class.java)
            intent.putExtra("category", category)
            intent.putExtra("source", source)
            intent.putExtra("uid", uid)
            intent.putExtra("id", id)
            // Without an Activity context, Android requires FLAG_ACTIVITY_NEW_TASK to start the
            // activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val binding: AccusationDetailActivityBinding by lazy {
        AccusationDetailActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel: ReportViewModel by lazy {
        ViewModelProvider(this)[ReportViewModel::class.java]
    }
    lateinit var category: ReportCategoryItemData
    lateinit var source: String
    var uid: Long = 0
    val adapter = ReportDetailAdapter()
    var id: String = ""

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            setTitleData(ActionBarTitleData(getString(R.string.report_title)))
        }
    }

    override fun initData() {
        // The !! throws when the category extra is missing, and the child list read below depends
        // on it.
        category = IntentParamReader.read(intent, "category", ReportCategoryItemData::class.java)!!
        source = intent?.getStringExtra("source") ?: ""
        id = intent?.getStringExtra("id") ?: ""
        uid = intent?.getLongExtra("uid", 0L) ?: 0L
        adapter.setList(category.child)
        binding.rv.adapter = adapter
        // LengthFilter cuts off typed or pasted text past 500 characters instead of rejecting it.
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(500))
    }

    override fun initListener() {
        // Returning false leaves the touch unconsumed, so vOutside still passes it on after the
        // keyboard is hidden.
        binding.vOutside.setOnTouchListener { _, _ ->
            KeyboardHelper.hideKeyboard(this@AccusationDetailActivity, binding.etContent)
            false
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.select(position)
        }
        binding.tvSubmit.setOnClickListener {
            // The checks run in order, so the user sees one toast at a time: first about the
            // missing reason, then about the phone.
            val data = adapter.getSelectedItem()
            if (data == null) {
                ToastUtils2.instance.showResource(R.string.report_report_category_empty)
            } else {
                val phone = binding.etPhoneInput.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils2.instance.showResource(R.string.report_phone_empty)
                } else {
                    // Unlike AccusationActivity, the description may be empty here; only the
                    // reason and the phone are required.
                    val content = binding.etContent.text.toString().trim()
                    showLoading()
                    viewModel.startSubmit(source, category, data, uid, id, content, phone, emptyList())
                }
            }
        }
        // A false result only hides loading, so the form stays open with no message.
        viewModel.result.observe(this) {
            hideLoading()
            if (it) {
                finish()
            }
        }
    }
}
