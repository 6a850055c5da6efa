/*
 * Builds the profile tab: a profile header, a settings list with red dots, level, bind code and
 * invite entries, and a status-bar strip that fills in as the page scrolls. Work starts in
 * onLazyLoad, which binds red-point data, sizes the layout, wires the view-model observers and
 * refreshes user info. User data reaches applyUserInfo either from the view model or from an
 * EventBus UserInfoUpdateEvent. applyUserInfo stores the data in kvoHelper, and the methods
 * annotated with UserInfo as their source class update the auth tip, level and bind code. EventBus
 * registration lasts from onCreate to onDestroy, where the kvo bindings are also dropped.
 */
package com.dalnedex.tt.me.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.redpoint2.MainRedPointManager
import app.settings.SettingListener
import app.ui.topbg.TopBgAdjuster
import app.util2.ResourceUtils
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.biz.config.menuconfig.UserMenuData
import com.dalnedex.tt.appbase.biz.redpoint.HomePageRedPointData
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.MeViewModel
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.MeFragmentBinding
import com.dalnedex.tt.me.home.widget.MeScrollerView
import com.dalnedex.tt.pay.api.IPayApiService
import com.dalnedex.tt.user.api.IUserApiService
import kvoevent.KvoEvent
import kvo.KvoHelper
import account.AccountModel
import event.UserInfoUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.status.FragmentStatus
import app.display.ScreenUtils.getStatusBarHeight
import usermenu.UserMenuConfigManager
import service.ServiceLocator
import statusbar.StatusBarConfig

class MeFragment : LazyFragment() {
    /**
     * Created with the fragment itself as owner; onDestroy calls unbindAll on it.
     */
    private val kvoHelper: KvoHelper = KvoHelper(this)
    private val binding: MeFragmentBinding by lazy {
        MeFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }
    private val viewModel: MeViewModel by lazy {
        ViewModelProvider(this).get(MeViewModel::class.java)
    }

    override fun createConfigure(): StatusBarConfig {
        return StatusBarConfig(binding.root).apply {
            setBackgroundColor(ResourceUtils.getColor(R.color.me_home_bg_color))
        }
    }

