/*
 * Wraps user-related server calls. Each public method logs, builds a request object and hands it,
 * together with an anonymous HttpCallback, to HttpMaster; the callback's onSuccess and onFailure
 * then pass results on to an optional ResultCallback or RequestCallback2. A successful profile
 * fetch is cached in the account cache when it is the signed-in user and in the ObjectBox
 * UserInfoDao otherwise, and profile updates patch the in-memory account UserInfo.
 * updateRelationship can flip the follow state before the request, restores it on failure, shows
 * toasts and posts a UserRelationshipEvent on EventBus. Instances keep no state of their own, so
 * calls share state only through AccountModel, UserSession and the DAO.
 */
package app.user.model;

import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserRelationshipUpdateResp;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.user.R;

import java.util.Objects;

import account.AccountModel;
import callback.RequestCallback2;
import callback2.ResultCallback;
import event.UserRelationshipEvent;
import org.greenrobot.eventbus.EventBus;
import callback.HttpCallback;
import request.BaseRequest;
import inforequest.UserIdInfoRequest;
import inforequest.UserInfoRequest;
import app.account.UserSession;
import app.social.UserUpdateResp;
import message.request.UserDetailRequest;
import app.text2.StringExtKt;
import toast.ToastUtils2;
import updaterequest.UserUpdateRequest;
import app.user.request.UserRelationshipStatusRequest;
import app.user.request.UserRelationshipUpdateRequest;
import userstatus.GetUserStatusResp;
import objectbox.ObjectBoxHelper;
import objectbox.UserInfoDao;

public final class UserModel {

    public static final Companion companion = new Companion();

    // Default-argument bridge: bit 4 of the mask replaces the callback with null
    public static void getUserInfoById$default(UserModel model, long uid, String source,
                                               ResultCallback<UserInfo> callback, int mask, Object marker) {
        // Only the value 4 in the mask is tested; uid and source always pass through unchanged and
        // marker is ignored. For example, mask 4 drops the callback and mask 0 keeps it.
        model.getUserInfoById(uid, source, (mask & 4) != 0 ? null : callback);
    }

    /**
     * The current relationship decides the operation. Values 0 and 2 send
     * UserRelationshipUpdateRequest with operate 0, values 1 and 3 send
     * UserRelationshipStatusRequest with operate 1, and any other value returns with no request
     * and no callback. The callback receives the server relation or null, then operate, then the
     * error.
     */
    public void updateRelationship(final UserInfo userInfo, final boolean requestRemote,
                                   final RequestCallback2<Integer, Integer> callback) {
        YFLog.INSTANCE.debug("UserModel", "updateRelationship" +
                " userInfo=" + userInfo.getUid() +
                ", relation=" + userInfo.getRelationship() +
                ", auto=" + requestRemote
        );
        final int operate;
        // The value is captured before any local flip so that onFailure can put it back.
        final int relationship = userInfo.getRelationship();
        final BaseRequest<UserRelationshipUpdateResp> request;
        switch (userInfo.getRelationship()) {
            case 0:
            case 2:
                // 关注
                request = new UserRelationshipUpdateRequest(userInfo.getUid());
                operate = 0;
                break;
            case 1:
            case 3:
                // 取消关注
                request = new UserRelationshipStatusRequest(userInfo.getUid());
                operate = 1;
                break;
            default:
                return;
        }
        if (requestRemote) {
            // Local state is switched right away and restored if the request fails
            switch (userInfo.getRelationship()) {
                // The mapping pairs 0 with 1 and 2 with 3. For example, relationship 2 becomes 3
                // before the request is sent, and a failure restores 2.
                case 0: userInfo.updateRelationship(1); break;
                case 3: userInfo.updateRelationship(2); break;
                case 2: userInfo.updateRelationship(3); break;
                case 1: userInfo.updateRelationship(0); break;
            }
        }
        final HttpCallback<UserRelationshipUpdateResp> httpCallback = new HttpCallback<UserRelationshipUpdateResp>() {
            @Override
            public void onFailure(DataFrom from, HttpErrorRsp err) {
                YFLog.INSTANCE.info("UserModel", "updateRelationship failed=" + err +
                        ", operate=" + operate
                        + ", old=" + relationship);
                // The callback runs before the rollback below, so in the requestRemote mode it
                // still sees the flipped value on userInfo.
                if (callback != null) {
                    callback.onResult(null, operate, err);
                }
                // Rollback and the error toast happen only in the requestRemote mode; in the other
                // mode userInfo was never changed.
                if (requestRemote) {
                    userInfo.updateRelationship(relationship);
                    // A missing or blank server message shows no toast.
                    if (StringExtKt.isNotBlankText(err != null ? err.message : null)) {
                        ToastUtils2.showTextDefault(ToastUtils2.instance, err != null ? err.message : null, 0, 0L, 0, 0, 30, null);
                    }
                }
            }

            @Override
            public void onSuccess(DataFrom from, UserRelationshipUpdateResp resp) {
                YFLog.INSTANCE.debug("UserModel", "updateRelationship success=" + resp);

                if (callback != null) {
                    callback.onResult(resp != null ? Integer.valueOf(resp.getRelation()) : null, operate, null);
                }
                // A success toast is shown in both modes, chosen by operate, even when resp is
                // null.
                if (operate == 1) {
                    ToastUtils2.showResourceAtDefault(ToastUtils2.instance, R.string.unfollow_success, 0, 0L, 0, 0, 30, null);
                } else {
                    ToastUtils2.showResourceAtDefault(ToastUtils2.instance, R.string.follow_success, 0, 0L, 0, 0, 30, null);
                }

                // A null body skips both the relation update and the event. The server's relation
                // replaces the local guess only in the requestRemote mode, while the event is
                // posted in either mode.
                if (resp != null) {
                    if (requestRemote) {
                        userInfo.updateRelationship(resp.getRelation());
                    }
                    EventBus.getDefault().post(new UserRelationshipEvent(userInfo.getUid(), operate, resp.getRelation()));
                }
            }

        };
        HttpMaster.INSTANCE.request(request, httpCallback);
    }

