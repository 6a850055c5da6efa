/*
 * Puts an invite-sharing action behind a one-time agreement to a protocol. showProtocolIfNeeded
 * reads a boolean from DataStorage under a key that UserTagFormatter builds from a string
 * resource. If the flag is set, the callback runs at once. Otherwise the protocol text is fetched
 * through IMixApiService, and ProtocolFetchCallback either runs the callback when the text is
 * empty or opens the dialog through showProtocolDialog. Only the dialog's positive button stores
 * the flag and runs the callback, so a declined dialog is offered again on the next call. The
 * check and the dialog must build the key the same way.
 */
package app.invite.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.me.R;
import com.dalnedex.tt.mix.api.IMixApiService;

import app.dialog2.CommonDialog;
import app.dialog2.CommonDialogConfig;
import app.display.DensityUtils;
import callback2.ResultCallback;
import app.privacy.UserLogInfo;
import service.ServiceLocator;
import app.usertag.UserTagFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** 邀请协议展示 */
public final class InviteProtocolHelper {

    /**
     * Single shared instance. The private constructor prevents any others from being created.
     */
    public static final InviteProtocolHelper instance = new InviteProtocolHelper();

    private InviteProtocolHelper() {}

    /** 判断用户是否同意了协议，没有同意则拉取协议后展示，协议为空时直接回调 */
    public void showProtocolIfNeeded(Context context, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String finalKey = UserTagFormatter.INSTANCE.formatTag(R.string.db_had_agree_user_invite_protocol);
        final boolean hadAgreeProtocol = DataStorage.INSTANCE.getBoolean(finalKey, false);
        if (hadAgreeProtocol) {
            callback.invoke();
            return;
        }

        ProtocolFetchCallback fetchCallback = new ProtocolFetchCallback(context, callback);
        IMixApiService mixApi = ServiceLocator.get(IMixApiService.class);
        // When the service is not registered, the method returns without running the callback or
        // showing anything.
        if (mixApi == null) return;
        mixApi.getUserProtocol(1, fetchCallback);
    }

    private static final class ProtocolFetchCallback implements ResultCallback<UserLogInfo> {
        private final Context context;
        private final Function0<Unit> callback;

        ProtocolFetchCallback(Context context, Function0<Unit> callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void onResult(UserLogInfo info, HttpErrorRsp httpErrorRsp) {
            boolean isNeedRefresh = true;
            // The result is dropped unless the context is an Activity that is neither finishing
            // nor destroyed. In that case the callback never runs.
            if (!(context instanceof Activity) || ((Activity)context).isFinishing() || ((Activity)context).isDestroyed()) {
                isNeedRefresh = false;
            }
            if (!isNeedRefresh) return;

            // A null info is handled like an empty protocol, so the callback runs without a
            // dialog.
            String protocol = info != null ? info.getProtocol() : null;
            if (protocol == null || protocol.length() == 0) {
                callback.invoke();
                return;
            }

            showShareProtocol(InviteProtocolHelper.instance, context, info.getProtocol(), callback);
        }

        @Override
        public void onSuccess(UserLogInfo info) {
            ResultCallback.super.onSuccess(info);
        }
    }

    /**
     * Static bridge that forwards to the instance method on the given helper.
     */
    public static final void showShareProtocol(InviteProtocolHelper helper,
                                          Context context,
                                          String content,
                                          Function0<Unit> callback) {
        helper.showProtocolDialog(context, content, callback);
    }

    public final void showProtocolDialog(Context context, String content, Function0<Unit> callback) {
        // The state of the Activity is checked again here because this public method can be called
        // directly, and a dialog needs a live window.
        if (!(context instanceof Activity) || ((Activity)context).isFinishing() || ((Activity)context).isDestroyed()) return;

        String finalKey = UserTagFormatter.INSTANCE.formatTag(R.string.db_had_agree_user_invite_protocol);
        // Turns literal backslash-n pairs in the server text into real line breaks. For example,
        // the characters a\nb become two lines, "a" and "b".
        String newContent = StringsKt.replace(content, "\\n", "\n", false);
        // One of the dialog's dimensions is 300 dp, converted to pixels for the screen density of
        // the current device.
        CommonDialogConfig config = new CommonDialogConfig(
                "",
                R.string.share_invite_protocol_dialog_title, newContent, 0, false,
                "",
                R.string.share_invite_protocol_dialog_neg, "", null,
                R.string.share_invite_protocol_dialog_pos, false, false, 0,
                0, DensityUtils.dpToPx(300), 12288, null // 12288: both buttons take the dialog's own colours
        );
        ProtocolDialogListener listener = new ProtocolDialogListener(finalKey, callback);
        CommonDialog dialog = new CommonDialog(context, config,listener, "shareInviteProtocol");
        dialog.show();
    }

    private static final class ProtocolDialogListener implements CommonDialog.DialogListener {
        private final String storageKey;
        private final Function0<Unit> callback;

        ProtocolDialogListener(String storageKey, Function0<Unit> callback) {
            this.storageKey = storageKey;
            this.callback = callback;
        }

        @Override
        public void onPositiveClick(Dialog dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            dialog.dismiss();
            // The flag is stored before the callback runs. If the callback calls
            // showProtocolIfNeeded again, it therefore skips the dialog.
            DataStorage.INSTANCE.put(storageKey, true);
            callback.invoke();
        }

        @Override
        public void onNegativeClick(Dialog dialog) {
            // Declining only closes the dialog. No flag is stored and the callback does not run.
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            dialog.dismiss();
        }
    }
}
