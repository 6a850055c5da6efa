/*
 * Drives a coin recharge screen: it loads the coin goods and the usable pay channels, places a
 * unified order with the server, hands that order to the WeChat or Alipay client by channel type,
 * and publishes the outcomes as LiveData the screen observes. After a WeChat launch the order is
 * held in pendingOrder. scheduleCheckOrder queries it two seconds later unless the WeChat callback
 * arrives first and cancels that task. The queried order then moves to pollingOrder, so onStart
 * can ask about it again until onStop. Order queries report back through OrderQueryCallback, which
 * refreshes the balance and, for foreground queries, publishes the result.
 */
package com.dalnedex.tt.pay.coinspurchase

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import app.account.UserSession
import app.dialog2.StatusDialogConfig
import app.pay.MiniProgramPayResp
import app.pay.ThirdPayResponse
import app.payment.order.QueryOrderRequest
import app.payment.order.QueryOrderResponse
import app.util2.JsonUtils
import app.util2.ResourceUtils
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification
import com.dalnedex.tt.appbase.biz.pay.pojo.CoinGoods
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.pay.R
import com.dalnedex.tt.pay.api.IPayApiService
import com.dalnedex.tt.pay.api.PayChannelInfo
import com.dalnedex.tt.pay.api.PayChannelListResp
import com.dalnedex.tt.pay.coinspurchase.protocol.PayUnifiedRespV2
import callback.HttpCallback
import pay.client.CallEventListeners
import pay.client.ImCustomListener
import net.velnelin.CoinGoodsListRequest
import net.velnelin.PayChannelListRequest
import net.velnelin.PayUnifiedRequest
import event.CoinRechargeEvent
import org.greenrobot.eventbus.EventBus
import pay.client.AliPayClient
import pay.client.ThirdPartyPayResult
import pay.client.WxPayClient
import service.ServiceLocator

