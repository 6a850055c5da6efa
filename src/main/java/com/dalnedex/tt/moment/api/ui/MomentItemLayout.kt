/*
 * Shows one Moment as a feed item. setData fills the header, text and media from the moment and
 * its user, then binds both objects to a KvoHelper so that the annotated update methods refresh
 * the comment count, like count, like icon and chat icon when those values change. Header and
 * action clicks go through dispatchClick to the MomentItemListener in mListener. Text and media
 * clicks go through callbacks set in each constructor. Bindings are dropped when the view leaves
 * the window and restored for the current moment when it returns.
 */
package com.dalnedex.tt.moment.api.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.appbase.widget.ExpandableTextView
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.moment.api.R
import com.dalnedex.tt.moment.api.databinding.MomentItemViewBinding
import kvoevent.KvoEvent
import kvo.KvoHelper
import emoji.EmojiRenderer
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf
import expand.ExpandTextHelper
import app.account.UserSession
import app.util2.ResourceUtils
import app.display.DensityUtils
import ui.status.ImageViewLoader

/**
 * （基础视图）点赞、评论、文本、图片布局
 */
class MomentItemLayout: ConstraintLayout {

    /**
     * Receives this layout, so the methods marked with KvoMethodAnnotation below are the handlers
     * for the objects bound here.
     */
    private val kvoObserver = KvoHelper(this)
    /**
     * Inflated into this layout when the instance is built, before any constructor body runs, so
     * every constructor can use the binding at once.
     */
    private val binding = MomentItemViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until setData runs. While it is null, header and action clicks are ignored and
     * the chat icon is not updated.
     */
    private var currentMoment: Moment? = null
    /**
     * Read only inside setData, so it must be set before setData is called to affect the say-hi
     * button.
     */
    var hideChatButton = false
    private var dataLoaded = true

    val expandableTextView: ExpandableTextView
        get() = binding.layoutContent

    val momentMediaItem: MomentMediaLayout
        get() {
            return binding.layoutImageLayout
        }

    private var listener: MomentItemListener? = null

    /**
     * A plain alias for the private listener field. Every callback reads it when it fires, so it
     * can be assigned or replaced at any time.
     */
    var mListener: MomentItemListener?
        get() = listener
        set(value) { listener = value }


    /**
     * Each callback that takes a Moment receives the moment set by setData, except
     * onMediaItemClick, which receives the moment passed by MomentMediaLayout.
     */
    interface MomentItemListener {

        fun onMediaClick()
        fun onLikeClick(moment: Moment)
        fun onCommentClick(moment: Moment)
        fun onMediaItemClick(moment: Moment, position: Int, images: List<IThumbViewInfo>)
        fun onUserClick(moment: Moment)
        fun onShareClick(moment: Moment)
        /**
         * The return value becomes the result of onExpandClick on the text view. When no listener
         * is assigned, the result comes from ExpandTextHelper instead.
         */
        fun onContentClick(moment: Moment): Boolean = false
        fun onSayHiClick(moment: Moment)
    }

    /**
     * Used from code. It applies the same setup as the other two constructors: 15dp top padding,
     * the text and media callbacks, and the click listeners.
     */
    constructor(context: Context, isLoad: Boolean): super(context) {
        dataLoaded = true
        setPadding(0, DensityUtils.dpToPx(15f), 0, 0)
        binding.layoutContent.setListener(object: ExpandableTextView.ExpandCallback {
            override fun onExpandClick(): Boolean {
                // Inside the anonymous object, this is the ExpandCallback, not the layout. With no
                // moment set, the result always comes from ExpandTextHelper.
                val moment = currentMoment
                    ?: return ExpandTextHelper.isCollapsible(this)
                return mListener?.onContentClick(moment) ?: ExpandTextHelper.isCollapsible(this)
            }

            override fun onExpandStateChanged(textView: TextView, isExpanded: Boolean) {
                ExpandTextHelper.applyExpandState(this, textView, isExpanded)
            }
        })
        // Media load failures and item taps are only forwarded. When mListener is null they are
        // dropped.
        binding.layoutImageLayout.mImageClickListener = (object: MomentMediaLayout.MediaClickListener {
            override fun onMediaLoadFailed() {
                mListener?.onMediaClick()
            }

            override fun onItemClick(moment: Moment, index: Int, imageList: List<IThumbViewInfo>) {
                mListener?.onMediaItemClick(moment, index, imageList)
            }

        })
        bindClickListeners()
        this.dataLoaded = isLoad
    }

