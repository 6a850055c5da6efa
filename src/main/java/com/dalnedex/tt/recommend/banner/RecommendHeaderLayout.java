/*
 * Shows an auto-advancing banner of recommendation items with a row of dot indicators, and reports
 * touches on it through a callback. Each constructor inflates the same view and fixes the layout
 * at full width and 80dp height. It picks the side margins from the signed-in user's info and
 * hooks page changes to setCurrIndex. setBannerList feeds the banner and rebuilds the dots; later
 * page selections restyle the dots so the selected one is wider. Every touch event is reported to
 * touchCallback before normal dispatch.
 */
package com.dalnedex.tt.recommend.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.home.R;
import com.dalnedex.tt.home.databinding.RecommendHeaderViewBinding;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.viewutil.ViewUtilsKt;

import account.AccountModel;

import app.display.DensityUtils;

import kotlin.jvm.functions.Function1;

import app.home.banner.HomeBannerAdapter;

public final class RecommendHeaderLayout extends LinearLayout {

	public final RecommendHeaderViewBinding binding;
	public final HomeBannerAdapter bannerAdapter;
	/**
	 * Called with true while a press or drag is under way and false for any other event; it may
	 * stay null.
	 */
	public Function1<? super Boolean, Unit> touchCallback;

	/**
	 * Called by each constructor's page listener with the newly selected page index.
	 */
	public static final void handlePageSelected(RecommendHeaderLayout this$0, int position) {
		this$0.setCurrIndex(position);
	}

