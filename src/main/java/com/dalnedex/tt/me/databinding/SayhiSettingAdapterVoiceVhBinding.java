/*
 * Binds the sayhi_setting_adapter_voice_vh layout: a LinearLayout root with a delete icon, an
 * icon, a content container, an SVGA animation view, a duration label and an examine text. inflate
 * builds the tree and passes its root to bind. bind resolves the six children in ID order and
 * constructs the binding only when none is missing; otherwise it throws naming the first absent
 * ID.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SayhiSettingAdapterVoiceVhBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final YFImageView deleteIcon;

  public final LinearLayout contentLayout;

  public final TextView examineText;

  public final YFImageView icon;

  /**
   * SVGAImageView comes from the svgaplayer library. Binding only checks that a view with this ID
   * exists and has that class.
   */
  public final SVGAImageView svgAnimation;

  public final YFTextView durationText;

  /**
   * deleteIcon and icon are both YFImageView, so swapping them in a call compiles but binds each
   * to the other's view.
   */
  public SayhiSettingAdapterVoiceVhBinding(LinearLayout rootView,
      YFImageView deleteIcon, YFImageView icon,
      LinearLayout contentLayout, SVGAImageView svgAnimation,
      YFTextView durationText, TextView examineText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.svgAnimation = svgAnimation;
    this.durationText = durationText;
    this.examineText = examineText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SayhiSettingAdapterVoiceVhBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sayhi_setting_adapter_voice_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SayhiSettingAdapterVoiceVhBinding bind(View rootView) {
    int id;
    missingId: {
      // ID names shared with the text row layout, such as ivDel, resolve here against this
      // layout's own views, because the lookups search only under rootView.
      id = R.id.ivDel;
      YFImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      YFImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.svgaAnim;
      SVGAImageView svgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (svgAnimation == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      YFTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvExamine;
      TextView examineText = ViewBindings.findChildViewById(rootView, id);
      if (examineText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SayhiSettingAdapterVoiceVhBinding((LinearLayout) rootView, deleteIcon, icon,
          contentLayout, svgAnimation, durationText, examineText);
    }
    // This is reached only after a break; the name comes from the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