    /**
     * The inflation constructor for layout XML. It performs the same setup as the code
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        dataLoaded = true
        setPadding(0, DensityUtils.dpToPx(15f), 0, 0)
        binding.layoutContent.setListener(object: ExpandableTextView.ExpandCallback {
            override fun onExpandClick(): Boolean {
                val moment = currentMoment
                    ?: return ExpandTextHelper.isCollapsible(this)
                return mListener?.onContentClick(moment) ?: ExpandTextHelper.isCollapsible(this)
            }

            override fun onExpandStateChanged(textView: TextView, isExpanded: Boolean) {
                ExpandTextHelper.applyExpandState(this, textView, isExpanded)
            }
        })
        binding.layoutImageLayout.mImageClickListener = (object: MomentMediaLayout.MediaClickListener {
            override fun onMediaLoadFailed() {
                mListener?.onMediaClick()
            }

            override fun onItemClick(moment: Moment, index: Int, imageList: List<IThumbViewInfo>) {
                mListener?.onMediaItemClick(moment, index, imageList)
            }

        })
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        dataLoaded = true
        setPadding(0, DensityUtils.dpToPx(15f), 0, 0)
        binding.layoutContent.setListener(object: ExpandableTextView.ExpandCallback {
            override fun onExpandClick(): Boolean {
                val moment = currentMoment
                    ?: return ExpandTextHelper.isCollapsible(this)
                return mListener?.onContentClick(moment) ?: ExpandTextHelper.isCollapsible(this)
            }

            override fun onExpandStateChanged(textView: TextView, isExpanded: Boolean) {
                ExpandTextHelper.applyExpandState(this, textView, isExpanded)
            }
        })
        binding.layoutImageLayout.mImageClickListener = (object: MomentMediaLayout.MediaClickListener {
            override fun onMediaLoadFailed() {
                mListener?.onMediaClick()
            }

            override fun onItemClick(moment: Moment, index: Int, imageList: List<IThumbViewInfo>) {
                mListener?.onMediaItemClick(moment, index, imageList)
            }

        })
        bindClickListeners()
    }

    companion object {
        @JvmStatic
        private fun dispatchClick(layout: MomentItemLayout, view: View) {
            val moment = layout.currentMoment ?: return
            when (view) {
                layout.binding.tvNickname, layout.binding.ivAvatar ->
                    layout.mListener?.onUserClick(moment)
                layout.binding.layoutLike ->
                    layout.mListener?.onCommentClick(moment)
                layout.binding.tvBtnSayHi ->
                    layout.mListener?.onSayHiClick(moment)
                layout.binding.layoutMomentComment ->
                    layout.mListener?.onLikeClick(moment)
                layout.binding.ivMore ->
                    layout.mListener?.onShareClick(moment)
                else -> Unit
            }
        }
    }

    /**
     * Chooses between two chat drawables, icon_chat when private chat is allowed and icon_say_hi
     * otherwise.
     */
    private fun setCanPrivateChat(canPrivateChat: Boolean) {
        binding.tvBtnSayHi.setImageResource(
            if (canPrivateChat) R.drawable.icon_chat else R.drawable.icon_say_hi
        )
    }

    /**
     * Zero or any negative count shows the moment_comment label instead of a number, so 12 shows
     * "12" and -1 shows the label.
     */
    private fun setCommentNum(commentNum: Int) {
        binding.tvCommentNum.text = if (commentNum <= 0) {
            ResourceUtils.getString(R.string.moment_comment)
        } else {
            commentNum.toString()
        }
    }

    private fun setLikeNum(likeNum: Int) {
        binding.tvLikeNum.text = if (likeNum <= 0) {
            ResourceUtils.getString(R.string.moment_like)
        } else {
            likeNum.toString()
        }
    }

