/*
 * Defines the user module's service contract, which the proxy in this package backs with
 * UserApiService. It covers profile lookup and edits, relationships and blacklist, greetings,
 * remarks, intimacy, check-in, media preview, navigation and account actions. Most methods return
 * void and deliver results to a callback of type ResultCallback, Function1, Callback3,
 * RequestCallback2 or UpdateCallback. The nested DefaultImpls helpers take a bit mask in which
 * each set bit swaps one argument for a fixed default before forwarding to the matching method, so
 * every caller that omits an argument gets the same default. Each helper requires a null handler
 * and throws otherwise.
 */
package com.dalnedex.tt.user.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.dalnedex.framework.core.activity.BaseActivity;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserOnlineTag;

import callback.Callback3;
import callback.RequestCallback2;
import callback2.ResultCallback;

import app.social.UserUpdateResp;
import app.social.GetUserIntimacyResp;
import app.social.UserCheckInResp;
import app.dialog2.CommonDialog;
import update.UpdateCallback;
import userstatus.GetUserStatusResp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@Keep
public interface IUserApiService {

    /**
     * 初始化服务
     */
    void initService();

    /**
     * 获取关注粉丝页FragmentName
     */
    String getFollowersFansFragment();

    /**
     * 获取关系类型相关FragmentName
     */
    String getRelationshipFragment();

    /**
     * 获取签到历史
     * @param resultCallback
     */
    void getCheckInHistory(ResultCallback<UserCheckInHistoryResp> resultCallback);

    /**
     * 更新用户关系
     *
     * @param userInfo 用户信息
     * @param withToast 是否有提示
     * @param requestCallback 请求回调结果
     */
    void updateRelationship(
            UserInfo userInfo,
            boolean withToast,
            RequestCallback2<Integer, Integer> requestCallback
    );

    /**
     * 更新头像
     */
    void updateSelfAvatar(String avatar, ResultCallback<UserUpdateResp> resultCallback);

    /**
     * 更新
     * @param url
     * @param resultCallback
     */
    void updateSelfVideoShow(String url, ResultCallback<UserUpdateResp> resultCallback);


    /**
     * 屏蔽
     * @param targetId
     * @param contactId
     * @param reasonId
     * @param callback
     */
    void blackUser(long targetId, String contactId, int reasonId, Callback3<Boolean, Integer, String> callback);

    /**
     * 显示黑名单弹窗
     *
     * @param activity        Activity类型
     * @param userId          用户Id
     * @param callback3      回调结果
     */
    void showBlackUserDialog(
            BaseActivity activity,
            long userId,
            String contactId,
            int reasonId,
            Callback3<Boolean, Integer, String> callback3
    );

    /**
     * 进入黑名单列表
     * @param activity
     */
    void toBlackUserList(Activity activity);

    /**
     * 拉取用户信息
     */
    void getUserInfo(Function1<? super UserInfo, Unit> callback);

    /**
     * 根据用户Id拉取用户信息
     */
    void getUserInfoById(long userId, String source, ResultCallback<UserInfo> callback);

    /**
     * 根据im拉取用户信息
     */
    void getUserByImId(String imId, String source, boolean isImAcc, ResultCallback<UserInfo> callback);

    /**
     *  根据用户登录的im id列表获取用户信息
     * @param im_id_list
     * @param callback
     */
    void getUserInfoListByImIdList(List<String> im_id_list, Function1<? super List<UserInfo>, Unit> callback);

    /**
     * 批量拉取用户在线状态
     *
     * @param imIdList im id list
     */
    void getUserOnlineTagList(
            List<String> imIdList,
            Function1<? super List<UserOnlineTag>, Unit> callback
    );

    /**
     * 获取用户在线状态
     *
     * @param userId 用户Id
     */
    void getUserStatus(long userId, ResultCallback<GetUserStatusResp> callback);

    /**
     * 设置备注
     */
    void updateUserRemark(long userId, String remark);

    /**
     * 获取备注
     */
    String getUserRemark(long userId, String imId);

