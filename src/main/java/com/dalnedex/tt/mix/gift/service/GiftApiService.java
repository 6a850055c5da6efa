/*
 * Thin service over one GiftModel. Cached lists and the KVO data come straight from the model. A
 * list request goes through the model and stores each non-null answer's gifts in the model's
 * per-type cache before the caller's callback runs. A price request goes straight to HttpMaster,
 * and success or failure is mapped onto one ResultCallback.
 */
package com.dalnedex.tt.mix.gift.service;

import androidx.annotation.Keep;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.mix.api.gift.GiftModelData;
import com.dalnedex.tt.mix.api.gift.IGiftApiService;

import java.util.List;

import app.gift2.GiftModel;
import app.gift2.GiftPriceRequest;
import callback.HttpCallback;
import callback2.ResultCallback;
import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import gift.GiftState;
import giftprice.GiftPriceInfo;

/** The gift module's service (IGiftApiService): gift lists per scene through GiftModel, kept per scene, and gift prices. */
@Keep
public final class GiftApiService implements IGiftApiService {
    /**
     * A single model per service instance, so every list read and request shares its cache.
     */
    private final GiftModel model = new GiftModel();

    @Override
    public GiftModelData getGiftKvoData() {
        return model.getGiftModel();
    }

    @Override
    public List<GiftData> getGiftCacheList(int giftType) {
        return model.getGiftList(giftType);
    }

    @Override
    public void getGiftList(int giftType, long destId, String cacheGiftPanelListKeyGroup, boolean ignoreSingleton,
                            boolean needSetLoadingState, ResultCallback<GiftState> resultCallback) {
        model.requestGiftList(giftType, destId, cacheGiftPanelListKeyGroup, ignoreSingleton, needSetLoadingState, new ResultCallback<GiftState>() {
            @Override
            public void onResult(GiftState state, HttpErrorRsp err) {
                // A null state leaves the previously cached list for this gift type in place; the
                // error still reaches the caller.
                if (state != null) {
                    model.giftListCache.put(giftType, state.getGiftList());
                }
                if (resultCallback != null) {
                    resultCallback.onResult(state, err);
                }
            }
        });
    }

    @Override
    public void getGiftPrice(int scene, long giftId, String imId, boolean fromGiftPool, ResultCallback<GiftPriceInfo> callback) {
        // The callback is invoked without a null check, so callers of getGiftPrice must pass one.
        HttpMaster.INSTANCE.request(new GiftPriceRequest(scene, giftId, imId, fromGiftPool), new HttpCallback<GiftPriceInfo>() {
            @Override
            public void onSuccess(DataFrom from, GiftPriceInfo data) {
                // On success the error is null; on failure below the data is null.
                callback.onResult(data, null);
            }

            @Override
            public void onFailure(DataFrom from, HttpErrorRsp error) {
                callback.onResult(null, error);
            }
        });
    }
}
