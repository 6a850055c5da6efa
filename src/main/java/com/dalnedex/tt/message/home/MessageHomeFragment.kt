/*
 * Hosts the message home screen. It has a tabbed pager whose pages come from the view model, a
 * search button, and a menu button that loads switch configs into a HomeMenuDialog. Setup waits
 * for onLazyLoad, which applies any pager state and tab index saved in onSaveInstanceState and
 * read back in onViewStateRestored, then clears them. Menu and switch results arrive through view
 * model LiveData: toggling a switch calls updateSwitch, and a successful save rebinds the dialog's
 * switches and refreshes the menu icon. EventBus registration spans onCreate to onDestroy and
 * covers do-not-disturb changes and tab reselection.
 */
package com.dalnedex.tt.message.home

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.biz.redpoint.HomePageRedPointData
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.home.api.IHomeIndexApiService
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.api.IConversationApiService
import com.dalnedex.tt.message.databinding.MessageHomeFragmentBinding
import message.RecentContactHelper
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import event.NoDisturbConfigEvent
import event.TabReselectEvent
import kvo.KvoHelper
import kvoevent.KvoEvent
import app.device.MenuItemData
import app.messagedialog.HomeMenuDialog
import app.message.tabs.MessageHomeViewModel
import app.message.tabs.MessagePagerAdapter
import app.message.tabs.MessageWarnChecker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import statusbar.StatusBarConfig
import app.redpoint2.MainRedPointManager
import result.ApiResult
import result.BatchGreetResult
import app.router.FMRouter
import service.ServiceLocator
import status.showHttpError

class MessageHomeFragment : LazyFragment() {

    /**
     * Kept so a switch result can rebind it and onDestroyView can dismiss it; replaced each time
     * menu configs arrive.
     */
    private var menuDialog: HomeMenuDialog? = null

    private val viewModel by lazy { ViewModelProvider(this)[MessageHomeViewModel::class.java] }

    /**
     * Null until onLazyLoad runs; onSaveInstanceState and onTabReselect skip their work while it
     * is null.
     */
    private var adapter: MessagePagerAdapter? = null

    /**
     * Filled in onViewStateRestored and used once in onLazyLoad, then set back to null.
     */
    private var savedAdapterState: Parcelable? = null

    /**
     * -1 means no tab to restore; it is set only together with savedAdapterState.
     */
    private var pendingTabIndex = -1

