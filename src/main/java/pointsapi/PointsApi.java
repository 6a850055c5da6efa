/*
 * Declares Retrofit endpoints for pay and points. GET methods put their parameters in the URL
 * query, and POST methods send each @Field as a form field. Each method returns an unexecuted Call
 * whose body is parsed as HttpResponse around the stated data type. Nothing goes over the network
 * until the caller runs the Call with execute or enqueue.
 */
package pointsapi;

import app.payment.model.UserInfoResponse;
import app.payment.order.QueryOrderResponse;
import app.points.PointsLogPage;
import app.points.UserPointsIncomeInfo;

import balance.BalanceResponse;

import cn.com.dalnedex.network.respon.HttpResponse;

import coins.CoinsLogResp;

import com.dalnedex.tt.appbase.biz.pay.pojo.CoinGoods;
import com.dalnedex.tt.pay.api.PayChannelListResp;
import com.dalnedex.tt.pay.coinspurchase.protocol.PayUnifiedRespV2;
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsDiamondGoods;
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsGoodsResp;
import com.dalnedex.tt.pay.pointsexchange.protocol.PointsWithdrawResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import velteria.DordaNorType;

/**
 * The pay and points calls: coin goods and recharge orders, the wallet balance, the coin and points
 * logs, and the points exchange (withdraw, points to coins, Alipay account). Each call returns a
 * Call wrapping HttpResponse; the annotation strings are the server's field names.
 */
public interface PointsApi {
    @FormUrlEncoded
    @POST("/api/pay/getCoinGoodsList")
    Call<HttpResponse<List<CoinGoods>>> getCoinGoodsList(@Field("goods_type") int goodsType);

    /**
     * This request takes no parameters and reads the channel list as PayChannelListResp.
     */
    @GET("/api/pay/getPayChannelList")
    Call<HttpResponse<PayChannelListResp>> getPayChannelList();

    /**
     * Six form fields make up one order request, and the ids go as the text form of their values.
     */
    @FormUrlEncoded
    @POST("/api/pay/unifiedOrder")
    Call<HttpResponse<PayUnifiedRespV2>> payUnified(@Field("uid") long uid, @Field("goods_id") String goodsId,
            @Field("channel_id") int channelId, @Field("source") String source, @Field("im_id") String imId,
            @Field("cname") String cname);

    /**
     * The order is identified only by its trade_no string.
     */
    @FormUrlEncoded
    @POST("/api/pay/queryOrder")
    Call<HttpResponse<QueryOrderResponse>> queryOrder(@Field("trade_no") String tradeNo);

    @FormUrlEncoded
    @POST("/api/pay/reportPayResult")
    Call<HttpResponse<Object>> reportThirdPartyPayResult(@Field("trade_no") String tradeNo, @Field("pay_channel") int payChannel,
            @Field("content") String content, @Field("ext") String ext);

    @FormUrlEncoded
    @POST("/api/pay/checkBalance")
    Call<HttpResponse<BalanceResponse>> getRoomList(@Field("uid") long uid, @Field("type") String type,
            @Field("source") int source, @Field("room_id") String roomId);

    @FormUrlEncoded
    @POST("/api/pay/getUserCash")
    Call<HttpResponse<UserInfoResponse>> getUserInfo(@Field("uid") long uid);

    /**
     * The coin log and the points log below send the same three form fields, page, page_size and
     * type, each as given.
     */
    @FormUrlEncoded
    @POST("/api/pay/getCoinLog")
    Call<HttpResponse<CoinsLogResp>> getCoinsLog(@Field("page") int page, @Field("page_size") int pageSize, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/points/getPointsLog")
    Call<HttpResponse<PointsLogPage>> getPointsLogs(@Field("page") int page, @Field("page_size") int pageSize, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/points/getPointsIncome")
    Call<HttpResponse<UserPointsIncomeInfo>> getPointsIncome(@Field("type") int type);

    /**
     * Being a GET, category travels in the query string, for example
     * /api/pay/getLogTypes?category=2.
     */
    @GET("/api/pay/getLogTypes")
    Call<HttpResponse<List<DordaNorType>>> getLogTypes(@Query("category") int category);

    @GET("/api/points/getGoods")
    Call<HttpResponse<PointsGoodsResp>> getGoods();

    @GET("/api/points/getDiamondGoods")
    Call<HttpResponse<List<PointsDiamondGoods>>> getDiamondGoods();

    /**
     * goods_id is a long here but a String in withdrawPoints. Retrofit writes both as the text of
     * the value.
     */
    @FormUrlEncoded
    @POST("/api/points/convert")
    Call<HttpResponse<Object>> convertPoints(@Field("uid") long uid, @Field("goods_id") long goodsId);

    /**
     * The withdrawal sends the Alipay account, the goods id and both a channel string and a
     * channel_id number in one form.
     */
    @FormUrlEncoded
    @POST("/api/points/withdraw")
    Call<HttpResponse<PointsWithdrawResp>> withdrawPoints(@Field("uid") long uid, @Field("ali_account") String aliAccount,
            @Field("goods_id") String goodsId, @Field("channel") String channel, @Field("channel_id") int channelId);

    /**
     * The data is typed Object, so callers receive the body's data in whatever untyped form the
     * converter produces.
     */
    @FormUrlEncoded
    @POST("/api/points/bindAliAccount")
    Call<HttpResponse<Object>> bindAliAccount(@Field("uid") long uid, @Field("ali_account") String aliAccount);
}
