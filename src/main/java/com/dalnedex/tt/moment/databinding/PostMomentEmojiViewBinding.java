/*
 * Binds the emoji part of the post screen: an emoji icon and an EmojiSelectView keyboard. inflate
 * adds the layout's views straight into the required parent and binds that parent, so rootView is
 * the caller's container. bind checks ivEmoji, then layoutEmojiKeyboard, and throws a
 * NullPointerException naming the first id not found.
 */
package com.dalnedex.tt.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalnedex.tt.appbase.biz.im.emoji.EmojiSelectView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.moment.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostMomentEmojiViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivEmoji;

  @NonNull
  public final EmojiSelectView layoutEmojiKeyboard;

  public PostMomentEmojiViewBinding(@NonNull View rootView, @NonNull YFImageView ivEmoji,
      @NonNull EmojiSelectView layoutEmojiKeyboard) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.layoutEmojiKeyboard = layoutEmojiKeyboard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMomentEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", because it serves both as the inflate
    // target and as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation is why the parent, not a returned child, is handed to bind.
    inflater.inflate(R.layout.post_moment_emoji_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PostMomentEmojiViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivEmoji;
      YFImageView ivEmoji = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.layoutEmojiKeyboard;
      EmojiSelectView layoutEmojiKeyboard = (EmojiSelectView) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmojiKeyboard == null) {
        break missingId;
      }

      // No cast is made, so any View that contains both ids can serve as the root.
      return new PostMomentEmojiViewBinding(rootView, ivEmoji, layoutEmojiKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
