/*
 * Shows a two-column grid of recommended users for one tab, whose id, view type and banner slot
 * are read from the fragment arguments in onCreateView. onLazyLoad attaches the adapter, grid
 * layout and listeners, then asks the view model for the first page. The view model's LiveData for
 * pages, banners, the discount card, the free-ticket count and greeting results feed the adapter,
 * which also receives banner and discount rows. After each page is applied, and whenever scrolling
 * stops, updateVideoPlayback picks which visible cells play avatar video and records them in
 * playingHolder and secondPlayingHolder, while pauseAllVideos and playHolder swap each cell's
 * image and video views. EventBus subscriptions, live from onCreateView to onDestroyView, refresh
 * the list or update items in place.
 */
package com.dalnedex.tt.recommend.list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo
import com.dalnedex.tt.appbase.widget.CommonPtrHeader
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.base.ui.widget.YFImageView
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData
import com.dalnedex.tt.home.R
import com.dalnedex.tt.home.api.HomeIndexUserInfo
import com.dalnedex.tt.home.api.RecommendData
import com.dalnedex.tt.home.databinding.RecommendUserListFragmentBinding
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.recommend.widget.UserAvatarVideoShow
import com.dalnedex.tt.user.api.IUserApiService
import account.AccountModel
import analytics.Analytics
import app.config.AppConfigModel
import statusbar.StatusBarConfig
import app.display.DensityUtils
import app.display.ScreenUtils
import event.GreetSendEvent
import event.PersonalizedSwitchEvent
import event.VideoCallPriceEvent
import app.recommend.RecommendFilterEvent
import recommend.BeautyViewHolder
import recommend.NormalListViewHolder
import recommend.RecommendAdapter
import app.util2.ResourceUtils
import service.ServiceLocator
import status.showHttpError
import text.isNotBlankText
import toast.ToastUtils2
import app.userconfig.UserConfigModel
import app.recycler.AttachAwareHolder
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserListFragment : LazyFragment() {
    /**
     * Inflated on first access with the activity's inflater and no parent; createConfigure hands
     * its root to the status bar config as the content view.
     */
    private val binding by lazy { RecommendUserListFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false) }
    /**
     * Scoped to this fragment, so the list state and requests live as long as the fragment does.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(UserListViewModel::class.java) }
    /**
     * Created on first use; item taps go to handleItemAction, and a cell's intercept flag is
     * passed straight to the RecyclerView.
     */
    private val adapter by lazy {
        RecommendAdapter(
            object : RecommendAdapter.RecommendListener {
                override fun onItemClick(data: RecommendData) {
                    handleItemAction(data)
                }

                override fun onTouchChanged(intercept: Boolean) {
                    binding.recyclerView.setDownRequestDisallowInterceptTouchEvent(intercept)
                }
            }
        )
    }

    /**
     * Cells whose video was last started by updateVideoPlayback; new candidates are compared
     * against them so unchanged cells keep playing without a restart. Only the discount tab sets
     * the second one, and pauseAllVideos(true) clears both.
     */
    private var playingHolder: AttachAwareHolder<RecommendData>? = null
    private var secondPlayingHolder: AttachAwareHolder<RecommendData>? = null

    /**
     * Read from the arguments and passed to the view model together with the tab id before the
     * first request.
     */
    private var tabViewType: Int = 0
    /**
     * Null means no banner result has arrived yet, and loadBannersIfNeeded requests banners only
     * while it is null; an empty result is stored as an empty list and stops further requests.
     */
    private var banners: List<AppBannerInfo>? = null
    /**
     * The first discount card received is kept here and placed at index 0 of every later first
     * page; later emissions are merged into it instead of replacing it.
     */
    private var discountModule: RecommendData? = null

    /**
     * Mirrors the swipe-refresh state so handleTabReselect can check it; change it only through
     * setRefreshEnabled so the two stay in step.
     */
    private var refreshEnabled: Boolean = true

    /**
     * Posted one second after a non-empty first page and cancelled on every scroll state change,
     * so exposure is reported only once the list has stayed still.
     */
    private val exposureTask = Runnable { reportExposure("task") }

    /**
     * Only "recommend" and "discount" enable video playback; only "recommend" loads banners and
     * shows the personalization-off layout.
     */
    private var tabId: String = ""

    /**
     * -1 means no banner slot; the banner observer inserts a row only when this is zero or more.
     */
    private var bannerPosition: Int = -1

    /**
     * Picks the cells that play video. It runs only when the config flag is on, the tab is
     * recommend or discount, and the layout is a grid. Scanning visible positions from the top,
     * the first video cell whose top edge lies at or below the threshold plays, and the method
     * returns there. Video cells above the threshold are only remembered as candidates, the last
     * one seen winning, and they are used when no cell reaches the threshold.
     */
    fun updateVideoPlayback() {
        if (!AppConfigModel.INSTANCE.getConfig().isRecommendDiscountListVideoShow) return
        if (tabId != "recommend" && tabId != "discount") return
        val layoutManager = binding.recyclerView.layoutManager
        val gridLayoutManager = layoutManager as? GridLayoutManager
        if (gridLayoutManager != null) {
            var newPlayingHolder: AttachAwareHolder<RecommendData>? = null
            var newSecondPlayingHolder: AttachAwareHolder<RecommendData>? = null

            var firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition()
            // For example, on a 2400 px tall screen the threshold is 300 px on the discount tab
            // and 480 px on the recommend tab, measured from the top of the screen.
            val topThirdThreshold = if (tabId == "discount") (ScreenUtils.getScreenHeight() / 8) else (ScreenUtils.getScreenHeight() / 5)
            YFLog.debug(TAG, "topThirdThreshold = $topThirdThreshold")

            // Syncs each cell's image and video views to its player's real state before choosing
            // new cells, so cells whose video stopped on their own show their image again.
            updateMediaVisibility()

            while (firstVisiblePosition <= lastVisiblePosition) {
                val holder = binding.recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition)

                val beautyViewHolder: AttachAwareHolder<RecommendData>? = when (tabId) {
                    "recommend" -> holder as? NormalListViewHolder
                    "discount" -> holder as? BeautyViewHolder
                    else -> return
                }

                // Positions with no bound holder, or whose holder is not the tab's video cell
                // type, such as banner rows, are stepped over one position at a time.
                if (holder != null && beautyViewHolder != null) {
                    if (tabId == "discount") {
                        // the discount tab is handled row by row, two items per row
                        if (firstVisiblePosition % 2 != 0) {
                            firstVisiblePosition++
                            continue
                        }

                        // A right-hand cell beyond the last visible position is treated as absent.
                        val rightViewHolder =
                            if (firstVisiblePosition + 1 <= lastVisiblePosition) {
                                binding.recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition + 1) as? BeautyViewHolder
                            } else null

                        val leftUrl = (beautyViewHolder as? BeautyViewHolder)?.getPayload()?.userInfo?.videoUrl.isNotBlankText
                        val rightUrl = rightViewHolder?.getPayload()?.userInfo?.videoUrl.isNotBlankText

                        // Rows where neither cell has a video URL are skipped as a whole row.
                        if (leftUrl || rightUrl) {
                            val location = IntArray(2)
                            beautyViewHolder.itemView.getLocationOnScreen(location)
                            val holderY = location[1]
                            // This row has reached the threshold, so its cells that have video
                            // play and the scan ends.
                            if (holderY >= topThirdThreshold) {
                                val videoList = mutableListOf<AttachAwareHolder<RecommendData>?>()
                                if (leftUrl) videoList.add(beautyViewHolder)
                                if (rightUrl) videoList.add(rightViewHolder)
                                // At the very bottom, every later visible discount cell with a
                                // video also plays. bottomPlaybackStarted makes this bulk start
                                // happen once, until scrolling away from the bottom or onResume
                                // clears the flag. The tracked holders are not updated on this
                                // path.
                                if (!binding.recyclerView.canScrollVertically(1)) {
                                    if (!bottomPlaybackStarted) {
                                        bottomPlaybackStarted = true
                                        for (i in (firstVisiblePosition + 2)..lastVisiblePosition) {
                                            val h = binding.recyclerView.findViewHolderForAdapterPosition(i) as? BeautyViewHolder
                                            val url = h?.getPayload()?.userInfo?.videoUrl.isNotBlankText
                                            if (url) videoList.add(h)
                                        }
                                        setHolderList(videoList)
                                    }
                                    return
                                }
                                // Clearing the flag here lets the bulk start run again the next
                                // time the list reaches the bottom.
                                bottomPlaybackStarted = false
                                // Playback restarts only when the pair changed; for example, a
                                // small scroll that keeps the same row at the threshold leaves
                                // both videos running.
                                if (playingHolder != videoList.getOrNull(0) || secondPlayingHolder != videoList.getOrNull(1)) {
                                    playingHolder = videoList.getOrNull(0)
                                    secondPlayingHolder = videoList.getOrNull(1)
                                    setHolderList(videoList)
                                }
                                return
                            } else {
                                // A row above the threshold only supplies candidates: the left
                                // cell if it has video, and the right cell only if its own top
                                // edge is also above the threshold.
                                if (leftUrl) newPlayingHolder = beautyViewHolder
                                if (rightUrl) {
                                    val rightLocation = IntArray(2)
                                    rightViewHolder?.itemView?.getLocationOnScreen(rightLocation)
                                    val rightHolderY = rightLocation[1]
                                    if (rightHolderY < topThirdThreshold) newSecondPlayingHolder = rightViewHolder
                                }
                            }
                        }
                        // Advances a whole row, because both cells of this row have been handled.
                        firstVisiblePosition += 2
                        continue
                    } else {
                        // recommend tab
                        val videoUrl = beautyViewHolder.getPayload()?.userInfo?.videoUrl
                        // On the recommend tab each video cell is judged on its own, one position
                        // at a time.
                        if (!videoUrl.isNullOrEmpty()) {
                            val location = IntArray(2)
                            beautyViewHolder.itemView.getLocationOnScreen(location)
                            val holderY = location[1]
                            if (holderY >= topThirdThreshold) {
                                // While the list can still scroll down, only this cell plays, and
                                // it is not restarted if it is already the tracked holder.
                                if (binding.recyclerView.canScrollVertically(1)) {
                                    if (playingHolder != beautyViewHolder) {
                                        playingHolder = beautyViewHolder
                                        playHolders(beautyViewHolder)
                                    }
                                    return
                                } else {
                                    // At the bottom, the cell that crossed the threshold plays
                                    // along with every later visible cell that has a video URL.
                                    val videoList = mutableListOf<AttachAwareHolder<RecommendData>?>()
                                    videoList.add(beautyViewHolder)
                                    for (i in (firstVisiblePosition + 1)..lastVisiblePosition) {
                                        val h = binding.recyclerView.findViewHolderForAdapterPosition(i) as? BeautyViewHolder
                                        val url = h?.getPayload()?.userInfo?.videoUrl.isNotBlankText
                                        if (url) videoList.add(h)
                                    }
                                    setHolderList(videoList)
                                    return
                                }
                            } else {
                                // 未顶过阈值，候选更新 playingHolder
                                newPlayingHolder = beautyViewHolder
                            }
                        }
                    }
                }
                // Moves to the next position; rows on the discount tab advance by themselves and
                // skip this step.
                firstVisiblePosition++
            }
            // No row reached the threshold, so the last candidate pair plays if it differs from
            // the tracked pair. A pair of nulls still pauses every visible video, because
            // playHolders pauses before it plays.
            if (tabId == "discount") {
                if (playingHolder != newPlayingHolder || secondPlayingHolder != newSecondPlayingHolder) {
                    playingHolder = newPlayingHolder
                    secondPlayingHolder = newSecondPlayingHolder
                    playHolders(newPlayingHolder, newSecondPlayingHolder)
                }
            } else if (newPlayingHolder != null && playingHolder != newPlayingHolder) {
                playingHolder = newPlayingHolder
                pauseAllVideos()
                playHolders(newPlayingHolder)
            }
        }
    }

    /**
     * Set once the first page has been laid out; onResume restarts video only after this, so it
     * never searches an empty grid.
     */
    private var layoutReady = false
    /**
     * Guards the bulk start of all bottom videos in updateVideoPlayback so it runs once per visit
     * to the bottom.
     */
    private var bottomPlaybackStarted = false

    /**
     * Banners are requested only on the recommend tab and only while no banner result has been
     * stored.
     */
    fun loadBannersIfNeeded() {
        if (tabId == "recommend") {
            if (banners == null) {
                viewModel.loadBanners()
            }
        }
    }

    /**
     * Logs the click, then acts on the item's action value. ACTION_NONE shows the server's text,
     * or a default string when that text is empty. The chat and profile actions open screens
     * through located services, and a null service skips the navigation. Any other action value,
     * or a null userInfo, does nothing after the log call.
     */
    fun handleItemAction(data: RecommendData) {
        Analytics.logEvent("MainRecommendUserClick")

        val indexUserInfo = data.userInfo ?: return
        val action = indexUserInfo.action
        if (action == HomeIndexUserInfo.ACTION_NONE) {
            if (data.userInfo?.noActionToast.isNullOrEmpty()) {
                ToastUtils2.instance.showResource(R.string.recommend_list_no_action_toast)
            } else {
                ToastUtils2.instance.showText(indexUserInfo.noActionToast)
            }
        } else if (action == HomeIndexUserInfo.ACTION_CHAT) {
            ServiceLocator.get(IMessageApiService::class.java)
                ?.toChat(requireActivity(), indexUserInfo.uid, indexUserInfo.imAccId, data.baseUserInfo, "recommend_list")
        } else if (action == HomeIndexUserInfo.ACTION_USER_INFO) {
            ServiceLocator.get(IUserApiService::class.java)
                ?.toUserInfoActivity(requireContext(), indexUserInfo.uid, data.baseUserInfo)
        } else if (action == HomeIndexUserInfo.ACTION_VIDEO_CALL) {
            startVideoCall(data)
        }
    }

    /**
     * Builds a two-span grid. Header rows and items with no data span both columns; other items
     * choose their own span. For example, with one header, position 0 gets 2 and position 3 uses
     * the spanSize of data item 2.
     */
    fun setupLayoutManager() {
        val gridLayoutManager = GridLayoutManager(getContext(), 2)
        gridLayoutManager.setSpanSizeLookup(
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position < adapter.headerLayoutCount) {
                        return 2
                    }
                    val itemData = adapter.getItemOrNull(position - adapter.headerLayoutCount)
                    return itemData?.spanSize() ?: 2
                }
            }
        )
        binding.recyclerView.setLayoutManager(gridLayoutManager)
    }

    /**
     * Runs on the first lazy load. The adapter and layout manager are set before any data arrives,
     * and the listeners are attached before the first request. Refresh stays disabled until the
     * first page result re-enables it.
     */
    override fun onLazyLoad() {
        binding.recyclerView.setAdapter(adapter)
        setupLayoutManager()
        setupListeners()

        showLoading()
        viewModel.setListTypeAndTab(tabViewType, tabId)
        viewModel.refreshRecommendList(tabId)

        loadBannersIfNeeded()
        setRefreshEnabled(false)

        // Shows the personalization-off layout instead of the list when the saved setting is off;
        // other tabs ignore this.
        updateRecommendOffLayout(UserConfigModel.INSTANCE.getPersonalizedRecommend())
    }

    private fun setupListeners() {
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Any change of scroll state cancels the delayed exposure report. Once scrolling
                // stops, exposure is reported directly and the playing cells are chosen again.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    YFTaskExecutor.instance.cancelOnMain(exposureTask)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        reportExposure("scroll_state_change")
                        updateVideoPlayback()
                    }
                }
            }
        )

        // Tapping the empty view turns personalization on, both on screen and in the saved user
        // config, and reloads the first page.
        binding.ivEmpty.setOnClickListener {
            viewModel.refreshRecommendList(tabId)

            updateRecommendOffLayout(true)

            UserConfigModel.INSTANCE.setUserConfigBoolean("PERSONALIZED_RECOMMEND", true, null)
        }

        // Pull-to-refresh uses a common header with a height of 60 dp.
        binding.layoutSrl.setRefreshHeader(CommonPtrHeader(requireContext()), -1, DensityUtils.dpToPx(60f))
        // Pull-to-refresh loads banners if none were ever received, then reloads the first page.
        binding.layoutSrl.setOnRefreshListener {
            loadBannersIfNeeded()
            viewModel.refreshRecommendList(tabId)
        }

        // The loading indicator is shown only when greetUser reports that it started a request;
        // greetSuccess or greetError hides it again.
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.ivBtnGreeting) {
                if (viewModel.greetUser(requireActivity(), data)) {
                    showLoading()
                }
            }
        }

        adapter.setOnLoadMoreListener({ viewModel.loadNextPage(tabId) }, binding.recyclerView)

        // The banner list is stored in every case, so later first pages include it. A row is
        // inserted here only when the list already has items; otherwise the first-page handler
        // inserts it. For example, with bannerPosition 4 and 3 items, the row goes at index 3,
        // which is the end.
        viewModel.banners.observe(this) {
            banners = it

            val dataList = adapter.getData()
            YFLog.debug(TAG, "BannerList banner size=${it?.size}, pos=$bannerPosition, curr size=${dataList.size}")
            if ((it?.size ?: 0) > 0 && bannerPosition >= 0) {
                if (dataList.size > 0) {
                    val bannerIndex = Math.min(bannerPosition, dataList.size)
                    adapter.addData(bannerIndex, RecommendData(bannerList = it, viewType = 100))
                }
            }
        }

        // The first card is inserted at the top and the list scrolls there, but only if the list
        // already has items; otherwise the next first page adds it. Later cards update the stored
        // one in place and are never inserted again.
        viewModel.discountCard.observe(this) {
            if (discountModule == null) {
                discountModule = it
                YFLog.debug(TAG, "mRecommendDiscountModule ${it.discountVideoCallList?.size}")
                if (adapter.data.size <= 0) return@observe
                adapter.addData(0, it)
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                discountModule?.updateDiscountVideoModule(it)
            }
        }

        // A null count counts as zero. The flag is written to every list item and every
        // discount-module entry, each iterated over a copy of its list.
        viewModel.freeVideoTicketNumData.observe(this) {
            val hasI = (it ?: 0) > 0
            adapter.getData().toList().forEach { itemData ->
                itemData.userInfo?.updateVideoCallFree(hasI)
            }
            discountModule?.discountVideoCallList?.toList()?.forEach { itemData ->
                itemData.userInfo?.updateVideoCallFree(hasI)
            }
        }

        // Every page result stops the refresh animation, clears the loading and status views and
        // re-enables refresh before branching on first page or later page.
        viewModel.recommendPage.observe(this) { page ->
            fun updateLoadMoreState() {
                if (page.isLastPage) {
                    adapter.loadMoreEnd(true)
                } else {
                    adapter.loadMoreComplete()
                }
            }

            binding.layoutSrl.finishRefresh()
            hideLoading()
            hideStatusLayout()
            setRefreshEnabled(true)

            // A first page without data keeps an existing list silently. With an empty list it
            // shows an error with a retry button and disables refresh. This return skips the post
            // at the end, so the playing cells are not chosen again.
            if (page.isFirstPage) {
                if (page.data() == null) {
                    if (adapter.data.isNotEmpty()) {
                        hideStatusLayout()
                        return@observe
                    } else {
                        showStatusWithAction(
                            R.drawable.app_error_icon,
                            ResourceUtils.getString(R.string.page_status_error),
                            ResourceUtils.getString(R.string.page_status_retry)
                        ) {
                            showLoading()
                            viewModel.refreshRecommendList(tabId)
                        }
                        setRefreshEnabled(false)
                    }
                } else {
                    // The page's own list is changed in place. The banner row goes at
                    // min(bannerPosition, size), and then the discount module goes at index 0,
                    // which shifts the banner down by one. For example, bannerPosition 6 on 4
                    // users puts the banner at index 4, and it ends at index 5.
                    val listInfos = page.data()!!
                    val bannerList = banners

                    YFLog.debug(TAG, "BannerList sizes=${bannerList?.size}")
                    if (bannerList != null && bannerList.isNotEmpty()) {
                        val bannerIndex = Math.min(bannerPosition, listInfos.size)
                        YFLog.debug(TAG, "BannerList index2=$bannerIndex")

                        listInfos.add(bannerIndex, RecommendData(bannerList = bannerList, viewType = 100))
                    }

                    discountModule?.let {
                        listInfos.add(0, it)
                    }
                    adapter.setNewData(listInfos)
                    updateLoadMoreState()
                    // The empty check runs after the inserts, so the empty state shows only when
                    // there are no users, no banner row and no discount module.
                    if (listInfos.isEmpty()) {
                        showStatus(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.page_status_empty))
                        setRefreshEnabled(false)
                    } else {
                        YFTaskExecutor.instance.runOnMainDelay(exposureTask, 1000L)
                    }
                }
            } else {
                // A later page without data marks load-more as failed and keeps the list; with
                // data it is appended with duplicates removed, or set as the whole list when the
                // adapter has no items.
                hideStatusLayout()
                if (page.data() == null) {
                    // A failed result without data keeps the list and marks loading more as
                    // failed. With data it is a next page: it is appended, or set when the
                    // adapter is empty.
                    adapter.loadMoreFail()
                } else {
                    updateLoadMoreState()
                    if (adapter.getItemCount() > 0) {
                        appendNextPage(page.data()!!)
                    } else {
                        adapter.setNewData(page.data()!!)
                    }
                }
            }

            // Posting waits for the pending layout pass, so the new holders exist before
            // layoutReady is set and the playing cells are chosen.
            binding.recyclerView.post {
                layoutReady = true
                updateVideoPlayback()
            }
        }

        // Unless the current account is female, a successful greeting opens the chat with that
        // user; missing account info counts as not female.
        viewModel.greetSuccess.observe(this) { greetingData ->
            hideLoading()

            val currentGender = AccountModel.instance.getUserInfo()?.isFemale() == true
            if (!currentGender) {
                val greetingUser = greetingData.baseUserInfo ?: return@observe
                ServiceLocator.get(IMessageApiService::class.java)
                    ?.toChat(
                        requireActivity(),
                        greetingUser.uid,
                        greetingUser.imAccId,
                        greetingUser,
                        "recommend_list"
                    )
            }
        }

        viewModel.greetError.observe(this) { rsp ->
            hideLoading()

            showHttpError(rsp)
        }
    }

    /**
     * Makes the status bar transparent, with the binding root as the content view.
     */
    override fun createConfigure(): StatusBarConfig {
        val statusBarConfig = StatusBarConfig(contentView = binding.getRoot())
        statusBarConfig.setStatusBarColor(Color.TRANSPARENT)

        return statusBarConfig
    }

    /**
     * Appends a next page while dropping users already shown. An item counts as a duplicate when
     * its uid equals the uid of any existing row, and a null uid matches other null uids. For
     * example, if uids 1 and 2 are shown and the page holds 2 and 3, only 3 is added. When no
     * duplicate is found, the page is added unchanged. Nothing is added while the adapter's data
     * list is empty.
     */
    fun appendNextPage(listInfos: MutableList<RecommendData>) {
        YFLog.error(TAG, "before, totalSize=${adapter.itemCount}, next page data size=${listInfos.size}")

        val data = adapter.data

        if (data.isEmpty()) return

        var exist = false
        var addItems = mutableListOf<RecommendData>()
        for (info in listInfos) {
            var existInfo: RecommendData? = null
            for (dataItem in data) {
                if (dataItem.userInfo?.uid == info.userInfo?.uid) {
                    existInfo = dataItem
                    break
                }
            }

            if (existInfo != null) {
                exist = true
                YFLog.error(TAG, "addData exit uid=${info.userInfo?.uid}, nick=${info.userInfo?.nickname}")
            } else {
                addItems.add(info)
            }
        }

        if (exist) {
            YFLog.error(TAG, "addData duplicate, sizes=${addItems.size}")
            adapter.addData(addItems)
        } else {
            YFLog.error(TAG, "addData size=${listInfos.size}")
            adapter.addData(listInfos)
        }
        YFLog.error(TAG, "after, total size=${adapter.itemCount}")
    }

    /**
     * Only the recommend tab swaps between the list and the personalization-off layout.
     */
    fun updateRecommendOffLayout(isPersonalized: Boolean) {
        if (tabId != "recommend") return
        if (isPersonalized) {
            binding.layoutSrl.setVisible()
            binding.layoutRecommendOff.setGone()
        } else {
            binding.layoutSrl.setGone()
            binding.layoutRecommendOff.setVisible()
        }
    }

    /**
     * Returns whether the reselect was handled. If the list is scrolled, it jumps to the top and
     * starts a refresh when refresh is enabled and none is running. At the top, it refreshes only
     * when this is the default tab. false leaves the reselect to the caller.
     */
    fun handleTabReselect(defaultTabId: String): Boolean {
        if (binding.recyclerView.canScrollVertically(-1)) {
            binding.recyclerView.scrollToPosition(0)
            if (!binding.layoutSrl.isRefreshing && refreshEnabled) {
                binding.layoutSrl.autoRefresh()
            }
            return true
        } else if (defaultTabId == tabId && refreshEnabled) {
            binding.layoutSrl.autoRefresh()
            return true
        } else {
            return false
        }
    }

    /**
     * For every visible holder, shows the image views in the media container, hides the video
     * views and releases their players, whether or not they were playing. With force, it also
     * forgets the tracked holders, so the next updateVideoPlayback treats any candidate as new.
     */
    fun pauseAllVideos(force: Boolean = false) {
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            var firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            while (firstVisiblePosition <= lastVisiblePosition) {
                val holder = binding.recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition)
                // The generic argument is not checked at runtime, so any AttachAwareHolder passes
                // this cast.
                val beautyHolder = holder as? AttachAwareHolder<RecommendData>
                if (beautyHolder != null) {
                    beautyHolder.itemView.findViewById<FrameLayout>(R.id.flMediaContainer)?.let { mediaContainer ->
                        for (j in 0..<mediaContainer.childCount) {
                            val v = mediaContainer.getChildAt(j)
                            if (v is YFImageView) {
                                v.setVisibleIf(true)
                            }
                            if (v is UserAvatarVideoShow) {
                                v.setGone()
                                v.releasePlayer()
                            }
                        }
                    }
                }

                // Stops explicitly after the last visible position, so the position never goes
                // past it.
                if (firstVisiblePosition == lastVisiblePosition) {
                    break
                }
                firstVisiblePosition++
            }

            if (force) {
                playingHolder = null
                secondPlayingHolder = null
            }
        }
    }

    /**
     * Pauses every visible video first, so only the given holders play; null entries are skipped
     * by playHolder.
     */
    fun playHolders(vararg holderList: AttachAwareHolder<RecommendData>?) {
        pauseAllVideos()
        for (h in holderList.toList()) {
            playHolder(h)
        }
    }

    /**
     * Shows and starts each video view in the cell's media container and hides its image views; a
     * cell without that container is left as it is.
     */
    fun playHolder(holder: AttachAwareHolder<RecommendData>?) {
        if (holder == null) return
        val mediaContainer = holder.itemView.findViewById<FrameLayout>(R.id.flMediaContainer) ?: return
        for (i in 0..<mediaContainer.childCount) {
            val v = mediaContainer.getChildAt(i)
            if (v is UserAvatarVideoShow) {
                v.setVisible()
                v.startPlay()
            }
            if (v is YFImageView) {
                v.setGone()
            }
        }
    }

    /**
     * Same as playHolders but takes a list, which may hold nulls from the discount row handling.
     */
    fun setHolderList(holderList: List<AttachAwareHolder<RecommendData>?>) {
        pauseAllVideos()
        for (h in holderList) {
            playHolder(h)
        }
    }

    /**
     * Reports the users in completely visible positions to the view model. A GridLayoutManager is
     * also a LinearLayoutManager, so the second check reads the same positions again. Rows without
     * userInfo, such as banner rows, add no uid. For example, with positions 0 to 3 fully visible,
     * up to four uids are sent, and the first argument is true because the top item is in view.
     */
    fun reportExposure(from: String) {
        val layoutManager = binding.recyclerView.layoutManager
        var first = 0
        var last = 0

        if (layoutManager is LinearLayoutManager) {
            first = layoutManager.findFirstCompletelyVisibleItemPosition()
            last = layoutManager.findLastCompletelyVisibleItemPosition()
        }
        if (layoutManager is GridLayoutManager) {
            first = layoutManager.findFirstCompletelyVisibleItemPosition()
            last = layoutManager.findLastCompletelyVisibleItemPosition()
        }

        YFLog.debug(TAG, "from=$from, first=$first, last=$last")

        val uids = mutableListOf<Long>()
        for (i in first..last) {
            val data = adapter.getItemOrNull(i)
            val info = data?.userInfo
            YFLog.error(TAG, "index=${i}, name=${info?.nickname}, uid=${info?.uid}")
            if (info != null) {
                uids.add(info.uid)
            }
        }

        viewModel.recordViewUids(first == 0, uids)
    }

    /**
     * Makes each video view visible only while its player is playing, and each image view visible
     * only when the last video view before it is not playing. An image placed before any video
     * view in the container is always shown.
     */
    fun updateMediaVisibility() {
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager !is GridLayoutManager) {
            return
        }

        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        while (firstVisibleItemPosition <= lastVisibleItemPosition) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition)
            if (holder != null) {
                val beautyViewHolder = when (tabId) {
                    "recommend" -> holder as? NormalListViewHolder
                    "discount" -> holder as? BeautyViewHolder
                    else -> null
                }

                if (beautyViewHolder != null) {
                    beautyViewHolder.itemView.findViewById<FrameLayout>(R.id.flMediaContainer)?.let { mediaContainer ->
                        var isPlaying = false
                        for (j in 0..<mediaContainer.childCount) {
                            val v = mediaContainer.getChildAt(j)
                            if (v is UserAvatarVideoShow) {
                                isPlaying = v.isPlaying()
                                v.setVisibleIf(isPlaying)
                            } else if (v is YFImageView) {
                                v.setVisibleIf(!isPlaying)
                            }
                        }
                    }
                }
            }
            if (firstVisibleItemPosition == lastVisibleItemPosition) {
                break
            }
            firstVisibleItemPosition++
        }
    }

    /**
     * The only place that changes the refresh state, so the field and the layout stay in step.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        refreshEnabled = enabled
        binding.layoutSrl.setEnableRefresh(enabled)
    }

    /**
     * Starts a video call to the item's user, with "recommend_list" as the source and fixed values
     * for the other call options. A null userInfo or a missing call service does nothing.
     */
    fun startVideoCall(data: RecommendData) {
        val indexUserInfo = data.userInfo ?: return
        val beCalledUid = indexUserInfo.uid
        val beCalledAccId = indexUserInfo.imAccId
        val data = NewOrReplyCallData(
            "recommend_list",
            beCalledUid,
            beCalledAccId,
            data.baseUserInfo,
            0,
            0,
            0,
            true,
            false,
            null
        )

        ServiceLocator.get(ICallApiService::class.java)
            ?.createCall(requireActivity(), data)
    }

    /**
     * Registers for events and reads the arguments before the lazy load uses them. A missing
     * tab_id becomes "", which disables banners and video. When arguments exist but a key is
     * missing, Bundle.getInt returns 0, so the -1 fallback applies only when there are no
     * arguments at all.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EventBus.getDefault().register(this)

        tabId = getArguments()?.getString("tab_id") ?: ""
        tabViewType = getArguments()?.getInt("tab_view_type") ?: 0
        bannerPosition = getArguments()?.getInt("banner_position") ?: -1
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Unregisters here to balance the registration made in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Marks every listed user whose uid is in the event as able to chat privately, iterating over
     * a copy of the adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onGreetSendResultEvent(event: GreetSendEvent) {
        val toChatIds = ArrayList(adapter.getData())
        for (indexData in toChatIds) {
            for (greetId in event.uids) {
                if (indexData.userInfo?.uid == greetId) {
                    indexData.userInfo?.updateCanPrivateChat(true)
                }
            }
        }
    }

    /**
     * Releases all visible players and forgets the tracked holders, so onResume restarts video
     * from scratch.
     */
    override fun onPause() {
        super.onPause()

        viewModel.onPause()
        pauseAllVideos(true)
    }

    /**
     * Filter changes reload the first page, but only once the lazy load has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRecommendListFilterChangeEvent(event: RecommendFilterEvent) {
        YFLog.debug(TAG, "onRecommendListFilterChangeEvent ${isLoaded()}")

        if (!isLoaded()) return
        showLoading()
        viewModel.refreshRecommendList(tabId)
    }

    /**
     * Before super, an already loaded list is refreshed if it has expired. The free-ticket count
     * is fetched on the discount tab, or on other tabs that hold a non-empty discount module. The
     * bottom flag is cleared so the bulk start can run again, and video restarts only once the
     * first layout is done.
     */
    override fun onResume() {
        if (isLoaded()) viewModel.refreshIfExpired(tabId)

        super.onResume()

        if (isLoaded()) {
            if (tabId != "discount" && (discountModule != null &&
                    discountModule!!.discountVideoCallList != null &&
                    discountModule!!.discountVideoCallList!!.isNotEmpty())
            ) {
                viewModel.fetchFreeVideoTicketNum()
            } else if (tabId == "discount") {
                viewModel.fetchFreeVideoTicketNum()
            }
        }

        viewModel.onResume()

        if (layoutReady) {
            bottomPlaybackStarted = false
            updateVideoPlayback()
        }
    }

    /**
     * A price change reloads only the discount tab, and only after it has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onVideoCallPriceUpdate(event: VideoCallPriceEvent) {
        YFLog.debug(TAG, "onVideoCallPriceUpdate ${isLoaded()}")

        if (isLoaded() && tabId == "discount") {
            showLoading()
            viewModel.refreshRecommendList(tabId)
        }
    }

    /**
     * Only the recommend tab reacts: it swaps layouts on every switch and reloads the first page
     * only when personalization is turned on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun personalizedRecommendSwitch(event: PersonalizedSwitchEvent) {
        YFLog.debug(TAG, "personalizedRecommendSwitch tabId=${tabId}, ${event.enabled}")
        if (tabId != "recommend") return
        updateRecommendOffLayout(event.enabled)
        if (event.enabled) {
            viewModel.refreshRecommendList(tabId)
        }
    }

    companion object {
        private const val TAG = "UserListFragment"
    }
}