    override fun onLazyLoad() {
        // The two red-dot handlers below name HomePageRedPointData as their source; this binds the
        // manager's red-point data before the rest of the setup runs.
        kvoHelper.bind(MainRedPointManager.redPointData)
        adjustLayout()
        bindEvents()
        viewModel.refreshUserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        kvoHelper.unbindAll()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        // Runs on every resume, before super.onResume, and passes isLoaded to the view model; the
        // pay service, if present, refreshes cash data on each resume.
        viewModel.onResume(isLoaded)
        super.onResume()
        ServiceLocator.get(IPayApiService::class.java)?.updateUserCashData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdateEvent(event: UserInfoUpdateEvent) {
        YFLog.debug(TAG, "onUserInfoUpdateEvent")
        // Reads the current user from AccountModel, not from the event; with no user, nothing is
        // applied.
        val userInfo = AccountModel.instance.getUserInfo() ?: return
        applyUserInfo(userInfo)
    }

    /**
     * Pushes the profile block down by the status-bar height and gives the status strip that same
     * height. layoutProfile's params must be LinearLayout.LayoutParams, or the cast throws. This
     * method also starts the invite-info and menu-config loads and sizes the top background.
     */
    private fun adjustLayout() {
        (binding.layoutProfile.layoutParams as LinearLayout.LayoutParams).topMargin =
            getStatusBarHeight(requireContext())
        binding.vStatus.layoutParams.height = getStatusBarHeight(requireContext())
        viewModel.loadInviteInfo()
        loadUserMenuConfig()

        TopBgAdjuster.INSTANCE.adjustTopBgHeight(binding.ivTopBg)
    }

    @KvoMethodAnnotation(name = "kvo_app_upgrade", sourceClass = HomePageRedPointData::class)
    private fun isShowUpgradeRedDot(event: KvoEvent) {
        // A null value counts as 0, which hides the dot; any positive value shows it.
        val isShow: Int = event.value as Int? ?: 0
        applySettingRedDot(isShow)
    }

    @KvoMethodAnnotation(name = "kvo_manual_customer_service_unread", sourceClass = HomePageRedPointData::class)
    private fun manualCustomerServiceUnread(event: KvoEvent) {
        val notReadCount: Int = event.value as Int? ?: 0
        applyCustomerServiceRedDot(notReadCount)
    }

    private fun applyCustomerServiceRedDot(notReadCount: Int) {
        binding.layoutSetting.setManualCustomerServiceRedDot(notReadCount)
    }

    private fun applySettingRedDot(isShow: Int) {
        binding.layoutSetting.setShowSettingRedDot(isShow > 0)
    }

    private fun applyUserInfo(userInfo: UserInfo) {
        binding.layoutProfile.setUserInfo(userInfo)
        // Reset followed by put replaces whatever kvoHelper holds under this key with the new
        // UserInfo.
        kvoHelper.reset("kvo_key_user")
        kvoHelper.put("kvo_key_user", userInfo)
        viewModel.updateAuthTip()
        binding.layoutSetting.setUserLevel(userInfo.level)
    }

    @KvoMethodAnnotation(name = "kvo_bank_card", sourceClass = UserInfo::class)
    private fun bankCardUpdate(event: KvoEvent) {
        // Bank card, ID cert, phone and avatar changes all do the same thing: they recompute the
        // auth tip.
        viewModel.updateAuthTip()
    }

    @KvoMethodAnnotation(name = "kvo_id_auth_cert", sourceClass = UserInfo::class)
    fun idAuthUpdate(event: KvoEvent) {
        viewModel.updateAuthTip()
    }

    @KvoMethodAnnotation(name = "kvo_phone", sourceClass = UserInfo::class)
    private fun phoneAuthUpdate(event: KvoEvent) {
        viewModel.updateAuthTip()
    }

    @KvoMethodAnnotation(name = "kvo_avatar_auth", sourceClass = UserInfo::class)
    private fun avatarAuthUpdate(event: KvoEvent) {
        viewModel.updateAuthTip()
    }

    @KvoMethodAnnotation(name = "kvo_level", sourceClass = UserInfo::class)
    fun levelUpdate(event: KvoEvent) {
        // The level is read from AccountModel rather than from the event value; with no user, no
        // update is made.
        val userInfo = AccountModel.instance.getUserInfo()
        userInfo?.let {
            binding.layoutSetting.setUserLevel(it.level)
        }
    }

    @KvoMethodAnnotation(name = "kvo_list", sourceClass = UserMenuData::class)
    fun onUserMenuConfigureChange(event: KvoEvent) {
        // The initial notification is skipped because loadUserMenuConfig already refreshes the
        // menu when the data is valid, so only later changes call refreshMenu.
        if (event.isInitial) {
            YFLog.debug(TAG, "onUserMenuConfigureChange isStickyNotify")
            return
        }

        refreshMenu()
    }

    fun refreshMenu() {
        binding.layoutSetting.refresh()
    }

    private fun loadUserMenuConfig() {
        // The data returned here is stored under the kvo key in every case, but the menu is
        // refreshed now only when isValid holds.
        val userMenuData: UserMenuData = UserMenuConfigManager.INSTANCE.fetchMenuDataIfExpired()
        kvoHelper.reset("kvo_user_menu_config")
        kvoHelper.put("kvo_user_menu_config", userMenuData)
        if (userMenuData.isValid()) {
            refreshMenu()
        }
    }

    @KvoMethodAnnotation(name = "kvo_bind_code", sourceClass = UserInfo::class)
    private fun updateBindCode(event: KvoEvent) {
        // A null bind code is shown as an empty string.
        val code: String = event.value as String? ?: ""
        applyBindCode(code)
    }

    private fun applyBindCode(code: String) {
        binding.layoutSetting.setBindCode(code)
    }

    private fun bindEvents() {
        binding.layoutSetting.mListener = object : SettingListener {
            override fun onRefresh() {
                // Loading stays on screen until checkInHistoryData emits, and that observer hides
                // it before anything else.
                showLoading()
                viewModel.loadCheckInHistory()
            }
        }

        binding.scrollerView.mScrollerListener = object : MeScrollerView.OnScrollListener {
            override fun onScroll(l: Int, t: Int, oldLeft: Int, oldTop: Int) {
                // The scroll offset maps to a ratio capped at 1 over the status-bar height. With a
                // height of 60, t = 30 gives 0.5 and t = 90 gives 1.0. The ratio and white are
                // passed to blendColor to colour the strip.
                var scale: Float = 0f
                val statusBarHeight: Int = getStatusBarHeight(requireContext())
                if (t >= statusBarHeight) {
                    scale = 1.0f
                } else {
                    scale = t.toFloat() / statusBarHeight
                }
                binding.vStatus.setBackgroundColor(
                    ResourceUtils.blendColor(
                        scale,
                        Color.WHITE
                    )
                );
            }
        }

        viewModel.followersAndFans.observe(this) {
            binding.layoutProfile.setFollowersAndFansNumResp(it)
        }
        viewModel.checkInHistoryData.observe(this) {
            hideLoading()
            if (!it.isSuccess) {
                // On failure, the HTTP error, which may be null, goes to FragmentStatus with a
                // generic load-failure message, and no dialog opens.
                FragmentStatus.showHttpError(this, it.error as HttpErrorRsp?, R.string.common_failed_to_load_data)
                return@observe
            }

            // On success the dialog needs the user service, and without it nothing is shown; data
            // must be non-null, because the !! throws otherwise.
            val userApi: IUserApiService = ServiceLocator.get(IUserApiService::class.java) ?: return@observe
            userApi.showCheckInHistoryDialog(
                requireActivity(),
                it.data!! as UserCheckInHistoryResp
            )
        }
        viewModel.userInfoData.observe(this) { userInfo ->
            applyUserInfo(userInfo)
        }
        viewModel.inviteInfo.observe(this) {
            // Each entry is shown only when its flag equals 1; any other value hides it.
            binding.layoutSetting.setInviteCodeVisible(it.inviteCodeVisibility == 1)
            binding.layoutSetting.setInviteInfoVisible(it.inviteActivityVisibility == 1)
        }
        viewModel.authTipData.observe(this) {
            // The pair's first and second values are passed unchanged to setSettingValue.
            binding.layoutSetting.setSettingValue(it.first, it.second)
        }
    }

    companion object {
        private const val TAG = "MeFragment"
    }
}
