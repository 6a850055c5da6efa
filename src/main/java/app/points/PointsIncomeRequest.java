/*
 * A request whose createCall builds the PointsApi call for one user's points income breakdown,
 * typed as UserPointsIncomeInfo.
 */
package app.points;

import cn.com.dalnedex.network.respon.HttpResponse;

import pointsapi.PointsApi;

import request.BaseRequest;

import retrofit2.Call;

public final class PointsIncomeRequest extends BaseRequest<UserPointsIncomeInfo> {
    public final int userId;

    public PointsIncomeRequest(int userId) {
        this.userId = userId;
    }

    @Override
    public Call<HttpResponse<UserPointsIncomeInfo>> createCall() {
        return getService(PointsApi.class).getPointsIncome(this.userId);
    }
}
