/*
 * Shows a photo preview pager from GPreviewActivity and adds an overlay to its top layer: an
 * action bar when the profile belongs to another user, or an edit bar on your own profile when
 * support_edit is set. initData reads the uid and the flag from the "ext" extra and asks the view
 * model for user and price info. initObservers sends each LiveData result to a handler that hides
 * the loading indicator and then updates the bar, shows a toast or changes the gallery. Save on
 * the edit bar goes through the real-person dialog and the picker to uploadAvatar, cancel goes to
 * deletePicture, and their results return through handleAvatarResult and handleThumbResult.
 */
package com.dalnedex.tt.user.photopreview

import android.app.Dialog
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import account.AccountModel
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.previewlibrary.GPreviewActivity
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.dialog.RealPersonSelectPictureDialog
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPriceInfo
import com.dalnedex.tt.auth.UserGender
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData
import com.dalnedex.tt.me.api.IMeApiService
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.info.widget.UserInfoBottomOperateLayout
import result.ApiResult
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import event.GreetSendEvent
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.picker.PictureConfig
import app.picker.PictureHelper
import pub.devrel.easypermissions.EasyPermissions
import service.ServiceLocator
import app.account.UserSession
import app.social.UserUpdateResp
import text.isNotBlankText
import toast.ToastUtils2
import dialog.DialogHelper
import app.permission2.PermissionHelper
import app.util2.ResourceUtils
import viewutil.setGone
import viewutil.setVisible

class UserPhotoActivity : GPreviewActivity() {

    companion object {

    }


    /**
     * Built lazily on first use; handlePriceInfo and onGreetSendResultEvent also touch it, so it
     * can exist without being attached when initBottomLayout never ran, as on your own profile.
     */
    private val bottomOperateLayout by lazy { UserInfoBottomOperateLayout(this) }

    private val editLayout by lazy { UserPhotoPreviewEditLayout(this) }


    /**
     * Null until updateUserInfo stores a loaded profile, which happens only for other users; the
     * bottom-bar handlers read it, and while it is null they do nothing or fall back to empty
     * values.
     */
    private var userInfo: UserInfo? = null
    /**
     * Zero stands for a missing uid, and initData finishes the screen when it sees it.
     */
    private var userId: Long = 0
    private var supportEdit: Boolean = false // 是否支持编辑
    private var skipInfoUpdate: Boolean = false

    private val viewModel by lazy {
        ViewModelProvider(this)[UserPhotoPreviewViewModel::class.java]
    }

    /**
     * The uid is checked before super.initData, so a missing or zero uid finishes the screen before any
     * parent setup. Other users get the bottom layout and data loads. Your own profile gets the
     * edit layout only when support_edit is true.
     */
    override fun initData(bundle: Bundle?) {
        val ext = intent.getSerializableExtra("ext")
        // A missing extra, or one that isn't a Map, gives a null extMap, so support_edit falls
        // back to false and uid to 0, and the screen finishes.
        val extMap = ext as? Map<String, Serializable?>?

        supportEdit = (extMap?.get("support_edit") as? Boolean?) ?: false
        // The cast needs a boxed Long: a uid stored as an Int fails as? Long and also ends up as
        // 0.
        userId = extMap?.get("uid") as? Long? ?: 0
        if (userId == 0L) {
            finish()
            return
        }
        super.initData(bundle)
        if (!isSelf()) {
            initBottomLayout()
            viewModel.loadUserInfo(userId)
            viewModel.loadPriceInfo(userId)
        } else {
            if (supportEdit) {
                initEditLayout()
                updateUserInfo(AccountModel.instance.userInfo)
            }
        }
    }

    private fun isSelf(): Boolean {
        return userId == UserSession.INSTANCE.uid
    }

    private fun initEditLayout() {
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The edit layout fills the whole top layer in both directions.
        getTopLayer().addView(editLayout, layoutParams)
        editLayout.mEditListener = object : UserPhotoPreviewEditLayout.EditListener {
            override fun onSave() {
                showRealPersonDialog()
            }

            override fun onCancel() {
                // Nothing happens when getCurrentThumbInfo() returns null. Otherwise showLoading() runs before the delete
                // request.
                getCurrentThumbInfo()?.let {
                    showLoading()
                    viewModel.deletePicture(it)
                }
            }
        }
    }

