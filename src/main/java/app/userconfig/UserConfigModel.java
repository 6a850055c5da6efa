/*
 * Keeps a process-wide cache of the user's server-side config entries, plus two switches that are
 * also stored on the device. UserConfigListCallback fills the shared list, and
 * UserConfigSetCallback updates it in place. Lookups scan the list in order by key. Writes reach
 * the server through setUserConfig, and applyConfig runs from both callbacks to update the stored
 * switches or post EventBus events. The hide-busy-call and personalized-recommend flags are read
 * from DataStorage on first use and then served from static fields.
 */
package app.userconfig;

import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;

import callback.RequestCallback2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import event.LocationSettingEvent;
import event.PersonalizedSwitchEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户配置相关的数据缓存
 */
public final class UserConfigModel {
    /**
     * The static initializer creates this instance once. All state lives in static fields, so
     * every caller shares it.
     */
    public static final UserConfigModel INSTANCE;
    /**
     * getUserConfigList hands out this same list, so callers see later clears, refills and
     * in-place value updates.
     */
    public static final List<UserConfigInfo> userConfigList = new ArrayList<>();
    /**
     * null means the flag has not yet been read from DataStorage; the first getter call fills it,
     * and setters overwrite it.
     */
    public static Boolean hideBusyCallCache = null;
    public static Boolean personalizedRecommendCache = null;

    /**
     * Fills in omitted arguments: mask bit 1 resets isVerify to false and bit 2 resets callback to
     * null, so mask 3 becomes fetchUserConfigList(false, null).
     */
    public static void fetchUserConfigList$default(UserConfigModel model, boolean isVerify, RequestCallback2 callback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isVerify = false;
        }

        if ((mask & 2) != 0) {
            callback = null;
        }

        model.fetchUserConfigList(isVerify, callback);
    }

    public static List getUserConfigList() {
        return userConfigList;
    }

    public final boolean getHideBusyCall() {
        if (hideBusyCallCache == null) {
            // The stored default is false.
            hideBusyCallCache = DataStorage.INSTANCE.getBoolean(R.string.db_hide_busy_call_status, false);
        }
        return hideBusyCallCache;
    }

    public final void setHideBusyCall(boolean value) {
        hideBusyCallCache = value;
        DataStorage.INSTANCE.put(R.string.db_hide_busy_call_status, value);
    }

    public final boolean getPersonalizedRecommend() {
        if (personalizedRecommendCache == null) {
            // The stored default is true, unlike the hide-busy-call flag.
            personalizedRecommendCache = DataStorage
                    .INSTANCE
                    .getBoolean(R.string.db_recommend_personalized_status, true);
        }
        return Objects.requireNonNull(personalizedRecommendCache);
    }

    /**
     * Returns the first entry whose key equals key, compared null-safely, or null when none
     * matches; getBooleanConfig repeats the same scan.
     */
    public final UserConfigInfo findUserConfig(String key) {
        Iterator<UserConfigInfo> iterator = userConfigList.iterator();

        UserConfigInfo found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            UserConfigInfo config = iterator.next();
            if (Intrinsics.areEqual(config.getKey(), key)) {
                found = config;
                break;
            }
        } while (true);

        return found;
    }

    public final void fetchUserConfigList(boolean isVerify,
                                          RequestCallback2<Boolean, List<UserConfigInfo>> callback) {
        // With a cached list, the callback gets that list at once with false. If isVerify is true,
        // a network fetch follows and calls the callback again with true; an empty cache always
        // fetches.
        if (!userConfigList.isEmpty()) {
            if (callback != null) {
                callback.onResult(false, userConfigList, null);
            }

            if (!isVerify) {
                return;
            }
        }

        UserConfigListRequest request = new UserConfigListRequest();
        HttpMaster.INSTANCE.request(request, new UserConfigListCallback(callback));
    }

    /**
     * Only sends the request; the cached list and switches change in UserConfigSetCallback once
     * the server reports success.
     */
    public final void setUserConfig(String key, String value,
                                    Function3<? super Boolean, ? super Boolean, ? super HttpErrorRsp, Unit> callback) {
        String message = "setUserConfig key=" + key + " value=" + value;
        String tag = "UserConfigModel";
        YFLog.INSTANCE.info(tag, message);
        UserConfigSetRequest request = new UserConfigSetRequest(key, value);
        HttpMaster.INSTANCE.request(request, new UserConfigSetCallback(callback, value, key));
    }

    /**
     * Mask bit 4 resets callback to null, and key and value are passed through unchanged.
     */
    public static void setUserConfigBoolean$default(UserConfigModel model, String key, boolean value,
                                                    Function3 callback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            callback = null;
        }

        model.setUserConfigBoolean(key, value, callback);
    }

    public final void setUserConfigBoolean(String key, boolean value,
                                           Function3<? super Boolean, ? super Boolean, ? super HttpErrorRsp, Unit> callback) {
        // Booleans are sent as "1" or "0", which matches the "1" checks in both callbacks.
        String textValue = value ? "1" : "0";
        this.setUserConfig(key, textValue, callback);
    }

    public final boolean getBooleanConfig(String key, boolean defaultValue) {
        Iterator<UserConfigInfo> iterator = userConfigList.iterator();

        UserConfigInfo found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            UserConfigInfo config = iterator.next();
            if (Intrinsics.areEqual(config.getKey(), key)) {
                found = config;
                break;
            }
        } while (true);

        UserConfigInfo bean = found;
        // on() is read only from a matching entry. With no match, for example before any fetch has
        // filled the list, defaultValue is returned.
        return bean != null ? bean.on() : defaultValue;
    }

    public final void applyConfig(String key, boolean isOn) {
        // Keys other than these three are ignored. A null key throws, because a switch on a String
        // calls hashCode.
        switch (key) {
            case "SHOW_CITY_LOCATION":
                setShowCityLocation(isOn);
                break;
            case "PERSONALIZED_RECOMMEND":
                setPersonalizedRecommend(isOn);
                break;
            case "HIDE_BUSY_CALL":
                setHideBusyCall(isOn);
                break;
        }
    }

    public final void setShowCityLocation(boolean on) {
        // Only turning the setting off posts LocationSettingEvent; turning it on does nothing
        // here.
        if (!on) {
            EventBus.getDefault().post(new LocationSettingEvent());
        }

    }

    public final void setPersonalizedRecommend(boolean on) {
        // The comparison must come before the cache is overwritten, which may load the stored
        // value first. The event posts only on a real change, for example when true is stored and
        // on is false.
        boolean isChanged = on != this.getPersonalizedRecommend();
        personalizedRecommendCache = on;
        DataStorage.INSTANCE.put(R.string.db_recommend_personalized_status, on);
        if (isChanged) {
            EventBus.getDefault().post(new PersonalizedSwitchEvent(on));
        }

    }

    /**
     * Empties only the list; the two cached flags and their stored values stay.
     */
    public final void clearUserConfigList() {
        userConfigList.clear();
    }

    static {
        UserConfigModel model = new UserConfigModel();
        INSTANCE = model;
    }
}
