/*
 * Handles the two buttons of the balance warning dialog that CallingViewModel.showCallBalanceWarn
 * shows. Either button closes the dialog, and confirm then opens the coin purchase flow for the
 * current call.
 */
package com.dalnedex.tt.call.calling;

import android.app.Activity;
import android.app.Dialog;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.pay.api.IPayApiService;

import app.dialog2.CommonDialog;
import service.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;

public final class CallingViewModel$BalanceWarnDialogCallback implements CommonDialog.DialogListener {

    public final Activity activity;
    public final String from;
    public final CallingViewModel viewModel;

    public CallingViewModel$BalanceWarnDialogCallback(Activity activity, String from, CallingViewModel viewModel) {
        this.activity = activity;
        this.from = from;
        this.viewModel = viewModel;
    }

    @Override
    public void onNegativeClick(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        // If no pay service is registered, nothing more happens. The room id is read from the view
        // model when the button is clicked, and it is null if start was given no CallParam.
        IPayApiService payService = ServiceLocator.get(IPayApiService.class);
        if (payService != null) {
            CallParam callParam = viewModel.callParam;
            payService.showCoinsPurchaseDialog(activity, from, viewModel.sessionId, callParam != null ? callParam.getRoomIdOrCname() : null);
        }
    }
}
