/*
 * Pages through the intimacy user list and deletes entries, publishing each outcome on LiveData.
 * loadPage sends an IntimacyUserListRequest through HttpMaster. On success it stores the page in
 * pageNumber, so loadNextPage asks for the page after the last one that loaded. A page-1 success
 * also stamps lastRefreshTime, which refreshIfStale compares against a configured period before
 * calling refresh. Deletion sends a UserIdRequest and sets the deleted item, marked as success or
 * failure.
 */
package app.intimacy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.message.intimacy.protocol.GetIntimacyUserListResp;
import com.dalnedex.tt.message.intimacy.protocol.IntimacyUserListData;
import com.dalnedex.tt.mix.api.IMixApiService;

import callback.HttpCallback;

import intimacy.request.IntimacyUserListRequest;
import intimacy.request.UserIdRequest;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import service.ServiceLocator;

import result.ApiResult;
import result.BatchGreetResult;
import result.ResultFactory;

public final class IntimacyUserListViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private final LiveData<ApiResult<IntimacyUserListData, HttpErrorRsp>> deleteLiveData;
    private final MutableLiveData<ApiResult<IntimacyUserListData, HttpErrorRsp>> deleteResult = new MutableLiveData<>();
    private final LiveData<BatchGreetResult<Integer, GetIntimacyUserListResp, HttpErrorRsp>> listLiveData;
    private final MutableLiveData<BatchGreetResult<Integer, GetIntimacyUserListResp, HttpErrorRsp>> listResult = new MutableLiveData<>();
    /**
     * Wall-clock ms of the last successful page-1 load; it starts at 0, so the first
     * refreshIfStale call normally reloads.
     */
    private long lastRefreshTime;
    /**
     * Last page that loaded successfully; it is 0 before any load, so loadNextPage then requests
     * page 1.
     */
    private int pageNumber;

    public IntimacyUserListViewModel(Application application) {
        super(application);
        this.listLiveData = this.listResult;
        this.deleteLiveData = this.deleteResult;
    }

    public final LiveData<BatchGreetResult<Integer, GetIntimacyUserListResp, HttpErrorRsp>> getListLiveData() {
        return this.listLiveData;
    }
    public final LiveData<ApiResult<IntimacyUserListData, HttpErrorRsp>> getDeleteLiveData() {
        return this.deleteLiveData;
    }

    public final void loadNextPage() {
        loadPage(this.pageNumber + 1);
    }

    public final void refreshIfStale() {
        IMixApiService service = ServiceLocator.get(IMixApiService.class);
        DynamicConfigureData appConfig = service == null ? null : service.getAppConfig();
        // The config gives seconds, with 300 used when no service or config is available, so 300
        // becomes 300000 ms; periods above Integer.MAX_VALUE / 1000 seconds wrap around in the int
        // multiply.
        int period_ms = 1000 *(appConfig == null ? 300 : appConfig.getRecommendListRefreshPeriod());
        // Example: with a period of 300000 ms and a last refresh 120000 ms ago, 120000 < 300000,
        // so there is no reload; at 300000 ms or more it refreshes.
        if(System.currentTimeMillis() - this.lastRefreshTime < period_ms)
        {
            YFLog.INSTANCE.debug("IntimacyUserListViewModel", "距离上一次更新小于指定周期" + period_ms + "，不更新");
        }
        else
        {
            YFLog.INSTANCE.debug("IntimacyUserListViewModel", "距离上一次更新大于指定周期" + period_ms + "，执行更新更新");
            refresh();
        }
    }

    public final void deleteIntimacyUser(IntimacyUserListData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only the user id is sent, but the callbacks keep the whole data object and set it in
        // both outcomes, so the observer knows which row was affected.
        UserIdRequest params = new UserIdRequest(data.getUserId());
        HttpMaster.INSTANCE.request(params,new HttpCallback<Object>() {
            @Override
            public void onSuccess(DataFrom from, Object msg) {
                YFLog.INSTANCE.debug("IntimacyUserListViewModel", "deleteIntimacyUser success resp=" + msg);
                deleteResult.setValue(ResultFactory.INSTANCE.success(data, null));
            }

            @Override
            public void onFailure(DataFrom from, HttpErrorRsp error) {
                YFLog.INSTANCE.debug("IntimacyUserListViewModel", "deleteIntimacyUser failed " + (error != null ? Integer.valueOf(error.code) : null) + ' ' + (error != null ? error.message : null));
                deleteResult.setValue(ResultFactory.INSTANCE.failure(data, error));
            }
        });
    }

    public final void refresh() {
        loadPage(1);
    }

    public final void loadPage(final int page) {
        // Only the page number comes from the caller; the other constructor arguments are fixed.
        IntimacyUserListRequest req = new IntimacyUserListRequest(page, 0, 2, (DefaultConstructorMarker) null);
        HttpMaster.INSTANCE.request(req,new HttpCallback<GetIntimacyUserListResp>() {
            @Override
            public void onSuccess(DataFrom from, GetIntimacyUserListResp data) {
                List<IntimacyUserListData> list = data != null ? data.getList() : null;
                YFLog.INSTANCE.debug("IntimacyUserListViewModel", "getIntimacyUserList success totalPage=" + (data != null ? Integer.valueOf(data.getTotalPage()) : null) + ", size=" + (list != null ? Integer.valueOf(list.size()) : null) + ", total=" + (data != null ? Integer.valueOf(data.getTotal()) : null));
                // Only a page-1 load counts as a refresh for refreshIfStale; later pages leave the
                // timestamp alone.
                if (page == 1) {
                    lastRefreshTime = System.currentTimeMillis();
                }
                // Updated only on success, so after a failed page, calling loadNextPage again
                // retries the same page.
                pageNumber = page;
                listResult.setValue(ResultFactory.INSTANCE.success(page, data, null));
            }

            @Override
            public void onFailure(DataFrom from, HttpErrorRsp error) {
                YFLog.INSTANCE.debug("IntimacyUserListViewModel", "getIntimacyUserList failed " + (error != null ? Integer.valueOf(error.code) : null) + ' ' + (error != null ? error.message : null));
                // The failure result carries the page but neither data nor the error object, so
                // observers learn only which page failed.
                listResult.setValue(ResultFactory.INSTANCE.failure(page, null, null));
            }
        });
    }

    public static final class Companion
    {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
