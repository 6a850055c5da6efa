/*
 * Shows recommendation tabs in a ViewPager2 with a tab strip, plus a collapsible top menu bar,
 * search and filter icons, a location banner and a batch-greeting overlay. onLazyLoad builds the
 * pager from tabList, binds click listeners and LiveData observers, and requests tabs and menu
 * config when nothing was restored. View model results take three paths: tab lists go to
 * updateTabs, greet lists go to handleBatchGreetList, which adds a BatchSayHiDialog view into the
 * activity's content frame, and say-hi results close that overlay and may open a coin reward
 * dialog. pagerAdapter, tabList, pendingTabIndex and topMenuVisible are saved in
 * onSaveInstanceState, read back in onViewStateRestored and used on the next lazy load.
 */
package com.dalnedex.tt.recommend

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import auth.AuthUtil
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.google.android.material.appbar.AppBarLayout
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.biz.config.menuconfig.UserMenuData
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.home.R
import com.dalnedex.tt.home.api.HomeIndexTabInfo
import com.dalnedex.tt.home.databinding.RecommendFragmentBinding
import com.dalnedex.tt.recommend.home.multigreet.BatchSayHiDialog
import com.dalnedex.tt.recommend.home.multigreet.GetBatchGreetListResp
import com.dalnedex.tt.recommend.search.SearchUserActivity
import com.dalnedex.tt.user.api.IUserApiService
import com.dalnedex.tt.welfare.api.IWelfareApiService
import app.dialog2.BottomMenuDialogData
import app.dialog2.CoinRewardDialog
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.dialog2.MenuDialog
import event.CoinRewardEvent
import event.LocationSettingEvent
import event.MainTabEvent
import event.TabReselectEvent
import kotlin.math.abs
import kvoevent.KvoEvent
import kvo.KvoHelper
import app.network.ServerUrls
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recommend.RecommendTabAdapter
import result.BatchGreetResult
import app.router.AppSchemeHost
import app.router.FMRouter
import app.display.ScreenUtils
import service.ServiceLocator
import chat.CurrentUser
import ui.status.FragmentStatus
import status.showHttpError
import util.func.UnitValue
import statusbar.StatusBarConfig
import text.isNotBlankText
import toast.ToastUtils2
import usermenu.UserMenuConfigManager
import app.util2.ResourceUtils
import app.recommend.RecommendHelper
import app.recommend.RecommendViewModel
import viewutil.isGone
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf

class RecommendFragment : LazyFragment() {
    
    /**
     * Stays null until the first setupViewPager call, and is created only once after that; the
     * handlers that need it return early while it is null.
     */
    private var pagerAdapter: RecommendTabAdapter? = null
    private var giftDialog: CoinRewardDialog? = null
    /**
     * Holds adapter state read from the saved bundle until setupViewPager applies it to the new
     * adapter; it is then cleared so it is applied once.
     */
    private var adapterSaveState: Parcelable? = null
    private var batchSayHiDialog: BatchSayHiDialog? = null
    /**
     * Mirrors the last value passed to setTopMenuVisible, and is saved so onLazyLoad can reapply
     * the bar's visibility after recreation.
     */
    private var topMenuVisible = false
    /**
     * -1 means no pending selection. onLazyLoad applies it only when it is above 0, so a restored
     * index of 0 just leaves the pager on its first page.
     */
    private var pendingTabIndex: Int = -1
    
    /**
     * The binding is inflated with no parent, and because the property is lazy the same view
     * hierarchy is reused for the whole life of this fragment instance.
     */
    private val binding: RecommendFragmentBinding by lazy {
        RecommendFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }
    
    private val viewModel: RecommendViewModel by lazy {
        ViewModelProvider(this)[RecommendViewModel::class.java]
    }
    private val kvoBinder: KvoHelper by lazy { KvoHelper(this) }
    /**
     * Starts empty and is filled from the saved bundle in onViewStateRestored; onLazyLoad uses its
     * emptiness to decide whether to request tabs and menu config.
     */
    private val tabList = ArrayList<HomeIndexTabInfo>()
    
