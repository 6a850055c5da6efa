/*
 * Shows a paged, pull-to-refresh feed of moments for one tab and auto-plays the first video that
 * is mostly on screen. The tabId read from the arguments goes into every refresh and next-page
 * request to MomentListViewModel. Results come back through the momentList observer into
 * handleMomentList, which fills the adapter, sets load-more state and then picks a video to play.
 * Scrolling pauses videos that drop below about two thirds visible, and going idle starts one.
 * Progress of each paused video is kept in the view model's progressMap by momentId, so playback
 * can resume there. EventBus handlers keep the loaded list in step with deletes, likes, comments,
 * posts and greetings.
 */
package com.dalnedex.tt.moment.list

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentListResp
import com.dalnedex.tt.appbase.video.preview.VideoPreviewLayout
import com.dalnedex.tt.appbase.widget.CommonPtrHeader
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.moment.R
import com.dalnedex.tt.moment.api.ui.MomentItemLayout
import com.dalnedex.tt.moment.api.ui.MomentMediaLayout
import com.dalnedex.tt.moment.databinding.MomentListFragmentBinding
import com.dalnedex.tt.moment.detail.MomentInfoActivity
import com.dalnedex.tt.user.api.IUserApiService
import momentevent.MomentCommentDeleteEvent
import app.moment.event.MomentCommentSuccessEvent
import app.moment.event.MomentDeleteEvent
import app.moment.event.MomentPostSuccessEvent
import app.moment.MomentActionMenu
import app.moment.adapter.MomentListAdapter
import app.util2.ResourceUtils
import ui.status.FragmentStatus
import account.AccountModel
import event.GreetSendEvent
import events.MomentLikeEvent
import events.MomentTabChangeEvent
import result.BatchGreetResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics
import app.display.DensityUtils
import service.ServiceLocator
import statusbar.StatusBarConfig

class MomentListFragment : LazyFragment()  {

