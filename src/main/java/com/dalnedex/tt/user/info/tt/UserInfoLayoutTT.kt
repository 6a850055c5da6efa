/*
 * Profile screen view: a moment list whose first header is a lazily created UserInfoHeaderLayout.
 * It forwards header events to the MomentActionListener, and most UserProfileView overrides pass
 * straight to the header or the list. A scroll listener drives video autoplay. While dragging or
 * settling it pauses videos that are less than 66% visible, and on idle it plays the first video
 * that meets that threshold. Playback positions are kept in progressMap by moment id, and
 * lastPlayingLayout records which video was last started.
 */
package com.dalnedex.tt.user.info.tt

import app.moment.action.MomentActionListener
import app.moment.action.UserProfileView
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.user.UserTagItem
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentListResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp
import com.dalnedex.tt.appbase.video.preview.VideoPreviewLayout
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.moment.api.ui.MomentMediaLayout
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.databinding.UserTtViewBinding
import com.dalnedex.tt.user.info.widget.UserInfoHeaderLayout
import header.HeaderLayoutListener
import com.dalnedex.tt.user.wechat.WechatEntry
import app.moment.like.MomentLikeStatusEvent
import app.moment.event.MomentCommentSuccessEvent
import app.moment.event.MomentDeleteEvent
import app.moment.event.MomentPostSuccessEvent
import result.BatchGreetResult

