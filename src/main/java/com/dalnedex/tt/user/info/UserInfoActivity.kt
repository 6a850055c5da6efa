/*
 * Builds a profile page around a UserInfoLayoutTT that replaces a stub in the layout, and serves
 * as that layout's MomentActionListener. The uid comes from the intent or from the passed user;
 * with neither, the page closes. A passed user is shown at once. load() then fetches moments page
 * 1, the user, the call price for another user and the selected tags, and each later user answer
 * goes through show(). Moment actions run through MomentRepositories in lifecycleScope, and
 * EventBus events update the layout until onDestroy unregisters. The call and chat buttons refuse
 * a peer of the same sex.
 */
package com.dalnedex.tt.user.info

import account.AccountModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.UserSession
import app.moment.MomentActionMenu
import app.moment.action.MomentActionListener
import app.moment.event.MomentCommentSuccessEvent
import app.moment.event.MomentDeleteEvent
import app.moment.like.MomentLikeStatusEvent
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo
import com.dalnedex.tt.appbase.service.repositories.moment.MomentRepositories
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.moment.detail.MomentInfoActivity
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.IUserApiService
import com.dalnedex.tt.user.api.TextEditConfigure
import com.dalnedex.tt.user.databinding.UserActivityBinding
import com.dalnedex.tt.user.edit.contentedit.EditUserInfoTextActivity
import com.dalnedex.tt.user.info.tt.UserInfoLayoutTT
import com.dalnedex.tt.user.info.widget.UserInfoBottomOperateLayout
import com.dalnedex.tt.user.photopreview.UserPhotoPreviewViewModel
import app.util2.ResourceUtils
import callback.Callback3
import cn.com.dalnedex.network.respon.HttpErrorRsp
import events.MomentLikeEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import result.ResultFactory
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData
import com.dalnedex.tt.appbase.service.ICommonApiService
import response.Result2
import service.ServiceLocator
import statusbar.StatusBarConfig
import toast.ToastUtils2
import user.menu.UserMenuDialog
import viewutil.setGone
import viewutil.setVisible

/**
 * A user's profile page, mine or another's (IUserApiService.toUserInfoActivity): the header with photos,
 * voice intro, tags and details (UserInfoLayoutTT); for another user the bottom bar (chat or say hi,
 * video call with its price, follow) and the menu (report, remark, block); for me the edit button.
 * Under the header, the user's moments, a page at a time (MomentRepositories), with the actions of
 * the moments tab (MomentListFragment).
 */
class UserInfoActivity : BaseActivity(), MomentActionListener {

