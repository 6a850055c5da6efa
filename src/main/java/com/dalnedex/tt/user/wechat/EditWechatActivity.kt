/*
 * Lets the signed-in user view and change the WeChat ID bound to their account. A value passed
 * through start() fills the input first. initData then asks EditWechatVM for the stored ID, and
 * the wechatResult observer overwrites the field when the server returns a non-blank one. On
 * submit, the trimmed input is checked against the last known ID and the 6–20 character rule, then
 * sent straight through HttpMaster rather than through the ViewModel. The field wechat is the
 * shared state: it holds whichever ID was seen last, and every submission is compared against it.
 */
package com.dalnedex.tt.user.wechat

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import account.AccountModel
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.utils.ToastUtils
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.databinding.UserInfoEditWechatActivityBinding
import callback.HttpCallback
import app.util2.KeyboardHelper
import request.RequestParams
import response.Result2
import app.account.UserSession
import text.isNotBlankText
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import toast.ToastUtils2
import viewutil.setVisibleIf

@Route(path = "/user/edit/wechat")
class EditWechatActivity : BaseActivity(){


    companion object {

        /**
         * The token argument is stored under "key_account", the key that initData reads as the
         * initial WeChat ID; null leaves the input empty.
         */
        fun start(act: Activity, token:String? = null) {
            val intent = Intent(act, EditWechatActivity::class.java)
            intent.putExtra("key_account", token)
            act.startActivity(intent)
        }

    }

    private val mViewModel by lazy { ViewModelProvider(this).get(EditWechatVM::class.java) }

    /**
     * Last known ID, taken from the intent or the server; a submission equal to it is rejected as
     * unchanged.
     */
    private var wechat:String? = null

    private val vb:UserInfoEditWechatActivityBinding by lazy {
        UserInfoEditWechatActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).apply {
            setBackgroundColor(Color.parseColor("#fff5f5f5"))
            setTitleData(ActionBarTitleData(
                title="设置微信号",
            ))
        }
    }

    override fun initData() {

        wechat = intent.getStringExtra("key_account")

        if (wechat.isNotBlankText) {
            vb.etContentInput.setText(wechat)
        }

        vb.etContentInput.postDelayed({
            KeyboardHelper.showKeyboard(this, vb.etContentInput)
        }, 500)

        // The loading indicator shown here is hidden by the wechatResult observer when the result
        // arrives, whether it succeeded or not.
        requestCanApplyWechat()

    }

    override fun initListener() {

        vb.tvSubmit.setOnClickListener {
            submitWechat()
        }

        mViewModel.wechatResult.observe(this) {
            hideLoading()
            if (it is Result2.Success) {
                val data = it.data.data
                // A blank or missing server ID leaves the input, the saved ID and the review
                // warning untouched; the warning shows only when isPass is false.
                if (data?.wechat.isNotBlankText) {
                    wechat = data?.wechat
                    vb.etContentInput.setText(data?.wechat)
                    vb.etContentInput.setSelection(data?.wechat?.length ?: 0)
                    vb.tvInVideoReviewWarn.setVisibleIf(data != null && data.isPass.not())
                }
            }
        }

    }

    override fun canExitOnBack(fromUser: Boolean): Boolean {
        KeyboardHelper.hideKeyboard(this, vb.etContentInput)
        return super.canExitOnBack(fromUser)
    }

    private fun submitWechat() {
        KeyboardHelper.hideKeyboard(this, vb.etContentInput)

        // Trimming keeps surrounding spaces out of the length and regex checks. This local shadows
        // the field, which is reached through this.wechat.
        val wechat = vb.etContentInput.text.toString().trim()

        // A blank entry skips every check below and is submitted as is.
        if (wechat.isNotBlankText) {

            if (this.wechat == wechat) {
                showToast("微信号无改动，提交失败")
                return
            }

            // Length is tested before the regex only so that the user gets a separate message. For
            // example, "abc" (3 chars) stops here, while "abc def1" (8 chars, with a space) passes
            // this check and fails the pattern.
            if (wechat.length<6 || wechat.length>20) {
                showToast("请输入6-20个字符")
                return
            }

            if (wechat.matches(Regex("^[a-zA-Z0-9_-]{6,20}$")).not()) {
                showToast("请输入6-20个字母、数字、下划线、减号")
                return
            }
        }

        showLoading()
        bindWechat(wechat)
    }

    private fun requestCanApplyWechat() {
        showLoading()
        mViewModel.checkCanApplyWechat()
    }


    private fun showToast(toast:String) {
        ToastUtils2.instance.showText(toast)
    }

    private fun bindWechat(newWechat:String) {
        val parm = RequestParams(accid = UserSession.INSTANCE.uid, wechat = newWechat)
        HttpMaster.INSTANCE.request(parm, object : HttpCallback<Any>() {
            override fun onSuccess(from: DataFrom, value: Any?) {
                YFLog.info("EditWechatActivity", "bindAliUid success:" + value)
                hideLoading()
                ToastUtils2.instance.showText("提交审核成功")
                // The cached profile is updated only after the server accepts the new ID, just
                // before the screen closes.
                AccountModel.instance.userInfo?.updateWechat(newWechat)
                finish()
            }

            override fun onFailure(from: DataFrom, errorRsp: HttpErrorRsp?) {
                YFLog.info("EditWechatActivity", "bindAliUid failed error:" + errorRsp)
                hideLoading()
                ToastUtils.showToast(this@EditWechatActivity, errorRsp?.message.toString())
            }
        })
        showLoading()
    }

}
