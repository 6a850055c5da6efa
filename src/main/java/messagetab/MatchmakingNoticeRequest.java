/*
 * Request with no parameters whose call fetches an IMNtfMatchmakingCollingNotice from
 * ReportApiService.getMatchmakingCollingNotice, so every instance issues the same call.
 */
package messagetab;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfMatchmakingCollingNotice;

import imapi.ReportApiService;

import request.BaseRequest;

public final class MatchmakingNoticeRequest extends BaseRequest<IMNtfMatchmakingCollingNotice> {
   @Override
   public retrofit2.Call<HttpResponse<IMNtfMatchmakingCollingNotice>> createCall() {
      return this.getService(ReportApiService.class).getMatchmakingCollingNotice();
   }
}
