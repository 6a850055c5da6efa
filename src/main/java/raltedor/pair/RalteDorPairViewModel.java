/*
 * Android view model that runs rapid pairing for the UI. startRalteDorPairing and startWaitingPair
 * cancel any current task, set the matching CallRuntime flag, start an AutoPairingTask (type 0) or
 * a TimeoutPairingTask (type 1) wired to the shared pairingCallback, and play music. cancelPair
 * and stopPairing clear the flag, stop and cancel the task, and stop the music. The callback
 * clears the runtime flag for the task type that ended and posts the result to LiveData. Other
 * methods query pair info, set whether popups are received, and count how often the instructions
 * dialog was shown; each mutable LiveData is exposed read-only through a paired field and getter.
 */
package raltedor.pair;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.UserSession;
import app.call6.CallRuntime;
import app.util2.JsonUtils;
import app.util2.ResourceUtils;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.fastcallpair.pojo.RalteDorPairInfoResp;
import com.dalnedex.tt.call.fastcallpair.pojo.RalteDorPairNoticeRecord;
import com.dalnedex.tt.call.fastcallpair.pojo.StartRalteDorPairResp;

import response.Result2;
import result.ResultFactory;

import callback.HttpCallback;

import request.FastCallPairInfoReq;
import request.SetFastCallPairStatusReq;

import toast.ToastUtils2;

public final class RalteDorPairViewModel extends AndroidViewModel {
    public PairingTask pairingTask;
    public final MutableLiveData<Result2<HttpErrorRsp>> mutableStartFailure = new MutableLiveData<>();
    public final LiveData<Result2<HttpErrorRsp>> startFailure = this.mutableStartFailure;
    public final MutableLiveData<Result2<HttpErrorRsp>> mutableStopFailure = new MutableLiveData<>();
    public final LiveData<Result2<HttpErrorRsp>> stopFailure = this.mutableStopFailure;
    public final MutableLiveData<Boolean> mutableSwitchState = new MutableLiveData<>();
    public final LiveData<Boolean> switchState = this.mutableSwitchState;
    public final MutableLiveData<RalteDorPairInfoResp> mutableInfo = new MutableLiveData<>();
    public final LiveData<RalteDorPairInfoResp> info = this.mutableInfo;

    public final MutableLiveData<Integer> mutableCount = new MutableLiveData<>();
    public final LiveData<Integer> count = this.mutableCount;
    public final MutableLiveData<HttpErrorRsp> mutableInfoError = new MutableLiveData<>();
    public final LiveData<HttpErrorRsp> infoError = this.mutableInfoError;
    public static final Companion Companion = new Companion();
    /**
     * One listener shared by both task types; every branch picks its action by taskType.
     */
    public final PairingTask.PairingListener pairingCallback = new PairingTask.PairingListener() {   
        @Override
        public void onFinished(int taskType) {
            resetStatus(taskType);
            // A finish of either type sets the switch state to true.
            RalteDorPairViewModel.this.mutableSwitchState.setValue(true);
        }
         @Override
        public  void onFailure(int taskType,  HttpErrorRsp rsp) {
            // A type-0 failure goes to the stop-failure stream and a type-1 failure to the
            // start-failure stream. Any other type only has its status reset.
            resetStatus(taskType);
            if (taskType != 0) {
                if (taskType == 1) {
                    RalteDorPairViewModel.this.mutableStartFailure.setValue(ResultFactory.INSTANCE.create(rsp));
                    return;
                }
                return;
            }
            RalteDorPairViewModel.this.mutableStopFailure.setValue(ResultFactory.INSTANCE.create(rsp));
        }

        // Type 0 clears the pairing flag and type 1 clears the waiting flag. Each task's pending
        // tick or timeout checks its flag, so clearing it also keeps that work from acting.
        public final void resetStatus(int taskType) {
            if (taskType != 0) {
                if (taskType == 1) {
                    CallRuntime.INSTANCE.setWaitingRalteDorPair(false);
                    return;
                }
                return;
            }
            CallRuntime.INSTANCE.setRalteDorPairing(false);
        }
    };

    public RalteDorPairViewModel(Application application) {
        super(application);
    }

    public final LiveData<HttpErrorRsp> getInfoError() {
        return this.infoError;
    }

    public final LiveData<RalteDorPairInfoResp> getInfo() {
        return this.info;
    }

