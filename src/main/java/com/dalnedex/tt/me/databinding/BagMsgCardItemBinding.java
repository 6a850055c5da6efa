/*
 * Holds typed references to the CardView root and seven child views of the bag_msg_card_item
 * layout. inflate builds the tree and passes its root to bind, which resolves each child by id and
 * hands everything to the constructor, or throws naming the first id it cannot find. The root is
 * stored twice, as rootView and as cardView.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BagMsgCardItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final YFImageView rivAvatar;

  @NonNull
  public final YFTextView tvExpire;

  @NonNull
  public final YFTextView tvExpirePre;

  @NonNull
  public final YFTextView tvInfo;

  @NonNull
  public final YFTextView tvName;

  @NonNull
  public final YFTextView tvNum;

  @NonNull
  public final View vIconBg;

  /**
   * bind passes the same CardView object as both rootView and cardView.
   */
  public BagMsgCardItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull YFImageView rivAvatar, @NonNull YFTextView tvExpire, @NonNull YFTextView tvExpirePre,
      @NonNull YFTextView tvInfo, @NonNull YFTextView tvName, @NonNull YFTextView tvNum,
      @NonNull View vIconBg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rivAvatar = rivAvatar;
    this.tvExpire = tvExpire;
    this.tvExpirePre = tvExpirePre;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vIconBg = vIconBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BagMsgCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root instead of the parent, so bind
    // receives the CardView; attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.bag_msg_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagMsgCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cardView field is the root itself, so it comes from a cast instead of a lookup and can
      // never be the missing view; a root that is not a CardView fails here with
      // ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.rivAvatar;
      YFImageView rivAvatar = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      YFTextView tvExpire = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvExpirePre;
      YFTextView tvExpirePre = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpirePre == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      YFTextView tvInfo = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      YFTextView tvName = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      YFTextView tvNum = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vIconBg;
      // vIconBg is kept as a plain View, so any view type with this id is accepted, whereas the
      // typed casts above throw ClassCastException on a type mismatch.
      View vIconBg = ViewBindings.findChildViewById(rootView, id);
      if (vIconBg == null) {
        break missingId;
      }

      return new BagMsgCardItemBinding((CardView) rootView, cardView, rivAvatar, tvExpire,
          tvExpirePre, tvInfo, tvName, tvNum, vIconBg);
    }
    // Example: if tvInfo were absent, rivAvatar, tvExpire and tvExpirePre would be found, the
    // block would exit there, and the message would name tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
