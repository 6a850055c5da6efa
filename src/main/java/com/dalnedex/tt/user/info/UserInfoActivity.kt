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
import app.moment.action.MomentActionListener
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.message.api.IMessageApiService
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
import kotlinx.coroutines.launch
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
 */
class UserInfoActivity : BaseActivity(), MomentActionListener {

    companion object {
        const val KEY_UID = "uid"
        const val KEY_USER_INFO = "user_info"

        fun start(context: Context, uid: Long, userInfo: UserInfo?) {
            val intent = Intent(context, UserInfoActivity::class.java)
                .putExtra(KEY_UID, uid)
                .putExtra(KEY_USER_INFO, userInfo)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val binding by lazy { UserActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    private val viewModel by lazy { ViewModelProvider(this)[UserPhotoPreviewViewModel::class.java] }
    private lateinit var profileLayout: UserInfoLayoutTT
    var uid: Long = 0
        private set
    var userInfo: UserInfo? = null
        private set

    private val isSelf get() = uid == UserSession.INSTANCE.uid

    override fun createStatusBarConfig(): StatusBarConfig = StatusBarConfig(0, binding.root).apply {
        setFullScreen(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        uid = intent.getLongExtra(KEY_UID, 0)
        userInfo = intent.getParcelableExtra(KEY_USER_INFO)
        if (uid == 0L) {
            uid = userInfo?.uid ?: 0
        }
        if (uid == 0L) {
            finish()
            return
        }
        profileLayout = UserInfoLayoutTT(this, this)
        // The layout takes the stub's place in the page.
        val stub = binding.contentStub
        val parent = stub.parent as ViewGroup
        val index = parent.indexOfChild(stub)
        parent.removeView(stub)
        profileLayout.id = stub.id
        parent.addView(profileLayout, index, stub.layoutParams)

        if (isSelf) {
            binding.bottomLayout.setGone()
            binding.menuButton.setGone()
            binding.editButton.setVisible()
        } else {
            binding.bottomLayout.setVisible()
            binding.editButton.setGone()
        }
        userInfo?.let { show(it) }
    }

    override fun initListener() {
        binding.backButton.setOnClickListener { finish() }
        binding.editButton.setOnClickListener { ServiceLocator.get(IUserApiService::class.java)?.toUserInfoEditActivity(this) }
        binding.menuButton.setOnClickListener { showMenu() }
        binding.bottomOperateLayout.setMOperateLayoutListener(object : UserInfoBottomOperateLayout.OperateListener {
            override fun onCallClick() {
                val user = userInfo ?: return
                if (sameSex()) return
                val data = NewOrReplyCallData("user_profile", uid, user.imAccId, user, 0, 0, 0, true, false, null)
                ServiceLocator.get(ICallApiService::class.java)?.createCall(this@UserInfoActivity, data)
            }

            override fun onChatClick() {
                val user = userInfo ?: return
                if (sameSex()) return
                if (user.canPrivateChat) {
                    openChat(user)
                } else if (viewModel.checkCanGreet(this@UserInfoActivity, user)) {
                    showLoading()
                }
            }

            override fun onRelationshipClick() {
                userInfo?.let { onUserFollowed(it) }
            }
        })
    }

    override fun initData() {
        viewModel.userInfo.observe(this) { it?.let { user -> show(user) } }
        viewModel.userPriceInfo.observe(this) { binding.bottomOperateLayout.setUserCallPriceInfo(it) }
        viewModel.greetedUser.observe(this) { user ->
            hideLoading()
            user.updateCanPrivateChat(true)
            openChat(user)
        }
        viewModel.error.observe(this) { err ->
            hideLoading()
            err?.message?.takeIf { it.isNotEmpty() }?.let { ToastUtils2.instance.showText(it) }
        }
        load()
    }

    private fun load() {
        viewModel.loadUserInfo(uid)
        if (!isSelf) {
            viewModel.loadPriceInfo(uid)
        }
        lifecycleScope.launch {
            val tags = UserRepositories().getUserSelectedTagList(uid, 0)
            if (tags is Result2.Success<*>) {
                ((tags.data as? com.dalnedex.tt.appbase.network.core.YFApiResponse<*>)?.data as? GetUserSelectedTagListResp)?.let { profileLayout.setUserSelectedTagListResp(it) }
            }
        }
    }

    private fun show(user: UserInfo) {
        userInfo = user
        profileLayout.showUserInfo(user, isSelf)
        profileLayout.setBlacked(user.isBlackedFlag())
        profileLayout.setSincereUrl(user.audioSincereUrl)
        if (!isSelf) {
            binding.bottomOperateLayout.setUserInfo(user)
            binding.bottomOperateLayout.setCanPrivateChat(user.canPrivateChat)
        }
    }

    private fun sameSex(): Boolean {
        val same = AccountModel.instance.userInfo?.sex == userInfo?.sex
        if (same) {
            ToastUtils2.instance.showResource(R.string.same_sex_unsupport_tips)
        }
        return same
    }

    private fun openChat(user: UserInfo) {
        ServiceLocator.get(IMessageApiService::class.java)?.toChat(this, user.uid, user.imAccId, user, "user_profile")
    }

    private fun showMenu() {
        val user = userInfo ?: return
        val dialog = UserMenuDialog(this, uid, object : UserMenuDialog.MenuSelectListener {
            override fun onReportClick() {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mix/report")
                    .withLong("uid", uid).navigation(this@UserInfoActivity)
            }

            override fun onRemarksClick() {
                val title = ResourceUtils.getString(R.string.user_info_menu_remarks)
                EditUserInfoTextActivity.start(this@UserInfoActivity, uid, "remark_name",
                    TextEditConfigure(title, title, user.remarkName ?: "", 0, 16))
            }

            override fun onBlacklistChanged(action: Int) {
                ServiceLocator.get(IUserApiService::class.java)?.showBlackUserDialog(this@UserInfoActivity, uid, user.imAccId, action,
                    object : Callback3<Boolean, Int, String> {
                        override fun onResult(a: Boolean, b: Int, c: String?, err: HttpErrorRsp?) {
                            if (a) {
                                user.updateBlacked(if (b == 1) 1 else 0)
                                profileLayout.setBlacked(b == 1)
                            }
                            (c ?: err?.message)?.let { ToastUtils2.instance.showText(it) }
                        }
                    })
            }
        })
        dialog.setBlacklisted(user.isBlackedFlag())
        dialog.show()
    }

    override fun onPause() {
        super.onPause()
        if (::profileLayout.isInitialized) {
            profileLayout.onPause()
        }
    }

    // ---- MomentActionListener (the header and the moment list call these) ----

    override fun onPhotosChanged(fileNames: List<String>) {
        ServiceLocator.get(IUserApiService::class.java)?.addPictures(fileNames) { success, _, msg ->
            if (success) viewModel.loadUserInfo(uid) else ToastUtils2.instance.showText(msg)
        }
    }

    override fun onMomentShared(moment: Moment) {}

    override fun onMomentReported(moment: Moment) {}

    override fun onMomentDeleted(moment: Moment) {}

    override fun onMomentLiked(moment: Moment) {}

    override fun onMomentCollected(moment: Moment) {}

    override fun onImagePreview(moment: Moment, position: Int, infoList: List<IThumbViewInfo>) {
        ServiceLocator.get(IUserApiService::class.java)?.photoPreview(this, infoList, position, uid, userInfo, false)
    }

    override fun onUserFollowed(user: UserInfo) {
        ServiceLocator.get(IUserApiService::class.java)?.updateRelationship(user, true, null)
    }

    override fun onRefresh() {
        load()
    }

    override fun onLoadMore() {}

    override fun canEdit(moment: Moment): Boolean = isSelf

    override fun onAttach() {}

    override fun onDetach() {}

    override fun onLinkClicked(url: String) {
        ServiceLocator.get(ICommonApiService::class.java)?.toWebView(this, "", url)
    }
}
