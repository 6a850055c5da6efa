/*
 * Binds the accusation_activity layout to typed fields: a ScrollView root holding a content
 * EditText, a RecyclerView and a submit text view. inflate creates the layout unattached,
 * optionally adds it to parent afterwards, then passes the root to bind, which looks each child up
 * by id and throws if any is absent.
 */
package com.dalnedex.tt.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.mix.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccusationActivityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final YFTextView tvSubmit;

  public AccusationActivityBinding(@NonNull ScrollView rootView, @NonNull EditText etContent,
      @NonNull RecyclerView mRv, @NonNull YFTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mRv = mRv;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccusationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // needs; attachToParent true therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.accusation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccusationActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, fall through and report its id.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      YFTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type raises
      // ClassCastException.
      return new AccusationActivityBinding((ScrollView) rootView, etContent, mRv, tvSubmit);
    }
    // id still holds the last id tried, which is the missing one, so the message names it, for
    // example ending in id/mRv when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
