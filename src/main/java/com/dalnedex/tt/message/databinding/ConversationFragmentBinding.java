/*
 * Binds the conversation_fragment layout: a ConstraintLayout root holding a MessageNoticeLayout
 * (id layoutNotice) and a RecyclerViewAtViewPager2 list (id mRv). inflate builds the tree and
 * forwards its root to bind, which resolves the notice first and the list second and throws if
 * either is absent.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.RecyclerViewAtViewPager2;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.conversation.widget.MessageNoticeLayout;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MessageNoticeLayout notice;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  public ConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageNoticeLayout notice, @NonNull RecyclerViewAtViewPager2 recyclerView) {
    this.rootView = rootView;
    this.notice = notice;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachment is off. addView attaches it only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.layoutNotice;
      MessageNoticeLayout notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      // The list is stored under the name recyclerView but found by the id mRv. If both views are
      // missing, only layoutNotice is reported.
      id = R.id.mRv;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ConversationFragmentBinding((ConstraintLayout) rootView, notice, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
