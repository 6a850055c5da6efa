/*
 * Startup step that starts an upgrade check and advances the queue without waiting for the result.
 * When the result arrives, a dialog is shown only if all three of these hold: the reply is a
 * Success with data, UpgradeModel.acceptUpgrade returns true, and an activity is currently
 * tracked. A forced upgrade then always shows the dialog, while other upgrades show it only when
 * shouldShowUpgradeDialog allows.
 */
package startup;

import android.app.Activity;
import android.content.Context;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.upgrade.UpgradeDataResp;
import com.dalnedex.tt.base.log.YFLog;

import response.Result2;
import callback2.ResultCallback;

import app.activity.ActivityTracker;

import app.upgrade.UpgradeModel;

import kotlin.jvm.internal.Intrinsics;

public final class CheckUpgradeTask implements StartupTask {
    @Override
    public void execute(final Context context, StartupTask.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        YFLog.INSTANCE.debug("CheckUpgradeTask", "execute CheckUpgradeTask");
        UpgradeModel.instance.checkUpgrade(new ResultCallback<Result2<UpgradeDataResp>>() {
            @Override
            public void onResult(Result2<UpgradeDataResp> data, HttpErrorRsp httpErrorRsp) {
                Intrinsics.checkNotNullParameter(data, "data");
                // Any result that is not a Success, such as an error, yields null here, and
                // handling ends without any message.
                UpgradeDataResp resp = data instanceof Result2.Success ? ((Result2.Success<UpgradeDataResp>) data).getData() : null;
                if (resp != null) {
                    UpgradeModel upgradeModel = UpgradeModel.instance;
                    if (upgradeModel.acceptUpgrade(context, resp)) {
                        Activity currentActivity = ActivityTracker.instance.getCurrentActivity();
                        // With no tracked activity, no dialog is shown and this callback does
                        // nothing more.
                        if (currentActivity != null) {
                            // Both branches pass true as the third argument. The only difference
                            // is that a forced upgrade skips the shouldShowUpgradeDialog check.
                            if (resp.isForce()) {
                                upgradeModel.showUpgradeDialog(currentActivity, resp, true);
                            } else if (upgradeModel.shouldShowUpgradeDialog()) {
                                upgradeModel.showUpgradeDialog(currentActivity, resp, true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onSuccess(Result2<UpgradeDataResp> data) {
                ResultCallback.super.onSuccess(data);
            }
        });
        // This runs right after the check is started, normally before onResult fires.
        callback.onFinished(context);
    }
}
