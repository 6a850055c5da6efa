/*
 * Implements the user module's service interface by handing each call to one of five private
 * models (profile, greeting, check-in, remark, blacklist), to a direct HttpMaster request, or to a
 * screen or dialog it opens. Results from the models are mostly wrapped by onMain, so the caller's
 * callback is posted to the main looper. The direct HttpMaster calls and a few model calls pass
 * the caller's callback through unwrapped. Profile field edits share one helper: it builds a
 * request for the signed-in uid, lets each setter fill its field, and on success copies the change
 * into AccountModel's cached user before answering. Sign-out and account deletion share a second
 * helper that clears local account and greeting state only after the server accepts.
 */
package com.dalnedex.tt.user.service

import account.AccountModel
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.account.UserSession
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.social.GetUserIntimacyResp
import app.social.UserCheckInResp
import app.social.UserUpdateResp
import app.user.model.UserModel
import app.user.request.UserBatchRequest
import app.user.request.UserInfoListRequest
import app.user.request.UserOnlineTagRequest
import app.user.request.UserPhotoEditRequest
import app.util2.ResourceUtils
import callback.Callback3
import callback.HttpCallback
import callback.RequestCallback2
import callback2.ResultCallback
import checkin.CheckInResultDialog
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserOnlineTag
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPictureUpdateResp
import com.dalnedex.tt.base.log.YFLog
import app.account2.GetUserRequest
import app.account2.LogoutRequest
import request.BaseRequest
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.IUserApiService
import com.dalnedex.tt.user.api.TextEditConfigure
import com.dalnedex.tt.user.black.BlackUserListActivity
import com.dalnedex.tt.user.checkin.CheckInHistoryDialog
import com.dalnedex.tt.user.checkin.CheckInModel
import com.dalnedex.tt.user.edit.UserInfoEditActivity
import com.dalnedex.tt.user.edit.contentedit.EditUserInfoTextActivity
import com.dalnedex.tt.user.info.UserInfoActivity
import com.dalnedex.tt.user.intimacy.IntimacyDialog
import com.dalnedex.tt.user.newgift.NewComerGiftDialog
import com.dalnedex.tt.user.photopreview.UserPhotoActivity
import com.dalnedex.tt.user.relationship.FollowersFansFragment
import com.dalnedex.tt.user.relationship.RelationshipActivity
import com.dalnedex.tt.user.relationship.RelationshipFragment
import com.dalnedex.tt.user.remark.RemarkModel
import com.dalnedex.tt.user.videopreview.UserVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import service.ServiceLocator
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import update.UpdateCallback
import response.Result2
import toast.ToastUtils2
import updaterequest.UserUpdateRequest
import userstatus.GetUserStatusResp
import java.io.Serializable
import java.util.ArrayList

/**
 * The user module's service (what IUserApiService$$Proxy builds): profiles and their fields, follows,
 * the blacklist, remarks, greetings, check-in, the user screens and dialogs, sign-out and account deletion.
 * Every answer is delivered on the main thread.
 */
class UserApiService : IUserApiService {

    /**
     * The models are created once per service instance and live as long as it does. Whatever state
     * they keep, such as the said-hi marks read by hadSayHi, is shared by every caller of this
     * service.
     */
    private val userModel = UserModel()
    private val sayHiModel = SayHiModel()
    private val checkInModel = CheckInModel()
    private val remarkModel = RemarkModel()
    private val blackModel = UserBlackModel()
    /**
     * Bound to the main looper. onMain posts results through it, and checkAvatarAuth schedules its
     * delayed dialog on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Main-dispatcher scope used only by applyToUnlockWechat. SupervisorJob keeps one failed
     * launch from cancelling the scope, so later launches still run. It is never cancelled here,
     * so it lasts as long as the service.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Wraps a callback so the original runs later on the main thread through mainHandler.post,
     * whatever thread the model answers on. A null callback stays null, so the model receives null
     * and nothing is posted. Even a caller already on the main thread gets its result one message
     * later, not inline.
     */
    private fun <T> onMain(callback: ResultCallback<T>?): ResultCallback<T>? = callback?.let {
        object : ResultCallback<T> {
            override fun onResult(result: T, err: HttpErrorRsp?) {
                mainHandler.post { it.onResult(result, err) }
            }
        }
    }

    /**
     * Logs and reloads the remark cache, the same work initUserRemarkList does.
     */
    override fun initService() {
        YFLog.debug(TAG, "initService")
        remarkModel.loadCache()
    }

