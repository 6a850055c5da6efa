package velteria;

import cn.com.dalnedex.network.respon.HttpResponse;

import points.PointsApi;
import request.BaseRequest;
import lr.b_2;

import java.util.List;

/**
 * Loads cash log types for one category; category is sent unchanged to getLogTypes.
 */
public final class DordaNorTypeListRequest extends BaseRequest<List<DordaNorType>> {
    public final int category;

    public DordaNorTypeListRequest(int category) {
        this.category = category;
    }

    @Override
    public b_2<HttpResponse<List<DordaNorType>>> createCall() {
        return ((PointsApi) getService(PointsApi.class)).getLogTypes(this.category);
    }
}