class CoinsPurchaseVM(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "DiamondPurchaseVM"

        /**
         * 轮询订单延迟
         * */
        private const val CHECK_ORDER_DELAY = 2000L

        /**
         * Handles the reply to one order query. Background queries only refresh the cash balance.
         * A foreground query that carries an order maps tradeState SUCCESS to a success result
         * whose message comes from the order's ext, falling back to a fixed text. NOTPAY becomes a
         * failure with code 2, routed through handlePayResult. Any other state publishes nothing.
         */
        private class OrderQueryCallback(
            private val background: Boolean,
            private val unifiedResp: PayUnifiedRespV2?,
            private val vm: CoinsPurchaseVM
        ) : HttpCallback<QueryOrderResponse>() {

            override fun onSuccess(from: DataFrom, data: QueryOrderResponse?) {
                YFLog.info(TAG, "queryOrderV2 success=$data")
                // A null body ends here, so the balance is not refreshed either.
                data ?: return
                ServiceLocator.get(IPayApiService::class.java)?.updateUserCashData()
                if (!background && unifiedResp != null) {
                    if (data.tradeState == "SUCCESS") {
                        val result = ThirdPartyPayResult(
                            0,
                            ResourceUtils.getString(R.string.pay_recharge_success),
                            unifiedResp.ext?.successMessage ?: "充值成功",
                            null,
                            ResourceUtils.getString(R.string.got_it),
                            "",
                            0
                        )
                        // The success result is set directly rather than passed to
                        // handlePayResult, so no second background query is scheduled. The
                        // recharge event carries the order's canContinueCall, or 0 when ext is
                        // missing.
                        vm.mutablePayResult.setValue(result)
                        EventBus.getDefault().post(CoinRechargeEvent(unifiedResp.ext?.canContinueCall ?: 0))
                    } else if (data.tradeState == "NOTPAY") {
                        val result =
                            ThirdPartyPayResult.Companion().createFailResultDefault(2, null)
                        vm.handlePayResult(result)
                    }
                }
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.error(TAG, "queryOrderV2 failed=${rsp}")
            }
        }
    }

    private val mutableErrorData = MutableLiveData<HttpErrorRsp?>()
    val errorData: LiveData<HttpErrorRsp?> = mutableErrorData

    private val mutableGoodsList = MutableLiveData<List<CoinGoods>?>()
    val goodsList: LiveData<List<CoinGoods>?> = mutableGoodsList

    private val mutableOrder = MutableLiveData<PayUnifiedRespV2?>()
    val order: LiveData<PayUnifiedRespV2?> = mutableOrder

    private val mutableDialog = MutableLiveData<StatusDialogConfig?>()
    val dialog: LiveData<StatusDialogConfig?> = mutableDialog

    private val mutablePayResult = MutableLiveData<ThirdPartyPayResult?>()
    val payResult: LiveData<ThirdPartyPayResult?> = mutablePayResult

    private val mutableChannelList = MutableLiveData<PayChannelListResp?>()
    val channelList: LiveData<PayChannelListResp?> = mutableChannelList

    // 当前选中充值的代币兑换类型
    var targetType: Int = 0

    // 微信支付客户端
    private val wxPayClient: WxPayClient by lazy {
        WxPayClient()
    }

    // 支付宝支付客户端
    private val aliPayClient: AliPayClient by lazy {
        AliPayClient()
    }

    // 待查询的支付订单
    private var pendingOrder: PayUnifiedRespV2? = null

    private val orderCallback = { order: PayUnifiedRespV2 ->
        mutableOrder.setValue(order)
    }

    // 收到类型 18 的自定义通知时刷新商品列表
    private val payNotifyListener = object : ImCustomListener {
        // The listener is registered under type 18 in init and removed in onCleared. It still
        // checks the parsed content type, so only type 18 payloads reload the goods list.
        override fun onImNotificationReceive(ntf: ImCustomNotification) {
            val content = ntf.parseContent()
            if (content?.type == 18) {
                fetchGoodsList()
            }
        }
    }

    /**
     * This single instance is posted on the main thread by scheduleCheckOrder and removed by
     * clearPendingOrder. Both calls must use the same object for the removal to match.
     */
    private val checkOrderTask = Runnable {
        checkPendingOrder()
    }

    init {
        // The listener stays registered for the whole lifetime of the view model; onCleared
        // removes it with the same key.
        CallEventListeners.addListener(18, payNotifyListener)
    }

    /**
     * 处理 APP充值返回结果
     * */
    fun handleRechargeResult(result: String?){
        // Null or empty text is ignored, and so is JSON that JsonUtils cannot parse into
        // MiniProgramPayResp.
        if (result == null || result.isEmpty()){
            return
        }

        val rechargeResp = JsonUtils.fromJson(result,MiniProgramPayResp::class.java) ?: return

        // A payState of 1 gives a success message that shows totalDiamond. Any other state, for
        // example 0, becomes the default failure with code 2.
        if (rechargeResp.payState == 1){
            val rechargeSuccess = ThirdPartyPayResult(
                0,
                ResourceUtils.getString(R.string.pay_recharge_success),
                ResourceUtils.formatString(R.string.pay_success_coin_receive, rechargeResp.totalDiamond),
                null,
                ResourceUtils.getString(R.string.got_it),
                null,
                0
            )
            handlePayResult(rechargeSuccess)
        }else{
            val rechargeFailed =
                ThirdPartyPayResult.Companion().createFailResultDefault(2, null)
            handlePayResult(rechargeFailed)
        }
    }

    /**
     * 查询订单状态
     */
    private fun checkOrder(
        tradeNo: String,
        background: Boolean,
        unifiedResp: PayUnifiedRespV2?
    ) {
        YFLog.info(TAG, "checkOrder tradeNo=$tradeNo, background=$background")
        val request = QueryOrderRequest(tradeNo)
        // Each call builds a new callback holding its own background flag and order, so concurrent
        // queries do not share state.
        HttpMaster.INSTANCE.request(request, OrderQueryCallback(background, unifiedResp, this))
    }

    /**
     * 获取钻石列表
     */
    fun fetchGoodsList() {
        YFLog.debug(TAG, "getDiamondList")
        // targetType is sent with the request and selects which goods are listed, so set it before
        // calling.
        val request = CoinGoodsListRequest(targetType)
        val cb = object : HttpCallback<List<CoinGoods>>() {
            override fun onSuccess(from: DataFrom, list: List<CoinGoods>?) {
                YFLog.info(TAG, "getDiamondList success ${list?.size}")
                // A null list is published as it is, so observers must handle null.
                mutableGoodsList.setValue(list)
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.error(TAG, "getDiamondList failed $rsp")
                mutableErrorData.setValue(rsp)
            }
        }
        HttpMaster.INSTANCE.request(request, cb)
    }

    /**
     * 获取可用的充值方式
     * */
    fun fetchPayChannelList(){
        YFLog.info(TAG, "getPayChannelList")
        val request = PayChannelListRequest()
        HttpMaster.INSTANCE.request(request, object : HttpCallback<PayChannelListResp>() {
            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.error(TAG, "getPayChannelList failed:$rsp")
                // On failure the channel list is set to null.
                mutableChannelList.setValue(null)
            }

            override fun onSuccess(from: DataFrom, resp: PayChannelListResp?) {
                YFLog.info(TAG, "getPayChannelList success:$resp")
                // A null response, or a null or empty list, counts as having no channel. In that
                // case only the contact-support dialog is shown, and channelList keeps its
                // previous value.
                val hasPayChannel = !resp?.list.isNullOrEmpty()
                if (hasPayChannel){
                    mutableChannelList.setValue(resp)
                }else{
                    showDialog(message = "充值功能暂时无法使用，请联系客服咨询。")
                }

            }
        })

    }

    /**
     * 处理支付结果
     */
    fun handlePayResult(payResult: ThirdPartyPayResult) {
        YFLog.info(TAG, "onPayResultResp payResult=$payResult")
        // On resultCode 0, a trade number queues a worker query after CHECK_ORDER_DELAY (2000 ms).
        // Because background is true, that query only refreshes the balance. The balance refresh
        // and the recharge event are also sent immediately.
        if (payResult.resultCode == 0) {
            val tradeNo = payResult.tradeNo
            if (tradeNo != null) {
                YFTaskExecutor.instance.runOnWorkDelay(Runnable {
                    checkOrder(tradeNo, true, pendingOrder)
                }, CHECK_ORDER_DELAY)
            }

            // 刷新用户余额
            ServiceLocator.get(IPayApiService::class.java)?.updateUserCashData()

            // 充值成功，发送事件
            EventBus.getDefault().post(CoinRechargeEvent(payResult.canContinueCall))
        }
        // postValue lets this method be called from any thread. Every result, success or failure,
        // reaches payResult.
        mutablePayResult.postValue(payResult)
    }

    /**
     * 清除待查询的订单
     */
    fun clearPendingOrder() {
        pendingOrder = null
        // This cancels only the main-thread check task. A worker query already queued by
        // handlePayResult still runs.
        YFTaskExecutor.instance.cancelOnMain(checkOrderTask)
    }

    fun showDialog(
        title: String = "温馨提示",
        message: String,
        negativeButton: String = "关闭",
        positiveButton: String = "联系客服"
    ) {
        // The positive button is paired with the customer service route given next to it. The
        // defaults give a notice title, a close button and a contact-support button.
        mutableDialog.setValue(
            StatusDialogConfig(
                title, message, R.drawable.common_status_dialog_icon_failed, positiveButton,
                "/setting/customerService", negativeButton, true, false, 17, false
            )
        )
    }

    /**
     * 统一下单成功，按渠道拉起支付
     * */
    fun onPayUnifiedOrderSuccess(
        activity: Activity,
        goods: CoinGoods,
        channelInfo: PayChannelInfo,
        resp: PayUnifiedRespV2
    ){
        // A finishing or destroyed activity ends here with only a log line, so no pay client is
        // launched and no dialog is shown.
        if (activity.isDestroyed || activity.isFinishing) {
            YFLog.error(TAG, "onPayUnifiedOrderSuccess but activity had finish")
            return
        }
        YFLog.info(TAG, "onPayUnifiedOrderSuccess type=${channelInfo.channelType}")
        when (channelInfo.channelType) {
            1 -> {
                (activity as? BaseActivity)?.hideLoading()
                // The WeChat result arrives later through handlePayCallback, so the order is kept
                // for the check that scheduleCheckOrder runs unless that callback cancels it
                // first.
                pendingOrder = resp
                wxPayClient.pay(activity, resp, goods)
            }
            2 -> {
                (activity as? BaseActivity)?.hideLoading()
                // Alipay returns its result through this lambda, which clears any pending order
                // before publishing the result.
                aliPayClient.pay(activity, resp, goods) { payResult ->
                    clearPendingOrder()
                    handlePayResult(payResult)
                }
            }
            else -> {
                // For example, a channelType of 3 ends here with the unsupported-channel dialog.
                val message = ResourceUtils.getString(R.string.pay_unsupport_pay_channel)
                showDialog(message = message)
            }
        }
    }

    /**
     * 拉起支付
     */
    fun payUnifiedOrder(
        activity: Activity,
        goods: CoinGoods,
        channelInfo: PayChannelInfo,
        from: String,
        imId: String,
        cname: String,
    ) {
        YFLog.info(TAG, "payUnifiedOrder goodsId=$goods, from=$from, channel=$channelInfo")
        // The uid comes from the current session. The channel and goods ids come from the chosen
        // items, and from, imId and cname are passed through unchanged.
        val request = PayUnifiedRequest(
            UserSession.INSTANCE.uid,
            channelInfo.channelId,
            goods.goodsId,
            from,
            imId,
            cname,
        )
        val cb = object : HttpCallback<PayUnifiedRespV2>() {
            override fun onSuccess(from: DataFrom, v: PayUnifiedRespV2?) {
                YFLog.info(TAG, "payUnified success $v")
                // A reply without data is treated as a failed order, so the pay clients never
                // receive an empty order.
                if (v == null || v.data == null) {
                    val message = ResourceUtils.getString(R.string.pay_fail_dialog_content)
                    showDialog(message = message)
                    return
                }
                onPayUnifiedOrderSuccess(
                    activity,
                    goods,
                    channelInfo,
                    v
                )
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.error(TAG, "payUnified failed $rsp")
                // The server's message is shown when present; otherwise the generic failure text
                // is used.
                val message = rsp?.message ?: ResourceUtils.getString(R.string.pay_fail_dialog_content)
                showDialog(message = message)
            }
        }
        HttpMaster.INSTANCE.request(request, cb)
    }

    /**
     * 处理支付回调
     */
    fun handlePayCallback(resp: ThirdPayResponse) {
        // 清除容错保护查询订单任务
        clearPendingOrder()

        // Clearing first cancels the delayed main-thread check before the WeChat result is
        // handled. If handleResponse returns null, nothing is published.
        val payResult = wxPayClient.handleResponse(resp)
        if (payResult != null) {
            handlePayResult(payResult)
        }
    }

    /**
     * 有待查询订单时延迟查询订单
     */
    fun scheduleCheckOrder() {
        // The previous post is cancelled first, so repeated calls within two seconds leave a
        // single check that runs 2000 ms after the last call.
        if (pendingOrder != null) {
            YFTaskExecutor.instance.cancelOnMain(checkOrderTask)
            YFTaskExecutor.instance.runOnMainDelay(checkOrderTask, CHECK_ORDER_DELAY)
        }
    }

    override fun onCleared() {
        // Unregisters the type 18 listener and drops the pending order together with its scheduled
        // check.
        CallEventListeners.removeListener(18, payNotifyListener)
        clearPendingOrder()
    }

    /** The order the on-screen polling asks about after the first query. */
    private var pollingOrder: PayUnifiedRespV2? = null

    /**
     * True only between a WeChat launch and either its callback, clearPendingOrder or a check that
     * found a trade number.
     */
    fun hasPendingOrder(): Boolean = pendingOrder != null

    /** Asks about the polled order once more. */
    fun onStart() {
        // Repeats a foreground query for the order that checkPendingOrder moved here. Nothing
        // happens before that move or after onStop.
        pollingOrder?.data?.tradeNo?.let { checkOrder(it, false, pollingOrder) }
    }

    /** Ends the polling. */
    fun onStop() {
        pollingOrder = null
    }

    private fun checkPendingOrder() {
        YFLog.debug(TAG, "CheckOrderTask ${pendingOrder?.data?.tradeNo}")
        // Without a trade number the order stays pending and nothing is queried. Otherwise the
        // order moves to pollingOrder, so later scheduleCheckOrder calls do nothing until a new
        // WeChat order is placed.
        pendingOrder?.data?.tradeNo?.let {
            checkOrder(it, false, pendingOrder)
            pollingOrder = pendingOrder
            pendingOrder = null
        }
    }
}
