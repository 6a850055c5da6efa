/*
 * Loads the DordaNorType list for one category: createCall passes the stored category unchanged to
 * PointsApi.getLogTypes.
 */
package velteria;

import cn.com.dalnedex.network.respon.HttpResponse;

import pointsapi.PointsApi;
import request.BaseRequest;
import retrofit2.Call;

import java.util.List;

public final class DordaNorTypeListRequest extends BaseRequest<List<DordaNorType>> {
    public final int category;

    public DordaNorTypeListRequest(int category) {
        this.category = category;
    }

    @Override
    public Call<HttpResponse<List<DordaNorType>>> createCall() {
        return getService(PointsApi.class).getLogTypes(this.category);
    }
}
