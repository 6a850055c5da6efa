/*
 * Drives app upgrades: checkUpgrade fetches upgrade data over HTTP, acceptUpgrade decides whether
 * the installed version qualifies, and showUpgradeDialog starts either a download service or, for
 * forced upgrades, a blocking progress dialog. A per-day display counter, cached in memory and
 * persisted as JSON in DataStorage, caps the upgrade dialog at three showings a day. When an APK
 * is downloaded but install permission is missing, its path is kept in static state and the
 * install is retried on the next app resume event.
 */
package app.upgrade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import app.util3.UpgradeInstaller;
import apk.VersionUtils;

import appstate.AppStateEvent;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.google.gson.annotations.SerializedName;
import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.biz.upgrade.UpgradeDataResp;
import com.dalnedex.tt.appbase.biz.upgrade.UpgradeNotificationService;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.time.TimeUtils;

import app.util2.JsonUtils;
import app.util2.ResourceUtils;

import app.common.AppConfig;

import app.dialog2.CommonDialog;
import app.dialog2.CommonDialogConfig;

import app.env.AppEnv;

import callback.HttpCallback;

import java.util.Objects;

import app.activity.ActivityTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import response.Result2;
import callback2.ResultCallback;
import response.ApiError;

/**
 * 升级模型
 */
public final class UpgradeModel {

    public static final UpgradeModel instance = new UpgradeModel();

    /**
     * Filled on the first read, so later calls and recordDialogShown share and mutate one object.
     */
    public static UpgradeLastShowInfo cachedShowInfo;

    /**
     * Set only when install permission was missing at the time of the install prompt, and consumed
     * and cleared by onAppState.
     */
    public static String pendingApkPath;

    static {
        // Registration happens when the class is first loaded, so onAppState receives events only
        // after something touches UpgradeModel.
        EventBus.getDefault().register(instance);
    }

    /**
     * Serialized with Gson names: showTime is the epoch millis of the last showing and
     * todayShowTime the count on that day.
     */
    public static final class UpgradeLastShowInfo {
        @SerializedName("showTime")
        public long showTime;
        @SerializedName("todayShowTime")
        public int todayShowTime;

        public UpgradeLastShowInfo(long showTime, int todayShowTime) {
            this.showTime = showTime;
            this.todayShowTime = todayShowTime;
        }

        public final long getShowTime() {
            return showTime;
        }

        public final int getTodayShowTime() {
            return todayShowTime;
        }

        public final void setShowTime(long showTime) {
            this.showTime = showTime;
        }

