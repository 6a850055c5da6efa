/*
 * Shows a notice dialog with the given message and one button that closes it. The message is
 * stored when the dialog is built and written into the view in onCreate. The width is the screen
 * width minus 80dp, which leaves a margin on the screen's sides. The button, the back key and a
 * tap outside the window all close the dialog.
 */
package app.call.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;
import com.dalnedex.tt.call.databinding.RalteDorPairInstructionsDialogBinding;

import app.dialog.DialogConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class RalteDorPairNoticeDialog extends YFVBBaseDialog {
    public final String message;
    public final RalteDorPairInstructionsDialogBinding binding;

    public RalteDorPairNoticeDialog(Context context, String msg) {
        super(context, "RalteDorPairNoticeDialog");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.message = msg;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        RalteDorPairInstructionsDialogBinding instructionsDialogBinding = RalteDorPairInstructionsDialogBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(instructionsDialogBinding, "viewBindingInflate(FastC\u2026nsDialogBinding::inflate)");
        this.binding = instructionsDialogBinding;
    }

    @Override
    public DialogConfig createConfigure() {
        Intrinsics.checkNotNullExpressionValue(this.binding.getRoot(), "vb.root");
        // For example, on a 1080px-wide screen where 80dp is 240px, the dialog is 840px wide.
        return new DialogConfig(this.binding.getRoot(), ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(80), 0, 0.0f, 12, (DefaultConstructorMarker) null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The text comes from the final field, so a dialog always shows the message it was built
        // with.
        this.binding.tvMessage.setText(this.message);
        this.binding.tvButton.setOnClickListener(view -> this.dismiss());
    }
}
