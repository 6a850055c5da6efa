/*
 * Hosts the home screen's tab pager and ties app-wide services to its lifecycle. onCreate starts
 * services, the heartbeat and red-point binding, and onDestroy shuts them down again. Each
 * onResume reloads the card list. The result reaches handleCardResult, which fills cardCounts and
 * selectedCardType; these drive a floating card button and its dialog. Red-point changes arrive
 * through the KVO-annotated methods, which update tab badges. EventBus events switch tabs or, for
 * a login event of type 2, start login and finish the activity.
 */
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
import app.util2.ResourceUtils
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf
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
import kvo.KvoHelper
import result.ApiResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pay.client.CallEventListeners
import objectbox.ObjectBoxHelper
import event.LoginEvent
import event.MainTabEvent
import event.TabReselectEvent
import mainevent.TabSelectedEvent
import org.greenrobot.eventbus.ThreadMode
import statusbar.StatusBarConfig
import app.activity.ActivityTracker
import startup.StartupTaskQueue
import startup.TokenRefresher
import toast.ToastUtils2
import service.ServiceLocator
import chat.CurrentUser
import java.util.HashMap

@Route(path = "/main/home")
class MainActivity : BaseViewPagerActivity() {
    /**
     * Obtained through ViewModelProvider(this), so the same ViewModel is kept across configuration
     * changes of this activity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    private val viewModel get() = mViewModel
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private var lastBackPressTime = 0L

    private val mHeartBeatManager by lazy {
        HeartBeatManager()
    }


    private val heartBeatManager get() = mHeartBeatManager
    /**
     * Bound to the red-point data in onCreate and unbound in onDestroy; the KVO-annotated methods
     * below react to its changes.
     */
    private val redPointManager = KvoHelper(this)

    /**
     * Hides the card container on an error, and leaves the UI untouched when the data or its card
     * list is null. Otherwise it records each card type's total and picks type 0 before type 1
     * when its total is above zero. For example, totals {0:0, 1:3} show the call card with
     * selectedCardType 1, while {0:2, 1:3} show the message card with selectedCardType 0.
     */
    private fun handleCardResult(it: ApiResult<*, *>) {
        if (it.error != null) {
            val rsp = it.error as HttpErrorRsp?
            YFLog.debug(TAG, rsp?.message)
            binding.rlCardContainer.setGone()
            return
        }

        if (it.data == null) {
            return
        }

        val cardList = it.data as CardList
        if (cardList.cards == null) {
            return
        }
        // Reset before choosing, so if neither type has a positive total, no type stays selected
        // and the float button does nothing.
        selectedCardType = -1
        cardList.cards!!.forEach {
            cardCounts[it.type] = it.total
        }
        if (cardCounts.containsKey(0) && cardCounts[0]!! > 0) {
            binding.rlCardContainer.setVisible()
            binding.ivFloatCard.setImageResource(R.drawable.main_float_msg_card)
            selectedCardType = 0
        } else if (cardCounts.containsKey(1) && cardCounts[1]!! > 0) {
            binding.rlCardContainer.setVisible()
            binding.ivFloatCard.setImageResource(R.drawable.main_float_call_card)
            selectedCardType = 1
        }
        // updateSelectedTab stores the tab id as the selected tab id, so this hides the card on
        // the "video" tab.
        if (CurrentUser.getSelectedTabId() == "video") {
            binding.rlCardContainer.setGone()
        }
    }

    /**
     * Card type mapped to its total from the card list; read by onFloatButtonClick to fill the
     * dialog.
     */
    private val cardCounts = HashMap<Int, Int>()

