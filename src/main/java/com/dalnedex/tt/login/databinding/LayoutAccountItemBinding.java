/*
 * Binds the layout_account_item views, which are inflated directly into a parent supplied by the
 * caller rather than under a root of their own. inflate adds the layout to parent and binds the
 * parent itself. bind finds each required child by id and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.dalnedex.tt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.login.R;

public final class LayoutAccountItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivDel;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final YFTextView tvPhone;

  @NonNull
  public final YFTextView tvVerifiedCode;

  public LayoutAccountItemBinding(@NonNull View rootView, @NonNull YFImageView ivDel,
      @NonNull LinearLayout llAccount, @NonNull YFTextView tvPhone,
      @NonNull YFTextView tvVerifiedCode) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.llAccount = llAccount;
    this.tvPhone = tvPhone;
    this.tvVerifiedCode = tvVerifiedCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the inflated content has nowhere else to go, so a null is
    // rejected up front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so parent becomes rootView and
    // getRoot returns it.
    inflater.inflate(R.layout.layout_account_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAccountItemBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its id.
    int id;
    // Checks run in the order ivDel, llAccount, tvPhone, tvVerifiedCode. For example, with tvPhone
    // absent, id ends as R.id.tvPhone and tvVerifiedCode is never looked up.
    missingId: {
      id = R.id.ivDel;
      YFImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      YFTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVerifiedCode;
      YFTextView tvVerifiedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedCode == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, matching the parent that inflate passes in.
      return new LayoutAccountItemBinding(rootView, ivDel, llAccount, tvPhone, tvVerifiedCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
