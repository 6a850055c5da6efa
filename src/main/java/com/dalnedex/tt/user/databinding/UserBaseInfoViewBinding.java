/*
 * Binds nine UserInfoItemLayout rows of the user_base_info_view layout, covering constellation,
 * cities, emotional state, height, weight, income, occupation and zodiac. inflate puts the
 * layout's views straight into the caller's parent and binds that parent as root, so the parent is
 * required. bind looks up the rows in a fixed order and returns a binding only when all nine
 * exist; otherwise it throws naming the first one missing.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.info.widget.UserInfoItemLayout;

import java.util.Objects;

public final class UserBaseInfoViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final UserInfoItemLayout layoutItemConstellation;

  @NonNull
  public final UserInfoItemLayout layoutItemCurrentCity;

  @NonNull
  public final UserInfoItemLayout layoutItemEmotionalState;

  @NonNull
  public final UserInfoItemLayout layoutItemHeight;

  @NonNull
  public final UserInfoItemLayout layoutItemHometown;

  @NonNull
  public final UserInfoItemLayout layoutItemIncome;

  @NonNull
  public final UserInfoItemLayout layoutItemOccupation;

  @NonNull
  public final UserInfoItemLayout layoutItemWeight;

  @NonNull
  public final UserInfoItemLayout layoutItemZodiacs;

  /**
   * Parameter names differ from the fields: each xItem parameter fills layoutItemX in the same
   * order, so constellationItem becomes layoutItemConstellation and zodiacItem becomes
   * layoutItemZodiacs.
   */
  public UserBaseInfoViewBinding(@NonNull View rootView,
      @NonNull UserInfoItemLayout constellationItem,
      @NonNull UserInfoItemLayout currentCityItem,
      @NonNull UserInfoItemLayout emotionalStateItem,
      @NonNull UserInfoItemLayout heightItem,
      @NonNull UserInfoItemLayout hometownItem,
      @NonNull UserInfoItemLayout incomeItem,
      @NonNull UserInfoItemLayout occupationItem,
      @NonNull UserInfoItemLayout weightItem,
      @NonNull UserInfoItemLayout zodiacItem) {
    this.rootView = rootView;
    this.layoutItemConstellation = constellationItem;
    this.layoutItemCurrentCity = currentCityItem;
    this.layoutItemEmotionalState = emotionalStateItem;
    this.layoutItemHeight = heightItem;
    this.layoutItemHometown = hometownItem;
    this.layoutItemIncome = incomeItem;
    this.layoutItemOccupation = occupationItem;
    this.layoutItemWeight = weightItem;
    this.layoutItemZodiacs = zodiacItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null: it receives the inflated views and becomes the root.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root without an attach flag attaches the inflated views to parent.
    inflater.inflate(R.layout.user_base_info_view, parent);
    // The returned binding's root is the caller's parent, and lookups cover all of its
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static UserBaseInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that row's ID, so later rows are never searched.
    missingId: {
      id = R.id.layoutItemConstellation;
      UserInfoItemLayout constellationItem = ViewBindings.findChildViewById(rootView, id);
      if (constellationItem == null) {
        break missingId;
      }

      id = R.id.layoutItemCurrentCity;
      UserInfoItemLayout currentCityItem = ViewBindings.findChildViewById(rootView, id);
      if (currentCityItem == null) {
        break missingId;
      }

      id = R.id.layoutItemEmotionalState;
      UserInfoItemLayout emotionalStateItem = ViewBindings.findChildViewById(rootView, id);
      if (emotionalStateItem == null) {
        break missingId;
      }

      id = R.id.layoutItemHeight;
      UserInfoItemLayout heightItem = ViewBindings.findChildViewById(rootView, id);
      if (heightItem == null) {
        break missingId;
      }

      id = R.id.layoutItemHometown;
      UserInfoItemLayout hometownItem = ViewBindings.findChildViewById(rootView, id);
      if (hometownItem == null) {
        break missingId;
      }

      id = R.id.layoutItemIncome;
      UserInfoItemLayout incomeItem = ViewBindings.findChildViewById(rootView, id);
      if (incomeItem == null) {
        break missingId;
      }

      id = R.id.layoutItemOccupation;
      UserInfoItemLayout occupationItem = ViewBindings.findChildViewById(rootView, id);
      if (occupationItem == null) {
        break missingId;
      }

      id = R.id.layoutItemWeight;
      UserInfoItemLayout weightItem = ViewBindings.findChildViewById(rootView, id);
      if (weightItem == null) {
        break missingId;
      }

      // The ID is layoutItemZodiacs, plural, like the field.
      id = R.id.layoutItemZodiacs;
      // All nine rows share one type, so only the ID chooses which row lands in each variable.
      UserInfoItemLayout zodiacItem = ViewBindings.findChildViewById(rootView, id);
      if (zodiacItem == null) {
        break missingId;
      }

      // All nine arguments share one type, so their order alone decides which row each field gets;
      // swapping two would compile and bind the wrong row.
      return new UserBaseInfoViewBinding(rootView, constellationItem, currentCityItem,
          emotionalStateItem, heightItem, hometownItem, incomeItem, occupationItem, weightItem,
          zodiacItem);
    }
    // For example, if layoutItemIncome is missing, id equals R.id.layoutItemIncome and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
