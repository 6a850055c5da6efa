/*
 * Binds one tab item. inflate attaches tab_item_layout into the given parent and binds that
 * parent. bind collects the icon, name text, unread text and unread point views, all of them
 * required.
 */
package com.dalnedex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.framework.ui.R;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import java.util.Objects;

public final class TabItemLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivTabIcon;

  @NonNull
  public final YFTextView tvTabName;

  @NonNull
  public final YFTextView tvUnread;

  @NonNull
  public final View vUnreadPoint;

  public TabItemLayoutBinding(@NonNull View rootView, @NonNull YFImageView ivTabIcon,
      @NonNull YFTextView tvTabName, @NonNull YFTextView tvUnread, @NonNull View vUnreadPoint) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
    this.tvUnread = tvUnread;
    this.vUnreadPoint = vUnreadPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent the inflater adds the layout's views under parent and returns parent,
    // so binding parent makes the caller's container the root.
    inflater.inflate(R.layout.tab_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TabItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Four lookups run in fixed order. A break leaves id at the failing one, and getResourceName
    // turns it into a full name such as package:id/tvUnread for the NullPointerException message.
    missingId: {
      id = R.id.ivTabIcon;
      YFImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      YFTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      YFTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.vUnreadPoint;
      View vUnreadPoint = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadPoint == null) {
        break missingId;
      }

      // Only reached when all four views were found, so no field of a returned binding is null.
      return new TabItemLayoutBinding(rootView, ivTabIcon, tvTabName, tvUnread, vUnreadPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
