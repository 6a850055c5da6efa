/*
 * Binds one points goods item whose root is a LinearLayout. inflate builds the item detached,
 * attaches it only when asked, and passes the root to bind. bind looks up an icon and two text
 * views beneath the root, and it also exposes the root a second time as root. The first required
 * view that is missing ends binding with a NullPointerException naming its id.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 积分商品 item
 */
public final class PointsGoodsAdapterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final YFImageView ivIcon;

    /**
     * Same object as rootView; it is filled by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final YFTextView tvFee;

    @NonNull
    public final YFTextView tvPoints;

    public PointsGoodsAdapterBinding(@NonNull LinearLayout rootView, @NonNull YFImageView ivIcon,
            @NonNull LinearLayout root, @NonNull YFTextView tvFee, @NonNull YFTextView tvPoints) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.root = root;
        this.tvFee = tvFee;
        this.tvPoints = tvPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets parent provide layout params without adding the item, so
        // attaching stays the caller's choice.
        View root = inflater.inflate(R.layout.points_goods_adapter, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsGoodsAdapterBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Lookups run ivIcon, tvFee, then tvPoints; for example, if ivIcon is found and tvFee is
        // not, id still holds tvFee when the block breaks, and that is the name reported.
        missingId: {
            id = R.id.ivIcon;
            YFImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // findChildViewById only searches below rootView, so the root is taken by a cast; a
            // non-LinearLayout root throws ClassCastException here, after ivIcon has been found.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tvFee;
            YFTextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tvPoints;
            YFTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            // rootView and root receive the same LinearLayout.
            return new PointsGoodsAdapterBinding((LinearLayout) rootView, ivIcon, root, tvFee,
                    tvPoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
