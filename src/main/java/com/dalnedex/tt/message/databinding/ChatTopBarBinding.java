/*
 * Binds the chat top bar, whose views are inflated into a caller's parent that then acts as
 * rootView. bind looks up twelve children beneath that parent and hands them to the constructor in
 * one call. The children mix image views, a Lottie animation view, layouts, rounded avatars, an
 * IntimacyView and texts. All twelve must be present; the first one missing ends the search and
 * its resource name goes into a NullPointerException. Fields are final and set only in the
 * constructor, so a binding never changes which views it points to.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnedex.tt.appbase.widget.IntimacyView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;

import java.util.Objects;

public final class ChatTopBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivBack;

  @NonNull
  public final YFImageView ivIntimacyCenter;

  @NonNull
  public final YFImageView ivMore;

  /**
   * Typed as the Lottie animation view, so the view with id lavIntimacy must be that class or a
   * subclass, or the generic lookup fails with ClassCastException at assignment.
   */
  @NonNull
  public final LottieAnimationView lavIntimacy;

  @NonNull
  public final ConstraintLayout layoutIntimacy;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final RoundedImageView rivAvatarMe;

  @NonNull
  public final RoundedImageView rivAvatarUser;

  /**
   * Declared as IntimacyView despite the tv prefix; the field type, not the name, decides what
   * class the lookup cast expects.
   */
  @NonNull
  public final IntimacyView tvIntimacy;

  @NonNull
  public final YFTextView tvOfficialService;

  @NonNull
  public final YFTextView tvUnread;

  @NonNull
  public final YFTextView tvWarning;

  /**
   * Takes thirteen arguments in a fixed order, and several share a type. Callers building the
   * binding directly must keep that order: swapping rivAvatarMe and rivAvatarUser, for example,
   * would compile without complaint.
   */
  public ChatTopBarBinding(@NonNull View rootView, @NonNull YFImageView ivBack,
      @NonNull YFImageView ivIntimacyCenter, @NonNull YFImageView ivMore,
      @NonNull LottieAnimationView lavIntimacy, @NonNull ConstraintLayout layoutIntimacy,
      @NonNull LinearLayout llWarning, @NonNull RoundedImageView rivAvatarMe,
      @NonNull RoundedImageView rivAvatarUser, @NonNull IntimacyView tvIntimacy,
      @NonNull YFTextView tvOfficialService, @NonNull YFTextView tvUnread,
      @NonNull YFTextView tvWarning) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIntimacyCenter = ivIntimacyCenter;
    this.ivMore = ivMore;
    this.lavIntimacy = lavIntimacy;
    this.layoutIntimacy = layoutIntimacy;
    this.llWarning = llWarning;
    this.rivAvatarMe = rivAvatarMe;
    this.rivAvatarUser = rivAvatarUser;
    this.tvIntimacy = tvIntimacy;
    this.tvOfficialService = tvOfficialService;
    this.tvUnread = tvUnread;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before LayoutInflater is touched.
    Objects.requireNonNull(parent, "parent");
    // Attaching happens inside this call because a root is given and no attach flag is passed; the
    // return value is ignored since it is parent itself.
    inflater.inflate(R.layout.chat_top_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatTopBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id left at the failing entry.
    missingId: {
      id = R.id.ivBack;
      YFImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIntimacyCenter;
      YFImageView ivIntimacyCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacyCenter == null) {
        break missingId;
      }

      id = R.id.ivMore;
      YFImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.lavIntimacy;
      LottieAnimationView lavIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (lavIntimacy == null) {
        break missingId;
      }

      id = R.id.layoutIntimacy;
      ConstraintLayout layoutIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntimacy == null) {
        break missingId;
      }

      id = R.id.llWarning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.rivAvatarMe;
      RoundedImageView rivAvatarMe = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatarMe == null) {
        break missingId;
      }

      id = R.id.rivAvatarUser;
      RoundedImageView rivAvatarUser = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatarUser == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      IntimacyView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvOfficialService;
      YFTextView tvOfficialService = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialService == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      YFTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      YFTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is stored as a plain View with no
      // cast constraint.
      return new ChatTopBarBinding((View) rootView, ivBack, ivIntimacyCenter, ivMore, lavIntimacy,
          layoutIntimacy, llWarning, rivAvatarMe, rivAvatarUser, tvIntimacy, tvOfficialService,
          tvUnread, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
