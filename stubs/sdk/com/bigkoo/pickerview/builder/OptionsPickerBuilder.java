/* Stand-in for the Android-PickerView fork (com.bigkoo.pickerview), which no registry here serves: a small working
 * replacement, a dialog of NumberPickers that hands the chosen option or date to its listener. */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Builds an OptionsPickerView. setDialogGravity, setDialogSize, setDialogOffset and setDimAmount are the fork's own
 * setters: the dialog's gravity, its width and height, its x and y offset, and how much it dims what lies behind.
 */
public class OptionsPickerBuilder {
    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        options.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setDialogGravity(int gravity) {
        options.gravity = gravity;
        return this;
    }

    public OptionsPickerBuilder setDialogSize(int width, int height) {
        options.width = width;
        options.height = height;
        return this;
    }

    public OptionsPickerBuilder setDialogOffset(int x, int y) {
        options.x = x;
        options.y = y;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** The colour of the rows off the centre; a NumberPicker draws every row in one colour, the centre one. */
    public OptionsPickerBuilder setTextColorOut(int color) {
        return this;
    }

    /** The picker always shows as a dialog here. */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    /**
     * How much the dialog dims what lies behind it, as the app's WheelPicker names the value it passes (1.5 by
     * default); the stand-in's dialog keeps the platform's dim.
     */
    public OptionsPickerBuilder setDimAmount(float dimAmount) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
