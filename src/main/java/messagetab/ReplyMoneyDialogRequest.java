/*
 * Request with no parameters whose createCall asks ReportApiService for
 * getShowReplyToMakeMoneyDialog, typed as ShowReplyToMakeMoneyDialogResp inside HttpResponse.
 */
package messagetab;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.message.conversation.protocol.ShowReplyToMakeMoneyDialogResp;

import imapi.ReportApiService;

import request.BaseRequest;

public final class ReplyMoneyDialogRequest extends BaseRequest<ShowReplyToMakeMoneyDialogResp> {
   @Override
   public retrofit2.Call<HttpResponse<ShowReplyToMakeMoneyDialogResp>> createCall() {
      return this.getService(ReportApiService.class).getShowReplyToMakeMoneyDialog();
   }
}
