/*
 * Holds the state for a points log screen: a paged history, a list of log types and a per-type
 * points-income summary, each published through a MutableLiveData and read through a LiveData
 * view. Paging starts with resetWithPageSize, which stores the page size and loads page 1;
 * loadNextPage then asks for currentPage + 1, and CashHistoryCallback advances currentPage only on
 * success. Points income is cached per type in pointsCache, so a repeated loadPointsIncome for a
 * type answers at once without a request. The static accessors are how the callback classes reach
 * these fields.
 */
package cash.log;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import result.ApiResult;

import app.points.PointsPage;
import app.points.PointsLogRequest;
import app.points.PointsIncomeRequest;
import app.points.UserPointsIncomeInfo;

import velteria.DordaNorType;
import velteria.DordaNorTypeListRequest;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import callback.HttpCallback;

import toast.ToastUtils2;

public final class DordaNorViewModel extends AndroidViewModel {

    public static final Companion companion = new Companion(null);

    /**
     * Written by CashHistoryCallback; each value replaces the previous one rather than appending,
     * so observers receive one page per value.
     */
    public final MutableLiveData<PointsPage> _history = new MutableLiveData<>();

    public final LiveData<PointsPage> history;

    public final MutableLiveData<List<DordaNorType>> _logTypes = new MutableLiveData<>();


    public final LiveData<List<DordaNorType>> logTypes ;


    /**
     * Per-type cache of successful income results, kept in insertion order; nothing in this class
     * removes entries, so a cached value is reused for the life of the view model.
     */
    public final Map<Integer, UserPointsIncomeInfo> pointsCache = new LinkedHashMap<>();


    /**
     * Each value carries a status (200 or -10000), the requested type and the data, so observers
     * can match a result to the type they asked for.
     */
    public final MutableLiveData<ApiResult<Integer, UserPointsIncomeInfo>> _points = new MutableLiveData<>();

    public final LiveData<ApiResult<Integer, UserPointsIncomeInfo>> points = _points;

    /**
     * Last page loaded successfully; it starts at 0, so a loadNextPage before any success asks for
     * page 1.
     */
    public int currentPage;
    /**
     * Set by resetWithPageSize and 0 until then; loadNextPage passes it on unchanged.
     */
    public int pageSize;

    public DordaNorViewModel(Application application) {
        super(application);
        // Fails fast with an exception if application is null.
        Intrinsics.checkNotNullParameter(application, "application");
        // history and logTypes point to the same objects as the backing fields, so values set on
        // _history and _logTypes reach their observers.
        this.history = _history;
        this.logTypes = _logTypes;
    }

    public static final Map getPointsCache(DordaNorViewModel viewModel) {
        return viewModel.pointsCache;
    }

    public static final MutableLiveData getHistoryData(DordaNorViewModel viewModel) {
        return viewModel._history;
    }

    public static final MutableLiveData getTypesData(DordaNorViewModel viewModel) {
        return viewModel._logTypes;
    }

    public static final MutableLiveData getPointsData(DordaNorViewModel viewModel) {
        return viewModel._points;
    }

    public static final void setCurrentPage(DordaNorViewModel viewModel, int page) {
        viewModel.currentPage = page;
    }

    /**
     * When bit 1 of mask is set, pageSize is replaced by -1 before resetWithPageSize runs; obj is
     * ignored.
     */
    public static void resetWithPageSizeDefault(DordaNorViewModel viewModel, int pageSize, int mask, Object obj) {
        if ((mask & 1) != 0) {
            pageSize = -1;
        }
        viewModel.resetWithPageSize(pageSize);
    }

    public final LiveData<PointsPage> getHistory() {
        return history;
    }
    public final LiveData<List<DordaNorType>> getLogTypes() {
        return logTypes;
    }

    public final LiveData<ApiResult<Integer, UserPointsIncomeInfo>> getPoints() {
        return points;
    }

    /**
     * Requests the log types for type; the result replaces _logTypes, and on failure the server
     * message is shown as a toast first.
     */
    public final void loadLogTypes(int type) {
        HttpMaster.INSTANCE.request(new DordaNorTypeListRequest(type), new HttpCallback<List<DordaNorType>>() {
            @Override
            public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                YFLog log = YFLog.INSTANCE;
                log.debug("DordaNorViewModel", "getLogTypes onFail code=" + (httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null) + ", msg=" + (httpErrorRsp != null ? httpErrorRsp.message : null));
                ToastUtils2.instance.showText(httpErrorRsp != null ? httpErrorRsp.message : null);
                // Null tells observers the load failed; on success the list is passed through as
                // received, which may itself be null.
                DordaNorViewModel.getTypesData(DordaNorViewModel.this).setValue(null);
            }

            @Override
            public void onSuccess(DataFrom dataFrom, List<DordaNorType> list) {
                YFLog log = YFLog.INSTANCE;
                log.debug("DordaNorViewModel", "getLogTypes success size=" + (list != null ? Integer.valueOf(list.size()) : null));
                DordaNorViewModel.getTypesData(DordaNorViewModel.this).setValue(list);
            }
        });
    }
    public final void loadNextPage() {
        // Uses the stored pageSize: after resetWithPageSize(20) and a successful page 1, this
        // requests page 2 with size 20.
        loadHistory(currentPage + 1, pageSize);
    }

    public final void loadPointsIncome(final int type) {
        // A cache hit answers synchronously with status 200 and sends no request; a miss goes to
        // the network.
        UserPointsIncomeInfo cache = pointsCache.get(type);
        if (cache != null) {
            _points.setValue(new ApiResult<>(200, type, cache));
            YFLog.INSTANCE.debug("DordaNorViewModel", "getUserPointsIncome from cache type=" + type + ", data=" + cache);
        } else {
            HttpMaster.INSTANCE.request(new PointsIncomeRequest(type), new HttpCallback<UserPointsIncomeInfo>() {
                @Override
                public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                    YFLog log = YFLog.INSTANCE;
                    log.debug("DordaNorViewModel", "getUserPointsIncome onFail code=" + (httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null) + ", msg=" + (httpErrorRsp != null ? httpErrorRsp.message : null));
                    // Failure posts status -10000 with null data and caches nothing, so the next
                    // call for this type sends the request again.
                    DordaNorViewModel.getPointsData(DordaNorViewModel.this).setValue(new ApiResult<>(-10000, type, null));
                }

                @Override
                public void onSuccess(DataFrom dataFrom, UserPointsIncomeInfo pointsSummary) {
                    YFLog log = YFLog.INSTANCE;
                    log.debug("DordaNorViewModel", "getUserPointsIncome success size=" + pointsSummary);
                    // The result is cached before it is posted, so an observer that calls
                    // loadPointsIncome again for this type already gets the cached value.
                    DordaNorViewModel.getPointsCache(DordaNorViewModel.this).put(type, pointsSummary);
                    DordaNorViewModel.getPointsData(DordaNorViewModel.this).setValue(new ApiResult<>(200, type, pointsSummary));
                }
            });
        }
    }


    /**
     * Entry point for paging: stores pageSize for later loadNextPage calls and loads page 1.
     * currentPage is not reset here; it changes only when page 1 succeeds.
     */
    public final void resetWithPageSize(int pageSize) {
        this.pageSize = pageSize;
        loadHistory(1, pageSize);
    }

    public final void loadHistory(int page, int pageSize) {
        // Every history load goes through a new CashHistoryCallback, which posts into _history and
        // updates currentPage; earlier requests are not cancelled or deduplicated here.
        HttpMaster.INSTANCE.request(new PointsLogRequest(page, 0, pageSize, 2, null), new CashHistoryCallback(page, this));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
