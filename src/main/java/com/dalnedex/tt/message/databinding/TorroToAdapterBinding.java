/*
 * Wraps the visit_me_adapter layout, a ConstraintLayout root with a YFImageView, a rounded avatar
 * and six text views, and gives callers direct references to them. inflate creates the tree, adds
 * it to parent only on request, then calls bind. bind resolves the eight children by id in field
 * order. It throws on the first one missing and otherwise passes all of them to the constructor.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;

public final class TorroToAdapterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as YFImageView, so bind casts the view carrying the id layoutRealPeople to an image
   * view, not a container.
   */
  public final YFImageView layoutRealPeople;

  public final RoundedImageView rivAvatar;

  /**
   * The six text fields share one type, so swapping any two of their ids in the layout would bind
   * without error to the wrong views.
   */
  public final YFTextView tvCount;

  public final YFTextView tvInfo;

  public final YFTextView tvName;

  /**
   * tvTagActiveRecently and tvTagCallable are separate views looked up one after the other; both
   * must exist even if only one is shown.
   */
  public final YFTextView tvTagActiveRecently;

  public final YFTextView tvTagCallable;

  public final YFTextView tvTime;

  /**
   * Stores the arguments unchecked; callers outside bind must supply non-null views themselves.
   */
  public TorroToAdapterBinding(ConstraintLayout rootView,
      YFImageView layoutRealPeople, RoundedImageView rivAvatar,
      YFTextView tvCount, YFTextView tvInfo, YFTextView tvName,
      YFTextView tvTagActiveRecently, YFTextView tvTagCallable,
      YFTextView tvTime) {
    this.rootView = rootView;
    this.layoutRealPeople = layoutRealPeople;
    this.rivAvatar = rivAvatar;
    this.tvCount = tvCount;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTagActiveRecently = tvTagActiveRecently;
    this.tvTagCallable = tvTagCallable;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TorroToAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource is visit_me_adapter, so layout edits for this holder belong in that
    // file.
    View root = inflater.inflate(R.layout.visit_me_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TorroToAdapterBinding bind(View rootView) {
    // On a missing view, id is left at that view's resource id.
    int id;
    missingId: {
      // Lookup order follows the fields, and id is rewritten before each call so the error path
      // can name the failing view.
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

      id = R.id.tvCount;
      YFTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tvTime;
      YFTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens last, only after all eight children are found.
      return new TorroToAdapterBinding((ConstraintLayout) rootView, layoutRealPeople, rivAvatar,
          tvCount, tvInfo, tvName, tvTagActiveRecently, tvTagCallable, tvTime);
    }
    // For example, if tvCount is absent, id stays at R.id.tvCount and the message ends in
    // id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