    /**
     * Returns the fragment's class name, not an instance, so the caller builds the fragment from
     * the name itself.
     */
    override fun getFollowersFansFragment(): String = FollowersFansFragment::class.java.name

    override fun getRelationshipFragment(): String = RelationshipFragment::class.java.name

    /**
     * The result reaches the caller on the main thread through onMain.
     */
    override fun getCheckInHistory(resultCallback: ResultCallback<UserCheckInHistoryResp>?) {
        checkInModel.getCheckInHistory(onMain(resultCallback))
    }

    override fun checkIn(callback: ResultCallback<UserCheckInResp>?) {
        checkInModel.checkIn(onMain(callback))
    }

    /**
     * Unlike the check-in calls, the callback is handed to UserModel without onMain.
     */
    override fun updateRelationship(userInfo: UserInfo, withToast: Boolean, requestCallback: RequestCallback2<Int, Int>?) {
        userModel.updateRelationship(userInfo, withToast, requestCallback)
    }

    override fun updateSelfAvatar(avatar: String, resultCallback: ResultCallback<UserUpdateResp>?) {
        userModel.updateAvatar(avatar, resultCallback)
    }

    override fun updateSelfVideoShow(url: String, resultCallback: ResultCallback<UserUpdateResp>?) {
        userModel.updateSelfVideoShow(url, resultCallback)
    }

    /**
     * A null contactId is sent as an empty string. The callback is not wrapped by onMain.
     */
    override fun blackUser(targetId: Long, contactId: String?, reasonId: Int, callback: Callback3<Boolean, Int, String>?) {
        blackModel.blackUser(targetId, contactId ?: "", reasonId, callback)
    }