	public RecommendHeaderLayout(Context context) {
		super(context);
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		RecommendHeaderViewBinding inflate = RecommendHeaderViewBinding.inflate(layoutInflater, this, true);
		this.binding = inflate;
		this.bannerAdapter = new HomeBannerAdapter();
		// Fixed height of 80dp whatever the content, and the width of the parent.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(80));
		UserInfo details = AccountModel.instance.getUserInfo();
		// Male users get 6dp side margins; everyone else gets 9dp, including when no user info is
		// loaded.
		if (details != null && details.isMale()) {
			layoutParams.setMarginStart(DensityUtils.dpToPx(6));
			layoutParams.setMarginEnd(DensityUtils.dpToPx(6));
		} else {
			layoutParams.setMarginStart(DensityUtils.dpToPx(9));
			layoutParams.setMarginEnd(DensityUtils.dpToPx(9));
		}
		setLayoutParams(layoutParams);
		inflate.vBanner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				RecommendHeaderLayout.handlePageSelected(RecommendHeaderLayout.this, position);
			}
		});
		inflate.vBanner.setAdapter(this.bannerAdapter, true);
		// Pages advance every 4000 ms.
		inflate.vBanner.setLoopTime(4000L);
	}

	private final void setCurrIndex(int position) {
		LinearLayout linearLayout = this.binding.layoutIndex;
		// Skipped when the indicator row is gone. With fewer than two banners the row has no
		// children, so nothing changes.
		if (!ViewUtilsKt.isGone(linearLayout)) {
			int n = this.binding.layoutIndex.getChildCount();
			for (int i = 0; i < n; i++) {
				View child = this.binding.layoutIndex.getChildAt(i);
				ViewGroup.LayoutParams lp = child.getLayoutParams();
				// The selected indicator is drawn wider than the others
				if (i == position) {
					child.setBackgroundResource(R.drawable.shape_recommend_banner_index_s);
					lp.width = DensityUtils.dpToPx(8);
				} else {
					child.setBackgroundResource(R.drawable.shape_recommend_banner_index_n);
					lp.width = DensityUtils.dpToPx(4);
				}
				// Reassigning the params is what applies the new width.
				child.setLayoutParams(lp);
			}
		}
	}

	public final void updateIndicators(List<AppBannerInfo> list) {
		// Old dots are removed first, so an empty or single-item list ends with no indicators.
		this.binding.layoutIndex.removeAllViews();
		if (list.size() > 1) {
			int index = 0;
			for (Object item : list) {
				int index2 = index + 1;
				// Stops the counter from wrapping negative if the list has more than
				// Integer.MAX_VALUE items.
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
				}
				AppBannerInfo bannerInfo = (AppBannerInfo) item;
				View indicator = new View(getContext());
				// Each dot is 4dp square with 1dp on each side. For three banners the first dot is
				// 8dp wide and selected and the others 4dp, so the row is 8 + 4 + 4 + 6 = 22dp
				// wide.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(4), DensityUtils.dpToPx(4));
				layoutParams.setMarginStart(DensityUtils.dpToPx(1));
				layoutParams.setMarginEnd(DensityUtils.dpToPx(1));
				if (index == 0) {
					layoutParams.width = DensityUtils.dpToPx(8);
					indicator.setBackgroundResource(R.drawable.shape_recommend_banner_index_s);
				} else {
					indicator.setBackgroundResource(R.drawable.shape_recommend_banner_index_n);
				}
				this.binding.layoutIndex.addView(indicator, layoutParams);
				index = index2;
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Down (0) and move (2) count as touching the banner
		boolean touching = false;
		// Up, cancel, a null event and any other action give false, so the callback hears false
		// when a gesture ends.
		if (ev != null && (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE)) {
			touching = true;
		}
		if (touching) {
			Function1<? super Boolean, Unit> callback = this.touchCallback;
			if (callback != null) {
				callback.invoke(true);
			}
		} else {
			Function1<? super Boolean, Unit> callback = this.touchCallback;
			if (callback != null) {
				callback.invoke(false);
			}
		}
		// The callback never changes dispatch; the event always goes on to normal handling.
		return super.dispatchTouchEvent(ev);
	}

	public final Function1<Boolean, Unit> getMTouchCallback() {
		return (Function1<Boolean, Unit>) this.touchCallback;
	}

	/**
	 * The banner data is set before the dots are rebuilt, and the rebuilt dots start with the
	 * first one selected.
	 */
	public final void setBannerList(List<AppBannerInfo> list) {
		this.binding.vBanner.setDatas(list);
		updateIndicators(list);
	}

	public final void setMTouchCallback(Function1<? super Boolean, Unit> function1) {
		this.touchCallback = function1;
	}

	/**
	 * Passes the attributes to LinearLayout, then repeats the single-argument setup.
	 */
	public RecommendHeaderLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		RecommendHeaderViewBinding inflate = RecommendHeaderViewBinding.inflate(layoutInflater, this, true);
		this.binding = inflate;
		this.bannerAdapter = new HomeBannerAdapter();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(80));
		UserInfo details = AccountModel.instance.getUserInfo();
		if (details != null && details.isMale()) {
			layoutParams.setMarginStart(DensityUtils.dpToPx(6));
			layoutParams.setMarginEnd(DensityUtils.dpToPx(6));
		} else {
			layoutParams.setMarginStart(DensityUtils.dpToPx(9));
			layoutParams.setMarginEnd(DensityUtils.dpToPx(9));
		}
		setLayoutParams(layoutParams);
		inflate.vBanner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				RecommendHeaderLayout.handlePageSelected(RecommendHeaderLayout.this, position);
			}
		});
		inflate.vBanner.setAdapter(this.bannerAdapter, true);
		inflate.vBanner.setLoopTime(4000L);
	}

	/**
	 * Passes the attributes and default style to LinearLayout, then repeats the single-argument
	 * setup.
	 */
	public RecommendHeaderLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		RecommendHeaderViewBinding inflate = RecommendHeaderViewBinding.inflate(layoutInflater, this, true);
		this.binding = inflate;
		this.bannerAdapter = new HomeBannerAdapter();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(80));
		UserInfo details = AccountModel.instance.getUserInfo();
		if (details != null && details.isMale()) {
			layoutParams.setMarginStart(DensityUtils.dpToPx(6));
			layoutParams.setMarginEnd(DensityUtils.dpToPx(6));
		} else {
			layoutParams.setMarginStart(DensityUtils.dpToPx(9));
			layoutParams.setMarginEnd(DensityUtils.dpToPx(9));
		}
		setLayoutParams(layoutParams);
		inflate.vBanner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				RecommendHeaderLayout.handlePageSelected(RecommendHeaderLayout.this, position);
			}
		});
		inflate.vBanner.setAdapter(this.bannerAdapter, true);
		inflate.vBanner.setLoopTime(4000L);
	}
}
