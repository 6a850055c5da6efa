/* Stand-in for the Android-PickerView fork (com.bigkoo.pickerview), which no registry here serves: a small working
 * replacement, a dialog of NumberPickers that hands the chosen option or date to its listener. */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Builds a TimePickerView (year, month, day). setDialogGravity is the fork's own dialog-gravity setter. */
public class TimePickerBuilder {
    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setDialogGravity(int gravity) {
        options.gravity = gravity;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        options.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** The colour of the rows off the centre; a NumberPicker draws every row in one colour, the centre one. */
    public TimePickerBuilder setTextColorOut(int color) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
