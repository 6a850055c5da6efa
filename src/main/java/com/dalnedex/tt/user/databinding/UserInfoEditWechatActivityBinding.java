/*
 * Gives typed access to an activity layout with a RelativeLayout root holding an EditText, a
 * YFTextView and three plain TextViews. inflate builds a detached tree, optionally adds it to
 * parent, and passes the root to bind. bind finds the five children in order and builds the
 * binding, whose public final fields callers then use.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoEditWechatActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etContentInput;

  /**
   * tvDesc, tvSubmit and tvTips are typed as plain TextView, so any TextView subclass in the
   * layout passes the cast in bind. tvInVideoReviewWarn must be a YFTextView.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final YFTextView tvInVideoReviewWarn;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  public UserInfoEditWechatActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContentInput, @NonNull TextView tvDesc,
      @NonNull YFTextView tvInVideoReviewWarn, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etContentInput = etContentInput;
    this.tvDesc = tvDesc;
    this.tvInVideoReviewWarn = tvInVideoReviewWarn;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent, if given, only provides layout params. Passing
   * attachToParent as true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static UserInfoEditWechatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_edit_wechat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etContentInput, tvDesc, tvInVideoReviewWarn, tvSubmit and tvTips in that order. With
   * tvSubmit and tvTips both missing, the message names tvSubmit. A root that is not a
   * RelativeLayout fails at the final cast.
   */
  @NonNull
  public static UserInfoEditWechatActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.etContentInput;
      EditText etContentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContentInput == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInVideoReviewWarn;
      YFTextView tvInVideoReviewWarn = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInVideoReviewWarn == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new UserInfoEditWechatActivityBinding((RelativeLayout) rootView, etContentInput, tvDesc,
          tvInVideoReviewWarn, tvSubmit, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
