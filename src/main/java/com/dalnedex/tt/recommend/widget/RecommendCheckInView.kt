/*
 * Shows the daily check-in button on the recommend page. Tapping it opens the check-in history
 * dialog. Whether it shows is decided in two steps. First, the user menu config must mark the
 * check-in menu as shown. Then a history request made with checkOnly=true hides the button if
 * today is already checked, or shows it otherwise. If the menu config is not valid at
 * construction, the view binds to it and waits for a change. Attach and detach register the view
 * for tab and check-in events. Detaching also drops late network results and makes the next attach
 * recheck the menu state.
 */
package com.dalnedex.tt.recommend.widget

import android.content.Context
import android.util.AttributeSet
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.config.menuconfig.UserMenuData
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.ui.widget.YFImageView
import com.dalnedex.tt.home.R
import com.dalnedex.tt.user.api.IUserApiService
import usermenu.UserMenuConfigManager
import kvoevent.KvoEvent
import kvo.KvoHelper
import callback2.ResultCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.common.ErrorToaster
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf
import mainevent.TabSelectedEvent
import event.UserCheckInSuccessEvent
import org.greenrobot.eventbus.ThreadMode
import app.activity.ActivityTracker
import app.recommend.RecommendHelper
import service.ServiceLocator

class RecommendCheckInView : YFImageView {
    private val mKvoBinder by lazy { KvoHelper(this) }
    /**
     * True only while the menu config allows the entry, as of the last updateVisibility.
     * restoreVisibility does nothing while it is false.
     */
    private var checkInViewOn = false
    /**
     * Set on detach and cleared on the next attach. Callbacks and KVO handlers check it to ignore
     * work for a detached view.
     */
    private var isDetached = false

    /**
     * All three constructors set the same icon, the same click action (dialog mode) and the same
     * menu check.
     */
    constructor(context: Context) : super(context) {
        setImageResource(R.drawable.home_icon_check_in)
        setOnClickListener { loadCheckInHistory(false) }
        initMenuState()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setImageResource(R.drawable.home_icon_check_in)
        setOnClickListener { loadCheckInHistory(false) }
        initMenuState()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setImageResource(R.drawable.home_icon_check_in)
        setOnClickListener { loadCheckInHistory(false) }
        initMenuState()
    }

    fun updateVisibility() {
        // Drops any binding made in initMenuState. After this, config changes reach the view only
        // after a reattach rebinds it.
        mKvoBinder.unbindAll()
        // 3 is the menu type of the check-in entry
        val show = UserMenuConfigManager.INSTANCE.isMenuShown(3) ?: false
        YFLog.debug("RecommendCheckInView", "checkCheckInMenuVisible $show")
        if (show) {
            checkInViewOn = true
            // The config allowing the entry does not show it yet. Visibility waits for the
            // check-in history result.
            checkCheckInStatus()
        } else {
            checkInViewOn = false
            setGone()
        }
    }

    /**
     * With checkOnly=true, the result only sets visibility and failures are silent. With false
     * (the click path), failures are toasted and the history is shown in a dialog.
     */
    fun loadCheckInHistory(checkOnly: Boolean) {
        val callback = object : ResultCallback<UserCheckInHistoryResp> {
            override fun onResult(resp: UserCheckInHistoryResp?, rsp: HttpErrorRsp?) {
                // Once detached, late results are dropped. The flag is reset on the next attach.
                if (isDetached) {
                    return
                }
                // A null response means the request failed. Only a request the user started
                // reports the error.
                if (resp == null) {
                    if (!checkOnly) {
                        ErrorToaster.showError(rsp)
                    }
                    return
                }
                if (checkOnly) {
                    if (resp.isTodayAlreadyChecked) {
                        hideAfterCheckIn()
                    } else {
                        showCheckInEntry()
                    }
                } else {
                    // The dialog needs a live activity. With none, the result is dropped.
                    val activity = ActivityTracker.instance.currentActivity
                    if (activity != null) {
                        ServiceLocator.get(IUserApiService::class.java)?.showCheckInHistoryDialog(activity, resp)
                    }
                }
            }
        }
        // If the service is not available, the callback never runs and the view keeps its state.
        ServiceLocator.get(IUserApiService::class.java)?.getCheckInHistory(callback)
    }

    fun initMenuState() {
        val config = UserMenuConfigManager.getMenuData()
        // For an invalid config, visibility is left unchanged. The KVO change handler calls
        // updateVisibility once the data changes.
        if (!config.isValid()) {
            mKvoBinder.bind(config)
        } else {
            updateVisibility()
        }
    }

    fun restoreVisibility() {
        if (checkInViewOn) {
            // The helper's return value decides whether the view becomes visible. This is the only
            // caller that uses that value.
            setVisibleIf(RecommendHelper.INSTANCE.recordCheckInButtonShow())
        }
    }

    fun hideAfterCheckIn() {
        setGone()
        // Hiding always goes with marking today as checked, whether it came from the history
        // result or from the success event.
        RecommendHelper.INSTANCE.markCheckedToday()
    }

    fun showCheckInEntry() {
        setVisible()
        RecommendHelper.INSTANCE.recordCheckInButtonShow()
    }

    fun checkCheckInStatus() {
        // If the helper says the button is not needed, no request is made and the view's current
        // visibility stays as it is.
        if (!RecommendHelper.INSTANCE.needShowCheckInButton()) {
            return
        }
        loadCheckInHistory(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        // Constructors already ran the menu check. This repeats it only after a real detach,
        // because the binding was dropped then.
        if (isDetached) {
            isDetached = false
            initMenuState()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        mKvoBinder.unbindAll()
        isDetached = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelected(event: TabSelectedEvent) {
        // Only the tab with id "recommend" restores the button.
        if (event.tabId == "recommend") {
            restoreVisibility()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserCheckInSuccess(event: UserCheckInSuccessEvent) {
        // A check-in done elsewhere hides the button even when checkInViewOn is false.
        hideAfterCheckIn()
    }

    @KvoMethodAnnotation(name = "kvo_list", sourceClass = UserMenuData::class)
    fun onUserMenuConfigureChange(event: KvoEvent) {
        // The initial (sticky) notification is ignored because initMenuState already handled the
        // current data. Changes while detached are ignored because the next attach runs the check
        // again.
        if (event.isInitial || isDetached) {
            YFLog.debug("RecommendCheckInView", "onUserMenuConfigureChange isStickyNotify $isDetached")
        } else {
            updateVisibility()
        }
    }
}
