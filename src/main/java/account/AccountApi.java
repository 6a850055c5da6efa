/*
 * Declares the account HTTP endpoints as a Retrofit service. Each method only builds a Call whose
 * body is parsed into an HttpResponse wrapping the typed result, and nothing is sent until the
 * caller executes or enqueues that Call. Most POST methods are form-encoded, so each @Field
 * argument becomes one form field under the quoted name, and Retrofit leaves out any field whose
 * value is null.
 */
package account;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.login.protocol.LoginResp;
import com.dalnedex.tt.appbase.biz.login.protocol.RandomUserInfoResp;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import app.account2.SmsCodeResult;
import app.account2.UserRegisterResp;

public interface AccountApi {

    @GET("/api/user/randomUserInfo")
    Call<HttpResponse<RandomUserInfoResp>> getRandomUserInfo();

    @POST("/api/userRegister")
    @FormUrlEncoded
    Call<HttpResponse<UserRegisterResp>> userRegister(@Field("uid") long uid, @Field("sex") int sex, @Field("age") String age, @Field("username") String username, @Field("avatar") String avatar);

    /**
     * Every credential kind shares this one form; passing null for the fields a given login does
     * not use keeps them out of the request body.
     */
    @POST("/api/login")
    @FormUrlEncoded
    Call<HttpResponse<LoginResp>> login(@Field("type") String type, @Field("phone") String phone, @Field("sms_code") String smsCode, @Field("wx_code") String wxCode, @Field("token") String token, @Field("passwd") String passwd);

    @POST("/api/refreshToken")
    Call<HttpResponse<Boolean>> refreshToken();

    @POST("/api/signOut")
    @FormUrlEncoded
    Call<HttpResponse<Object>> signOut(@Field("uid") long uid);

    @POST("/api/user/deleteAccount")
    @FormUrlEncoded
    Call<HttpResponse<Object>> deleteAccount(@Field("uid") long uid);

    @POST("/api/auth/hasSetPasswd")
    @FormUrlEncoded
    Call<HttpResponse<SmsCodeResult>> hasSetPasswd(@Field("phone") String phone);

    @POST("/api/auth/forgotPasswd")
    @FormUrlEncoded
    Call<HttpResponse<Object>> forgotPasswd(@Field("passwd") String passwd, @Field("passwd_again") String passwdAgain, @Field("phone") String phone, @Field("sms_code") String smsCode);

    @POST("/api/auth/resetPasswd")
    @FormUrlEncoded
    Call<HttpResponse<Object>> resetPasswd(@Field("passwd") String passwd, @Field("passwd_again") String passwdAgain, @Field("old_passwd") String oldPasswd, @Field("sms_code") String smsCode);

    @POST("/api/auth/setPasswd")
    @FormUrlEncoded
    Call<HttpResponse<Object>> setPasswd(@Field("passwd") String passwd, @Field("passwd_again") String passwdAgain);
}
