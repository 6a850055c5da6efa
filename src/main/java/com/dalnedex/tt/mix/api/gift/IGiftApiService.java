/*
 * Declares the gift API: a KVO data holder, cached gift lists per gift type, asynchronous gift
 * list loading and gift price lookup, with both asynchronous calls reporting through
 * ResultCallback. The nested Defaults holder fills omitted getGiftList arguments from a bit mask.
 */
package com.dalnedex.tt.mix.api.gift;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;

import callback2.ResultCallback;

import gift.GiftState;

import java.util.List;

/**
 * 中介业务外对外暴露的gift-api相关接口
 */
@Keep
public interface IGiftApiService {

    GiftModelData getGiftKvoData();

    List<GiftData> getGiftCacheList(int giftType);

    void getGiftList(int giftType,
                     long destId,
                     String cacheGiftPanelListKeyGroup,
                     boolean ignoreSingleton,
                     boolean needSetLoadingState,
                     @Nullable ResultCallback<GiftState> resultCallback);

    void getGiftPrice(int scene, long giftId, String imId, boolean fromGiftPool, ResultCallback<giftprice.GiftPriceInfo> callback);

    final class Defaults {
        public static void getGiftListWithDefaults(IGiftApiService service, int giftType, long destId, String cacheGiftPanelListKeyGroup, boolean ignoreSingleton, boolean needSetLoadingState, ResultCallback resultCallback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGiftList");
            }
            // Bit 8 forces ignoreSingleton to false and bit 32 replaces the callback with null,
            // which the @Nullable parameter allows; the other arguments always pass as given.
            // Example: mask 40 sends false and a null callback.
            service.getGiftList(giftType, destId, cacheGiftPanelListKeyGroup, (mask & 8) != 0 ? false : ignoreSingleton, needSetLoadingState, (mask & 32) != 0 ? null : resultCallback);
        }
    }
}
