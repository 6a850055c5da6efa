/*
 * Wraps a library options picker as a single-column wheel dialog that is built lazily on the first
 * non-empty show and reused afterwards. show() records the list and the initial selection, builds
 * the picker if needed, loads the list, sets the window animation and displays it. The picker's
 * custom layout has an OK button that calls returnData and then dismiss. The picker's select
 * callback updates selectedIndex and selected from the latest list and forwards any non-null item
 * to the listener. Gravity, colours, dim amount and the starting selectedIndex go to the builder
 * only when the picker is first built.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.R;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.display.DensityUtils;

public final class WheelPicker<T> {
    public final float dimAmount;
    public int gravity;
    /**
     * Stays null until the first show() with a non-empty list; dismiss and the OK handler both
     * allow for that.
     */
    public OptionsPickerView<T> dialog;

    /**
     * Set by show() from selectedIndex and later by the picker's select callback.
     */
    public T selected;
    public WheelPicker.SelectionListener<T> listener;

    public String title;

    public int textColor;
    public int itemColor;
    public int selectedIndex;
    /**
     * Pixel minimum height applied to the options container in the custom layout.
     */
    public int minHeight;

    /**
     * The list from the latest show(); the select callback indexes into it, so it must be the list
     * the wheel is showing.
     */
    private List<? extends T> currentData;

    /**
     * Runs as the picker library's custom-layout callback on the inflated wheel_picker_dialog
     * view.
     */
    private static <T> void bindView(final WheelPicker<T> picker, View v) {
        ((LinearLayout) v.findViewById(R.id.optionspicker)).setMinimumHeight(picker.minHeight);
        v.findViewById(R.id.tvBtnOK).setOnClickListener((View view) -> {
            onConfirmClick(picker, view);
        });
    }

    /**
     * Each call is null-checked on its own, and returnData() always runs before dismiss().
     */
    private static <T> void onConfirmClick(WheelPicker<T> picker, View view) {
        if (picker.dialog != null) {
            picker.dialog.returnData();
        }
        if (picker.dialog != null) {
            picker.dialog.dismiss();
        }
    }

    /**
     * Does nothing before the first picker has been built.
     */
    public final void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Nullable
    public final WheelPicker.SelectionListener<T> getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable WheelPicker.SelectionListener<T> listener) {
        this.listener = listener;
    }

    public final void show(@NotNull Context context, @NotNull final List<? extends T> dataList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");

        // An empty list returns before any field changes, so no picker is built or shown for it.
        if (dataList.isEmpty()) return;
        this.currentData = dataList;
        int selectedIdx = this.selectedIndex;
        // An out-of-range selectedIndex falls back to the first item but is not itself reset. For
        // example, index 5 with three items selects item 0, and 5 is still passed to setSelectOptions().
        this.selected = (selectedIdx >= 0 && selectedIdx <= CollectionsKt.getLastIndex(dataList)) ? dataList.get(selectedIdx) : dataList.get(0);

        // Built only once, so later calls skip the builder and reuse its settings.
        if (this.dialog == null) {
            dialog = (new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(final int options1, final int options2, final int options3, final View v) {
                            // Only the first column is used; options2 and options3 are ignored
                            // because a single list is set.
                            WheelPicker.this.selectedIndex = options1;
                            WheelPicker.this.selected = WheelPicker.this.currentData.get(options1);
                            T t = selected;
                            // Null items are not reported, so the listener receives only non-null
                            // items together with their index.
                            if (t != null) {
                                SelectionListener<T> listener = WheelPicker.this.getListener();
                                if (listener != null) {
                                    listener.onSelected(t, selectedIndex);
                                }
                            }
                        }
            })).setSelectOptions(selectedIndex).setLayoutRes(R.layout.wheel_picker_dialog, (v) -> {
                bindView(this, v);
            }).setDialogGravity(gravity).setTextColorCenter(textColor).setTextColorOut(itemColor).isDialog(true).setOutSideCancelable(false).setDialogSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setDialogOffset(0, 0).setDimAmount(dimAmount).build();
        }

        OptionsPickerView<T> dialog = this.dialog;
        if (dialog != null) {
            // The list is reloaded on every call, so a reused picker shows the new data.
            dialog.setPicker((List<T>) dataList);
        }

        com.bigkoo.pickerview.view.BasePickerView basePicker = this.dialog;
        if (basePicker != null) {
            // The animation is applied to the picker's own dialog window on every show; if any
            // link in the chain is null, the step is skipped.
            Dialog pickerDialog = basePicker.getDialog();
            if (pickerDialog != null) {
                Window window = pickerDialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.WheelDialogAnim);
                }
            }
        }

        basePicker = this.dialog;
        if (basePicker != null) {
            basePicker.show();
        }

    }

    public WheelPicker(@NotNull String title, int gravity, int textColor, int itemColor, int selectedIndex, int minHeight, float dimAmount) {
        Intrinsics.checkNotNullParameter(title, "title");

        this.dimAmount = dimAmount;
        this.title = title;
        this.textColor = textColor;
        this.itemColor = itemColor;
        this.gravity = gravity;
        this.selectedIndex = selectedIndex;
        this.minHeight = minHeight;
    }

    // Applies the default values for the arguments flagged in the bit mask.
    public WheelPicker(String title, int gravity, int textColor, int itemColor, int selectedIndex, int minHeight, float dimAmount, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 18 (2 | 16) replaces gravity with 17 and selectedIndex with 0 and
        // keeps the other passed values. Bit 1 is not tested, so title is always used as passed.
        this(title,
                (defaultsMask & 2) != 0 ? 17 : gravity,
                (defaultsMask & 4) != 0 ? -13421773 : textColor,
                (defaultsMask & 8) != 0 ? -6710887 : itemColor,
                (defaultsMask & 16) != 0 ? 0 : selectedIndex,
                (defaultsMask & 32) != 0 ? DensityUtils.dpToPx(150) : minHeight,
                (defaultsMask & 64) != 0 ? 1.5F : dimAmount);
    }

    public interface SelectionListener<T> {
        /**
         * The select callback in this class calls it only with a non-null item.
         */
        void onSelected(@Nullable T selected, int selectedIndex);
    }
}
