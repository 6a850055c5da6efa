/*
 * Lets the user submit a bank card number for authentication. initData fills the name field from
 * the cached account's id auth cert. The next button checks the number and passes it to
 * BankCardAuthViewModel. onAuthResult handles the LiveData result: on success it saves a masked
 * copy of the number in the cached user info, closes the screen and shows a toast; on failure it
 * shows an HTTP error. bankCardNo keeps the submitted number so the masked value matches the
 * request that succeeded.
 */
package com.dalnedex.tt.me.bankauth

import account.AccountModel
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.BankCardAuthActivityBinding
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import app.util2.KeyboardHelper
import response.Result2
import ui.status.ActivityStatus
import toast.ToastUtils2

/**
 * ARouter path that other modules can use to open this screen without a direct class reference.
 */
@Route(path = "/setting/bankCardAuth")
class BankCardAuthActivity: BaseActivity() {
    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, BankCardAuthActivity::class.java))
        }
    }

    private val vb by lazy {
        BankCardAuthActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }
    private val mViewModel: BankCardAuthViewModel by lazy {
        ViewModelProvider(this).get(BankCardAuthViewModel::class.java)
    }

    private var bankCardNo = ""

    override fun createStatusBarConfig(): StatusBarConfig? {
        var sbConfig = StatusBarConfig(contentView = vb.root)
        sbConfig.setTitleData(ActionBarTitleData(getString(R.string.bank_card_auth_title)))
        return sbConfig
    }

    override fun initListener() {
        vb.tvBtnNext.setOnClickListener(::onSubmitClick)
        mViewModel.result.observe(this, ::onAuthResult)
    }

    override fun initData() {
        super.initData()
        // Leaves the field as it is when no user info is cached, and sets it to empty when there
        // is no id auth cert.
        AccountModel.instance.getUserInfo()?.let {
            vb.etNameInput.setText(it.idAuthCert?.name ?: "")
        }
    }


    private fun onSubmitClick(v: View) {
        val cardNumber = vb.etNumberInput.text.toString().trim()
        // The text is trimmed first, so input with only whitespace is rejected here.
        if(cardNumber.isEmpty()) {
            ToastUtils2.instance.showResource(R.string.bank_card_auth_number_empty)
            return
        }
        KeyboardHelper.hideKeyboard(this, vb.etNameInput)
        showLoading()
        // Saved before the request so onAuthResult can mask the same number.
        bankCardNo = cardNumber
        // Only the card number is sent; the name argument is an empty string.
        mViewModel.bankCardAuth(cardNumber, "")

    }

    private fun onAuthResult(rsp: Result2<*>) {
        hideLoading()
        if(rsp is Result2.Success) {
            AccountModel.instance.getUserInfo()?.updateBankCard(maskBankCardNo(bankCardNo))
            finish()
            ToastUtils2.instance.showResource(R.string.bank_card_auth_success)
        }
        else if(rsp is Result2.Failure) {
            ActivityStatus.showHttpError(this, rsp.toHttpErrorRsp(), R.string.common_failed_to_load_data)
        }
    }

    // keeps the first and last four digits and masks everything between them
    private fun maskBankCardNo(bankCardNo: String): String {
        // Numbers of eight characters or fewer are returned unmasked. For example,
        // "1234567890123456" (16 characters) becomes "1234" + 8 stars + "3456".
        if(bankCardNo.length <= 8) return bankCardNo
        return bankCardNo.take(4) + "*".repeat(bankCardNo.length - 8) + bankCardNo.takeLast(4)
    }
}
