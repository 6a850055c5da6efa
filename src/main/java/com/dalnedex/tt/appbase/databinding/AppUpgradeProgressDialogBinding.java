package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import com.dalnedex.tt.appbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of app_upgrade_progress_dialog (UpgradeProgressDialog): title, download progress, the one button. */
public final class AppUpgradeProgressDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final YFTextView tvTitle;

  public final ProgressBar progressBar;

  public final YFTextView negativeButton;

  public AppUpgradeProgressDialogBinding(LinearLayout rootView, YFTextView tvTitle, ProgressBar progressBar, YFTextView negativeButton) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.progressBar = progressBar;
    this.negativeButton = negativeButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppUpgradeProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_upgrade_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppUpgradeProgressDialogBinding bind(View rootView) {
    YFTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    YFTextView negativeButton = ViewBindings.findChildViewById(rootView, R.id.negativeButton);
    if (tvTitle == null || progressBar == null || negativeButton == null) {
      throw new NullPointerException("Missing required view in app_upgrade_progress_dialog");
    }
    return new AppUpgradeProgressDialogBinding((LinearLayout) rootView, tvTitle, progressBar, negativeButton);
  }
}
