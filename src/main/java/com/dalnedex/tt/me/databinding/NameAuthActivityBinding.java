/*
 * Maps the ten required views of the name_auth_activity layout, whose root must be a
 * ConstraintLayout, to typed fields. inflate builds the layout unattached, adds it to the parent
 * only when asked, and then binds the inflated root. bind looks up each id in a fixed order,
 * throws a NullPointerException naming the first one missing, and casts the root only after all
 * lookups succeed.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

public final class NameAuthActivityBinding implements ViewBinding {
  /**
   * The layout's own root rather than a caller's parent, hence the ConstraintLayout type.
   */
  public final ConstraintLayout rootView;

  public final EditText etIdInput;

  public final EditText etNameInput;

  public final ImageView ivIcon;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final TextView textView3;

  public final YFTextView tvBtnNext;

  public final YFTextView tvTips;

  public final YFTextView tvZfbInstallTips;

  /**
   * Stores the references as given. Only bind ensures they are all present.
   */
  public NameAuthActivityBinding(ConstraintLayout rootView,
      EditText etIdInput, EditText etNameInput, ImageView ivIcon,
      LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView textView3,
      YFTextView tvBtnNext, YFTextView tvTips,
      YFTextView tvZfbInstallTips) {
    this.rootView = rootView;
    this.etIdInput = etIdInput;
    this.etNameInput = etNameInput;
    this.ivIcon = ivIcon;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView3 = textView3;
    this.tvBtnNext = tvBtnNext;
    this.tvTips = tvTips;
    this.tvZfbInstallTips = tvZfbInstallTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NameAuthActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply the root's layout params
    // without attaching it. A null parent is fine when no attachment is requested.
    View root = inflater.inflate(R.layout.name_auth_activity, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, so lookups cover only this layout's own tree.
    return bind(root);
  }

  /**
   * Accepts any view, but the lookups search below rootView and the final cast requires a
   * ConstraintLayout.
   */
  public static NameAuthActivityBinding bind(View rootView) {
    // Kept outside the labeled block so that a break leaves the failing id here for the error
    // path.
    int id;
    missingId: {
      // id is set before each lookup. If both etIdInput and tvTips are missing, etIdInput is
      // checked first and is the id reported.
      id = R.id.etIdInput;
      EditText etIdInput = ViewBindings.findChildViewById(rootView, id);
      if (etIdInput == null) {
        break missingId;
      }

      id = R.id.etNameInput;
      EditText etNameInput = ViewBindings.findChildViewById(rootView, id);
      if (etNameInput == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvBtnNext;
      YFTextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tvTips;
      YFTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvZfbInstallTips;
      YFTextView tvZfbInstallTips = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbInstallTips == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed, so a missing view is reported ahead
      // of any ClassCastException from a root of the wrong type.
      return new NameAuthActivityBinding((ConstraintLayout) rootView, etIdInput, etNameInput,
          ivIcon, linearLayout, linearLayout2, linearLayout3, textView3, tvBtnNext, tvTips,
          tvZfbInstallTips);
    }
    // getResourceName yields the package:type/entry form, so a missing tvBtnNext gives a message
    // ending in id/tvBtnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
