/*
 * Binds the user_points_info_view layout to 25 typed child references: eight LinearLayout, fifteen
 * YFTextView, one TextView and one plain View. inflate attaches the layout's views to the supplied
 * parent and passes that parent to bind. bind resolves every child in constructor-parameter order
 * and either returns a complete binding or throws NullPointerException naming the first absent ID.
 * The binding only holds references and sets no text, listeners or visibility, so all content
 * comes from whoever uses the fields.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to one view
 * tree; if the children are replaced, bind must be called again.
 */
public final class UserPointsInfoViewBinding implements ViewBinding {
  /**
   * After inflate this is the parent ViewGroup, because the layout's views are added to it instead
   * of being returned as a separate root.
   */
  @NonNull
  public final View rootView;

  /**
   * The lookup result is cast to the declared field type where it is assigned, so a view with this
   * ID of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutCallItem;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutGiftItem;

  @NonNull
  public final LinearLayout layoutMessageItem;

  @NonNull
  public final LinearLayout layoutOthersItem;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final YFTextView tvCallPoints;

  @NonNull
  public final YFTextView tvDate;

  @NonNull
  public final YFTextView tvGiftPoints;

  @NonNull
  public final YFTextView tvHistoryTotalPoints;

  @NonNull
  public final YFTextView tvHistoryTotalPointsLabel;

  @NonNull
  public final YFTextView tvMessagePoints;

  @NonNull
  public final YFTextView tvOthersPoints;

  @NonNull
  public final YFTextView tvRefreshFrequencyTips;

  @NonNull
  public final YFTextView tvTabLastWeek;

  @NonNull
  public final YFTextView tvTabThisWeek;

  @NonNull
  public final YFTextView tvTabToday;

  @NonNull
  public final YFTextView tvTabYesterday;

  /**
   * Declared as plain TextView, unlike the YFTextView fields, so any TextView with this ID passes
   * the cast in bind.
   */
  @NonNull
  public final TextView tvTodayDetailLabel;

  @NonNull
  public final YFTextView tvTotalPoints;

  @NonNull
  public final YFTextView tvTotalPointsLabel;

  @NonNull
  public final YFTextView tvType;

  /**
   * Typed as View, so the only way this lookup can fail is when no view has the ID.
   */
  @NonNull
  public final View vDivider;

  /**
   * Stores 26 references exactly as given, with no null or type checks; bind is the path that
   * guarantees each argument was found.
   */
  public UserPointsInfoViewBinding(@NonNull View rootView, @NonNull LinearLayout layoutCallItem,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutGiftItem, @NonNull LinearLayout layoutMessageItem,
      @NonNull LinearLayout layoutOthersItem, @NonNull LinearLayout layoutTab,
      @NonNull LinearLayout layoutType, @NonNull YFTextView tvCallPoints,
      @NonNull YFTextView tvDate, @NonNull YFTextView tvGiftPoints,
      @NonNull YFTextView tvHistoryTotalPoints, @NonNull YFTextView tvHistoryTotalPointsLabel,
      @NonNull YFTextView tvMessagePoints, @NonNull YFTextView tvOthersPoints,
      @NonNull YFTextView tvRefreshFrequencyTips, @NonNull YFTextView tvTabLastWeek,
      @NonNull YFTextView tvTabThisWeek, @NonNull YFTextView tvTabToday,
      @NonNull YFTextView tvTabYesterday, @NonNull TextView tvTodayDetailLabel,
      @NonNull YFTextView tvTotalPoints, @NonNull YFTextView tvTotalPointsLabel,
      @NonNull YFTextView tvType, @NonNull View vDivider) {
    this.rootView = rootView;
    this.layoutCallItem = layoutCallItem;
    this.layoutDate = layoutDate;
    this.layoutFilter = layoutFilter;
    this.layoutGiftItem = layoutGiftItem;
    this.layoutMessageItem = layoutMessageItem;
    this.layoutOthersItem = layoutOthersItem;
    this.layoutTab = layoutTab;
    this.layoutType = layoutType;
    this.tvCallPoints = tvCallPoints;
    this.tvDate = tvDate;
    this.tvGiftPoints = tvGiftPoints;
    this.tvHistoryTotalPoints = tvHistoryTotalPoints;
    this.tvHistoryTotalPointsLabel = tvHistoryTotalPointsLabel;
    this.tvMessagePoints = tvMessagePoints;
    this.tvOthersPoints = tvOthersPoints;
    this.tvRefreshFrequencyTips = tvRefreshFrequencyTips;
    this.tvTabLastWeek = tvTabLastWeek;
    this.tvTabThisWeek = tvTabThisWeek;
    this.tvTabToday = tvTabToday;
    this.tvTabYesterday = tvTabYesterday;
    this.tvTodayDetailLabel = tvTodayDetailLabel;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPointsLabel = tvTotalPointsLabel;
    this.tvType = tvType;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPointsInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", because the layout is attached to parent and parent
    // becomes the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the new views to parent, so its
    // return value is not needed.
    inflater.inflate(R.layout.user_points_info_view, parent);
    // Binding parent means the lookups search all of parent's children, including any views it
    // held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static UserPointsInfoViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the failed ID; e.g. if tvDate is
    // missing, the eight layout lookups and tvCallPoints have already succeeded, id is
    // R.id.tvDate, and the remaining lookups are skipped.
    missingId: {
      // Lookups follow the constructor's parameter order; when several IDs are missing, this order
      // decides which one is reported.
      id = R.id.layoutCallItem;
      LinearLayout layoutCallItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallItem == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutGiftItem;
      LinearLayout layoutGiftItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftItem == null) {
        break missingId;
      }

      id = R.id.layoutMessageItem;
      LinearLayout layoutMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageItem == null) {
        break missingId;
      }