    companion object {
        const val KEY_UID = "uid"
        const val KEY_USER_INFO = "user_info"

        /**
         * userInfo may be null; the page then shows the user once it is loaded.
         */
        fun start(context: Context, uid: Long, userInfo: UserInfo?) {
            val intent = Intent(context, UserInfoActivity::class.java)
                .putExtra(KEY_UID, uid)
                .putExtra(KEY_USER_INFO, userInfo)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val binding by lazy { UserActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    /**
     * Supplies the user, the call price, the greeting result and errors for this page.
     */
    private val viewModel by lazy { ViewModelProvider(this)[UserPhotoPreviewViewModel::class.java] }
    private lateinit var profileLayout: UserInfoLayoutTT
    /**
     * Read from the intent in initView; a value of 0 there closes the page.
     */
    var uid: Long = 0
        private set
    var userInfo: UserInfo? = null
        private set

    /**
     * Evaluated on each read against the session uid, so it follows the current login.
     */
    private val isSelf get() = uid == UserSession.INSTANCE.uid
    private val momentRepo by lazy { MomentRepositories() }
    /** The last page of moments loaded; the next load-more asks for the one after it. */
    private var momentPage = 0

    override fun createStatusBarConfig(): StatusBarConfig = StatusBarConfig(0, binding.root).apply {
        setFullScreen(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The uid extra wins, and the passed user's uid is the fallback.
        uid = intent.getLongExtra(KEY_UID, 0)
        userInfo = intent.getParcelableExtra(KEY_USER_INFO)
        if (uid == 0L) {
            uid = userInfo?.uid ?: 0
        }
        if (uid == 0L) {
            // Returning here leaves profileLayout uninitialized, which is why onPause checks it
            // first.
            finish()
            return
        }
        profileLayout = UserInfoLayoutTT(this, this)
        // The layout takes the stub's place in the page.
        val stub = binding.contentStub
        val parent = stub.parent as ViewGroup
        // The layout takes the stub's index, id and layout params, so it keeps the stub's place
        // and anything looking up the stub's id finds it.
        val index = parent.indexOfChild(stub)
        parent.removeView(stub)
        profileLayout.id = stub.id
        parent.addView(profileLayout, index, stub.layoutParams)

        // My own page hides the bottom bar and menu and shows edit; another's shows the bottom bar
        // instead.
        if (isSelf) {
            binding.bottomLayout.setGone()
            binding.menuButton.setGone()
            binding.editButton.setVisible()
        } else {
            binding.bottomLayout.setVisible()
            binding.editButton.setGone()
        }
        userInfo?.let { show(it) }
        // Registered after the layout exists, because every subscriber writes to it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initListener() {
        binding.backButton.setOnClickListener { finish() }
        binding.editButton.setOnClickListener { ServiceLocator.get(IUserApiService::class.java)?.toUserInfoEditActivity(this) }
        binding.menuButton.setOnClickListener { showMenu() }
        binding.bottomOperateLayout.setMOperateLayoutListener(object : UserInfoBottomOperateLayout.OperateListener {
            override fun onCallClick() {
                val user = userInfo ?: return
                // sameSex shows a toast and stops the call or chat.
                if (sameSex()) return
                val data = NewOrReplyCallData("user_profile", uid, user.imAccId, user, 0, 0, 0, true, false, null)
                ServiceLocator.get(ICallApiService::class.java)?.createCall(this@UserInfoActivity, data)
            }

            override fun onChatClick() {
                val user = userInfo ?: return
                if (sameSex()) return
                // A user open for private chat goes straight to the chat. Otherwise the view model
                // checks whether a greeting may be sent, and if it may, a loading view shows until
                // greetedUser or error answers.
                if (user.canPrivateChat) {
                    openChat(user)
                } else if (viewModel.checkCanGreet(this@UserInfoActivity, user)) {
                    showLoading()
                }
            }

            override fun onRelationshipClick() {
                // Follow takes the same path as the moment list's follow action.
                userInfo?.let { onUserFollowed(it) }
            }
        })
    }

    override fun initData() {
        // A null user is ignored.
        viewModel.userInfo.observe(this) { it?.let { user -> show(user) } }
        viewModel.userPriceInfo.observe(this) { binding.bottomOperateLayout.setUserCallPriceInfo(it) }
        viewModel.greetedUser.observe(this) { user ->
            hideLoading()
            // The greeted user is marked as open for private chat before the chat opens, so the
            // next chat tap skips the greeting.
            user.updateCanPrivateChat(true)
            openChat(user)
        }
        viewModel.error.observe(this) { err ->
            hideLoading()
            // An empty or missing message hides the loading view without a toast.
            err?.message?.takeIf { it.isNotEmpty() }?.let { ToastUtils2.instance.showText(it) }
        }
        load()
    }

    private fun load() {
        loadMoments(1)
        viewModel.loadUserInfo(uid)
        if (!isSelf) {
            // Only another user's page has the bottom bar that shows the price.
            viewModel.loadPriceInfo(uid)
        }
        lifecycleScope.launch {
            val tags = UserRepositories().getUserSelectedTagList(uid, 0)
            // The tag answer is unwrapped twice; any other shape leaves the tags unset.
            if (tags is Result2.Success<*>) {
                ((tags.data as? com.dalnedex.tt.appbase.network.core.YFApiResponse<*>)?.data as? GetUserSelectedTagListResp)?.let { profileLayout.setUserSelectedTagListResp(it) }
            }
        }
    }

    /** One page of this user's moments into the list: page 1 replaces it, later pages are added. */
    private fun loadMoments(page: Int) {
        lifecycleScope.launch {
            val result = momentRepo.getMomentList(0, uid, page)
            // momentPage moves only on success, so a failed load of the next page asks for the
            // same page again.
            if (result is Result2.Success) {
                momentPage = page
                // page == 1 tells the layout to replace its list; other pages are appended.
                profileLayout.loadMoments(page == 1, ResultFactory.success(page, result.data.data, null))
            } else if (result is Result2.Failure) {
                profileLayout.loadMoments(page == 1, ResultFactory.failure(page, null, result.toHttpErrorRsp()))
            }
        }
    }

    private fun toggleLike(moment: Moment) {
        // The item shows the new state at once; a failed request puts the old one back.
        val like = if (moment.isLiked()) 0 else 1
        if (like == 1) moment.updateLike() else moment.updateUnlike()
        lifecycleScope.launch {
            if (momentRepo.likeMoment(moment.id, like).isFailure()) {
                if (like == 1) moment.updateUnlike() else moment.updateLike()
            }
        }
    }

    private fun showMomentOptions(moment: Moment) {
        MomentActionMenu.instance.showMomentMenu(this, moment, {
            // The delete runs in lifecycleScope; this page changes its list only through
            // onMomentDeleteEvent.
            lifecycleScope.launch { momentRepo.deleteMoment(it.id) }
        }, { showReportDialog("moment", it.uid, it.id.toString()) })
    }

    private fun showReportDialog(source: String, targetUid: Long, targetId: String) {
        // The loading view stays until the dialog callback runs. The callback returns false,
        // leaving the view alone, once the page is finishing or destroyed.
        showLoading()
        ServiceLocator.get(IMixApiService::class.java)?.showReportListDialog(this, source, targetUid, targetId) {
            if (!isDestroyed && !isFinishing) {
                hideLoading()
                true
            } else {
                false
            }
        }
    }

    /**
     * Each subscriber runs on the main thread and passes the event on to the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        profileLayout.bindAdapter(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentLikeEvent(event: MomentLikeEvent) {
        // The like event becomes a MomentLikeStatusEvent with the same moment id and operation.
        profileLayout.setListener(MomentLikeStatusEvent(event.momentId, event.operate))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPostSuccessEvent(event: MomentCommentSuccessEvent) {
        profileLayout.setHeader(event)
    }

    private fun show(user: UserInfo) {
        // The stored user is replaced before drawing, so later actions use the newest answer.
        userInfo = user
        profileLayout.showUserInfo(user, isSelf)
        profileLayout.setBlacked(user.isBlackedFlag())
        if (!isSelf) {
            binding.bottomOperateLayout.setUserInfo(user)
            binding.bottomOperateLayout.setCanPrivateChat(user.canPrivateChat)
        }
    }

    private fun sameSex(): Boolean {
        // Compares my cached sex with the viewed user's; two nulls also count as the same.
        val same = AccountModel.instance.userInfo?.sex == userInfo?.sex
        if (same) {
            ToastUtils2.instance.showResource(R.string.same_sex_unsupport_tips)
        }
        return same
    }

    private fun openChat(user: UserInfo) {
        // The chat is opened with source "user_profile".
        ServiceLocator.get(IMessageApiService::class.java)?.toChat(this, user.uid, user.imAccId, user, "user_profile")
    }

    private fun showMenu() {
        // The menu needs a loaded user for the remark text and the blacklist state.
        val user = userInfo ?: return
        val dialog = UserMenuDialog(this, uid, object : UserMenuDialog.MenuSelectListener {
            override fun onReportClick() {
                showReportDialog("user", uid, uid.toString())
            }

            override fun onRemarksClick() {
                val title = ResourceUtils.getString(R.string.user_info_menu_remarks)
                // The remark editor gets the viewed uid and a 16-character limit.
                EditUserInfoTextActivity.start(this@UserInfoActivity, uid, "remark_name",
                    TextEditConfigure(title, title, user.remarkName ?: "", 0, 16))
            }

            override fun onBlacklistChanged(action: Int) {
                ServiceLocator.get(IUserApiService::class.java)?.showBlackUserDialog(this@UserInfoActivity, uid, user.imAccId, action,
                    object : Callback3<Boolean, Int, String> {
                        override fun onResult(success: Boolean, type: Int, message: String?, err: HttpErrorRsp?) {
                            if (success) {
                                // On success, type 1 means blacked and anything else clears it;
                                // the user and the header both follow. The message, or else the
                                // error's message, is toasted either way.
                                user.updateBlacked(if (type == 1) 1 else 0)
                                profileLayout.setBlacked(type == 1)
                            }
                            (message ?: err?.message)?.let { ToastUtils2.instance.showText(it) }
                        }
                    })
            }
        })
        // The menu opens showing the user's current blacklist state.
        dialog.setBlacklisted(user.isBlackedFlag())
        dialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Skipped when initView closed the page before building the layout.
        if (::profileLayout.isInitialized) {
            profileLayout.onPause()
        }
    }

    // ---- MomentActionListener (the header and the moment list call these) ----

    override fun onPhotosChanged(fileNames: List<String>) {
        // A successful upload reloads the user so the header shows the new photos; a failure
        // toasts the message.
        ServiceLocator.get(IUserApiService::class.java)?.addPictures(fileNames) { success, _, msg ->
            if (success) viewModel.loadUserInfo(uid) else ToastUtils2.instance.showText(msg)
        }
    }

    // The list hands each moment action on under these names (UserInfoMomentListLayout): a long
    // press, a tap on the item, on its like button, on its more button and on its comment button.
    override fun onMomentShared(moment: Moment) = showMomentOptions(moment)

    override fun onMomentReported(moment: Moment) = MomentInfoActivity.start(this, moment.id, moment)

    override fun onMomentDeleted(moment: Moment) = toggleLike(moment)

    override fun onMomentLiked(moment: Moment) = showMomentOptions(moment)

    override fun onMomentCollected(moment: Moment) = MomentInfoActivity.start(this, moment.id, moment, enableComment = true)

    override fun onImagePreview(moment: Moment, position: Int, infoList: List<IThumbViewInfo>) {
        // The preview gets the viewed uid and user along with the tapped position.
        ServiceLocator.get(IUserApiService::class.java)?.photoPreview(this, infoList, position, uid, userInfo, false)
    }

    override fun onUserFollowed(user: UserInfo) {
        // Follow is requested with no callback, so this page shows no result for it.
        ServiceLocator.get(IUserApiService::class.java)?.updateRelationship(user, true, null)
    }

    // The list's load-more comes as onRefresh, its error view's retry as onLoadMore.
    override fun onRefresh() = loadMoments(momentPage + 1)

    override fun onLoadMore() = loadMoments(1)

    /**
     * Only the moments on my own page can be edited.
     */
    override fun canEdit(moment: Moment): Boolean = isSelf

    // A moment's media failed to load: the list is loaded again.
    override fun onAttach() = loadMoments(1)

    override fun onDetach() {}

    override fun onLinkClicked(url: String) {
        // Opens the link in the app's web view with an empty title.
        ServiceLocator.get(ICommonApiService::class.java)?.toWebView(this, "", url)
    }
}
