package com.dalnedex.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.R;

/** Binds card_remind_dialog: the free-card reminder with its count, tips and two links. */
public final class CardRemindDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvGoMessage;

  @NonNull
  public final TextView tvWelfare;

  public CardRemindDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivCardBg, @NonNull TextView tvCardNum, @NonNull TextView tvTips,
      @NonNull TextView tvGoMessage, @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivCardBg = ivCardBg;
    this.tvCardNum = tvCardNum;
    this.tvTips = tvTips;
    this.tvGoMessage = tvGoMessage;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_remind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRemindDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.ivCardBg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }
      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }
      id = R.id.tvGoMessage;
      TextView tvGoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMessage == null) {
        break missingId;
      }
      id = R.id.tvWelfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }
      return new CardRemindDialogBinding((LinearLayout) rootView, btnClose, ivCardBg, tvCardNum,
          tvTips, tvGoMessage, tvWelfare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
