/*
 * Receives the result of one points-log page request started by DordaNorViewModel.loadHistory and
 * publishes it into that view model's history LiveData. On success it makes this page the view
 * model's current page, which loadNextPage later increments, and maps each PointsLogInfo record
 * into a CoinsLogEntry. On failure it posts a PointsPage for the same page with no list and leaves
 * currentPage unchanged. Both paths call MutableLiveData.setValue, which requires the main thread,
 * so these callbacks must arrive there.
 */
package cash.log;

import androidx.lifecycle.MutableLiveData;

import app.points.PointsPage;
import app.points.PointsLogInfo;
import app.points.PointsLogPage;

import coinlog.CoinsLogEntry;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import callback.HttpCallback;

public final class CashHistoryCallback extends HttpCallback<PointsLogPage> {

    /**
     * Page number this request asked for; it goes into every PointsPage posted, so observers can
     * tell which page a result belongs to.
     */
    public final int page;

    public final DordaNorViewModel viewModel;

    public CashHistoryCallback(int page, DordaNorViewModel viewModel) {
        this.page = page;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        YFLog log = YFLog.INSTANCE;
        // A failure may arrive without an error body, in which case the code and message are
        // logged as null.
        log.debug("DordaNorViewModel", "getHistory onFail page=" + this.page + ", code=" + (httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null) + ", msg=" + (httpErrorRsp != null ? httpErrorRsp.message : null));
        // Failure still posts a result for this page with a null list, so observers get an answer;
        // currentPage is not advanced, so the next loadNextPage asks for the same page again.
        DordaNorViewModel.getHistoryData(this.viewModel).setValue(new PointsPage(this.page, null, 0, 4, null));
    }

    @Override
    public void onSuccess(DataFrom dataFrom, PointsLogPage historyResponse) {
        ArrayList arrayList = null;
        List<PointsLogInfo> sizeRecords;
        YFLog log = YFLog.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append("getHistory success page=");
        builder.append(this.page);
        builder.append(", size=");
        builder.append((historyResponse == null || (sizeRecords = historyResponse.getList()) == null) ? null : Integer.valueOf(sizeRecords.size()));
        log.debug("DordaNorViewModel", builder.toString());
        // currentPage moves forward only on success, which keeps loadNextPage from skipping a page
        // that failed.
        DordaNorViewModel.setCurrentPage(this.viewModel, this.page);
        MutableLiveData historyData = DordaNorViewModel.getHistoryData(this.viewModel);
        int currentPage = this.page;
        if (historyResponse != null) {
            List<PointsLogInfo> records = historyResponse.getList();
            if (records != null) {
                // Pre-sizes the list to the record count, or to 10 if the source were not a
                // Collection.
                arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (PointsLogInfo historyRecord : records) {
                    // Each record becomes a CoinsLogEntry with a fixed first argument of 1, in the
                    // same order as the records.
                    arrayList.add(new CoinsLogEntry(1,
                            historyRecord.getTitle(), historyRecord.getPoints(), historyRecord.getCurrentPoints(), historyRecord.getTime(), historyRecord.getStatus()));
                }
            }
        }
        // The list stays null when the response or its list is null, which gives observers the
        // same null-list shape as a failure; an empty record list gives an empty ArrayList
        // instead.
        historyData.setValue(new PointsPage(currentPage, arrayList, 0, 4, null));
    }
}