    public final LiveData<Boolean> getSwitchState() {
        return this.switchState;
    }

    public final LiveData<Integer> getCount() {
        return this.count;
    }

    public final LiveData<Result2<HttpErrorRsp>> getStopFailure() {
        return this.stopFailure;
    }

    public final LiveData<Result2<HttpErrorRsp>> getStartFailure() {
        return this.startFailure;
    }

    public final void queryRalteDorPairInfo() {
        FastCallPairInfoReq req = new FastCallPairInfoReq();
        HttpMaster.INSTANCE.request(req, new HttpCallback<RalteDorPairInfoResp>() {
             @Override
            public  void onSuccess(DataFrom dataFrom, RalteDorPairInfoResp resp) {
                YFLog.INSTANCE.info("RalteDorPairVM", "getRalteDorPairInfo onSuccess " + resp);
                if (resp != null) {
                    // A null reply is ignored and info keeps its previous value.
                    RalteDorPairViewModel.getMutableInfo(RalteDorPairViewModel.this).setValue(resp);
                }
            }
             @Override
            public  void onFailure(DataFrom dataFrom,  HttpErrorRsp rsp) {
                YFLog.INSTANCE.error("RalteDorPairVM", "getRalteDorPairInfo failed " + rsp);
                RalteDorPairViewModel.getMutableInfoError(RalteDorPairViewModel.this).setValue(rsp);
            }
        });
    }

    /**
     * Sends enabled as 1 or 0. On success count is set to the same 1 or 0 and a toast is shown; on
     * failure the error goes to infoError, the same stream queryRalteDorPairInfo uses.
     */
    public final void setRalteDorPairStatus(boolean enabled) {
        SetFastCallPairStatusReq req = new SetFastCallPairStatusReq(enabled ? 1 : 0);
        HttpMaster.INSTANCE.request(req, new HttpCallback<StartRalteDorPairResp>() {
             @Override
            public  void onSuccess(DataFrom dataFrom, StartRalteDorPairResp resp) {
                YFLog.INSTANCE.info("RalteDorPairVM", "setRalteDorPairStatus " + enabled + " onSuccess " + resp);
                RalteDorPairViewModel.getMutableCount(RalteDorPairViewModel.this).setValue(enabled ? 1 : 0);
                if (enabled) {
                    ToastUtils2.showTextDefault(ToastUtils2.instance, "已开启接收视频速配弹窗", 0, 0L, 0, 0, 30, null);
                } else {
                    ToastUtils2.showTextDefault(ToastUtils2.instance, "已停止接收视频速配弹窗", 0, 0L, 0, 0, 30, null);
                }
            }
             @Override
            public  void onFailure(DataFrom dataFrom,  HttpErrorRsp rsp) {
                YFLog.INSTANCE.error("RalteDorPairVM", "setRalteDorPairStatus " + enabled + " failed " + rsp);
                RalteDorPairViewModel.getMutableInfoError(RalteDorPairViewModel.this).setValue(rsp);
            }
        });
    }

    public final boolean canPairInBackground() {
        return false;
    }

    /**
     * Any previous task is cancelled before it is replaced. The pairing flag is set first
     * because the loop checks it on every tick.
     */
    public final void startRalteDorPairing() {
        YFLog.INSTANCE.info("RalteDorPairVM", "startRalteDorPairing");
        PairingTask previousTask = this.pairingTask;
        if (previousTask != null) {
            previousTask.cancel();
        }
        CallRuntime.INSTANCE.setRalteDorPairing(true);
        this.pairingTask = new AutoPairingTask();
        if (this.pairingTask != null) {
            this.pairingTask.setListener(this.pairingCallback);
        }
        if (this.pairingTask != null) {
            this.pairingTask.start(false);
        }
        CallSoundManager.INSTANCE.playMusic();
    }

    /**
     * Only cancel is called on the old task, not stop, here and in startRalteDorPairing. Its
     * pending tick or timeout stays posted and returns without effect because the task is
     * cancelled, and a replaced waiting task sends no status-0 request.
     */
    public final void startWaitingPair() {
        PairingTask previousTask = this.pairingTask;
        if (previousTask != null) {
            previousTask.cancel();
        }
        // Set before the task starts because the timeout checks this flag when it fires.
        CallRuntime.INSTANCE.setWaitingRalteDorPair(true);
        this.pairingTask = new TimeoutPairingTask();
        if (this.pairingTask != null) {
            this.pairingTask.setListener(this.pairingCallback);
        }
        if (this.pairingTask != null) {
            this.pairingTask.start(false);
        }
        CallSoundManager.INSTANCE.playMusic();
    }

