/*
 * Holds typed references to the four views of the greeting-setting bottom panel, found by id under
 * one root view. inflate adds the layout's views straight into a caller-supplied parent and then
 * binds that parent, so the parent becomes the root. bind can also wrap any existing view that
 * already contains the four ids, and it throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import java.util.Objects;

public final class SayhiSettingBottomViewBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent passed in, not a view built from the
   * layout; getRoot hands back that same parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final YFTextView btnComplete;

  @NonNull
  public final YFTextView btnDelete;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final YFTextView tvTitleLabel;

  public SayhiSettingBottomViewBinding(@NonNull View rootView, @NonNull YFTextView btnComplete,
      @NonNull YFTextView btnDelete, @NonNull RecyclerView rv, @NonNull YFTextView tvTitleLabel) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnDelete = btnDelete;
    this.rv = rv;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SayhiSettingBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, which is why the lookups
    // that follow search parent rather than a separate inflated root.
    inflater.inflate(R.layout.sayhi_setting_bottom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SayhiSettingBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order, and the first null leaves the block with id still set; if
      // both mBtnDelete and mRv are absent, the message names mBtnDelete. The fields drop the ids'
      // leading m.
      id = R.id.mBtnComplete;
      YFTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.mBtnDelete;
      YFTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel;
      YFTextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      return new SayhiSettingBottomViewBinding(rootView, btnComplete, btnDelete, rv, tvTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