    /**
     * Registered in setupViewPager and unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        
        override fun onPageSelected(position: Int) {
            YFLog.debug(TAG, "onPageSelected $position")
            updateTabHeader(position)
        }
    }
    
    /**
     * Returns without changes when the adapter or the tab info is missing. The discount tip needs
     * both the tab's flag and the id "discount". Search and filter show only on "recommend" or
     * "new_user", so selecting the discount tab hides both icons.
     */
    private fun updateTabHeader(position: Int) {
        val tabInfo = pagerAdapter?.getTabInfo(position) ?: return
        
        // 只有特价tab需要显示
        binding.tvDiscountTips.setVisibleIf(tabInfo.isJoinDiscountTipsVisible && tabInfo.tabId == "discount")
        
        val isNeedShowMenu = tabInfo.tabId == "recommend" || tabInfo.tabId == "new_user"
        
        binding.ivSearch.setNeedVisible(isNeedShowMenu)
        binding.ivFilter.setVisibleIf(isNeedShowMenu)
    }
    
    private fun bindListeners() {
        binding.ivFilter.setOnClickListener {
            showFilterMenu()
        }
        binding.ivSearch.setOnClickListener {
            SearchUserActivity.start(requireActivity())
        }
        binding.tvDiscountTips.setOnClickListener {
            FMRouter.routeByUrlWithDefaults(FMRouter.instance, AppSchemeHost.instance.schemeHost + "/web/internet?url=${ServerUrls.INSTANCE.oddsVideoUrl}", null, 0, 6, null)
        }
        
        // 点击快速匹配启动快速匹配page
        binding.ivBtnRalteDorPair.setOnClickListener {
            FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/call/ralteDorPair", null, 0, 6, null)
        }
        
        // 福利中心
        binding.ivBtnWelfareCenter.setOnClickListener {
            ServiceLocator.get(IWelfareApiService::class.java)?.toWelfareActivity(requireActivity())
        }
        
        // verticalOffset runs from 0 down to -totalScrollRange, so progress runs from 0 to 1. For
        // example, an offset of -50 with a range of 200 gives 0.25, and that fraction is blended
        // with white for the status bar strip.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val progress = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            binding.vStatus.setBackgroundColor(ResourceUtils.blendColor(progress, Color.WHITE))
        })
        binding.tvOpenLocation.setOnClickListener {
            // The banner is hidden right after the request is made, whatever the outcome of the
            // location request.
            viewModel.requestCityLocation()
            binding.vFloatPermissionLocation.setGone()
        }
        // A null or empty tab list shows the error status. Its retry hides the status, shows
        // loading and calls loadRecommendTabs again, which ends back in this observer.
        viewModel.tabs.observe(this) {
            hideLoading()
            if (it.isNullOrEmpty()) {
                FragmentStatus.showErrorStatus(this) {
                    hideStatusLayout()
                    showLoading()
                    viewModel.loadRecommendTabs()
                }
                return@observe
            }
            updateTabs(it)
        }
        // Loading stays visible only when data is true. The newcomer gift call runs on every
        // emission, including failures, in which case the card counts may be null.
        viewModel.batchGreet.observe(this) { result ->
            if (!(result.data == true)) {
                hideLoading()
            }
            handleBatchGreetList(result) // 更新当前打招呼组件 几个头像
            ServiceLocator.get(IUserApiService::class.java)?.showNewComerGiftDialog(
                requireContext(), result.key?.sysFreeCallCards, result.key?.sysFreeMsgCards
            )
        }
        // Hides the overlay's loading first so a failure does not leave it spinning. On failure it
        // shows the error and leaves the overlay open.
        viewModel.sayHi.observe(this) { result ->
            batchSayHiDialog?.hideLoading()
            if (result.isFailure) {
                showHttpError(result.error as HttpErrorRsp?)
                return@observe
            }
            ToastUtils2.instance.showResource(R.string.batch_say_hi_finish)
            
            // The reward amount is read from the overlay's response before it is dismissed; with
            // no overlay or no response it is 0, and no reward dialog follows.
            val rewardAmount = batchSayHiDialog?.mResp?.freeDiamonds ?: 0
            
            // 关闭批量打招呼，展示送金币的弹窗
            batchSayHiDialog?.dismiss()
            
            if (rewardAmount > 0) {
                // 实时建立新的dialog
                giftDialog = CoinRewardDialog(requireContext(), rewardAmount) {
                    EventBus.getDefault().post(CoinRewardEvent())
                    UnitValue.INSTANCE
                }
                giftDialog?.show()
            }
        }
        viewModel.error.observe(this) {
            hideLoading()
            showHttpError(it)
        }
    }
    
    // ViewPager 和 Fragment 初始化
    private fun setupViewPager(tabList: List<HomeIndexTabInfo>) {
        // The adapter is built once. Restored state is applied before the adapter is attached to
        // the pager, and later calls only register the page callback.
        if (pagerAdapter == null) {
            pagerAdapter = RecommendTabAdapter(this, tabList)
            adapterSaveState?.let {
                pagerAdapter?.restoreState(it)
                adapterSaveState = null
            }
            binding.vp.adapter = pagerAdapter
            binding.tabLayout.setViewPager(binding.vp)
        }
        // Runs on every call; onDestroyView holds the matching unregister.
        binding.vp.registerOnPageChangeCallback(pageChangeCallback)
    }
    
    private fun updateTopMenuVisible() {
        // A null answer counts as hidden, and the top bar shows only when both menu entries report
        // shown.
        val batchGreetShow = UserMenuConfigManager.INSTANCE.isMenuShown(6) ?: false
        val ralteDorPairShow = UserMenuConfigManager.INSTANCE.isMenuShown(5) ?: false
        YFLog.debug(TAG, "initTopMenuVisible batchGreetShow=$batchGreetShow, ralteDorPairShow=$ralteDorPairShow")
        setTopMenuVisible(batchGreetShow && ralteDorPairShow)
    }
    
    private fun loadUserMenuConfig() {
        // The fetched data replaces any earlier value under the KVO key. Invalid data hides the
        // top bar outright, while valid data decides visibility from the menu flags.
        val menuData = UserMenuConfigManager.INSTANCE.fetchMenuDataIfExpired()
        kvoBinder.reset("kvo_user_menu_config")
        kvoBinder.put("kvo_user_menu_config", menuData)
        if (menuData.isInvalid()) {
            // 隐藏顶部menu栏
            setTopMenuVisible(false)
        } else {
            updateTopMenuVisible()
        }
    }
    
    /**
     * data == true means greeting is allowed. The cases run in order: allowed but not on the
     * recommend tab returns; a failure shows its error and auth dialog only when greeting is not
     * allowed; no users and not allowed shows a toast; a null key or an empty list while allowed
     * returns. Any other case fills and shows the overlay.
     */
    private fun handleBatchGreetList(result: BatchGreetResult<GetBatchGreetListResp, Boolean, HttpErrorRsp>) {
        val isCanSayHi = (result.data == true) // 获取可以打招呼
        val selectedTabId = CurrentUser.getSelectedTabId()
        if (selectedTabId != "recommend" && isCanSayHi) {
            YFLog.info(TAG, "setBatchGreetList not in recommend tab $selectedTabId")
            return
        }
        if (result.isFailure) {
            if (!isCanSayHi) { // 不可以打招呼 并且请求出错
                showHttpError(result.error) // 就说明失败了，展示事情并且处理认证失败
                val errorCode = result.error?.code ?: 0
                // Only error codes that AuthUtil treats as auth-dialog codes open the auth dialog,
                // with the server message or an empty string as its body.
                if (AuthUtil.INSTANCE.isAuthDialogCode(errorCode)) {
                    AuthUtil.INSTANCE.showAuthDialog(
                        requireContext(), AuthUtil.INSTANCE.getAuthDialogTitle(errorCode), result.error?.message ?: "", errorCode, null, null, null, true, null
                    )
                }
            }
            return
        }
        
        // 没有用户并且不能打招呼
        if (result.key?.userList.isNullOrEmpty() && !isCanSayHi) {
            ToastUtils2.instance.showResource(R.string.no_user_can_say_hi)
            return
        }
        
        if (result.key == null) return
        if (result.key?.userList.isNullOrEmpty() && isCanSayHi) return
        // 初始化生成恭维页面
        if (batchSayHiDialog == null) {
            // Without an attached activity there is no content frame to add the overlay to, so
            // nothing is shown.
            val activity = activity ?: return
            val dialog = BatchSayHiDialog(requireContext())
            dialog.mListener = object : BatchSayHiDialog.Listener {
                override fun onUsersSelected(users: List<UserInfo>) {
                    batchSayHiDialog?.showLoading()
                    viewModel.startBatchGreet(users)
                }
                
                override fun onSayHi(users: Int) {
                    showLeaveConfirmDialog(users)
                }
            }
            
            // 添加弹窗
            val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
            // The overlay is a view added at full size over the content frame. If the root is not
            // a FrameLayout, batchSayHiDialog stays null and the two calls below do nothing.
            if (rootView is FrameLayout) {
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                rootView.addView(dialog, layoutParams)
                batchSayHiDialog = dialog
            }
        }
        
        // 设置dialog
        batchSayHiDialog?.setBatchGreetList(result.key!!)
        batchSayHiDialog?.show()
        
    }
    
    private fun selectTab(position: Int) {
        // Both the tab strip and the pager are set, so the two stay in step even before the page
        // callback fires.
        binding.tabLayout.currentTab = position
        binding.vp.currentItem = position
    }
    
    private fun updateTabs(currentTabList: List<HomeIndexTabInfo>) {
        // Setting the limit to the tab count keeps every tab page alive once it has been created.
        binding.vp.offscreenPageLimit = currentTabList.size
        pagerAdapter?.updateTabList(currentTabList)
        binding.tabLayout.refreshTabs()
        var defaultIndex = 0
        // The last tab flagged default wins. For example, tabs [A(default), B, C(default)] give
        // index 2, and index 0 is skipped because the pager already starts there.
        for ((index, tab) in currentTabList.withIndex()) {
            if (tab.isDefault()) {
                defaultIndex = index
            }
        }
        if (defaultIndex > 0) {
            selectTab(defaultIndex)
        }
        
        // With a single tab, the selected colour equals the unselected one and the indicator
        // height is 0, so the strip looks like a plain title.
        if (currentTabList.size > 1) {
            binding.tabLayout.textSelectColor = ResourceUtils.getColor(R.color.tab_select_text_color)
            binding.tabLayout.indicatorColor = ResourceUtils.getColor(R.color.tab_indicator_color)
        } else {
            binding.tabLayout.textSelectColor = ResourceUtils.getColor(R.color.tab_unselect_text_color)
            binding.tabLayout.indicatorHeight = 0f // 去掉下划线
        }
        binding.tabLayout.textUnselectColor = ResourceUtils.getColor(R.color.tab_unselect_text_color)
    }
    
    override fun createConfigure(): StatusBarConfig {
        // The status bar is made transparent over the content; onLazyLoad sizes vStatus to fill
        // the space behind it.
        val configure = StatusBarConfig(contentView = binding.root)
        configure.setStatusBarColor(Color.TRANSPARENT)
        return configure
    }
    
    override fun isLazyLoadEnabled(isLoadEnabled: Boolean): Boolean {
        // While the overlay is visible, this dismisses it and returns true without asking the base
        // class.
        if (batchSayHiDialog?.isShown == true) {
            batchSayHiDialog?.dismiss()
            return true
        }
        return super.isLazyLoadEnabled(isLoadEnabled)
    }
    
    override fun onLazyLoad() {
        // vStatus is given the status bar height so the content starts below the transparent bar.
        binding.vStatus.layoutParams.height = ScreenUtils.getStatusBarHeight(requireContext())
        // 初始化推荐Tab数据
        setupViewPager(tabList)
        // Reapplies the restored visibility, or false on a first load, before the menu config
        // arrives.
        setTopMenuVisible(topMenuVisible)
        bindListeners()
        // Tabs and menu config are requested only when no tab list was restored.
        if (tabList.isEmpty()) { // 当且仅当 不存在的时候才去加载缓存配置数据
            showLoading()
            viewModel.loadRecommendTabs()
            loadUserMenuConfig()
        }
        if (pendingTabIndex > 0) {
            selectTab(pendingTabIndex)
            pendingTabIndex = -1
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, which outlives the view; the subscribers
        // below still check pageName or the adapter before acting.
        EventBus.getDefault().register(this)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // The reward dialog is dropped along with the view, and the KVO bindings are released.
        giftDialog?.dismiss()
        giftDialog = null
        binding.vp.unregisterOnPageChangeCallback(pageChangeCallback)
        kvoBinder.unbindAll()
    }
    
    override fun onResume() {
        super.onResume()
        YFLog.info(TAG, "onResume")
        // 调用界面的请求数据
        val batchSayHiDialog = this.batchSayHiDialog
        // The greet list is reloaded on each resume unless the overlay exists and is not gone, so
        // an open overlay is not replaced.
        if (batchSayHiDialog == null || batchSayHiDialog.isGone) {
            viewModel.loadBatchGreetList(true)
        }
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        YFLog.info(TAG, "onSaveInstanceState")
        // State is saved only when an adapter exists; the keys match those read in
        // onViewStateRestored.
        pagerAdapter?.let {
            val adapterState = it.saveState()
            outState.putParcelable("adapter_save_state", adapterState)
            outState.putParcelableArrayList("tab_list", ArrayList(it.tabList))
            outState.putInt("tab_index", binding.vp.currentItem)
            outState.putBoolean("top_menu_visible", topMenuVisible)
        }
        super.onSaveInstanceState(outState)
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: MainTabEvent) {
        YFLog.debug(TAG, "onSwitchTab=${event.pageName}")
        // Acts only for the recommend page with a non-blank tab id. Every matching tab is selected
        // in turn, so the last match wins.
        if (event.pageName == "recommend" && event.tabId.isNotBlankText) {
            pagerAdapter?.tabList?.forEachIndexed { index, infoTab ->
                if (infoTab.tabId == event.tabId) {
                    selectTab(index)
                }
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabReselect(event: TabReselectEvent) {
        if (event.pageName != "recommend") return
        val adapter = pagerAdapter ?: return
        // A successful refresh of the current page ends here; otherwise the pager returns to the
        // adapter's default tab if it is not already there.
        if (adapter.tryRefreshFragment(binding.vp.currentItem)) {
            return
        }
        // 已无法刷新当前fragment，将tab切到默认状态下
        val defaultIndex = adapter.defaultTabIndex
        if (binding.vp.currentItem != defaultIndex) {
            selectTab(defaultIndex)
        }
    }
    
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        YFLog.debug(TAG, "onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // A missing adapter state returns early, so the tab list, index and menu flag are
            // restored only when the adapter state and the list are both present.
            val saveState = it.getParcelable<Parcelable>("adapter_save_state") ?: return
            adapterSaveState = saveState
            val tabList = it.getParcelableArrayList<HomeIndexTabInfo>("tab_list") ?: return
            // An empty saved list keeps the current tabList, but the pending index and menu flag
            // are still restored.
            if (tabList.isNotEmpty()) {
                this.tabList.clear()
                this.tabList.addAll(tabList)
            }
            pendingTabIndex = it.getInt("tab_index", 0)
            topMenuVisible = it.getBoolean("top_menu_visible", false)
            YFLog.info(TAG, "onViewStateRestored has cache index=$pendingTabIndex, list=${tabList.size}")
        }
    }
    
    private fun setTopMenuVisible(isTopMenuVisible: Boolean) {
        topMenuVisible = isTopMenuVisible
        // With the scrolling behavior, the content sits below the app bar and scrolls with it;
        // with none, the content fills the layout while the bar is hidden.
        val layoutParams = binding.layoutContent.layoutParams as CoordinatorLayout.LayoutParams
        if (isTopMenuVisible) {
            layoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
        } else {
            layoutParams.behavior = null
        }
        binding.appBarLayout.setVisibleIf(isTopMenuVisible)
    }
    
    // 监听KVO事件，粘性通知时忽略
    @KvoMethodAnnotation(name = "kvo_list", sourceClass = UserMenuData::class)
    fun onUserMenuConfigureChange(event: KvoEvent) {
        // The initial notification is skipped, so only later changes to the menu data recompute
        // the top bar.
        if (event.isInitial) {
            YFLog.debug(TAG, "onUserMenuConfigureChange isStickyNotify")
            return
        }
        updateTopMenuVisible()
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLocationSettingDialog(event: LocationSettingEvent) {
        // When the stored flag is true, the location banner stays hidden.
        if (DataStorage.INSTANCE.getBoolean(R.string.db_has_show_location_setting, false)) return
        binding.vFloatPermissionLocation.setVisible()
    }
    
    /**
     * 展示过滤菜单
     */
    private fun showFilterMenu() {
        val listener = FilterMenuListener()
        // The menu has two entries with ids 0 and 1, and FilterMenuListener passes the picked id
        // to RecommendHelper.
        MenuDialog(
            requireActivity(), listOf(
                BottomMenuDialogData(0, ResourceUtils.getString(R.string.recommend_filter_all), 0, 0f, null, 0, null, 124, null),
                BottomMenuDialogData(1, ResourceUtils.getString(R.string.recommend_filter_can_say_hi), 0, 0f, null, 0, null, 124, null)
            ), listener
        ).show()
    }
    
    // 展示离开时送金币的确认弹窗
    private fun showLeaveConfirmDialog(users: Int) {
        // The coin amount shown is the user count handed in by the overlay's onSayHi callback.
        val leaveMessage = "打完招呼，可获得${users}金币"
        val dialogData = CommonDialogConfig(
            title = "确定要离开吗？", message = leaveMessage, negativeButton = "离开", positiveButton = "打招呼领金币"
        )
        val listener = object : CommonDialog.DialogListener {
            // Leave closes both the confirm dialog and the greeting overlay; the positive button
            // closes only the confirm dialog and confirms the greeting in the overlay.
            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
                batchSayHiDialog?.dismiss()
            }
            
            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                batchSayHiDialog?.clickConfirm()
            }
        }
        CommonDialog(requireContext(), dialogData, listener, "BatchGreetCloseConfirmDialog").show()
    }
    
    class FilterMenuListener : MenuDialog.MenuItemClickListener {
        /**
         * The dialog is dismissed before the chosen menu id is stored through RecommendHelper;
         * this listener does nothing else.
         */
        override fun onMenuItemClick(dialog: MenuDialog, menuData: BottomMenuDialogData) {
            dialog.dismiss()
            RecommendHelper.INSTANCE.setSelectedTabId(menuData.id)
        }
    }
    
    companion object {
        private const val TAG = "RecommendFragment"
    }
}
