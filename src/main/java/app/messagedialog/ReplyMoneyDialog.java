/*
 * Two-button prompt. One button closes the dialog and routes to the price-setting page; the other
 * only closes it. onCreate records the showing with ReplyDialogPolicy, sets the content and wires
 * both buttons. createConfigure fixes the width relative to the screen.
 */
package app.messagedialog;

import app.dialog.DialogConfig;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;
import com.dalnedex.tt.message.databinding.ReplayToMakeMoneyDialogBinding;

import app.router.FMRouter;

import app.reward.ReplyDialogPolicy;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class ReplyMoneyDialog extends YFVBBaseDialog {

    public final ReplayToMakeMoneyDialogBinding binding;

    public ReplyMoneyDialog(Context context) {
        super(context, "ReplyToMakeMoneyDialog");
        LayoutInflater inflater = getLayoutInflater();
        ReplayToMakeMoneyDialogBinding vb = ReplayToMakeMoneyDialogBinding.inflate(inflater, null, false);
        this.binding = vb;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded in onCreate, which Android runs when the dialog is first shown, so one instance
        // records it once even if shown again.
        ReplyDialogPolicy.INSTANCE.recordDialogShown();
        setContentView(this.binding.getRoot());
        // A tap outside the content closes the dialog as well.
        setCanceledOnTouchOutside(true);
        this.binding.tvButtonSetting.setOnClickListener(v -> onPriceSettingClick(this, v));
        this.binding.tvButtonReply.setOnClickListener(v -> onCancelClick(this, v));
    }

    @Override
    public DialogConfig createConfigure() {
        // screen width minus 80dp of margin; the height keeps its default
        int screenWidth = ScreenUtils.getScreenWidth();
        // For example, a 1080px-wide screen at density 3 gives an 80dp margin of 240px, so the
        // dialog is 840px wide.
        int margin = DensityUtils.dpToPx(80);
        int width = screenWidth - margin;
        ConstraintLayout root = this.binding.getRoot();
        return new DialogConfig(root, width, 0, 0.1f, 4, null);
    }

    public static final void onPriceSettingClick(ReplyMoneyDialog this$0, View it) {
        // The dialog is dismissed before navigating, so it is gone when the setting page opens.
        this$0.dismiss();
        FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/setting/priceSetting", null, 0, 6, null);
    }

    public static final void onCancelClick(ReplyMoneyDialog this$0, View it) {
        this$0.dismiss();
    }
}
