/*
 * Runs the quick video-call pairing screen: it loads pair info through the view model, lays out
 * the start and wait buttons, and plays a radar animation and music while a pairing or a wait is
 * active. A button click passes a call-permission check and a shared one-second debounce, then
 * calls the view model and switches to the cancel-button layout. View model LiveData results come
 * back to observers registered in initListener, which either bind the info or reset the idle
 * layout and show errors. The pairing and waiting flags live in CallRuntime, so the cancel dialog,
 * the music toggle and the incoming-call events all read that shared state. EventBus is registered
 * in onCreate and unregistered in onDestroy; a matching event stops pairing first and then opens a
 * call.
 */
package com.dalnedex.tt.call.fastcallpair

import account.AccountModel
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import auth.AuthUtil
import events.CallActivityShownEvent
import callparam.CallKey
import callparam.CallState
import callparam.CancelRalteDorPairEvent
import callparam.RalteDorPairEvent
import callparam.CallPairEvent
import app.call6.CallRuntime
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.permission.CallPermissionDialogUtil
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.call.R
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData
import com.dalnedex.tt.call.calling.CallingActivity
import com.dalnedex.tt.call.databinding.RalteDorPairActivityBinding
import com.dalnedex.tt.call.fastcallpair.pojo.RalteDorPairInfoResp
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.pay.api.IPayApiService
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.display.DensityUtils
import raltedor.pair.CallSoundManager
import raltedor.pair.RalteDorPairViewModel
import response.Result2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.call.dialog.RalteDorPairMenuDialog
import app.call.dialog.RalteDorPairNoticeDialog
import app.permission2.PermissionRequester
import app.util2.ResourceUtils
import app.router.FMRouter
import service.ServiceLocator
import statusbar.StatusBarConfig
import toast.ToastUtils2
import imageloader.loadImage
import status.showHttpError
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf

@Route(path = "/call/ralteDorPair")
class FastVideoCallActivity : BaseActivity() {
    /**
     * Inflated lazily with no parent; createStatusBarConfig passes binding.root as the content
     * view, so the first access there builds the view tree.
     */
    private val binding: RalteDorPairActivityBinding by lazy {
        RalteDorPairActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }
    /**
     * Scoped to this activity; its LiveData fields feed every result handler registered in
     * initListener.
     */
    private val viewModel: RalteDorPairViewModel by lazy {
        ViewModelProvider(this)[RalteDorPairViewModel::class.java]
    }
    /**
     * Stays null until the first info load; resetPairingUi then keeps the wait button and tag
     * hidden.
     */
    private var pairInfo: RalteDorPairInfoResp? = null

    /**
     * Both dialogs are built on first use and reused after that; onDestroy dismisses them.
     */
    private var pairingDialog: RalteDorPairMenuDialog? = null
    private var infoDialog: RalteDorPairNoticeDialog? = null

