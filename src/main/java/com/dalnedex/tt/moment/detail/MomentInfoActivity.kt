/*
 * Shows one moment with its paged comments and handles the actions on them. initData reads the id
 * and an optional cached Moment from the intent, binds that cached copy as the list header right
 * away, and asks the view model for fresh moment info and the first comment page. The LiveData
 * observers set up in initListener render every result: the header, comment pages, posted and
 * deleted comments, greetings and errors. EventBus subscriptions last from onCreate to onDestroy.
 * They keep counts, likes and private-chat flags in step with events for this moment id, and close
 * the screen when the moment is deleted.
 */
package com.dalnedex.tt.moment.detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.dialog2.BottomMenuDialogData
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.dialog2.MenuDialog
import momentevent.MomentCommentDeleteEvent
import app.moment.event.MomentCommentSuccessEvent
import app.moment.event.MomentDeleteEvent
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.framework.widget.status.CommonEmptyLayout
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentComment
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentCommentListResp
import com.dalnedex.tt.appbase.widget.CommonPtrHeader
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.moment.R
import com.dalnedex.tt.moment.api.ui.MomentItemLayout
import com.dalnedex.tt.moment.databinding.MomentActivityBinding
import com.dalnedex.tt.user.api.IUserApiService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.GreetSendEvent
import events.MomentLikeEvent
import org.greenrobot.eventbus.ThreadMode
import app.util2.ClipboardHelper
import app.util2.KeyboardHelper
import app.util2.ResourceUtils
import app.display.DensityUtils
import adapter.CommentAdapter
import ui.status.ActivityStatus
import service.ServiceLocator
import auth.AuthUtil
import toast.ToastUtils2
import account.AccountModel
import app.account.UserSession
import app.moment.MomentActionMenu
import statusbar.StatusBarConfig
import result.BatchGreetResult
import extras.IntentParamReader

/**
 * Opened through the router path "/moment/info" or through start(), which puts the extras that
 * initData reads.
 */
@Route(path = "/moment/info")
class MomentInfoActivity : BaseActivity() {
    /**
     * Router injection fills this field, but initData overwrites it from the intent with a default
     * of -1. Every view model request and every event filter below is keyed on this value.
     */
    @Autowired(name = "moment_id")
    @JvmField
    var momentId = 0L

    /**
     * Starts as the intent's cached copy and is replaced by each successful load. Event handlers
     * change it in place for comment counts, likes and chat flags.
     */
    private var moment: Moment? = null
    /**
     * Built on the first bindMomentHeader call and reused afterwards, so the adapter only ever
     * gets one header view.
     */
    private var headerLayout: MomentInfoHeaderLayout? = null

    /**
     * Inflated with no parent. createStatusBarConfig hands its root to the status bar setup as the
     * content view.
     */
    val binding: MomentActivityBinding by lazy { MomentActivityBinding.inflate(LayoutInflater.from(this), null, false) }

    val viewModel: MomentInfoViewModel by lazy { ViewModelProvider(this).get(MomentInfoViewModel::class.java) }

    private val commentAdapter = CommentAdapter()

