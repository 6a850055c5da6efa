/*
 * Binds the float_permission_notice_view layout, which inflate adds straight into a given parent,
 * to a close image and two text views. After inflating into parent, inflate calls bind on parent,
 * so the binding's root is the caller's ViewGroup. bind looks up the three children by id in
 * order. If any is absent, it throws a NullPointerException carrying that id's resource name.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

import java.util.Objects;

public final class FloatPermissionNoticeViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView closeImage;

  @NonNull
  public final YFTextView noticeTitle;

  @NonNull
  public final YFTextView openNoticeText;

  public FloatPermissionNoticeViewBinding(@NonNull View rootView,
      @NonNull YFImageView closeImage, @NonNull YFTextView noticeTitle,
      @NonNull YFTextView openNoticeText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.noticeTitle = noticeTitle;
    this.openNoticeText = openNoticeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatPermissionNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.float_permission_notice_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FloatPermissionNoticeViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // closeImage is read from R.id.ivCloseNotice, noticeTitle from R.id.tvNoticeTitle and
      // openNoticeText from R.id.tvOpenNotice. If this first lookup fails, id still holds
      // R.id.ivCloseNotice, and that name goes into the exception.
      id = R.id.ivCloseNotice;
      YFImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      YFTextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenNotice;
      YFTextView openNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (openNoticeText == null) {
        break missingId;
      }

      // There is no cast here: rootView stays a plain View because it is whatever view the caller
      // passed, which after inflate is the parent.
      return new FloatPermissionNoticeViewBinding(rootView, closeImage, noticeTitle,
          openNoticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
