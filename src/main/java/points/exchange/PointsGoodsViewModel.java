/*
 * Loads the points goods list over HTTP, exposes it as LiveData and reloads it when an IM custom
 * notification of type 18 arrives. The constructor registers a listener under key 18 with
 * CallEventListeners, and onCleared removes that same listener, so the registration lasts for the
 * life of the ViewModel. loadGoods posts the goods list from the response to goods and keeps the
 * whole response in goodsResp.
 */
package points.exchange;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsGoods;
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsGoodsResp;

import java.util.List;

import pay.client.CallEventListeners;
import pay.client.ImCustomListener;
import callback.HttpCallback;
import points.PointsGoodsRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointsGoodsViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion(null);
    public final LiveData<HttpErrorRsp> error;
    public final LiveData<List<PointsGoods>> goods;
    /**
     * Holds the last response passed to onSuccess, possibly null; a failed request leaves it
     * unchanged.
     */
    public PointsGoodsResp goodsResp;
    public boolean detached;
    public final MutableLiveData<HttpErrorRsp> mutableError;
    public final MutableLiveData<List<PointsGoods>> mutableGoods;
    /**
     * Kept so that onCleared can remove the exact instance that was registered.
     */
    public final ImCustomListener notificationListener;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PointsGoodsViewModel(Application application) {
        super(application);
        this.mutableGoods = new MutableLiveData();
        this.mutableError = new MutableLiveData();
        this.error = mutableError;
        this.goods = mutableGoods;
        ImCustomListener imCustomListener = new ImCustomListener() {

            // Reloads the goods when a notification of type 18 arrives.
            @Override
            public void onImNotificationReceive(ImCustomNotification notification) {
                // A null content or a null type counts as no match, so nothing reloads.
                ImCustomNtfContent content = notification.parseContent();
                Integer type = content != null ? content.getType() : null;
                if (type != null && type.intValue() == 18) {
                    // Calls the outer loadGoods, so each matching notification starts a fresh
                    // request.
                    loadGoods();
                }
            }
        };
        this.notificationListener = imCustomListener;
        // The listener is registered under key 18 and still rechecks the type itself before
        // reloading.
        CallEventListeners.INSTANCE.addListener(18, imCustomListener);
    }

    @Override
    public void onCleared() {
        this.detached = true;
        // After removal, notifications no longer reach this ViewModel once it is cleared.
        CallEventListeners.INSTANCE.removeListener(18, this.notificationListener);
    }

    public final LiveData<HttpErrorRsp> getError() {
        return this.error;
    }

    public final LiveData<List<PointsGoods>> getGoods() {
        return this.goods;
    }

    public final void loadGoods() {
        YFLog.INSTANCE.debug("PointsExchangeViewModel", "getPointsList");
        HttpMaster.INSTANCE.request(new PointsGoodsRequest(), new HttpCallback<PointsGoodsResp>() {

            @Override
            public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                // Failure posts null goods and logs the error object, leaving goodsResp untouched.
                mutableGoods.setValue(null);
                YFLog.INSTANCE.error("PointsExchangeViewModel", "getPointsList failed code:" + httpErrorRsp);
            }

            @Override
            public void onSuccess(DataFrom dataFrom, PointsGoodsResp pointsGoodsResp) {
                List<PointsGoods> goodsList;
                MutableLiveData<List<PointsGoods>> goodsData = mutableGoods;
                // A null response posts null goods; otherwise the response's list is posted as is.
                goodsData.setValue(pointsGoodsResp != null ? pointsGoodsResp.getGoodsList() : null);
                goodsResp = pointsGoodsResp;
                YFLog log = YFLog.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append("getPointsList success:");
                // Logs the list size, or null when either the response or its list is null.
                sb.append((pointsGoodsResp == null || (goodsList = pointsGoodsResp.getGoodsList()) == null) ? null : Integer.valueOf(goodsList.size()));
                log.debug("PointsExchangeViewModel", sb.toString());
            }
        });
    }
}
