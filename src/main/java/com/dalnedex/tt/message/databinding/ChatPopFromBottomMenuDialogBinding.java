/*
 * Holds references to a bottom menu layout with a LinearLayout root and five text items. inflate
 * builds the layout detached, adds it to parent only on request, and passes the fresh root to
 * bind. bind looks up each item in turn; all five must exist, otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

public final class ChatPopFromBottomMenuDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YFTextView tvItemBlack;

  @NonNull
  public final YFTextView tvItemCancel;

  @NonNull
  public final YFTextView tvItemFollow;

  @NonNull
  public final YFTextView tvItemRemarks;

  @NonNull
  public final YFTextView tvItemReport;

  public ChatPopFromBottomMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull YFTextView tvItemBlack, @NonNull YFTextView tvItemCancel,
      @NonNull YFTextView tvItemFollow, @NonNull YFTextView tvItemRemarks,
      @NonNull YFTextView tvItemReport) {
    this.rootView = rootView;
    this.tvItemBlack = tvItemBlack;
    this.tvItemCancel = tvItemCancel;
    this.tvItemFollow = tvItemFollow;
    this.tvItemRemarks = tvItemRemarks;
    this.tvItemReport = tvItemReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopFromBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching on its own, so the view is attached at most
    // once, through addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_pop_from_bottom_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopFromBottomMenuDialogBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; after a break out of the block it
    // identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.tvItemBlack;
      YFTextView tvItemBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBlack == null) {
        break missingId;
      }

      id = R.id.tvItemCancel;
      YFTextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tvItemFollow;
      YFTextView tvItemFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFollow == null) {
        break missingId;
      }

      id = R.id.tvItemRemarks;
      YFTextView tvItemRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemarks == null) {
        break missingId;
      }

      id = R.id.tvItemReport;
      YFTextView tvItemReport = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here, after all five lookups have passed.
      return new ChatPopFromBottomMenuDialogBinding((LinearLayout) rootView, tvItemBlack,
          tvItemCancel, tvItemFollow, tvItemRemarks, tvItemReport);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so a
    // missing tvItemReport is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
