/*
 * Shows a menu dialog with a switch row and an instructions row, and reports taps to a
 * MenuListener instead of acting on them itself. A tap on the switch row only asks the listener
 * for the opposite of switchState; the icon and field change only when the caller then calls
 * setSwitchState. showWithSwitchState shows the dialog first and then applies the state. A tap on
 * the instructions row calls onConfirm and then closes the dialog, and a tap on the root view or
 * outside the window also closes it.
 */
package app.call.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.databinding.RalteDorPairMenuDialogBinding;

import app.dialog.DialogConfig;

import kotlin.jvm.internal.Intrinsics;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class RalteDorPairMenuDialog extends YFVBBaseDialog {
    public final MenuListener listener;
    // 1 means the switch is on.
    public int switchState;
    public final RalteDorPairMenuDialogBinding binding;

    public RalteDorPairMenuDialog(Context context, MenuListener menuListener) {
        super(context, "RalteDorPairMenuDialog");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menuListener, "mListener");
        this.listener = menuListener;
        this.switchState = 1;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        RalteDorPairMenuDialogBinding ralteDorPairMenuDialogBinding = RalteDorPairMenuDialogBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(ralteDorPairMenuDialogBinding, "viewBindingInflate(FastC\u2026nuDialogBinding::inflate)");
        this.binding = ralteDorPairMenuDialogBinding;
    }

    @Override
    public DialogConfig createConfigure() {
        Intrinsics.checkNotNullExpressionValue(this.binding.getRoot(), "vb.root");
        return new DialogConfig(this.binding.getRoot(), DensityUtils.dpToPx(170), ScreenUtils.getScreenHeight(), 0.1f);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // MATCH_PARENT for both sides, so the window covers the screen and a tap on rootSelf
            // outside the menu can dismiss it.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        setCanceledOnTouchOutside(true);
        final RalteDorPairMenuDialogBinding ralteDorPairMenuDialogBinding = this.binding;
        ralteDorPairMenuDialogBinding.layoutRalteDorPairStatus.setOnClickListener(view -> {
            // switchState is not changed here, so if the listener does not call setSwitchState,
            // repeated taps keep sending the same value. For example, with state 1 every tap sends
            // false.
            if (this.switchState == 1) {
                this.listener.onSwitchChanged(this, false);
            } else {
                this.listener.onSwitchChanged(this, true);
            }
        });
        ralteDorPairMenuDialogBinding.tvItemViewInstructions.setOnClickListener(view -> {
            // onConfirm runs while the dialog is still showing; dismiss comes after it returns.
            this.listener.onConfirm(this);
            this.dismiss();
        });
        // rootSelf fills the window, so a tap anywhere on it that no child view handles closes the
        // menu.
        ralteDorPairMenuDialogBinding.rootSelf.setOnClickListener(view -> this.dismiss());
    }

    /**
     * Any value other than 1, such as 0 or 2, is stored as given but shows the off icon.
     */
    public final void setSwitchState(int state) {
        this.switchState = state;
        if (state == 1) {
            this.binding.ivRalteDorPairStatusSwitch.setImageResource(R.drawable.app_icon_switch_on);
        } else {
            this.binding.ivRalteDorPairStatusSwitch.setImageResource(R.drawable.app_icon_switch_off);
        }
    }

    /**
     * show() runs before the state is applied, so on the first call onCreate has already made the
     * binding root the content view when the icon is set.
     */
    public final void showWithSwitchState(int state) {
        show();
        setSwitchState(state);
    }

    /**
     * onSwitchChanged receives the value the user asked for, not the current one. The receiver
     * decides whether to accept it through setSwitchState.
     */
    public interface MenuListener {
        void onConfirm(RalteDorPairMenuDialog dialog);

        void onSwitchChanged(RalteDorPairMenuDialog dialog, boolean enabled);
    }
}
