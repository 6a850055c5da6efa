/*
 * Shows a list of DordaNorType items in the binding's RecyclerView mRv, with a vertical divider
 * between rows. Each of the three constructors inflates the binding, attaches an empty adapter,
 * routes clicks to onItemClick and sets currType to -1. setNewData puts a leading entry with type
 * -1 in front of the given list, loads it, and reapplies currType through setCurrType. setCurrType
 * finds the first item with that type code and marks it selected, so with the initial -1 the
 * leading entry is selected after the first load. A click marks the clicked item selected, passes
 * the whole item to the optional listener, then stores its type code in currType.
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
import com.dalnedex.tt.pay.databinding.DordaNorTypeDialogBinding;

import velteria.DordaNorType;
import velteria.DordaNorTypeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Vertical list of DordaNorType entries. currType holds the type code of the selected entry, and -1
 * stands for the leading entry that setNewData inserts.
 */
public final class DordaNorTypeLayout extends ConstraintLayout {
    public static final Companion Companion = new Companion(null);


    public DordaNorTypeAdapter adapter;

    public DordaNorTypeDialogBinding vb;
    public DordaNorTypeListener dordaNorTypeListener;
    public int currType;

    /**
     * Static, with the layout passed in explicitly. The constructors' lambdas forward to it with
     * this.
     */
    public static final void onItemClick(
            DordaNorTypeLayout layout,
            BaseQuickAdapter clickedAdapter,
            View view,
            int position) {
        DordaNorTypeAdapter typeAdapter = layout.adapter;
        if(typeAdapter != null) {
            // A position with no item yields null, and the click then changes nothing.
            DordaNorType type = typeAdapter.getItemOrNull(position);
            if(type != null) {
                DordaNorTypeAdapter selectedAdapter = layout.adapter;
                if(selectedAdapter != null) {
                    // Selection is set by item object here, while setCurrType selects by matching
                    // the type code.
                    selectedAdapter.setSelectedItem(type);
                }

                DordaNorTypeListener listener = layout.dordaNorTypeListener;
                if(listener != null) {
                    // The listener runs before currType changes, so it still sees the previous
                    // code during the callback.
                    listener.onTypeSelected(type);
                }

                layout.currType = type.getType();
            }
        }
    }

    public DordaNorTypeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        this.vb = DordaNorTypeDialogBinding.inflate(inflater, this);
        // -1 matches the code of the leading entry that setNewData adds, so that entry is the
        // default selection.
        this.currType = -1;
        DordaNorTypeAdapter typeAdapter = new DordaNorTypeAdapter();
        this.adapter = typeAdapter;
        this.vb.mRv.setAdapter(typeAdapter);
        typeAdapter = this.adapter;
        if(typeAdapter != null) {
            typeAdapter.setOnItemClickListener(
                    (clickedAdapter, view, position) -> onItemClick(this, clickedAdapter, view, position)
            );
        }

        // Orientation 1 is DividerItemDecoration.VERTICAL. checkNotNull below throws if the
        // divider drawable cannot be loaded.
        DividerItemDecoration divider = new DividerItemDecoration(this.getContext(), 1);
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.shape_cash_log_type_menu_divider);
        Intrinsics.checkNotNull(drawable);
        divider.setDrawable(drawable);
        this.vb.mRv.addItemDecoration(divider);
    }

    /**
     * Repeats the three-argument constructor's setup; any change to the setup must be made in all
     * three constructors.
     */
    public DordaNorTypeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        this.vb = DordaNorTypeDialogBinding.inflate(inflater, this);
        this.currType = -1;
        DordaNorTypeAdapter typeAdapter = new DordaNorTypeAdapter();
        this.adapter = typeAdapter;
        this.vb.mRv.setAdapter(typeAdapter);
        typeAdapter = this.adapter;
        if(typeAdapter != null) {
            typeAdapter.setOnItemClickListener(
                    (clickedAdapter, view, position) -> onItemClick(this, clickedAdapter, view, position)
            );
        }

        DividerItemDecoration divider = new DividerItemDecoration(this.getContext(), 1);
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.shape_cash_log_type_menu_divider);
        Intrinsics.checkNotNull(drawable);
        divider.setDrawable(drawable);
        this.vb.mRv.addItemDecoration(divider);
    }

    /**
     * Same setup again for code-only creation with just a Context.
     */
    public DordaNorTypeLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        this.vb = DordaNorTypeDialogBinding.inflate(inflater, this);
        this.currType = -1;
        DordaNorTypeAdapter typeAdapter = new DordaNorTypeAdapter();
        this.adapter = typeAdapter;
        this.vb.mRv.setAdapter(typeAdapter);
        typeAdapter = this.adapter;
        if(typeAdapter != null) {
            typeAdapter.setOnItemClickListener(
                    (clickedAdapter, view, position) -> onItemClick(this, clickedAdapter, view, position)
            );
        }

        DividerItemDecoration divider = new DividerItemDecoration(this.getContext(), 1);
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.shape_cash_log_type_menu_divider);
        Intrinsics.checkNotNull(drawable);
        divider.setDrawable(drawable);
        this.vb.mRv.addItemDecoration(divider);
    }

    public final DordaNorTypeDialogBinding getVb() {
        return this.vb;
    }

    public final void setDordaNorTypeListener(DordaNorTypeListener dordaNorTypeListener) {
        this.dordaNorTypeListener = dordaNorTypeListener;
    }

    /**
     * currType is stored even when no item matches. The search is linear and stops at the first
     * item with an equal type code. For example, with codes [-1, 3, 5] and type 5, the third item
     * is selected. With type 7, nothing matches and the adapter keeps its previous selection.
     */
    public final void setCurrType(int type) {
        this.currType = type;
        DordaNorTypeAdapter typeAdapter = this.adapter;
        if(typeAdapter != null) {
            Iterable data = typeAdapter.getData();
            if(data != null) {
                Iterator iterator = data.iterator();

                while(true) {
                    if(!iterator.hasNext()) {
                        break;
                    }

                    Object item = iterator.next();
                    // Each element is cast to DordaNorType, so the adapter's data must hold only
                    // that type.
                    if(((DordaNorType)item).getType() == type) {
                        typeAdapter = this.adapter;
                        if(typeAdapter == null) {
                            break;
                        }

                        typeAdapter.setSelectedItem((DordaNorType)item);
                        break;
                    }
                }
            }
        }

    }

    public final void setNewData(List<DordaNorType> list) {
        // Inserts into the caller's list, so the list must be mutable. Passing the same list
        // object again adds another -1 entry, and setCurrType(-1) then selects the first of them.
        list.add(0, new DordaNorType(-1, "全部"));
        DordaNorTypeAdapter typeAdapter = this.adapter;
        if(typeAdapter != null) {
            typeAdapter.setList(list);
        }

        // Reapplies the stored code after the list is replaced, so an earlier choice stays
        // selected when an item with that code is still present.
        this.setCurrType(this.currType);
    }

    public final void setVb(DordaNorTypeDialogBinding vb) {
        this.vb = vb;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public interface DordaNorTypeListener {
        void onTypeSelected(DordaNorType type);
    }
}
