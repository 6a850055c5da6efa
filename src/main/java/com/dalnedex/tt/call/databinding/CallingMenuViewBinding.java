/*
 * Binds the outer call menu, which holds an audio menu view and a video menu view, both required.
 * inflate adds the calling_menu_view views into the given parent and binds against it, so the
 * parent is the root. bind either returns both menus or throws, naming the first one missing.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.calling.widget.CallingMenuAudioView;
import com.dalnedex.tt.call.calling.widget.CallingMenuVideoView;

import java.util.Objects;

public final class CallingMenuViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CallingMenuAudioView layoutAudioMenu;

  @NonNull
  public final CallingMenuVideoView layoutVideoMenu;

  public CallingMenuViewBinding(@NonNull View rootView, @NonNull CallingMenuAudioView audioMenu,
      @NonNull CallingMenuVideoView videoMenu) {
    this.rootView = rootView;
    this.layoutAudioMenu = audioMenu;
    this.layoutVideoMenu = videoMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflater attaches the views to the non-null parent, so bind searches parent's children.
    inflater.inflate(R.layout.calling_menu_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CallingMenuViewBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The audio menu is looked up before the video menu. A layout lacking both reports
      // layoutAudioMenu, and a layout lacking either one fails rather than leaving that field
      // null.
      id = R.id.layoutAudioMenu;
      CallingMenuAudioView audioMenu = ViewBindings.findChildViewById(rootView, id);
      if (audioMenu == null) {
        break missingId;
      }

      id = R.id.layoutVideoMenu;
      CallingMenuVideoView videoMenu = ViewBindings.findChildViewById(rootView, id);
      if (videoMenu == null) {
        break missingId;
      }

      return new CallingMenuViewBinding(rootView, audioMenu, videoMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
