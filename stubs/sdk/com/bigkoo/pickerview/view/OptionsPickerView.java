/* Stand-in for the Android-PickerView fork (com.bigkoo.pickerview), which no registry here serves: a small working
 * replacement, a dialog of NumberPickers that hands the chosen option or date to its listener. */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of options. With a custom layout the wheel goes into its view with id "optionspicker" (or its
 * root), and the layout's own button calls returnData; otherwise an OK button under the wheel does.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private final View content;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = newWheel();
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
            int id = options.context.getResources().getIdentifier("optionspicker", "id", options.context.getPackageName());
            View holder = id == 0 ? null : content.findViewById(id);
            ((ViewGroup) (holder instanceof ViewGroup ? holder : content)).addView(wheel, matchWidth());
            if (options.customListener != null) {
                options.customListener.customLayout(content);
            }
        } else {
            LinearLayout column = new LinearLayout(options.context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(wheel, matchWidth());
            Button ok = new Button(options.context);
            ok.setText(android.R.string.ok);
            ok.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            column.addView(ok, matchWidth());
            content = column;
        }
        initDialog(content);
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shows these options, each by its toString, with the builder's selection (or the first) chosen. */
    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
        String[] labels = new String[Math.max(1, this.items.size())];
        labels[0] = "";
        for (int i = 0; i < this.items.size(); i++) {
            labels[i] = String.valueOf(this.items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(options.option1 >= 0 && options.option1 < labels.length ? options.option1 : 0);
    }

    /** Hands the chosen option to the listener (the other two wheels of the original are absent: 0). */
    public void returnData() {
        if (options.optionsSelectListener != null && !items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, content);
        }
    }
}
