/*
 * Builds one profile update call for the signed-in user. The fields are set through a constructor,
 * or through of(uid) followed by assignments, and createCall passes all of them to the UserApi
 * service it gets from BaseRequest.getService. A field left null is passed as null, so what the
 * server leaves unchanged rests on how that call treats nulls.
 */
package updaterequest;

import java.util.List;

import app.social.UserUpdateResp;
import app.user.model.UserApi;
import cn.com.dalnedex.network.respon.HttpResponse;
import request.BaseRequest;
import retrofit2.Call;

/**
 * Changes the fields of the signed-in user's profile that are not null (UserApi.updateUserInfo, same
 * field order). The mask constructor is the Kotlin default-argument form callers use: every field
 * left out defaults to null, so the mask only says which arguments were given.
 */
public final class UserUpdateRequest extends BaseRequest<UserUpdateResp> {
    /**
     * Fixed at construction; every other field stays public and mutable so per-field updaters can
     * fill them in after of(uid).
     */
    public final long uid;
    public String phone, username, avatar, province, city, occupation, emotionalState, income, declaration,
            sincere, constellation, zodiacs, wechat, videoUrl;
    /**
     * Boxed so that null can mean "not given", which a primitive int or float cannot hold.
     */
    public Integer age, sex, car, house, idAuth, avatarAuth, sincereDuration;
    public Float height, weight;
    public List<String> pictures;

    /**
     * Takes the fields in the same order as updateUserInfo's parameters; any argument may be null.
     */
    public UserUpdateRequest(long uid, String phone, String username, Integer age, Integer sex, String avatar,
                             String province, String city, String occupation, Integer car, Integer house,
                             String emotionalState, Float height, Float weight, String income, Integer idAuth,
                             String declaration, Integer avatarAuth, String sincere, Integer sincereDuration,
                             List<String> pictures, String constellation, String zodiacs, String wechat, String videoUrl) {
        this.uid = uid;
        this.phone = phone;
        this.username = username;
        this.age = age;
        this.sex = sex;
        this.avatar = avatar;
        this.province = province;
        this.city = city;
        this.occupation = occupation;
        this.car = car;
        this.house = house;
        this.emotionalState = emotionalState;
        this.height = height;
        this.weight = weight;
        this.income = income;
        this.idAuth = idAuth;
        this.declaration = declaration;
        this.avatarAuth = avatarAuth;
        this.sincere = sincere;
        this.sincereDuration = sincereDuration;
        this.pictures = pictures;
        this.constellation = constellation;
        this.zodiacs = zodiacs;
        this.wechat = wechat;
        this.videoUrl = videoUrl;
    }

    /**
     * mask and marker are taken and dropped: only the fields decide what the call sends, so a null
     * field sends null whatever the mask's bits say.
     */
    public UserUpdateRequest(long uid, String phone, String username, Integer age, Integer sex, String avatar,
                             String province, String city, String occupation, Integer car, Integer house,
                             String emotionalState, Float height, Float weight, String income, Integer idAuth,
                             String declaration, Integer avatarAuth, String sincere, Integer sincereDuration,
                             List<String> pictures, String constellation, String zodiacs, String wechat, String videoUrl,
                             int mask, Object marker) {
        this(uid, phone, username, age, sex, avatar, province, city, occupation, car, house, emotionalState, height, weight,
                income, idAuth, declaration, avatarAuth, sincere, sincereDuration, pictures, constellation, zodiacs, wechat, videoUrl);
    }

    /** A request that changes nothing yet: the user part's per-field updaters set the fields they change. */
    public static UserUpdateRequest of(long uid) {
        // Passes null for all 24 fields, so the new request sends nothing until a caller assigns
        // fields.
        return new UserUpdateRequest(uid, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public Call<HttpResponse<UserUpdateResp>> createCall() {
        // Reads the fields when the call is built, so assignments made between construction and
        // createCall are included. The argument order must match updateUserInfo's, because several
        // neighbouring parameters share a type and a swap would still compile.
        return getService(UserApi.class).updateUserInfo(uid, phone, username, age, sex, avatar, province, city, occupation,
                car, house, emotionalState, height, weight, income, idAuth, declaration, avatarAuth, sincere, sincereDuration,
                pictures, constellation, zodiacs, wechat, videoUrl);
    }
}
