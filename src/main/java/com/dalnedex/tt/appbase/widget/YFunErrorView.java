/*
 * A vertical, centred error-state block with an optional icon, tips line and retry button. Each
 * constructor wires the retry button to whatever retryAction holds at click time, so showError
 * only has to store the new callback. showError sets each child's visibility from its argument and
 * then shows the block. showError$default substitutes the app's default icon, error text or retry
 * label for the arguments the mask selects.
 */
package com.dalnedex.tt.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.framework.ui.databinding.LayoutFmStatusCommonErrorBinding;
import com.dalnedex.tt.appbase.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.util2.ResourceUtils;

import app.viewutil.ViewUtilsKt;

/**
 * <pre>
 *     desc   : 数据加载错误的视图状态布局
 * </pre>
 */
public final class YFunErrorView extends LinearLayout {

    public final LayoutFmStatusCommonErrorBinding binding;
    /**
     * This field is read on every retry click, and null makes the click do nothing. Replacing it,
     * through showError or directly, takes effect on the next click.
     */
    public Function0<Unit> retryAction;

    public YFunErrorView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutFmStatusCommonErrorBinding.inflate(inflater, this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        binding.tvBtnRetry.setOnClickListener(v -> {
            if (retryAction != null) retryAction.invoke();
        });
    }

    public YFunErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutFmStatusCommonErrorBinding.inflate(inflater, this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        binding.tvBtnRetry.setOnClickListener(v -> {
            if (retryAction != null) retryAction.invoke();
        });
    }

    public YFunErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutFmStatusCommonErrorBinding.inflate(inflater, this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        binding.tvBtnRetry.setOnClickListener(v -> {
            if (retryAction != null) retryAction.invoke();
        });
    }

    // Bits 1, 2 and 4 of mask select the default icon, tips text and retry button text.
    public static void showError$default(YFunErrorView view, int iconId, String tips, String retryBtnText,
            Function0<Unit> formRetryOnClick, int mask, Object marker) {
        // For example, mask 5 uses the default icon and retry label but keeps the caller's tips,
        // and mask 7 replaces all three. The callback passes through unchanged.
        view.showError((mask & 1) != 0 ? R.drawable.app_error_icon : iconId,
                (mask & 2) != 0 ? ResourceUtils.getString(R.string.page_status_error) : tips,
                (mask & 4) != 0 ? ResourceUtils.getString(R.string.page_status_retry) : retryBtnText,
                formRetryOnClick);
    }

    public final void showError(@DrawableRes int iconId, String tips, String retryBtnText, @Nullable Function0<Unit> formRetryOnClick) {
        // An iconId of 0 hides the icon rather than loading resource 0.
        if (iconId == 0) {
            ViewUtilsKt.setGone(binding.ivErrorIcon);
        } else {
            ViewUtilsKt.setVisible(binding.ivErrorIcon);
            binding.ivErrorIcon.setImageResource(iconId);
        }
        if (tips == null || tips.length() == 0) {
            ViewUtilsKt.setGone(binding.tvErrorTips);
        } else {
            ViewUtilsKt.setVisible(binding.tvErrorTips);
            binding.tvErrorTips.setText(tips);
        }
        if (retryBtnText == null || retryBtnText.length() == 0) {
            ViewUtilsKt.setGone(binding.tvBtnRetry);
        } else {
            ViewUtilsKt.setVisible(binding.tvBtnRetry);
            binding.tvBtnRetry.setText(retryBtnText);
        }
        // The button's visibility is decided a second time here from a blank check. For a label of
        // only spaces, which passed the empty check above, true is passed as well.
        ViewUtilsKt.setGoneIf(binding.tvBtnRetry, retryBtnText == null || StringsKt.isBlank(retryBtnText));
        // The callback is stored even when the button is hidden or the argument is null, and it
        // replaces any earlier action.
        this.retryAction = formRetryOnClick;

        ViewUtilsKt.setVisible(this);
    }

    /**
     * Returns this block itself, for callers that want it as a plain View.
     */
    public final View getView() {
        return this;
    }

}
