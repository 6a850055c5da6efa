/*
 * Hosts the "me" home settings panel inside a FrameLayout by wrapping a SettingsView built as
 * MeHomeSettingLayoutTT and registering itself as that view's MeHomeSettingProxy. Data flows in
 * one direction through the public setters, which forward values such as the bind code, red dots
 * and user level straight to the wrapped view. User actions come back through the proxy overrides,
 * which open activities or router paths, or forward refresh requests to mListener. Every
 * constructor must add the wrapped layout and set the proxy, or taps on the items would reach
 * nothing.
 */
package com.dalnedex.tt.me.home.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.network.ServerUrls
import app.router.FMRouter
import app.settings.MeHomeSettingProxy
import app.settings.SettingListener
import app.settings.SettingsView
import text.isNotBlankText
import app.util2.ResourceUtils
import account.AccountModel
import app.call6.CallRuntime
import service.ServiceLocator
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.api.IMeApiService
import com.dalnedex.tt.me.bag.MyBagActivity
import com.dalnedex.tt.me.beauty.FaceUnityActivity
import com.dalnedex.tt.me.feedback.FeedbackActivity
import com.dalnedex.tt.me.helpercenter.HelpCenterActivity
import com.dalnedex.tt.me.invitationcode.InviteCodeActivity
import com.dalnedex.tt.me.invite.info.InviteInfoActivity
import com.dalnedex.tt.me.order.HistoryOrdersActivity
import com.dalnedex.tt.me.sayhisetting.AccostSettingActivity
import com.dalnedex.tt.me.setting.SettingActivity
import com.dalnedex.tt.pay.api.IPayApiService
import toast.ToastUtils2

class MeHomeSettingLayout : FrameLayout, MeHomeSettingProxy {

    /**
     * Created lazily on first access, which happens in whichever constructor runs, so exactly one
     * wrapped settings view exists per layout.
     */
    private val mSettingLayout: SettingsView by lazy { MeHomeSettingLayoutTT(context) }
    /**
     * Optional receiver for refresh requests; while it is null, onRefresh from the wrapped view is
     * dropped.
     */
    var mListener: SettingListener? = null

    constructor(context: Context) : super(context) {
        // Width fills this frame and height wraps the settings content, so the panel's height
        // follows its items.
        addView(mSettingLayout.getLayout(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mSettingLayout.setSettingProxy(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(mSettingLayout.getLayout(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mSettingLayout.setSettingProxy(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(mSettingLayout.getLayout(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mSettingLayout.setSettingProxy(this)
    }

    /**
     * Passes text and color through unchanged; how they are shown is up to the wrapped view.
     */
    fun setSettingValue(valueText: String, valueTextColor: Int) {
        mSettingLayout.showMessage(valueText, valueTextColor);
    }

    /**
     * Called by the wrapped view through the proxy and forwarded outward, so the owner of this
     * layout decides what refreshing reloads.
     */
    override fun onRefresh() {
        mListener?.let {
            it.onRefresh()
        }
    }

    fun refresh() {
        mSettingLayout.refresh()
    }

    fun setBindCode(code: String) {
        mSettingLayout.setBindCode(code)
    }

    fun setInviteCodeVisible(visible: Boolean) {
        mSettingLayout.setInviteCodeVisible(visible)
    }

    fun setInviteInfoVisible(visible: Boolean) {
        mSettingLayout.setInviteInfoVisible(visible)
    }

    fun setManualCustomerServiceRedDot(redDot: Int) {
        mSettingLayout.setManualCustomerServiceRedDot(redDot)
    }

    fun setShowSettingRedDot(showSettingRedDot: Boolean) {
        mSettingLayout.setShowSettingRedDot(showSettingRedDot)
    }

    fun setUserLevel(realLevel: Int) {
        mSettingLayout.setUserLevel(realLevel)
    }

    /**
     * Most navigation methods cast context to Activity, so this view must be inflated with an
     * Activity context or the cast throws when an item is tapped.
     */
    override fun openFeedback() {
        FeedbackActivity.start(context as Activity)
    }

    override fun openCustomerService() {
        // If no IMeApiService is registered, the safe call makes the tap do nothing.
        ServiceLocator.get(IMeApiService::class.java)?.toCustomerService(context as Activity)
    }

    override fun openSetting() {
        SettingActivity.start(context as Activity)
    }

    override fun openAccostSetting() {
        AccostSettingActivity.start(context as Activity)
    }

    override fun openPointsExchange() {
        // Unlike its neighbours, this passes the plain context with no Activity cast.
        ServiceLocator.get(IPayApiService::class.java)?.toPointsExchangeActivity(context)
    }

    override fun openBeautySetting() {
        // While a call is active, the beauty screen is not opened and only a toast explains the
        // limit.
        if (CallRuntime.isInCall()) {
            ToastUtils2.instance.showResource(R.string.beauty_setting_limit_while_calling)
        } else {
            FaceUnityActivity.start(context as Activity)
        }
    }

    override fun openHelpCenter() {
        HelpCenterActivity.start(context as Activity, ResourceUtils.getString(R.string.me_help_center), ServerUrls.INSTANCE.getHelpUrl())
    }

    override fun openInviteInfo() {
        InviteInfoActivity.start(context as Activity, null, null)
    }

    override fun openInviteCode() {
        val userInfo = AccountModel.instance.getUserInfo()
        // A user who already has a non-blank bind code is told it cannot be changed, and only
        // users without one, including a null user, reach the input screen.
        if (userInfo?.bindCode.isNotBlankText) {
            ToastUtils2.instance.showResource(R.string.invite_code_cannot_modify2)
        } else {
            InviteCodeActivity.launch(context as Activity)
        }
    }

    override fun openAuthCenter() {
        // Router calls pass an empty parameter map and -1, which is the same pair used for every
        // path in this class.
        FMRouter.instance.routeByUrl("/setting/authCenter", HashMap<String, Any>(), -1)
    }

    override fun openHistoryOrders() {
        HistoryOrdersActivity.start(context as Activity)
    }

    override fun openActiveInfo() {
        // The stored red-dot flag is cleared before navigating, so the active-info badge is not
        // shown again after the user has opened it once.
        DataStorage.INSTANCE.put(R.string.db_need_show_active_red, false)
        FMRouter.instance.routeByUrl("/user/activeInfo", HashMap<String, Any>(), -1)
    }

    override fun openMyBag() {
        MyBagActivity.start(context as Activity)
    }

    override fun openUserLevel() {
        FMRouter.instance.routeByUrl("/me/level", HashMap<String, Any>(), -1)
    }
}
