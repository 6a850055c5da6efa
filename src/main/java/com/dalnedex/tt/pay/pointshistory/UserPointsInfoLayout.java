/*
 * Shows a user's points income for one period, with four period tabs and two filter buttons that
 * open drop-down panels. Tab clicks and date-panel picks both end in the same tab callback with an
 * integer index. bindInfo uses a 0–3 index to choose its labels and then fills in the amounts. One
 * PopupWindow is shared by the date and type panels: showing a panel swaps its content in. The
 * filter label that was clicked stays disabled until the popup is dismissed. Filter events go out
 * through FilterListener, and every listener may be null.
 */
package com.dalnedex.tt.pay.pointshistory;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.dordanor.DordaNorDateLayout;
import com.dalnedex.tt.pay.dordanor.DordaNorTypeLayout;
import com.dalnedex.tt.pay.databinding.UserPointsInfoViewBinding;

import velteria.DordaNorType;

import java.util.List;

import kotlin.Unit;

import app.points.UserPointsIncomeInfo;

import app.util2.AmountFormatter;
import app.util2.ResourceUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class UserPointsInfoLayout extends ConstraintLayout implements View.OnClickListener {
	public final UserPointsInfoViewBinding binding;
	/**
	 * The last value given to setType, which is also pushed into the type panel as its current
	 * type.
	 */
	public int type;
	public DordaNorDateLayout dordaNorDateLayout;
	public DordaNorTypeLayout dordaNorTypeLayout;
	/**
	 * One popup shared by both panels; its content view is replaced before each show.
	 */
	public PopupWindow dordaNorPopupWindow;
	public FilterListener filterListener;
	/**
	 * Receives tab indexes 0 to 3 from onClick, and also the position chosen in the date panel.
	 */
	public Function1<? super Integer, Unit> tabClickListener;

	/**
	 * Callbacks for the two filter buttons and for a type picked in the type panel; a null
	 * listener is simply skipped.
	 */
	public interface FilterListener {
		void onDateButtonClicked();

		void onTypeButtonClicked();

		void onTypeSelected(DordaNorType dordaNorType);
	}

	/**
	 * Notifies the listener, shows the date panel under the filter row, then disables the date
	 * label; onPopupDismissed turns it back on.
	 */
	public static final void handleDateButtonClick(UserPointsInfoLayout layout, View view) {
		FilterListener listener = layout.filterListener;
		if (listener != null) {
			listener.onDateButtonClicked();
		}
		layout.showDatePopup();
		layout.binding.tvDate.setEnabled(false);
	}

	/**
	 * This handler does not open a panel itself. It notifies the listener and disables the type
	 * label; the type panel appears only when showTypePopup is called.
	 */
	public static final void handleTypeButtonClick(UserPointsInfoLayout layout, View view) {
		FilterListener listener = layout.filterListener;
		if (listener != null) {
			listener.onTypeButtonClicked();
		}
		layout.binding.tvType.setEnabled(false);
	}

	/**
	 * Runs on every dismissal, whichever panel was showing, so both labels are re-enabled
	 * together.
	 */
	public static final void onPopupDismissed(UserPointsInfoLayout layout) {
		layout.binding.tvDate.setEnabled(true);
		layout.binding.tvType.setEnabled(true);
	}

	public UserPointsInfoLayout(Context context) {
		super(context);
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		UserPointsInfoViewBinding inflate = UserPointsInfoViewBinding.inflate(layoutInflater, this);
		this.binding = inflate;
		inflate.tvTabToday.setOnClickListener(this);
		this.binding.tvTabYesterday.setOnClickListener(this);
		this.binding.tvTabThisWeek.setOnClickListener(this);
		this.binding.tvTabLastWeek.setOnClickListener(this);
		this.binding.tvTabToday.performClick();
		this.binding.tvTabToday.setSelected(false);
		this.binding.layoutDate.setOnClickListener(view -> handleDateButtonClick(this, view));
		this.binding.layoutType.setOnClickListener(view -> handleTypeButtonClick(this, view));
		this.dordaNorTypeLayout = new DordaNorTypeLayout(context);
		DordaNorTypeLayout typeLayout = this.dordaNorTypeLayout;
		if (typeLayout != null) {
			typeLayout.setDordaNorTypeListener(new DordaNorTypeLayout.DordaNorTypeListener() {
				@Override
				public void onTypeSelected(DordaNorType type) {
					FilterListener listener = UserPointsInfoLayout.this.getFilterListener();
					if (listener != null) {
						listener.onTypeSelected(type);
					}
					// A null type clears the label text.
					UserPointsInfoLayout.this.binding.tvType.setText(type != null ? type.getName() : null);
					PopupWindow popupWindow = UserPointsInfoLayout.this.getMDordaNorPopupWindow();
					if (popupWindow != null) {
						// Dismissing the popup triggers onPopupDismissed, which re-enables the
						// filter labels.
						popupWindow.dismiss();
					}
				}
			});
		}
		this.dordaNorDateLayout = new DordaNorDateLayout(context);
		DordaNorDateLayout dateLayout = this.dordaNorDateLayout;
		if (dateLayout != null) {
			dateLayout.setDordaNorDateListener(new DordaNorDateLayout.DordaNorDateListener() {
				@Override
				public void onDateSelected(int position) {
					// The date panel reuses the tab callback, so a picked position reaches the
					// caller the same way a tab index does.
					Function1<Integer, Unit> listener = UserPointsInfoLayout.this.getMTabClickListener();
					if (listener != null) {
						listener.invoke(Integer.valueOf(position));
					}
					PopupWindow popupWindow = UserPointsInfoLayout.this.getMDordaNorPopupWindow();
					if (popupWindow != null) {
						popupWindow.dismiss();
					}
				}
			});
		}
		PopupWindow popupWindow = new PopupWindow(context);
		this.dordaNorPopupWindow = popupWindow;
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the popup spans the full width and is as
		// tall as the panel inside it.
		popupWindow.setWidth(-1);
		popupWindow.setHeight(-2);
		popupWindow.setTouchable(true);
		// With outside touches and focus enabled, a tap elsewhere closes the popup.
		// ColorDrawable(0) gives it a transparent background.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setOnDismissListener(() -> onPopupDismissed(this));
	}

	// Tab: 0 today, 1 yesterday, 2 this week, 3 last week
	public final void bindInfo(int tab, UserPointsIncomeInfo info) {
		// Any other tab value leaves the date and label text unchanged, but the amounts below are
		// still updated.
		if (tab != 0) {
			if (tab != 1) {
				if (tab != 2) {
					if (tab == 3) {
						this.binding.tvDate.setText(ResourceUtils.getString(R.string.pay_points_info_last_week));
						this.binding.tvTotalPointsLabel.setText(ResourceUtils.getString(R.string.pay_points_info_last_week_points));
					}
				} else {
					this.binding.tvDate.setText(ResourceUtils.getString(R.string.pay_points_info_this_week));
					this.binding.tvTotalPointsLabel.setText(ResourceUtils.getString(R.string.pay_points_info_this_week_points));
				}
			} else {
				this.binding.tvDate.setText(ResourceUtils.getString(R.string.pay_points_info_yesterday));
				this.binding.tvTotalPointsLabel.setText(ResourceUtils.getString(R.string.pay_points_info_yesterday_points));
			}
		} else {
			this.binding.tvDate.setText(ResourceUtils.getString(R.string.pay_points_info_today));
			this.binding.tvTotalPointsLabel.setText(ResourceUtils.getString(R.string.pay_points_info_today_points));
		}
		// info is dereferenced here, so it must not be null; each amount is formatted through the
		// single AmountFormatter instance.
		this.binding.tvTotalPoints.setText(AmountFormatter.instance.format(info.getTotalPoints()));
		this.binding.tvCallPoints.setText(AmountFormatter.instance.format(info.getCallPoints()));
		this.binding.tvGiftPoints.setText(AmountFormatter.instance.format(info.getGiftPoints()));
		this.binding.tvMessagePoints.setText(AmountFormatter.instance.format(info.getMessagePoints()));
		this.binding.tvOthersPoints.setText(AmountFormatter.instance.format(info.getOthersPoints()));
		this.binding.tvRefreshFrequencyTips.setText(info.getRefreshFrequencyTips());
	}

	/**
	 * Both panels anchor below layoutFilter; whichever show call ran last decides which content
	 * the shared popup displays.
	 */
	public final void showDatePopup() {
		PopupWindow popupWindow = this.dordaNorPopupWindow;
		if (popupWindow != null) {
			popupWindow.setContentView(this.dordaNorDateLayout);
		}
		if (this.dordaNorPopupWindow != null) {
			this.dordaNorPopupWindow.showAsDropDown(this.binding.layoutFilter);
		}
	}

	public final void showTypePopup() {
		PopupWindow popupWindow = this.dordaNorPopupWindow;
		if (popupWindow != null) {
			popupWindow.setContentView(this.dordaNorTypeLayout);
		}
		if (this.dordaNorPopupWindow != null) {
			this.dordaNorPopupWindow.showAsDropDown(this.binding.layoutFilter);
		}
	}

	public final DordaNorDateLayout getMDordaNorDateLayout() {
		return this.dordaNorDateLayout;
	}

	public final PopupWindow getMDordaNorPopupWindow() {
		return this.dordaNorPopupWindow;
	}

	public final DordaNorTypeLayout getMDordaNorTypeLayout() {
		return this.dordaNorTypeLayout;
	}

	public final Function1<Integer, Unit> getMTabClickListener() {
		return (Function1<Integer, Unit>) this.tabClickListener;
	}

	public final FilterListener getFilterListener() {
		return this.filterListener;
	}

	@Override
	public void onClick(View view) {
		// Views other than the four tabs fall through every branch and are ignored.
		if (Intrinsics.areEqual(view, this.binding.tvTabToday)) {
			Function1<? super Integer, Unit> listener = this.tabClickListener;
			if (listener != null) {
				listener.invoke(0);
			}
		} else if (Intrinsics.areEqual(view, this.binding.tvTabYesterday)) {
			Function1<? super Integer, Unit> listener = this.tabClickListener;
			if (listener != null) {
				listener.invoke(1);
			}
		} else if (Intrinsics.areEqual(view, this.binding.tvTabThisWeek)) {
			Function1<? super Integer, Unit> listener = this.tabClickListener;
			if (listener != null) {
				listener.invoke(2);
			}
		} else if (Intrinsics.areEqual(view, this.binding.tvTabLastWeek)) {
			Function1<? super Integer, Unit> listener = this.tabClickListener;
			if (listener != null) {
				listener.invoke(3);
			}
		}
	}

	public final void setMDordaNorDateLayout(DordaNorDateLayout dordaNorDateLayout) {
		this.dordaNorDateLayout = dordaNorDateLayout;
	}

	public final void setMDordaNorPopupWindow(PopupWindow popupWindow) {
		this.dordaNorPopupWindow = popupWindow;
	}

	public final void setMDordaNorTypeLayout(DordaNorTypeLayout dordaNorTypeLayout) {
		this.dordaNorTypeLayout = dordaNorTypeLayout;
	}

	public final void setMTabClickListener(Function1<? super Integer, Unit> function1) {
		this.tabClickListener = function1;
	}

	public final void setFilterListener(FilterListener filterListener) {
		this.filterListener = filterListener;
	}

	/**
	 * Stores the type and forwards it to the type panel when one exists.
	 */
	public final void setType(int type) {
		this.type = type;
		DordaNorTypeLayout typeLayout = this.dordaNorTypeLayout;
		if (typeLayout != null) {
			typeLayout.setCurrType(type);
		}
	}

	/**
	 * Hands the list to the type panel; if no panel is set, the data is dropped.
	 */
	public final void setTypeData(List<DordaNorType> list) {
		DordaNorTypeLayout typeLayout = this.dordaNorTypeLayout;
		if (typeLayout != null) {
			typeLayout.setNewData(list);
		}
	}
}
