/*
 * ViewModel that loads the home recommend tabs, the batch-greet list and the results of say-hi
 * requests, each written through a callback into its own MutableLiveData. It also asks the server
 * to enable the city-location config. Callers call loadRecommendTabs, loadBatchGreetList or
 * startBatchGreet and observe the matching read-only LiveData. The batchGreetLoading flag lets
 * only one batch-greet request run at a time.
 */
package app.recommend;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.UserSession;
import app.userconfig.UserConfigModel;
import app.util2.ResourceUtils;

import account.AccountModel;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.home.R;
import com.dalnedex.tt.home.api.HomeIndexTabInfo;
import com.dalnedex.tt.recommend.home.multigreet.GetBatchGreetListResp;
import com.dalnedex.tt.user.api.IUserApiService;

import greet.batch.BatchGreetListRequest;

import hometab.RecommendTabsRequest;

import callback.HttpCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import result.ApiResult;
import result.BatchGreetResult;
import callback2.ResultCallback;
import result.ResultFactory;

import service.ServiceLocator;

/**
 * Exposes tabs, batch-greet results, say-hi results and errors as read-only LiveData views of the
 * MutableLiveData holders.
 */
public final class RecommendViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion();

    public final MutableLiveData<List<HomeIndexTabInfo>> tabsData = new MutableLiveData<>();

    public final LiveData<List<HomeIndexTabInfo>> tabs;

    public final MutableLiveData<BatchGreetResult<GetBatchGreetListResp, Boolean, HttpErrorRsp>> batchGreetData =
            new MutableLiveData<>();

    public final LiveData<BatchGreetResult<GetBatchGreetListResp, Boolean, HttpErrorRsp>> batchGreet;

    /**
     * Set just before a batch-greet request is sent and cleared in both its success and failure
     * callbacks.
     */
    public boolean batchGreetLoading;

    public final MutableLiveData<ApiResult<List<Long>, HttpErrorRsp>> sayHiData = new MutableLiveData<>();

    public final LiveData<ApiResult<List<Long>, HttpErrorRsp>> sayHi;

    public final MutableLiveData<HttpErrorRsp> errorData = new MutableLiveData<>();

    public final LiveData<HttpErrorRsp> error;

    public static final class Companion {
        public Companion() {
        }

    }

    public RecommendViewModel(Application application) {
        super(application);
        // Each public LiveData field refers to the same object as its mutable holder, so every
        // value set on the holder reaches its observers.
        this.tabs = this.tabsData;
        this.batchGreet = this.batchGreetData;
        this.sayHi = this.sayHiData;
        this.error = this.errorData;
    }

    public final LiveData<List<HomeIndexTabInfo>> getTabs() {
        return this.tabs;
    }

    public final void loadRecommendTabs() {
        YFLog.INSTANCE.debug("RecommendViewModel", "getRecommendTabs");
        RecommendTabsRequest request = new RecommendTabsRequest();
        HttpMaster.INSTANCE.request(request, new HttpCallback<List<HomeIndexTabInfo>>() {
            @Override
            public void onSuccess(DataFrom dataFrom, List<HomeIndexTabInfo> response) {
                YFLog.INSTANCE.debug("RecommendViewModel", "getRecommendTabs success size=" + response);
                tabsData.setValue(response);
            }


            @Override
            public void onFailure(DataFrom dataFrom, HttpErrorRsp err) {
                YFLog.INSTANCE.info("RecommendViewModel", "getRecommendTabs failed " + err);
                // A failure publishes null instead of keeping the previous list, so observers must
                // handle a null tab list.
                tabsData.setValue(null);
            }
        });
    }


    public final void requestCityLocation() {
        UserConfigModel.INSTANCE.setUserConfigBoolean("SHOW_CITY_LOCATION", true, new CityLocationCallback());
    }

    public final void startBatchGreet(final List<UserInfo> list) {
        // Converts the users into their uid list, which is used both for the request and for the
        // published result.
        final ArrayList uidList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<UserInfo> it = list.iterator();
        while (it.hasNext()) {
            uidList.add(it.next().getUid());
        }
        YFLog.INSTANCE.info("RecommendViewModel", "startBatchGreet uidList=" + uidList);

        ResultCallback<Boolean> progress = new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean success, HttpErrorRsp err) {
                // Success and failure both publish the same uid list, so the observer knows which
                // users the result applies to.
                if (success) {
                    sayHiData.setValue(ResultFactory.INSTANCE.success(uidList, null));
                } else {
                    sayHiData.setValue(ResultFactory.INSTANCE.failure(uidList, err));
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                ResultCallback.super.onSuccess(result);
            }

        };
        // If the user API service cannot be located, no request is sent and sayHi gets no value.
        IUserApiService service = ServiceLocator.get(IUserApiService.class);
        if (service != null) {
            service.sayHiByServer(uidList, 1, true, progress);
        }
    }

    public final void loadBatchGreetList(boolean autoCheck) {
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        if (userInfo != null && userInfo.isFemale()) {
            UserInfo currentInfo = AccountModel.instance.getUserInfo();
            // Female users whose avatar is not authenticated skip only automatic checks; a manual
            // call with autoCheck false still goes ahead.
            if (!(currentInfo != null && currentInfo.isAvatarAuth()) && autoCheck) {
                YFLog.INSTANCE.info("RecommendViewModel", "getBatchGreetList but curr have not auth avatar");
                return;
            }
        }
        boolean fromAuto = autoCheck;
        if (fromAuto) {
            // Automatic checks wait until the stored next check time (in seconds) has passed
            String prefKey = ResourceUtils.getString(R.string.db_next_auto_check_batch_greet_time, UserSession.INSTANCE.getUid());
            long nextCheckTime = DataStorage.INSTANCE.getLong(prefKey, 0);
            if (nextCheckTime > System.currentTimeMillis() / 1000) {
                YFLog.INSTANCE.debug("RecommendViewModel", "getBatchGreetList but cooling " + nextCheckTime);
                return;
            }
        }
        YFLog.INSTANCE.info("RecommendViewModel", "getBatchGreetList " + batchGreetLoading);
        // Drops a call while an earlier request is still pending, instead of queuing it.
        if (batchGreetLoading) {
            return;
        }
        batchGreetLoading = true;
        BatchGreetListRequest request = new BatchGreetListRequest(autoCheck);
        HttpMaster.INSTANCE.request(request, new HttpCallback<GetBatchGreetListResp>() {

            @Override
            public void onFailure(DataFrom from, HttpErrorRsp err) {
                YFLog.INSTANCE.info("RecommendViewModel", "checkNeedShowMultiGreetDialog onFail=" + err);
                batchGreetLoading = false;
                batchGreetData.setValue(ResultFactory.INSTANCE.failure(null, autoCheck, err));
            }

            @Override
            public void onSuccess(DataFrom from, GetBatchGreetListResp response) {
                YFLog.INSTANCE.info("RecommendViewModel", "checkNeedShowMultiGreetDialog onSuccess=" + response);
                batchGreetLoading = false;
                // The success flag is true only when a response body came back, and autoCheck is
                // passed along so the observer can tell automatic requests from manual ones.
                batchGreetData.setValue(new BatchGreetResult<>(response, response != null, autoCheck, null));
                // Only automatic requests store the response's expire value. The next automatic
                // call compares that value with the current time in seconds.
                if (response != null && fromAuto) {
                    String prefKey = ResourceUtils.getString(R.string.db_next_auto_check_batch_greet_time, UserSession.INSTANCE.getUid());
                    DataStorage.INSTANCE.put(prefKey, response.getExpire());
                }
            }
        });

    }

    public final LiveData<BatchGreetResult<GetBatchGreetListResp, Boolean, HttpErrorRsp>> getBatchGreet() {
        return this.batchGreet;
    }

    public final LiveData<ApiResult<List<Long>, HttpErrorRsp>> getSayHi() {
        return this.sayHi;
    }

    public final LiveData<HttpErrorRsp> getError() {
        return this.error;
    }
}
