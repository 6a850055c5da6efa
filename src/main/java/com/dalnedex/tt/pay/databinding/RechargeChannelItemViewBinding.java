/*
 * Binds the recharge_channel_item_view layout to four typed child views. inflate adds the layout's
 * views to the given parent, then calls bind on that parent, so the parent itself becomes
 * rootView. bind can also be called alone on any view that already holds these children. It
 * returns a binding only when all four are found, and otherwise throws NullPointerException.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from.
 */
public final class RechargeChannelItemViewBinding implements ViewBinding {
  /**
   * After inflate this is the parent ViewGroup, not a separate view produced from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final YFImageView ivIcon;

  @NonNull
  public final YFTextView tvName;

  @NonNull
  public final YFTextView tvTag;

  public RechargeChannelItemViewBinding(@NonNull View rootView, @NonNull ImageView ivBg,
      @NonNull YFImageView ivIcon, @NonNull YFTextView tvName, @NonNull YFTextView tvTag) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", because the layout is attached to parent and parent
    // is then used as the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the new views to parent, so
    // bind(parent) can find them; the return value is not needed.
    inflater.inflate(R.layout.recharge_channel_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RechargeChannelItemViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failed ID; e.g. if
    // ivIcon is absent, id is R.id.ivIcon and the found ivBg is dropped.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      YFImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      YFTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      YFTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null.
      return new RechargeChannelItemViewBinding(rootView, ivBg, ivIcon, tvName, tvTag);
    }
    // Converts the int ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
