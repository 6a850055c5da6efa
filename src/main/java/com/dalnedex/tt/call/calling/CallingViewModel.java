/*
 * Holds the state of one calling screen and turns incoming IM traffic for the active session into
 * LiveData updates and dialogs. start records the CallParam, session id, room source and source
 * tag, then registers receiveMessageObserver for gift messages and imNotificationListener for the
 * custom notification types in msgTypes. stop removes both registrations, and onCleared calls stop
 * once start has run. Gifts, notifications, profiles, gift list results and errors reach the UI
 * through paired MutableLiveData and read-only LiveData fields. Balance warnings and deduction
 * reminders appear as dialogs on the current activity.
 */
package com.dalnedex.tt.call.calling;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.appbase.biz.im.attachment.GiftAttachment;
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgSessionType;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfCalvaTo;
import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfFreeCallWillDeductionRemind;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.mix.api.gift.IGiftApiService;
import com.dalnedex.tt.user.api.IUserApiService;

import app.activity.ActivityTracker;
import balance.BalanceResponse;
import callback2.ResultCallback;
import app.calvato.CalvaToManager;
import app.call6.CallRuntime;
import app.dialog2.CommonDialog;
import app.dialog2.CommonDialogConfig;
import event.ImMessageSendEvent;
import gift.GiftState;
import app.gift.GiftStore;
import org.greenrobot.eventbus.EventBus;
import pay.client.CallEventListeners;
import pay.client.CallMessageSenderHolder;
import pay.client.IMMessageFactory;
import pay.client.ImCustomListener;
import app.util2.JsonUtils;
import service.ServiceLocator;
import utils.ServerClock;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CallingViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion(null);
    
    /**
     * start and stop pass this same array, so removal matches registration. The switch below
     * handles 3, 24 and 25 itself and forwards 10, 1 and 16 to customNtfData.
     */
    public final int[] msgTypes;
    /**
     * Both listeners filter on this value; it stays empty until start stores the remote IM account
     * id.
     */
    public String sessionId;
    /**
     * Set by start and never reset; onCleared checks it so that listeners which were never added
     * are not removed.
     */
    public boolean started;
    public int roomSource;
    public int callType;
    
    public CallParam callParam;
    /**
     * Each MutableLiveData is also stored as a LiveData that is the same object, so observers
     * holding the read-only type cannot post values.
     */
    public final MutableLiveData<GiftData> giftData;
    public final LiveData<GiftData> giftLiveData;
    public final MutableLiveData<ImCustomNtfContent> customNtfData;
    public final LiveData<ImCustomNtfContent> customNtfLiveData;
    public final MutableLiveData<UserInfo> userInfoData;
    public final LiveData<UserInfo> userInfoLiveData;
    public final MutableLiveData<HttpErrorRsp> errorData;
    public final LiveData<HttpErrorRsp> errorLiveData;
    public final MutableLiveData<GiftState> giftSendResultData;
    public final LiveData<GiftState> giftSendResultLiveData;
    public final MutableLiveData<BalanceResponse> callStatusData;
    public final LiveData<BalanceResponse> callStatusLiveData;
    public String from;
    public final Observer receiveMessageObserver;
    public final ImCustomListener imNotificationListener;

    public CallingViewModel(Application application) {
        super(application);
        msgTypes = new int[] { 3, 10, 1, 16, 24, 25 };
        sessionId = "";
        giftData = new MutableLiveData<>();
        giftLiveData = giftData;
        customNtfData = new MutableLiveData<>();
        customNtfLiveData = customNtfData;
        userInfoData = new MutableLiveData<>();
        userInfoLiveData = userInfoData;
        errorData = new MutableLiveData<>();
        errorLiveData = errorData;
        giftSendResultData = new MutableLiveData<>();
        giftSendResultLiveData = giftSendResultData;
        callStatusData = new MutableLiveData<>();
        callStatusLiveData = callStatusData;
        from = "";
        
        // While the call is shown as a floating window, the whole batch is ignored. Otherwise only
        // messages whose session id equals sessionId are kept, and each gift attachment among them
        // is posted to giftData and marked as played in GiftStore.
        receiveMessageObserver = new Observer<List<? extends IMMessage>>() {

            @Override
            public void onEvent(List<? extends IMMessage> imMessages) {
                boolean isCallFloat = CallRuntime.INSTANCE.isCallFloat();
                YFLog.INSTANCE.debug("CallViewModel", "receive msg callFloat=" + isCallFloat + ", size=" + (imMessages != null ? imMessages.size() : null));
                if (isCallFloat) {
                    return;
                }
                
                List<IMMessage> messages = new ArrayList<>();
                if (imMessages != null) {
                    for (IMMessage imMessage : imMessages) {
                        if (!Intrinsics.areEqual(imMessage.getSessionId(), sessionId)) continue;
                        messages.add(imMessage);
                    }
                }

                for (IMMessage iMMessage : messages) {
                    MsgAttachment attachment = iMMessage.getAttachment();
                    if (attachment instanceof GiftAttachment) {
                        // LiveData.setValue must run on the main thread, so this observer has to
                        // be called there.
                        CallingViewModel.this.giftData.setValue(((GiftAttachment) attachment).getGiftInfo());
                        GiftStore.INSTANCE.markImGiftPlayed(iMMessage, true);
                    }
                }
                
            }
        };
        
        // Drops notifications for other sessions and contents that fail to parse. Types 3, 24 and
        // 25 are handled here; every other registered type goes unchanged to customNtfData.
        this.imNotificationListener = new ImCustomListener() {
            
            @Override
            public void onImNotificationReceive(ImCustomNotification ntf) {
                Intrinsics.checkNotNullParameter(ntf, "ntf");
                YFLog.INSTANCE.debug("CallViewModel", "onImNotificationReceive ntf=" + ntf);
                if (!Intrinsics.areEqual(ntf.getSessionId(), sessionId)) {
                    return;
                }
                
                ImCustomNtfContent content = ntf.parseContent();
                if (content == null) {
                    return;
                }
                
                switch (content.getType()) {

                    case 3: { 
                        // With no current activity there is nowhere to show the warning, so the
                        // notification is dropped.
                        Activity currentActivity = ActivityTracker.instance.getCurrentActivity();
                        if (currentActivity == null) return;
                        showCallBalanceWarn(currentActivity, content, roomSource, from);
                        break;
                    }

                    case 24: 
                        IMNtfCalvaTo remind = JsonUtils.INSTANCE.fromJson(content.getNtfJson(), IMNtfCalvaTo.class);
                        String remindCname = remind != null ? remind.getCname() : null;
                        
                        // The remind is applied only if its cname equals the call's room id or
                        // cname. Both sides are compared null-safely, so when the JSON does not
                        // parse and no room id is known, both are null, the check passes and
                        // setCalvaTo receives null.
                        if (!Intrinsics.areEqual(remindCname, callParam != null ? callParam.getRoomIdOrCname() : null)) {
                            YFLog.INSTANCE.error("CallViewModel", "finish remind cname not equal");
                            return;
                        }
                        
                        if (remind != null) {
                            // The remind is stamped with server time, not device time, before
                            // CalvaToManager receives it.
                            remind.setTimestamp(ServerClock.INSTANCE.getServerTime());
                        }
                        CalvaToManager.INSTANCE.setCalvaTo(remind);
                        break;

                    case 25: 

                        IMNtfFreeCallWillDeductionRemind deductionRemind = JsonUtils.INSTANCE.fromJson(content.getNtfJson(), IMNtfFreeCallWillDeductionRemind.class);
                        // Unlike type 24, a null parse result is rejected first; after that, the
                        // cname must match the call's room id or cname.
                        if (deductionRemind == null || !Intrinsics.areEqual(deductionRemind.getCname(), callParam != null ? callParam.getRoomIdOrCname() : null)) {
                            YFLog.INSTANCE.error("CallViewModel", "deduction remind cname not equal");
                            return;
                        }

                        Activity currentActivity = ActivityTracker.instance.getCurrentActivity();
                        if (currentActivity == null) {
                            return;
                        }

                        showFreeCallDeductionRemind(currentActivity, deductionRemind);
                        break;
                    
                    default:
                        // Types 10, 1 and 16 from msgTypes arrive here.
                        customNtfData.setValue(content);
                        break;
                }
            }
        };
    }

    /**
     * Requests the gift list for this call type and remote user from the gift service. A non-null
     * result carries cachedInt and cachedLong back unchanged and goes to giftSendResultData, while
     * a null result sends errorRsp to errorData instead. Nothing happens if no gift service is
     * registered.
     */
    public final void requestSendGift(int callType, long remoteUid, String remoteImId, Integer cachedInt, Long cachedLong, boolean isFromCallNoDisturb) {
        Intrinsics.checkNotNullParameter(remoteImId, "imId");
        ResultCallback<GiftState> resultCallback = new ResultCallback<GiftState>() {
            
            @Override
            public void onResult(GiftState param, HttpErrorRsp errorRsp) {
                if (param == null) {
                    errorData.setValue(errorRsp);
                } else {
                    param.setCachedInt(cachedInt);
                    param.setCachedLong(cachedLong);
                    giftSendResultData.setValue(param);
                }
            }

            @Override
            public void onSuccess(GiftState param) {
                ResultCallback.super.onSuccess(param);
            }
        };
        IGiftApiService giftService = ServiceLocator.get(IGiftApiService.class);
        if (giftService != null) {
            IGiftApiService.Defaults.getGiftListWithDefaults(giftService, callType, remoteUid, remoteImId, false, isFromCallNoDisturb, resultCallback, 8, null);
        }
    }

    public final LiveData<BalanceResponse> getCallStatusLiveData() {
        return callStatusLiveData;
    }

    public final LiveData<HttpErrorRsp> getErrorLiveData() {
        return errorLiveData;
    }

    public final LiveData<ImCustomNtfContent> getCustomNtfLiveData() {
        return customNtfLiveData;
    }

    public final LiveData<GiftData> getGiftLiveData() {
        return giftLiveData;
    }

    public final LiveData<GiftState> getGiftSendResultLiveData() {
        return giftSendResultLiveData;
    }

    public final LiveData<UserInfo> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * Loads the profile for an IM account id with the source tag "call". Every result goes to
     * userInfoData as is, so a failed lookup posts null and the error itself is not published.
     */
    public final void fetchUserInfo(String targetImAccId) {
        Intrinsics.checkNotNullParameter(targetImAccId, "imId");
        ResultCallback<UserInfo> resultCallback = new ResultCallback<UserInfo>() {

            @Override
            public void onResult(UserInfo param, HttpErrorRsp errorRsp) {
                userInfoData.setValue(param);
            }

            @Override
            public void onSuccess(UserInfo param) {
                ResultCallback.super.onSuccess(param);
            }
        };
        IUserApiService userApiService = ServiceLocator.get(IUserApiService.class);
        if (userApiService != null) {
            IUserApiService.DefaultImpls.getUserInfoWithDefaults(userApiService, targetImAccId, "call", false, resultCallback, 4, null);
        }
    }

    /**
     * The fields are stored before the listeners are registered, so filtering uses the new
     * sessionId from the first delivery. callParam, roomSource and from are read later by the
     * notification handling and the balance dialog.
     */
    public final void start(CallParam callParam, int callType, String sessionId, int roomSource, String from) {
        Intrinsics.checkNotNullParameter(sessionId, "imAccId");
        Intrinsics.checkNotNullParameter(from, "from");
        started = true;
        this.callParam = callParam;
        this.callType = callType;
        this.sessionId = sessionId;
        this.from = from;
        this.roomSource = roomSource;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveMessageObserver, true);
        CallEventListeners.INSTANCE.addListener(msgTypes, imNotificationListener);
    }

    /**
     * Builds a P2P gift message for the current session and posts an ImMessageSendEvent on the
     * default EventBus before sending it. GiftSendCallback then posts the gift to giftData on
     * success, or null on failure.
     */
    public final void sendGiftMessage(GiftData gift) {
        Intrinsics.checkNotNullParameter(gift, "gift");
        CallingViewModel$GiftSendCallback giftSendCallback = new CallingViewModel$GiftSendCallback(gift, this);
        FLIMMessage giftMessage = IMMessageFactory.INSTANCE.createGiftMessage(sessionId, EChatMsgSessionType.P2P, gift);
        EventBus.getDefault().post(new ImMessageSendEvent(giftMessage));
        CallEventListeners.INSTANCE.sendMessageWithCallback(giftMessage, false, false, giftSendCallback);
    }

    /**
     * Shows the notification's title and message with cancel and purchase buttons. Confirm opens
     * coin purchase through BalanceWarnDialogCallback, using from plus this view model's session
     * and room id.
     */
    public final void showCallBalanceWarn(Activity activity, ImCustomNtfContent customNtfContent, int roomSource, String from) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(customNtfContent, "content");
        Intrinsics.checkNotNullParameter(from, "from");
        CommonDialog dialog;
        
        CommonDialogConfig config = new CommonDialogConfig(customNtfContent.getTitle(), 0, customNtfContent.getMessage(), 0, false, null, R.string.common_cancel, null, null, R.string.purchase_go, false, false, 0, 0, 0, 32186, null);
        CallingViewModel$BalanceWarnDialogCallback callback = new CallingViewModel$BalanceWarnDialogCallback(activity, from, CallingViewModel.this);
        dialog = new CommonDialog(activity, config, callback, "CallBalanceWarnDialog");
        dialog.show();
    }

    /**
     * Builds the dialog from the remind's server-supplied title, message and button text; its
     * listener only dismisses it on confirm.
     */
    public final void showFreeCallDeductionRemind(Activity activity, IMNtfFreeCallWillDeductionRemind deductionRemind) {
        String title = deductionRemind.getTitle();
        String message = deductionRemind.getMessage();
        String button = deductionRemind.getButton();
        CommonDialogConfig config = new CommonDialogConfig(title, 0, message, 0, false, null, 0, button, null, 0, false, false, 0, 0, 0, 32634, null);
        CallingViewModel$FreeCallDeductionCallback callback = new CallingViewModel$FreeCallDeductionCallback();
        new CommonDialog(activity, config, callback, "FreeCallDeductionRemind").show();
    }

    public final void stop() {
        // Removes both registrations made by start, using the same observer, array and listener
        // instances.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveMessageObserver, false);
        CallEventListeners.INSTANCE.removeListener(msgTypes, imNotificationListener);
    }

    @Override
    protected void onCleared() {
        // Listeners are removed only if start ran, so a view model cleared before start never
        // touches the IM services.
        if (started) {
            stop();
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