    /**
     * 获取用户备注列表
     */
    void initUserRemarkList();

    /**
     * 用户亲密度
     * @param friend_uids 亲密列表 uid
     * @param friend_im_ids 亲密列表 im id
     */
    void getUserIntimacyList(List<Long> friend_uids, List<String> friend_im_ids, int type, Function1<? super GetUserIntimacyResp, Unit> callback);

    /**
     * 是否能发起聊天
     */
    boolean checkCanGreet(Activity activity, long userId, String notEnoughMoneyTip, UserInfo userInfo, String title, boolean showNext, ResultCallback<Boolean> callback);

    /**
     * 聊天相关
     */
    void trySayHi(long userId, String notEnoughMoneyTip, String greetingSource, ResultCallback<Boolean> callback);

    /**
     * 发起聊天
     */
    void sayHiByServer(long userId, int costDiamond, boolean prepayDiamond, ResultCallback<Boolean> callback);

    /**
     * 批量发起聊天
     * @param userId
     */
    void sayHiByServer(List<Long> userId, int ret, boolean value,  ResultCallback<Boolean> callback);

    /**
     * 设置聊天成功
     * @param userId
     */
    void setHadSayHi(long userId);

    /**
     * 判断是否已打过招呼
     * @param userId
     * @return
     */
    boolean hadSayHi(long userId);

    /**
     * 修改用户个人信息
     */
    void updateNickname(String nickname, UpdateCallback callback);
    /**
     * Like updateNickname, each of these profile setters reports its outcome through an
     * UpdateCallback instead of a return value.
     */
    void updateAge(int age, UpdateCallback callback);
    void updateIncome(String income, UpdateCallback callback);
    void updateEmotionalState(String emotional_state, UpdateCallback callback);
    void updateHeight(float height, UpdateCallback callback);
    void updateWeight(float weight, UpdateCallback callback);
    void updateHometown(String province, String city, UpdateCallback callback);
    void updateZodiacs(String zodiacs, UpdateCallback callback);
    void updateConstellation(String constellation, UpdateCallback callback);
    void updateDeclaration(String declaration, UpdateCallback callback);
    void updateOccupation(String occupation, UpdateCallback callback);
    void updateSincere(String sincere, int sincere_color, UpdateCallback callback);

    /**
     * 相片预览
     */
    void photoPreview(Activity activity, List<? extends IThumbViewInfo> photos, int pos, long ownerId, UserInfo userInfo, boolean showLabel);

    /**
     * 视频预览
     */
    void videoPreview(Activity activity, List<? extends IThumbViewInfo> videos, int pos, long ownerId, UserInfo userInfo, boolean showLabel);

    /**
     * 添加照片
     * @param pictures 照片列表
     */
    void addPictures(List<String> pictures, UpdateCallback callback);

    /**
     * 删除照片
     * @param pictures 照片列表
     */
    void deletePictures(List<String> pictures, UpdateCallback callback);

    /**
     * 进入用户信息页
     *
     * @param context   Context类型
     * @param userId    用户Id
     * @param userInfo  用户信息
     */
    void toUserInfoActivity(Context context, long userId, UserInfo userInfo);

    /**
     * 照片认证弹窗
     *
     * @param activity        Activity类型
     */
    CommonDialog checkAvatarAuth(Activity activity, boolean isAppraise, int delayWindowShow);

    /**
     * 进入关系页
     */
    void toRelationshipActivity(Context context, int selectPos);

    /**
     * 进入编辑个人信息页
     * @param context
     */
    void toUserInfoEditActivity(Context context);

    /**
     * 文本编辑
     * @param activity
     * @param userId
     * @param imId
     * @param configure
     */
    void toContentEdit(Activity activity, long userId, String imId, TextEditConfigure configure);

    /**
     * 显示签到弹框
     * @param context
     * @param result
     */
    void showCheckInResultDialog(Context context, UserCheckInResp result);

