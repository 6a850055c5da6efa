/*
 * Requests gift lists through HttpMaster with an ImSessionRequest and passes the outcome to a
 * GiftListCallback; it also serves per-position lists from giftListCache. The cache and
 * requestTimes are both keyed by position and are cleared together.
 */
package app.gift2;

import cn.com.dalnedex.network.HttpMaster;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.mix.api.gift.GiftModelData;

import callback2.ResultCallback;

import chat2.ImSessionRequest;

import gift.GiftState;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GiftModel {
    public static final Companion Companion = new Companion(null);
    public final HashMap<Integer, List<GiftData>> giftListCache = new HashMap<>();
    public final GiftModelData giftModel = new GiftModelData();
    public final HashMap<Integer, Long> requestTimes = new HashMap<>();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final GiftModelData getGiftModel() {
        return this.giftModel;
    }

    /**
     * The silent flag and position go into the callback, which uses them to decide whether a
     * failure shows an auth dialog.
     */
    public final void requestGiftList(int position, long toUid, String toImId, boolean isForceRefresh, boolean isSilent, ResultCallback<GiftState> callback) {
        HttpMaster.INSTANCE.request(new ImSessionRequest(position, toUid, toImId), new GiftListCallback(callback, isSilent, position));
    }

    public final List<GiftData> getGiftList(int position) {
        // Never returns null: a position with nothing cached yields an empty list.
        List<GiftData> list = this.giftListCache.get(Integer.valueOf(position));
        return list == null ? CollectionsKt.emptyList() : list;
    }

    public final void clearCache() {
        this.giftListCache.clear();
        this.requestTimes.clear();
    }
}
