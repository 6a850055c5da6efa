/*
 * Asks the report API for point statuses keyed by a list of cname strings. createCall builds the
 * Retrofit call on the ReportApiService from the inherited getService, and the response carries a
 * list of ImMsgPointStatus.
 */
package imstatus;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus;

import java.util.List;

import imapi.ReportApiService;

import retrofit2.Call;

import request.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class CnameStatusRequest extends BaseRequest<List<ImMsgPointStatus>> {
    public final List<String> cnameList;

    public CnameStatusRequest(List<String> cnameList) {
        super();
        Intrinsics.checkNotNullParameter(cnameList, "cnameList");
        this.cnameList = cnameList;
    }

    @Override
    public Call<HttpResponse<List<ImMsgPointStatus>>> createCall() {
        return getService(ReportApiService.class).getPointStatusByCname(cnameList);
    }
}
