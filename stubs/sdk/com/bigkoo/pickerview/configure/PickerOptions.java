/* Stand-in for the Android-PickerView fork (com.bigkoo.pickerview), which no registry here serves: a small working
 * replacement, a dialog of NumberPickers that hands the chosen option or date to its listener. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What a builder collects for its picker. */
public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int gravity = Gravity.BOTTOM;
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int x;
    public int y;
    public boolean outSideCancelable = true;
    public int textColorCenter = 0xFF2A2A2A;
    public int option1;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
