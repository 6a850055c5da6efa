package com.dalnedex.tt.appbase.biz.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import compat.ContextColors;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.databinding.UserTagEditViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Centred horizontal row showing one UserTagItem's title. It inflates its layout into itself.
 */
public final class UserTagEditItemView extends LinearLayout
{
	public final UserTagEditViewBinding	binding;

	public UserTagItem						mItem;

	public UserTagEditItemView(final Context context)
	{
		super(context);
		final var inflater = LayoutInflater.from(this.getContext());
		Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
		this.binding = UserTagEditViewBinding.inflate(inflater, this);
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.CENTER);
	}

	public final void bind(final UserTagItem item, final boolean light, final boolean bindSelected)
	{
		Intrinsics.checkNotNullParameter(item, "item");
		this.mItem = item;
		this.binding.tvLabel.setText(item.getTitle());

		// bindSelected decides only whether the item's selection is shown. When false the label
		// always starts unselected. Text size depends only on the id below.
		if (bindSelected) {
			this.binding.tvLabel.setSelected(item.isSelected());
		} else {
			this.binding.tvLabel.setSelected(false);
		}

		// The tag with id -100 is shown with a larger text size
		if (item.getId() == -100) {
			this.binding.tvLabel.setTextSize(19.0F);
		} else {
			this.binding.tvLabel.setTextSize(14.0F);
		}

		// light true picks the highlight selector and false picks the light one.
		final var selectColor = ContextColors.getColor(this.getContext(),
				light ? R.color.selector_user_tag_item_color_highlight : R.color.selector_user_tag_item_color_light);
		this.binding.tvLabel.setTextColor(selectColor);
	}

	public final UserTagItem getMItem()
	{
		return this.mItem;
	}

	/**
	 * Updates the model and the label together, so a later bind with bindSelected true shows the
	 * same state. With no item bound, only the label changes.
	 */
	public final void setItemSelected(final boolean selected)
	{
		final var mItem = this.mItem;

		if (mItem != null) {
			mItem.setSelected(selected);
		}

		this.binding.tvLabel.setSelected(selected);
	}

	public final void setMItem(final UserTagItem item)
	{
		this.mItem = item;
	}

	public UserTagEditItemView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		final var inflater = LayoutInflater.from(this.getContext());
		Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
		this.binding = UserTagEditViewBinding.inflate(inflater, this);
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.CENTER);
	}

	public UserTagEditItemView(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		final var inflater = LayoutInflater.from(this.getContext());
		Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
		this.binding = UserTagEditViewBinding.inflate(inflater, this);
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.CENTER);
	}
}