    private fun initBottomLayout() {
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        bottomOperateLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_transparent_white))
        getTopLayer().addView(bottomOperateLayout, layoutParams)

        bottomOperateLayout.setMOperateLayoutListener(object : UserInfoBottomOperateLayout.OperateListener {
            override fun onRelationshipClick() {
                // Nothing opens while userInfo is still null; once it is loaded, DialogHelper gets
                // the string UserUnfollowConfirmDialog, and confirming hands the profile to
                // UnfollowConfirmCallback.
                userInfo?.let {
                    val confirmDialog = UnfollowConfirmCallback(it)
                    DialogHelper.show(
                        this@UserPhotoActivity,
                        it,
                        "UserUnfollowConfirmDialog",
                        confirmDialog
                    )
                }
            }

            override fun onChatClick() {
                if (isSameSexBlocked()) {
                    return
                }
                sendMessage()
            }

            override fun onCallClick() {
                if (isSameSexBlocked()) {
                    return
                }
                val id = userId
                // If the profile hasn't loaded, the call is still created, with an empty IM id and
                // a null userInfo; the source string photo_preview is the same one that
                // sendMessage and handleGreetSuccess pass to toChat.
                val imId = userInfo?.imAccId ?: ""
                val data = NewOrReplyCallData(
                    "photo_preview",
                    id,
                    imId,
                    userInfo,
                    0, 0, 0, true, false, null
                )
                ServiceLocator.get(ICallApiService::class.java)?.createCall(this@UserPhotoActivity, data)
            }
        })
    }

    /**
     * Blocks chat and call, with a toast, when both sexes compare equal and the page is not your
     * own. Nulls count as equal: if the account info and the profile are both unloaded, null ==
     * null blocks the action, while a null on one side only lets it through.
     */
    private fun isSameSexBlocked(): Boolean {
        val currentUserSex = AccountModel.instance.userInfo?.sex
        val isSameSexBlocked = currentUserSex == userInfo?.sex && !isSelf()
        if (isSameSexBlocked) {
            ToastUtils2.instance.showResource(R.string.same_sex_unsupport_tips)
        }
        return isSameSexBlocked
    }

    private fun sendMessage() {
        val imAccId = userInfo?.imAccId
        // With no IM id the profile is reloaded and the tap ends; when the reload arrives,
        // handleUserInfo only refreshes the bar, so the user has to tap again to chat.
        if (imAccId.isNullOrEmpty()) {
            viewModel.loadUserInfo(userId)
            return
        }
        userInfo?.let {
            // If private chat isn't allowed, checkCanGreet decides. showLoading() runs only when it returns
            // true, and handleGreetSuccess then opens the chat.
            if (it.canPrivateChat) {
                ServiceLocator.get(IMessageApiService::class.java)
                    ?.toChat(this, userId, it.imAccId, it, "photo_preview")
            } else {
                if (viewModel.checkCanGreet(this, it)) {
                    showLoading()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume and for your own profile too, unlike the load in initData.
        viewModel.loadPriceInfo(userId)
        // The value 3 must stay the same here and in garroRaReportPause.
        ServiceLocator
            .get(IMixApiService::class.java)?.garroRaReportResume(userId, 3)
    }

    override fun onPause() {
        super.onPause()
        ServiceLocator
            .get(IMixApiService::class.java)?.garroRaReportPause(3)
    }

    /**
     * Each LiveData feeds one handler; with the activity as lifecycle owner, values are delivered
     * only while it is at least started.
     */
    override fun initObservers() {
        viewModel.userPriceInfo.observe(this, ::handlePriceInfo)
        viewModel.userInfo.observe(this, ::handleUserInfo)
        viewModel.greetedUser.observe(this, ::handleGreetSuccess)
        viewModel.error.observe(this, ::handleHttpError)
        viewModel.avatarResult.observe(this, ::handleAvatarResult)
        viewModel.thumbResult.observe(this, ::handleThumbResult)
    }

    private fun handlePriceInfo(priceInfo: UserPriceInfo?) {
        bottomOperateLayout.setUserCallPriceInfo(priceInfo)
    }


    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        // Settings are offered only when a permission was permanently denied, and only for the
        // camera and album codes; other codes and plain denials are left to the parent.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            when (requestCode) {
                1019, 1020 ->
                    PermissionHelper.INSTANCE.openPermissionSettings(this)
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // 1019 opens the camera picker and 1020 the album picker. These codes must match the ones
        // in onPermissionsDenied().
        when (requestCode) {
            1019 ->
                openPicker(true)

            1020 ->
                openPicker(false)
        }
    }

    /**
     * Picks one image with cropping enabled and uploads the cropped file; it is reached from the
     * permission callbacks and also directly from the real-person dialog.
     */
    private fun openPicker(isCamera: Boolean) {
        val callback = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A result that arrives once the activity is destroyed or finishing is dropped
                // before any loading indicator or upload starts.
                if (this@UserPhotoActivity.isDestroyed || this@UserPhotoActivity.isFinishing) {
                    return
                }
                if (result.isNullOrEmpty()) {
                    return
                }
                val first = result.firstOrNull()
                first?.let {
                    // Only the first item's cutPath is uploaded; when it is null, no loading
                    // indicator is shown and nothing is sent.
                    first.cutPath?.let {
                        showLoading()
                        viewModel.uploadAvatar(it)
                    }
                }
            }

            override fun onCancel() {
            }
        }
        val config = PictureConfig(isCamera)
        config.setCropEnabled(true)
        config.setMaxSelectNum(1)
        config.setSelectionMode(1)
        PictureHelper.INSTANCE.openPicker(this, config, callback)
    }

    private fun handleHttpError(rsp: HttpErrorRsp?) {
        // Every result handler calls hideLoading() first, on success and on failure alike.
        hideLoading()
        // If rsp or its message is null, the avatar upload failure string is shown for any error
        // this observer delivers.
        ToastUtils2.instance.showText(rsp?.message?.toString() ?: ResourceUtils.getString(R.string.avatar_upload_fail))
    }

    /**
     * A null profile only shows a toast; a loaded one goes through updateUserInfo unless the page
     * is your own.
     */
    private fun handleUserInfo(user: UserInfo?) {
        hideLoading()
        if (user == null) {
            ToastUtils2.instance.showResource(R.string.user_get_info_fail)
        } else {
            if (!isSelf()) {
                updateUserInfo(user)
            }
        }
    }

    /**
     * Ignores null and your own profile, so the edit flow never stores userInfo; for other users
     * the profile is stored first, and the bar is shown and refreshed while skipInfoUpdate is
     * false.
     */
    private fun updateUserInfo(userInfo: UserInfo?) {
        userInfo?.let {
            if (isSelf()) {
                return@let
            }
            this.userInfo = it
            if (!skipInfoUpdate) {
                bottomOperateLayout.setVisible()
                bottomOperateLayout.setCanPrivateChat(it.canPrivateChat)
                bottomOperateLayout.setUserInfo(it)
            }
        }
    }

    private fun handleAvatarResult(result: ApiResult<*, *>) {
        hideLoading()
        if (!result.isSuccess) {
            // On failure the error is read as an HttpErrorRsp, and handleHttpError hides loading
            // again and shows its message.
            val rsp = result.error as HttpErrorRsp?
            handleHttpError(rsp)
            return
        }
        // A success without data ends here and shows no message.
        val resp = result.data as UserUpdateResp? ?: return
        // The reauth flag wins over the new avatar, so the new avatar is not passed to replaceUrl in that
        // case.
        if (resp.isAvatarToast) {
            showAvatarReauthDialog()
        } else {
            if (resp.newAvatar.isNotBlankText) {
                // The old avatar is read from AccountModel at this point and passed to replaceUrl together
                // with the new URL.
                val oldImageUrl = AccountModel.instance.userInfo?.avatar
                this.replaceUrl(oldImageUrl, resp.newAvatar!!)
            }
        }
    }

    /**
     * Accounts whose sex equals UserGender.MALE.value return early with a log line; for others,
     * cancel only dismisses the dialog, and the positive button dismisses it and opens avatar
     * authentication through IMeApiService.
     */
    private fun showAvatarReauthDialog() {
        val user = AccountModel.instance.userInfo
        if (user?.sex == UserGender.MALE.value) {
            YFLog.debug("UserPhotoPreviewActivity", "curr is male, do not show avatar auth dialog")
            return
        }
        val title = getString(R.string.user_info_edit_avatar_reauth_dialog_title)
        val msg = getString(R.string.user_info_edit_avatar_reauth_dialog_msg)
        val negative = ResourceUtils.getString(R.string.common_cancel)
        val positive = getString(R.string.user_info_edit_avatar_reauth_to_auth)
        val config = CommonDialogConfig(
            title = title,
            message = msg,
            negativeButton = negative,
            positiveButton = positive
        )
        CommonDialog(this, config, object: CommonDialog.DialogListener {
            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                ServiceLocator.get(IMeApiService::class.java)
                    ?.toAvatarAuth(this@UserPhotoActivity)
            }

        }, "PhotoPreviewAvatarAuthDialog").show()
    }

    /**
     * A failure carries a String message for the toast; a success carries an IThumbViewInfo that
     * is passed to removeThumbInfo.
     */
    private fun handleThumbResult(result: ApiResult<*, *>) {
        hideLoading()
        if (!result.isSuccess) {
            val msg = result.error as String?
            ToastUtils2.instance.showText(msg)
        } else {
            val thumbViewInfo = result.data as IThumbViewInfo?
            removeThumbInfo(thumbViewInfo)
        }
    }

    /**
     * Opens chat for the user the view model delivers, using that user's uid rather than the
     * userId field.
     */
    private fun handleGreetSuccess(user: UserInfo) {
        hideLoading()
        ServiceLocator.get(IMessageApiService::class.java)
            ?.toChat(this, user.uid, user.imAccId, user, "photo_preview")
    }

    override fun onPageDragStart(position: Int) {
        // The pending hide is cancelled so the top layer stays visible.
        binding.root.removeCallbacks(hideTopRunnable)
        val topLayout = getTopLayer()
        topLayout.setVisible()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        YFLog.debug("UserPhotoPreviewActivity", "pageSelected")
        // Edit state changes only on your own editable profile. A page whose url equals the
        // account avatar sets editing and hides delete; a null url or any other photo clears
        // editing and shows delete.
        if (isSelf() && supportEdit) {
            val thumbInfo = getThumbInfo(position)
            val editing = thumbInfo?.url != null && thumbInfo.url == AccountModel.instance.userInfo?.avatar
            val showDelete = !editing
            editLayout.updateEditState(editing, showDelete)
        }
    }

    override fun closePreview() {
        // The top layer is hidden before super.closePreview runs.
        getTopLayer().setGone()
        super.closePreview()
    }

    /**
     * Accepting opens the camera picker and rejecting opens the album picker; both call openPicker
     * directly rather than going through the 1019 or 1020 permission callbacks.
     */
    private fun showRealPersonDialog() {
        RealPersonSelectPictureDialog(this,
            object : RealPersonSelectPictureDialog.PictureSelectListener {
                override fun onPictureAccepted(dialog: Dialog) {
                    dialog.dismiss()
                    openPicker(true)
                }

                override fun onPictureRejected(dialog: Dialog) {
                    dialog.dismiss()
                    openPicker(false)
                }
            }).show()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate, and drops any
        // queued hide of the top layer.
        EventBus.getDefault().unregister(this)
        binding.root.removeCallbacks(hideTopRunnable)
        super.onDestroy()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registration follows super.onCreate; onDestroy undoes it, since otherwise the bus would
        // keep a reference to the destroyed activity.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: GreetSendEvent) {
        // 如果返回结果中有当前用户，刷新UI
        if (event.uids.any { it == userId }) {
            // The stored profile is updated too, so a later chat tap in sendMessage goes straight
            // to toChat, when the IM id is set, instead of calling checkCanGreet.
            userInfo?.updateCanPrivateChat(true)
            bottomOperateLayout.setCanPrivateChat(true)
        }
    }

    override fun onTouchDown(event: MotionEvent) {
        super.onTouchDown(event)
        YFLog.debug("UserPhotoPreviewActivity", "onTouchDown")
    }

    override fun onTouchEnd(isCancel: Boolean) {
        super.onTouchEnd(isCancel)
        YFLog.debug("UserPhotoPreviewActivity", "onTouchCancel")
        // Only a touch that was not cancelled cancels the pending hide and shows the top layer again.
        if (!isCancel) {
            binding.root.removeCallbacks(hideTopRunnable)
            getTopLayer().setVisible()
        }
    }

    private val hideTopRunnable = Runnable { getTopLayer().setGone() }
}
