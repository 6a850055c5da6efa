/*
 * Binds the accusation_image_adapter layout to typed fields: a RelativeLayout root holding a
 * delete-button image and a rounded photo image. inflate creates the layout unattached, optionally
 * adds it to parent, then calls bind, which resolves both children by id and throws with the
 * resource name of whichever is missing first.
 */
package com.dalnedex.tt.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.mix.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccusationImageAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final YFImageView ivBtnDel;

  @NonNull
  public final RoundedImageView ivPhoto;

  public AccusationImageAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull YFImageView ivBtnDel, @NonNull RoundedImageView ivPhoto) {
    this.rootView = rootView;
    this.ivBtnDel = ivBtnDel;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccusationImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item's own root for bind to search; parent is only used for
    // layout parameters here and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.accusation_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccusationImageAdapterBinding bind(@NonNull View rootView) {
    // On the first missing child, fall through and report its id.
    int id;
    missingId: {
      id = R.id.ivBtnDel;
      // ivBtnDel is checked before ivPhoto, so when both are missing the exception names ivBtnDel.
      YFImageView ivBtnDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDel == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type raises
      // ClassCastException.
      return new AccusationImageAdapterBinding((RelativeLayout) rootView, ivBtnDel, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
