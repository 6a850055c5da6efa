/*
 * Holds typed references to the root, an input field and a description text of one inflated
 * layout, so callers skip repeated findViewById lookups. inflate builds the view tree and hands
 * its root to bind. bind can also be called alone on an existing tree, and it either returns an
 * instance with every field set or throws.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.pay.R;

public final class AlipayAccountEditActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etContentInput;

  @NonNull
  public final TextView tvDesc;

  public AlipayAccountEditActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContentInput, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.etContentInput = etContentInput;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlipayAccountEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while leaving attachment
    // to the flag; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.alipay_account_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlipayAccountEditActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etContentInput;
      EditText etContentInput = ViewBindings.findChildViewById(rootView, id);
      if (etContentInput == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AlipayAccountEditActivityBinding((RelativeLayout) rootView, etContentInput,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