    /**
     * 显示签到历史
     * @param activity
     * @param historyResp
     */
    void showCheckInHistoryDialog(Activity activity, UserCheckInHistoryResp historyResp);

    /**
     * 显示新人礼包
     * @param context
     * @param callCardCount
     * @param msgCardCount
     */
    void showNewComerGiftDialog(Context context, Integer callCardCount, Integer msgCardCount);

    /**
     * 签到
     */
    void checkIn(ResultCallback<UserCheckInResp> callback);

    /**
     * 亲密度弹框
     * @param info
     * @param context
     */
    void showIntimacyDialog(UserInfo info, Context context);

    /**
     * 注销账号
     * @param callback
     */
    void deleteAccount(Function1<? super Boolean, Unit> callback);

    /**
     * 申请解锁微信
     * @param userId
     */
    void applyToUnlockWechat(long userId);

    /**
     * 退出登录
     */
    void signOut(Function1<? super Boolean, Unit> callback);

    /**
     * Forms other modules call: a fresh copy of a user's profile into the cache (own uid when none is given),
     * the profile by IM account, the profile page, and the media viewers without the label flag.
     */
    void refreshUserInfo(long userId);
    /** MainActivity, once signed in: loads the signed-in user's own profile into the cache. */
    void initUser(long uid);
    void refreshUserInfo();
    /**
     * Takes only an IM id and a callback, without the source and isImAcc arguments of
     * getUserByImId.
     */
    void fetchUserInfo(String imId, ResultCallback<UserInfo> callback);
    /**
     * Carries only a uid, with no UserInfo argument, unlike toUserInfoActivity.
     */
    void openUserProfile(Context context, long userId);
    void previewImages(Activity activity, List<? extends IThumbViewInfo> photos, int pos, long ownerId, UserInfo userInfo);
    void previewVideo(Activity activity, List<? extends IThumbViewInfo> videos, int pos, long ownerId, UserInfo userInfo);
    /**
     * Takes one list for photos or videos alike, with the same position, owner and user arguments
     * as the two previewers above it.
     */
    void showMediaPreview(Activity activity, List<? extends IThumbViewInfo> media, int pos, long ownerId, UserInfo userInfo);

    /**
     * 带默认参数的调用，mask 中置位的参数使用默认值
     */
    final class DefaultImpls {
        /**
         * Mask bits follow parameter order after service, starting at 1: imId is 1, source 2,
         * isImAcc 4, callback 8. A set bit replaces that argument with its default and a clear bit
         * passes the caller's value, so mask 10 keeps imId and isImAcc but sends source "other"
         * and a null callback.
         */
        public static void getUserByImId$default(IUserApiService service, String imId, String source, boolean isImAcc, ResultCallback callback, int mask, Object handler) {
            // Any non-null handler throws UnsupportedOperationException before the service is
            // called. Every helper in this class repeats this check, so no partial call happens.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserByImId");
            }
            // Bit 1 is never read, so imId always passes through unchanged.
            service.getUserByImId(imId, (mask & 2) != 0 ? "other" : source, (mask & 4) != 0 ? false : isImAcc, (mask & 8) != 0 ? null : callback);
        }

