/*
 * Runs a coin purchase screen. onCreate reads the launch extras and registers on EventBus, and
 * initData asks CoinsPurchaseVM for goods and pay channels and binds the diamond balance through
 * cashHelper. startPay hands an order to viewModel.payUnifiedOrder. The answer comes back either
 * as an EventBus event, which is forwarded to the view model, or through the LiveData observers
 * set in initListener. pollCountdown and pollOrderRunnable are shared: onResume starts an
 * on-screen poll when an order is pending, and the order and payResult paths cancel it before they
 * show a dialog or toast.
 */
package com.dalnedex.tt.pay.coinspurchase

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.dialog2.StatusDialog
import app.dialog2.StatusDialogConfig
import app.login.third.ExtMessage
import app.pay.ThirdPayResponse
import app.pay.ui.CoinGoodsAdapter
import app.pay.ui.CoinRechargeGiveAdapter
import app.router.FMRouter
import app.util2.ResourceUtils
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.pay.pojo.CoinGoods
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.me.api.IMeApiService
import com.dalnedex.tt.pay.R
import com.dalnedex.tt.pay.api.IPayApiService
import com.dalnedex.tt.pay.api.PayChannelInfo
import com.dalnedex.tt.pay.api.PayChannelListResp
import com.dalnedex.tt.pay.api.UserCashData
import com.dalnedex.tt.pay.coinspurchase.protocol.PayUnifiedRespV2
import com.dalnedex.tt.pay.coinspurchase.widget.PayChannelLayout
import kvoevent.KvoEvent
import kvo.KvoHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.CallExitEvent
import status.showHttpError
import org.greenrobot.eventbus.ThreadMode
import pay.client.ThirdPartyPayResult
import share.WeChatManager
import toast.ToastUtils2
import service.ServiceLocator

/**
 * Subclasses supply the pay channel layout, the page type passed to the view model, the
 * finish-on-success flag and the three view hooks declared at the end.
 */
abstract class CoinsPurchaseBaseActivity : BaseActivity() {

    companion object {
        const val TAG = "CoinsPurchaseBaseActivity"
    }

    /**
     * Only the values "video_call" and "audio_call" matter here: they make payment results appear
     * as toasts instead of dialogs.
     */
    private var fromSource = ""
    private var targetImId = ""
    private var cName = ""
    /**
     * The initial true is replaced in onCreate, where a missing extra gives false.
     */
    var exitAfterRechargeSuccess = true
        private set

    val goodsAdapter = CoinGoodsAdapter()
    val giveCardAdapter = CoinRechargeGiveAdapter()
    abstract val payChannelLayout: PayChannelLayout
    abstract val pageType: Int
    abstract val isFinishOnSuccess: Boolean

    /**
     * Bound to the user cash data in initData and released with unbindAll in onDestroy.
     */
    private val cashHelper = KvoHelper(this)

    /**
     * A missing intent or extra leaves the empty string or false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        fromSource = intent?.getStringExtra("from") ?: ""
        cName = intent?.getStringExtra("cname") ?: ""
        targetImId = intent?.getStringExtra("target_imid") ?: ""
        exitAfterRechargeSuccess = intent?.getBooleanExtra("exit_after_recharge_success", false) ?: false
        super.onCreate(savedInstanceState)
        YFLog.debug(TAG, "onCreateView from=$fromSource, imId=$targetImId, cname=$cName, ExitAfterRechargeSuccessful=$exitAfterRechargeSuccess")
        // Needed for thirdPayResp, miniProgramExtMsg and closeEvent, and matched by the unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        cashHelper.unbindAll()
        // Drops any queued tick, so the countdown cannot show the failure dialog after the
        // activity is destroyed.
        YFTaskExecutor.instance.cancelOnMain(pollOrderRunnable)
    }

    /**
     * Only the source and target id are refreshed; cname and the exit flag keep the values read in
     * onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            fromSource = intent.getStringExtra("from") ?: ""
            targetImId = intent.getStringExtra("target_imid") ?: ""
            YFLog.debug(TAG, "onNewIntent from=$fromSource, imId=$targetImId")
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.hasPendingOrder()) {
            // Back from the pay app without its answer: the order is polled on screen for 10 s.
            pollCountdown = 10
            // Cancelling first keeps a single chain of ticks when the screen is resumed more than
            // once.
            YFTaskExecutor.instance.cancelOnMain(pollOrderRunnable)
            YFTaskExecutor.instance.runOnMain(pollOrderRunnable)
        }
        // Runs on every resume, whether or not an order is pending.
        viewModel.scheduleCheckOrder()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun thirdPayResp(event: ThirdPayResponse) {
        // The pay app's response may be null, which the safe calls log as "null". The whole event
        // is passed on to the view model either way.
        val resp = event.wxResp
        val message = "wechatPayResp errCode:${resp?.errCode}; msg:${resp?.errStr}"
        YFLog.debug(TAG, message)
        viewModel.handlePayCallback(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun miniProgramExtMsg(event: ExtMessage) {
        YFLog.debug(TAG, "miniProgramExtMsg resp=${event.extMsg}")
        viewModel.handleRechargeResult(event.extMsg)
    }

    private var pollCountdown = 0

    /**
     * Each tick decrements the counter and reschedules itself one second later. Starting from 10,
     * ticks at 0 s to 8 s show 9 down to 1, and the tick at about 9 s reaches 0 and ends the chain
     * without rescheduling.
     */
    private val pollOrderRunnable = object : Runnable {
        override fun run() {
            pollCountdown--
            if (pollCountdown <= 0) {
                viewModel.onStop()
                hideQueryingMessage()
                hideLoading()
                showCheckOrderFailedDialog()
                return
            }
            // 倒计时到 6 和 3 时再查一次订单
            if (pollCountdown == 6 || pollCountdown == 3) {
                viewModel.onStart()
            }
            showQueryingMessage("正在帮您查询订单，请稍后($pollCountdown)")
            YFTaskExecutor.instance.runOnMainDelay(this, 1000)
        }
    }

