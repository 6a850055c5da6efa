package app.drarador;

import cn.com.dalnedex.network.respon.HttpResponse;

import imapi.ReportApiService;
import retrofit2.Call;
import request.BaseRequest;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TorroToListRequest extends BaseRequest<TorroToListResp> {
    public static final Companion companion = new Companion(null);
    public final int page;

    public TorroToListRequest(int page) {
        this.page = page;
    }

    @Override
    public Call<HttpResponse<TorroToListResp>> createCall() {
        // The page number is passed as given, and the page size is fixed at 20, the same as the
        // default in TorroToPageResult.
        return getService(ReportApiService.class).getTorroToList(page,20);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
