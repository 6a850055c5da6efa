/*
 * Shows a BaseDialog, then registers it with the BaseActivity behind the dialog's context when the
 * context is a known wrapper around one.
 */
package ui.status;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.dalnedex.framework.core.activity.BaseActivity;

import app.dialog.BaseDialog;


import kotlin.jvm.internal.Intrinsics;

public final class DialogAttacher {
    public static final void showDialog(BaseDialog baseDialog) {
        Intrinsics.checkNotNullParameter(baseDialog, "<this>");
        Context context = baseDialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // show() runs first and always runs, even when no activity is found to register the dialog
        // with.
        baseDialog.show();
        // ThemedContextWrapper is tested first, and this branch returns whatever its base is, so
        // the ContextThemeWrapper test is reached only for other contexts. Only one level of
        // wrapping is removed before the BaseActivity check.
        if (context instanceof androidx.appcompat.view.ContextThemeWrapper) {
            Context baseContext = ((androidx.appcompat.view.ContextThemeWrapper) context).getBaseContext();
            if (baseContext instanceof BaseActivity) {
                ((BaseActivity) baseContext).addDialog(baseDialog);
                return;
            }
            return;
        }
        if (context instanceof ContextThemeWrapper) {
            Context baseContext = ((ContextThemeWrapper) context).getBaseContext();
            if (baseContext instanceof BaseActivity) {
                ((BaseActivity) baseContext).addDialog(baseDialog);
            }
        }
    }
}
