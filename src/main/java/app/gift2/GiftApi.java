package app.gift2;

import cn.com.dalnedex.network.respon.HttpResponse;

import gift.GiftState;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Declares the call on /api/gift/list that sends position, to_uid and to_im_id and yields an
 * retrofit2.Call of HttpResponse<GiftState>.
 */
public interface GiftApi {
    @FormUrlEncoded
    @POST("/api/gift/list")
    retrofit2.Call<HttpResponse<GiftState>> fetchGiftList(@retrofit2.http.Field("position") int position, @retrofit2.http.Field("to_uid") long toUid, @retrofit2.http.Field("to_im_id") String toImId);

    @FormUrlEncoded
    @POST("/api/gift/price")
    retrofit2.Call<HttpResponse<giftprice.GiftPriceInfo>> getGiftPrice(@retrofit2.http.Field("position") int position, @retrofit2.http.Field("gift_id") long giftId, @retrofit2.http.Field("to_im_id") String toImId, @retrofit2.http.Field("from_gift_pool") int fromGiftPool);
}
