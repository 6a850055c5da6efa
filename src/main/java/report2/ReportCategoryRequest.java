/*
 * Fetches the report categories for one source through AppApiService, with caching set up in
 * configure.
 */
package report2;

import app.api.AppApiService;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.mix.api.report.ReportCategoryItemData;

import java.util.List;

import request.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ReportCategoryRequest extends BaseRequest<List<ReportCategoryItemData>> {
    public final String source;

    public ReportCategoryRequest(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public void configure() {
        // The key includes the source, so each source has its own cached list; source "chat" gives
        // the key ProGetReportCategory-chat.
        this.config.cacheKey = "ProGetReportCategory-" + this.source;
        // Cache lifetime of one hour.
        this.config.cacheExpireSeconds = 60 * 60;
    }

    @Override
    public retrofit2.Call<HttpResponse<List<ReportCategoryItemData>>> createCall() {
        return getService(AppApiService.class).getReportCategories(this.source);
    }
}
