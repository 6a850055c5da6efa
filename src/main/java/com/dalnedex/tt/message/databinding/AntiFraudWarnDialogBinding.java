/*
 * Binds the anti-fraud warning dialog layout: a LinearLayout root holding an icon, a content text
 * and two text views. inflate creates the tree and passes its root to bind. bind resolves the four
 * children in a fixed order and either returns a binding whose fields are all non-null or throws.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AntiFraudWarnDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final YFImageView icon;

  public final TextView content;

  public final YFTextView closeView;

  public final YFTextView detailView;

  public AntiFraudWarnDialogBinding(LinearLayout rootView, YFImageView icon,
      TextView content, YFTextView closeView, YFTextView detailView) {
    this.rootView = rootView;
    this.icon = icon;
    this.content = content;
    this.closeView = closeView;
    this.detailView = detailView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, since the unattached root is added to it by
   * addView.
   */
  public static AntiFraudWarnDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anti_fraud_warn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run icon, content, close, then detail. A break leaves the labeled block with id
   * still set to the lookup that failed, so if both tvContent and vDetail are absent, the
   * exception names tvContent only. A root that is not a LinearLayout fails with
   * ClassCastException, and only after all four views have been found.
   */
  public static AntiFraudWarnDialogBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      YFImageView icon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.vClose;
      YFTextView closeView = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.vDetail;
      YFTextView detailView = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      return new AntiFraudWarnDialogBinding((LinearLayout) rootView, icon, content, closeView,
          detailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
