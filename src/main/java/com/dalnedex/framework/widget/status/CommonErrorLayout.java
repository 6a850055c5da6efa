/*
 * Fallback error panel with an optional retry button. showWithCallback makes it visible, shows or
 * hides the icon, tips and button from its arguments, and stores the action; hide sets it GONE.
 * The button listener, installed by each constructor, reads retryAction at click time, so the
 * action from the latest showWithCallback call is the one that runs. getView returns the panel so
 * a host can attach it.
 */
package com.dalnedex.framework.widget.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalnedex.framework.ui.databinding.LayoutFmStatusCommonErrorBinding;

import kotlin.text.StringsKt;

import kotlin.Unit;

import app.ui.panel.CallbackPanel;

import kotlin.jvm.functions.Function0;

import app.viewutil.ViewUtilsKt;

/**
 * description: 全局错误视图布局，它的作用就是为了覆盖用户使用时忘记/没有进行切图布局
 */
public final class CommonErrorLayout extends LinearLayout implements CallbackPanel {

    public final LayoutFmStatusCommonErrorBinding binding;

    /**
     * Null until showWithCallback runs; while it is null, or after a null action was passed, a
     * retry click does nothing.
     */
    public Function0<Unit> retryAction;

    public CommonErrorLayout(Context context) {
        super(context);
        binding = LayoutFmStatusCommonErrorBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        // The lambda reads the field on each click instead of capturing a value, which is why
        // replacing retryAction later takes effect without installing a new listener.
        binding.tvBtnRetry.setOnClickListener(v -> {
            if (retryAction != null) {
                retryAction.invoke();
            }
        });
    }

    public CommonErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutFmStatusCommonErrorBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        binding.tvBtnRetry.setOnClickListener(v -> {
            if (retryAction != null) {
                retryAction.invoke();
            }
        });
    }

    public CommonErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutFmStatusCommonErrorBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        binding.tvBtnRetry.setOnClickListener(v -> {
            if (retryAction != null) {
                retryAction.invoke();
            }
        });
    }

    @Override
    public void hide() {
        ViewUtilsKt.setGone(this);
    }

    @Override
    public void showWithCallback(int iconRes, String tips, String buttonText, Function0<Unit> action) {
        ViewUtilsKt.setVisible(this);
        if (iconRes == 0) {
            ViewUtilsKt.setGone(binding.ivErrorIcon);
        } else {
            ViewUtilsKt.setVisible(binding.ivErrorIcon);
            binding.ivErrorIcon.setImageResource(iconRes);
        }

        // Null or zero-length tips hide the text; whitespace-only tips are still shown, unlike the
        // button below.
        if (tips == null || tips.length() == 0) {
            ViewUtilsKt.setGone(binding.tvErrorTips);
        } else {
            ViewUtilsKt.setVisible(binding.tvErrorTips);
            binding.tvErrorTips.setText(tips);
        }

        // For example, buttonText "  " passes this check, so the button is shown with that text,
        // and the isBlank test that follows hides it again; only non-blank text leaves it visible.
        if (buttonText == null || buttonText.length() == 0) {
            ViewUtilsKt.setGone(binding.tvBtnRetry);
        } else {
            ViewUtilsKt.setVisible(binding.tvBtnRetry);
            binding.tvBtnRetry.setText(buttonText);
        }
        // This is the last visibility call for the retry button, so its outcome, based on
        // buttonText being null or on StringsKt.isBlank(buttonText), takes effect after the branch above.
        ViewUtilsKt.setGoneIf(binding.tvBtnRetry, buttonText == null || StringsKt.isBlank(buttonText));
        // Stored after the views are set; the listener uses it only when the button is clicked.
        retryAction = action;
    }

    @Override
    public View getView() {
        return this;
    }
}