    companion object {
        // Passing enableComment = true makes initData open the keyboard on the comment input. The
        // moment argument lets the header show before the network reply arrives.
        fun start(activity: Activity, momentId: Long, moment: Moment? = null, enableComment: Boolean = false) {
            activity.startActivity(
                Intent(
                    activity,
                    MomentInfoActivity::class.java
                ).putExtra("moment_id", momentId).putExtra("moment", moment)
                    .putExtra("comment", enableComment)
            )
        }
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root)
    }

    override fun initData() {
        // -1 is the "missing" sentinel: without a valid id the screen closes before any view or
        // request is set up.
        momentId = intent.getLongExtra("moment_id", -1L)
        if (momentId == -1L) {
            finish()
            return
        }

        // A cached moment is bound as the header at once. The getMomentInfo reply then replaces
        // it.
        moment = IntentParamReader.read(intent, "moment", Moment::class.java)
        if (intent.getBooleanExtra("comment", false)) {
            // The keyboard opens 500 ms later, from a task posted on the root view, and the input
            // then requests focus.
            binding.root.postDelayed({
                KeyboardHelper.showKeyboard(this, binding.layoutCommentInput.vb.etCommentInput)
                binding.layoutCommentInput.vb.etCommentInput.requestFocus()
            }, 500)
        }

        moment?.let {
            bindMomentHeader(it)
        }

        commentAdapter.setEnableLoadMore(true)
        binding.rv.adapter = commentAdapter
        // Pull-to-refresh stays off until bindMomentHeader turns it on, so refresh is only
        // possible once a moment is shown.
        binding.layoutSrl.setEnableRefresh(false)

        // The moment and the first comment page are requested separately. Their results come back
        // through the observers registered in initListener.
        viewModel.getMomentInfo(momentId)
        viewModel.getFirstCommentList(momentId)
    }

    override fun initListener() {
        binding.layoutSrl.setRefreshHeader(CommonPtrHeader(this), -1, DensityUtils.dpToPx(60f))
        binding.layoutSrl.setOnRefreshListener {
            viewModel.getMomentInfo(momentId)
            viewModel.getFirstCommentList(momentId)
        }

        binding.layoutCommentInput.mListener = object : MomentCommentInputLayout.OnSendListener {
            // Blank text does nothing. The input is reset before the request. The loading state
            // lasts until the newComment observer or the error observer hides it.
            override fun send(text: String, replyTo: Long) {
                if (text.isEmpty()) return
                showLoading()
                binding.layoutCommentInput.reset()
                viewModel.postComment(momentId, replyTo, text)
            }
        }

        binding.ivBtnBack.setOnClickListener {
            finish()
        }

        // Every reply ends a running refresh. With no data, an error toast is shown, and the
        // screen closes only when the error code is 400. For example, an error with a null body is
        // read as code 0, so the screen stays open.
        viewModel.moment.observe(this) {
            binding.layoutSrl.finishRefresh()
            val moment = it?.data
            if (moment == null) {
                val rsp = it?.error
                ActivityStatus.showErrorToast(this, rsp, ResourceUtils.getString(R.string.common_failed_to_load_data))
                if ((it?.error?.code ?: 0) == 400) {
                    finish()
                }

            } else {
                this.moment = moment
                bindMomentHeader(moment)
            }
        }

        // A posted comment is placed at the top of the list locally instead of reloading the list.
        viewModel.newComment.observe(this) {
            hideLoading()
            binding.layoutCommentInput.clearInput()
            addCommentToTop(it)
        }

        viewModel.commentList.observe(this) {
            handleCommentList(it)
        }

        // Only a failure is reported here. Comment rows are removed in onCommentDeleteEvent, not
        // by this observer.
        viewModel.deletedComment.observe(this) {
            hideLoading()
            if (!it.isSuccess) {
                val rsp = it.error
                ActivityStatus.showErrorToast(this, rsp, ResourceUtils.getString(R.string.common_failed_to_load_data))
            }
        }

        // Reaching the end of the list asks the view model for the next page. The reply arrives in
        // handleCommentList.
        commentAdapter.setOnLoadMoreListener({ loadMoreComments() }, binding.rv)
        // Tapping a comment makes it the reply target, using its id and the author's nickname, and
        // opens the keyboard.
        commentAdapter.setOnItemClickListener { _, _, position ->
            val comment = commentAdapter.getItem(position) ?: return@setOnItemClickListener
            binding.layoutCommentInput.setReplyTarget(comment.id, comment.user?.nickname)
            KeyboardHelper.showKeyboard(this, binding.layoutCommentInput.vb.etCommentInput)
        }

        // The long press is consumed only when a comment exists at that position. Returning false
        // lets the event pass through.
        commentAdapter.setOnItemLongClickListener { _, _, position ->
            val comment = commentAdapter.getItem(position) ?: return@setOnItemLongClickListener false
            showCommentMenu(comment, position)
            return@setOnItemLongClickListener true
        }

        commentAdapter.setOnItemChildClickListener { _, view, position ->
            val comment = commentAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // The like is toggled locally first. Then 1 is sent for a like and 0 for an unlike,
            // based on the state before the tap.
            if (view.id == R.id.ivLike || view.id == R.id.tvLikeNum) {
                val like = if (comment.isLiked()) {
                    comment.updateUnlike()
                    0
                } else {
                    comment.updateLike()
                    1
                }

                viewModel.likeComment(comment, like)
            } else if (view.id == R.id.ivAvatar || view.id == R.id.tvNickname) {
                val userService = ServiceLocator.get(IUserApiService::class.java)
                userService?.toUserInfoActivity(this, comment.uid, comment.user)
            }
        }

        // A successful delete does nothing here. The screen closes only when onMomentDeleteEvent
        // sees a matching id.
        viewModel.deletedMoment.observe(this) {
            hideLoading()
            if (!it.isSuccess) {
                val rsp = it.error
                ActivityStatus.showErrorToast(this, rsp, ResourceUtils.getString(R.string.common_failed_to_load_data))
            }
        }

        // Hides the loading that onSayHiClick showed, even when the female-user check then returns
        // early.
        viewModel.greetUser.observe(this) {
            hideLoading()
            
            // 女性用户不展示打招呼界面
            if (AccountModel.instance.userInfo?.isFemale() == true) {
                return@observe
            }

            // Opens a chat with the greeted user and passes along the greet result itself, with
            // source "moment".
            ServiceLocator
                .get(IMessageApiService::class.java)
                ?.toChat(this, it.uid, it.imAccId, it, "moment")
        }

        // Codes that need authorization get the auth dialog. Every other error, including a null
        // one (read as code 0), goes to the generic HTTP error display.
        viewModel.error.observe(this) { rsp ->
            hideLoading()
            if (AuthUtil.INSTANCE.isAuthDialogCode(rsp?.code ?: 0)) {
                AuthUtil.INSTANCE.showAuthDialog(this, AuthUtil.INSTANCE.getAuthDialogTitle(rsp!!.code), rsp.message, rsp.code, null, null, null, true, null)
            } else {
                ActivityStatus.showHttpError(this, rsp, R.string.moment_post_moment_fail)
            }
        }

    }

    /**
     * Any bound moment enables pull-to-refresh. Only the first call builds the header and its
     * listener. Later calls just push the new data with setData.
     */
    private fun bindMomentHeader(moment: Moment) {
        binding.layoutSrl.setEnableRefresh(true)
        if (headerLayout == null) {
            headerLayout = MomentInfoHeaderLayout(this).apply {
                momentLayout.mListener = object : MomentItemLayout.MomentItemListener {
                    // A media click only reloads the moment info.
                    override fun onMediaClick() {
                        viewModel.getMomentInfo(momentId)
                    }

                    override fun onMediaItemClick(moment: Moment, index: Int, mediaList: List<IThumbViewInfo>) {
                        ServiceLocator.get(IUserApiService::class.java)?.showMediaPreview(
                            this@MomentInfoActivity,
                            mediaList,
                            index,
                            moment.uid,
                            moment.user
                        )
                    }

                    override fun onUserClick(moment: Moment) {
                        ServiceLocator.get(IUserApiService::class.java)
                            ?.toUserInfoActivity(this@MomentInfoActivity, moment.uid, moment.user)
                    }

                    override fun onShareClick(moment: Moment) {
                        showMomentMenuFor(moment)
                    }

                    override fun onSayHiClick(moment: Moment) {
                        moment.user?.let {
                            if (viewModel.checkCanGreet(this@MomentInfoActivity, it)) {
                                showLoading()
                            }
                        }
                    }

                    // This callback opens the keyboard and clears the reply target to 0 with no
                    // name, so the next send passes replyTo 0.
                    override fun onLikeClick(moment: Moment) {
                        KeyboardHelper.showKeyboard(this@MomentInfoActivity, binding.layoutCommentInput.vb.etCommentInput)
                        binding.layoutCommentInput.setReplyTarget(0L, null)
                    }

                    // This callback toggles the moment's like locally and sends 1 or 0, the same
                    // pattern as comment likes.
                    override fun onCommentClick(moment: Moment) {
                        val like = if (moment.isLiked()) {
                            moment.updateUnlike()
                            0
                        } else {
                            moment.updateLike()
                            1
                        }
                        viewModel.likeMoment(moment, like)
                    }

                }
                momentLayout.momentMediaItem.setShowSurfaceType(1)
                // The header becomes the first row of the comment adapter, so the moment scrolls
                // together with its comments.
                commentAdapter.addHeaderView(this)
            }
        }
        headerLayout?.setData(moment)
    }

    /**
     * An empty adapter is given a fresh list instead of an insert at index 0.
     */
    private fun addCommentToTop(it: MomentComment) {
        if (commentAdapter.data.isEmpty()) {
            commentAdapter.setNewData(mutableListOf(it))
        } else {
            commentAdapter.addData(0, it)
        }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
    }

    private fun loadMoreComments() {
        viewModel.loadNextCommentPage(momentId)
    }

    /**
     * The result key is the page number. Page 1 replaces the list. Later pages are appended, or
     * replace the list when the adapter has no items. Missing data counts as an empty page with
     * totalPage 0.
     */
    private fun handleCommentList(it: BatchGreetResult<Int, MomentCommentListResp, HttpErrorRsp>) {
        hideLoading()
        hideStatusView()
        val page = it.key
        if (it.isSuccess) {
            val momentList = it.data?.data ?: ArrayList()
            val totalPage = it.data?.totalPage ?: 0
            if (page == 1) {
                commentAdapter.setNewData(momentList)
            } else {
                if (commentAdapter.itemCount > 0) {
                    commentAdapter.addData(momentList)
                } else {
                    commentAdapter.setNewData(momentList)
                }
            }

            updateLoadMoreState(page, totalPage)

        } else {
            // A failed first page shows a toast. A failed later page marks load-more as failed so
            // it can be retried.
            if (page == 1) {
                ToastUtils2.instance.showResource(R.string.moment_info_comment_list_load_fail)
            } else {
                commentAdapter.loadMoreFail()
            }
        }

        // The empty view is attached once, after the first reply, so no empty state flashes before
        // comments load.
        if (commentAdapter.emptyView == null) {
            commentAdapter.setEmptyView(createEmptyView())
        }
    }

    /**
     * Example: page 2 of 3 leaves load-more on. Page 3 of 3 ends it. totalPage 0 ends it already
     * at page 1.
     */
    private fun updateLoadMoreState(page: Int, totalPage: Int) {
        if (page >= totalPage) {
            commentAdapter.loadMoreEnd(true)
        } else {
            commentAdapter.loadMoreComplete()
        }
    }

    private fun createEmptyView() = CommonEmptyLayout(this).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPx(280f)
        )
        showContent(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.moment_detail_empty))
    }

    /**
     * Loading is shown before the report dialog. The callback hides it and returns true only while
     * the activity is alive, and returns false otherwise.
     */
    private fun showCommentReportDialog(position: Int, moduleType: String, uid: Long, targetId: String) {
        showLoading()
        ServiceLocator.get(IMixApiService::class.java)?.showReportListDialog(
            this,
            moduleType,
            uid,
            targetId
        ) {
            if (!isDestroyed && !isFinishing) {
                hideLoading()
                true
            } else {
                false
            }
        }
    }

    /**
     * Nothing is deleted until the positive button is pressed. That then shows loading and asks
     * the view model to delete the comment by moment id and comment id.
     */
    private fun showDeleteCommentDialog(item: MomentComment) {
        CommonDialog(
            this,
            CommonDialogConfig(
                null, 0, null, R.string.moment_comment_delete_confirm_dialog_message, false, null, R.string.common_cancel,
                null, null, R.string.moment_delete_confirm_dialog_positive_btn, false, false, 0, 0, 0, 32183, null
            ), object :
                CommonDialog.DialogListener {
                override fun onPositiveClick(dialog: Dialog) {
                    dialog.dismiss()
                    showLoading()
                    viewModel.deleteComment(momentId, item.id)
                }

                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }, "CommentDeleteConfirmDialog"
        ).show()
    }

    private fun deleteComment(item: MomentComment) {
        showDeleteCommentDialog(item)
    }

    /**
     * The menu always offers copy (id 1). Delete (2) is added when the current user owns the
     * moment or the comment. Report (3) is added when the comment is not theirs. Example: your own
     * comment on someone else's moment shows copy and delete.
     */
    private fun showCommentMenu(item: MomentComment, position: Int) {
        val menuDialog = MenuDialog(this, mutableListOf(BottomMenuDialogData(1, ResourceUtils.getString(R.string.copy), 0, 0f, null, 0, null, 124, null)).apply {
            if (moment?.uid == UserSession.INSTANCE.uid || item.uid == UserSession.INSTANCE.uid) {
                add(BottomMenuDialogData(2, ResourceUtils.getString(R.string.common_delete), 0, 0f, null, 0, null, 124, null))
            }

            if (item.uid != UserSession.INSTANCE.uid) {
                add(BottomMenuDialogData(3, ResourceUtils.getString(R.string.report), 0, 0f, null, 0, null, 124, null))
            }

        }, object : MenuDialog.MenuItemClickListener {
            override fun onMenuItemClick(dialog: MenuDialog, menuData: BottomMenuDialogData) {
                dialog.dismiss()
                when (menuData.id) {
                    1 -> {
                        ClipboardHelper.create(this@MomentInfoActivity).copyText(item.content)
                        ToastUtils2.instance.showResource(R.string.common_had_copy)
                    }
                    2 -> {
                        deleteComment(item)
                    }
                    3 -> {
                        showCommentReportDialog(position, "moment_comment", item.uid, item.id.toString())
                    }
                }
            }

        })

        menuDialog.show()
    }

    /**
     * Every comment whose author is among the greeted uids is marked as able to chat privately, as
     * is the moment's author. The list is copied before it is walked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(ev: GreetSendEvent) {
        commentAdapter.data.toList().forEach { item ->
            ev.uids.forEach { uid ->
                if (item?.user?.uid == uid) {
                    item.user?.canPrivateChat = true
                }
            }
        }
        ev.uids.forEach { uid ->
            moment?.takeIf { it.uid == uid }?.user?.updateCanPrivateChat(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPostSuccessEvent(ev: MomentCommentSuccessEvent) {
        YFLog.debug("MomentInfoActivity", "onCommentPostSuccessEvent $ev")
        // 只有当前的动态评论成功才更新数量
        if (momentId == ev.momentId) {
            moment?.incCommentNum()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDeleteEvent(ev: MomentCommentDeleteEvent) {
        YFLog.debug("MomentInfoActivity", "onCommentDeleteEvent $ev")
        // 只有当前的动态评论删除才更新数量
        if (momentId == ev.momentId) {
            // The count drops by one, then the first row with a matching comment id is removed.
            // The return leaves the whole handler after that single removal.
            moment?.decCommentNum()

            // 动态评论列表更新
            commentAdapter.data.toList().forEachIndexed { index, comment ->
                if (comment.id == ev.commentId) {
                    commentAdapter.remove(index)
                    return
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentLikeEvent(ev: MomentLikeEvent) {
        YFLog.debug("MomentInfoActivity", "onMomentLikeEvent $ev")
        // The like state is updated only for this moment, through the operation carried by the
        // event.
        if (momentId == ev.momentId) {
            moment?.tryUpdateLikeStatusWithOperate(ev.operate)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(ev: MomentDeleteEvent) {
        YFLog.debug("MomentInfoActivity", "onMomentDeleteEvent $ev")
        // The screen closes when this moment is deleted from anywhere that posts the event.
        if (momentId == ev.momentId) {
            finish()
        }
    }

    private fun showMomentMenuFor(moment: Moment) {
        // The delete callback shows loading and deletes the moment by id. The report callback
        // opens the moment report dialog.
        MomentActionMenu.instance.showMomentMenu(this, moment, {
            showLoading()
            viewModel.deleteMoment(it.id)
        }, {
            showMomentReportDialog(moment)
        })
    }

    /**
     * Works like the comment report: loading is hidden only if the activity is still alive when
     * the callback runs.
     */
    private fun showMomentReportDialog(moment: Moment) {
        showLoading()
        ServiceLocator.get(IMixApiService::class.java)?.showReportListDialog(
            this,
            "moment",
            moment.uid,
            moment.id.toString()
        ) {
            if (!isDestroyed && !isFinishing) {
                hideLoading()
                true
            } else {
                false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered right after super.onCreate and unregistered in onDestroy, so the subscribers
        // get events for the activity's whole lifetime, even while paused.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // The pause report is sent with 2 whether or not a moment has loaded.
        ServiceLocator.get(IMixApiService::class.java)
            ?.garroRaReportPause(2)
    }

    override fun onResume() {
        super.onResume()
        // The resume report needs the author's uid, so it is skipped until a moment is known.
        moment?.let {
            ServiceLocator.get(IMixApiService::class.java)
                ?.garroRaReportResume(it.uid, 2)
        }

    }
}
