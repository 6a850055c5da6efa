/*
 * Declares Retrofit suspend-style endpoints for account-level user data: asset cards, pricing,
 * feedback and order complaints, identity, face, avatar and bank-card verification, phone binding,
 * invitation data, level info, order lists and greeting (say-hi) settings. Each method takes a
 * Continuation and resolves to a YFApiResponse of the named payload type. Form-encoded POSTs carry
 * their arguments as Field entries. getOrderList is a GET whose type, page and pageSize go into
 * the query string. The remaining GETs take no arguments at all.
 */
package userapi;

import com.dalnedex.tt.appbase.network.core.YFApiResponse;
import com.dalnedex.tt.appbase.service.repositories.mix.pojo.GetOrderList;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostConfig;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AvatarAuthResp;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.BankCardAuthResp;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.CheckUserAuthResp;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetDownloadLinkResp;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteEarningDetailResp;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteInfoResp;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteProfileResp;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteUserListResp;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.IdAuthResp;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.PhoneAuthResp;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.UserPriceInfoResp;

import kotlin.coroutines.Continuation;

import model.CardPage;
import model.FaceAuthResp;
import model.PriceClassItem;
import model.GetUserLevelResp;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface UserProfileApi {

    @FormUrlEncoded
    @POST("/api/user/asset/cards")
    Object getAssetCards(@Field("type") int type, @Field("lastId") int lastId, Continuation<? super YFApiResponse<CardPage>> continuation);

    @FormUrlEncoded
    @POST("/api/user/setUserPrice")
    Object setUserPrice(@Field("id") String id, @Field("type") int type, @Field("price") int price, Continuation<? super YFApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/api/user/feedback")
    Object submitFeedback(@Field("uid") long uid, @Field("content") String content, @Field("contact_info") String contactInfo, @Field("log_url") String logUrl, @Field("type") int type, Continuation<? super YFApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/api/user/certify/idAuth")
    Object authenticateId(@Field("idNo") String idNo, @Field("name") String name, Continuation<? super YFApiResponse<IdAuthResp>> continuation);

    @FormUrlEncoded
    @POST("/api/user/checkUserAuthentication")
    Object checkUserAuthentication(@Field("type") int type, Continuation<? super YFApiResponse<CheckUserAuthResp>> continuation);

    @FormUrlEncoded
    @POST("/api/user/certify/faceAuth")
    Object faceAuth(@Field("name") String name, @Field("idNo") String idNo, Continuation<? super YFApiResponse<FaceAuthResp>> continuation);

    @GET("/api/user/getInviteInfo")
    Object getInviteInfo(Continuation<? super YFApiResponse<GetInviteInfoResp>> continuation);

    @GET("/api/user/getUserLevelInfo")
    Object getUserLevelInfo(Continuation<? super YFApiResponse<GetUserLevelResp>> continuation);

    @GET("/api/user/getUserPrice")
    Object getUserPrice(Continuation<? super YFApiResponse<UserPriceInfoResp>> continuation);

    /**
     * The Java parameter pageIndex is sent as the query key page, and type is a String here rather
     * than an int.
     */
    @GET("/api/pay/orderList")
    Object getOrderList(@Query("type") String type, @Query("page") int pageIndex, @Query("pageSize") int pageSize, Continuation<? super YFApiResponse<GetOrderList>> continuation);

    @FormUrlEncoded
    @POST("/api/pay/bindBankCard")
    Object bindBankCard(@Field("card_num") String cardNum, @Field("account") String account, Continuation<? super YFApiResponse<BankCardAuthResp>> continuation);

    @FormUrlEncoded
    @POST("/api/user/setSayHiSetting")
    Object setSayHiSetting(@Field("type") int type, @Field("content") String content, @Field("width") int width, @Field("height") int height, @Field("dur") int dur, Continuation<? super YFApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/api/user/getPriceSettingsList")
    Object getPriceSettingsList(@Field("type") int type, Continuation<? super YFApiResponse<List<PriceClassItem>>> continuation);

    @FormUrlEncoded
    @POST("/api/user/getInvitedList")
    Object getInvitedList(@Field("type") int type, @Field("page_num") int pageIndex, @Field("keyword") String keyword, Continuation<? super YFApiResponse<GetInviteUserListResp>> continuation);

    @GET("/api/user/getSayHiConfig")
    Object getSayHiConfig(Continuation<? super YFApiResponse<List<AccostConfig>>> continuation);

    @FormUrlEncoded
    @POST("/api/pay/orderComplaint")
    Object submitOrderComplaint(@Field("tradeNo") String tradeNo, @Field("phone") String phone, @Field("content") String content, @Field("type") String accountType, @Field("attach") String attachedImages, Continuation<? super YFApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/api/user/getSayHiSettingsByType")
    Object getSayHiSettingsByType(@Field("type") int type, Continuation<? super YFApiResponse<List<AccostItemData>>> continuation);

    @FormUrlEncoded
    @POST("/api/user/getInvitedDownloadUrl")
    Object getInvitedDownloadUrl(@Field("day") String day, Continuation<? super YFApiResponse<GetDownloadLinkResp>> continuation);

    @FormUrlEncoded
    @POST("/api/user/certify/avatarAuth")
    Object submitAvatarAuth(@Field("photo") String photo, Continuation<? super YFApiResponse<AvatarAuthResp>> continuation);

    @GET("/api/user/getInvitedData")
    Object getInvitedData(Continuation<? super YFApiResponse<GetInviteProfileResp>> continuation);

    @FormUrlEncoded
    @POST("/api/bindPhone")
    Object bindPhone(@Field("phone") String phone, @Field("sms_code") String smsCode, @Field("token") String token, Continuation<? super YFApiResponse<PhoneAuthResp>> continuation);

    @FormUrlEncoded
    @POST("/api/user/getInvitedIncomeData")
    Object getInvitedIncomeData(@Field("type") int type, Continuation<? super YFApiResponse<GetInviteEarningDetailResp>> continuation);

    @FormUrlEncoded
    @POST("/api/user/bindInvitationCode")
    Object bindInvitationCode(@Field("code") String code, Continuation<? super YFApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/api/user/deleteSayHiSetting")
    Object deleteSayHiSetting(@Field("id") long id, Continuation<? super YFApiResponse<Object>> continuation);
}
