/*
 * Request with no parameters that builds its call from ReportApiService.getTorroToEntrance,
 * yielding a GetTorroToEntranceResp wrapped in HttpResponse.
 */
package messagetab;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.message.pojo.GetTorroToEntranceResp;

import imapi.ReportApiService;

import request.BaseRequest;

public final class TorroToEntranceRequest extends BaseRequest<GetTorroToEntranceResp> {
   @Override
   public retrofit2.Call<HttpResponse<GetTorroToEntranceResp>> createCall() {
      return this.getService(ReportApiService.class).getTorroToEntrance();
   }
}