    /**
     * Per-user record of how often the instructions dialog was shown, kept as JSON under the
     * resource string plus "_" plus the uid. Each call reads it, adds one and stores the current
     * time, so a stored count of 2 becomes 3.
     */
    public final void markInstructionsDialogShown() {
        String key = ResourceUtils.getString(R.string.db_instructions_dialog_record_info) + "_" + UserSession.INSTANCE.getUid();
        DataStorage storage = DataStorage.INSTANCE;
        String cache = storage.getString(key, null);
        JsonUtils json = JsonUtils.INSTANCE;
        RalteDorPairNoticeRecord ralteDorPairNoticeRecord = json.fromJson(cache, RalteDorPairNoticeRecord.class);
        // A missing record, or one fromJson returns as null, starts again from count 0 and time 0.
        ralteDorPairNoticeRecord = ralteDorPairNoticeRecord == null ? new RalteDorPairNoticeRecord(0, 0L) : ralteDorPairNoticeRecord;
        ralteDorPairNoticeRecord.setShowCount(ralteDorPairNoticeRecord.getShowCount() + 1);
        ralteDorPairNoticeRecord.setLastShowTime(System.currentTimeMillis());
        String saveCache = json.toJson(ralteDorPairNoticeRecord);
        YFLog.INSTANCE.debug("RalteDorPairVM", "markInstructionsDialogShow saveCache=" + saveCache);
        storage.put(key, saveCache);
    }

    /**
     * The task is cancelled but not stopped, so its pending runnable simply does nothing when it
     * runs; the CallRuntime flags are left as they are.
     */
    @Override
    public void onCleared() {
        YFLog.INSTANCE.info("RalteDorPairVM", "onCleared");
        CallSoundManager.INSTANCE.stopMusic();
        if (this.pairingTask != null) {
            this.pairingTask.cancel();
        }
        this.pairingTask = null;
    }

    /**
     * Only one flag is cleared: if both are set, pairing wins and the waiting flag stays set. No
     * listener is called, so no LiveData changes.
     */
    public final void cancelPair() {
        boolean isP = CallRuntime.INSTANCE.isRalteDorPairing();
        boolean isW = CallRuntime.INSTANCE.isWaitingRalteDorPair();
        YFLog.INSTANCE.info("RalteDorPairVM", "cancelPair Pairing=" + isP + ", WaitingPair=" + isW);
        if (isP) {
            CallRuntime.INSTANCE.setRalteDorPairing(false);
        } else if (isW) {
            CallRuntime.INSTANCE.setWaitingRalteDorPair(false);
        }
        stopPairing();
        CallSoundManager.INSTANCE.stopMusic();
    }

    /**
     * stop first removes the pending tick or timeout, and for a waiting task sends status 0;
     * cancel then marks the task so that any reply still in flight is ignored.
     */
    public final void stopPairing() {
        if (this.pairingTask != null) {
            this.pairingTask.stop();
        }
        if (this.pairingTask != null) {
            this.pairingTask.cancel();
        }
        this.pairingTask = null;
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Static accessors the anonymous callbacks use to reach the mutable streams; they return raw
     * MutableLiveData.
     */
    public static final  MutableLiveData getMutableInfoError(RalteDorPairViewModel viewModel) {
        return viewModel.mutableInfoError;
    }

    public static final  MutableLiveData getMutableInfo(RalteDorPairViewModel viewModel) {
        return viewModel.mutableInfo;
    }

    public static final  MutableLiveData getMutableSwitchState(RalteDorPairViewModel viewModel) {
        return viewModel.mutableSwitchState;
    }

    public static final  MutableLiveData getMutableCount(RalteDorPairViewModel viewModel) {
        return viewModel.mutableCount;
    }

    public static final  MutableLiveData getMutableStopFailure(RalteDorPairViewModel viewModel) {
        return viewModel.mutableStopFailure;
    }

    public static final  MutableLiveData getMutableStartFailure(RalteDorPairViewModel viewModel) {
        return viewModel.mutableStartFailure;
    }
}