    /**
     * Open hook fed by updateCoin with the latest diamond value; the default does nothing.
     */
    open fun onDiamondUpdated(diamond: Float) {
        // 更新钻石数量
    }

    /**
     * Called from the payResult observer. It first tears down the poll and the indicators so that
     * no countdown message or timeout dialog follows the result.
     */
    fun handlePayResult(result: ThirdPartyPayResult) {
        YFTaskExecutor.instance.cancelOnMain(pollOrderRunnable)
        viewModel.onStop()
        hideQueryingMessage()
        // 关闭加载框
        hideLoading()
        // 0 支付成功
        if (result.resultCode == 0) {
            if (isVideoOrAudioCall()) {
                // When the activity is finishing, the success toast below is still shown.
                if (exitAfterRechargeSuccess) {
                    finish()
                }
                ToastUtils2.instance.showTextAt("充值成功", 0, 0L, 17, 0)
            } else {
                // The exit flag is passed on so that the dialog's positive button can close the
                // page.
                showThirdPayResultDialog(result, exitAfterRechargeSuccess)
            }
            return
        }

        // 2 取消支付
        if (result.resultCode == 2) {
            ToastUtils2.instance.showText("已取消支付")
            return
        }

        // 支付失败
        if (isVideoOrAudioCall()) {
            ToastUtils2.instance.showText(result.message)
        } else {
            showPayFailedDialog(result)
        }
    }


    fun isVideoOrAudioCall(): Boolean {
        return  fromSource == "video_call" || fromSource == "audio_call"
    }

    /**
     * Both branches place the same order; only the WeChat install check differs. The check applies
     * when channelType or ext.payChannel is 1 or 7. For example, channelType 3 with ext.payChannel
     * 7 is still checked, while channelType 2 with a null ext goes straight to the order.
     */
    fun startPay(goods: CoinGoods, channelInfo: PayChannelInfo) {
        //第三方支付
        val payChannel = channelInfo.channelType
        if (payChannel != 1 && payChannel != 7
            && !(channelInfo.ext?.payChannel == 1 || channelInfo.ext?.payChannel == 7)
        ) {
            showLoading()
            viewModel.payUnifiedOrder(this, goods, channelInfo, fromSource, targetImId, cName)
            return
        }
        //渠道为 1 或 7 时需校验微信是否安装
        if (!WeChatManager.isWeChatInstalled()) {
            YFLog.error(TAG, "WX App is not Installed")
            ToastUtils2.instance.showText("当前手机没有安装微信App")
            return
        }
        showLoading()
        viewModel.payUnifiedOrder(this, goods, channelInfo, fromSource, targetImId, cName)
    }

    // ---------------------------
    // VM 绑定
    // ---------------------------

