/*
 * Gives typed access to five child views of the declaration view layout: an image view, a
 * LinearLayout that holds the empty-state tips, and three text views. inflate adds the layout's
 * content directly to the caller's parent and binds that parent, so getRoot returns the caller's
 * ViewGroup rather than a new view. bind checks the five ids in a fixed order and builds the
 * binding only when all of them are found.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDeclarationViewBinding implements ViewBinding {
  /**
   * Holds the view bind was called with. It is never cast, so it can be any View type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivEmptyEditIcon;

  @NonNull
  public final LinearLayout layoutEmptyDeclarationTips;

  @NonNull
  public final YFTextView tvDeclaration;

  @NonNull
  public final YFTextView tvEmptyEditText;

  @NonNull
  public final YFTextView tvEmptyTips;

  public UserDeclarationViewBinding(@NonNull View rootView, @NonNull YFImageView ivEmptyEditIcon,
      @NonNull LinearLayout layoutEmptyDeclarationTips, @NonNull YFTextView tvDeclaration,
      @NonNull YFTextView tvEmptyEditText, @NonNull YFTextView tvEmptyTips) {
    this.rootView = rootView;
    this.ivEmptyEditIcon = ivEmptyEditIcon;
    this.layoutEmptyDeclarationTips = layoutEmptyDeclarationTips;
    this.tvDeclaration = tvDeclaration;
    this.tvEmptyEditText = tvEmptyEditText;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The null check runs before inflation, so a null parent fails with an exception naming "parent"
   * rather than failing inside LayoutInflater. The two-argument inflate attaches the new views to
   * parent.
   */
  @NonNull
  public static UserDeclarationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.user_declaration_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserDeclarationViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that lookup's id.
    // Only the return inside the block skips the throw below.
    missingId: {
      id = R.id.ivEmptyEditIcon;
      YFImageView ivEmptyEditIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyEditIcon == null) {
        break missingId;
      }

      id = R.id.layoutEmptyDeclarationTips;
      LinearLayout layoutEmptyDeclarationTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDeclarationTips == null) {
        break missingId;
      }

      id = R.id.tvDeclaration;
      YFTextView tvDeclaration = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.tvEmptyEditText;
      YFTextView tvEmptyEditText = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyEditText == null) {
        break missingId;
      }

      id = R.id.tvEmptyTips;
      YFTextView tvEmptyTips = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      return new UserDeclarationViewBinding(rootView, ivEmptyEditIcon, layoutEmptyDeclarationTips,
          tvDeclaration, tvEmptyEditText, tvEmptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
