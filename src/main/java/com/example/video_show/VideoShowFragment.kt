/*
 * Shows a vertically scrolling feed of user videos that plays one item at a time, with per-item
 * actions to open a profile, greet, follow, get a call price, start a video call and send gifts.
 * Pages arrive from the view model's LiveData in onVideo, which fills the adapter and, 300 ms
 * later, marks the list ready and starts item 0. After that, the layout manager's listener starts
 * each newly reached item and stops the one being left. playingPosition is shared by playback,
 * pause/resume and the price lookup. currentUser holds the user whose action was last tapped, so
 * later async results (greet, gifts) act on that user.
 */
package com.example.video_show

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import auth.AuthUtil
import callparam.CallState
import callparam.RalteDorPairEvent
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.example.video_show.adapter.CustomLayoutManager
import com.example.video_show.adapter.VideoAdapter
import com.example.video_show.player.CusVideoView
import com.example.video_show.pojo.VideoBean
import com.example.video_show.widget.VideoShowOperatorView
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.repositories.user.pojo.PriceInfo
import com.dalnedex.tt.appbase.widget.CommonPtrHeader
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.user.api.IUserApiService
import com.dalnedex.tt.video.show.R
import com.dalnedex.tt.video.show.databinding.VideoShowFragmentBinding
import statusbar.StatusBarConfig
import app.display.DensityUtils
import event.TabReselectEvent
import gift.GiftState
import app.gift.GiftMessageView
import app.gift.GiftPanelListener
import app.gift.GiftPanelView
import app.gift.GiftSelectCallback
import result.ApiResult
import response.Result2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import response.PageResponse
import app.callback.ToggleListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util2.ResourceUtils
import service.ServiceLocator
import status.showHttpError
import text.isNotBlankText
import viewutil.setGone
import viewutil.setVisible

class VideoShowFragment : LazyFragment() {

