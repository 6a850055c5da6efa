/*
 * Binds the post_moment_activity screen: a text input, an emoji panel, a RecyclerView and a
 * content counter, all under a FrameLayout root. inflate creates the tree unattached, adds it to
 * parent only when attachToParent is true, then passes the root to bind. bind looks up the four
 * ids in order and constructs the binding, or throws a NullPointerException carrying the resource
 * name of the first one missing.
 */
package com.dalnedex.tt.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.moment.R;
import com.dalnedex.tt.moment.post.widget.MomentPostEmojiLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostMomentActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etMomentInput;

  @NonNull
  public final MomentPostEmojiLayout layoutEmoji;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentCount;

  public PostMomentActivityBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etMomentInput, @NonNull MomentPostEmojiLayout layoutEmoji,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContentCount) {
    this.rootView = rootView;
    this.etMomentInput = etMomentInput;
    this.layoutEmoji = layoutEmoji;
    this.recyclerView = recyclerView;
    this.tvContentCount = tvContentCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMomentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, parent only supplies layout parameters; attaching is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.post_moment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMomentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.etMomentInput;
      EditText etMomentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMomentInput == null) {
        break missingId;
      }

      id = R.id.layoutEmoji;
      MomentPostEmojiLayout layoutEmoji = (MomentPostEmojiLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoji == null) {
        break missingId;
      }

      // The id rv fills the recyclerView field, so renaming either one means updating this
      // mapping.
      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The counter uses the id tv_content_count, written with underscores unlike the other ids,
      // and it feeds the tvContentCount field.
      id = R.id.tv_content_count;
      TextView tvContentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new PostMomentActivityBinding((FrameLayout) rootView, etMomentInput, layoutEmoji,
          recyclerView, tvContentCount);
    }
    // If both the emoji layout and the counter are absent, only layoutEmoji is named, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
