/*
 * Holds the result of an upgrade check as LiveData. fetchUpgrade asks UpgradeModel and, in
 * onResult, wraps three things through ResultFactory: the forceUpgrade flag, the payload (present
 * only for a Result2.Success) and the error response. The wrapped result is a success or a
 * failure, posted with setValue. Observers read it through the read-only upgrade view.
 */
package app.upgrade2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.upgrade.UpgradeModel;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.upgrade.UpgradeDataResp;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import result.BatchGreetResult;
import response.Result2;
import callback2.ResultCallback;
import result.ResultFactory;

public final class UpgradeViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion(null);

    public final MutableLiveData<BatchGreetResult<Boolean, UpgradeDataResp, HttpErrorRsp>> mutableUpgrade = new MutableLiveData<>();
    /**
     * The same object as mutableUpgrade, typed as LiveData so that outside code cannot set values.
     */
    public final LiveData<BatchGreetResult<Boolean, UpgradeDataResp, HttpErrorRsp>> upgrade = mutableUpgrade;

    public final void fetchUpgrade(boolean forceUpgrade) {
        UpgradeModel.instance.checkUpgrade(new ResultCallback<Result2<UpgradeDataResp>>() {
            @Override
            public void onResult(Result2<UpgradeDataResp> data, HttpErrorRsp rsp) {
                Intrinsics.checkNotNullParameter(data, "data");
                // Any Result2 that is not a Success gives a null payload, and the same payload and
                // rsp are passed on both branches.
                UpgradeDataResp payload = data instanceof Result2.Success ? ((Result2.Success<UpgradeDataResp>) data).data : null;
                // LiveData.setValue must run on the main thread, so this relies on checkUpgrade
                // calling back on it.
                mutableUpgrade.setValue(data.isSuccess()
                        ? ResultFactory.INSTANCE.success(forceUpgrade, payload, rsp)
                        : ResultFactory.INSTANCE.failure(forceUpgrade, payload, rsp));
            }

            @Override
            public void onSuccess(Result2<UpgradeDataResp> data) {
                // Only defers to the interface's default onSuccess; the result is posted from
                // onResult.
                ResultCallback.super.onSuccess(data);
            }
        });
    }

    public final LiveData<BatchGreetResult<Boolean, UpgradeDataResp, HttpErrorRsp>> getUpgrade() {
        return upgrade;
    }

    public UpgradeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
