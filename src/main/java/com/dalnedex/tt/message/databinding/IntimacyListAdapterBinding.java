/*
 * Binds the intimacy_list_adapter layout, a ConstraintLayout row. The row holds an avatar, name,
 * info, declaration and intimacy texts, an online-tag image, a BlackedTagLayout and two tag texts.
 * inflate creates the row without attaching it, adds it to parent only when attachToParent is
 * true, and then passes the row to bind. bind resolves ten child ids one after another and
 * constructs the binding only when all are found, casting the root to ConstraintLayout. If any
 * lookup returns null, it stops there and throws a NullPointerException naming that id's resource.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.appbase.widget.BlackedTagLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;

public final class IntimacyListAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView onlineTagImage;

  @NonNull
  public final BlackedTagLayout blackedTagLayout;

  @NonNull
  public final LinearLayout intimacyLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final YFTextView declarationText;

  @NonNull
  public final YFTextView infoText;

  @NonNull
  public final YFTextView intimacyText;

  @NonNull
  public final YFTextView nameText;

  @NonNull
  public final YFTextView activeRecentlyTag;

  @NonNull
  public final YFTextView callableTag;

  public IntimacyListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView onlineTagImage, @NonNull BlackedTagLayout blackedTagLayout,
      @NonNull LinearLayout intimacyLayout, @NonNull RoundedImageView avatarImage,
      @NonNull YFTextView declarationText, @NonNull YFTextView infoText,
      @NonNull YFTextView intimacyText, @NonNull YFTextView nameText,
      @NonNull YFTextView activeRecentlyTag, @NonNull YFTextView callableTag) {
    this.rootView = rootView;
    this.onlineTagImage = onlineTagImage;
    this.blackedTagLayout = blackedTagLayout;
    this.intimacyLayout = intimacyLayout;
    this.avatarImage = avatarImage;
    this.declarationText = declarationText;
    this.infoText = infoText;
    this.intimacyText = intimacyText;
    this.nameText = nameText;
    this.activeRecentlyTag = activeRecentlyTag;
    this.callableTag = callableTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntimacyListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent provide layout params while leaving attachment to the
    // explicit addView below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.intimacy_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated row, not parent, so rootView is the layout's own ConstraintLayout
    // whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static IntimacyListAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    // The ten lookups run in the order the fields are declared. The field names differ from the
    // ids: onlineTagImage comes from R.id.ivUserOnlineTag, avatarImage from R.id.rivAvatar and
    // callableTag from R.id.tvTagCallable.
    missingId: {
      id = R.id.ivUserOnlineTag;
      YFImageView onlineTagImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineTagImage == null) {
        break missingId;
      }

      id = R.id.layoutBlackedTag;
      BlackedTagLayout blackedTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackedTagLayout == null) {
        break missingId;
      }

      id = R.id.layoutIntimacy;
      LinearLayout intimacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (intimacyLayout == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvDeclaration;
      YFTextView declarationText = ViewBindings.findChildViewById(rootView, id);
      if (declarationText == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      YFTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      YFTextView intimacyText = ViewBindings.findChildViewById(rootView, id);
      if (intimacyText == null) {
        break missingId;
      }

      id = R.id.tvName;
      YFTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // If a row layout omitted only tvTagActiveRecently, the first eight lookups succeed and this
      // one fails. The exception then names R.id.tvTagActiveRecently, and tvTagCallable is never
      // checked.
      id = R.id.tvTagActiveRecently;
      YFTextView activeRecentlyTag = ViewBindings.findChildViewById(rootView, id);
      if (activeRecentlyTag == null) {
        break missingId;
      }

      id = R.id.tvTagCallable;
      YFTextView callableTag = ViewBindings.findChildViewById(rootView, id);
      if (callableTag == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. A root of a different type
      // raises ClassCastException even after all ten children were found.
      return new IntimacyListAdapterBinding((ConstraintLayout) rootView, onlineTagImage,
          blackedTagLayout, intimacyLayout, avatarImage, declarationText, infoText, intimacyText,
          nameText, activeRecentlyTag, callableTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
