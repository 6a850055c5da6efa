/*
 * A stateless singleton that submits reports and fetches report categories through HttpMaster with
 * CACHE_PRIORITY. submitReport turns the category objects into their config names and the uid into
 * text before it builds ReportSubmitRequest; submitReportDefaults fills the optional arguments by
 * bitmask first. The nested HttpCallback subclasses log each result. The submit callback also
 * shows a toast, and both forward the result to a ResultCallback. getReportList requires a
 * listener, while submitReport accepts a null one.
 */
package report;

import cn.com.dalnedex.network.CachePolicy;
import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import app.common.ErrorToaster;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.mix.R;
import com.dalnedex.tt.mix.api.report.ReportCategoryItemData;

import callback2.ResultCallback;

import callback.HttpCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;

import report2.ReportCategoryRequest;
import report2.ReportSubmitRequest;

import toast.ToastUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class ReportModel {
    public static final ReportModel Instance = new ReportModel();

    /**
     * Fills defaults chosen by the bits of mask: 4 clears subCategory, 64 sets phone to "", 128 takes
     * pictures from CollectionsKt.emptyList(), and 256 drops the listener. Other bits and obj are ignored. For
     * example, 196 = 128 + 64 + 4 replaces subcategory, phone and pictures but keeps the listener.
     */
    public static void submitReportDefaults(ReportModel model, String source, ReportCategoryItemData category, ReportCategoryItemData subCategory, long uid, String targetId, String content, String phone, List list, ResultCallback listener, int mask, Object obj) {
        if ((mask & 4) != 0) {
            subCategory = null;
        }

        if ((mask & 64) != 0) {
            phone = "";
        }
        List pictures;
        if ((mask & 128) != 0) {
            pictures = CollectionsKt.emptyList();

        } else {
            pictures = list;

        }
        if ((mask & 256) != 0) {
            listener = null;
        }

        model.submitReport(source, category, subCategory, uid, targetId, content, phone, pictures, listener);

    }

    /**
     * The checks throw unless source, category, targetId, content, phone and pictures are
     * non-null; subCategory and listener may be null.
     */
    public final void submitReport(String source, ReportCategoryItemData category, ReportCategoryItemData subCategory, long uid, String targetId, String content, String phone, List<String> pictures, ResultCallback<Boolean> listener) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(category, "reportItem");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(pictures, "pictures");

        StringBuilder sb = new StringBuilder();
        sb.append("source=");
        sb.append(source);
        sb.append(", category=");
        Object categoryValue = category;
        sb.append(categoryValue);
        sb.append(", uid=");
        sb.append(uid);
        sb.append(", content=");
        sb.append(content);
        sb.append(" pictures=");
        sb.append(pictures);
        YFLog.INSTANCE.debug("ReportModel", sb.toString());

        // The main category's name is used as read, with no null fallback, unlike the subcategory
        // name below.
        String categoryName = category.getConfigName();

        // An empty string stands for "no subcategory". Both a null subCategory and a null
        // subcategory config name end up as "".
        String subCategoryName = "";
        if (subCategory != null) {
            subCategoryName = subCategory.getConfigName();
            if (subCategoryName == null) {
                subCategoryName = "";
            }

        }


        // The uid is sent as decimal text; for example, 10086L becomes "10086".
        String uid_ = String.valueOf(uid);

        ReportSubmitRequest submitRequest = new ReportSubmitRequest(source, categoryName, subCategoryName, uid_, targetId, content, phone, pictures);
        HttpMaster.INSTANCE.request(submitRequest, CachePolicy.CACHE_PRIORITY, new SubmitReportCallback(listener));
    }

    public final void getReportList(String source, ResultCallback<List<ReportCategoryItemData>> listener) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(listener, "listener");
        YFLog.INSTANCE.debug("ReportModel", "getReportList");

        ReportCategoryRequest categoryRequest = new ReportCategoryRequest(source);
        ReportListCallback callback = new ReportListCallback(listener);
        HttpMaster.INSTANCE.request(categoryRequest, CachePolicy.CACHE_PRIORITY, callback);
    }


    /**
     * Toasts are shown even when the callback is null. Success calls onSuccess(true). Failure
     * passes the error to ErrorToaster with the fixed fail string and then calls onResult(false,
     * error).
     */
    public static final class SubmitReportCallback extends HttpCallback<Object> {
        public final ResultCallback<Boolean> callback;

        public SubmitReportCallback(ResultCallback<Boolean> callback) {

            this.callback = callback;
        }

        @Override
        public void onSuccess(DataFrom dataFrom, Object data) {

            StringBuilder sb = new StringBuilder();
            sb.append("report success:");
            sb.append(data);
            YFLog.INSTANCE.debug("ReportModel", sb.toString());

            ToastUtils2.instance.showResource(R.string.report_submit_success);
            if (this.callback != null) {
                this.callback.onSuccess(true);
            }

        }

        @Override
        public void onFailure(DataFrom dataFrom, HttpErrorRsp data) {
            YFLog.INSTANCE.debug("ReportModel", "report failed code:" + data);

            ErrorToaster.INSTANCE.showError(data, R.string.report_submit_fail);
            if (this.callback != null) {
                this.callback.onResult(false, data);
            }

        }
    }


    /**
     * Unlike SubmitReportCallback, this class uses its callback with no null check, so the
     * non-null listener check in getReportList keeps these calls valid. Success forwards the list
     * with a null error; failure forwards a null list with the error.
     */
    public static final class ReportListCallback extends HttpCallback<Object> {
        public final ResultCallback<List<ReportCategoryItemData>> callback;

        public ReportListCallback(ResultCallback<List<ReportCategoryItemData>> listener) {

            this.callback = listener;
        }

        @Override
        public void onSuccess(DataFrom dataFrom, Object data) {
            // The untyped body is cast to a raw List, so a null body reaches the listener as a
            // null list.
            onReportListSuccess(dataFrom, (List) data);
        }

        @Override
        public void onFailure(DataFrom dataFrom, HttpErrorRsp data) {

            // The error may be null, in which case both the code and the message are logged as
            // null.
            YFLog.INSTANCE.info("ReportModel", "getReportList failed code:" + (data == null ? null : Integer.valueOf(data.code)) + " msg:" + (data == null ? null : data.message));
            this.callback.onResult(null, data);

        }

        public void onReportListSuccess(DataFrom dataFrom, List<ReportCategoryItemData> dataList) {

            YFLog.INSTANCE.debug("ReportModel", "getReportList success:" + dataList);

            ResultCallback<List<ReportCategoryItemData>> resultCallback = this.callback;
            resultCallback.onResult(dataList, null);

        }
    }
}
