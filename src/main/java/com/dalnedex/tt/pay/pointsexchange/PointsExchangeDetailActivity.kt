/*
 * Shows a detail screen for redeeming points, either as a cash withdrawal (PointsGoods) or as a
 * coin exchange (PointsDiamondGoods), depending on which Intent extra start() supplied. initData
 * reads the extras and fills the price labels, cover image and payout channel tabs, while
 * initListener wires the clicks and observes four LiveData streams on
 * PointsExchangeDetailViewModel. A withdrawal runs: submit, local balance and account checks,
 * checkPointsWithdrawAuth, the userAuth result, then either a real-name dialog or a confirm
 * dialog, withdrawWithChannel, and finally a success dialog. A coin exchange goes straight to
 * withdrawDiamondGoods and reports through a toast or an error display. selectedChannel is the
 * state shared by the tab UI, the Alipay check and the channel chosen at confirmation.
 */
package com.dalnedex.tt.pay.pointsexchange

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.env.AppEnv
import app.network.ServerUrls
import app.router.FMRouter
import text.isNotBlankText
import app.util2.AmountFormatter
import app.util2.ResourceUtils
import viewutil.setVisible
import account.AccountModel
import auth.AuthUtil
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.service.ICommonApiService
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.CheckUserAuthResp
import com.dalnedex.tt.me.api.IMeApiService
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.pay.R
import com.dalnedex.tt.pay.api.IPayApiService
import com.dalnedex.tt.pay.databinding.PointsWithdrawDetailActivityBinding
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsDiamondGoods
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsGoods
import com.dalnedex.tt.pay.pointsexchange.protocol.PointsWithdrawResp
import result.ApiResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import image.ImageLoader2
import event.AlipayAccountEvent
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils2
import ui.status.ActivityStatus
import extras.IntentParamReader
import service.ServiceLocator

class PointsExchangeDetailActivity : BaseActivity() {

    /**
     * Scoped to this activity through ViewModelProvider(this) and created lazily on first use.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(PointsExchangeDetailViewModel::class.java) }
    /**
     * Inflated with no parent; its root is handed to StatusBarConfig as the content view instead
     * of being set here.
     */
    private val binding by lazy { PointsWithdrawDetailActivityBinding.inflate(LayoutInflater.from(this), null, false) }

    /**
     * Set only from the Intent in initData; when non-null, onSubmitClick takes the withdrawal
     * branch and returns, even if diamondGoods is also set.
     */
    var withdrawGoods: PointsGoods? = null
    var diamondGoods: PointsDiamondGoods? = null
    var helpText: SpannableStringBuilder? = null

    /**
     * Channel key matched against PointsGoods.channelList entries when the withdrawal is
     * confirmed; initData replaces the default with the first supported channel, and selectChannel
     * changes it on tab clicks.
     */
    private var selectedChannel: String = "ali" // "ali" or "bank"

    companion object {
        /**
         * Both goods default to null; the screen picks its mode from whichever one is non-null.
         * The extra keys must match the ones initData reads.
         */
        fun start(activity: Activity, goods: PointsGoods? = null, diamondGoods: PointsDiamondGoods? = null) {
            activity.startActivity(Intent(activity, PointsExchangeDetailActivity::class.java)
                    .putExtra("points_withdraw_goods", goods)
                    .putExtra("points_2_coin_goods", diamondGoods)
            )
        }
    }

