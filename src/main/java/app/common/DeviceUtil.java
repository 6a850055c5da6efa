/*
 * Supplies device identifiers and keeps them in static fields. The device id, IMEI and OAID are
 * looked up in up to three tiers: memory, then DataStorage, then the system or an SDK, with fresh
 * values saved back. The Android ID is cached in memory only. IMEI, OAID and Android ID are
 * returned as "" until their guards pass: OS level and permission for IMEI, privacy agreement for
 * the other two. The OAID arrives asynchronously: getOaid starts a load and onOaidLoaded fills the
 * caches later.
 */
package app.common;

import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.commonsdk.UMConfigure;
import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import analytics.Analytics;
import app.env.AppEnv;
import event.OaidSuccessEvent;
import app.network.HttpHelper;
import app.privacy.PrivacyAgreementStore;
import app.text2.StringExtKt;
import app.util2.DeviceInfo;

/**
 * 设备工具
 */
public final class DeviceUtil {

    /**
     * 设备工具单例
     */
    public static final DeviceUtil INSTANCE = new DeviceUtil();

    /**
     * Memory tier shared by all calls. It is null until first resolved and is lost when the
     * process ends, after which DataStorage supplies the value.
     */
    public static String imei = null;
    public static String androidId = null;
    public static String oaid = null;
    public static String deviceId = null;
    /**
     * Set while a UMConfigure OAID request is outstanding, so repeated getOaid calls start only
     * one request.
     */
    public static boolean oaidLoading = false;

    /**
     * 获取设备id
     */
    @NonNull
    public final String getDeviceId() {
        if (StringExtKt.isNotBlankText(deviceId)) {
            YFLog.INSTANCE.debug("DeviceUtil", "deviceId=" + deviceId);
            return deviceId;
        } else {
            String storedId = DataStorage.INSTANCE.getString(R.string.db_device_id, null);
            if (storedId == null || storedId.length() == 0) {
                // A newly created id is persisted at once, so later runs reuse it instead of
                // creating another.
                storedId = Analytics.INSTANCE.createDeviceId(AppEnv.INSTANCE.getAppContext());
                DataStorage.INSTANCE.put(R.string.db_device_id, storedId);
            }

            deviceId = storedId;
            YFLog.INSTANCE.error("DeviceUtil", "deviceId=" + deviceId);
            return storedId == null ? "" : storedId;
        }
    }

    @NonNull
    public final String getImei() {
        // From Android 10 (API 29) on, this returns "" without touching either cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        } else if (!EasyPermissions.hasPermissions(AppEnv.INSTANCE.getAppContext(), "android.permission.READ_PHONE_STATE")) {
            return "";
        } else if (StringExtKt.isNotBlankText(imei)) {
            YFLog.INSTANCE.debug("DeviceUtil", "imei=" + imei);
            return imei;
        } else {
            String storedImei = DataStorage.INSTANCE.getString(R.string.db_imei_id, null);
            if (storedImei == null || storedImei.length() == 0) {
                storedImei = DeviceInfo.getImei(AppEnv.INSTANCE.getAppContext());
                // Whatever DeviceInfo returns is persisted, blank values included. An empty stored
                // value is looked up again next time. The user agent is reset only after a
                // non-blank read.
                DataStorage.INSTANCE.put(R.string.db_imei_id, storedImei);
                if (StringExtKt.isNotBlankText(storedImei)) {
                    HttpHelper.INSTANCE.setUserAgent(null);
                }
            }

            imei = storedImei;
            YFLog.INSTANCE.debug("DeviceUtil", "imei=" + imei);
            String result = imei;
            return result == null ? "" : result;
        }
    }

    /**
     * @return OAID
     */
    @NonNull
    public final String getOaid() {
        if (!PrivacyAgreementStore.INSTANCE.isPrivacyAgreed()) {
            return "";
        } else if (StringExtKt.isNotBlankText(oaid)) {
            YFLog.INSTANCE.error("DeviceUtil", "getOaid=" + oaid);
            return oaid;
        } else {
            //先读缓存里的oaid
            String storedOaid = DataStorage.INSTANCE.getString(R.string.db_oaid_id, null);
            if (storedOaid == null || storedOaid.length() == 0) {
                YFLog.INSTANCE.debug("DeviceUtil", "start load Oaid " + oaidLoading);
                // With nothing cached, the first call starts the load and still returns "",
                // because only the callback sets oaid. Code that needs the value can wait for
                // OaidSuccessEvent.
                if (!oaidLoading) {
                    oaidLoading = true;

                    UMConfigure.getOaid(AppEnv.INSTANCE.getAppContext(), s -> onOaidLoaded(s));

                }
            } else {
                oaid = storedOaid;
            }

            YFLog.INSTANCE.debug("DeviceUtil", "getOaid=" + oaid);
            String result = oaid;
            return result == null ? "" : result;
        }
    }


    /**
     * Clears the loading flag whatever the result, so a blank result lets the next getOaid()
     * retry. Only a non-blank value is cached, persisted and announced with OaidSuccessEvent.
     */
    public static final void onOaidLoaded(final String loadedOaid) {
        oaidLoading = false;
        YFLog.INSTANCE.debug("DeviceUtil", "load complete=" + loadedOaid);
        if (StringExtKt.isNotBlankText(loadedOaid)) {
            oaid = loadedOaid;
            DataStorage.INSTANCE.put(R.string.db_oaid_id, loadedOaid);
            EventBus.getDefault().post(new OaidSuccessEvent(loadedOaid));
        }

    }

    @Nullable
    public final String getAndroidId() {
        if (!PrivacyAgreementStore.INSTANCE.isPrivacyAgreed()) {
            return "";
        } else {
            CharSequence current = androidId;
            if (current == null || current.length() == 0) {
                // The value is cached in memory only, never in DataStorage. A null or empty result
                // is queried again on the next call.
                androidId = Settings.Secure.getString(AppEnv.INSTANCE.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            YFLog.INSTANCE.debug("DeviceUtil", "getAndroidId mAndroidId=" + androidId);
            return androidId;
        }
    }
}