    public void clearCache() {
        YFLog.INSTANCE.debug("UserModel", "clearCache");
    }

    /**
     * Fetches a profile by IM id. The callback gets the result first, and then a non-null result
     * is cached in one of two places, depending on whether the IM id belongs to the signed-in
     * account.
     */
    public void getUserInfoByImId(String imidAccount,
                                  String source, boolean autoUpdate,
                                  final ResultCallback<UserInfo> callback) {
        YFLog.INSTANCE.debug("UserModel", "getUserInfoByImId imId=" + imidAccount);
        UserInfoRequest request = new UserInfoRequest(imidAccount, source);
        final HttpCallback<UserInfo> httpCallback = new HttpCallback<UserInfo>() {
            @Override
            public void onFailure(DataFrom from, HttpErrorRsp err) {
                YFLog.INSTANCE.debug("UserModel", "getUserInfoByImId onFail imId=" + imidAccount + ", err=" + err);
                if (callback != null) {
                    callback.onResult(null, err);
                }
            }

            @Override
            public void onSuccess(DataFrom from, UserInfo rsp) {
                YFLog.INSTANCE.debug("UserModel", "getUserInfoByImId onSuccess imId=" + imidAccount);
                // The callback is invoked before any caching happens, including when rsp is null.
                if (callback != null) {
                    callback.onResult(rsp, null);
                }
                if (rsp == null) {
                    return;
                }
                UserInfo userInfo = AccountModel.instance.getUserInfo();
                // A match with the signed-in account's IM id sends the profile to the account
                // cache and skips the DAO.
                if (Objects.equals(imidAccount, userInfo == null ? null : userInfo.getImAccId())) {
                    AccountModel.updateUserInfoCacheDefault(AccountModel.instance, rsp, null, 2, null);
                    return;
                }
                // If the DAO is null, the profile is not stored anywhere.
                final UserInfoDao userInfoDao = ObjectBoxHelper.INSTANCE.getUserInfoDao();
                if (userInfoDao != null) {
                    userInfoDao.save(rsp);
                }
            }
        };
        HttpMaster.INSTANCE.request(request, httpCallback);
    }

    /**
     * Same flow as getUserInfoByImId, but it is keyed by numeric uid and compared against the
     * session uid rather than the account's IM id.
     */
    public void getUserInfoById(final long uid, final String source,
                                final ResultCallback<UserInfo> callback) {
        YFLog.INSTANCE.debug("UserModel", "getUserInfoById uid=" + uid);
        UserIdInfoRequest request = new UserIdInfoRequest(uid, source);
        final HttpCallback<UserInfo> httpCallback = new HttpCallback<UserInfo>() {
            @Override
            public void onFailure(DataFrom from, HttpErrorRsp err) {
                YFLog.INSTANCE.debug("UserModel", "getUserInfo onFail uid=" + uid + ", err=" + err);
                if (callback != null) {
                    callback.onResult(null, err);
                }
            }

            @Override
            public void onSuccess(DataFrom from, UserInfo rsp) {
                YFLog.INSTANCE.debug("UserModel", "getUserInfo onSuccess uid=" + uid + ", rsp=" + rsp);
                if (callback != null) {
                    callback.onResult(rsp, null);
                }
                if (rsp == null) {
                    return;
                }
                // The signed-in user's own profile updates the account cache and returns, so it is
                // never written to the DAO.
                if (uid == UserSession.INSTANCE.getUid()) {
                    AccountModel.updateUserInfoCacheDefault(AccountModel.instance, rsp, null, 2, null);
                    return;
                }
                final UserInfoDao userInfoDao = ObjectBoxHelper.INSTANCE.getUserInfoDao();
                if (userInfoDao != null) {
                    userInfoDao.save(rsp);
                }
            }
        };
        HttpMaster.INSTANCE.request(request, httpCallback);
    }

