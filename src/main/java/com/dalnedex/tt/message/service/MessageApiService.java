/*
 * Connects the message module to incoming IM custom notifications and provides the chat and
 * message-home entry points of IMessageApiService. initMessageService registers one shared
 * listener with CallEventListeners for each of six notification types, and onExit removes that
 * same listener for the same types. The listener parses each notification's content and dispatches
 * on its type: types 5 and 8 are saved as local system messages, and type 20 shows a full-screen
 * AppDialogLayout over the top activity. Type 14 raises a floating notification, type 15 feeds the
 * red-point manager, and type 22 updates the call service's invite settings.
 */
package com.dalnedex.tt.message.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import app.event.SendMsgTipEvent;
import app.floatwindow.FloatWindowManager;
import app.notify.FloatNotificationManager;
import app.redpoint2.MainRedPointManager;
import chat.CurrentUser;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.im.pojo.IMFreeCallInfo;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;
import com.dalnedex.tt.appbase.biz.message.pojo.AppDialog;
import com.dalnedex.tt.appbase.biz.message.pojo.AppPush;
import com.dalnedex.tt.appbase.biz.message.pojo.AppRedPointEvent;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.api.ICallApiService;
import com.dalnedex.tt.message.api.IMessageApiService;
import com.dalnedex.tt.message.chat.ChatActivity;
import com.dalnedex.tt.message.home.MessageHomeFragment;
import com.dalnedex.tt.message.widget.AppDialogLayout;

import account.AccountModel;

import org.greenrobot.eventbus.EventBus;

import pay.client.CallEventListeners;
import pay.client.IMMessageFactory;
import pay.client.ImCustomListener;

import app.activity.ActivityTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import service.ServiceLocator;

@Keep
public final class MessageApiService implements IMessageApiService {

    public static final String TAG = "MessageApiService";

    public static final MessageApiService.Companion Companion = new MessageApiService.Companion(null);

    // 需要监听的自定义通知类型
    private final int[] mRegisterCustomNtfType = new int[] {22, 5, 14, 15, 20, 8};


    /**
     * One instance is kept so that the same object is passed to both addListener and
     * removeListener.
     */
    private final ImCustomListener mCustomNotificationObserve = new ImCustomListener() {
        @Override
        public void onImNotificationReceive(ImCustomNotification ntf) {
            Intrinsics.checkNotNullParameter(ntf, "ntf");

            YFLog.INSTANCE.debug(TAG, "onImNotificationReceive ntf=" + ntf);

            // When parseContent returns null or the type is null, no branch runs and the
            // notification is only logged.
            ImCustomNtfContent content = ntf.parseContent();
            Integer type = (content != null) ? content.getType() : null;
            // type is a boxed Integer, so each comparison checks for null first because == 5
            // unboxes it.
            if (type != null && type == 5) {
                receiveSystemTips(ntf, content);
            } else if (type != null && type == 20) {
                // When the expected payload is missing, the branch is skipped silently; types 14,
                // 15 and 22 behave the same way.
                AppDialog appDialog = content.getAppDialog();
                if (appDialog != null) {
                    showDialog(appDialog);
                }
            } else if (type != null && type == 14) {
                AppPush appPush = content.getAppCommonPush();
                if (appPush != null) {
                    FloatNotificationManager instance = FloatNotificationManager.INSTANCE;
                    instance.showNotification(appPush.getImId(), appPush.getIcon(),
                            appPush.getName(), appPush.getContent(),
                            appPush.getJumpUrl(), appPush.getButton());
                }
            } else if (type != null && type == 15) {
                AppRedPointEvent redPointEvent = content.getRedPointEvent();
                if (redPointEvent != null) {
                    MainRedPointManager.INSTANCE.onRedPointEvent(redPointEvent);
                }
            } else if (type != null && type == 22) {
                IMFreeCallInfo freeInviteCallInfo = content.getFreeInviteCallInfo();
                if (freeInviteCallInfo != null) {
                    // Nothing is updated when no ICallApiService is registered with the
                    // ServiceLocator.
                    ICallApiService service = ServiceLocator.get(ICallApiService.class);
                    if (service != null) {
                        String audioContent = freeInviteCallInfo.getAudioCallContent();
                        // Null texts are passed on as empty strings.
                        if (audioContent == null) { audioContent = ""; }
                        String videoContent = freeInviteCallInfo.getVideoCallContent();
                        if (videoContent == null) { videoContent = ""; }
                        service.updateInviteCallConfigInfo(
                                audioContent,
                                videoContent,
                                freeInviteCallInfo.getInviteAudioFreeCount(),
                                freeInviteCallInfo.getInviteVideoFreeCount());
                    }
                }
            } else if (type != null && type == 8) {
                //接收到了系统消息
                UserInfo currUserInfo = AccountModel.instance.getUserInfo();
                // Type 8 uses the same guards as receiveSystemTips: handling stops when there is
                // no logged-in user, no IM account id, or the session is the user's own account.
                // Unlike type 5, it saves with different flags and a zero time, then posts
                // SendMsgTipEvent(8).
                if (null != currUserInfo) {
                    String currUserImID = currUserInfo.getImAccId();
                    if (null != currUserImID) {
                        if (Intrinsics.areEqual(ntf.getSessionId(), currUserImID)) {
                            return;
                        }
                        FLIMMessage flimMessage = IMMessageFactory.INSTANCE.createSystemMessage(
                                ntf.getSessionId(),
                                content,
                                0L);
                        CallEventListeners.INSTANCE.saveLocalMessage(
                                flimMessage,
                                true,
                                false,
                                0L,
                                null);
                        EventBus.getDefault().post(new SendMsgTipEvent(8));
                    }
                }
            }
        }
    };

