/*
 * Listener for the free-call deduction reminder dialog: confirm only dismisses the dialog, and
 * cancel uses the interface's default handling.
 */
package com.dalnedex.tt.call.calling;

import android.app.Dialog;

import app.dialog2.CommonDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CallingViewModel$FreeCallDeductionCallback implements CommonDialog.DialogListener {

    @Override
    public void onNegativeClick(Dialog dialog) {
        CommonDialog.DialogListener.DefaultImpls.onNegativeClick(this, dialog);
    }

    @Override
    public void onPositiveClick(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
