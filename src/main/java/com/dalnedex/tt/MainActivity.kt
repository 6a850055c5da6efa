package com.dalnedex.tt

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.heartbeat.HeartBeatManager
import app.redpoint2.MainRedPointManager
import app.router.FMRouter
import app.session.ChatRuntime
import app.teen.TeenModeManager
import app.util2.AppManager
import app.util2.ResourceUtils
import app.viewutil.setGone
import app.viewutil.setVisible
import app.viewutil.setVisibleIf
import app.env.AppEnv
import app.account.UserSession
import app.customerservice.CustomerServiceManager
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.viewpager.BaseViewPagerActivity
import com.dalnedex.framework.widget.tab.TabItemView
import com.dalnedex.tt.appbase.biz.redpoint.HomePageRedPointData
import com.dalnedex.tt.appbase.biz.user.pojo.CardList
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.cheat.CheckCheatManager
import com.dalnedex.tt.dialog.CardRemindDialog
import com.dalnedex.tt.login.api.ILoginApiService
import com.dalnedex.tt.message.api.IConversationApiService
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.mix.other.LogService
import com.dalnedex.tt.pay.api.IPayApiService
import com.dalnedex.tt.user.api.IUserApiService
import com.dalnedex.tt.welfare.api.IWelfareApiService
import com.ixvovex.note.R
import kvoevent.KvoEvent
import kvobind.KvoHelper
import apiresult.ApiResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import callevent.CallEventListeners
import objectbox.ObjectBoxHelper
import mainevent.LoginEvent
import mainevent.MainTabEvent
import mainevent.TabReselectEvent
import mainevent.TabSelectedEvent
import org.greenrobot.eventbus.ThreadMode
import pageconfig.StatusBarConfig
import tracker.ActivityTracker
import statusbar.StatusBar
import startup.StartupTaskQueue
import startup.TokenRefresher
import toast.ToastUtils2
import servicelocator.ServiceLocator
import config.CurrentUser
import java.util.HashMap

@Route(path = "/main/home")
class MainActivity : BaseViewPagerActivity() {
    private val mViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    private val viewModel get() = mViewModel
    private var lastBackPressTime = 0L

    private val mHeartBeatManager by lazy {
        HeartBeatManager()
    }


    private val heartBeatManager get() = mHeartBeatManager
    private val redPointManager = KvoHelper(this)

    private fun handleCardResult(it: ApiResult) {
        // On error the card entry is hidden. A null data or card list leaves the current state as
        // it is.
        if (it.error != null) {
            val rsp = it.error as HttpErrorRsp?
            YFLog.debug(TAG, rsp?.message)
            vb.rlCardContainer.setGone()
            return
        }

        if (it.data == null) {
            return
        }

        val cardList = it.data as CardList
        if (cardList.cards == null) {
            return
        }
        // Reset first, so a type stays selected only if it still has a positive count. cardCounts
        // is never cleared, so a type missing from this list keeps its old total.
        selectedCardType = -1
        cardList.cards!!.forEach {
            cardCounts[it.type] = it.total
        }
        // Type 0 takes priority over type 1, and only one card is shown. If neither count is
        // positive, visibility is left unchanged here.
        if (cardCounts.containsKey(0) && cardCounts[0]!! > 0) {
            vb.rlCardContainer.setVisible()
            vb.floatButton.setImageResource(R.drawable.main_float_msg_card)
            selectedCardType = 0
        } else if (cardCounts.containsKey(1) && cardCounts[1]!! > 0) {
            vb.rlCardContainer.setVisible()
            vb.floatButton.setImageResource(R.drawable.main_float_call_card)
            selectedCardType = 1
        }
        // updateSelectedTab stores the tab id as the current user id, so this hides the card on
        // the "video" tab.
        if (CurrentUser.getCurrentUserId() == "video") {
            vb.rlCardContainer.setGone()
        }
    }

    private val cardCounts = HashMap<Int, Int>()

