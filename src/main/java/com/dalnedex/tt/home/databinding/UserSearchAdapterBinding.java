/*
 * Binds the views of R.layout.user_search_adapter, one row of search results. The row is a
 * ConstraintLayout root with an avatar, name, declaration and info texts, two tag text views, an
 * online tag, a greeting button and a layoutRealPeople image view. inflate makes the row
 * unattached, optionally adds it to parent and calls bind. bind looks up nine children by id in
 * order and returns an instance only when all nine are found; otherwise it throws, naming the
 * first id it could not find.
 */
package com.dalnedex.tt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.home.R;

public final class UserSearchAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView ivBtnGreeting;

  @NonNull
  public final YFImageView ivUserOnlineTag;

  /**
   * Despite the layout prefix, this field is typed and looked up as a YFImageView. The view
   * carrying this id must be of that type, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final YFImageView layoutRealPeople;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final YFTextView tvDeclaration;

  @NonNull
  public final YFTextView tvInfo;

  @NonNull
  public final YFTextView tvName;

  @NonNull
  public final YFTextView tvTagActiveRecently;

  @NonNull
  public final YFTextView tvTagCallable;

  /**
   * Stores the references as given. The fields' non-null promise holds for instances built by
   * bind, which checks each reference first.
   */
  public UserSearchAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView ivBtnGreeting, @NonNull YFImageView ivUserOnlineTag,
      @NonNull YFImageView layoutRealPeople, @NonNull RoundedImageView rivAvatar,
      @NonNull YFTextView tvDeclaration, @NonNull YFTextView tvInfo, @NonNull YFTextView tvName,
      @NonNull YFTextView tvTagActiveRecently, @NonNull YFTextView tvTagCallable) {
    this.rootView = rootView;
    this.ivBtnGreeting = ivBtnGreeting;
    this.ivUserOnlineTag = ivUserOnlineTag;
    this.layoutRealPeople = layoutRealPeople;
    this.rivAvatar = rivAvatar;
    this.tvDeclaration = tvDeclaration;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTagActiveRecently = tvTagActiveRecently;
    this.tvTagCallable = tvTagCallable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the row unattached, so inflate returns the row's own root and bind
    // receives it. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSearchAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw below. The checks therefore run in
    // field order and report the first missing view. For example, with rivAvatar absent, the
    // lookups from tvDeclaration onward are skipped.
    missingId: {
      id = R.id.ivBtnGreeting;
      YFImageView ivBtnGreeting = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGreeting == null) {
        break missingId;
      }

      id = R.id.ivUserOnlineTag;
      YFImageView ivUserOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnlineTag == null) {
        break missingId;
      }

      id = R.id.layoutRealPeople;
      YFImageView layoutRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealPeople == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDeclaration;
      YFTextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      YFTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      YFTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTagActiveRecently;
      YFTextView tvTagActiveRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvTagActiveRecently == null) {
        break missingId;
      }

      id = R.id.tvTagCallable;
      YFTextView tvTagCallable = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCallable == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds only if the row layout's root is one; otherwise
      // ClassCastException is thrown here.
      return new UserSearchAdapterBinding((ConstraintLayout) rootView, ivBtnGreeting,
          ivUserOnlineTag, layoutRealPeople, rivAvatar, tvDeclaration, tvInfo, tvName,
          tvTagActiveRecently, tvTagCallable);
    }
    // id still names the failed lookup, and getResourceName converts it to the readable
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