    /**
     * Does nothing when no type is selected or no total is stored for it; otherwise it opens the
     * reminder dialog with that type and its total.
     */
    private fun onFloatButtonClick(view: View?) {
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

    /**
     * -1 means no card type is selected; handleCardResult sets it to 0 or 1.
     */
    private var selectedCardType: Int = -1
    private fun onCloseCardClick(view: View?) {
        // Only hides the container. selectedCardType is kept, so the next onTabSelected shows the
        // card again.
        binding.rlCardContainer.setGone()
    }

    override fun onConfigure(configure: StatusBarConfig) {
        configure.showStatusBarSpace = true
        configure.setStatusBarColor(getColor(R.color.transparent))
        configure.setFullScreen(true)
    }

    /**
     * Stores the tab id so that handleCardResult can hide the card while the "video" tab is
     * selected.
     */
    override fun updateSelectedTab(targetTabId: String) {
        super.updateSelectedTab(targetTabId)
        CurrentUser.setSelectedTabId(targetTabId)
    }

    /**
     * 初始化各个模块
     */
    private fun initModules() {
        TeenModeManager.INSTANCE.openSettingIfEnabled()
    }

    override fun initData() {
        // Tabs are set up before observing, so a card result delivered later finds the binding
        // ready. The data comes from loadCardList in onResume.
        setTabItems(viewModel.createTabs())
        viewModel.getCardListLiveData().observe(this) {
            handleCardResult(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 0xFFEBDBC5 is an opaque ARGB color written as a Long literal because it exceeds Int's
        // range; toInt keeps its bit pattern.
        binding.tabLayout.setBackgroundColor(0xFFEBDBC5.toInt())
        // A color of 0 is fully transparent, so the pager shows what lies behind it.
        binding.viewPager.setBackgroundColor(0)
    }

    override fun onTabSelected(tabLayout: TabItemView, tabId: String) {
        super.onTabSelected(tabLayout, tabId)
        EventBus.getDefault().post(TabSelectedEvent(tabId))
        // Shown whenever a card type is selected, then hidden below for "video", so the "video"
        // tab always hides the card.
        binding.rlCardContainer.setVisibleIf(selectedCardType != -1)

        if (currentTabId != tabId) {
            currentTabId = tabId
        }
        if (tabId == "video") {
            binding.rlCardContainer.setGone()
        }
    }

    /**
     * Starts as "recommend" and then follows the tab id passed to onTabSelected.
     */
    var currentTabId = "recommend"

    override fun initListener() {
        super.initListener()
        binding.ivFloatCard.setOnClickListener { view: View? ->
            onFloatButtonClick(
                view
            )
        }
        binding.ivClose.setOnClickListener { view: View? ->
            onCloseCardClick(
                view
            )
        }
    }

    @KvoMethodAnnotation(name = "kvo_me_tab", sourceClass = HomePageRedPointData::class)
    fun meTabRedPoint(event: KvoEvent) {
        // Called when the "kvo_me_tab" field of HomePageRedPointData changes; this and the two
        // methods below refresh one tab's badge count.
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
     * Does nothing if no tab has the given id.
     */
    private fun updateTabUnread(userId: String, redPointCount: Int) {
        val findTabItemById = findTabItemById(userId)
        findTabItemById?.setUnread(redPointCount)
    }

    override fun onTabReselected(tabLayout: TabItemView, tabId: String) {
        // Only broadcasts the reselection; super is not called.
        EventBus.getDefault().post(TabReselectEvent(tabId))
    }

    /**
     * A fragment whose isLazyLoadEnabled(true) returns true consumes back. Otherwise the first
     * press shows a toast, and a second press within 2000 ms opens the home screen instead of
     * finishing this activity. For example, presses at 0 ms, 1500 ms and 4000 ms give a toast,
     * then home, then a toast again. If anything in this block throws, the app exits through
     * ActivityTracker.
     */
    override fun onBackPressed() {
        val fragment = getCurrentFragment()
        if (fragment != null && fragment.isLazyLoadEnabled(true)) {
            return
        }
        try {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                val backToast = ResourceUtils.formatString(
                    R.string.press_again_to_exit,
                    ResourceUtils.getString(R.string.app_name_placeholder)
                )
                ToastUtils2.showTextAtDefault(ToastUtils2.instance, backToast, 0, 0L, 0, 0, 30, null)
                lastBackPressTime = System.currentTimeMillis()
            } else {
                val home = Intent(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
            }
        } catch (ignore: Exception) {
            ActivityTracker.instance.exitApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YFLog.info(TAG, "onCreate")
        CallEventListeners.init()
        // Registered before the services start, and unregistered in onDestroy; it is needed for
        // onLoginEvent and onSwitchTab to receive events.
        EventBus.getDefault().register(this)
        val startupTaskQueue = StartupTaskQueue()
        startupTaskQueue.start(this)
        heartBeatManager.restart()
        // Each service comes from ServiceLocator and is skipped when it is null, so a missing
        // module does not stop the rest from starting.
        val iCallApiService = ServiceLocator.get(
            ICallApiService::class.java
        )
        iCallApiService?.initCallService()
        val iConversationApiService = ServiceLocator.get(
            IConversationApiService::class.java
        )
        iConversationApiService?.initService()
        ServiceLocator.get(
            IUserApiService::class.java
        )?.initUser(UserSession.INSTANCE.uid)
        ActivityTracker.instance.clearExcept(MainActivity::class.java.name)
        // Binding the red-point data here lets the KVO methods update tab badges; unbindAll in
        // onDestroy releases it.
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
        CustomerServiceManager.instance.start()
        initModules()
    }

    /**
     * Undoes onCreate: stops the heartbeat, unbinds red points, and tells the pay, message, call
     * and welfare services to exit, each skipped if it is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        YFLog.debug(TAG, "onDestroy")
        ActivityTracker.instance.exitToRoot()
        AppEnv.INSTANCE.disableSplash()
        EventBus.getDefault().unregister(this)
        heartBeatManager.stop()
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
        ObjectBoxHelper.INSTANCE.onExit()
        LogService.registerImListener()
    }

    /**
     * Only type 2 is handled. It resets call listeners, releases customer service, and returns to
     * the root activity. It then opens login, passing the event's kick flag, and finishes this
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (event.type == 2) {
            CallEventListeners.reset()
            CustomerServiceManager.instance.release()
            ActivityTracker.instance.exitToRoot()
            ServiceLocator.get(
                ILoginApiService::class.java
            )?.login(this, true, event.isKick)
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
        // Reloading on every resume refreshes cardCounts and the float button through the LiveData
        // observed in initData.
        viewModel.loadCardList()
        TokenRefresher.INSTANCE.refreshIfExpired()
        ChatRuntime.INSTANCE.reset()
        MainRedPointManager.onMainResume()
        FMRouter.instance.tryConsumeCacheUri()
        CheckCheatManager.startMonitoring(this)
    }

    /**
     * Delivered on the main thread, so selectTab can change the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: MainTabEvent) {
        YFLog.debug(TAG, "onSwitchTab=" + event.pageName)
        // pageName is the main tab ("tab" of the link); tabId is the page's own sub-tab (RecommendFragment reads it).
        selectTab(event.pageName)
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
