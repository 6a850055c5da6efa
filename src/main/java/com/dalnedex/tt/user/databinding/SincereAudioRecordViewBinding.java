/*
 * Exposes the recording, playback, retry, done and quit controls of the sincere_audio_record_view
 * layout as fields. Unlike the other bindings, inflate places the layout's views straight into the
 * caller's parent and binds that parent as the root, so the parent is required. bind checks
 * fourteen IDs in a fixed order and returns a binding only when every one is found; otherwise it
 * throws naming the first missing ID.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.appbase.widget.AudioRecordView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import java.util.Objects;

public final class SincereAudioRecordViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind; it is never cast, so
   * any view type works as the root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout actionDoneButton;

  @NonNull
  public final LinearLayout actionPlayButton;

  @NonNull
  public final LinearLayout actionRetryButton;

  @NonNull
  public final YFImageView doneButton;

  @NonNull
  public final TextView doneTips;

  @NonNull
  public final TextView playTips;

  @NonNull
  public final YFImageView quitButton;

  @NonNull
  public final YFImageView retryButton;

  @NonNull
  public final TextView retryTips;

  @NonNull
  public final LinearLayout recordedActions;

  @NonNull
  public final YFImageView pauseButton;

  @NonNull
  public final YFImageView playButton;

  @NonNull
  public final AudioRecordView recordView;

  @NonNull
  public final YFTextView duration;

  public SincereAudioRecordViewBinding(@NonNull View rootView,
      @NonNull LinearLayout actionDoneButton, @NonNull LinearLayout actionPlayButton,
      @NonNull LinearLayout actionRetryButton, @NonNull YFImageView doneButton,
      @NonNull TextView doneTips, @NonNull TextView playTips, @NonNull YFImageView quitButton,
      @NonNull YFImageView retryButton, @NonNull TextView retryTips,
      @NonNull LinearLayout recordedActions, @NonNull YFImageView pauseButton,
      @NonNull YFImageView playButton, @NonNull AudioRecordView recordView,
      @NonNull YFTextView duration) {
    this.rootView = rootView;
    this.actionDoneButton = actionDoneButton;
    this.actionPlayButton = actionPlayButton;
    this.actionRetryButton = actionRetryButton;
    this.doneButton = doneButton;
    this.doneTips = doneTips;
    this.playTips = playTips;
    this.quitButton = quitButton;
    this.retryButton = retryButton;
    this.retryTips = retryTips;
    this.recordedActions = recordedActions;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.recordView = recordView;
    this.duration = duration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SincereAudioRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null here: the inflated views have nowhere else to go, and it becomes
    // the binding's root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so they become its children.
    inflater.inflate(R.layout.sincere_audio_record_view, parent);
    // Lookups run over everything under parent, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static SincereAudioRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block early with id set to that view's ID; views after it in
    // the list are not searched.
    missingId: {
      id = R.id.audio_record_action_done;
      LinearLayout actionDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (actionDoneButton == null) {
        break missingId;
      }

      id = R.id.audio_record_action_play;
      LinearLayout actionPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (actionPlayButton == null) {
        break missingId;
      }

      id = R.id.audio_record_action_retry;
      LinearLayout actionRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (actionRetryButton == null) {
        break missingId;
      }

      id = R.id.audio_record_done;
      YFImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.audio_record_done_tips;
      TextView doneTips = ViewBindings.findChildViewById(rootView, id);
      if (doneTips == null) {
        break missingId;
      }

      id = R.id.audio_record_play_tips;
      TextView playTips = ViewBindings.findChildViewById(rootView, id);
      if (playTips == null) {
        break missingId;
      }

      id = R.id.audio_record_quit;
      YFImageView quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.audio_record_retry;
      YFImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.audio_record_retry_tips;
      TextView retryTips = ViewBindings.findChildViewById(rootView, id);
      if (retryTips == null) {
        break missingId;
      }

      id = R.id.audio_recorded_actions;
      LinearLayout recordedActions = ViewBindings.findChildViewById(rootView, id);
      if (recordedActions == null) {
        break missingId;
      }

      id = R.id.ivBtnPause;
      YFImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.ivBtnPlay;
      YFImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.layoutRecord;
      AudioRecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      YFTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type,
      // such as the LinearLayouts, would compile but bind the wrong views.
      return new SincereAudioRecordViewBinding(rootView, actionDoneButton, actionPlayButton,
          actionRetryButton, doneButton, doneTips, playTips, quitButton, retryButton, retryTips,
          recordedActions, pauseButton, playButton, recordView, duration);
    }
    // For example, if audio_record_quit is missing, id equals R.id.audio_record_quit and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
