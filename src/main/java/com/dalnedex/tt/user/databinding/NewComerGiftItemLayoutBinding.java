/*
 * Gives typed access to one newcomer gift item: an icon and a count text. inflate puts the
 * layout's content into the given parent and binds against that parent, so parent is the binding's
 * root.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewComerGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivIcon;

  @NonNull
  public final YFTextView tvNum;

  public NewComerGiftItemLayoutBinding(@NonNull View rootView, @NonNull YFImageView ivIcon,
      @NonNull YFTextView tvNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewComerGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. The returned view is
    // ignored, and parent is what gets bound.
    inflater.inflate(R.layout.new_comer_gift_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NewComerGiftItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. A missing ivIcon is reported before tvNum is checked, and the
    // message carries the resource name of whichever failed first.
    missingId: {
      id = R.id.ivIcon;
      YFImageView ivIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvNum;
      YFTextView tvNum = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new NewComerGiftItemLayoutBinding(rootView, ivIcon, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
