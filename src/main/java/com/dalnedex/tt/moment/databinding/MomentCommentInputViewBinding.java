/*
 * Binds the comment input layout, giving typed access to its text field, emoji button, emoji
 * keyboard, send button and two plain views. Its inflate adds the layout's views directly into the
 * given parent and binds that parent, so the parent is the root. bind finds all six children or
 * throws with the resource name of the first one missing.
 */
package com.dalnedex.tt.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.appbase.biz.im.emoji.EmojiSelectView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.moment.R;

import java.util.Objects;

public final class MomentCommentInputViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText etCommentInput;

  @NonNull
  public final YFImageView ivEmoji;

  @NonNull
  public final EmojiSelectView layoutEmojiKeyboard;

  @NonNull
  public final YFTextView tvSend;

  @NonNull
  public final View vFilling;

  @NonNull
  public final View vKeyboardOutside;

  public MomentCommentInputViewBinding(@NonNull View rootView, @NonNull EditText etCommentInput,
      @NonNull YFImageView ivEmoji, @NonNull EmojiSelectView layoutEmojiKeyboard,
      @NonNull YFTextView tvSend, @NonNull View vFilling, @NonNull View vKeyboardOutside) {
    this.rootView = rootView;
    this.etCommentInput = etCommentInput;
    this.ivEmoji = ivEmoji;
    this.layoutEmojiKeyboard = layoutEmojiKeyboard;
    this.tvSend = tvSend;
    this.vFilling = vFilling;
    this.vKeyboardOutside = vKeyboardOutside;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentCommentInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null, because the inflated views are added to it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the new views to it at once.
    inflater.inflate(R.layout.moment_comment_input_view, parent);
    // bind then searches the whole parent, so a child that parent already held with one of these
    // IDs may be found first and bound instead.
    return bind(parent);
  }

  @NonNull
  public static MomentCommentInputViewBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out here, leaving id set to the view that was missing.
    missingId: {
      id = R.id.etCommentInput;
      EditText etCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (etCommentInput == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      YFImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.layoutEmojiKeyboard;
      EmojiSelectView layoutEmojiKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmojiKeyboard == null) {
        break missingId;
      }

      id = R.id.tvSend;
      YFTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vFilling;
      View vFilling = ViewBindings.findChildViewById(rootView, id);
      if (vFilling == null) {
        break missingId;
      }

      id = R.id.vKeyboardOutside;
      View vKeyboardOutside = ViewBindings.findChildViewById(rootView, id);
      if (vKeyboardOutside == null) {
        break missingId;
      }

      // Every lookup succeeded, so all six fields are set.
      return new MomentCommentInputViewBinding(rootView, etCommentInput, ivEmoji, layoutEmojiKeyboard,
          tvSend, vFilling, vKeyboardOutside);
    }
    // Produces the readable resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