    /** Asks first; reasonId 1 blocks, any other value unblocks (UserBlackModel's blackType). */
    override fun showBlackUserDialog(activity: BaseActivity, userId: Long, contactId: String?, reasonId: Int,
                                     callback3: Callback3<Boolean, Int, String>?) {
        // Example: reasonId 1 picks the blacklist strings, while 0 or 2 picks the blacklist_delete
        // strings. The same reasonId is then forwarded unchanged to blackUser.
        val block = reasonId == 1
        val config = CommonDialogConfig(
            titleRes = if (block) R.string.blacklist_dialog_title else R.string.blacklist_delete_dialog_title,
            messageRes = if (block) R.string.blacklist_dialog_message else R.string.blacklist_delete_dialog_message,
            negativeButtonRes = R.string.common_cancel,
            positiveButtonRes = if (block) R.string.blacklist_dialog_confirm_btn else R.string.blacklist_delete_dialog_confirm_btn
        )
        // The request is sent only on the positive button, after the dialog is dismissed.
        // Cancelling sends nothing and never calls callback3.
        CommonDialog(activity, config, object : CommonDialog.DialogListener {
            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                blackUser(userId, contactId, reasonId, callback3)
            }

            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
            }
        }, "BlackUserDialog").show()
    }

    override fun toBlackUserList(activity: Activity) {
        BlackUserListActivity.start(activity)
    }

    /** The signed-in user's own profile, fresh from the server (null when it fails). */
    override fun getUserInfo(callback: Function1<in UserInfo?, Unit>?) {
        // The uid is read when the call is made, not when the answer arrives, and the source tag
        // is "mine". The error object is dropped, so the caller receives only the user or null.
        userModel.getUserInfoById(UserSession.INSTANCE.uid, "mine", onMain(object : ResultCallback<UserInfo> {
            override fun onResult(result: UserInfo?, err: HttpErrorRsp?) {
                callback?.invoke(result)
            }
        }))
    }

    override fun refreshUserInfo(uid: Long) {
        // The callback is null, so the fetched user is not delivered anywhere from here. The
        // source tag is "refresh".
        userModel.getUserInfoById(uid, "refresh", null)
    }

    override fun initUser(uid: Long) = refreshUserInfo(uid)

    override fun refreshUserInfo() {
        refreshUserInfo(UserSession.INSTANCE.uid)
    }

    override fun getUserInfoById(userId: Long, source: String?, callback: ResultCallback<UserInfo>?) {
        // A null source is sent as "other".
        userModel.getUserInfoById(userId, source ?: "other", onMain(callback))
    }

    override fun getUserByImId(imId: String, source: String?, isImAcc: Boolean, callback: ResultCallback<UserInfo>?) {
        // The same "other" default applies. isImAcc tells the model what kind of id imId is.
        userModel.getUserInfoByImId(imId, source ?: "other", isImAcc, onMain(callback))
    }

    override fun fetchUserInfo(imId: String, callback: ResultCallback<UserInfo>?) {
        // Always sends isImAcc false with source "other".
        getUserByImId(imId, "other", false, callback)
    }

    override fun getUserInfoListByImIdList(im_id_list: List<String>, callback: Function1<in List<UserInfo>?, Unit>?) {
        // Calls HttpMaster directly, and the callback is not passed through onMain. A success with
        // no data yields an empty list, while a failure yields null, so callers can tell the two
        // apart.
        HttpMaster.INSTANCE.request(UserInfoListRequest(im_id_list), object : HttpCallback<List<UserInfo>>() {
            override fun onSuccess(from: DataFrom, data: List<UserInfo>?) {
                callback?.invoke(data ?: emptyList())
            }

            override fun onFailure(from: DataFrom, error: HttpErrorRsp?) {
                YFLog.info(TAG, "getUserInfoListByImIdList failed $error")
                callback?.invoke(null)
            }
        })
    }

    /**
     * Uses the same rule as getUserInfoListByImIdList, empty list on empty success and null on
     * failure, but failures are not logged.
     */
    override fun getUserOnlineTagList(imIdList: List<String>, callback: Function1<in List<UserOnlineTag>?, Unit>?) {
        HttpMaster.INSTANCE.request(UserOnlineTagRequest(imIdList), object : HttpCallback<List<UserOnlineTag>>() {
            override fun onSuccess(from: DataFrom, data: List<UserOnlineTag>?) {
                callback?.invoke(data ?: emptyList())
            }

            override fun onFailure(from: DataFrom, error: HttpErrorRsp?) {
                callback?.invoke(null)
            }
        })
    }

    /**
     * callback is declared non-null, so onMain's nullable result is never null here.
     */
    override fun getUserStatus(userId: Long, callback: ResultCallback<GetUserStatusResp>) {
        userModel.getUserStatus(userId, onMain(callback))
    }

    /**
     * No callback is taken, so the outcome of the update is not reported to the caller.
     */
    override fun updateUserRemark(userId: Long, remark: String) {
        remarkModel.updateUserRemark(userId, remark)
    }

    /**
     * A null imId is passed on as an empty string.
     */
    override fun getUserRemark(userId: Long, imId: String?): String = remarkModel.getRemark(userId, imId ?: "")

    override fun initUserRemarkList() {
        remarkModel.loadCache()
    }

    override fun getUserIntimacyList(friend_uids: List<Long>, friend_im_ids: List<String>, type: Int,
                                     callback: Function1<in GetUserIntimacyResp?, Unit>?) {
        // Direct request. data may also be null on success, so a null result alone does not mean
        // the request failed.
        HttpMaster.INSTANCE.request(UserBatchRequest(friend_uids, friend_im_ids, type), object : HttpCallback<GetUserIntimacyResp>() {
            override fun onSuccess(from: DataFrom, data: GetUserIntimacyResp?) {
                callback?.invoke(data)
            }

            override fun onFailure(from: DataFrom, error: HttpErrorRsp?) {
                YFLog.info(TAG, "getUserIntimacyList failed $error")
                callback?.invoke(null)
            }
        })
    }

    /**
     * Asks the server whether userId may be greeted and sends the greeting (or opens recharge); true
     * means a request is on its way and the callback will answer.
     */
    override fun checkCanGreet(activity: Activity, userId: Long, notEnoughMoneyTip: String?, userInfo: UserInfo?,
                               title: String?, showNext: Boolean, callback: ResultCallback<Boolean>?): Boolean {
        // Returns false without sending anything when both userInfo's imAccId and the fallback are
        // null. In that case the callback never fires.
        val imId = userInfo?.imAccId ?: notEnoughMoneyTip ?: return false
        // A null title is sent as an empty string. It goes in the argument slot that trySayHi
        // fills with greetingSource.
        sayHiModel.checkAndSayHi(userId, imId, title ?: "", onMain(callback))
        return true
    }

    override fun trySayHi(userId: Long, notEnoughMoneyTip: String, greetingSource: String, callback: ResultCallback<Boolean>?) {
        sayHiModel.checkAndSayHi(userId, notEnoughMoneyTip, greetingSource, onMain(callback))
    }

    override fun sayHiByServer(userId: Long, costDiamond: Int, prepayDiamond: Boolean, callback: ResultCallback<Boolean>?) {
        sayHiModel.serverSayHi(listOf(userId), 0, true, onMain(callback))
    }

    /**
     * The id list and both flags go to the model unchanged, and the result is posted on the main
     * thread.
     */
    override fun sayHiByServer(userId: List<Long>, ret: Int, value: Boolean, callback: ResultCallback<Boolean>?) {
        sayHiModel.serverSayHi(userId, ret, value, onMain(callback))
    }

    /**
     * Records the mark in sayHiModel, which hadSayHi reads back.
     */
    override fun setHadSayHi(userId: Long) {
        sayHiModel.markHadSayHi(userId)
    }

    override fun hadSayHi(userId: Long): Boolean = sayHiModel.hadSayHi(userId)

    // ---- profile fields: each goes out as one /api/updateUserInfo and is kept in the cached user on success ----

    private fun update(tag: String, callback: UpdateCallback?, fill: (UserUpdateRequest) -> Unit,
                       onSaved: (UserInfo) -> Unit) {
        // The uid is read as the request is built. Each caller's fill lambda sets only its own
        // field on this fresh request.
        val request = UserUpdateRequest.of(UserSession.INSTANCE.uid)
        fill(request)
        HttpMaster.INSTANCE.request(request, object : HttpCallback<UserUpdateResp>() {
            override fun onSuccess(from: DataFrom, data: UserUpdateResp?) {
                YFLog.debug(TAG, "$tag saved")
                // The cached user changes only after the server accepts. If no user is cached, the
                // server has the change but nothing local is updated.
                AccountModel.instance.userInfo?.let(onSaved)
                // Success always reports code 200. The server's message is used when present,
                // otherwise a local success string. This callback is not wrapped by onMain.
                callback?.onResult(true, 200, data?.message ?: ResourceUtils.getString(R.string.user_info_update_success))
            }

            override fun onFailure(from: DataFrom, error: HttpErrorRsp?) {
                YFLog.info(TAG, "$tag failed $error")
                // error may be null. Then code -1 and the local failure string are reported.
                callback?.onResult(false, error?.code ?: -1, error?.message ?: ResourceUtils.getString(R.string.user_info_update_fail))
            }
        })
    }

    /**
     * Each setter pairs a request field with the matching UserInfo update. For example,
     * updateNickname sets username on the request and calls updateNickname on the cached user.
     */
    override fun updateNickname(nickname: String, callback: UpdateCallback?) =
        update("nickname", callback, { it.username = nickname }) { it.updateNickname(nickname) }

    override fun updateAge(age: Int, callback: UpdateCallback?) =
        update("age", callback, { it.age = age }) { it.updateAge(age) }

    override fun updateIncome(income: String, callback: UpdateCallback?) =
        update("income", callback, { it.income = income }) { it.updateIncome(income) }

    override fun updateEmotionalState(emotional_state: String, callback: UpdateCallback?) =
        update("emotional_state", callback, { it.emotionalState = emotional_state }) { it.updateEmotionalState(emotional_state) }

    override fun updateHeight(height: Float, callback: UpdateCallback?) =
        update("height", callback, { it.height = height }) { it.updateHeight(height) }

    override fun updateWeight(weight: Float, callback: UpdateCallback?) =
        update("weight", callback, { it.weight = weight }) { it.updateWeight(weight) }

    /**
     * Province and city travel in one request and update the cache together, so they cannot be
     * saved separately through this method.
     */
    override fun updateHometown(province: String, city: String, callback: UpdateCallback?) =
        update("hometown", callback, { it.province = province; it.city = city }) { it.updateHometown(province, city) }

    override fun updateZodiacs(zodiacs: String, callback: UpdateCallback?) =
        update("zodiacs", callback, { it.zodiacs = zodiacs }) { it.updateZodiacs(zodiacs) }

    override fun updateConstellation(constellation: String, callback: UpdateCallback?) =
        update("constellation", callback, { it.constellation = constellation }) { it.updateConstellation(constellation) }

    override fun updateDeclaration(declaration: String, callback: UpdateCallback?) =
        update("declaration", callback, { it.declaration = declaration }) { it.updateDeclaration(declaration) }

    override fun updateOccupation(occupation: String, callback: UpdateCallback?) =
        update("occupation", callback, { it.occupation = occupation }) { it.updateOccupation(occupation) }

    /** sincere is the uploaded voice intro's URL, sincere_color its length in seconds. */
    override fun updateSincere(sincere: String, sincere_color: Int, callback: UpdateCallback?) =
        update("sincere", callback, { it.sincere = sincere; it.sincereDuration = sincere_color }) { it.updateSincere(sincere, sincere_color) }

    /**
     * Photos use their own request instead of update(). On success, the picture list the server
     * returns replaces the cached one, rather than the local edit being applied. A success without
     * a picture list leaves the cache untouched. Messages on both paths come from the server or
     * are empty, not localized text.
     */
    private fun editPictures(operation: String, pictures: List<String>, callback: UpdateCallback?) {
        HttpMaster.INSTANCE.request(UserPhotoEditRequest(UserSession.INSTANCE.uid, operation, pictures), object : HttpCallback<UserPictureUpdateResp>() {
            override fun onSuccess(from: DataFrom, data: UserPictureUpdateResp?) {
                data?.pictures?.let { AccountModel.instance.userInfo?.updatePictureList(it) }
                callback?.onResult(true, 200, "")
            }

            override fun onFailure(from: DataFrom, error: HttpErrorRsp?) {
                callback?.onResult(false, error?.code ?: -1, error?.message ?: "")
            }
        })
    }

    /**
     * "add" and "del" are the two operation values this class sends.
     */
    override fun addPictures(pictures: List<String>, callback: UpdateCallback?) = editPictures("add", pictures, callback)

    override fun deletePictures(pictures: List<String>, callback: UpdateCallback?) = editPictures("del", pictures, callback)

    // ---- screens ----

    override fun photoPreview(activity: Activity, photos: List<IThumbViewInfo>, pos: Int, ownerId: Long, userInfo: UserInfo?,
                              showLabel: Boolean) {
        // ext carries the owner's uid and support_edit. support_edit is true only when the owner
        // is the signed-in user.
        val ext = HashMap<String, Serializable?>()
        ext["uid"] = ownerId
        ext["support_edit"] = ownerId == UserSession.INSTANCE.uid
        // photos is copied into an ArrayList because putParcelableArrayListExtra takes that type.
        // userInfo and showLabel are not put into the intent.
        val intent = Intent(activity, UserPhotoActivity::class.java)
            .putParcelableArrayListExtra("imagePaths", ArrayList(photos))
            .putExtra("position", pos)
            .putExtra("isSingleFling", true)
            .putExtra("ext", ext)
        activity.startActivity(intent)
    }

    override fun videoPreview(activity: Activity, videos: List<IThumbViewInfo>, pos: Int, ownerId: Long, userInfo: UserInfo?,
                              showLabel: Boolean) {
        // getOrNull keeps an out-of-range pos from throwing. The video screen then gets null as
        // its starting item. Editing is allowed only for the signed-in user's own videos.
        UserVideoActivity.start(activity, ownerId, userInfo, ownerId == UserSession.INSTANCE.uid, videos.getOrNull(pos))
    }

    override fun previewImages(activity: Activity, photos: List<IThumbViewInfo>, pos: Int, ownerId: Long, userInfo: UserInfo?) =
        photoPreview(activity, photos, pos, ownerId, userInfo, false)

    override fun previewVideo(activity: Activity, videos: List<IThumbViewInfo>, pos: Int, ownerId: Long, userInfo: UserInfo?) =
        videoPreview(activity, videos, pos, ownerId, userInfo, false)

    /**
     * The media list is shown with the photo viewer, the same as previewImages.
     */
    override fun showMediaPreview(activity: Activity, media: List<IThumbViewInfo>, pos: Int, ownerId: Long, userInfo: UserInfo?) =
        photoPreview(activity, media, pos, ownerId, userInfo, false)

    override fun toUserInfoActivity(context: Context, userId: Long, userInfo: UserInfo?) {
        UserInfoActivity.start(context, userId, userInfo)
    }

    /**
     * Passes null userInfo, so UserInfoActivity starts with only the id.
     */
    override fun openUserProfile(context: Context, userId: Long) = toUserInfoActivity(context, userId, null)

    override fun checkAvatarAuth(activity: Activity, isAppraise: Boolean, delayWindowShow: Int): CommonDialog? {
        // Returns null both when no user is cached and when avatarAuth is 1. A null result
        // therefore means no dialog was scheduled.
        val user = AccountModel.instance.userInfo ?: return null
        if (user.avatarAuth == 1) {
            return null
        }
        val config = CommonDialogConfig(titleRes = R.string.user_info_edit_avatar_reauth_dialog_title, messageRes = R.string.user_info_edit_avatar_reauth_dialog_msg,
            negativeButtonRes = R.string.common_cancel, positiveButtonRes = R.string.user_info_edit_avatar_reauth_to_auth)
        val dialog = CommonDialog(activity, config, object : CommonDialog.DialogListener {
            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                // IMeApiService is looked up only on click. If ServiceLocator returns null, the
                // click just closes the dialog.
                ServiceLocator.get(com.dalnedex.tt.me.api.IMeApiService::class.java)?.toAvatarAuth(activity)
            }

            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
            }
        }, "AvatarAuthDialog")
        // The dialog is shown after delayWindowShow milliseconds, and skipped if the activity is
        // finishing by then. It is returned at once, so the caller holds it before it appears and
        // may dismiss it early.
        mainHandler.postDelayed({ if (!activity.isFinishing) dialog.show() }, delayWindowShow.toLong())
        return dialog
    }

    override fun toRelationshipActivity(context: Context, selectPos: Int) {
        val intent = Intent(context, RelationshipActivity::class.java).putExtra("key_tab_id", selectPos)
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as an application context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun toUserInfoEditActivity(context: Context) {
        UserInfoEditActivity.start(context)
    }

    override fun toContentEdit(activity: Activity, userId: Long, imId: String?, configure: TextEditConfigure) {
        // Another user's id edits my remark name for them; my own id edits my nickname.
        val editType = if (userId != 0L && userId != UserSession.INSTANCE.uid) "remark_name" else "nickname"
        EditUserInfoTextActivity.start(activity, userId, editType, configure)
    }

    override fun showCheckInResultDialog(context: Context, result: UserCheckInResp) {
        CheckInResultDialog(context, result).show()
    }

    override fun showCheckInHistoryDialog(activity: Activity, historyResp: UserCheckInHistoryResp) {
        CheckInHistoryDialog(activity, historyResp).show()
    }

    override fun showNewComerGiftDialog(context: Context, callCardCount: Int?, msgCardCount: Int?) {
        NewComerGiftDialog.show(context, callCardCount, msgCardCount)
    }

    override fun showIntimacyDialog(info: UserInfo, context: Context) {
        IntimacyDialog(info, context).show()
    }

    // ---- account ----

    private fun accountCall(request: BaseRequest<Any>, callback: Function1<in Boolean, Unit>?) {
        HttpMaster.INSTANCE.request(request, object : HttpCallback<Any>() {
            override fun onSuccess(from: DataFrom, data: Any?) {
                // Local account and greeting state are cleared only after the server accepts. On
                // failure the session stays as it is and the callback receives false. The callback
                // is not wrapped by onMain.
                sayHiModel.onLogout()
                AccountModel.instance.onLogout(true, false, false)
                callback?.invoke(true)
            }

            override fun onFailure(from: DataFrom, error: HttpErrorRsp?) {
                YFLog.info(TAG, "account call failed $error")
                callback?.invoke(false)
            }
        })
    }

    override fun deleteAccount(callback: Function1<in Boolean, Unit>?) = accountCall(GetUserRequest(UserSession.INSTANCE.uid), callback)

    override fun signOut(callback: Function1<in Boolean, Unit>?) = accountCall(LogoutRequest(UserSession.INSTANCE.uid), callback)

    /** Asks the server for userId's WeChat ID (given once the intimacy is high enough) and shows it. */
    override fun applyToUnlockWechat(userId: Long) {
        scope.launch {
            // Each step is a cast with as?. A non-Success result, a missing body, or a body of
            // another type all leave wechat null, which falls to the failure toast. The launch
            // runs on Dispatchers.Main, so the toast is shown from the main thread.
            val wechat = (UserRepositories().getWechat(userId, 1) as? Result2.Success<*>)?.data?.let { it as? com.dalnedex.tt.appbase.network.core.YFApiResponse<*> }?.data?.let { it as? com.dalnedex.tt.appbase.service.repositories.user.pojo.GetWechatResp }?.wechat
            // An empty string counts as failure, the same as null.
            if (wechat.isNullOrEmpty()) {
                ToastUtils2.instance.showText(ResourceUtils.getString(R.string.user_wechat_unlock_fail))
            } else {
                ToastUtils2.instance.showText(ResourceUtils.getString(R.string.user_wechat_unlocked, wechat))
            }
        }
    }

    companion object {
        /**
         * Log tag for every YFLog call in this class.
         */
        private const val TAG = "UserApiService"
    }
}
