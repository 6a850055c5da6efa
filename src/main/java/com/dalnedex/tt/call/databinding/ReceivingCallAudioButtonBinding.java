/*
 * Binds the receiving_call_audio_button layout and exposes its accept and reject text views.
 * inflate places the layout's content directly into the supplied parent and binds against that
 * parent, so getRoot returns the caller's container. bind throws a NullPointerException naming the
 * first of the two views it cannot find.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.call.R;

public final class ReceivingCallAudioButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFTextView tvBtnAudioAccept;

  @NonNull
  public final YFTextView tvBtnAudioReject;

  public ReceivingCallAudioButtonBinding(@NonNull View rootView,
      @NonNull YFTextView tvBtnAudioAccept, @NonNull YFTextView tvBtnAudioReject) {
    this.rootView = rootView;
    this.tvBtnAudioAccept = tvBtnAudioAccept;
    this.tvBtnAudioReject = tvBtnAudioReject;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivingCallAudioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check throws with the argument name
    // before inflation runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and then binds parent, because the new views become
    // its children.
    inflater.inflate(R.layout.receiving_call_audio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ReceivingCallAudioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBtnAudioAccept;
      YFTextView tvBtnAudioAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAudioAccept == null) {
        break missingId;
      }

      // If tvBtnAudioAccept was found but this lookup fails, id holds R.id.tvBtnAudioReject when
      // control reaches the throw.
      id = R.id.tvBtnAudioReject;
      YFTextView tvBtnAudioReject = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAudioReject == null) {
        break missingId;
      }

      return new ReceivingCallAudioButtonBinding(rootView, tvBtnAudioAccept, tvBtnAudioReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
