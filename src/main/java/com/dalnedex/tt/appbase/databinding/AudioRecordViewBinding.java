package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.widget.ProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of audio_record_view (a merge layout: AudioRecordView inflates it into itself). */
public final class AudioRecordViewBinding implements ViewBinding {
  private final View rootView;

  public final ProgressView progressView;

  public final ImageView recordButton;

  public final TextView tipsText;

  private AudioRecordViewBinding(View rootView, ProgressView progressView, ImageView recordButton, TextView tipsText) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recordButton = recordButton;
    this.tipsText = tipsText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AudioRecordViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.audio_record_view, parent);
    return bind(parent);
  }

  public static AudioRecordViewBinding bind(View rootView) {
    ProgressView progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
    ImageView recordButton = ViewBindings.findChildViewById(rootView, R.id.recordButton);
    TextView tipsText = ViewBindings.findChildViewById(rootView, R.id.tipsText);
    if (progressView == null || recordButton == null || tipsText == null) {
      throw new NullPointerException("Missing required view in audio_record_view");
    }
    return new AudioRecordViewBinding(rootView, progressView, recordButton, tipsText);
  }
}
