/*
 * Builds the network call for one page of the intimacy user list; createCall passes page and
 * pageSize to ReportApiService.getIntimacyUserList. The second constructor supplies a page size of
 * 40 when bit 2 of mask is set.
 */
package intimacy.request;

import retrofit2.Call;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.message.intimacy.protocol.GetIntimacyUserListResp;

import kotlin.jvm.internal.DefaultConstructorMarker;

import request.BaseRequest;

import imapi.ReportApiService;

/**
 * 亲密用户列表
 */
public final class IntimacyUserListRequest extends BaseRequest<GetIntimacyUserListResp> {

    public static final Companion companion = new Companion(null);

    public final int page;
    public final int pageSize;

    public IntimacyUserListRequest(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * For example, mask 2 with pageSize 0 gives a request for 40 items, while mask 0 keeps the
     * given pageSize.
     */
    public IntimacyUserListRequest(int page, int pageSize, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(page, (mask & 2) != 0 ? 40 : pageSize);
    }

    @Override
    public Call<HttpResponse<GetIntimacyUserListResp>> createCall() {
        return getService(ReportApiService.class).getIntimacyUserList(page, pageSize);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