    /**
     * Uses requireActivity, so the first access must come after the fragment is attached.
     */
    private val binding by lazy { MessageHomeFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false) }

    override fun createConfigure(): StatusBarConfig = StatusBarConfig(binding.root).apply {
        setStatusBarColor(Color.TRANSPARENT)
        setLightStatusBar(true)
    }

    override fun onLazyLoad() {
        RecentContactHelper.INSTANCE.onTabLazyLoad()
        val data = viewModel.buildTabs()
        adapter = MessagePagerAdapter(this, data)
        // The saved pager state is restored before the adapter is attached to the pager.
        savedAdapterState?.let {
            adapter?.restoreState(it)
            savedAdapterState = null
        }
        binding.vp.adapter = adapter
        // A limit equal to the tab count keeps every page alive; with 3 tabs, none is ever
        // destroyed while switching.
        binding.vp.offscreenPageLimit = data.size
        binding.tabLayout.setViewPager(binding.vp)
        // Only indexes above 0 are applied. A saved index of 2 moves the pager to page 2 and
        // resets the value to -1, while a saved 0 is skipped and the value stays 0.
        if (pendingTabIndex > 0) {
            binding.vp.currentItem = pendingTabIndex
            pendingTabIndex = -1
        }
        bindEvents()
        // The menu button passes true instead, and both results reach handleMenuListResult through
        // configs.
        viewModel.loadConfigs(false)
    }

    // region life cycle

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun noDisturbConfigUpdate(event: NoDisturbConfigEvent) {
        YFLog.info("MessageHomeFragment", "noDisturbConfigUpdate")
        // The menu icon reflects do-not-disturb state, so it is reloaded whenever that config
        // changes.
        viewModel.refreshHomeIcon()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Bindings made in bindEvents are dropped with the view, and the menu dialog is closed so
        // it does not outlive it.
        kvoHelper.unbindAll()
        menuDialog?.dismiss()
        menuDialog = null
    }

    override fun onResume() {
        // Before the first lazy load, only onTabLazyLoad has any effect, so onTabResume is
        // skipped.
        if (isLoaded) {
            RecentContactHelper.INSTANCE.onTabResume()
        }
        super.onResume()
        // Runs on every resume, and the dialog appears only when the checker reports a warning.
        showSwitchOffWarnDialog()
        ServiceLocator.get(IConversationApiService::class.java)?.startUpdateUserOnlineTag()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        YFLog.debug("MessageHomeFragment", "onSaveInstanceState")
        adapter?.let {
            val saveState = it.saveState()
            // The pager state and the current tab are written together, and only once the adapter
            // exists.
            outState.putParcelable("adapter_save_state", saveState)
            outState.putInt("tab_index", binding.vp.currentItem)
        }
        super.onSaveInstanceState(outState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabReselect(event: TabReselectEvent) {
        if (event.pageName == "message" && adapter != null) {
            // Reselecting the message tab jumps back to the first page unless the current page has
            // an unread badge; from page 2 without a badge it goes to page 0.
            if (!adapter!!.hasUnreadBadge(binding.vp.currentItem) && binding.vp.currentItem != 0) {
                binding.vp.currentItem = 0
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        YFLog.debug("MessageHomeFragment", "onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
        // tab_index is read only when adapter state exists, which matches how both values are
        // saved.
        savedInstanceState?.getParcelable<Parcelable>("adapter_save_state")?.let {
            savedAdapterState = it
            pendingTabIndex = savedInstanceState.getInt("tab_index", 0)
            YFLog.info("MessageHomeFragment", "onViewStateRestored has cache index=$pendingTabIndex")
        }
    }

    // endregion

    private fun showSwitchOffWarnDialog() {
        if (MessageWarnChecker.INSTANCE.checkStrangerMessageSwitchOffWarn()) {
            CommonDialog(
                requireActivity(),
                CommonDialogConfig(
                    title = "是否接收消息提醒？",
                    message = "建议开启相关消息开关，避免错过更多有趣的灵魂！",
                    positiveButton = "去设置",
                    negativeButtonRes = R.string.common_cancel
                ),
                NewMsgNotifyListener(),
                "checkSwitchOffWarnDialog"
            ).show()
        }
    }

    /**
     * Loading is hidden whether the save succeeded or failed.
     */
    private fun handleToggleResult(result: ApiResult<Boolean, HttpErrorRsp>) {
        hideLoading()
        if (result.isSuccess) {
            menuDialog?.bindSwitches()
            viewModel.refreshHomeIcon()
        } else {
            showHttpError(result.error)
        }
    }

    private fun handleMenuListResult(result: BatchGreetResult<List<MenuItemData>, Boolean, HttpErrorRsp>) {
        if (!result.isSuccess) {
            return
        }
        hideLoading()
        // A successful result can still carry an error, which is shown in place of the menu.
        if (result.error != null) {
            showHttpError(result.error)
            return
        }
        YFLog.debug("MessageHomeFragment", "initGetMenuListResult")
        // The menu items come from result.key, and a null key gives an empty menu.
        menuDialog = HomeMenuDialog(requireActivity(), result.key ?: emptyList(), object : HomeMenuDialog.SwitchListener {
            override fun onSwitchChanged(dialog: HomeMenuDialog, key: String, isChecked: Boolean) {
                // The loading indicator stays until saveResult reaches handleToggleResult.
                showLoading()
                viewModel.updateSwitch(key, isChecked)
            }
        })
        menuDialog?.show()
    }

    private fun bindEvents() {
        binding.ivSearch.setOnClickListener {
            ServiceLocator.get(IHomeIndexApiService::class.java)?.toUserSearch(requireActivity())
        }
        // 新粉丝数监听
        kvoHelper.bind(MainRedPointManager.redPointData)
        // 菜单设置监听
        binding.ivMenu.setOnClickListener {
            showLoading()
            viewModel.loadConfigs(true)
        }
        // These observers are registered in bindEvents, which runs from onLazyLoad.
        viewModel.configs.observe(this) { handleMenuListResult(it) }
        viewModel.saveResult.observe(this) { handleToggleResult(it) }
        viewModel.iconRes.observe(this) { binding.ivMenu.setImageResource(it) }
    }

    @KvoMethodAnnotation(sourceClass = HomePageRedPointData::class, name = "kvo_new_fans_num")
    private fun updateNewFansNum(event: KvoEvent) {
    }

    /**
     * Tied to this fragment; bind is called in bindEvents and unbindAll in onDestroyView.
     */
    private val kvoHelper = KvoHelper(this)

    /**
     * Holds no reference to the fragment; the positive button opens the new-message notification
     * settings route with empty parameters.
     */
    class NewMsgNotifyListener : CommonDialog.DialogListener {

        override fun onPositiveClick(dialog: Dialog) {
            dialog.dismiss()
            FMRouter.instance.routeByUrl("/setting/newMsgNotify", HashMap<String, Any>(), -1)
        }

        override fun onNegativeClick(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    companion object
}
