/*
 * Binds the sayhi_audio_record_view layout, whose views are inflated straight into a parent the
 * caller supplies instead of under a root of their own. inflate therefore attaches everything to
 * parent and binds parent itself, so getRoot returns that parent. bind resolves ten child views:
 * recording, play, pause and retry controls, tip texts, a duration label and a Guideline. It
 * throws naming the first ID it cannot find.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;

import com.dalnedex.tt.appbase.widget.AudioRecordView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class SayhiAudioRecordViewBinding implements ViewBinding {
  /**
   * The root is typed as View rather than a layout class because it is whatever parent the views
   * were inflated into.
   */
  public final View rootView;

  public final AudioRecordView startRecordView;

  public final Guideline guideline;

  public final YFImageView pauseButton;

  public final YFImageView playButton;

  public final LinearLayout playLayout;

  public final YFTextView playTipsText;

  public final LinearLayout reRecordLayout;

  public final YFImageView retryButton;

  public final YFTextView retryTipsText;

  public final YFTextView durationText;

  /**
   * Argument order follows the lookups in bind. Several parameters share the YFTextView,
   * YFImageView or LinearLayout types, so a call with arguments in the wrong order still compiles.
   */
  public SayhiAudioRecordViewBinding(View rootView,
      YFTextView playTipsText, YFImageView retryButton,
      YFTextView retryTipsText, Guideline guideline,
      YFImageView pauseButton, YFImageView playButton,
      LinearLayout playLayout, LinearLayout reRecordLayout,
      AudioRecordView startRecordView, YFTextView durationText) {
    this.rootView = rootView;
    this.startRecordView = startRecordView;
    this.guideline = guideline;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playLayout = playLayout;
    this.playTipsText = playTipsText;
    this.reRecordLayout = reRecordLayout;
    this.retryButton = retryButton;
    this.retryTipsText = retryTipsText;
    this.durationText = durationText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * inflate has no attachToParent flag and no detached form; the views always go into the given
   * parent.
   */
  public static SayhiAudioRecordViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails at once with a NullPointerException whose message is "parent", before
    // any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.sayhi_audio_record_view, parent);
    // bind receives parent, so its lookups search all of parent's children, including any that
    // existed before this call. A view elsewhere in parent with a clashing ID could be matched
    // first.
    return bind(parent);
  }

  public static SayhiAudioRecordViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.audio_record_play_tips;
      YFTextView playTipsText = ViewBindings.findChildViewById(rootView, id);
      if (playTipsText == null) {
        break missingId;
      }

      id = R.id.audio_record_retry;
      YFImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.audio_record_retry_tips;
      YFTextView retryTipsText = ViewBindings.findChildViewById(rootView, id);
      if (retryTipsText == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a ConstraintLayout helper view. Binding it only requires that a view of
      // that class with this ID exists under the root.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.layoutPlay;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.layoutReRecord;
      LinearLayout reRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (reRecordLayout == null) {
        break missingId;
      }

      id = R.id.layoutStartRecord;
      AudioRecordView startRecordView = ViewBindings.findChildViewById(rootView, id);
      if (startRecordView == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      YFTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // No cast is needed here because rootView is kept as a plain View.
      return new SayhiAudioRecordViewBinding(rootView, playTipsText, retryButton, retryTipsText,
          guideline, pauseButton, playButton, playLayout, reRecordLayout, startRecordView,
          durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