    /**
     * Saves a type 5 notification as a local system message in the notification's session, stamped
     * with the notification's own time. The notification is dropped when there is no current user
     * or IM id, or when its session id is the current user's own IM account.
     */
    private final void receiveSystemTips(ImCustomNotification ntf, ImCustomNtfContent content) {
        UserInfo currUserInfo = AccountModel.instance.getUserInfo();
        if (null != currUserInfo) {
            String currUserImID = currUserInfo.getImAccId();
            if (null != currUserImID) {
                if (Intrinsics.areEqual(ntf.getSessionId(), currUserImID)) {
                    return;
                }
                FLIMMessage flimMessage = IMMessageFactory.INSTANCE.createSystemMessage(
                        ntf.getSessionId(),
                        content,
                        0L);
                CallEventListeners.INSTANCE.saveLocalMessage(
                        flimMessage,
                        false,
                        true,
                        ntf.getTime(),
                        null);
            }
        }
    }

    private final void showDialog(AppDialog dialog) {
        // Without a top activity to host the view, the dialog is dropped.
        Activity topActivity = ActivityTracker.instance.getTopActivity();
        if (topActivity != null) {
            AppDialogLayout appDialogLayout = new AppDialogLayout(topActivity);
            appDialogLayout.setAppDialogData(dialog);
            FloatWindowManager instance = FloatWindowManager.INSTANCE;
            // MATCH_PARENT in both directions makes the layout cover the whole window, so its own
            // click listener receives taps that fall outside its child views.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            instance.showWindow(null,appDialogLayout,params);
        }
    }

    @Override
    public void initMessageService() {
        for (int registerId : this.mRegisterCustomNtfType) {
            CallEventListeners.INSTANCE.addListener(registerId, mCustomNotificationObserve);
        }
    }

    @Override
    public void onExit() {
        for (int registerId : this.mRegisterCustomNtfType) {
            CallEventListeners.INSTANCE.removeListener(registerId, mCustomNotificationObserve);
        }
    }

    @Override
    public String messageFragmentName() {
        // Returns the fully qualified class name of the message home fragment as a string.
        String name = MessageHomeFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "MessageHomeFragment::class.java.name");
        return name;
    }

    @Override
    public void toChat(Context ctx, long uid, String imAccId, UserInfo userInfo, String avatar) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(imAccId, "imAccId");
        Intent intent = new Intent(ctx,ChatActivity.class);
        // Extras are stored under the keys uid, imid, user_info and user_avatar. Only ctx and
        // imAccId are checked for null, so userInfo and avatar can be null.
        intent.putExtra("uid", uid);
        intent.putExtra("imid", imAccId);
        intent.putExtra("user_info", userInfo);
        intent.putExtra("user_avatar", avatar);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as an Application. An Activity context launches the chat into its own task.
        if (!(ctx instanceof Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    public void updateChatUserIntimacy(String imId, float intimacy) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        // The intimacy score is stored on CurrentUser, keyed by the IM id.
        CurrentUser.instance.setScore(imId, intimacy);
    }

    @Override
    public void toPrivilegeInfo(long uid, String imId, float intimacy, UserInfo userInfo, int level) {
        Intrinsics.checkNotNullParameter(imId, "imId");
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