    override fun initListener() {
        // Each channel list update replaces the channels shown in payChannelLayout.
        viewModel.channelList.observe(this) {
            setPayChannels(it)
        }
        // 订单状态回调
        viewModel.order.observe(this) {
            hideLoading()
            YFTaskExecutor.instance.cancelOnMain(pollOrderRunnable)
            viewModel.onStop()
            hideQueryingMessage()
            showRechargeSuccessDialog(it ?: return@observe)
        }
        viewModel.goodsList.observe(this) {
            hideLoading()
            // A null list is treated as empty.
            onGoodsLoaded(it ?: emptyList())
        }
        goodsAdapter.setOnItemClickListener { _, _, position ->
            goodsAdapter.selectedGoods = goodsAdapter.getItem(position)
            refreshGiveCards()
        }
        viewModel.errorData.observe(this) {
            hideLoading()
            showHttpError(it)
        }
        // Server-supplied status dialog; both buttons only dismiss it.
        viewModel.dialog.observe(this) { dialogConfig ->
            hideLoading()
            val listener = object : StatusDialog.StatusDialogListener {
                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onPositiveClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
            StatusDialog(this, dialogConfig, listener, "DialogResult").show()
        }
        viewModel.payResult.observe(this) {
            // A null result is ignored.
            handlePayResult(it ?: return@observe)
        }
    }

    /**
     * The view model is created lazily on first use and is scoped to this activity.
     */
    val viewModel by lazy { ViewModelProvider(this).get(CoinsPurchaseVM::class.java) }

    /**
     * Receives kvo_diamond changes from the UserCashData bound in initData; a null value is
     * reported as 0.
     */
    @KvoMethodAnnotation(name = "kvo_diamond", sourceClass = UserCashData::class)
    private fun updateCoin(event: KvoEvent) {
        val coinCount = event.value as Float?
        onDiamondUpdated(coinCount ?: 0F)
    }

    /**
     * Choosing the selection: among items with isDefault == 1 the last one wins. If none is
     * default, the stored last-purchased goods id is used when it matches, otherwise the first
     * item. For [A, B(default), C(default)] C is selected. An empty list leaves the previous
     * selection untouched and clears the adapter.
     */
    fun onGoodsLoaded(list: List<CoinGoods>) {
        val lastSelectedGoodsId = DataStorage.INSTANCE.getString(R.string.db_last_purchase_diamond_goods_id, null)
        if (list.isNotEmpty()) {
            var findDefault = false
            list.forEach {
                if (it.isDefault == 1) {
                    goodsAdapter.selectedGoods = it
                    findDefault = true
                }
            }
            if (!findDefault) {
                goodsAdapter.selectedGoods = list.first()
                list.forEach {
                    if (it.goodsId == lastSelectedGoodsId) {
                        goodsAdapter.selectedGoods = it
                    }
                }
            }
        }
        // Give cards are refreshed before the list is set, from whatever selection the steps above
        // produced.
        refreshGiveCards()
        goodsAdapter.setList(list)
    }


    fun setPayChannels(resp: PayChannelListResp?) {
        // A null response shows no channels.
        payChannelLayout.setPayChannelList(resp?.list ?: emptyList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(event: CallExitEvent) {
        YFLog.info(TAG, "CloseDiamondPurchaseActivityEvent")
        finish()
    }


    /**
     * Shown when the poll runs out. The positive button opens customer service by route.
     */
    fun showCheckOrderFailedDialog() {
        val config = CommonDialogConfig(
            title = "温馨提示",
            message = "暂未查询到成功支付的订单，如有疑问，可联系客服咨询。",
            negativeButton = "关闭",
            positiveButton = "联系客服"
        )

        val dialogCallback = CheckOrderFailedCallback()
        val dialog = CommonDialog(this, config, dialogCallback, "CheckOrderFailedDialog")
        dialog.show()
    }

    /**
     * A nested (not inner) class, so it holds no reference to the activity.
     */
    class CheckOrderFailedCallback : CommonDialog.DialogListener {
        override fun onNegativeClick(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun onPositiveClick(dialog: Dialog) {
            dialog.dismiss()
            FMRouter.instance.routeByUrl("/setting/customerService", null, 0)
        }
    }

    fun showPayFailedDialog(result: ThirdPartyPayResult) {
        val title = result.title
        val message = result.message
        val iconRes = R.drawable.common_status_dialog_icon_failed
        // A null button label becomes empty text.
        val negBtn = result.negativeBtn ?: ""
        val posBtn = result.positiveBtn ?: ""

        val config = StatusDialogConfig(title, message, iconRes, posBtn, null, negBtn, true, false, 17, false)

        val listener = object : StatusDialog.StatusDialogListener {
            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
            }

            // Opens customer service only if an IMeApiService is registered; otherwise it just
            // dismisses.
            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                val service = ServiceLocator.get<IMeApiService>(IMeApiService::class.java)
                service?.toCustomerService(this@CoinsPurchaseBaseActivity)
            }
        }
        val dialog = StatusDialog(this, config, listener, "initPayFailDialog")
        dialog.show()
    }

    /**
     * On the positive button a success result with finishAfter set finishes the activity. Loading
     * and a goods refetch are still started afterwards, even when the activity is finishing.
     */
    class ThirdPayResultCallback(
        private val result: ThirdPartyPayResult,
        private val finishAfter: Boolean,
        private val activity: CoinsPurchaseBaseActivity
    ) : CommonDialog.DialogListener {
        override fun onNegativeClick(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun onPositiveClick(dialog: Dialog) {
            dialog.dismiss()
            if (result.resultCode == 0 && finishAfter) {
                activity.finish()
            }
            activity.showLoading()
            activity.viewModel.fetchGoodsList()
        }
    }

    override fun initData() {
        // targetType is set before the first fetch so that the goods request uses this page type.
        viewModel.targetType = pageType
        viewModel.fetchGoodsList()
        viewModel.fetchPayChannelList()
        // Binds cashHelper to the user cash data so updateCoin receives diamond changes, then asks
        // for a refresh.
        ServiceLocator.get<IPayApiService>(IPayApiService::class.java)?.getUserCashData(true)?.let(cashHelper::bind)
        ServiceLocator.get<IPayApiService>(IPayApiService::class.java)?.updateUserCashData()
    }

    fun showRechargeSuccessDialog(v: PayUnifiedRespV2) {
        // Refreshes the balance so that the new diamonds reach onDiamondUpdated through the kvo
        // binding.
        ServiceLocator.get<IPayApiService>(IPayApiService::class.java)?.updateUserCashData()
        val title = ResourceUtils.getString(com.dalnedex.tt.pay.R.string.pay_recharge_success)
        // The message is rendered as HTML and falls back to a fixed text when ext or
        // successMessage is null.
        val message = v.ext?.successMessage ?: "充值成功"

        val config = CommonDialogConfig(
            title = title,
            message = message,
            messageHtmlStyle = true,
            positiveButton = ResourceUtils.getString(R.string.got_it)
        )
        val listener = object : CommonDialog.DialogListener {
            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                // Governed by the subclass's isFinishOnSuccess, not by the
                // exit_after_recharge_success extra.
                if (isFinishOnSuccess) {
                    finish()
                }
            }
        }
        val dialog = CommonDialog(this, config, listener, "ThirdPayResultDialog")
        dialog.show()
    }


    // ---------------------------
    // 第三方支付结果弹窗
    // ---------------------------

    fun showThirdPayResultDialog(
        result: ThirdPartyPayResult,
        exitAfterRechargeSuccessful: Boolean
    ) {
        // Used only for success results outside calls. Title, message and button labels come from
        // the result, and a null label becomes empty text.
        val title = result.title
        val message = result.message
        val neg = result.negativeBtn ?: ""
        val pos = result.positiveBtn ?: ""

        val config = CommonDialogConfig(
            title = title,
            message = message,
            messageHtmlStyle = true,
            negativeButton = neg,
            positiveButton = pos
        )
        val dialogCallback = ThirdPayResultCallback(result, exitAfterRechargeSuccessful, this)
        val dialog = CommonDialog(this, config, dialogCallback, "ThirdPayResultDialog")
        dialog.show()
    }


    // ---------------------------
    // 赠送卡列表
    // ---------------------------

    fun refreshGiveCards() {
        // Without a selection the give-card list is emptied and hidden.
        val selected = goodsAdapter.selectedGoods
        val giveCards = selected?.giveCards ?: ArrayList()
        giveCardAdapter.setList(giveCards)
        setGiveCardVisible(giveCards.isNotEmpty())
    }

    /**
     * Called with whether the selected goods has any give cards.
     */
    abstract fun setGiveCardVisible(visible: Boolean)

    /**
     * Receives the countdown text once per poll tick.
     */
    abstract fun showQueryingMessage(message: String)

    /**
     * Called wherever the poll stops: on timeout, on a pay result or on an order update.
     */
    abstract fun hideQueryingMessage()
}
