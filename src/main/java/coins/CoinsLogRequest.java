/*
 * Request whose page, page size and type are fixed at construction. createCall passes them in that
 * order to PointsApi.getCoinsLog, and the call yields a CoinsLogResp.
 */
package coins;

import cn.com.dalnedex.network.respon.HttpResponse;

import pointsapi.PointsApi;

import request.BaseRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoinsLogRequest extends BaseRequest<CoinsLogResp> {
   public final int page;
   public final int pageSize;
   public final int type;
   public static final CoinsLogRequest.Companion Companion = new CoinsLogRequest.Companion((DefaultConstructorMarker)null);

   // Bit 2 of mask selects the default page size of 20
   public CoinsLogRequest(int page, int pageSize, int type, int mask, DefaultConstructorMarker marker) {
      // Example: arguments (3, 0, 1, 2, null) ask for page 3 with 20 entries of type 1, because
      // the 0 is replaced.
      this(page, (mask & 2) != 0 ? 20 : pageSize, type);
   }

   public CoinsLogRequest(int page, int pageSize, int type) {
      this.page = page;
      this.pageSize = pageSize;
      this.type = type;
   }

   @Override
   public retrofit2.Call<HttpResponse<CoinsLogResp>> createCall() {
      return this.getService(PointsApi.class).getCoinsLog(this.page, this.pageSize, this.type);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