    private fun onFloatButtonClick(view: View?) {
        // -1 means no card is selected. The dialog opens only when a count is stored for the
        // selected type.
        if (selectedCardType == -1) {
            return
        }
        val total =
            if (cardCounts.containsKey(selectedCardType)) cardCounts[selectedCardType] else -1

        if (total == null || total == -1) {
            return
        }
        CardRemindDialog.show(this, selectedCardType, total)
    }

    private var selectedCardType: Int = -1
    private fun onCloseCardClick(view: View?) {
        vb.rlCardContainer.setGone()
    }

    override fun onConfigure(configure: StatusBarConfig) {
        configure.setStatusBarHidden(false)
        configure.setStatusBarColor(R.color.transparent)
    }

    override fun updateSelectedTab(targetTabId: String) {
        super.updateSelectedTab(targetTabId)
        // handleCardResult reads this value to keep the card hidden on the "video" tab.
        CurrentUser.setCurrentUserId(targetTabId)
    }

    /**
     * 初始化各个模块
     */
    private fun initModules() {
        TeenModeManager.openSettings()
    }

    override fun initData() {
        setTabItems(viewModel.createTabs())
        viewModel.cardListLiveData.observe(this) {
            handleCardResult(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 0xFFEBDBC5 is fully opaque. A value of 0 makes the content background fully transparent.
        vb.bgTab.setBackgroundColor(0xFFEBDBC5.toInt())
        vb.bgContent.setBackgroundColor(0)
    }

    override fun initStatusBar(bar: StatusBar) {
        bar.setFullScreen(true)
    }

    override fun onTabSelected(tabLayout: TabItemView, tabId: String) {
        super.onTabSelected(tabLayout, tabId)
        EventBus.getDefault().post(TabSelectedEvent(tabId))
        // Shown only while a card type is selected. The "video" check below runs afterwards, so it
        // always wins.
        vb.rlCardContainer.setVisibleIf(selectedCardType != -1)

        if (currentTabId != tabId) {
            currentTabId = tabId
        }
        if (tabId == "video") {
            vb.rlCardContainer.setGone()
        }
    }

    var currentTabId = "recommend"

    override fun initListener() {
        super.initListener()
        vb.floatButton.setOnClickListener { view: View? ->
            onFloatButtonClick(
                view
            )
        }
        vb.closeCard.setOnClickListener { view: View? ->
            onCloseCardClick(
                view
            )
        }
    }

    @KvoMethodAnnotation(name = "kvo_me_tab", sourceClass = HomePageRedPointData::class)
    fun meTabRedPoint(event: KvoEvent) {
        updateTabUnread("me", MainRedPointManager.getMeTabRedPoint())
    }

    @KvoMethodAnnotation(name = "kvo_message_tab", sourceClass = HomePageRedPointData::class)
    fun messageUnreadChange(event: KvoEvent) {
        updateTabUnread("message", MainRedPointManager.getRedPointCount())
    }

    @KvoMethodAnnotation(name = "kvo_moment_tab", sourceClass = HomePageRedPointData::class)
    fun momentTabRedPoint(event: KvoEvent) {
        updateTabUnread(
            "moment",
            MainRedPointManager.getRedPointData().momentTabRedPoint
        )
    }

    /**
     * Nothing happens when no tab has this id.
     */
    private fun updateTabUnread(userId: String, redPointCount: Int) {
        val findTabItemById = findTabItemById(userId)
        findTabItemById?.setUnread(redPointCount)
    }

    override fun onTabReselected(tabLayout: TabItemView, tabId: String) {
        EventBus.getDefault().post(TabReselectEvent(tabId))
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        // When the current fragment's check returns true, the back press is consumed here.
        if (fragment != null && fragment.isLazyLoadEnabled(true)) {
            return
        }
        try {
            // The first press shows a toast. A second press within 2000 ms opens the home screen,
            // so this activity is not finished. A press after that window shows the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                val backToast = ResourceUtils.formatString(
                    R.string.press_again_to_exit,
                    ResourceUtils.getString(R.string.app_name_placeholder)
                )
                ToastUtils2.showTextAt(backToast)
                lastBackPressTime = System.currentTimeMillis()
            } else {
                val home = Intent(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
            }
        } catch (ignore: Exception) {
            // If anything above throws, the whole app exits instead.
            ActivityTracker.exitApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YFLog.info(TAG, "onCreate")
        CallEventListeners.init()
        // Registered here and unregistered in onDestroy. Both subscribers need it to receive
        // LoginEvent and MainTabEvent.
        EventBus.getDefault().register(this)
        val startupTaskQueue = StartupTaskQueue()
        startupTaskQueue.start(this)
        heartBeatManager.restart()
        val iCallApiService = ServiceLocator.get(
            ICallApiService::class.java
        )
        iCallApiService?.initCallService()
        val iConversationApiService = ServiceLocator.get(
            IConversationApiService::class.java
        )
        iConversationApiService?.initService()
        // Listening starts only after CallEventListeners.init and the call service setup above.
        // onDestroy stops it.
        CallEventListeners.startListening()
        ServiceLocator.get(
            IUserApiService::class.java
        )?.initUser(UserSession.getUid())
        ActivityTracker.setExcludedActivities(MainActivity::class.java.name)
        // Bound here and released in onDestroy with unbindAll. It drives the kvo_* tab handlers.
        redPointManager.bind(MainRedPointManager.getRedPointData())
        ServiceLocator.get(
            IPayApiService::class.java
        )?.init()
        ServiceLocator.get(
            IUserApiService::class.java
        )?.initService()
        ServiceLocator.get(
            IWelfareApiService::class.java
        )?.initWelfareService()
        ServiceLocator.get(
            IMessageApiService::class.java
        )?.initMessageService()
        MainRedPointManager.init()
        LogService.onAppStart()
        CustomerServiceManager.start()
        initModules()
    }

    override fun onDestroy() {
        super.onDestroy()
        YFLog.debug(TAG, "onDestroy")
        // Destroying this activity finishes every other activity and shuts down the pay, message,
        // call and welfare services.
        AppManager.finishAll()
        AppEnv.disableSplash()
        EventBus.getDefault().unregister(this)
        heartBeatManager.start()
        redPointManager.unbindAll()
        MainRedPointManager.onDestroy()
        val iPayApiService = ServiceLocator.get(
            IPayApiService::class.java
        )
        iPayApiService?.onExit()
        val iMessageApiService = ServiceLocator.get(
            IMessageApiService::class.java
        )
        iMessageApiService?.onExit()
        val iCallApiService = ServiceLocator.get(
            ICallApiService::class.java
        )
        iCallApiService?.onServiceExit()
        val iWelfareApiService = ServiceLocator.get(
            IWelfareApiService::class.java
        )
        iWelfareApiService?.exitService()
        ObjectBoxHelper.onExit()
        CallEventListeners.stopListening()
        LogService.registerImListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // Only type 2 is handled. It resets the call and customer-service state, starts login,
        // then finishes this activity.
        if (event.type == 2) {
            CallEventListeners.reset()
            CustomerServiceManager.release()
            ActivityTracker.clearAll()
            ServiceLocator.get(
                ILoginApiService::class.java
            )?.login(this, true, event.account)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        YFLog.debug(TAG, "onNewIntent ${intent?.data}")
    }

    override fun onResume() {
        super.onResume()
        heartBeatManager.release()
        viewModel.onResume()
        // The card list is reloaded on every resume, so the floating card entry reflects the
        // latest counts.
        viewModel.loadCardList()
        TokenRefresher.refreshIfExpired()
        ChatRuntime.reset()
        MainRedPointManager.onMainResume()
        FMRouter.tryConsumeCacheUri()
        CheckCheatManager.startMonitoring(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: MainTabEvent) {
        YFLog.debug(TAG, "onSwitchTab=" + event.tabId)
        selectTab(event.tabId)
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
