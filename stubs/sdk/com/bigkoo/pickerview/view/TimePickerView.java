/* Stand-in for the Android-PickerView fork (com.bigkoo.pickerview), which no registry here serves: a small working
 * replacement, a dialog of NumberPickers that hands the chosen option or date to its listener. */
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Year, month and day wheels within the builder's range, under a bar with cancel and submit buttons.
 * Submit hands the chosen day (at midnight) to the listener and closes the dialog.
 */
public class TimePickerView extends BasePickerView {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        // With no range set, this stub spans a hundred years either side of today, unlike the
        // library's picker, whose default range is the fixed years 1900 to 2100.
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearsFromNow(-100);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearsFromNow(100);
        Calendar chosen = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (chosen.before(start)) {
            chosen = (Calendar) start.clone();
        } else if (chosen.after(end)) {
            chosen = (Calendar) end.clone();
        }

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = textButton(android.R.string.cancel, options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        Button submit = textButton(android.R.string.ok, options.submitColor);
        bar.addView(cancel);
        bar.addView(new View(options.context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);

        LinearLayout wheels = new LinearLayout(options.context);
        year = newWheel();
        month = newWheel();
        day = newWheel();
        for (NumberPicker wheel : new NumberPicker[]{year, month, day}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> clampWheels());
        }
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(chosen.get(Calendar.YEAR));
        clampWheels();
        month.setValue(chosen.get(Calendar.MONTH) + 1);
        clampWheels();
        day.setValue(chosen.get(Calendar.DAY_OF_MONTH));

        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        submit.setOnClickListener(v -> {
            if (options.timeSelectListener != null) {
                Calendar selected = Calendar.getInstance();
                selected.clear();
                selected.set(year.getValue(), month.getValue() - 1, day.getValue());
                options.timeSelectListener.onTimeSelect(selected.getTime(), v);
            }
            dismiss();
        });
        initDialog(content);
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    private Button textButton(int text, int color) {
        Button button = new Button(options.context, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setTextColor(color);
        return button;
    }

    /** Narrows the month and day wheels to the range and to the length of the chosen month. */
    private void clampWheels() {
        int y = year.getValue();
        boolean firstYear = y == start.get(Calendar.YEAR);
        boolean lastYear = y == end.get(Calendar.YEAR);
        month.setMinValue(firstYear ? start.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(y, m - 1, 1);
        day.setMinValue(firstYear && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(lastYear && m == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
