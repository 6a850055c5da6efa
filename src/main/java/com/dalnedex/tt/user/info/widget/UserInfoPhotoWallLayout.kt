/*
 * A profile header widget built from a ConstraintLayout that shows a user's media in a banner
 * pager, alongside a WeChat button and a "sincere" audio panel. On one's own profile a thumbnail
 * strip with an add tile appears instead of dot indicators. setUserInfo stores the shown user and
 * binds KVO observers, so the two annotated methods refresh the audio panel and the WeChat button
 * when the user object reports changes. setPhotoData builds one ordered list that feeds the
 * banner, the thumbnail strip and the dots. Banner page changes then drive the strip selection,
 * the dot highlighting and whether the first page's video plays or pauses.
 */
package com.dalnedex.tt.user.info.widget

import account.AccountModel
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.account.UserSession
import kvo.KvoHelper
import kvoevent.KvoEvent
import photowall2.UserPhotoPreviewAdapter
import photowall2.UserPhotoWallAdapter
import text.isNotBlankText
import app.display.DensityUtils
import viewutil.isGone
import viewutil.setVisibleIf
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.databinding.UserPhotoWallViewBinding
import com.dalnedex.tt.user.edit.bean.UserPhotoData
import com.dalnedex.tt.user.info.adapter.VideoWallItemVH
import com.youth.banner.listener.OnPageChangeListener

class UserInfoPhotoWallLayout : androidx.constraintlayout.widget.ConstraintLayout {

    companion object {
        private const val TAG = "UserInfoPhotoWallLayout"
    }

    interface PhotoWallListener {
        fun onAddPhoto(addSize: Int)
        fun onWechatClick()
        fun onSincereClick(v: View)
        fun onPhotoClick(pos: Int, v: View, type: Int)
    }

    /**
     * The setter also hands the listener to the banner's adapter, so banner items report clicks to
     * the same receiver as the strip.
     */
    var mListener: PhotoWallListener? = null
        set(value) {
            field = value
            videoAdapter.setListener(field)
        }

    /**
     * Inflating with this as parent happens in the initializer, before any constructor body, so
     * binding views are ready when the constructors wire them.
     */
    private val binding: UserPhotoWallViewBinding =
            UserPhotoWallViewBinding.inflate(LayoutInflater.from(context), this)

    private val photoAdapter = UserPhotoPreviewAdapter()
    private val videoAdapter = UserPhotoWallAdapter()
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    private val mHandler: Handler
        get() = handlerLazy.value

