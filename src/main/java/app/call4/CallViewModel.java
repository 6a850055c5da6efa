/*
 * Publishes three asynchronous results to observers: user info, a balance check and call-room
 * parameters. Each public load method builds a ResultCallback, looks up the matching API service
 * in ServiceLocator and starts the request only if a service is registered. The callback's
 * onResult then sets the private MutableLiveData. Its read-only view is exposed both as a public
 * field and through a getter. When no service is found, nothing is set, so observers get no update
 * at all.
 */
package app.call4;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;

import balance.BalanceResponse;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.call.api.ICallApiService;
import com.dalnedex.tt.pay.api.IPayApiService;
import com.dalnedex.tt.user.api.IUserApiService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import service.ServiceLocator;

import result.ApiResult;
import callback2.ResultCallback;
import result.ResultFactory;

public final class CallViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /** 创建通话参数请求结果 */
    private final MutableLiveData<ApiResult<CallParam, HttpErrorRsp>> callParamData = new MutableLiveData<>();

    /**
     * Same object as callParamData, typed as LiveData so outside code can observe it but not set
     * it; getCallParamLiveData returns this field.
     */
    public final LiveData<ApiResult<CallParam, HttpErrorRsp>> callParamLiveData = callParamData;

    /** 用户信息 */
    private final MutableLiveData<ApiResult<UserInfo, HttpErrorRsp>> userInfoData = new MutableLiveData<>();

    public final LiveData<ApiResult<UserInfo, HttpErrorRsp>> userInfoLiveData = userInfoData;

    /** 余额校验结果 */
    private final MutableLiveData<BalanceResponse> payCheckData = new MutableLiveData<>();

    public final LiveData<BalanceResponse> payCheckLiveData = payCheckData;

    public CallViewModel(Application application) {
        super(application);
    }

    /** 获取用户信息 */
    public final void loadUserInfo(long uid) {
        ResultCallback<UserInfo> httpCallBack = new ResultCallback<UserInfo>() {

            @Override
            public void onResult(UserInfo userInfo, HttpErrorRsp httpErrorRsp) {
                // The first argument marks success only when userInfo is non-null, and the error
                // object is passed along in both cases.
                userInfoData.setValue(ResultFactory.INSTANCE.create(userInfo != null, userInfo, httpErrorRsp));
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                // Delegates to the interface default; the LiveData is updated only from onResult.
                ResultCallback.super.onSuccess(userInfo);
            }
        };
        IUserApiService api = ServiceLocator.get(IUserApiService.class);
        if (api != null) {
            api.getUserInfoById(uid, null, httpCallBack);
        }
    }

    /** 创建通话房间钱余额校验 */
    public final void checkPayBalance(long targetId, int mode, int price, String cname) {
        // Throws before any callback or request is built if cname is null.
        Intrinsics.checkNotNullParameter(cname, "cname");
        ResultCallback<BalanceResponse> httpCallBack = new ResultCallback<BalanceResponse>() {

            @Override
            public void onResult(BalanceResponse data, HttpErrorRsp httpErrorRsp) {
                // The raw response is set as is, null included, and the HttpErrorRsp is dropped,
                // so observers of payCheckLiveData get no error details.
                payCheckData.setValue(data);
            }

            @Override
            public void onSuccess(BalanceResponse data) {
                ResultCallback.super.onSuccess(data);
            }
        };
        // Mode 0 selects the "video" pay type; any other value, e.g. 1, selects "audio".
        String payTp = mode == 0 ? "video" : "audio";
        IPayApiService api = ServiceLocator.get(IPayApiService.class);
        if (api != null) {
            api.checkPayTypeBalanceEnough(targetId, payTp, price, cname, httpCallBack);
        }
    }

    /** 创建通话房间 */
    public final void createCall(int callType, long targetId, String remoteImId, int price) {
        Intrinsics.checkNotNullParameter(remoteImId, "remoteImId");
        ResultCallback<CallParam> httpCallBack = new ResultCallback<CallParam>() {

            @Override
            public void onResult(CallParam data, HttpErrorRsp httpErrorRsp) {
                // Fallback text, used when there is no error object or its message is null.
                String errorMessage = "通话邀请失败";
                if (data == null) {
                    callParamData.setValue(ResultFactory.INSTANCE.failure(null, httpErrorRsp));
                    // Stays null when no error object came back, so the logged text then reads
                    // "create room param failed null, 通话邀请失败".
                    Integer errorCode = httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null;
                    if (httpErrorRsp != null) {
                        errorMessage = httpErrorRsp.message;
                    }
                    if (errorMessage == null) {
                        errorMessage = "通话邀请失败";
                    }
                    // The failure is set on the LiveData before logging, and the return keeps the
                    // success branch below from also running.
                    Analytics.logEvent("create_call_failed", "create room param failed " + errorCode + ", " + errorMessage);
                    return;
                }
                callParamData.setValue(ResultFactory.INSTANCE.success(data, null));
            }

            @Override
            public void onSuccess(CallParam data) {
                ResultCallback.super.onSuccess(data);
            }
        };
        ICallApiService api = ServiceLocator.get(ICallApiService.class);
        if (api != null) {
            // The result arrives later through onResult above; remoteImId and price go to the call
            // service along with the call type and target id.
            api.createCallParam(callType, targetId, remoteImId, price, httpCallBack);
        }
    }

    public final LiveData<BalanceResponse> getPayCheckLiveData() {
        return payCheckLiveData;
    }

    public final LiveData<ApiResult<CallParam, HttpErrorRsp>> getCallParamLiveData() {
        return callParamLiveData;
    }

    public final LiveData<ApiResult<UserInfo, HttpErrorRsp>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * Holds no members; the marker-taking constructor only forwards to the no-argument one.
     */
    public static final class Companion {

        public Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
