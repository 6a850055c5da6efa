/*
 * Shows the diamond purchase agreement row: a text whose agreement phrase is colored and
 * clickable, next to an "agree" checkbox. Clicking the phrase asks the service found through
 * ServiceLocator to open the recharge URL in a web view. The checkbox state lives in DataStorage
 * under db_had_agree_diamond_agreement. The constructor restores the state first and then attaches
 * the listener that saves each change. Tapping the surrounding row toggles the same checkbox. On
 * detach the spans are cleared and the text reference is dropped.
 */
package com.dalnedex.tt.pay.coinspurchase.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.service.ICommonApiService;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.databinding.CoinRechargeAgreementViewBinding;

import app.network.ServerUrls;

import service.ServiceLocator;

import app.util2.ResourceUtils;

/**
 * 钻石购买协议布局。
 * 包含充值协议的文本点击查看、同意协议的复选框相关逻辑
 */
public final class CoinPurchaseAgreementLayout extends ConstraintLayout {
    public final CoinRechargeAgreementViewBinding binding;
    /**
     * Kept so onDetachedFromWindow can clear the spans; the anonymous ClickableSpan holds a
     * reference to this layout.
     */
    public SpannableStringBuilder agreementText;

    public CoinPurchaseAgreementLayout(@NonNull Context context) {
        this(context, null);
    }

    public CoinPurchaseAgreementLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinPurchaseAgreementLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = CoinRechargeAgreementViewBinding.inflate(inflater, this);
        setupAgreementText();

        // Defaults to true, so the box starts checked when nothing has been stored yet.
        boolean hadAgree = DataStorage.INSTANCE.getBoolean(R.string.db_had_agree_diamond_agreement, true);
        binding.cbAgreement.setChecked(hadAgree);
        // The listener is attached after setChecked, so restoring the stored value does not write
        // it back.
        binding.cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeCheckedChanged(buttonView, isChecked));
        // The row toggles through setChecked, so the change listener also persists row taps.
        binding.cbAgreementRange.setOnClickListener(v -> onAgreeRowClick(v));
    }

    private void onAgreeCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DataStorage.INSTANCE.put(R.string.db_had_agree_diamond_agreement, isChecked);
    }

    private void onAgreeRowClick(View v) {
        binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked());
    }

    public final void setupAgreementText() {
        SpannableStringBuilder agreement = new SpannableStringBuilder(ResourceUtils.getString(R.string.pay_buy_agreement));
        final String purchaseAgreementStr = ResourceUtils.getString(R.string.pay_purchase_agreenment);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // If no ICommonApiService is registered, the click does nothing.
                ICommonApiService service = ServiceLocator.get(ICommonApiService.class);
                if (service != null) {
                    Context context = getContext();
                    // Opens the agreement page; the mask 2 leaves the second argument at its default
                    ICommonApiService.DefaultArgs.toWebViewDefaults(service, context, null, ServerUrls.INSTANCE.getRechargeUrl(), 2, null);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.app_color));
        // The phrase must occur in the full text, otherwise start is -1 and setSpan rejects the
        // range; only its first occurrence is styled. For example, a phrase of length 8 found at
        // index 10 gives the range 10 to 18, end exclusive.
        int start = agreement.toString().indexOf(purchaseAgreementStr);
        int end = start + purchaseAgreementStr.length();
        agreement.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreement.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops the tapped link from flashing a background.
        binding.tvPurchaseAgreement.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        binding.tvPurchaseAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPurchaseAgreement.setText(agreement);

        agreementText = agreement;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (agreementText != null) {
            agreementText.clearSpans();
        }
        agreementText = null;
    }

}
