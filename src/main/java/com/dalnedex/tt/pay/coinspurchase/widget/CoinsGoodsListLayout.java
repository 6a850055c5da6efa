/*
 * Shows the vertical list of coin goods, a confirm button and the same agreement checkbox row as
 * CoinPurchaseAgreementLayout. Tapping an item makes it the adapter's selected goods. Confirm
 * first requires the box to be checked, then requires a selection, then stores the goods id as the
 * last purchased goods and passes the goods to the listener. The checkbox reads and writes the
 * same DataStorage key as the other agreement layout, so the two views share one agreed state. A
 * styleable attribute, showSpace, controls whether the spacer view is shown.
 */
package com.dalnedex.tt.pay.coinspurchase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.appbase.biz.pay.pojo.CoinGoods;
import com.dalnedex.tt.appbase.service.ICommonApiService;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.databinding.CoinGoodsListViewBinding;

import app.network.ServerUrls;

import com.chad.library.adapter.base.BaseQuickAdapter;

import service.ServiceLocator;

import toast.ToastUtils2;

import app.pay.ui.CoinGoodsAdapter;

import app.util2.ResourceUtils;

import app.viewutil.ViewUtilsKt;

public final class CoinsGoodsListLayout extends LinearLayout {
    public final CoinGoodsListViewBinding binding;
    /**
     * Holds both the item list and the current selection that the confirm button reads.
     */
    public final CoinGoodsAdapter goodsAdapter;
    public SpannableStringBuilder agreementText;
    /**
     * The only way a confirmed purchase leaves this view; while it is null, confirming still saves
     * the goods id.
     */
    @Nullable
    public OnGoodsSelectedListener listener;

    public CoinsGoodsListLayout(@NonNull Context context) {
        this(context, null);
    }

    public CoinsGoodsListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinsGoodsListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = CoinGoodsListViewBinding.inflate(inflater, this);
        goodsAdapter = new CoinGoodsAdapter();

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        binding.tvBtnConfirm.setOnClickListener(v -> onPayButtonClick(v));
        binding.mRv.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(adapter, view, position));
        setupAgreementText();

        // Restored before the listener is attached, so the restore triggers no write; defaults to
        // true.
        boolean hadAgree = DataStorage.INSTANCE.getBoolean(R.string.db_had_agree_diamond_agreement, true);
        binding.cbAgreement.setChecked(hadAgree);
        binding.cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeCheckedChanged(buttonView, isChecked));
        binding.cbAgreementRange.setOnClickListener(v -> onAgreeRowClick(v));

        // Runs last, once the binding and its spacer view exist.
        applyStyleAttributes(context, attrs, defStyleAttr);
    }

    public final void applyStyleAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.dalnedex.tt.pay.R.styleable.PayGoodsListLayout, defStyleAttr, 0);
        // When the attribute is not set, the spacer is shown.
        boolean showSpace = ta.getBoolean(R.styleable.PayGoodsListLayout_showSpace, true);
        ViewUtilsKt.setVisibleIf(binding.vSpace, showSpace);

        // The TypedArray must be recycled once the values are read.
        ta.recycle();
    }

    private void onPayButtonClick(View view) {
        // The agreement check comes first: while the box is unchecked, only the tip toast is
        // shown, even if goods are selected.
        if (!binding.cbAgreement.isChecked()) {
            ToastUtils2.instance.showResource(R.string.pay_agree_pay_agreement_tips);
            return;
        }
        CoinGoods goods = goodsAdapter.getSelectedGoods();
        // With no selected goods, the click does nothing and shows no message.
        if (goods == null) {
            return;
        }
        // The id is saved before the listener runs, so it is stored even if no listener is set.
        DataStorage.INSTANCE.put(R.string.db_last_purchase_diamond_goods_id, goods.getGoodsId());
        if (listener != null) {
            listener.onGoodsSelected(goods);
        }
    }

    private void onGoodsItemClick(
            @NonNull BaseQuickAdapter adapter,
            @NonNull View view,
            int position
    ) {
        // Replaces any earlier selection with the goods at the tapped position.
        goodsAdapter.setSelectedGoods(goodsAdapter.getItem(position));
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
        // Uses a fixed parsed color, while CoinPurchaseAgreementLayout takes its color from a
        // resource.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#9D00CF"));
        // The phrase must be present in the full text; if indexOf returns -1, setSpan rejects the
        // range.
        int start = agreement.toString().indexOf(purchaseAgreementStr);
        int end = start + purchaseAgreementStr.length();
        agreement.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreement.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvPurchaseAgreement.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod, the ClickableSpan receives no taps.
        binding.tvPurchaseAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPurchaseAgreement.setText(agreement);

        agreementText = agreement;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the spans drops the ClickableSpan, which refers back to this layout.
        if (agreementText != null) {
            agreementText.clearSpans();
        }
        agreementText = null;
    }

    @Nullable
    public final OnGoodsSelectedListener getMListener() {
        return this.listener;
    }

    public final void setMListener(@Nullable OnGoodsSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Called only from onPayButtonClick, and only after the null check, so goods is never null
     * there.
     */
    public interface OnGoodsSelectedListener {
        void onGoodsSelected(CoinGoods goods);
    }
}