    /**
     * Created on first use and kept for the fragment object's lifetime; its root is handed to
     * StatusBarConfig in createConfigure as the content view.
     */
    private val binding by lazy { MomentListFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false) }
    /**
     * Scoped to this fragment, so progressMap and the live data observed in bindEvents belong to
     * this fragment's ViewModelStore.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(MomentListViewModel::class.java) }


    // ========================================================================================
    // 视频播放(暂停)控制
    // ========================================================================================
    private var lastPlayingVideoLayout: VideoPreviewLayout? = null

    /**
     * Passed to the adapter's constructor below, so it has to be declared first, because Kotlin
     * runs property initialisers top to bottom.
     */
    private val itemListener = object : MomentItemLayout.MomentItemListener {
        override fun onMediaClick() {
            // Reloads the first page of the current tab.
            viewModel.refreshMoments(tabId)
        }

        override fun onSayHiClick(item: Moment) {
            val userInfo = item.user ?: return
            // The loading overlay shown here is cleared by the greetUser observer in bindEvents.
            if (viewModel.checkCanGreet(requireActivity(), userInfo)) {
                showLoading()
            }
        }

        override fun onLikeClick(item: Moment) {
            // Opens the detail screen with commenting enabled.
            MomentInfoActivity.start(requireActivity(), item.id, item, enableComment = true)
        }

        override fun onCommentClick(item: Moment) {

            // Captured before the local flip so the request carries the new state: a moment not
            // yet liked sends 1, a liked one sends 0.
            val needsLike = !item.isLiked()

            // The item's own like state is changed before toggleLike is called.
            if (item.isLiked()) {
                item.updateUnlike()
            } else {
                item.updateLike()
            }

            viewModel.toggleLike(item, if (needsLike) 1 else 0)
        }

        override fun onMediaItemClick(item: Moment, position: Int, images: List<IThumbViewInfo>) {
            // Stops inline playback and saves its progress before the full-screen preview takes
            // over.
            pauseVisibleVideos()
            // A non-empty video field selects the video previewer, otherwise the image previewer;
            // each path logs its own analytics event.
            if (!item.video.isNullOrEmpty()) {
                //阅读视频
                ServiceLocator.get(IUserApiService::class.java)?.previewVideo(requireActivity(), images, position, item.uid, item.user)
                Analytics.logEvent("MomentVideoDetailScan")
            } else {
                ServiceLocator.get(IUserApiService::class.java)?.previewImages(requireActivity(), images, position, item.uid, item.user)
                Analytics.logEvent("MomentPictureDetailScan")
            }
        }

        override fun onUserClick(item: Moment) {
            ServiceLocator.get(IUserApiService::class.java)?.toUserInfoActivity(requireActivity(), item.uid, item.user)
        }

        override fun onShareClick(item: Moment) {
            showMomentOptions(item)
        }

        override fun onContentClick(item: Moment): Boolean {
            MomentInfoActivity.start(requireActivity(), item.id, item)
            return true
        }
    }

    /**
     * Built when the fragment object is built, using itemListener, but attached to the
     * RecyclerView only in onLazyLoad.
     */
    private val adapter = MomentListAdapter(false, true, itemListener)

    /**
     * Defaults to 2 and is replaced from the arguments in onCreateView. Tab 1 reloads after a new
     * post, and tab 2 lets the back key trigger a refresh.
     */
    private var tabId = 2

    /**
     * Called after a first-page load and after a delete, so the empty state matches what the
     * adapter holds at that moment.
     */
    fun updateEmptyView() {
        if (adapter.data.isEmpty()) {
            binding.layoutEmpty.showContent(R.drawable.app_empty_icon, "您关注的人还没有发表动态哦~\n 去精选动态看看吧~")
        } else {
            binding.layoutEmpty.hide()
        }
    }

    private fun bindEvents() {

        viewModel.momentList.observe(this) { handleMomentList(it) }

        // The refresh header is full width and 60dp tall, converted to pixels.
        binding.layoutSrl.setRefreshHeader(CommonPtrHeader(requireContext()), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(60f))
        binding.layoutSrl.setOnRefreshListener { viewModel.refreshMoments(tabId) }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            MomentInfoActivity.start(requireActivity(), item.id, item)
        }

        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemLongClickListener false
            showMomentOptions(item)
            true
        }

        // Asks for the next page of the same tab; the result comes back through the momentList
        // observer like a refresh does.
        adapter.setOnLoadMoreListener({ viewModel.loadNextPage(tabId) }, binding.recyclerView)

        // Clears the loading shown when a delete started; only a failed delete produces a toast.
        viewModel.deleteMomentResult.observe(this) { resp ->
            hideLoading()
            if (!resp.isSuccess) {
                FragmentStatus.showErrorToast(
                    this,
                    resp.error as HttpErrorRsp,
                    ResourceUtils.getString(R.string.common_failed_to_load_data)
                )
            }
        }

        // A null result only clears loading. Otherwise a chat with the greeted user opens, unless
        // the current account reports as female.
        viewModel.greetUser.observe(this) { resp ->
            hideLoading()
            resp ?: return@observe
            val account = AccountModel.instance.userInfo
            if (account?.isFemale() != true) {
                ServiceLocator.get(IMessageApiService::class.java)?.toChat(requireActivity(), resp.uid, resp.imAccId, resp, "moment")
            }
        }

        viewModel.error.observe(this) {
            hideLoading()
            FragmentStatus.showHttpError(this, it, R.string.common_failed_to_load_data)
        }
    }

    private fun addScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Dragging or settling pauses only videos under the visibility threshold, so a video
            // that is still mostly visible keeps playing; idle chooses what to play.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        playCenterVideo()
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        pauseOffscreenVideos()
                    }
                }
            }
        })
    }

    /**
     * Pauses every video in the visible rows however little of it shows. A finished video stores
     * progress 0, so it starts from the beginning next time.
     */
    private fun pauseVisibleVideos() {
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        for (position in firstVisiblePosition..lastVisiblePosition) {
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            // Only rows whose media layout has children are examined, and non-video children are
            // skipped.
            viewHolder?.itemView?.findViewById<MomentMediaLayout>(R.id.layoutImageLayout)
                ?.takeIf { it.childCount != 0 }
                ?.children
                ?.forEach { child ->
                    if (child is VideoPreviewLayout) {
                        val progress = if (child.completed) 0 else child.getCurrentProgress()
                        viewModel.progressMap[child.momentId] = progress
                        child.pauseAndShowCover(true)
                    }
                }
        }
    }

    /**
     * Same walk as pauseVisibleVideos, but pauses only videos that are hidden or under 66%
     * visible.
     */
    private fun pauseOffscreenVideos() {
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        for (position in firstVisiblePosition..lastVisiblePosition) {
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            viewHolder?.itemView?.findViewById<MomentMediaLayout>(R.id.layoutImageLayout)
                ?.takeIf { it.childCount != 0 }
                ?.children
                ?.forEach { child ->
                    if (child is VideoPreviewLayout) {
                        val bounds = Rect()
                        val isVisible = child.getGlobalVisibleRect(bounds)
                        // 检查可见区域是否小于视频高度的66%或完全不可见
                        val visibleHeight = bounds.height()
                        // Example: with videoHeight 600 the threshold is 396 px, so 300 visible
                        // pixels pauses the video and 400 leaves it playing.
                        if (!isVisible || visibleHeight < child.videoHeight * 0.66f) {
                            val progress = if (child.completed) 0 else child.getCurrentProgress()
                            viewModel.progressMap[child.momentId] = progress
                            child.pauseAndShowCover(true)
                        }
                    }
                }
        }
    }

    /**
     * Chooses the first video from top to bottom that is at least 66% visible, not necessarily the
     * one nearest the centre.
     */
    private fun playCenterVideo() {

        // With no attached rows there is nothing to play or pause.
        if (binding.recyclerView.childCount == 0) {
            return
        }

        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        var targetChild: VideoPreviewLayout? = null

        // The label lets the inner loop stop both loops at the first qualifying video.
        loop@ for (position in firstVisiblePosition..lastVisiblePosition) {
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position) ?: continue
            val layout = viewHolder.itemView.findViewById<MomentMediaLayout>(R.id.layoutImageLayout)
                ?.takeIf { it.childCount != 0 } ?: continue
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i) as? VideoPreviewLayout ?: continue
                val bounds = Rect()
                val isVisible = child.getGlobalVisibleRect(bounds)
                val visibleHeight = bounds.height()
                if (isVisible && visibleHeight >= child.videoHeight * 0.66f) {
                    targetChild = child
                    YFLog.debug(
                        "MomentListFragment",
                        "当前播放item为i${position}"
                    )
                    break@loop
                }
            }
        }

        // When no video is visible enough, all visible videos are paused and nothing starts.
        if (targetChild == null) {
            pauseVisibleVideos()
            return
        }

        YFLog.debug(
            "MomentListFragment",
            "lastPlayingVideoLayout = ${lastPlayingVideoLayout?.momentId}, targetChild = ${targetChild.momentId}"
        )
        // The same moment still playing means no change, which avoids a pause-and-restart on every
        // idle scroll.
        if (targetChild.momentId == lastPlayingVideoLayout?.momentId && lastPlayingVideoLayout?.isPlaying() == true) {
            return
        }

        // 暂停所有可视化视频，记录进度并显示封面图
        pauseVisibleVideos()

        // 开始播放新视频
        lastPlayingVideoLayout = targetChild
        // A moment with no saved progress starts at 0.
        val progress = viewModel.progressMap[targetChild.momentId] ?: 0
        targetChild.startPlayback(progress)
        Analytics.logEvent("MomentListVideoExposure")
        YFLog.debug("MomentListFragment", "播放 momentId=${targetChild.momentId}，进度=$progress")
    }

    /**
     * Also gates the back-key refresh. It is false before the first result and after a first-page
     * failure with an empty list.
     */
    private var canLoadMore = true

    private fun setCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
        binding.layoutSrl.setEnableLoadMore(canLoadMore)
    }

    /**
     * resp.key holds the page number that was requested, and 1 means a refresh.
     */
    private fun handleMomentList(resp: BatchGreetResult<Int, MomentListResp?, HttpErrorRsp?>) {

        // Every result ends the refresh animation and the loading overlay, and re-enables
        // load-more before branching.
        binding.layoutSrl.finishRefresh()
        hideLoading()
        hideStatusLayout()
        setCanLoadMore(true)

        val pageNo = resp.key
        val responseSuccess = resp.isSuccess

        if (responseSuccess) {
            val items = resp.data?.data ?: mutableListOf()
            val totalPage = resp.data?.totalPage ?: 0

            // Page 1 replaces the list. A later page is appended, or used as the whole list when
            // the adapter is empty.
            when {
                pageNo == 1 -> {
                    adapter.setList(items)
                    updateEmptyView()
                }

                adapter.itemCount > 0 -> adapter.addData(items)
                else -> adapter.setList(items)
            }

            // Example: page 3 with totalPage 3 ends load-more, and page 2 of 3 allows another. A
            // missing totalPage becomes 0, so any page ends it.
            updateLoadMoreState(pageNo, totalPage)
        } else if (pageNo == 1) {

            // A failed refresh keeps existing rows and shows a toast only; the early return also
            // skips playCenterVideo.
            val dataList = adapter.data
            if (dataList.isNotEmpty()) {
                FragmentStatus.showHttpError(this, resp.error, R.string.common_failed_to_load_data)
                return
            }
            // With nothing to show, an error status appears whose retry reloads page 1, and
            // load-more stays off until a result arrives.
            FragmentStatus.showErrorStatus(this) {
                showLoading()
                viewModel.refreshMoments(tabId)
            }
            setCanLoadMore(false)
        } else {
            adapter.loadMoreFail()
        }

        // Posted so the new rows are laid out before visible videos are searched.
        binding.recyclerView.post { playCenterVideo() }
    }


    private fun updateLoadMoreState(page: Int, totalPage: Int) {
        if (page >= totalPage) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    private fun showMomentOptions(item: Moment) {
        // The delete callback receives the moment and shows loading; the deleteMomentResult
        // observer clears it.
        MomentActionMenu.instance.showMomentMenu(
            requireActivity() as BaseActivity,
            item,
            {
                showLoading()
                viewModel.deleteMoment(it.id)
            },
            { showReportDialog(item) }
        )
    }

    /**
     * 返回键处理
     *
     */
    fun handleBackPressed(): Boolean {

        // Not at the top: jump back to it and refresh, unless a load is running or load-more is
        // disabled. The key press is consumed either way.
        if (binding.recyclerView.canScrollVertically(-1)) {
            binding.recyclerView.scrollToPosition(0)
            if (!binding.layoutSrl.isLoading && canLoadMore) {
                binding.layoutSrl.autoRefresh()
            }
            return true
        }

        // 情况2：tabId 为 2 且允许下拉刷新
        if (tabId == 2 && canLoadMore) {
            // Already at the top on tab 2: refresh and consume the key, but only when load-more is
            // enabled.
            binding.layoutSrl.autoRefresh()
            return true
        }

        // 情况3：其他情况返回false执行默认返回
        return false
    }

    private fun showReportDialog(item: Moment) {
        // The loading shown here is cleared in the dialog callback. The callback returns false and
        // skips hideLoading when the fragment is no longer added.
        showLoading()
        ServiceLocator.get(IMixApiService::class.java)?.showReportListDialog(
            requireActivity(),
            "moment",
            item.uid,
            item.id.toString()
        ) {
            if (!isAdded) {
                false

            } else {
                hideLoading()
                true
            }
        }
    }

    // ========================================================================================
    // Lifecycle
    // ========================================================================================


    companion object {}


    /**
     * No title data is set, so the status bar config carries only the content view.
     */
    override fun createConfigure(): StatusBarConfig {
        val config = StatusBarConfig(contentView = binding.root)
        config.setTitleData(null)
        return config
    }

    /**
     * Also hides the empty view; handleMomentList calls updateEmptyView again after a first page.
     */
    override fun hideStatusLayout() {
        super.hideStatusLayout()
        binding.layoutEmpty.hide()
    }

    /**
     * Observers are bound and the adapter attached before the first request. Load-more stays off
     * until handleMomentList turns it back on.
     */
    override fun onLazyLoad() {
        bindEvents()
        binding.recyclerView.adapter = adapter
        setCanLoadMore(false)

        showLoading()
        viewModel.refreshMoments(tabId)
        addScrollListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registration here pairs with unregistering in onDestroyView, so handlers run only while
        // the view exists.
        EventBus.getDefault().register(this)
        // Bundle.getInt returns 0 for a missing key, so 2 is used only when there are no arguments
        // at all.
        tabId = arguments?.getInt("tab_id") ?: 2
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    override fun onPause() {
        super.onPause()
        // Saves progress of all visible videos and pauses them when the fragment leaves the
        // foreground.
        pauseVisibleVideos()
    }

    ///////////////////////////////////////////////////////////////////////////
    // EventBus
    ///////////////////////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        YFLog.debug("MomentListFragment", "onMomentDeleteEvent $event, ${isLoaded()}")
        // Until the fragment reports loaded, list events are ignored and a later refresh supplies
        // fresh data.
        if (!isLoaded()) return
        // Finds the row index by moment id; removing it also updates the empty state.
        val item = adapter.data.withIndex().find { i -> i.value.id == event.momentId }
        if (item != null) {
            adapter.removeAt(item.index)
            updateEmptyView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentLikeEvent(event: MomentLikeEvent) {
        YFLog.debug("MomentListFragment", "onMomentLikeEvent $event, ${isLoaded()}")
        if (!isLoaded()) return
        val item = adapter.data.find { i -> i.id == event.momentId }
        // The event's operate value is applied to the matching item's like state.
        item?.tryUpdateLikeStatusWithOperate(event.operate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentPostSuccessEvent(event: MomentPostSuccessEvent) {
        YFLog.debug("MomentListFragment", "onMomentLikeEvent $event, ${isLoaded()}")
        if (!isLoaded()) return
        // Only tab 1 jumps to the top and reloads after a new post.
        if (tabId == 1) {
            binding.recyclerView.scrollToPosition(0)
            viewModel.refreshMoments(tabId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: GreetSendEvent) {
        // Runs without the loaded check. Every row whose uid is among the greeted uids is marked
        // as able to chat privately, and an empty adapter makes this a no-op.
        for (item in adapter.data) {
            for (uid in event.uids) {
                if (item.uid == uid) {
                    item.user?.updateCanPrivateChat(true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPostSuccessEvent(event: MomentCommentSuccessEvent) {
        YFLog.debug("MomentListFragment", "onCommentPostSuccessEvent $event, ${isLoaded()}")
        if (!isLoaded()) return
        // Moment ids are treated as unique, so the first match gets the count and the loop stops.
        for (item in adapter.data) {
            if (item.id == event.momentId) {
                item.incCommentNum()
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDeleteEvent(event: MomentCommentDeleteEvent) {
        YFLog.debug("MomentListFragment", "onCommentPostSuccessEvent $event")
        if (!isLoaded()) return
        // Mirrors the comment-success handler by decrementing the first matching moment's comment
        // count.
        for (item in adapter.data) {
            if (item.id == event.momentId) {
                item.decCommentNum()
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentTabChangeEvent(event: MomentTabChangeEvent) {
        YFLog.debug("MomentListFragment", "onMomentTabChangeEvent $event")
        // The event's tab id is one lower than tabId, so an event with tabId 1 matches this
        // fragment when tabId is 2. Any other tab pauses this list's visible videos.
        val tab = event.tabId + 1;
        if (tab != tabId) { //不是当前tab,暂停
            pauseVisibleVideos()
        }
    }


}
