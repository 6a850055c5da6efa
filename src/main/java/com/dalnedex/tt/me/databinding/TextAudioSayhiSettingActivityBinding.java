/*
 * Binds the text-and-voice greeting setting screen under a FrameLayout root: a text input with its
 * counter and add button, a voice recorder with its hint, a bottom settings strip, and an included
 * app bar. inflate creates the layout, optionally adds it to parent, and calls bind. bind resolves
 * the ids in order, wraps the app bar in its own binding, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.appbase.databinding.LayoutAppBarBinding;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;
import com.dalnedex.tt.me.sayhisetting.widget.AccostAudioRecordLayout;
import com.dalnedex.tt.me.sayhisetting.widget.AccostSettingBottomLayout;

public final class TextAudioSayhiSettingActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field holds a LayoutAppBarBinding rather than a View: the app bar's own children are
   * reached through this nested object, while the included view itself is not stored as a field.
   */
  @NonNull
  public final LayoutAppBarBinding appBar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final AccostSettingBottomLayout layoutGreetingSettingBottom;

  @NonNull
  public final FrameLayout layoutTextInput;

  @NonNull
  public final AccostAudioRecordLayout layoutVoiceRecord;

  @NonNull
  public final TextView tvBtnAdd;

  @NonNull
  public final YFTextView tvInputNum;

  @NonNull
  public final YFTextView tvVoiceInputHint;

  public TextAudioSayhiSettingActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAppBarBinding appBar, @NonNull EditText etInput,
      @NonNull AccostSettingBottomLayout layoutGreetingSettingBottom,
      @NonNull FrameLayout layoutTextInput, @NonNull AccostAudioRecordLayout layoutVoiceRecord,
      @NonNull TextView tvBtnAdd, @NonNull YFTextView tvInputNum,
      @NonNull YFTextView tvVoiceInputHint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etInput = etInput;
    this.layoutGreetingSettingBottom = layoutGreetingSettingBottom;
    this.layoutTextInput = layoutTextInput;
    this.layoutVoiceRecord = layoutVoiceRecord;
    this.tvBtnAdd = tvBtnAdd;
    this.tvInputNum = tvInputNum;
    this.tvVoiceInputHint = tvVoiceInputHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextAudioSayhiSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_audio_sayhi_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextAudioSayhiSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      // Fetched as a plain View because the nested binding's bind takes a View, and the concrete
      // type is left to that binding.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // This runs before the seven remaining lookups, so the nested binding is created even when a
      // later id turns out to be missing and this method throws. Anything LayoutAppBarBinding.bind
      // throws propagates from here unchanged.
      LayoutAppBarBinding binding_appBar = LayoutAppBarBinding.bind(appBar);

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The id and field are named layoutGreetingSettingBottom, but the view must be an
      // AccostSettingBottomLayout, or the implicit cast on assignment fails.
      id = R.id.layoutGreetingSettingBottom;
      AccostSettingBottomLayout layoutGreetingSettingBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutGreetingSettingBottom == null) {
        break missingId;
      }

      id = R.id.layoutTextInput;
      // layoutTextInput and the root are both FrameLayouts. They are told apart only by id: the
      // root is never looked up, only cast.
      FrameLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.layoutVoiceRecord;
      AccostAudioRecordLayout layoutVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceRecord == null) {
        break missingId;
      }

      id = R.id.tvBtnAdd;
      TextView tvBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      YFTextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvVoiceInputHint;
      YFTextView tvVoiceInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInputHint == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. The nested app-bar binding is passed in
      // place of the raw included view.
      return new TextAudioSayhiSettingActivityBinding((FrameLayout) rootView, binding_appBar,
          etInput, layoutGreetingSettingBottom, layoutTextInput, layoutVoiceRecord, tvBtnAdd,
          tvInputNum, tvVoiceInputHint);
    }
    // For a layout missing etInput, the app-bar step has already run, id equals R.id.etInput, and
    // the message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
