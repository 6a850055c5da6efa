/*
 * Binds the recharge_channel_view layout to two PayChannelItemLayout children and one YFTextView.
 * inflate attaches the layout's views to the supplied parent and then binds that parent, so the
 * parent serves as rootView. bind resolves the three children in constructor order and returns a
 * complete binding, or throws NullPointerException naming the first ID it cannot find. The class
 * only holds references and changes no view state.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.coinspurchase.widget.PayChannelItemLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * The fields are final, so calling bind again after the children are replaced gives a new instance
 * rather than updating this one.
 */
public final class RechargeChannelViewBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, because the inflated views are added to it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final PayChannelItemLayout layoutPayChannel0;

  @NonNull
  public final PayChannelItemLayout layoutPayChannel1;

  @NonNull
  public final YFTextView tvNoPayChannel;

  /**
   * Assigns the arguments directly; nothing here rejects null, so bind is the path that ensures
   * every view exists.
   */
  public RechargeChannelViewBinding(@NonNull View rootView,
      @NonNull PayChannelItemLayout layoutPayChannel0,
      @NonNull PayChannelItemLayout layoutPayChannel1, @NonNull YFTextView tvNoPayChannel) {
    this.rootView = rootView;
    this.layoutPayChannel0 = layoutPayChannel0;
    this.layoutPayChannel1 = layoutPayChannel1;
    this.tvNoPayChannel = tvNoPayChannel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent", because the layout is attached to it and it
    // becomes the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the next step binds parent rather than the
    // ignored return value.
    inflater.inflate(R.layout.recharge_channel_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RechargeChannelViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its ID, so breaking out leaves id set to the missing one; e.g.
    // absent layoutPayChannel1 means id is R.id.layoutPayChannel1.
    missingId: {
      id = R.id.layoutPayChannel0;
      PayChannelItemLayout layoutPayChannel0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayChannel0 == null) {
        break missingId;
      }

      id = R.id.layoutPayChannel1;
      PayChannelItemLayout layoutPayChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayChannel1 == null) {
        break missingId;
      }

      id = R.id.tvNoPayChannel;
      YFTextView tvNoPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayChannel == null) {
        break missingId;
      }

      // Both channel arguments share a type, so swapping them would still compile; the order must
      // match the constructor.
      return new RechargeChannelViewBinding(rootView, layoutPayChannel0, layoutPayChannel1,
          tvNoPayChannel);
    }
    // Resolves the int ID to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
