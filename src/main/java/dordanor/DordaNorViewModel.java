/*
 * Loads a paged history of diamond log records and a list of log types through HttpMaster, and
 * publishes each result through LiveData for observers. loadFirstPage stores the type filter and
 * asks for page 1. loadNextPage reuses that stored filter and asks for currentPage + 1, so it
 * expects loadFirstPage to have run first; otherwise the filter is the field default 0.
 * currentPage moves only when a history request succeeds, so after a failure the same page can be
 * asked for again with loadNextPage. fetchLogTypes runs on its own and publishes through a
 * separate LiveData.
 */
package dordanor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.HttpCallback;

import coinlog.CoinsLogEntry;

import coins.CoinsLogInfo;
import coins.CoinsLogPage;
import coins.CoinsLogRequest;
import coins.CoinsLogResp;

import velteria.DordaNorType;
import velteria.DordaNorTypeListRequest;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import toast.ToastUtils2;

public final class DordaNorViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion();
    /**
     * Page of the last successful history response; it is 0 until then, so loadNextPage called
     * before any success asks for page 1.
     */
    public int currentPage;
    /**
     * Type sent with every loadNextPage request; only loadFirstPage changes it.
     */
    public int typeFilter;

    public final MutableLiveData<CoinsLogPage> mutableHistory;

    public final LiveData<CoinsLogPage> history;

    public final MutableLiveData<List<DordaNorType>> mutableLogTypes;

    public final LiveData<List<DordaNorType>> logTypes;

    /**
     * Each public LiveData and its mutable twin refer to one shared instance, so a setValue on
     * mutableHistory or mutableLogTypes reaches observers of history or logTypes.
     */
    public DordaNorViewModel(Application application) {
        super(application);
        MutableLiveData<CoinsLogPage> historyData = new MutableLiveData<>();
        this.mutableHistory = historyData;
        this.history = historyData;
        MutableLiveData<List<DordaNorType>> logTypesData = new MutableLiveData<>();
        this.mutableLogTypes = logTypesData;
        this.logTypes = logTypesData;
    }

    public final LiveData<List<DordaNorType>> getLogTypes() {
        return this.logTypes;
    }

    public final void loadNextPage() {
        requestHistory(this.currentPage + 1, this.typeFilter);
    }

    // Default-argument entry point: bit 0 of mask means "type not given", which falls back to -1.
    public static void loadFirstPage$default(DordaNorViewModel viewModel, int type, int mask, Object marker) {
        if ((mask & 1) != 0) {
            type = -1;
        }
        viewModel.loadFirstPage(type);
    }

    /**
     * Resets the filter and restarts at page 1; currentPage itself is only updated when that
     * request succeeds.
     */
    public final void loadFirstPage(int type) {
        this.typeFilter = type;
        requestHistory(1, type);
    }

    public final void requestHistory(final int page, int type) {
        YFLog log = YFLog.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("getHistory ");
        sb.append(page);
        log.debug("DordaNorViewModel", sb.toString());
        // Only page and type vary between calls; the other constructor arguments are fixed here.
        CoinsLogRequest request = new CoinsLogRequest(page, 0, type, 2, null);
        // The callbacks capture the final page argument, so each result is tagged with the page it
        // asked for, not with whatever currentPage holds when the reply arrives.
        HttpCallback<CoinsLogResp> httpCallback = new HttpCallback<CoinsLogResp>() {
            @Override
            public void onFailure(DataFrom from, HttpErrorRsp rsp) {
                YFLog failLog = YFLog.INSTANCE;
                StringBuilder failSb = new StringBuilder();
                failSb.append("getHistory onFail page=");
                failSb.append(page);
                failSb.append(", code=");
                failSb.append(rsp != null ? Integer.valueOf(rsp.code) : null);
                failSb.append(", msg=");
                failSb.append(rsp != null ? rsp.message : null);
                failLog.debug("DordaNorViewModel", failSb.toString());
                // Failure still publishes a CoinsLogPage for the asked page, with null entries, so
                // observers always get a result; currentPage is left unchanged.
                DordaNorViewModel.this.mutableHistory.setValue(new CoinsLogPage(page, null, 0, 4, null));
            }

            @Override
            public void onSuccess(DataFrom from, CoinsLogResp response) {
                List<CoinsLogInfo> items;
                YFLog successLog = YFLog.INSTANCE;
                StringBuilder successSb = new StringBuilder();
                successSb.append("getHistory success page=");
                successSb.append(page);
                successSb.append(", size=");
                ArrayList entries = null;
                // Logs null as the size when the response or its item list is null.
                successSb.append((response == null || (items = response.getItems()) == null) ? null : Integer.valueOf(items.size()));
                successLog.debug("DordaNorViewModel", successSb.toString());
                // Set even when the response carries no items, so a later loadNextPage moves past
                // this page.
                DordaNorViewModel.this.currentPage = page;
                MutableLiveData<CoinsLogPage> historyData = DordaNorViewModel.this.mutableHistory;
                if (response != null && (items = response.getItems()) != null) {
                    // Sized to the item count up front, since each source item yields exactly one
                    // entry.
                    entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (CoinsLogInfo item : items) {
                        String title = item.getTitle();
                        float amount = item.getDiamonds();
                        float balance = item.getCurrentDiamonds();
                        // The fourth argument adds free and current diamonds, e.g. current 50 and
                        // free 20 give 70, while the second float is the log's own getDiamonds
                        // value.
                        entries.add(new CoinsLogEntry(1, title, amount, item.getFreeDiamonds() + balance, item.getTime(), null, 32, null));
                    }
                }
                // entries stays null when the response or its items are null, so such a success
                // publishes the same shape of page as a failure.
                historyData.setValue(new CoinsLogPage(page, entries, 0, 4, null));
            }
        };
        HttpMaster.INSTANCE.request(request, httpCallback);
    }

    /**
     * The category goes straight into the request; results land in logTypes.
     */
    public final void fetchLogTypes(int category) {
        DordaNorTypeListRequest dordaNorTypeListRequest = new DordaNorTypeListRequest(category);
        HttpCallback<List<DordaNorType>> httpCallback = new HttpCallback<List<DordaNorType>>() {
            @Override
            public void onFailure(DataFrom from, HttpErrorRsp rsp) {
                YFLog log = YFLog.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append("getLogTypes onFail code=");
                sb.append(rsp != null ? Integer.valueOf(rsp.code) : null);
                sb.append(", msg=");
                sb.append(rsp != null ? rsp.message : null);
                log.debug("DordaNorViewModel", sb.toString());
                // Shows the server message as a toast, then publishes null, so observers of
                // logTypes must accept a null list.
                ToastUtils2.instance.showText(rsp != null ? rsp.message : null);
                DordaNorViewModel.this.mutableLogTypes.setValue(null);
            }

            @Override
            public void onSuccess(DataFrom from, List<DordaNorType> response) {
                YFLog log = YFLog.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append("getLogTypes success size=");
                sb.append(response != null ? Integer.valueOf(response.size()) : null);
                log.debug("DordaNorViewModel", sb.toString());
                // The list is published as received, which may itself be null.
                DordaNorViewModel.this.mutableLogTypes.setValue(response);
            }
        };
        HttpMaster.INSTANCE.request(dordaNorTypeListRequest, httpCallback);
    }

    public final LiveData<CoinsLogPage> getHistory() {
        return this.history;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