    /**
     * Set when a calling page is shown, so the next onResume reloads pair info once.
     */
    private var needRefresh = false

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(
            contentView = binding.root
        ).apply {
            setLightStatusBar(false)
            setStatusBarColor(getColor(R.color.transparent))
        }
    }

    override fun initListener() {
        with(binding) {
            ivBtnBack.setOnClickListener { onCloseClick() }
            ivBtnMusic.setOnClickListener { onMusicToggleClick() }
            ivBtnSetting.setOnClickListener { onInfoClick() }
            tvBtnCancel.setOnClickListener { onCancelClick() }
            layoutBtnWaitPair.setOnClickListener { onWaitPairClick() }
            layoutBtnStartPair.setOnClickListener { onStartPairClick() }
        }

        // Start and stop failures both reset the idle layout and show the error, and only Failure
        // results act.
        viewModel.stopFailure.observe(this) {
            onMatchErrorResult(it)
        }
        viewModel.startFailure.observe(this) {
            onWaitErrorResult(it)
        }
        // Any value emitted here is treated as a pairing timeout; the value itself is ignored.
        viewModel.switchState.observe(this) {
            onPairTimeout(it)
        }
        viewModel.info.observe(this) {
            onPairInfoLoaded(it)
        }
        // The emitted status is written into pairInfo and into the menu dialog's switch.
        viewModel.count.observe(this) { status ->
            onStatusChanged(status)
        }
        viewModel.infoError.observe(this) {
            onPairError(it)
        }
    }

    override fun initData() {
        // The loading view stays up until the info, infoError or count observer calls hideLoading.
        showLoading()
        viewModel.queryRalteDorPairInfo()
        binding.ivAvatar.loadImage(
            AccountModel.instance.getUserInfo()?.avatar,
            R.drawable.shape_user_avatar_default_bg
        )
        updateMusicIcon()
        showRulesIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the query, so one return from the calling page triggers
        // exactly one reload.
        if (needRefresh) {
            needRefresh = false
            viewModel.queryRalteDorPairInfo()
        }
    }

    private fun showRulesIfNeeded() {
        // The view model decides whether the rules are due; an automatic show is then recorded
        // through markInstructionsDialogShown.
        val shouldShow = viewModel.canPairInBackground()
        if (shouldShow) {
            showRulesDialog(true)
        }
    }

    private fun updateMusicIcon() {
        // The music preference counts as on when it has never been stored.
        val musicEnabled =
            DataStorage.INSTANCE.getBoolean(
                R.string.db_fast_call_pair_music,
                true
            )
        binding.ivBtnMusic.setImageResource(
            if (musicEnabled) R.drawable.fast_call_pair_icon_music_on
            else R.drawable.fast_call_pair_icon_music_off
        )
    }

    private fun onMusicToggleClick() {
        // Reads the stored value with a default of true, inverts it and saves it, so the first tap
        // ever turns music off.
        val newState = !DataStorage.INSTANCE.getBoolean(
            R.string.db_fast_call_pair_music,
            true
        )
        DataStorage.INSTANCE.put(R.string.db_fast_call_pair_music, newState)
        updateMusicIcon()
        if (newState) {
            // Turning music on starts playback only while CallRuntime reports pairing or waiting;
            // turning it off always stops playback.
            if (CallRuntime.isRalteDorPairing() || CallRuntime.isWaitingRalteDorPair()) {
                CallSoundManager.playMusic()
            }
        } else {
            CallSoundManager.stopMusic()
        }
    }

    private fun showRulesDialog(isAutoShow: Boolean) {
        val instructions = ServiceLocator.get(IMixApiService::class.java)?.getAppConfig()
            ?.ralteDorPairInstructions

        // When the config has no instructions, an automatic show returns silently, and only a
        // manual open shows the failure toast.
        if (instructions.isNullOrEmpty()) {
            if (!isAutoShow) {
                ToastUtils2.instance.showResource(R.string.common_failed_to_load_data)
            }
            return
        }

        // Built once from the first instructions text, with literal backslash-n sequences turned
        // into real line breaks; later calls reuse this dialog even if the config has changed.
        if (infoDialog == null) {
            infoDialog = RalteDorPairNoticeDialog(
                this,
                instructions.replace("\\n", "\n")
            )
        }
        infoDialog?.show()
        if (isAutoShow) {
            viewModel.markInstructionsDialogShown()
        }
    }

    private fun onCloseClick() {
        // showCancelDialog returns false when neither pairing nor waiting is active, so the screen
        // closes at once; otherwise the dialog decides.
        if (!showCancelDialog(true)) {
            finish()
        }
    }

    private fun stopPairing() {
        // Cancels through the view model, then restores the idle buttons and stops the radar and
        // music.
        viewModel.cancelPair()
        resetPairingUi()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostCallEvent(callState: CallState) {
        // Codes 0 and 1 both end pairing; all other codes are ignored.
        when (callState.code) {
            0 -> stopPairing()
            1 -> stopPairing()
        }
    }

    /**
     * Shared by the cancel, wait and start clicks, so a tap on any of them within 1000 ms of an
     * accepted tap is dropped. For example, start accepted at t=5000 means a cancel at t=5600 is
     * ignored.
     */
    private var lastClickTime: Long = 0

    private fun onCancelClick() {
        // Ignore repeated clicks within one second
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        stopPairing()
    }

    private fun checkCallPermission(): Boolean {
        // With permissions missing, the request dialog opens and false is returned, so the caller
        // starts nothing and the user must tap again after granting.
        return if (!PermissionRequester.INSTANCE.hasCallPermissions(0)) {
            CallPermissionDialogUtil.showPermissionRequestDialog(0, 1018, {
                YFLog.info("RalteDorPairActivity", "CallPermissionDialogUtil result = $it")
                if (it) {
                    ToastUtils2.showResourceDelayedDefault(ToastUtils2.instance, R.string.permission_granted_success, 0, 0L, 0, 0, 30, null)
                } else {
                    ToastUtils2.instance.showResource(R.string.video_call_need_permission)
                }
            })
            false
        } else {
            true
        }
    }

    private fun onWaitPairClick() {
        // The in-call check runs before the debounce, so the toast shows even on rapid taps and
        // does not update lastClickTime.
        if (CallRuntime.isInCall()) {
            ToastUtils2.instance.showResource(R.string.in_calling_tips)
            return
        }
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        if (checkCallPermission()) {
            // The cancel layout appears only after the wait request is sent: the radar runs, both
            // buttons hide and the cancel label says waiting.
            viewModel.startWaitingPair()
            showCancelingUi(R.string.fast_pair_cancel_waiting)
        }
    }

    private var isMatching = false
    private fun onStartPairClick() {
        if (isMatching) {
            CallSoundManager.playMusic()
            startRadar()
        } else {
            if (CallRuntime.isInCall()) {
                ToastUtils2.instance.showResource(R.string.in_calling_tips)
                return
            }
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return
            }
            lastClickTime = System.currentTimeMillis()
            // The pairing request goes out only when permissions are already held; otherwise the
            // buttons stay as they are.
            if (checkCallPermission()) {
                viewModel.startRalteDorPairing()
                showCancelingUi(R.string.fast_pair_cancel)
            }
            if (isMatching) {
                CallSoundManager.playMusic()
                startRadar()
            }
        }
    }

    private fun bindPairInfo(info: RalteDorPairInfoResp) {
        pairInfo = info

        // Start-button margins depend on the wait button: 10 dp start and 23 dp end beside it, or
        // 50 dp on both sides when it is gone.
        val layoutParams =
            binding.layoutBtnStartPair.layoutParams as ViewGroup.MarginLayoutParams
        if (info.waitingPairBtnVisible == 1) {
            binding.layoutBtnWaitPair.setVisible()
            layoutParams.marginStart = DensityUtils.dpToPx(10f)
            layoutParams.marginEnd = DensityUtils.dpToPx(23f)
        } else {
            layoutParams.marginStart = DensityUtils.dpToPx(50f)
            layoutParams.marginEnd = DensityUtils.dpToPx(50f)
            binding.layoutBtnWaitPair.setGone()
        }
        // Assigning the params back requests a new layout; changing the margins alone would not.
        binding.layoutBtnStartPair.layoutParams = layoutParams

        // The price and tag labels are hidden when their text is null or empty.
        if (info.startPairBtnPrice.isNullOrEmpty()) {
            binding.tvPairPrice.setGone()
        } else {
            binding.tvPairPrice.setVisible()
            binding.tvPairPrice.text = info.startPairBtnPrice
        }

        if (info.startPairBtnTag.isNullOrEmpty()) {
            binding.tvTag.setGone()
        } else {
            binding.tvTag.setVisible()
            binding.tvTag.text = info.startPairBtnTag
        }
    }

    /**
     * text is a string resource id for the cancel button's label.
     */
    private fun showCancelingUi(text: Int) {
        startRadar()
        binding.layoutBtnStartPair.setGone()
        binding.layoutBtnWaitPair.setGone()
        binding.tvBtnCancel.setVisible()
        binding.tvTag.setGone()
        binding.tvBtnCancel.setText(text)
    }

    private fun resetPairingUi() {
        YFLog.debug("RalteDorPairActivity", "onStopPairing")
        stopRadar()
        binding.layoutBtnStartPair.setVisible()
        // Visibility is restored from the last loaded pairInfo, so without info the wait button
        // and tag stay hidden.
        binding.layoutBtnWaitPair.setVisibleIf(pairInfo?.waitingPairBtnVisible == 1)
        binding.tvTag.setVisibleIf(!pairInfo?.startPairBtnTag.isNullOrEmpty())
        binding.tvBtnCancel.setGone()
        CallSoundManager.stopMusic()
    }

    /**
     * Any move to the background, including launching a call screen, cancels an active pairing or
     * wait.
     */
    override fun onStop() {
        super.onStop()
        stopPairing()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The radar draws from the fixed avatar drawables in the companion object.
        binding.radarView.setDrawableList(avatarResIds)
    }

    override fun onDestroy() {
        // The CallRuntime flags are cleared here so they do not still report pairing or waiting
        // after this screen is gone.
        EventBus.getDefault().unregister(this)
        CallRuntime.setRalteDorPairing(false)
        CallRuntime.setWaitingRalteDorPair(false)
        binding.radarView.stop()
        infoDialog?.dismiss()
        pairingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, so the subscribers still receive events while the
        // activity is stopped.
        EventBus.getDefault().register(this)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun startRadar() {
        binding.radarView.start()
    }

    private fun stopRadar() {
        binding.radarView.stop()
    }

    private fun showError(rsp: HttpErrorRsp?) {
        // A 408 code opens the coin purchase dialog, and the generic error display still follows.
        if (rsp?.code == 408) {
            ServiceLocator.get(IPayApiService::class.java)?.showCoinsPurchaseDialog(this@FastVideoCallActivity, "fast_call_pair", null, null)
        }
        showHttpError(rsp)
        // Auth-dialog codes also open the auth dialog, using the server message or a default text.
        if (rsp != null && AuthUtil.INSTANCE.isAuthDialogCode(rsp.code)) {
            AuthUtil.INSTANCE.showAuthDialog(
                this,
                "",
                rsp.message ?: ResourceUtils.getString(R.string.common_user_auth_error_tips),
                rsp.code, null, null, null, false, null
            )
        }
    }

    private fun onStatusChanged(status: Int) {
        // Ends the loading view that showPairDialog's switch change started.
        hideLoading()
        pairInfo?.status = status
        pairingDialog?.setSwitchState(status)
    }

    private fun onPairError(rsp: HttpErrorRsp?) {
        hideLoading()
        showError(rsp)
    }

    private fun onPairInfoLoaded(resp: RalteDorPairInfoResp) {
        hideLoading()
        bindPairInfo(resp)
    }

    private fun showPairDialog() {
        if (pairingDialog == null) {
            pairingDialog = RalteDorPairMenuDialog(
                this,
                object : RalteDorPairMenuDialog.MenuListener {
                    override fun onConfirm(dialog: RalteDorPairMenuDialog) {
                        showRulesDialog(false)
                    }

                    // Loading stays up until the new status arrives through count or an error
                    // arrives through infoError.
                    override fun onSwitchChanged(dialog: RalteDorPairMenuDialog, pairEnabled: Boolean) {
                        showLoading()
                        viewModel.setRalteDorPairStatus(pairEnabled)
                    }
                }
            )
        }
        // The switch defaults to 1 when no pair info has loaded.
        pairingDialog?.showWithSwitchState(pairInfo?.status ?: 1)
    }

    private fun onInfoClick() {
        // Without info a reload is requested, but the dialog still opens right away with the
        // default switch state.
        if (pairInfo == null) {
            viewModel.queryRalteDorPairInfo()
        }
        showPairDialog()
    }

    private fun onPairTimeout(it: Boolean?) {
        // A toast is shown, then the idle layout is restored, which also stops the radar and
        // music.
        ToastUtils2.instance.showResource(R.string.fast_pair_pairing_timeout)
        resetPairingUi()
    }

    private fun onWaitErrorResult(result: Result2<HttpErrorRsp>) {
        if (result is Result2.Failure) {
            resetPairingUi()
            showError(result.toHttpErrorRsp())
        }
    }

    private fun onMatchErrorResult(result: Result2<HttpErrorRsp>) {
        if (result is Result2.Failure) {
            resetPairingUi()
            showError(result.toHttpErrorRsp())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRalteDorPair(event: CallPairEvent) {
        YFLog.info(
            "RalteDorPairActivity",
            "onReceiveRalteDorPair ${event.remoteUser}, waiting=${CallRuntime.isWaitingRalteDorPair()}"
        )
        // Acts only while waiting. Pairing is stopped before the call is created with the remote
        // user's uid and im id.
        if (!CallRuntime.isWaitingRalteDorPair()) {
            return
        }
        stopPairing()
        NewOrReplyCallData("fast_call_pair", event.remoteUser.uid, event.remoteUser.imId, null, 0, 5, 0, true, true, null).let {
            ServiceLocator.get(ICallApiService::class.java)?.createCall(
                this@FastVideoCallActivity, it
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterCallingPageEvent(event: CallActivityShownEvent) {
        YFLog.info("RalteDorPairActivity", "onEnterCallingPageEvent")
        // Marks a reload for the next onResume and ends any active pairing or wait.
        needRefresh = true
        stopPairing()
    }

    override fun canExitOnBack(allowBack: Boolean): Boolean {
        // Returns showCancelDialog's result: true when a confirmation dialog opened, false when
        // nothing is pending.
        return showCancelDialog(true)
    }

    /**
     * Returns true only when a dialog was shown. The title prefers the pairing state over waiting;
     * confirming stops pairing, optionally finishes, and then routes to routeUrl.
     */
    fun showCancelDialog(finishActivity: Boolean, routeUrl: String? = null): Boolean {
        val isPairing = CallRuntime.isRalteDorPairing()
        val isWaiting = CallRuntime.isWaitingRalteDorPair()
        YFLog.debug("RalteDorPairActivity", "showCancelDialog $isPairing, $isWaiting")
        if (!isPairing && !isWaiting) {
            return false
        }
        CommonDialog(
            this,
            CommonDialogConfig(
                titleRes = if (isPairing)
                    R.string.fast_pair_cancel_pairing_dialog_title
                else
                    R.string.fast_pair_cancel_waiting_dialog_title,
                positiveButtonRes = R.string.fast_pair_cancel_dialog_confirm,
                negativeButtonRes = R.string.fast_pair_cancel_dialog_cancel,
            ),
            object : CommonDialog.DialogListener {
                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onPositiveClick(dialog: Dialog) {
                    dialog.dismiss()
                    stopPairing()
                    if (finishActivity) {
                        finish()
                    }
                    FMRouter.routeByUrlWithDefaults(FMRouter.instance, routeUrl, null, 0, 6, null)
                }
            },
            "cancelRalteDorPairDialog"
        ).show()

        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowCancelRalteDorPairDialogEvent(event: CallKey) {
        // The event's value is used as the route URL once the user confirms the cancel dialog.
        YFLog.info("RalteDorPairActivity", "onShowCancelRalteDorPairDialogEvent ${event.value}")
        showCancelDialog(true, event.value)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelRalteDorPairEvent(event: CancelRalteDorPairEvent) {
        // Ends any pairing or wait when another part of the app asks for it.
        YFLog.info("RalteDorPairActivity", "onCancelRalteDorPairEvent")
        stopPairing()
        stopPairing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRalteDorPairCall(event: RalteDorPairEvent) {
        YFLog.info(
            "RalteDorPairActivity",
            "onReceiveRalteDorPairCall ${event.callParam}, pairing=${CallRuntime.isRalteDorPairing()}"
        )
        // Acts only while pairing. Pairing is stopped before CallingActivity starts with the
        // event's call parameters and user info.
        if (!CallRuntime.isRalteDorPairing()) {
            return
        }
        stopPairing()

        CallingActivity.start(
            this,
            1,
            roomSource = event.callParam.roomSource,
            uid = event.callParam.userInfo.uid,
            chatImId = event.callParam.userInfo.imAccId,
            info = event.callParam.userInfo,
            callType = event.callParam.callType,
            callParam = event.callParam
        )
    }

    companion object {
        /**
         * Avatar drawables shown by the radar view while pairing runs.
         */
        private val avatarResIds: ArrayList<Int> = arrayListOf(
            R.drawable.fast_pair_radar_avatar_1,
            R.drawable.fast_pair_radar_avatar_2,
            R.drawable.fast_pair_radar_avatar_3,
            R.drawable.fast_pair_radar_avatar_4,
            R.drawable.fast_pair_radar_avatar_5,
            R.drawable.fast_pair_radar_avatar_6
        )
    }
}