    /**
     * All three constructors wire the same things: strip clicks, banner page changes that update
     * both selection and video playback, and the two button clicks.
     */
    constructor(context: Context) : super(context) {
        binding.mRv.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { holder, view, position -> onPhotoItemClick(holder, view, position) }
        binding.vBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                onPageIndexChanged(position)
                onPageVideoChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // Looping and auto-loop are both turned off, so a banner position equals an index in the
        // list given to setPhotoData, which playVideoAt and setCurrIndex rely on.
        binding.vBanner.setAdapter(videoAdapter, false)
        binding.vBanner.isAutoLoop(false)
        binding.layoutSelfSincere.setOnClickListener { v -> onSincereClick(v) }
        binding.llWechat.setOnClickListener { v -> onWechatClick(v) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.mRv.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { holder, view, position -> onPhotoItemClick(holder, view, position) }
        binding.vBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                onPageIndexChanged(position)
                onPageVideoChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        binding.vBanner.setAdapter(videoAdapter, false)
        binding.vBanner.isAutoLoop(false)
        binding.layoutSelfSincere.setOnClickListener { v -> onSincereClick(v) }
        binding.llWechat.setOnClickListener { v -> onWechatClick(v) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding.mRv.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { holder, view, position -> onPhotoItemClick(holder, view, position) }
        binding.vBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                onPageIndexChanged(position)
                onPageVideoChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        binding.vBanner.setAdapter(videoAdapter, false)
        binding.vBanner.isAutoLoop(false)
        binding.layoutSelfSincere.setOnClickListener { v -> onSincereClick(v) }
        binding.llWechat.setOnClickListener { v -> onWechatClick(v) }
    }

    private fun onPhotoItemClick(holder: com.chad.library.adapter.base.BaseQuickAdapter<*, *>?, view: View, position: Int, ) {
        // The add tile reports the remaining picture slots, while any other tile reports its
        // position and media type.
        val entity = photoAdapter.getItem(position) ?: return
        if (entity.isAdd) {
            val addSize = getAddSize()
            mListener?.onAddPhoto(addSize)
        } else {
            mListener?.onPhotoClick(position, view, entity.type)
        }

    }

    private fun onSincereClick(v: View) {
        mListener?.onSincereClick(v)
    }

    private fun onWechatClick(v: View) {
        mListener?.onWechatClick()
    }

    private fun onPageIndexChanged(position: Int) {
        setCurrIndex(position)
    }

    private fun onPageVideoChanged(position: Int) {
        playVideoAt(position)
    }

    private fun getAddSize(): Int {
        // Counts the logged-in account's pictures, not the shown user's. For example, 4 pictures
        // leave 5 slots; 9 or more give zero or less, which suppresses the add tile.
        return 9 - (AccountModel.instance.userInfo?.pictures?.size ?: 0)
    }

    /**
     * The strip selection follows the page even when the dots are hidden. When visible, only the
     * dot at position is highlighted: page 2 of 4 highlights child 2.
     */
    private fun setCurrIndex(position: Int) {
        photoAdapter.updateSelection(position)
        if (binding.layoutIndex.isGone) {
            return
        }
        val childCount = binding.layoutIndex.childCount
        for (i in 0 until childCount) {
            binding.layoutIndex.getChildAt(i).run {
                if (i == position) {
                    setBackgroundResource(R.drawable.shape_layout_index_s)
                } else {
                    setBackgroundResource(R.drawable.shape_layout_index_n)
                }
            }

        }
    }

    /**
     * Own profile shows the thumbnail strip and hides the dots, other profiles the reverse. The
     * label offers edit or set on one's own profile and view otherwise, while the icon depends
     * only on whether a WeChat id exists.
     */
    private fun setSelf(self: Boolean) {
        binding.layoutIndex.setVisibleIf(!self)
        binding.mRv.setVisibleIf(self)
        if (self) {
            if (userInfo?.wechat.isNotBlankText) {
                binding.tvWeChat.text = "编辑微信"
            } else {
                binding.tvWeChat.text = "设置微信"
            }
        } else {
            binding.tvWeChat.text = "查看微信"
        }
        binding.ivWeChat.setImageResource(
            if (userInfo?.wechat.isNotBlankText) {
                R.drawable.user_info_wechat_icon
            } else {
                R.drawable.user_info_no_wechat_icon
            }
        )
    }

    fun startCurrentVideo() {
        videoAdapter.videoHolder?.startPlay()
    }

    fun isSelf(): Boolean {
        // Compares the shown user's uid with the session uid, so it depends on setUserInfo having
        // run.
        return userInfo?.uid == UserSession.INSTANCE.uid
    }

    fun playVideoAt(position: Int) {
        // Only page 0 can hold the audio or video entry, type 1, which setPhotoData puts first.
        // Short-circuiting means getData is read only for position 0, and a plain photo there is
        // ignored.
        if (position == 0 && videoAdapter.getData(position).type != 1) {
            return
        }
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, which is how the
        // page holders are reached here.
        val recyclerView = binding.vBanner.viewPager2.getChildAt(0) as? RecyclerView ?: return
        val playVH = recyclerView.findViewHolderForAdapterPosition(position)
        if (position == 0) {
            if (playVH is VideoWallItemVH) {
                playVH.startPlay()
            }
        } else {
            val vh = recyclerView.findViewHolderForAdapterPosition(0)
            if (vh != null && vh is VideoWallItemVH) {
                vh.pauseVideo()
            }
        }
    }

    /**
     * 生成下方小圆点
     */
    fun updateIndicators(list: List<UserPhotoData>) {
        // Old dots are cleared first. A single item gets no dots. Otherwise each item gets a 6dp
        // dot with 4dp margins on each side, and the first dot starts highlighted.
        binding.layoutIndex.removeAllViews()
        if (list.size > 1) {
            val lp = LinearLayout.LayoutParams(DensityUtils.dpToPx(6f), DensityUtils.dpToPx(6f))
            lp.marginStart = DensityUtils.dpToPx(4f)
            lp.marginEnd = DensityUtils.dpToPx(4f)
            list.forEachIndexed { index, _ ->
                View(context).apply {
                    if (index == 0) {
                        setBackgroundResource(R.drawable.shape_layout_index_s)
                    } else {
                        setBackgroundResource(R.drawable.shape_layout_index_n)
                    }
                    binding.layoutIndex.addView(this, lp)
                }
            }
        }
    }

    fun setPhotoData(hideIndicator: Boolean, mAvatarUrl: String?, mPictureList: List<String>, audioUrl: String?) {
        // Order sets the banner positions: the audio entry comes first, as type 1 with the avatar
        // as its image, then the avatar, then at most the first 9 pictures. Audio, an avatar and
        // 12 pictures give 1 + 1 + 9 = 11 entries.
        val mList = ArrayList<UserPhotoData>()
        if (audioUrl.isNotBlankText) {
            mList.add(UserPhotoData(mAvatarUrl, false, type = 1, audioUrl = audioUrl))
        }
        // A null avatar adds no avatar page, so the pictures move up one position.
        if(mAvatarUrl != null) {
            mList.add(UserPhotoData(mAvatarUrl, false, type = 0))
        }
        mPictureList.forEachIndexed { index, it ->
            if (index < 9) {
                mList.add(UserPhotoData(it, false, type = 0))
            }
        }
        YFLog.debug(TAG, "$mList")
        binding.vBanner.setDatas(mList)
        // The own profile's thumbnail strip shows the same items, and an add tile while pictures fit.
        photoAdapter.setNewData(if (getAddSize() > 0) mList + UserPhotoData(null, true) else mList)
        if (!hideIndicator) {
            updateIndicators(mList)
        }
        // On an empty list nothing is marked selected.
        mList.firstOrNull()?.isSelected = true
    }

    fun resetAudioSincere() {
        binding.layoutSelfSincere.stopSvga()
    }

    fun setSincereContent(text: String) {
        binding.layoutSelfSincere.setSincereContent(text)
    }

    fun onPause() {
        videoAdapter.videoHolder?.pauseVideo()
    }

    fun setAudioSincere(audioUrl: String?) {
        // An unknown duration falls back to 1, and isSelf tells the panel whether it is the
        // owner's own.
        binding.layoutSelfSincere.updateSincereState(audioUrl, userInfo?.audioSincereDuration ?: 1, isSelf())
    }

    fun setSvgaSpeak(speaking: Boolean) {
        binding.layoutSelfSincere.setSvgaSpeak(speaking)
    }



    private var userInfo: UserInfo? = null
    private val kvoObserver = KvoHelper(this)
    /**
     * 设置数据源
     */
    fun setUserInfo(user: UserInfo) {
        // The stored user must be set before the unbind, bind and setSelf calls that follow, since
        // setSelf reads it.
        userInfo = user
        // Dropping the previous user's observers first stops changes on an earlier user from
        // redrawing this view.
        kvoObserver.unbindAll()
        kvoObserver.bind(user)
        setSelf(isSelf())
    }

    /**
     * Tied to UserInfo's kvo_audio_sincere key through the binding made in setUserInfo.
     */
    @KvoMethodAnnotation(name = "kvo_audio_sincere", sourceClass = UserInfo::class)
    fun updateAudioSincere(event: KvoEvent) {
        setAudioSincere(event.value as String?)
    }

    /**
     * Tied to UserInfo's kvo_wechat key through the binding made in setUserInfo.
     */
    @KvoMethodAnnotation(name = "kvo_wechat", sourceClass = UserInfo::class)
    fun updateSelfWeChat(event: KvoEvent) {
        // Uses the same labels and icon rule as setSelf, but takes the WeChat id from the event
        // rather than from the stored user.
        val wechat: String? = event.value as String?
        if (!isSelf()) {
            binding.tvWeChat.text = "查看微信"
        } else if (wechat.isNullOrBlank()) {
            binding.tvWeChat.text = "设置微信"
        } else {
            binding.tvWeChat.text = "编辑微信"
        }
        binding.ivWeChat.setImageResource(
            if (wechat.isNullOrBlank()) R.drawable.user_info_no_wechat_icon else R.drawable.user_info_wechat_icon
        )
    }
    fun setWechatVisible(visible:Boolean){
        binding.llWechat.setVisibleIf(visible)
    }
}
