/*
 * Shows a fixed list of integer options in the binding's RecyclerView mRv, with a vertical divider
 * between rows. All three constructors do the same setup: inflate the binding into this layout,
 * attach a new adapter, route item clicks to onItemClick, and load the values 0 to 3. A click
 * looks up the item at the clicked position, marks that value as selected in the adapter, tells
 * the optional listener, and stores the value in currType. setNewData replaces the list and keeps
 * currType as it was.
 */
package com.dalnedex.tt.pay.dordanor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.databinding.DordaNorDateDialogBinding;

import velteria.DordaNorDateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Vertical list of integer date options shown through a DordaNorDateAdapter. currType keeps the
 * last picked value.
 */
public final class DordaNorDateLayout extends ConstraintLayout {
    public static final Companion Companion = new Companion(null);


    /**
     * Assigned in every constructor and never cleared in this class. The null checks around its
     * uses therefore pass unless outside code sets the public field to null.
     */
    public velteria.DordaNorDateAdapter adapter;

    public DordaNorDateDialogBinding vb;
    public DordaNorDateListener dordaNorDateListener;
    /**
     * Not set by any constructor, so it starts at the int default 0, which is the first of the
     * default options.
     */
    public int currType;

    /**
     * Static, with the layout passed in explicitly. The constructors' lambdas forward to it with
     * this, so one body serves all three.
     */
    public static final void onItemClick(
            DordaNorDateLayout layout,
            BaseQuickAdapter clickedAdapter,
            View view,
            int position) {
        DordaNorDateAdapter dateAdapter = layout.adapter;
        if(dateAdapter != null) {
            // A position with no item yields null, and the click is then ignored, leaving
            // selection, listener and currType untouched.
            Integer date = dateAdapter.getItemOrNull(position);
            if(date != null) {
                int dateValue = date.intValue();
                DordaNorDateAdapter selectedAdapter = layout.adapter;
                if(selectedAdapter != null) {
                    // The item's value, not its position, is passed as the selected index. With
                    // the default list 0 to 3 the two coincide; for example, a click at position 2
                    // selects index 2.
                    selectedAdapter.setSelectedIndex(dateValue);
                }

                DordaNorDateListener listener = layout.dordaNorDateListener;
                if(listener != null) {
                    // The listener runs before currType is updated, so during the callback
                    // currType still holds the previous value.
                    listener.onDateSelected(dateValue);
                }

                layout.currType = dateValue;
            }
        }
    }

    public DordaNorDateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Passing this as the parent inflates the dialog layout directly into this
        // ConstraintLayout.
        this.vb = DordaNorDateDialogBinding.inflate(inflater, this);
        DordaNorDateAdapter dateAdapter = new DordaNorDateAdapter();
        this.adapter = dateAdapter;
        this.vb.mRv.setAdapter(dateAdapter);
        dateAdapter = this.adapter;
        if(dateAdapter != null) {
            dateAdapter.setOnItemClickListener(
                    (clickedAdapter, view, position) -> onItemClick(this, clickedAdapter, view, position)
            );
        }

        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked
        // rows.
        DividerItemDecoration divider = new DividerItemDecoration(this.getContext(), 1);
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.shape_cash_log_type_menu_divider);
        // Throws if the divider drawable cannot be loaded, so construction fails rather than
        // drawing no divider.
        Intrinsics.checkNotNull(drawable);
        divider.setDrawable(drawable);
        this.vb.mRv.addItemDecoration(divider);
        // These four values are the options shown until setNewData supplies another list.
        List<Integer> dates = new ArrayList<>();
        dates.add(Integer.valueOf(0));
        dates.add(Integer.valueOf(1));
        dates.add(Integer.valueOf(2));
        dates.add(Integer.valueOf(3));
        dateAdapter = this.adapter;
        if(dateAdapter != null) {
            dateAdapter.setList(dates);
        }

    }

    /**
     * Repeats the three-argument constructor's setup step for step; any change to the setup must
     * be made in all three constructors.
     */
    public DordaNorDateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        this.vb = DordaNorDateDialogBinding.inflate(inflater, this);
        DordaNorDateAdapter dateAdapter = new DordaNorDateAdapter();
        this.adapter = dateAdapter;
        this.vb.mRv.setAdapter(dateAdapter);
        dateAdapter = this.adapter;
        if(dateAdapter != null) {
            dateAdapter.setOnItemClickListener(
                    (clickedAdapter, view, position) -> onItemClick(this, clickedAdapter, view, position)
            );
        }

        DividerItemDecoration divider = new DividerItemDecoration(this.getContext(), 1);
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.shape_cash_log_type_menu_divider);
        Intrinsics.checkNotNull(drawable);
        divider.setDrawable(drawable);
        this.vb.mRv.addItemDecoration(divider);
        List<Integer> dates = new ArrayList<>();
        dates.add(Integer.valueOf(0));
        dates.add(Integer.valueOf(1));
        dates.add(Integer.valueOf(2));
        dates.add(Integer.valueOf(3));
        dateAdapter = this.adapter;
        if(dateAdapter != null) {
            dateAdapter.setList(dates);
        }

    }

    /**
     * Same setup again for code-only creation with just a Context.
     */
    public DordaNorDateLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        this.vb = DordaNorDateDialogBinding.inflate(inflater, this);
        DordaNorDateAdapter dateAdapter = new DordaNorDateAdapter();
        this.adapter = dateAdapter;
        this.vb.mRv.setAdapter(dateAdapter);
        dateAdapter = this.adapter;
        if(dateAdapter != null) {
            dateAdapter.setOnItemClickListener(
                    (clickedAdapter, view, position) -> onItemClick(this, clickedAdapter, view, position)
            );
        }

        DividerItemDecoration divider = new DividerItemDecoration(this.getContext(), 1);
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.shape_cash_log_type_menu_divider);
        Intrinsics.checkNotNull(drawable);
        divider.setDrawable(drawable);
        this.vb.mRv.addItemDecoration(divider);
        List<Integer> dates = new ArrayList<>();
        dates.add(Integer.valueOf(0));
        dates.add(Integer.valueOf(1));
        dates.add(Integer.valueOf(2));
        dates.add(Integer.valueOf(3));
        dateAdapter = this.adapter;
        if(dateAdapter != null) {
            dateAdapter.setList(dates);
        }

    }

    public final DordaNorDateDialogBinding getVb() {
        return this.vb;
    }

    public final void setDordaNorDateListener(DordaNorDateListener dordaNorDateListener) {
        this.dordaNorDateListener = dordaNorDateListener;
    }

    /**
     * Only stores the value; in this class it does not change which row the adapter shows as
     * selected.
     */
    public final void setCurrType(int type) {
        this.currType = type;
    }

    /**
     * The list is handed to the adapter as is. currType is then written back unchanged, which
     * leaves the adapter's selected index as it was.
     */
    public final void setNewData(List<Integer> list) {
        DordaNorDateAdapter dateAdapter = this.adapter;
        if(dateAdapter != null) {
            dateAdapter.setList(list);
        }

        this.setCurrType(this.currType);
    }

    public final void setVb(DordaNorDateDialogBinding vb) {
        this.vb = vb;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public interface DordaNorDateListener {
        void onDateSelected(int date);
    }
}