        public static void getUserInfoById$default(IUserApiService service, long userId, String source, ResultCallback callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserInfoById");
            }
            // Bit 1, userId's slot, is not read. For example, mask 6 calls getUserInfoById(userId,
            // "other", null).
            service.getUserInfoById(userId, (mask & 2) != 0 ? "other" : source, (mask & 4) != 0 ? null : callback);
        }

        public static void getUserIntimacyList$default(IUserApiService service, List friend_uids, List friend_im_ids, int type, Function1 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserIntimacyList");
            }
            // Defaults here are empty lists and type 0. Bit 8, the callback's slot, is not read,
            // so the callback always passes through. Mask 3 sends two empty lists and keeps the
            // caller's type.
            service.getUserIntimacyList((mask & 1) != 0 ? CollectionsKt.emptyList() : friend_uids, (mask & 2) != 0 ? CollectionsKt.emptyList() : friend_im_ids,
                    (mask & 4) != 0 ? 0 : type, callback);
        }

        public static void photoPreview$default(IUserApiService service, Activity activity, List photos, int pos, long ownerId, UserInfo userInfo,
                boolean showLabel, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: photoPreview");
            }
            // Only pos (bit 4), userInfo (0x10) and showLabel (0x20) have defaults. Activity,
            // photos and ownerId pass through whatever the mask says. Mask 0x34 previews from
            // index 0 with null userInfo and showLabel false.
            service.photoPreview(activity, photos, (mask & 4) != 0 ? 0 : pos, ownerId, (mask & 0x10) != 0 ? null : userInfo,
                    (mask & 0x20) != 0 ? false : showLabel);
        }

        public static void signOut$default(IUserApiService service, Function1 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: signOut");
            }
            // Bit 1 set sends a null callback; otherwise the caller's callback is forwarded.
            service.signOut((mask & 1) != 0 ? null : callback);
        }

        public static void toUserInfoActivity$default(IUserApiService service, Context context, long userId, UserInfo userInfo, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toUserInfoActivity");
            }
            // Only bit 4 is read. Mask 4 opens the page for userId with userInfo null.
            service.toUserInfoActivity(context, userId, (mask & 4) != 0 ? null : userInfo);
        }

        public static void updateRelationship$default(IUserApiService service, UserInfo userInfo, boolean withToast, RequestCallback2 requestCallback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateRelationship");
            }
            // The withToast default here is true, not false. Mask 2 forwards withToast true and
            // keeps the caller's callback; mask 6 also nulls the callback.
            service.updateRelationship(userInfo, (mask & 2) != 0 ? true : withToast, (mask & 4) != 0 ? null : requestCallback);
        }

        public static void videoPreview$default(IUserApiService service, Activity activity, List videos, int pos, long ownerId, UserInfo userInfo,
                boolean showLabel, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: videoPreview");
            }
            // Same bit layout and defaults as photoPreview$default: bit 4 resets pos to 0, 0x10
            // nulls userInfo, 0x20 sets showLabel false.
            service.videoPreview(activity, videos, (mask & 4) != 0 ? 0 : pos, ownerId, (mask & 0x10) != 0 ? null : userInfo,
                    (mask & 0x20) != 0 ? false : showLabel);
        }

        /** getUserInfo$default: the profile by uid; bit 2 sets source to "other", bit 4 the callback to null. */
        public static void getUserInfo$default(IUserApiService service, long userId, String source, ResultCallback callback, int mask, Object handler) {
            // The handler check runs in the delegate, so a non-null handler throws with
            // getUserInfoById named in the message.
            getUserInfoById$default(service, userId, source, callback, mask, handler);
        }

        /** The profile by IM account, with getUserByImId's mask. */
        public static void getUserInfoWithDefaults(IUserApiService service, String imId, String source, boolean isImAcc, ResultCallback callback, int mask, Object handler) {
            // A non-null handler throws inside the delegate, and the message names getUserByImId
            // rather than this helper.
            getUserByImId$default(service, imId, source, isImAcc, callback, mask, handler);
        }

        /** The intimacy of a batch of users, with getUserIntimacyList's mask. */
        public static void getUserIntimacy(IUserApiService service, List friend_uids, List friend_im_ids, int type, Function1 callback, int mask, Object handler) {
            // Same mask as getUserIntimacyList$default: bits 1 and 2 give empty lists, bit 4 gives
            // type 0, and the callback always passes through.
            getUserIntimacyList$default(service, friend_uids, friend_im_ids, type, callback, mask, handler);
        }

        /** The profile page, with toUserInfoActivity's mask. */
        public static void toUserProfileActivity$default(IUserApiService service, Context context, long userId, UserInfo userInfo, int mask, Object handler) {
            // Only bit 4 is read, replacing userInfo with null. A non-null handler throws with
            // toUserInfoActivity named in the message.
            toUserInfoActivity$default(service, context, userId, userInfo, mask, handler);
        }
    }
}
