/*
 * Binds the sayhi_setting_adapter_text_vh layout: a ConstraintLayout holding a delete icon, a
 * content text and an examine-status text. inflate creates the view and passes it to bind. bind
 * finds the three children and, if any is absent, throws with the name of the first missing ID.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SayhiSettingAdapterTextVhBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final YFImageView deleteIcon;

  public final YFTextView contentText;

  /**
   * The field is declared as a plain TextView, so any TextView subclass with this ID binds.
   */
  public final TextView examineStatusText;

  public SayhiSettingAdapterTextVhBinding(ConstraintLayout rootView,
      YFImageView deleteIcon, YFTextView contentText,
      TextView examineStatusText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.contentText = contentText;
    this.examineStatusText = examineStatusText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SayhiSettingAdapterTextVhBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is added only when attachToParent is true. The parent's
    // layout parameters are still applied to the root when it is not added.
    View root = inflater.inflate(R.layout.sayhi_setting_adapter_text_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SayhiSettingAdapterTextVhBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivDel;
      YFImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      YFTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvExamineStatus;
      TextView examineStatusText = ViewBindings.findChildViewById(rootView, id);
      if (examineStatusText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new SayhiSettingAdapterTextVhBinding((ConstraintLayout) rootView, deleteIcon,
          contentText, examineStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
