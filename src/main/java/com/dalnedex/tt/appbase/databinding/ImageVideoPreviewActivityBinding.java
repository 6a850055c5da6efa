/*
 * Inflates or binds the preview page layout and exposes its back button and the frame that holds
 * the player. inflate builds the root detached and passes it to bind, which looks the two children
 * up by id.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dalnedex.tt.appbase.R;

/** Binding of layout/image_video_preview_activity (VideoPlayerActivity): the player's container and the back button. */
public final class ImageVideoPreviewActivityBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView backButton;
  public final FrameLayout mediaContainer;

  private ImageVideoPreviewActivityBinding(FrameLayout rootView, ImageView backButton, FrameLayout mediaContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mediaContainer = mediaContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ImageVideoPreviewActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_video_preview_activity, parent, false);
    // A null parent is tolerated even when attachToParent is true; the root is then left
    // unattached and only returned through the binding.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById returns null for an id it can't find, so a missing child leaves its field null
   * instead of throwing.
   */
  public static ImageVideoPreviewActivityBinding bind(View root) {
    return new ImageVideoPreviewActivityBinding((FrameLayout) root,
        root.findViewById(R.id.backButton), root.findViewById(R.id.mediaContainer));
  }
}