    /** 如果需要实名，弹出对话框，返回 true */
    private fun showAuthDialogIfNeeded(
        code: Int,
        title: String,
        message: String
    ): Boolean {
        // Codes that AuthUtil does not flag return false, so the caller goes on with its normal
        // flow.
        if (!AuthUtil.INSTANCE.isAuthDialogCode(code)) return false

        AuthUtil.INSTANCE.showAuthDialog(
            this@PointsExchangeDetailActivity,
            title,
            message,
            code,
            null, null, null, false,
            object : AuthUtil.AuthDialogCallback {
                // Dismisses and routes to the real-name flow with the same code; if IMeApiService
                // is not registered, only the dismiss happens.
                override fun onPositiveClick(dialog: Dialog): Boolean {
                    dialog.dismiss()
                    ServiceLocator.get(IMeApiService::class.java)?.toAuth(
                        this@PointsExchangeDetailActivity,
                        code
                    )
                    return true
                }

                override fun onNegativeClick(dialog: Dialog): Boolean {
                    return false
                }
            }
        )
        // True tells the caller a dialog was shown and it must stop handling the response.
        return true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClick(view: View) {
        // --- 提现提交 ---
        withdrawGoods?.let { goods ->
            val userPoint = ServiceLocator.get(IPayApiService::class.java)?.getUserCashData(false)
            // Checks against the locally cached balance from getUserCashData(false), e.g.
            // goods.points 500 against 300 owned shows the toast and stops; if no cash data is
            // available, the check is skipped.
            if (userPoint != null && goods.points > userPoint.points) {
                ToastUtils2.instance.showResourceText(R.string.pay_point_not_enogh_tips)
                return
            }
            // The Alipay account check keys off selectedChannel.
            if (selectedChannel == "ali") {
                val alipayAccount = AccountModel.instance.userInfo?.alipayAccount
                if (alipayAccount.isNullOrBlank()) {
                    ToastUtils2.instance.showResourceText(R.string.pay_no_alipay_account_tips)
                    return
                }
            }
            // The loading state shown here is hidden by onCheckAuthResult or onErrorResult when
            // the auth check answers.
            showLoading()
            viewModel.checkPointsWithdrawAuth()
            // Returning from inside let leaves onSubmitClick, so the coin branch never runs in
            // withdrawal mode.
            return
        }
        // --- 金币兑换提交 ---
        diamondGoods?.let { goods ->
            val userPoint = ServiceLocator.get(IPayApiService::class.java)?.getUserCashData(false)
            // Same balance check as the withdrawal branch, but against pointPrice.
            if (userPoint != null && goods.pointPrice > userPoint.points) {
                ToastUtils2.instance.showText("积分不足")
                return
            }
            showLoading()
            // No confirm dialog in this mode; the result comes back through goodsWithdrawState to
            // onDiamondExchangeResult.
            viewModel.withdrawDiamondGoods(goods)
            return
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAlipayTabClick(view: View) {
        // selectChannel ignores a click on the tab that is already selected.
        selectChannel("ali")
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBankTabClick(view: View) {
        selectChannel("bank")
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBindAlipayClick(view: View) {
        // Passes the current account for the edit screen; the label here changes only when an
        // AlipayAccountEvent reaches updateAlipayAccount.
        EditAlipayAccountActivity.start(this@PointsExchangeDetailActivity,
                AccountModel.instance.userInfo?.alipayAccount)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAuthCenterClick(view: View) {
        // Wired to the bank card bind button in initListener, so binding a bank card goes through
        // this route.
        FMRouter.instance.routeByUrl("/setting/authCenter", null, 0)
    }

    /**
     * The parameter is nullable because the title bar calls this through a View.OnClickListener
     * reference.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onHistoryClick(view: View?) {
        FMRouter.instance.routeByUrl("/wallet/point/history", null, 0)
    }

    private fun setupHelpText() {
        val appConfig = ServiceLocator.get(IMixApiService::class.java)?.appConfig

        // Without withdrawTimes in the app config, the help text is left as the layout defines it.
        val times = appConfig?.withdrawTimes ?: return
        val helpStr = ResourceUtils.getString(R.string.pay_points_exchange_help, times)
        val selectedStr = ResourceUtils.getString(R.string.points_exchange_help)
        val helpSpan = RuleClickableSpan()
        val appColor = ResourceUtils.getColor(R.color.app_color)
        val appColorSpan = ForegroundColorSpan(appColor)

        val ssb = SpannableStringBuilder(helpStr)
        // Finds the linked phrase inside the formatted sentence; if selectedStr has length 4 and
        // starts at index 10, both spans cover 10 up to 14.
        val index = ssb.indexOf(selectedStr)
        ssb.setSpan(helpSpan, index, index + selectedStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(appColorSpan, index, index + selectedStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // A transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
        // ClickableSpan receive touches.
        binding.tvPurchaseAgreement.highlightColor = Color.TRANSPARENT
        binding.tvPurchaseAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPurchaseAgreement.text = ssb
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            // The end text of the title bar opens the points history.
            setTitleData(ActionBarTitleData(title = "商品兑换", endText = "积分记录", endTextClickListener = View.OnClickListener(::onHistoryClick)))
        }
    }

    override fun initData() {
        // Reads under the same keys that start() writes.
        withdrawGoods = IntentParamReader.read(intent, "points_withdraw_goods", PointsGoods::class.java)
        diamondGoods = IntentParamReader.read(intent, "points_2_coin_goods", PointsDiamondGoods::class.java)
        var cover: String? = null
        withdrawGoods?.let { goods ->
            cover = goods.icon
            // The fee is held in cents, so 1050 becomes 10.5f before it is formatted and given the
            // yuan suffix.
            binding.tvFee.text = "${AmountFormatter.format(goods.fee.toFloat()/100.0f)}元"
            binding.tvPoints.text = "${goods.points}积分"
            binding.tvDesc.setVisible()
            binding.line2.setVisible()

            // 只显示后端返回的渠道
            var channelSelected = false
            // Only channels the server lists get visible tabs, and the first one in server order
            // is selected; e.g. [bank, ali] shows both and selects bank. Unknown channel strings
            // are ignored.
            for (channel in goods.channelList) {
                if (channel.channel == "ali") {
                    binding.tvAlipay.setVisible()
                    binding.btnBindAlipay.setVisible()
                    if (!channelSelected) {
                        binding.tvAlipay.isSelected = true
                        selectedChannel = "ali"
                        channelSelected = true
                    }
                } else if (channel.channel == "bank") {
                    binding.tvBankCard.setVisible()
                    binding.btnBindBankCard.setVisible()
                    if (!channelSelected) {
                        binding.tvBankCard.isSelected = true
                        selectedChannel = "bank"
                        channelSelected = true
                    }
                }
            }
        }
        // In coin mode there are no channel tabs; if both goods were passed, these labels and the
        // cover replace the withdrawal ones.
        diamondGoods?.let { goods ->
            cover = goods.coverImg
            binding.tvFee.text = "${goods.diamonds}金币"
            binding.tvPoints.text = "${goods.pointPrice}积分"
        }
        // A grey background is set only when the app is in the foreground and the cover is null or
        // empty; otherwise ImageLoader2 gets the cover as it is.
        if (AppEnv.INSTANCE.isInForeground && (cover.isNullOrEmpty() == true)) {
            binding.ivIcon.setBackgroundColor(0xFFEEEEEE.toInt())
        } else {
            ImageLoader2.load(binding.ivIcon, cover)
        }
        // 填充支付宝/银行卡号
        val userInfo = AccountModel.instance.userInfo
        // Each label is filled only when the stored value is not blank, so the layout default
        // stays otherwise.
        userInfo?.let {
            if (it.alipayAccount.isNotBlankText) {
                binding.tvAlipay.setLabelText(it.alipayAccount)
            }
            if (it.bankCard.isNotBlankText) {
                binding.tvBankCard.setLabelText(it.bankCard)
            }
        }
    }

    override fun initListener() {
        binding.run {
            // Method references to the private handlers, each taking the clicked View.
            tvBtnConfirm.setOnClickListener(this@PointsExchangeDetailActivity::onSubmitClick)
            tvAlipay.setOnClickListener(this@PointsExchangeDetailActivity::onAlipayTabClick)
            tvBankCard.setOnClickListener(this@PointsExchangeDetailActivity::onBankTabClick)
            btnBindAlipay.setOnClickListener(this@PointsExchangeDetailActivity::onBindAlipayClick)
            btnBindBankCard.setOnClickListener(this@PointsExchangeDetailActivity::onAuthCenterClick)
        }

        viewModel.run {

            // Emits the full CheckUserAuthResp despite the parameter name.
            userAuth.observe(this@PointsExchangeDetailActivity) { code ->
                onCheckAuthResult(code)
            }

            withdrawResult.observe(this@PointsExchangeDetailActivity) { result ->
                onWithdrawResult(result)
            }

            goodsWithdrawState.observe(this@PointsExchangeDetailActivity) { result ->
                onDiamondExchangeResult(result)
            }

            // Shared error stream for the auth check and the withdrawal requests, handled by
            // onErrorResult.
            withdrawError.observe(this@PointsExchangeDetailActivity) { error ->
                onErrorResult(error)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupHelpText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is needed for the @Subscribe method updateAlipayAccount; onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        helpText?.clearSpans()
        helpText = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /************************************ 提现业务逻辑 ************************************/

    /** 响应校验 */
    private fun onCheckAuthResult(resp: CheckUserAuthResp) {
        hideLoading()

        val code = resp.code
        // A null title or message becomes an empty string before the dialog check.
        val title = resp.title ?: ""
        val msg = resp.message ?: ""

        if (showAuthDialogIfNeeded(code, title, msg)) {
            return
        }

        // 走提现确认
        withdrawGoods?.let { goods ->
            val userPoint = ServiceLocator.get(IPayApiService::class.java)?.getUserCashData(false)
            // The same balance check runs again on the async answer before the confirm dialog is
            // shown.
            if (userPoint != null && goods.points > userPoint.points) {
                ToastUtils2.instance.showResourceText(R.string.pay_point_not_enogh_tips)
                return
            }
            // Only withdrawal mode reaches the confirm dialog; nothing happens here in coin mode.
            showConfirmDialog(goods)
        }
    }

    /** 响应提现结果 */
    private fun onWithdrawResult(resp: PointsWithdrawResp) {
        hideLoading()
        showSuccessDialog(resp)
    }

    /** 响应兑换结果 */
    private fun onDiamondExchangeResult(result: ApiResult<String?, HttpErrorRsp?>) {
        hideLoading()
        // Success gives a toast; failure passes the error to ActivityStatus with a fallback
        // string.
        if (result.isSuccess) {
            ToastUtils2.instance.showResourceText(R.string.points_exchange_diamond_success_tips)
        } else {
            ActivityStatus.showHttpError(this@PointsExchangeDetailActivity,
                    result.error, R.string.points_exchange_diamond_failed_tips)
        }
    }

    /** 响应错误 */
    private fun onErrorResult(rsp: HttpErrorRsp?) {
        hideLoading()

        // A null error becomes code 0 and an empty message, then goes through the real-name check
        // before the generic error display.
        val code = rsp?.code ?: 0
        val msg = rsp?.message ?: ""

        // A fixed title is used because only the code and message are taken from HttpErrorRsp.
        if (showAuthDialogIfNeeded(code, "未完成实名认证", msg)) {
            return
        }

        ActivityStatus.showHttpError(this@PointsExchangeDetailActivity, rsp)
    }

    /** 显示请求提现确认对话框 */
    private fun showConfirmDialog(goods: PointsGoods) {
        val commonDialog = CommonDialog(
            this@PointsExchangeDetailActivity,
            CommonDialogConfig(
                title = getString(R.string.points_exchange_confirm_dialog_title),
                message = getString(R.string.points_exchange_confirm_dialog_msg, goods.points),
                positiveButton = getString(R.string.points_exchange_confirm_dialog_positive_btn),
                negativeButton = getString(R.string.common_cancel),
            ),
            ConfirmDialogListener(goods, this),
            "WithdrawConfirmDialog",
        )
        commonDialog.show()
    }

    class RuleClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Opens the rule page in a web view, using the rule string as the title and the server
            // article URL.
            ServiceLocator.get(ICommonApiService::class.java)?.toWebView(
                    widget.context,
                    ResourceUtils.getString(R.string.points_exchange_rule),
                    ServerUrls.INSTANCE.articleUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Removes the ClickableSpan default underline; the colour comes from the
            // ForegroundColorSpan set in setupHelpText.
            ds.isUnderlineText = false
        }
    }

    class ConfirmDialogListener(private val goods: PointsGoods,
        private val activity: PointsExchangeDetailActivity) : CommonDialog.DialogListener {

        override fun onNegativeClick(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun onPositiveClick(dialog: Dialog) {
            dialog.dismiss()
            // Submits only if a channel in the goods matches selectedChannel; otherwise the dialog
            // closes with no request and no loading state.
            goods.channelList.find { it.channel == activity.selectedChannel }?.let { ch ->
                activity.showLoading()
                // The result returns through withdrawResult to the success dialog or through
                // withdrawError.
                activity.viewModel.withdrawWithChannel(activity, goods, ch)
            }
        }

    }

    /** 显示提现成功对话框 */
    private fun showSuccessDialog(resp: PointsWithdrawResp) {
        val commonDialog = CommonDialog(
                this@PointsExchangeDetailActivity,
                CommonDialogConfig(
                        title = resp.title,
                        message = resp.message,
                        messageHtmlStyle = true,
                        positiveButton = ResourceUtils.getString(R.string.got_it),
                ),
                SuccessDialogListener(),
                "WithdrawSuccessDialog",
        )
        commonDialog.show()
    }

    class SuccessDialogListener: CommonDialog.DialogListener {

        /**
         * No negative button is configured for this dialog.
         */
        override fun onNegativeClick(dialog: Dialog) {
            // NO-OP
        }

        override fun onPositiveClick(dialog: Dialog) {
            dialog.dismiss()
        }

    }

    /************************************ 提现业务逻辑 ************************************/

    /** 切换提现渠道 */
    private fun selectChannel(channel: String) {
        // Both tabs are set every time, so exactly one shows as selected after a change.
        if (selectedChannel != channel) {
            selectedChannel = channel
            if (channel == "ali") {
                binding.run {
                    tvAlipay.isSelected = true
                    tvBankCard.isSelected = false
                }
            } else {
                binding.run {
                    tvAlipay.isSelected = false
                    tvBankCard.isSelected = true
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAlipayAccount(event: AlipayAccountEvent) {
        binding.tvAlipay.setLabelText(event.alipayAccount)
    }
}
