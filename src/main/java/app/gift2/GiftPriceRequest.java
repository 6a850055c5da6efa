/*
 * Holds the four request values. When the base request asks for its call, it turns them into a
 * single GiftApi.getGiftPrice call.
 */
package app.gift2;

import cn.com.dalnedex.network.respon.HttpResponse;
import giftprice.GiftPriceInfo;
import request.BaseRequest;
import retrofit2.Call;

/** The price of one gift before the chat sends it (POST /api/gift/price). */
public final class GiftPriceRequest extends BaseRequest<GiftPriceInfo> {
    private final int position;
    private final long giftId;
    private final String toImId;
    private final boolean fromGiftPool;

    public GiftPriceRequest(int position, long giftId, String toImId, boolean fromGiftPool) {
        this.position = position;
        this.giftId = giftId;
        this.toImId = toImId;
        this.fromGiftPool = fromGiftPool;
    }

    @Override
    public Call<HttpResponse<GiftPriceInfo>> createCall() {
        // The pool flag is sent as an int: 1 when the gift comes from the gift pool, else 0.
        return getService(GiftApi.class).getGiftPrice(position, giftId, toImId, fromGiftPool ? 1 : 0);
    }
}
