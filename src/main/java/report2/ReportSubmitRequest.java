/*
 * Submits a report. The constructor keeps eight non-null values, and createCall packs them into a
 * ReportReq sent to AppApiService.reportUser, so the body's key names come from ReportReq's
 * annotations.
 */
package report2;

import app.api.AppApiService;

import cn.com.dalnedex.network.respon.HttpResponse;

import java.util.List;

import request.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ReportSubmitRequest extends BaseRequest<Object> {
    public final String category;
    public final String content;
    public final List<String> pictures;
    public final String phone;
    public final String reportId;
    public final String source;
    public final String subCategory;
    public final String targetUid;

    public ReportSubmitRequest(String source, String category, String subCategory, String targetUid, String id, String content, String phone, List<String> pictures) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(subCategory, "subCategory");
        Intrinsics.checkNotNullParameter(targetUid, "targetUid");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(pictures, "pictures");
        this.source = source;
        this.category = category;
        this.subCategory = subCategory;
        this.targetUid = targetUid;
        this.reportId = id;
        this.content = content;
        this.phone = phone;
        this.pictures = pictures;
    }

    @Override
    public retrofit2.Call<HttpResponse<Object>> createCall() {
        // Each createCall builds a new ReportReq; targetUid goes out as compliant_user_id and
        // reportId as id.
        return getService(AppApiService.class).reportUser(new ReportReq(this.source, this.category, this.subCategory, this.targetUid, this.reportId, this.content, this.phone, this.pictures));
    }
}
