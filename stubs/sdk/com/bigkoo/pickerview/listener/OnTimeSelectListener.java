/* Stand-in for the Android-PickerView fork (com.bigkoo.pickerview), which no registry here serves: a small working
 * replacement, a dialog of NumberPickers that hands the chosen option or date to its listener. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
