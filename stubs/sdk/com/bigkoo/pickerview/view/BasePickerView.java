/* Stand-in for the Android-PickerView fork (com.bigkoo.pickerview), which no registry here serves: a small working
 * replacement, a dialog of NumberPickers that hands the chosen option or date to its listener. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

/** A picker shown in a dialog; the dialog exists from build() on, placed and sized as the builder says. */
public abstract class BasePickerView {
    protected final PickerOptions options;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    /** Builds the dialog around the picker's content; called by the subclass once its content exists. */
    protected void initDialog(View content) {
        content.setBackgroundColor(Color.WHITE);
        dialog = new Dialog(options.context);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(options.gravity);
            window.setLayout(options.width, options.height);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = options.x;
            params.y = options.y;
            window.setAttributes(params);
        }
    }

    protected NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(options.textColorCenter);
        }
        return wheel;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
