/*
 * Holds a task reward dialog's close and icon images, title, subtitle, reward text and button
 * under a ConstraintLayout root. inflate builds the layout unattached and optionally adds it to
 * parent. bind then requires six child views and builds the holder.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskCompleteRewardDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final YFImageView ivBtnClose;

  public final YFImageView ivIcon;

  /**
   * Not a separate child: bind sets this to the root view itself, so layout and rootView are the
   * same object.
   */
  public final ConstraintLayout layout;

  public final YFTextView tvBtn;

  public final YFTextView tvReward;

  public final YFTextView tvSubtitle;

  public final YFTextView tvTitle;

  public TaskCompleteRewardDialogBinding(ConstraintLayout rootView,
      YFImageView ivBtnClose, YFImageView ivIcon,
      ConstraintLayout layout, YFTextView tvBtn, YFTextView tvReward,
      YFTextView tvSubtitle, YFTextView tvTitle) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.tvBtn = tvBtn;
    this.tvReward = tvReward;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only with attachToParent false, since it is otherwise passed to addView.
   */
  public static TaskCompleteRewardDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_complete_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskCompleteRewardDialogBinding bind(View rootView) {
    int id;
    // The first missing view among ivBtnClose, ivIcon, tvBtn, tvReward, tvSubtitle and tvTitle,
    // checked in that order, is the one reported.
    missingId: {
      id = R.id.ivBtnClose;
      YFImageView ivBtnClose = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      YFImageView ivIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is made for layout, so id is left unchanged and this step cannot send control to
      // the missing-view error. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvBtn;
      YFTextView tvBtn = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvReward;
      YFTextView tvReward = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      YFTextView tvSubtitle = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TaskCompleteRewardDialogBinding((ConstraintLayout) rootView, ivBtnClose, ivIcon,
          layout, tvBtn, tvReward, tvSubtitle, tvTitle);
    }
    // id holds the ID of the lookup that failed, and getResourceName turns it into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
