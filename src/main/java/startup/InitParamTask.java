/*
 * Startup step that builds one comma-separated key=value text describing the device and sends it
 * in a SubmitInfoRequest, after a delay of 2000 on the work executor. execute only schedules
 * runReport and then advances the queue. runReport calls collectDeviceInfo, logs the text, and
 * sends it through reportInfo$default with no completion action. collectDeviceInfo also caches the
 * memory figure in DataStorage, so later runs read the stored value instead of asking
 * MemoryInfoProvider again.
 */
package startup;

import android.content.Context;
import android.os.Build;

import callback.HttpCallback;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;
import com.ixvovex.note.R;

import app.device.BatteryUtil;

import app.env.AppEnv;

import memory.MemoryInfoProvider;

import rom.RomUtil;

import app.util2.DeviceInfo;
import app.util2.ShellExecutor;

import utils.NetworkUtil;

import net.lorverel.SubmitInfoRequest;

import kotlin.jvm.internal.Intrinsics;

public final class InitParamTask implements StartupTask {
    /**
     * Static bridge for the scheduled lambda, with task and context captured from execute. The
     * full text is logged before it is sent.
     */
    public static final void runReport(InitParamTask task, Context context) {
        Intrinsics.checkNotNullParameter(task, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        String collectDeviceInfo = task.collectDeviceInfo(context);
        YFLog.INSTANCE.info("InitParamTask", collectDeviceInfo);
        // A mask of 2 gives (2 & 2) = 2, which is non-zero, so reportInfo receives null for onDone
        // and nothing runs after the submit.
        reportInfo$default(task, collectDeviceInfo, null, 2, null);
    }

    // bit 2 of the mask leaves the success callback unset
    public static void reportInfo$default(InitParamTask task, String info, kotlin.jvm.functions.Function0<kotlin.Unit> onDone, int mask, Object marker) {
        task.reportInfo(info, (mask & 2) != 0 ? null : onDone);
    }

    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The report runs on the worker executor after 2000, so the probes, including a shell
        // command, stay off the caller's thread. onFinished below does not wait for it.
        YFTaskExecutor.Companion.getInstance().runOnWorkDelay(() -> runReport(this, context), 2000);
        callback.onFinished(context);
    }