    /**
     * Inflated on first access without a parent; createConfigure passes its root as the content
     * view.
     */
    private val vb by lazy { VideoShowFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false) }
    private lateinit var mAdapter: VideoAdapter
    private lateinit var mLayoutManager: CustomLayoutManager

    /**
     * Set only by onListReady and never cleared; until it is true, neither scrolling to the end
     * nor layout-manager position changes trigger paging or playback.
     */
    private var ready = false
    /**
     * Written by every operator callback that gets past its checks, and read later by the greet,
     * gift-list and gift-send results, which act on whichever user was tapped last.
     */
    private var currentUser: UserInfo? = null

    /**
     * -1 means no item has been started; startPlay ignores -1, so onResume does nothing until a
     * list has been shown.
     */
    private var playingPosition = -1

    private var refreshEnabled = true

    private val mViewModel by lazy { ViewModelProvider(this).get(VideoShowViewModel::class.java) }

    /**
     * Both gift views come from IMixApiService in initLayoutAndGifts and stay null when that
     * service is absent, which is why every use goes through a safe call.
     */
    private var giftAnimLayout: GiftPanelView? = null
    private var giftPanelLayout: GiftMessageView? = null

    companion object {
    }

    /**
     * True only for a non-null user whose imAccId passes isNotBlankText; chat, price and gift
     * actions all check this before using imAccId.
     */
    private fun hasChatAccount(user: UserInfo?): Boolean{
        val flag = if (user != null && user.imAccId.isNotBlankText){
            true
        }else{
            false
        }
        return flag
    }
    
    /**
     * Receives the greet result. A failure shows the HTTP error and stops. On success, the chat
     * screen opens for currentUser, but only if that user has a chat account and the message
     * service is registered.
     */
    private fun ensureStartChat(result: Result2<HttpErrorRsp>){
        hideLoading()
        if (result is Result2.Failure){
            showHttpError(this, result.toHttpErrorRsp())
            return
        }
        
        if (hasChatAccount(currentUser)){
            ServiceLocator.get(IMessageApiService::class.java)
                    ?.toChat(requireActivity(), currentUser?.uid!!, currentUser?.imAccId!!, currentUser, null)
        }
    }

    /**
     * Reloads page one and resets playingPosition; onVideo later schedules onListReady, which
     * starts item 0 of the new list.
     */
    private fun onRefresh(content: RefreshLayout) {
        mViewModel.loadFirstPage()
        playingPosition = -1
    }

    private fun initRecyclerView() {
        // Each callback ignores a null user (or one without a chat account) and otherwise records
        // it as currentUser before acting.
        mAdapter = VideoAdapter(requireContext(), vb.rv, object : VideoShowOperatorView.OperatorListener{
            override fun onProfileClick(user: UserInfo?) {
                if (user == null){
                    return
                }
                currentUser = user
                ServiceLocator.get(IUserApiService::class.java)?.toUserInfoActivity(requireActivity(), user.uid, user)
            }

            override fun onAccostClick(user: UserInfo?) {
                if (user == null) return
                currentUser = user
                mViewModel.greetUser(requireActivity(), user)
            }

            override fun onFollowClick(user: UserInfo?) {
                if (user == null) return
                currentUser = user
                mViewModel.refreshRelation(user)
            }

            /**
             * 获取通话费用
             */
            override fun requestCallPrice(user: UserInfo?, callback: (PriceInfo) -> Unit) {
                // Without a chat account the callback is never invoked, so the caller receives no
                // price at all.
                if (hasChatAccount(user)){
                    currentUser = user
                    mViewModel.getPriceInfo(currentUser?.uid!!) { callback.invoke(it) }
                }
            }

            /**
             * 视频通话
             */
            override fun onCallVideoClick(user: UserInfo?) {
                if (user == null) return
                currentUser = user
                mViewModel.startCall(currentUser, requireActivity())
            }

            /**
             * 发送礼物
             */
            override fun onGiftClick(user: UserInfo?) {
                if (hasChatAccount(user)){
                    currentUser = user
                    // Fetches gift data for currentUser, and its result reaches onDetailResult;
                    // the panel below is shown straight away without waiting for it.
                    requestList(false)
                    giftPanelLayout?.showGift(1, currentUser?.uid!!, currentUser?.imAccId!!, "chat")
                    giftAnimLayout?.showTip("video_show", currentUser?.imAccId)
                }
            }
        })
        // Vertical and not reversed, so adapter position 0 is the top item.
        mLayoutManager = CustomLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        vb.rv.layoutManager = mLayoutManager
        vb.rv.adapter = mAdapter

        vb.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastPosition = mLayoutManager.findLastVisibleItemPosition()
                // Pages when the last visible position reaches the final item: with 10 items, this
                // happens once position 9 is on screen. It fires on every scroll callback while
                // the end is visible, but only after the first list is ready.
                if (lastPosition >= mAdapter.itemCount - 1 && ready) {
                    mViewModel.nextPage()
                }
            }
        })
    }

    override fun createConfigure(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).apply {
            // 0 is fully transparent in ARGB, letting the content draw under the status bar.
            setStatusBarColor(0)
        }
    }

    /**
     * The isInitialized check matters because onPause and the call events can arrive before
     * onLazyLoad builds the adapter. Only a video that is actually playing is paused, and its play
     * icon is faded back to full alpha.
     */
    private fun pauseCurrentVideo() {
        if (!::mAdapter.isInitialized) return
        val itemView = mAdapter.getItemViewAt(playingPosition) ?: return
        val videoView = itemView.findViewById<CusVideoView>(R.id.videoView)
        val ivPlay = itemView.findViewById<ImageView>(R.id.ivPlayer)
        if (videoView.isPlaying()) {
            ivPlay.animate().alpha(1f).start()
            videoView.pause()
        }
    }

    private fun startPlay(pos: Int) {
        if (pos == -1) return
        // getItemViewAt returns null when no view is bound for that position; playingPosition
        // changes only once a view is found.
        val itemView = mAdapter.getItemViewAt(pos) ?: return
        playingPosition = pos
        val root = itemView.findViewById<ConstraintLayout>(R.id.rl_container)
        val videoView = itemView.findViewById<CusVideoView>(R.id.videoView)
        val mPlay = itemView.findViewById<ImageView>(R.id.ivPlayer)
        val mCover = itemView.findViewById<ImageView>(R.id.ivCover)
        setVisible(mCover)
        setGone(mPlay)


        videoView.setCustomListener(mCover)

        // Tapping anywhere on the item toggles between pause and play for this item's video.
        root.setOnClickListener {
            togglePlay(videoView, mPlay)
        }

        val data = mAdapter.getItemOrNull(pos)

        // Prefers the cached URL and falls back to originalUrl when cacheUrl is null or empty; for
        // example, cacheUrl "" with originalUrl "u" plays "u".
        val path = if (data?.info?.cacheUrl.isNullOrEmpty()){
            data?.info?.originalUrl
        }else{
            data?.info?.cacheUrl
        }

        videoView.setVideoPath(path)
        videoView.start()
    }

    /**
     * Pausing fades the icon to 0.6 alpha and shows it; resuming fades it to 0 and then hides it,
     * matching the hidden state that startPlay leaves.
     */
    private fun togglePlay(videoView: CusVideoView, mPlay: ImageView) {
        if (videoView.isPlaying()) {
            mPlay.animate().alpha(0.6f).withEndAction { setVisible(mPlay) }.start()
            videoView.pause()
        } else {
            mPlay.animate().alpha(0f).withEndAction { setGone(mPlay) }.start()
            videoView.start()
        }
    }

    /**
     * Called for the item being left; playingPosition is not changed here, because startPlay sets
     * it for the item being entered.
     */
    private fun stopPlay(pos: Int) {
        val itemView = mAdapter.getItemViewAt(pos) ?: return
        val videoView = itemView.findViewById<CusVideoView>(R.id.videoView)
        val ivPlay = itemView.findViewById<ImageView>(R.id.ivPlayer)

        videoView.stopPlayback()
        ivPlay.animate().alpha(0f).start()
    }

    private fun setRefreshEnabled(enabled: Boolean){
        refreshEnabled = enabled
        vb.layoutSrl.setEnableRefresh(enabled)
    }

    /**
     * Hides the animation view before binding the new gift state into the panel view.
     */
    private fun dispatchGiftData(it: GiftState) {
        giftAnimLayout?.hide()
        giftPanelLayout?.bind(it)
    }

    /**
     * Takes the gift-list result requested by requestList. Error codes that AuthUtil treats as
     * auth-dialog codes return without showing an HTTP error; all other failures are shown.
     */
    private fun onDetailResult(result: ApiResult<GiftState, HttpErrorRsp>) {
        hideLoading()
        if (result.isSuccess) {
            dispatchGiftData(result.data!!)
        } else {
            val error = result.error
            if (error != null && AuthUtil.INSTANCE.isAuthDialogCode(error.code)){
                return
            }
            showHttpError(this, result.error)
        }
    }

    /**
     * Loading is hidden at once if there is no chat account; otherwise it stays up until
     * onDetailResult hides it. force is passed to sendGift unchanged.
     */
    private fun requestList(force: Boolean) {
        showLoading()
        if (hasChatAccount(currentUser)){
            mViewModel.sendGift(currentUser!!.uid, currentUser!!.imAccId, null, null, force)
        }else{
            hideLoading()
        }
    }

    /**
     * Order matters: the adapter and layout manager built in initRecyclerView are used by the
     * observers' callbacks and by initLayoutAndGifts.
     */
    override fun onLazyLoad() {
        mViewModel.loadFirstPage()
        initRecyclerView()
        observeViewModel()
        initLayoutAndGifts()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the @Subscribe handlers below receive events for
        // the fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        giftAnimLayout?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        pauseCurrentVideo()
    }

    override fun onResume() {
        super.onResume()
        getRemotePrice()
        // Posted so it runs after the next layout pass, when getItemViewAt can find the view for
        // playingPosition.
        vb.rv.post { startPlay(playingPosition) }
    }

    /**
     * Reloads the call price for the item at playingPosition and pushes it into that item's
     * operator view. When playingPosition is -1 or out of range, current is null and nothing is
     * requested.
     */
    private fun getRemotePrice(){
        val current = mAdapter.data.getOrNull(playingPosition)
        val itemView = mAdapter.getItemViewAt(playingPosition)

        val operatorView = itemView?.findViewById<VideoShowOperatorView>(R.id.videoOperatorView)

        if (hasChatAccount(current?.user)){
            mViewModel.getPriceInfo(current?.user?.uid!!) { priceInfo ->
                // The view may have been rebound to another item while the price was loading.
                if (mAdapter.getItemViewAt(mAdapter.data.indexOf(current)) === itemView) {
                    operatorView?.updateCallPrice(priceInfo)
                }
            }
        }
    }

    private fun observeViewModel() {
        // All four observers use the fragment as lifecycle owner, so results are delivered only
        // while it is at least started.
        mViewModel.pageResultLiveData.observe(this) {onVideo(it)}
        mViewModel.greetResultLiveData.observe(this) { resp -> ensureStartChat(resp) }
        mViewModel.sendResultLiveData.observe(this) {onDetailResult(it)}
        mViewModel.giftListLiveData.observe(this, this::onAnimListChanged)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabReselect(event: TabReselectEvent) {
        if (event.pageName == "video") {
        }
    }

    /**
     * 来电暂停视频播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRalteDorPair(event: CallState) {
        pauseCurrentVideo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRalteDorPairCallEvent(event: RalteDorPairEvent) {
        pauseCurrentVideo()
    }

    /**
     * Every result finishes the refresh animation, hides loading and status, and re-enables
     * pull-to-refresh. Results for the first page replace the list, while later pages append to
     * it. Every result, first page or later, schedules onListReady.
     */
    private fun onVideo(result: ApiResult<PageResponse, HttpErrorRsp>) {
        vb.layoutSrl.finishRefresh()
        hideLoading()
        hideStatusLayout()
        setRefreshEnabled(true)
        if (mViewModel.isFirstPage()) {
            // Only a failure that also carries no items lands here; a successful empty page goes
            // to the else branch and shows the empty status.
            if (result.data?.list.isNullOrEmpty() && !result.isSuccess) {
                // A failed first page keeps the existing list instead of replacing it. An error
                // with a retry is shown only when nothing is loaded.
                if (mAdapter.data.isNotEmpty()) {
                    hideStatusLayout()
                    return
                }
                showStatusWithAction(R.drawable.app_error_icon, ResourceUtils.getString(R.string.page_status_error), ResourceUtils.getString(R.string.page_status_retry)) {
                    showLoading()
                    mViewModel.loadFirstPage()
                }
            } else {
                // Replaces the whole list. A null or empty list shows the empty-state image.
                mAdapter.setList(result.data?.list)
                updateLoadMoreState(result.data)
                if (result.data?.list.isNullOrEmpty()) {
                    showStatus(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.page_status_empty))
                }
            }
        } else {
            hideStatusLayout()
            // A later page with null data counts as a load-more failure; a non-null page updates
            // the end-of-list state before its items are added.
            if (result.data == null) {
                mAdapter.loadMoreFail()
            } else {
                updateLoadMoreState(result.data)
                // Appends when items already exist; otherwise the page becomes the whole list.
                if (mAdapter.itemCount > 0) {
                    appendVideos(result.data?.list)
                } else {
                    mAdapter.setList(result.data?.list)
                }
            }
        }
        vb.rv.postDelayed({ onListReady() }, 300L)
    }

    /**
     * Drops incoming videos whose originalUrl already exists in the adapter. The check runs only
     * against existing items, not within the new page itself. For example, existing A,B plus a
     * page B,C adds only C; a page with no overlap is added unchanged.
     */
    private fun appendVideos(list: List<VideoBean>?) {
        YFLog.error("VideoShowFragment", "before, totalSize=${mAdapter.itemCount}, next page data size=${list?.size}")
        var duplicate = false
        val data = mAdapter.data
        if (data.isEmpty()) return
        val result = mutableListOf<VideoBean>()
        list?.forEach { item ->
            val existed = data.firstOrNull { it.info.originalUrl == item.info.originalUrl} != null
            if (existed) {
                duplicate = true
            } else {
                result.add(item)
            }
        }
        if (duplicate) {
            YFLog.error("VideoShowFragment", "addData duplicate, sizes=${result.size}")
            mAdapter.addData(result)
        } else {
            YFLog.error("VideoShowFragment", "addData size=${list?.size}")
            if (list != null) {
                mAdapter.addData(list)
            }
        }
        YFLog.error("VideoShowFragment", "after, total size=${mAdapter.itemCount}")
    }

    private fun updateLoadMoreState(page: PageResponse?) {
        // A null page, or one not marked last, counts as complete, so more pages can still be
        // requested.
        if (page?.isLastPage == true) {
            mAdapter.loadMoreEnd(true)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    /**
     * Unlocks paging and position-driven playback, then starts the top item.
     */
    private fun onListReady() {
        ready = true
        startPlay(0)
    }

    /**
     * A null list is ignored; otherwise the animation view is refreshed and given the new gifts.
     */
    private fun onAnimListChanged(list: List<GiftData>?) {
        if (list != null) {
            giftAnimLayout?.refresh()
            giftAnimLayout?.setGiftList(list)
        }
    }

    private fun initLayoutAndGifts() {
        // A position change starts playback only for a different item and only after the list is
        // ready; onFlagChanged stops the item being left.
        mLayoutManager.setListener(object : ToggleListener {
            override fun onStateChanged(position: Int, isBottom: Boolean) {
                if (position != playingPosition && ready) {
                    startPlay(position)
                }
            }

            override fun onFlagChanged(isNext: Boolean, position: Int) {
                stopPlay(position)
            }
        })

        //礼物面板与礼物动画
        val service = ServiceLocator.get(IMixApiService::class.java)
        if (service != null) {
            giftPanelLayout = service.getGiftPanelLayout(requireContext())
            giftAnimLayout = service.getGiftAnimLayout(requireContext())
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // Both views fill the container; the animation view is added second, so it draws above
            // the panel.
            vb.giftLayoutContainer.addView(giftPanelLayout!!.getLayout(), params)
            vb.giftLayoutContainer.addView(giftAnimLayout!!.getLayout(), params)
        }

        giftAnimLayout?.setListener(object : GiftPanelListener {
            override fun onDismiss() {}
            override fun onSendGift() {}
            override fun onGiftSelected(giftInfo: GiftData) {
                // Both selection paths send the chosen gift to currentUser's chat account, and
                // only if that user has one.
                if (hasChatAccount(currentUser)) {
                    mViewModel.sendGiftMessage(giftInfo, currentUser?.imAccId!!)
                }
            }
        })

        giftPanelLayout?.setListener(object : GiftSelectCallback {
            override fun onSelect(gift: GiftData) {
                if (hasChatAccount(currentUser)) {
                    mViewModel.sendGiftMessage(gift, currentUser?.imAccId!!)
                }
            }
        })

        // The header height is 60dp converted to pixels for the current screen density.
        vb.layoutSrl.setRefreshHeader(CommonPtrHeader(requireContext()), -1, DensityUtils.dpToPx(60f))
        vb.layoutSrl.setOnRefreshListener { onRefresh(it) }
    }
}
