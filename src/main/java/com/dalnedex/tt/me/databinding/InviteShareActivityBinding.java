/*
 * Gives typed access to the views of the invite_share_activity layout. inflate builds the view
 * tree and passes it to bind. bind looks up sixteen required children by id in a fixed order and
 * only calls the constructor once every lookup has succeeded. If any lookup returns null, bind
 * stops and throws with that view's resource name, so a layout that drops or renames a view fails
 * here instead of at first use. The root is cast to ConstraintLayout and stored twice, as root and
 * as rootLayout.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;
import com.youth.banner.Banner;

/**
 * Holds one final reference per required view, all set once in the constructor, so a binding never
 * switches to other views after it is created.
 */
public final class InviteShareActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YFImageView ivClose;

  @NonNull
  public final YFImageView ivWebClose;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutInviteTips;

  /**
   * This is the same object as root: bind casts the root view itself rather than searching for a
   * child, so both fields reach one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutShareTitle;

  @NonNull
  public final ConstraintLayout layoutTypeImage;

  @NonNull
  public final ConstraintLayout layoutWeb;

  @NonNull
  public final YFTextView tvShareLink;

  @NonNull
  public final YFTextView tvShareSave;

  @NonNull
  public final YFTextView tvShareWeChatSession;

  @NonNull
  public final YFTextView tvShareWeChatTimeLine;

  @NonNull
  public final YFTextView tvShareWebCopy;

  @NonNull
  public final YFTextView tvShareWebPoster;

  @NonNull
  public final YFTextView tvShareWebWeChatSession;

  @NonNull
  public final YFTextView tvShareWebWeChatTimeLine;

  @NonNull
  public final Banner vBanner;

  /**
   * Stores the given views without any checks. bind is what ensures that each argument exists and
   * has the declared type, so a direct caller must keep that rule and pass the root first.
   */
  public InviteShareActivityBinding(@NonNull ConstraintLayout rootView, @NonNull YFImageView ivClose,
      @NonNull YFImageView ivWebClose, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutInviteTips, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout layoutShareTitle, @NonNull ConstraintLayout layoutTypeImage,
      @NonNull ConstraintLayout layoutWeb, @NonNull YFTextView tvShareLink,
      @NonNull YFTextView tvShareSave, @NonNull YFTextView tvShareWeChatSession,
      @NonNull YFTextView tvShareWeChatTimeLine, @NonNull YFTextView tvShareWebCopy,
      @NonNull YFTextView tvShareWebPoster, @NonNull YFTextView tvShareWebWeChatSession,
      @NonNull YFTextView tvShareWebWeChatTimeLine, @NonNull Banner vBanner) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.ivWebClose = ivWebClose;
    this.layoutBottom = layoutBottom;
    this.layoutInviteTips = layoutInviteTips;
    this.rootLayout = rootLayout;
    this.layoutShareTitle = layoutShareTitle;
    this.layoutTypeImage = layoutTypeImage;
    this.layoutWeb = layoutWeb;
    this.tvShareLink = tvShareLink;
    this.tvShareSave = tvShareSave;
    this.tvShareWeChatSession = tvShareWeChatSession;
    this.tvShareWeChatTimeLine = tvShareWeChatTimeLine;
    this.tvShareWebCopy = tvShareWebCopy;
    this.tvShareWebPoster = tvShareWebPoster;
    this.tvShareWebWeChatSession = tvShareWebWeChatSession;
    this.tvShareWebWeChatTimeLine = tvShareWebWeChatTimeLine;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InviteShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout parameters. The method then
    // adds the view itself when attachToParent is true, and that case needs a non-null parent
    // because addView is called unchecked.
    View root = inflater.inflate(R.layout.invite_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteShareActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The labelled block works as a forward jump: any break skips the return at its end and lands
    // on the exception code after the block.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches beneath rootView, and its generic result is cast to the type of
      // the local variable. A view that exists but has another class therefore fails here with
      // ClassCastException, not with the missing-view message.
      YFImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWebClose;
      YFImageView ivWebClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWebClose == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutInviteTips;
      LinearLayout layoutInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteTips == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no null check is needed. The line throws
      // ClassCastException when the inflated root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layoutShareTitle;
      LinearLayout layoutShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareTitle == null) {
        break missingId;
      }

      id = R.id.layoutTypeImage;
      ConstraintLayout layoutTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeImage == null) {
        break missingId;
      }

      id = R.id.layoutWeb;
      ConstraintLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.tvShareLink;
      YFTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tvShareSave;
      YFTextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tvShareWeChatSession;
      YFTextView tvShareWeChatSession = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeChatSession == null) {
        break missingId;
      }

      id = R.id.tvShareWeChatTimeLine;
      YFTextView tvShareWeChatTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeChatTimeLine == null) {
        break missingId;
      }

      id = R.id.tvShareWebCopy;
      YFTextView tvShareWebCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWebCopy == null) {
        break missingId;
      }

      id = R.id.tvShareWebPoster;
      YFTextView tvShareWebPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWebPoster == null) {
        break missingId;
      }

      id = R.id.tvShareWebWeChatSession;
      YFTextView tvShareWebWeChatSession = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWebWeChatSession == null) {
        break missingId;
      }

      id = R.id.tvShareWebWeChatTimeLine;
      YFTextView tvShareWebWeChatTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWebWeChatTimeLine == null) {
        break missingId;
      }

      id = R.id.vBanner;
      Banner vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded. rootView is cast again for the root
      // argument, so root and rootLayout receive the same instance.
      return new InviteShareActivityBinding((ConstraintLayout) rootView, ivClose, ivWebClose,
          layoutBottom, layoutInviteTips, rootLayout, layoutShareTitle, layoutTypeImage, layoutWeb,
          tvShareLink, tvShareSave, tvShareWeChatSession, tvShareWeChatTimeLine, tvShareWebCopy,
          tvShareWebPoster, tvShareWebWeChatSession, tvShareWebWeChatTimeLine, vBanner);
    }
    // Turns the numeric id left by the failed step into its resource name. For example, a missing
    // ivWebClose gives a message ending in id/ivWebClose. Lookups run in source order, so when
    // several views are missing only the first in that order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