    /**
     * Status 0 selects moment_icon_like_n, and any other value selects moment_icon_like_c.
     */
    private fun setLikeStatus(status: Int) {
        binding.ivLike.setImageResource(
            if (status == 0) R.drawable.moment_icon_like_n else R.drawable.moment_icon_like_c
        )
    }

    /**
     * Uses one shared listener for all six views. Calling it again replaces the listeners on those
     * same views.
     */
    fun bindClickListeners() {
        val listener = View.OnClickListener { view -> dispatchClick(this, view) }
        binding.tvNickname.setOnClickListener(listener)
        binding.ivAvatar.setOnClickListener(listener)
        binding.layoutLike.setOnClickListener(listener)
        binding.tvBtnSayHi.setOnClickListener(listener)
        binding.layoutMomentComment.setOnClickListener(listener)
        binding.ivMore.setOnClickListener(listener)
    }

    /**
     * Rebinds after onDetachedFromWindow unbinds everything. The isBound check on the moment keeps
     * a view that was bound in setData before attaching from binding twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        currentMoment?.let { moment ->
            if (!kvoObserver.isBound(moment)) {
                kvoObserver.bind(moment)
                kvoObserver.bind(moment.user)
            }
        }
    }

    /**
     * Stops all observation while the view is off screen, including events from the current
     * moment.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        kvoObserver.unbindAll()
    }

    /**
     * Call on the main thread, because it writes to views directly.
     */
    fun setData(data: Moment) {
        currentMoment = data
        // Unbinding first means a reused view stops reacting to the previous moment and its user
        // before the new ones are bound.
        kvoObserver.unbindAll()
        kvoObserver.bind(data)
        kvoObserver.bind(data.user)
        dataLoaded = true
        setVisible(binding.ivAvatar)
        setVisible(binding.tvTime)
        setVisible(binding.tvNickname)
        setVisible(binding.layoutAgeGender)
        val params = binding.layoutImageLayout.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = DensityUtils.dpToPx(8f)
        binding.layoutContent.text = EmojiRenderer.render(context, data.content, 0)
        binding.tvTime.text = data.time
        binding.layoutImageLayout.setImageInfo(data)
        // With a null user the avatar, nickname, age, gender, auth badge and chat icon keep
        // whatever values they last showed.
        data.user?.let { user ->
            ImageViewLoader.loadImage(binding.ivAvatar, user.avatar, R.drawable.shape_user_avatar_default_bg)
            binding.tvNickname.text = user.nickname
            binding.layoutAgeGender.setSexAndAge(user.sex, user.age)
            binding.layoutAvatarAuth.setVisibleIf(user.isAvatarAuth())
            setCanPrivateChat(user.canPrivateChat)
        }
        // When the button is not hidden, it is shown only for moments whose uid differs from the
        // signed-in user's uid.
        if (hideChatButton) {
            setGone(binding.tvBtnSayHi)
        } else {
            binding.tvBtnSayHi.setVisibleIf(data.uid != UserSession.INSTANCE.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_comment_num", sourceClass = Moment::class)
    fun updateCommentNum(event: KvoEvent) {
        // A null value becomes -1, which shows the placeholder label. A non-Int value fails the
        // cast and throws.
        setCommentNum(event.value as Int? ?: -1)
    }

    @KvoMethodAnnotation(name = "kvo_like_num", sourceClass = Moment::class)
    fun updateLikeNum(event: KvoEvent) {
        // Follows the same rule as the comment count: a null value or a count of zero or less
        // shows the moment_like label.
        setLikeNum(event.value as Int? ?: -1)
    }

    @KvoMethodAnnotation(name = "kvo_like", sourceClass = Moment::class)
    fun updateLike(event: KvoEvent) {
        // A null value is treated as 0, which selects the same icon as status 0.
        setLikeStatus(event.value as Int? ?: 0)
    }

    @KvoMethodAnnotation(name = "kvo_can_private_chat", sourceClass = UserInfo::class)
    fun updateCanPrivateChat(event: KvoEvent) {
        // Ignores the event's value and reads canPrivateChat from the current moment's user. A
        // null user counts as false.
        currentMoment?.let { moment ->
            val user = moment.user
            setCanPrivateChat(user?.canPrivateChat ?: false)
        }
    }

}
