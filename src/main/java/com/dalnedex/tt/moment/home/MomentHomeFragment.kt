package com.dalnedex.tt.moment.home

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.biz.redpoint.HomePageRedPointData
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.moment.R
import com.dalnedex.tt.moment.databinding.MomentHomeFragmentBinding
import com.dalnedex.tt.moment.notification.MomentNotificationListActivity
import com.dalnedex.tt.moment.post.PostMomentActivity
import kvoevent.KvoEvent
import kvo.KvoHelper
import app.moment.event.MomentPostSuccessEvent
import app.moment2.MessagePageAdapter
import app.moment2.MomentTabInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.redpoint2.MainRedPointManager
import app.util2.ResourceUtils
import app.display.ScreenUtils
import statusbar.StatusBarConfig
import event.TabReselectEvent
import events.MomentTabChangeEvent
import viewutil.setVisibleIf

/**
 * 说说首页Fragment
 */
class MomentHomeFragment : LazyFragment() {
    /* 标签页适配器 tab adapter */
    private var tabAdapter: MessagePageAdapter? = null
    private val helper = KvoHelper(this)
    /**
     * Inflated on first access, not in onCreateView, because createConfigure already needs
     * binding.root. It uses requireActivity(), so the first access must happen while the fragment
     * is attached.
     */
    private val bindingLazy = lazy {
        MomentHomeFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }
    /**
     * -1 means no tab to restore. restoreTab applies any value of 0 or above.
     */
    private var pendingTabIndex = -1
    private var savedAdapterState: Parcelable? = null

    private val binding: MomentHomeFragmentBinding
        get() = bindingLazy.value


    override fun createConfigure(): StatusBarConfig {
        val config = StatusBarConfig(contentView = binding.root)
        config.setStatusBarColor(Color.WHITE)
        return config
    }

    @KvoMethodAnnotation(sourceClass = HomePageRedPointData::class, name = "kvo_moment_tab")
    fun momentTabRedPoint(event: KvoEvent) {
        val redPoint = MainRedPointManager.getRedPointData().momentTabRedPoint
        // A count of zero or less hides the badge, but the text is still set to that number.
        binding.tvUnread.setVisibleIf(redPoint > 0)
        binding.tvUnread.text = redPoint.toString()
    }

    override fun onLazyLoad() {
        val layoutParams = binding.tabLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the tab layout below the status bar, since the status bar config draws over
        // binding.root.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(requireActivity())
        bindListeners()
        initTabLayout()
    }

    /**
     * Creates the tab layout structure.
     *
     *
     * This method initializes the tab layout with "关注" (Follow) and "推荐" (Recommendation) tabs.
     * It sets up the adapter, binds listeners, and restores any saved state.
     *
     *
     */
    private fun initTabLayout() {
        val positions = listOf(
            MomentTabInfo(1, ResourceUtils.getString(R.string.moment_tab_follow)),
            MomentTabInfo(2, ResourceUtils.getString(R.string.moment_tab_recommend))
        )

        tabAdapter = MessagePageAdapter(this, positions)

        // 如果有保存的状态，恢复适配器
        // If there is a saved state, restore the adapter
        savedAdapterState?.let { state ->
            tabAdapter!!.restoreState(state)
            savedAdapterState = null
        }

        binding.vp.adapter = tabAdapter
        binding.tabLayout.setViewPager(binding.vp)

        // 延迟恢复标签位置
        // Delay the restoration of the tab position
        binding.vp.postDelayed({ this.restoreTab() }, 100)

        binding.tabLayout.setOnTabChangeListener { tabId -> this.postTabSelected(tabId) }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Paired with unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so both calls must stay in matching lifecycle methods.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Releases the binding made in bindListeners.
        helper.unbindAll()
    }

    /**
     * 发布成功，移动到非推荐
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentPostSuccessEvent(momentPostSuccessEvent: MomentPostSuccessEvent) {
        YFLog.debug(TAG, "onMomentLikeEvent $momentPostSuccessEvent")
        // Targets the tab with id 1. Falls back to position 2 when the adapter does not exist yet.
        val position = tabAdapter?.findPositionByTabId(1) ?: 2
        binding.vp.setCurrentItem(position)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        YFLog.info(TAG, "onSaveInstanceState")
        // Nothing is saved before onLazyLoad has created the adapter. The page index is saved only
        // together with the adapter state.
        if (tabAdapter != null) {
            val adapterSaved = tabAdapter!!.saveState()
            outState.putParcelable(STATE_ADAPTER_SAVE, adapterSaved)
            outState.putInt(STATE_TAB_INDEX, binding.vp.currentItem)
        }
        super.onSaveInstanceState(outState)
    }


    /**
     * Handles tab re-selection event.
     * @param event The tab re-selection event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabReselect(event: TabReselectEvent) {
        // 仅当重选的是说说Tab时处理 / Only handle when the re-selected tab is the moment tab
        if (event.pageName == "moment") {
            val adapter = tabAdapter ?: return
            // A re-select that the current page handles (scroll to top or refresh) ends here.
            // Otherwise it moves to position 2.
            if (adapter.handleBackPressed(binding.vp.currentItem)) {
                return
            }
            // 切换到推荐选项 / Switch to recommended option
            if (binding.vp.currentItem != 2) {
                binding.vp.currentItem = 2
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        YFLog.debug(TAG, "onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
        // pendingTabIndex is only taken when adapter state was saved too, which keeps the two in
        // step.
        if (savedInstanceState != null) {
            val savedSavedAdapterState: Parcelable? = savedInstanceState.getParcelable(STATE_ADAPTER_SAVE)
            if (savedSavedAdapterState != null) {
                savedAdapterState = savedSavedAdapterState
                pendingTabIndex = savedInstanceState.getInt(STATE_TAB_INDEX, 0)
                YFLog.info(TAG, "onViewStateRestored has cache index=$pendingTabIndex")
            }
        }
    }

    private fun bindListeners() {
        helper.bind(MainRedPointManager.getRedPointData())

        binding.ivNotification.setOnClickListener { this.openNotificationList(it) }

        binding.svgaBtnPost.setOnClickListener { this.openPostMoment(it) }

    }

    /**
     * Opens the notification list activity.
     * This method is called when the user clicks on the notification button.
     */
    private fun openNotificationList(v: View) {
        MomentNotificationListActivity.start(requireActivity())

    }

    /**
     * Opens the post moment activity.
     * This method is called when the user clicks on the post button.
     */
    private fun openPostMoment(v: View) {
        PostMomentActivity.launch(requireActivity())
    }

    /**
     * 恢复展开的标签
     * Restore the expanded tab
     */
    private fun restoreTab() {
        if (pendingTabIndex >= 0) {
            binding.vp.setCurrentItem(pendingTabIndex)
            // Consumed once, so later calls fall through to the default tab with id 2.
            pendingTabIndex = -1
        } else {
            val position = tabAdapter?.findPositionByTabId(2) ?: 2
            binding.vp.setCurrentItem(position)
        }
    }

    /**
     * Posts the event when a tab is selected.
     */
    private fun postTabSelected(tabId: Int) {
        // Broadcasts the tab id, not the pager position.
        EventBus.getDefault().post(MomentTabChangeEvent(tabId))
    }
    


    companion object {
        private const val STATE_ADAPTER_SAVE = "adapter_save_state"
        private const val STATE_TAB_INDEX = "tab_index"
        private const val TAG = "MomentHomeFragment"
    }
}