    /**
     * Pairs are appended in a fixed order, each followed by ", " except the last one. If a probe
     * throws, the pairs already appended are kept and "e=Throwable" follows. For example, a throw
     * while reading ro.product.board returns "baseband=X, buildFlavor=Y, e=Throwable".
     */
    public final String collectDeviceInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            // The four system property values are appended exactly as returned. StringBuilder
            // writes a null String as the text "null".
            String baseband = ShellExecutor.getInstance().getSystemProperty("gsm.version.baseband");
            sb.append("baseband=");
            sb.append(baseband);
            sb.append(", ");
            String buildFlavor = ShellExecutor.getInstance().getSystemProperty("ro.build.flavor");
            sb.append("buildFlavor=");
            sb.append(buildFlavor);
            sb.append(", ");
            String productBoard = ShellExecutor.getInstance().getSystemProperty("ro.product.board");
            sb.append("productBoard=");
            sb.append(productBoard);
            sb.append(", ");
            String boardPlatform = ShellExecutor.getInstance().getSystemProperty("ro.board.platform");
            sb.append("boardPlatform=");
            sb.append(boardPlatform);
            sb.append(", ");
            // Only the length of the command output is recorded under filter, not the output
            // itself. A null output is recorded as 0.
            String execShell = ShellExecutor.getInstance().execShell("cat /proc/self/cgroup");
            sb.append("filter=");
            sb.append(execShell != null ? execShell.length() : 0);
            sb.append(", ");
            boolean isVpnNetworkActive = DeviceInfo.isVpnNetworkActive(context);
            sb.append("vpn=");
            sb.append(isVpnNetworkActive);
            sb.append(", ");
            AppEnv appEnv = AppEnv.INSTANCE;
            // The SIM check uses the application context from AppEnv rather than the context
            // passed in.
            boolean hasSim = DeviceInfo.hasSim(appEnv.getAppContext());
            sb.append("hadSim=");
            sb.append(hasSim);
            sb.append(", ");
            String fingerprint = Build.FINGERPRINT;
            sb.append("fingerprint=");
            sb.append(fingerprint);
            sb.append(", ");
            String networkType = NetworkUtil.getNetworkType();
            sb.append("networkType=");
            sb.append(networkType);
            sb.append(", ");
            String systemProps = DeviceInfo.getSystemProps();
            sb.append("anyProperties=");
            sb.append(systemProps);
            sb.append(", ");
            BatteryUtil batteryUtil = BatteryUtil.INSTANCE;
            int batteryCapacity = batteryUtil.getBatteryCapacity();
            sb.append("batteryPropertyCapacity=");
            sb.append(batteryCapacity);
            sb.append(", ");
            int chargePlugType = batteryUtil.getChargePlugType();
            sb.append("batteryChargePlug=");
            sb.append(chargePlugType);
            sb.append(", ");
            DataStorage dataStorage = DataStorage.INSTANCE;
            // The default of 0 counts as missing, as does any value of 0 or less. If
            // MemoryInfoProvider itself returns 0 or less, the stored value never passes this
            // check, so the provider is queried again on every run.
            int memInfo = dataStorage.getInt(R.string.db_memory_info, 0);
            if (memInfo <= 0) {
                memInfo = MemoryInfoProvider.INSTANCE.getMemoryInfo();
                dataStorage.put(R.string.db_memory_info, memInfo);
            }
            sb.append("memInfo=");
            sb.append(memInfo);
            sb.append(", ");
            String osVersion = DeviceInfo.getOsVersion();
            sb.append("sysv=");
            sb.append(osVersion);
            sb.append(", ");
            String model = DeviceInfo.getModel();
            sb.append("mode=");
            sb.append(model);
            sb.append(", ");
            String brand = DeviceInfo.getBrand();
            sb.append("brand=");
            sb.append(brand);
            sb.append(", ");
            String product = DeviceInfo.getProduct();
            sb.append("product=");
            sb.append(product);
            sb.append(", ");
            String hardware = DeviceInfo.getHardware();
            sb.append("hardware=");
            sb.append(hardware);
            sb.append(", ");
            String romName = RomUtil.getRomName();
            sb.append("rom=");
            sb.append(romName);
            sb.append(", ");
            // The final pair is keyed buildTime but carries the value of AppEnv.getDeviceToken(),
            // and no separator follows it.
            sb.append("buildTime=");
            sb.append(appEnv.getDeviceToken());
        } catch (Throwable th) {
            YFLog.INSTANCE.error("InitParamTask", "devicesInfo", th);
            sb.append("e=Throwable");
        }
        String deviceInfo = sb.toString();
        Intrinsics.checkNotNullExpressionValue(deviceInfo, "sb.toString()");
        return deviceInfo;
    }

    /**
     * Failures are only logged. onDone may be null and runs only after a successful submit.
     */
    public final void reportInfo(final String info, final kotlin.jvm.functions.Function0<kotlin.Unit> onDone) {
        // The text is sent unchanged, and on success the same text is written to the debug log.
        HttpMaster.INSTANCE.request(new SubmitInfoRequest(info), new HttpCallback<Object>() {
            @Override
            public void onSuccess(DataFrom dataFrom, Object data) {
                YFLog.INSTANCE.debug("InitParamTask", "reportInfo success=" + info);
                if (onDone != null) {
                    onDone.invoke();
                }
            }

            @Override
            public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                YFLog.INSTANCE.info("InitParamTask", "reportInfo failed=" + httpErrorRsp);
            }
        });
    }
}
