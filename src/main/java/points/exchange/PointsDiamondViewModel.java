/*
 * Loads the list of diamond goods offered for points over HTTP and exposes it as LiveData.
 * loadGoods sends a new PointsDiamondGoodsListRequest through HttpMaster on every call. Its
 * callback writes the outcome into mutableGoods, which goods shares, and logs it.
 */
package points.exchange;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsDiamondGoods;

import java.util.List;

import callback.HttpCallback;
import points.PointsDiamondGoodsListRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointsDiamondViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion(null);
    public final LiveData<List<PointsDiamondGoods>> goods;
    public final MutableLiveData<List<PointsDiamondGoods>> mutableGoods;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PointsDiamondViewModel(Application application) {
        super(application);
        this.mutableGoods = new MutableLiveData();
        // goods is the same object as mutableGoods, handed out as read-only LiveData.
        this.goods = mutableGoods;
    }

    public final LiveData<List<PointsDiamondGoods>> getGoods() {
        return goods;
    }

    public final void loadGoods() {
        HttpMaster.INSTANCE.request(new PointsDiamondGoodsListRequest(), new HttpCallback<List<PointsDiamondGoods>>() {

            @Override
            public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                // Failure posts null, so observers cannot tell a failed request from a successful
                // response that carried a null list. The error code and message are only logged,
                // each as null when the error object itself is null.
                PointsDiamondViewModel.this.mutableGoods.setValue(null);
                YFLog.INSTANCE.debug("PointsExchangeViewModel", "getPointsList failed code:" + (httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null) + " msg:" + (httpErrorRsp != null ? httpErrorRsp.message : null));
            }

            @Override
            public void onSuccess(DataFrom dataFrom, List<PointsDiamondGoods> list) {
                // The list is posted as received, null or empty included, and its size or null is
                // logged.
                PointsDiamondViewModel.this.mutableGoods.setValue(list);
                YFLog.INSTANCE.debug("PointsExchangeViewModel", "getPointsList success:" + (list != null ? Integer.valueOf(list.size()) : null));
            }
        });
    }
}
