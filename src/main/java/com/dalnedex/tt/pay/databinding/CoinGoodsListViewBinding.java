/*
 * Binds a layout whose children are inflated straight into a caller-supplied container, so that
 * container itself becomes the binding's root. inflate attaches the layout to parent and then runs
 * bind on parent. bind finds the six required children by ID and returns a filled instance or
 * throws, naming the first missing one. Because the root is the caller's view group, getRoot
 * returns that group, which may also hold other children.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;

import java.util.Objects;

public final class CoinGoodsListViewBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever view it was given without casting, unlike
   * bindings whose root has a fixed layout class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final View cbAgreementRange;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final YFTextView tvBtnConfirm;

  @NonNull
  public final YFTextView tvPurchaseAgreement;

  @NonNull
  public final View vSpace;

  public CoinGoodsListViewBinding(@NonNull View rootView, @NonNull CheckBox cbAgreement,
      @NonNull View cbAgreementRange, @NonNull RecyclerView mRv, @NonNull YFTextView tvBtnConfirm,
      @NonNull YFTextView tvPurchaseAgreement, @NonNull View vSpace) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.cbAgreementRange = cbAgreementRange;
    this.mRv = mRv;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvPurchaseAgreement = tvPurchaseAgreement;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinGoodsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the three-argument variant, there is no option to leave the layout detached; a null
    // parent fails here with a message naming the parameter.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null root, so the layout's views become
    // children of parent; bind(parent) then searches parent for them.
    inflater.inflate(R.layout.coin_goods_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CoinGoodsListViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cbAgreementRange;
      View cbAgreementRange = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementRange == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      YFTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvPurchaseAgreement;
      YFTextView tvPurchaseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAgreement == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new CoinGoodsListViewBinding(rootView, cbAgreement, cbAgreementRange, mRv, tvBtnConfirm,
          tvPurchaseAgreement, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
