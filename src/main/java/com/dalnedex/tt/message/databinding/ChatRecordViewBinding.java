/*
 * Gives typed access to the five views of the record layout, from the record button to the audio
 * time text. inflate adds the layout's views to the given parent, which then serves as rootView,
 * and bind resolves all five children beneath it. Any missing child aborts binding with a
 * NullPointerException, so every field of a built binding is non-null.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.appbase.widget.ProgressView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

import java.util.Objects;

public final class ChatRecordViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivBtnRecord;

  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final ProgressView pvProgress;

  @NonNull
  public final YFTextView recordPressedToSpeak;

  @NonNull
  public final YFTextView tvAudioTime;

  public ChatRecordViewBinding(@NonNull View rootView, @NonNull YFImageView ivBtnRecord,
      @NonNull ConstraintLayout layoutRecord, @NonNull ProgressView pvProgress,
      @NonNull YFTextView recordPressedToSpeak, @NonNull YFTextView tvAudioTime) {
    this.rootView = rootView;
    this.ivBtnRecord = ivBtnRecord;
    this.layoutRecord = layoutRecord;
    this.pvProgress = pvProgress;
    this.recordPressedToSpeak = recordPressedToSpeak;
    this.tvAudioTime = tvAudioTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // requireNonNull rejects a null parent up front with the message "parent", before any
    // inflation work.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.chat_record_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: ivBtnRecord, layoutRecord, pvProgress, record_pressed_to_speak,
    // tvAudioTime. For example, with pvProgress and tvAudioTime both absent, id still holds
    // pvProgress when the break fires, so only that name appears in the error.
    missingId: {
      id = R.id.ivBtnRecord;
      YFImageView ivBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRecord == null) {
        break missingId;
      }

      id = R.id.layoutRecord;
      ConstraintLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.pvProgress;
      ProgressView pvProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvProgress == null) {
        break missingId;
      }

      // This lookup uses the underscored resource id record_pressed_to_speak while the field is
      // recordPressedToSpeak; the id here must match the layout's id exactly.
      id = R.id.record_pressed_to_speak;
      YFTextView recordPressedToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (recordPressedToSpeak == null) {
        break missingId;
      }

      id = R.id.tvAudioTime;
      YFTextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      // The root is passed through unchanged as a plain View; no type check applies to it.
      return new ChatRecordViewBinding((View) rootView, ivBtnRecord, layoutRecord, pvProgress,
          recordPressedToSpeak, tvAudioTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
