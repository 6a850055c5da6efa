/*
 * Holds the views of an avatar selection dialog inside a NestedScrollView root: FMImageView, four
 * images named ivWrong1 to ivWrong4, a notice layout, two plain TextViews, title and tips text,
 * take-photo and gallery items, and a cancel image. inflate builds the layout unattached and adds
 * it to parent on request. bind finds all thirteen children before constructing the holder.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserAvatarSelectDialogBinding implements ViewBinding {
  /**
   * A NestedScrollView, so every bound child sits inside one scrolling container; bind casts the
   * given root to this type.
   */
  public final NestedScrollView rootView;

  public final YFImageView FMImageView;

  public final YFImageView ivWrong1;

  public final YFImageView ivWrong2;

  public final YFImageView ivWrong3;

  public final YFImageView ivWrong4;

  /**
   * Bound from the layout ID lLNotice, so the field name and the resource ID differ; renaming one
   * does not change the other.
   */
  public final LinearLayout noticeLayout;

  public final TextView textView;

  public final TextView textView2;

  /**
   * Typed as YFImageView, not YFTextView like the other tvItem fields. The lookup in bind casts to
   * the same type and throws ClassCastException if the layout holds a different class.
   */
  public final YFImageView tvItemCancel;

  public final YFTextView tvItemSelectFromGallery;

  public final YFTextView tvItemTakePhoto;

  public final YFTextView tvTips;

  public final YFTextView tvTitle;

  public UserAvatarSelectDialogBinding(NestedScrollView rootView,
      YFImageView FMImageView, YFImageView ivWrong1,
      YFImageView ivWrong2, YFImageView ivWrong3,
      YFImageView ivWrong4, LinearLayout noticeLayout,
      TextView textView, TextView textView2, YFImageView tvItemCancel,
      YFTextView tvItemSelectFromGallery, YFTextView tvItemTakePhoto,
      YFTextView tvTips, YFTextView tvTitle) {
    this.rootView = rootView;
    this.FMImageView = FMImageView;
    this.ivWrong1 = ivWrong1;
    this.ivWrong2 = ivWrong2;
    this.ivWrong3 = ivWrong3;
    this.ivWrong4 = ivWrong4;
    this.noticeLayout = noticeLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvItemCancel = tvItemCancel;
    this.tvItemSelectFromGallery = tvItemSelectFromGallery;
    this.tvItemTakePhoto = tvItemTakePhoto;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params during inflation and receives the view through addView when
   * attachToParent is true, so it must then be non-null.
   */
  public static UserAvatarSelectDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_avatar_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserAvatarSelectDialogBinding bind(View rootView) {
    int id;
    // Thirteen lookups run in field order, and id is updated before each. The first missing view
    // is the one named in the exception; for example, it is lLNotice if FMImageView and ivWrong1
    // to ivWrong4 were found and the notice layout was not.
    missingId: {
      id = R.id.FMImageView;
      YFImageView FMImageView = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (FMImageView == null) {
        break missingId;
      }

      id = R.id.ivWrong1;
      YFImageView ivWrong1 = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWrong1 == null) {
        break missingId;
      }

      id = R.id.ivWrong2;
      YFImageView ivWrong2 = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWrong2 == null) {
        break missingId;
      }

      id = R.id.ivWrong3;
      YFImageView ivWrong3 = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWrong3 == null) {
        break missingId;
      }

      id = R.id.ivWrong4;
      YFImageView ivWrong4 = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWrong4 == null) {
        break missingId;
      }

      // The ID looked up here is lLNotice, so a missing notice layout is reported under that
      // resource name, not noticeLayout.
      id = R.id.lLNotice;
      LinearLayout noticeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvItemCancel;
      YFImageView tvItemCancel = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tvItemSelectFromGallery;
      YFTextView tvItemSelectFromGallery = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectFromGallery == null) {
        break missingId;
      }

      id = R.id.tvItemTakePhoto;
      YFTextView tvItemTakePhoto = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvTips;
      YFTextView tvTips = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views. A root that is not a
      // NestedScrollView makes this cast throw ClassCastException.
      return new UserAvatarSelectDialogBinding((NestedScrollView) rootView, FMImageView, ivWrong1,
          ivWrong2, ivWrong3, ivWrong4, noticeLayout, textView, textView2, tvItemCancel,
          tvItemSelectFromGallery, tvItemTakePhoto, tvTips, tvTitle);
    }
    // getResourceName converts the numeric ID left in id into its full resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