        public final void setTodayShowTime(int todayShowTime) {
            this.todayShowTime = todayShowTime;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof UpgradeLastShowInfo)) return false;
            UpgradeLastShowInfo other = (UpgradeLastShowInfo) object;
            if (showTime != other.showTime) return false;
            return todayShowTime == other.todayShowTime;
        }

        @Override
        public int hashCode() {
            int result = Long.hashCode(showTime);
            result = 31 * result + todayShowTime;
            return result;
        }

        @Override
        public String toString() {
            return "UpgradeLastShowInfo(showTime=" + showTime + ", todayShowTime=" + todayShowTime + ')';
        }
    }

    /**
     * 检查升级信息
     */
    public final void checkUpgrade(ResultCallback<Result2<UpgradeDataResp>> listener) {
        UpgradeRequest request = new UpgradeRequest();
        // Both outcomes go to the listener. On failure, a missing error body becomes a default
        // unknown ApiError, while the raw error is passed as the second argument.
        HttpMaster.INSTANCE.request(request, new HttpCallback<UpgradeDataResp>() {
            @Override
            public void onSuccess(DataFrom from, UpgradeDataResp data) {
                YFLog.INSTANCE.info("UpgradeModel", "checkUpgrade success:" + data);
                listener.onResult(new Result2.Success<>(data), null);
            }

            @Override
            public void onFailure(DataFrom from, HttpErrorRsp error) {
                YFLog.INSTANCE.debug("UpgradeModel", "checkUpgrade failed code:" + (error != null ? Integer.valueOf(error.code) : null) + " msg:" + (error != null ? error.message : null));
                listener.onResult(new Result2.Failure<>(error != null ? new ApiError(error.code, error.message) : ApiError.Companion.createUnknownErrorDefault(ApiError.companion, 0, 1, null)), error);
            }
        });
    }

    /**
     * Reads storage only while the cache is empty. If nothing is stored or decoding yields null,
     * it starts at now with count zero, which is not written back until recordDialogShown.
     */
    public final UpgradeLastShowInfo getLastShowInfo() {
        UpgradeLastShowInfo value = cachedShowInfo;
        if (value != null) {
            return value;
        }
        String showInfoJson = DataStorage.INSTANCE.getString(R.string.db_upgrade_last_show_info, null);
        YFLog.INSTANCE.info("UpgradeModel", "getLastShowInfo " + showInfoJson);
        UpgradeLastShowInfo decoded = JsonUtils.INSTANCE.fromJson(showInfoJson, UpgradeLastShowInfo.class);
        if (decoded == null) {
            decoded = new UpgradeLastShowInfo(System.currentTimeMillis(), 0);
        }
        cachedShowInfo = decoded;
        return decoded;
    }

    /**
     * 接受升级提示
     */
    public final boolean acceptUpgrade(Context context, UpgradeDataResp rsp) {
        if (rsp == null || !rsp.isValid()) {
            YFLog.INSTANCE.error("UpgradeModel", "upgrade data is not valid " + rsp);
            return false;
        }
        int currentVersion = VersionUtils.getVersionCode(context);
        // Requires a strictly newer latest version and a current version within min..max
        // inclusive. Current 100 with latest 105, min 90 and max 102 is accepted, while current
        // 103 with the same bounds is rejected by max.
        if (currentVersion < rsp.getLatestVersionCode() && currentVersion <= rsp.getMaxVersionCode() && currentVersion >= rsp.getMinVersionCode()) {
            // Only an accepted response records its latest version code in UpgradeVersionStore.
            UpgradeVersionStore.instance.updateLatestVersion(rsp.getLatestVersionCode());
            return true;
        }
        YFLog.INSTANCE.error("UpgradeModel", "\u5347\u7ea7\u7248\u672c\u4e0d\u5339\u914d " + rsp);
        return false;
    }

    /**
     * 检查是否需要弹出升级弹窗
     */
    public final boolean shouldShowUpgradeDialog() {
        UpgradeLastShowInfo showInfo = getLastShowInfo();
        TimeUtils timeUtils = TimeUtils.INSTANCE;

        // Three showings on the same day block the dialog, but a count left from an earlier day
        // does not; 3 showings yesterday still return true.
        if (timeUtils.isToday(showInfo.getShowTime()) && showInfo.getTodayShowTime() >= 3) {
            YFLog.INSTANCE.info("UpgradeModel", "\u4eca\u5929\u5df2\u7ecf\u663e\u793a\u8fc73\u6b21\uff0c\u65e0\u9700\u518d\u63d0\u793a");
            return false;
        }
        return true;
    }

    /**
     * 记录弹窗显示信息
     */
    public final void recordDialogShown() {
        UpgradeLastShowInfo showInfo = getLastShowInfo();
        // 跨天后重新计数
        int todayShowTime = TimeUtils.INSTANCE.isToday(showInfo.getShowTime()) ? showInfo.getTodayShowTime() : 0;
        // The cached object is mutated and then persisted, so the next shouldShowUpgradeDialog
        // sees it without rereading storage; 3 showings yesterday become 1 today.
        showInfo.setShowTime(System.currentTimeMillis());
        showInfo.setTodayShowTime(todayShowTime + 1);
        String encoded = JsonUtils.INSTANCE.toJson(showInfo);
        YFLog.INSTANCE.info("UpgradeModel", "refreshUpgradeDialogShow " + encoded);
        DataStorage.INSTANCE.put(R.string.db_upgrade_last_show_info, encoded != null ? encoded : "");
    }

    /**
     * 显示安装弹窗
     */
    public final void showInstallDialog(final String savePath) {
        Context context = AppEnv.INSTANCE.getAppContext();
        // The permission state is read once and captured by the listener, so title, buttons and
        // click behavior all follow the state at the time the dialog is built.
        boolean canInstall = UpgradeInstaller.INSTANCE.canInstallUnknownApps(context);
        String title = canInstall ? "\u662f\u5426\u5b89\u88c5\u65b0\u7248\u672c" : "";
        String content = canInstall ? "\u65b0\u7248\u672c\u5b89\u88c5\u5305\u5df2\u4e0b\u8f7d\u5b8c\u6bd5\uff0c\u662f\u5426\u4e3a\u60a8\u5b89\u88c5\u5e94\u7528\uff1f" : "\u5b89\u88c5\u5305\u5df2\u4e0b\u8f7d\u5b8c\u6bd5\uff0c\u8bf7\u5148\u6388\u6743\u5b89\u88c5\u5e94\u7528\u6743\u9650";
        String cancelText = "\u53d6\u6d88";
        String okText = canInstall ? "\u7acb\u5373\u5b89\u88c5" : "\u53bb\u6388\u6743";

        CommonDialogConfig config = new CommonDialogConfig(title, 0, content, 0, false, cancelText, 0, okText, null, 0, false, false, 0, 0, 0, 29530, null);
        CommonDialog.DialogListener listener = new CommonDialog.DialogListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
                // Nothing happens on confirm when no current activity exists, and pendingApkPath
                // is not set either.
                Activity activity = ActivityTracker.instance.getCurrentActivity();
                if (activity == null) return;
                // Without permission the path is saved first, so onAppState can retry the install
                // when the user returns to the app.
                if (!canInstall) {
                    setPendingApkPath(savePath);
                }
                UpgradeInstaller.INSTANCE.installApk(activity, AppConfig.INSTANCE.getProviderAuthority(), savePath);
            }
        };

        // With no current activity the dialog is not shown at all.
        Activity activity = ActivityTracker.instance.getCurrentActivity();
        if (activity != null) {
            new CommonDialog(activity, config, listener, "ApkInstallDialog").show();
        }
    }

    /**
     * 启动升级弹窗
     */
    public final void showUpgradeDialog(final Activity activity, final UpgradeDataResp rsp, boolean recordShown) {
        String title = ResourceUtils.getString(R.string.upgrade_dialog_title);
        String content = rsp.getUpgradeContent() != null ? rsp.getUpgradeContent() : "";
        String positiveBtn = ResourceUtils.getString(R.string.upgrade_update_now);
        String negativeBtn;
        boolean allowCanceledOnTouchOutside;
        boolean allowCancel;
        // Only force value 1 makes the dialog uncancelable and offers exit instead of cancel.
        if (rsp.getForce() == 1) {
            negativeBtn = ResourceUtils.getString(R.string.upgrade_exit);
            allowCanceledOnTouchOutside = false;
            allowCancel = false;
        } else {
            negativeBtn = ResourceUtils.getString(R.string.upgrade_cancel);
            allowCanceledOnTouchOutside = true;
            allowCancel = true;
        }
        CommonDialogConfig config = new CommonDialogConfig(title, 0, content, 0, false, negativeBtn, 0, positiveBtn, null, 0, allowCanceledOnTouchOutside, allowCancel, 0, 0, 0, 29530, null);
        CommonDialog.DialogListener listener = new CommonDialog.DialogListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
                // Forced upgrades download inside a blocking progress dialog. Otherwise the
                // response is handed to UpgradeNotificationService under the "data" extra.
                if (rsp.isForce()) {
                    new UpgradeProgressDialog(activity, rsp).show();
                } else {
                    Intent intent = new Intent(activity, UpgradeNotificationService.class);
                    intent.putExtra("data", rsp);
                    activity.startService(intent);
                }
            }

            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
                // Declining a forced upgrade exits to the root activity and disables the splash
                // screen, while a non-forced decline only closes the dialog.
                if (rsp.isForce()) {
                    ActivityTracker.instance.exitToRoot();
                    AppEnv.INSTANCE.disableSplash();
                }
            }
        };

        new CommonDialog(activity, config, listener, "UpgradeDialog").show();
        // Only counted showings advance the daily limit checked by shouldShowUpgradeDialog, and
        // the count is written right after show() is called.
        if (recordShown) {
            recordDialogShown();
        }
    }

    /**
     * Runs on the main thread. An app_resume event with a pending path triggers at most one retry,
     * and the path is cleared even when there is no activity or permission is still missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAppState(AppStateEvent event) {
        YFLog.INSTANCE.debug("UpgradeModel", "onAppState=" + event.getState());
        if (!Objects.equals(event.getState(), "app_resume") || pendingApkPath == null) {
            return;
        }
        Activity activity = ActivityTracker.instance.getCurrentActivity();
        if (activity != null && UpgradeInstaller.INSTANCE.canInstallUnknownApps(activity)) {
            UpgradeInstaller.INSTANCE.installApk(activity, AppConfig.INSTANCE.getProviderAuthority(), pendingApkPath);
        }
        pendingApkPath = null;
    }

    public static void setPendingApkPath(String savePath) {
        pendingApkPath = savePath;
    }
}
