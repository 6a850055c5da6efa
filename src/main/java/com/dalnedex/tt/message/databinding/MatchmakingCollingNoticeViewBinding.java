/*
 * Binds the matchmaking_colling_notice_view layout, inflated straight into a supplied parent, to a
 * close YFImageView and two plain TextView fields for a countdown and a label. inflate throws if
 * parent is null, inflates into parent and then binds parent itself, so the binding's root is the
 * caller's container. bind looks up the three ids in order and raises a NullPointerException
 * naming the first one that is absent.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.message.R;

import java.util.Objects;

public final class MatchmakingCollingNoticeViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView closeImage;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView labelText;

  public MatchmakingCollingNoticeViewBinding(@NonNull View rootView,
      @NonNull YFImageView closeImage, @NonNull TextView countdownText,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.countdownText = countdownText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchmakingCollingNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the inflated views to parent, which is why bind runs on parent
    // instead of on the returned view.
    inflater.inflate(R.layout.matchmaking_colling_notice_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchmakingCollingNoticeViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ivClose;
      YFImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // countdownText and labelText are typed as plain TextView, so only TextView methods are
      // available on them without a cast.
      id = R.id.tvCountdown;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new MatchmakingCollingNoticeViewBinding(rootView, closeImage, countdownText,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