    public void updateAvatar(final String avatarUrl, final ResultCallback<UserUpdateResp> callback) {
        YFLog.INSTANCE.debug("UserModel", "updateAvatar " + avatarUrl);
        // Only the session uid and avatarUrl carry values; every other profile argument is null.
        UserUpdateRequest req = new UserUpdateRequest(UserSession.INSTANCE.getUid(), null, null, null, null, avatarUrl,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 33554398, null);
        final HttpCallback<UserUpdateResp> httpCallback = new HttpCallback<UserUpdateResp>() {
            @Override
            public void onFailure(DataFrom from, HttpErrorRsp err) {
                YFLog.INSTANCE.info("UserModel", "sendUpdateRequest onFail code=" + (err != null ? Integer.valueOf(err.code) : null) +
                        ", msg=" + (err != null ? err.message : null));
                if (callback != null) {
                    callback.onResult(null, err);
                }
            }

            @Override
            public void onSuccess(DataFrom from, UserUpdateResp rsp) {
                // On success this calls onSuccess, whereas the failure path calls onResult.
                if (callback != null) {
                    callback.onSuccess(rsp);
                }
                UserInfo userInfo = AccountModel.instance.getUserInfo();
                if (userInfo != null) {
                    // The cached account info is patched after the callback has run, so the
                    // callback still sees the old avatar on it.
                    userInfo.updateAvatar(avatarUrl);
                }
                // A null response counts as false. When isAvatarToast is true, the cached
                // account's avatarAuth is reset to 0.
                boolean needClearAuth = rsp == null ? false : rsp.isAvatarToast();
                if (needClearAuth) {
                    AccountModel account = AccountModel.instance;
                    UserInfo info = account.getUserInfo();
                    if (info != null) {
                        info.updateAvatarAuth(0);
                    }
                }
            }
        };
        HttpMaster.INSTANCE.request(req, httpCallback);
    }

    public void updateSelfVideoShow(String videoUrl, final ResultCallback<UserUpdateResp> callback) {
        YFLog.INSTANCE.debug("UserModel", "updateSelfVideoShow " + videoUrl);
        // Only the session uid and videoUrl carry values; all other profile arguments are null.
        UserUpdateRequest req = new UserUpdateRequest(UserSession.INSTANCE.getUid(), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, videoUrl, 16777214, null);
        final HttpCallback<UserUpdateResp> httpCallback = new HttpCallback<UserUpdateResp>() {
            @Override
            public void onFailure(DataFrom from, HttpErrorRsp err) {
                YFLog.INSTANCE.info("UserModel", "sendUpdateRequest onFail code=" + (err != null ? Integer.valueOf(err.code) : null) +
                        ", msg=" + (err != null ? err.message : null));
                if (callback != null) {
                    callback.onResult(null, err);
                }
            }

            @Override
            public void onSuccess(DataFrom from, UserUpdateResp rsp) {
                YFLog.INSTANCE.info("UserModel", "sendUpdateRequest onSuccess");
                if (callback != null) {
                    callback.onSuccess(rsp);
                }
                // As in updateAvatar, the cached account info changes only after the callback has
                // returned.
                UserInfo userInfo = AccountModel.instance.getUserInfo();
                if (userInfo != null) {
                    userInfo.updateVideoShow(videoUrl);
                }
            }
        };
        HttpMaster.INSTANCE.request(req, httpCallback);
    }

    /**
     * listener is called with no null check on both paths, so callers must pass a non-null
     * listener.
     */
    public void getUserStatus(long uid, final ResultCallback<GetUserStatusResp> listener) {
        YFLog.INSTANCE.debug("UserModel", "getUserStatus uid=" + uid);
        final UserDetailRequest request = new UserDetailRequest(uid);
        final HttpCallback<GetUserStatusResp> httpCallback = new HttpCallback<GetUserStatusResp>() {
            @Override
            public void onFailure(DataFrom from, HttpErrorRsp err) {
                YFLog.INSTANCE.info("UserModel", "getUserStatus onFail " + err);
                listener.onResult(null , err);
            }

            @Override
            public void onSuccess(DataFrom from, GetUserStatusResp rsp) {
                YFLog.INSTANCE.debug("UserModel", "getUserStatus onSuccess " + rsp);
                // The response is passed on unchanged, and unlike the profile fetches nothing is
                // cached.
                listener.onResult(rsp, null);
            }
        };
        HttpMaster.INSTANCE.request(request, httpCallback);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
