/*
 * Asks the report API for point statuses keyed by a list of server ids. createCall passes the
 * stored list reference to getPointStatusByServerId, and the response carries a list of
 * ImMsgPointStatus.
 */
package imstatus;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus;

import java.util.List;

import imapi.ReportApiService;

import retrofit2.Call;

import request.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ServerIdStatusRequest extends BaseRequest<List<ImMsgPointStatus>> {
    public final List<Long> serverIds;

    public ServerIdStatusRequest(List<Long> serverId) {
        super();
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        this.serverIds = serverId;
    }

    @Override
    public Call<HttpResponse<List<ImMsgPointStatus>>> createCall() {
        return getService(ReportApiService.class).getPointStatusByServerId(serverIds);
    }
}