class UserInfoLayoutTT(context: Context,
                       private val mUserInfoActivityProxy: MomentActionListener) : ConstraintLayout(context), UserProfileView {

    /**
     * Wrapped in lazy, but init reads headerLayout to add it to the list, so the header is created
     * while the view is constructed.
     */
    private val headerLayoutLazy = lazy { UserInfoHeaderLayout(context) }
    private val headerLayout get() = headerLayoutLazy.value
    private val binding = UserTtViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Moment id to playback progress, written whenever a video is paused by the scroll logic and
     * read when it is started again. A finished video is stored as 0 so that it restarts from the
     * beginning.
     */
    private val progressMap = HashMap<Long, Int>()
    /**
     * Compared by momentId rather than by reference, since list items can be rebound.
     */
    private var lastPlayingLayout: VideoPreviewLayout? = null
    /**
     * Set by showUserInfo, so a WeChat click before any user is shown does nothing.
     */
    private var shownUser: UserInfo? = null

    /**
     * The proxy is given to the list before the header is added, and setupHeaderListener also
     * installs the scroll listener, so both listeners exist once the view is constructed.
     */
    init {
        binding.layoutMomentList.mUserInfoActivityProxy = mUserInfoActivityProxy
        binding.layoutMomentList.addHeader(headerLayout)
        setupHeaderListener()
    }

    private fun setupHeaderListener() {
        headerLayout.setMHeaderLayoutListener(object : HeaderLayoutListener {
            override fun onDetachRequested() {
                mUserInfoActivityProxy.onDetach()
            }

            override fun onFollowClick(userInfo: UserInfo) {
                mUserInfoActivityProxy.onUserFollowed(userInfo)
            }

            override fun onPhotosUploaded(uploadUrlList: List<String>) {
                mUserInfoActivityProxy.onPhotosChanged(uploadUrlList)
            }

            override fun onUrlClick(url: String) {
                mUserInfoActivityProxy.onLinkClicked(url)
            }

            override fun isListAtTop(): Boolean {
                // canScrollVertically(-1) is false when the list cannot scroll further up, meaning
                // it is at the top.
                return !binding.layoutMomentList.canScrollVertically(-1)
            }

            override fun onPlaySincere(audioUrl: String) {
                headerLayout.setSincereUrl(audioUrl)
            }

            override fun onWechatClick() {
                shownUser?.let { WechatEntry.open(context, it) }
            }

        })

        setupScrollListener()
    }

    private fun setupScrollListener() {
        binding.layoutMomentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any other state value is ignored.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> resumeMostVisibleVideo()
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> pauseInvisibleVideos()
                }
            }
        })
    }

    override fun refresh() {
        headerLayout.releaseSincereAnimation()
    }

    /**
     * Saves progress and pauses every video in the visible item range, whatever its visible
     * fraction. On an empty list both positions are RecyclerView.NO_POSITION (-1), so the loop
     * only visits -1, finds no holder and exits.
     */
    private fun saveAndPauseVideos() {
        val layoutManager = binding.layoutMomentList.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        for (position in firstVisible..lastVisible) {
            val holder = binding.layoutMomentList.findViewHolderForAdapterPosition(position) ?: continue
            // Only media layouts with id layoutImageLayout are scanned, so items without one, or
            // with no children, are skipped.
            val layout = holder.itemView.findViewById<MomentMediaLayout>(R.id.layoutImageLayout)
            if (layout == null || layout.childCount == 0) continue
            for (child in layout.children) {
                if (child is VideoPreviewLayout) {
                    val progress = if (child.completed) 0 else child.getCurrentProgress()
                    progressMap[child.momentId] = progress
                    child.pauseAndShowCover(true)
                }
            }
        }
    }

    private fun pauseInvisibleVideos() {
        val layoutManager = binding.layoutMomentList.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        for (position in firstVisible..lastVisible) {
            val holder = binding.layoutMomentList.findViewHolderForAdapterPosition(position) ?: continue
            // 完全不可见或小于2/3的时候，都暂停。
            val layout = holder.itemView.findViewById<MomentMediaLayout>(R.id.layoutImageLayout)
            if (layout == null || layout.childCount == 0) continue
            for (child in layout.children) {
                if (child is VideoPreviewLayout) {
                    val r = Rect()
                    val visible = child.getGlobalVisibleRect(r)
                    val visibleHeight = r.height()
                    // getGlobalVisibleRect returns false when the view is fully off screen.
                    // Example: with a videoHeight of 600 the threshold is 396, so 390 visible
                    // pixels pause the video while 400 leave it playing.
                    if (!visible || visibleHeight < child.videoHeight * 0.66f) {
                        val progress = if (child.completed) 0 else child.getCurrentProgress()
                        progressMap[child.momentId] = progress
                        child.pauseAndShowCover(true)
                    }
                }
            }
        }
    }

    /**
     * Searches positions in adapter order and stops at the first video at least 66% visible,
     * breaking out of both loops, so the top-most qualifying video wins.
     */
    private fun resumeMostVisibleVideo() {
        if (binding.layoutMomentList.childCount == 0) return
        val layoutManager = binding.layoutMomentList.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        var targetChild: VideoPreviewLayout? = null
        for (position in firstVisible..lastVisible) {
            val holder = binding.layoutMomentList.findViewHolderForAdapterPosition(position) ?: continue
            val layout = holder.itemView.findViewById<MomentMediaLayout>(R.id.layoutImageLayout)
            if (layout == null || layout.childCount == 0) continue
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child is VideoPreviewLayout) {
                    val r = Rect()
                    val visible = child.getGlobalVisibleRect(r)
                    val visibleHeight = r.height()
                    if (visible && visibleHeight >= child.videoHeight * 0.66f) {
                        targetChild = child
                        YFLog.debug("UserInfoLayoutTT", "当前播放item为i$position")
                        break
                    }
                }
            }
            if (targetChild != null) break
        }
        // With no video visible enough, every video in the visible range is paused and nothing
        // starts.
        if (targetChild == null) {
            saveAndPauseVideos()
            return
        }
        YFLog.debug(
            "UserInfoLayoutTT",
            "lastPlayingVideoLayout = ${lastPlayingLayout?.momentId}, targetChild = ${targetChild.momentId}"
        )
        // Playback starts when the target is a different moment, or when it is the same moment but
        // that layout is not playing. With no previous layout the null id differs from the
        // target's id, so the first call starts playback. A target that is already playing is left
        // untouched.
        if (targetChild.momentId != lastPlayingLayout?.momentId || lastPlayingLayout?.isPlaying()?.not() == true) {
            // Pausing everything first also saves the target's own current position, so the lookup
            // below resumes it from where it stopped.
            saveAndPauseVideos()
            lastPlayingLayout = targetChild
            // A moment with no saved progress starts from 0.
            val progress = progressMap[targetChild.momentId] ?: 0
            targetChild.startPlayback(progress)
            YFLog.debug("UserInfoLayoutTT", "播放 momentId=${targetChild.momentId}，进度=${progress}")
        }
    }

    override fun setUserTags(type: Int, tagList: List<UserTagItem>) {
        headerLayout.setTagItems(type, tagList)
    }

    override fun bindAdapter(event: MomentDeleteEvent) {
        binding.layoutMomentList.onMomentDeleted(event)
    }

    override fun onDestroy() {
        headerLayout.startSincereAnimation()
    }

    override fun onPause() {
        headerLayout.stopSincereAnimation()
    }

    override fun setListener(event: MomentLikeStatusEvent) {
        binding.layoutMomentList.onLikeStatusChanged(event)
    }

    override fun setBlacked(isBlacked: Boolean) {
        headerLayout.setBlacked(isBlacked)
    }

    override fun setSincereUrl(url: String?) {
        headerLayout.setSincereUrl(url)
    }

    override fun setUserSelectedTagListResp(resp: GetUserSelectedTagListResp) {
        headerLayout.setTagList(resp)
    }

    /**
     * On success the header gets the total count, or 0 when data is null. Only on a non-refresh
     * load does it also get a flag for whether this page has any items. The list receives the
     * response in every case, including failures.
     */
    override fun loadMoments(isRefresh: Boolean, resp: BatchGreetResult<Int, MomentListResp, HttpErrorRsp>) {
        if (resp.isSuccess) {
            headerLayout.setMomentNum(resp.data?.total ?: 0)
            if (isRefresh.not()) {
                headerLayout.setHeaderFlag(resp.data?.data?.isNotEmpty() == true)
            }
        }
        binding.layoutMomentList.onMomentListLoaded(!isRefresh, resp)
    }

    override fun setRefreshing(isSpeaking: Boolean) {
        headerLayout.setSincereSpeak(isSpeaking)
    }

    override fun showUserInfo(userInfo: UserInfo, isMyself: Boolean) {
        shownUser = userInfo
        headerLayout.bindUserInfo(userInfo, isMyself)
    }

    override fun setFooter(event: MomentPostSuccessEvent) {
        binding.layoutMomentList.onScrollToTopEvent(event)
    }

    override fun setHeader(event: MomentCommentSuccessEvent) {
        binding.layoutMomentList.onCommentCountChanged(event)
    }

    /**
     * Returns this view itself so the caller can place it in its own hierarchy.
     */
    override fun getLayout(): View {
        return this
    }

    companion object
}