      id = R.id.layoutOthersItem;
      LinearLayout layoutOthersItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutOthersItem == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layoutType;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      // Text views start here; each one is cast to YFTextView where it is assigned.
      id = R.id.tvCallPoints;
      YFTextView tvCallPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPoints == null) {
        break missingId;
      }

      id = R.id.tvDate;
      YFTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGiftPoints;
      YFTextView tvGiftPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPoints == null) {
        break missingId;
      }

      id = R.id.tvHistoryTotalPoints;
      YFTextView tvHistoryTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvHistoryTotalPointsLabel;
      YFTextView tvHistoryTotalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTotalPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvMessagePoints;
      YFTextView tvMessagePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePoints == null) {
        break missingId;
      }

      id = R.id.tvOthersPoints;
      YFTextView tvOthersPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersPoints == null) {
        break missingId;
      }

      id = R.id.tvRefreshFrequencyTips;
      YFTextView tvRefreshFrequencyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshFrequencyTips == null) {
        break missingId;
      }

      // The four tab text views are separate lookups, so each can fail on its own.
      id = R.id.tvTabLastWeek;
      YFTextView tvTabLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLastWeek == null) {
        break missingId;
      }

      id = R.id.tvTabThisWeek;
      YFTextView tvTabThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTabThisWeek == null) {
        break missingId;
      }

      id = R.id.tvTabToday;
      YFTextView tvTabToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTabToday == null) {
        break missingId;
      }

      id = R.id.tvTabYesterday;
      YFTextView tvTabYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvTabYesterday == null) {
        break missingId;
      }

      // The only lookup assigned to plain TextView, so its type check is looser than its
      // neighbours'.
      id = R.id.tvTodayDetailLabel;
      TextView tvTodayDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDetailLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      YFTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvTotalPointsLabel;
      YFTextView tvTotalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvType;
      YFTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup; it can fail only by absence, never by type.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all 25 lookups return non-null. Many adjacent parameters share a type,
      // so a swapped argument would still compile; the order must match the constructor.
      return new UserPointsInfoViewBinding(rootView, layoutCallItem, layoutDate, layoutFilter,
          layoutGiftItem, layoutMessageItem, layoutOthersItem, layoutTab, layoutType, tvCallPoints,
          tvDate, tvGiftPoints, tvHistoryTotalPoints, tvHistoryTotalPointsLabel, tvMessagePoints,
          tvOthersPoints, tvRefreshFrequencyTips, tvTabLastWeek, tvTabThisWeek, tvTabToday,
          tvTabYesterday, tvTodayDetailLabel, tvTotalPoints, tvTotalPointsLabel, tvType, vDivider);
    }
    // Turns the int ID into its package:id/entry resource name; e.g. a missing tvType is reported
    // by its full name, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
