package cash.log;

import androidx.lifecycle.MutableLiveData;

import cashdata.HistoryPage;
import cashdata.HistoryRecord;
import cashdata.HistoryResponse;

import cashitem.HistoryItem;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import callback.HttpCallback;

public final class CashHistoryCallback implements HttpCallback<HistoryResponse> {

    public final int page;

    public final DordaNorViewModel viewModel;

    public CashHistoryCallback(int page, DordaNorViewModel viewModel) {
        this.page = page;
        this.viewModel = viewModel;
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        YFLog log = YFLog.INSTANCE;
        log.debug("DordaNorViewModel", "getHistory onFail page=" + this.page + ", code=" + (httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null) + ", msg=" + (httpErrorRsp != null ? httpErrorRsp.message : null));
        // On failure a page with null items is posted for the requested page, and currentPage is
        // left unchanged.
        DordaNorViewModel.getHistoryData(this.viewModel).n(new HistoryPage(this.page, null, 0, 4, null));
    }

    @Override
    public void onSuccess(DataFrom dataFrom, HistoryResponse historyResponse) {
        ArrayList arrayList = null;
        List<HistoryRecord> sizeRecords;
        YFLog log = YFLog.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append("getHistory success page=");
        builder.append(this.page);
        builder.append(", size=");
        builder.append((historyResponse == null || (sizeRecords = historyResponse.getList()) == null) ? null : Integer.valueOf(sizeRecords.size()));
        log.debug("DordaNorViewModel", builder.toString());
        // This is the only place currentPage advances, and only after a successful response.
        DordaNorViewModel.setCurrentPage(this.viewModel, this.page);
        MutableLiveData historyData = DordaNorViewModel.getHistoryData(this.viewModel);
        int currentPage = this.page;
        if (historyResponse != null) {
            List<HistoryRecord> records = historyResponse.getList();
            if (records != null) {
                // A null response or null list leaves arrayList null, so the page carries null
                // items rather than an empty list. An empty list gives an empty item list.
                arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (HistoryRecord historyRecord : records) {
                    // Each record maps to one HistoryItem, keeping the record order.
                    arrayList.add(new HistoryItem(1,
                            historyRecord.getTitle(), historyRecord.getAmount(), historyRecord.getCreateTime(), historyRecord.getDescription(), historyRecord.getStatus()));
                }
            }
        }
        historyData.setValue(new HistoryPage(currentPage, arrayList, 0, 4, null));
    }
}
