/*
 * Handles the two buttons of the auth dialog that AuthUtil.showAuthDialog builds. Each click goes
 * first to the optional AuthDialogCallback, and a true result consumes it, so the listener does
 * nothing more. Otherwise a negative click dismisses the dialog. A positive click may dismiss it
 * and then navigates through FMRouter: to jumpUrl when it is not blank, or else to a settings
 * route picked by authCode.
 */
package auth;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog2.CommonDialog;
import app.router.FMRouter;
import app.text2.StringExtKt;

public final class AuthDialogListener implements CommonDialog.DialogListener {
    @Nullable private final AuthUtil.AuthDialogCallback callback;
    /**
     * When false, an unconsumed positive click still navigates but leaves the dialog open.
     */
    private final boolean dismissOnPositive;
    private final String jumpUrl;
    private final int authCode;

    public AuthDialogListener(AuthUtil.AuthDialogCallback callback, boolean dismissOnPositive, String jumpUrlCopy, int authCodeCopy) {
        this.callback = callback;
        this.dismissOnPositive = dismissOnPositive;
        this.jumpUrl = jumpUrlCopy;
        this.authCode = authCodeCopy;
    }

    @Override
    public void onNegativeClick(@NonNull Dialog dialog) {
        boolean result;
        if (callback != null) {
            result = callback.onNegativeClick(dialog);
        } else {
            result = false;
        }
        // A consumed cancel leaves the dialog showing. With no callback, result is false and the
        // dialog is dismissed.
        if (result) return;

        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(@NonNull Dialog dialog) {
        boolean result;
        if (callback != null) {
            result = callback.onPositiveClick(dialog);
        } else {
            result = false;
        }
        if (result) return;

        if (dismissOnPositive) {
            dialog.dismiss();
        }

        // An explicit jumpUrl wins over authCode. For example, jumpUrl "/x" with code 10005 routes
        // to "/x", not to the phone-auth page.
        if (StringExtKt.isNotBlankText(jumpUrl)) {
            FMRouter.routeByUrlWithDefaults(FMRouter.instance, jumpUrl, null, 0, 6, null);
        } else {
            // The cases use the same values as AuthUtil's constants. A code without a case gives
            // the click no navigation at all.
            switch (authCode) {
                case 10005:
                    FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/setting/phoneAuth", null, 0, 6, null);
                    break;
                case 10006:
                    FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/setting/idAuth?id_only=1", null, 0, 6, null);
                    break;
                case 10007:
                    FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/setting/idAuth", null, 0, 6, null);
                    break;
                case 10008:
                    FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/setting/avatarAuth", null, 0, 6, null);
                    break;
                case 10009:
                    FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/setting/authCenter", null, 0, 6, null);
                    break;
                case 10010:
                    FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/setting/authCenter?id_only=1", null, 0, 6, null);
                    break;
            }
        }
    }
}
