/*
 * Binds the accusation_detail_activity layout to typed fields: a FrameLayout root with content and
 * phone EditTexts, a RecyclerView, a submit text view and a plain outside view. inflate builds the
 * layout unattached, optionally attaches it afterwards and then calls bind, which resolves the
 * five children by id and throws NullPointerException naming the first that cannot be found.
 */
package com.dalnedex.tt.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.mix.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccusationDetailActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final YFTextView tvSubmit;

  @NonNull
  public final View vOutside;

  public AccusationDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etPhoneInput, @NonNull RecyclerView rv,
      @NonNull YFTextView tvSubmit, @NonNull View vOutside) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhoneInput = etPhoneInput;
    this.rv = rv;
    this.tvSubmit = tvSubmit;
    this.vOutside = vOutside;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccusationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind searches the right tree;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.accusation_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccusationDetailActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, fall through and report its id.
    int id;
    missingId: {
      id = R.id.etContent;
      // Children are checked in field order (etContent, etPhoneInput, rv, tvSubmit, vOutside); if
      // several are missing, only the earliest in this order is reported.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      EditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      YFTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vOutside;
      // vOutside is typed as a plain View, so any view class with this id satisfies the lookup.
      View vOutside = ViewBindings.findChildViewById(rootView, id);
      if (vOutside == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout, otherwise a ClassCastException is
      // raised before any field is set.
      return new AccusationDetailActivityBinding((FrameLayout) rootView, etContent, etPhoneInput,
          rv, tvSubmit, vOutside);
    }
    // getResourceName turns the remembered id into its full resource name, so the exception text
    // identifies which child was missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
