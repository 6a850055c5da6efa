/*
 * Draws one coin goods tile and keeps its selected look in sync with the item through KVO. bind
 * stores the item, re-subscribes the holder to it, and fills in the width, bonus text, coin count,
 * price and tag. The price is fee / 100 with a ￥ prefix, so 600 shows as 6 formatted. The
 * kvo_select handler re-reads isSelected later. Subscriptions follow view attachment: onDetach
 * drops them and onAttach restores the one for the current item.
 */
package app.pay.ui;

import android.view.View;

import com.dalnedex.tt.appbase.biz.pay.pojo.CoinGoods;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.pay.databinding.CoinGoodsAdapterBinding;

import app.recycler.AttachAwareHolder;

import app.text2.StringExtKt;

import app.util2.AmountFormatter;

import app.viewutil.ViewUtilsKt;

import kvoevent.KvoEvent;

import kvo.KvoHelper;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class CoinGoodsViewHolder extends AttachAwareHolder<CoinGoods> {
    // ViewBinding
    public final CoinGoodsAdapterBinding binding;

    // 数据
    public CoinGoods goods;

    // KVO
    public final KvoHelper kvoHelper;

    public CoinGoodsViewHolder(CoinGoodsAdapterBinding vb) {
        super(vb.getRoot());
        this.kvoHelper = new KvoHelper(this);
        this.binding = vb;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        if (goods != null) {
            // The check avoids a second subscription when bind has already subscribed this item.
            if (!kvoHelper.isBound(goods)) {
                kvoHelper.bind(goods);
            }
        }
    }

    @Override
    public void onDetach() {
        kvoHelper.unbindAll();
    }

    @Override
    public void bind(CoinGoods item) {
        goods = item;

        // 更新KVO订阅
        kvoHelper.unbindAll();
        kvoHelper.bind(item);

        // 设置宽度
        int width = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        // Three tiles share the shorter screen side minus 74dp. For example, 1080 px with 74dp =
        // 222 px gives (1080 - 222) / 3 = 286 px, and integer division drops any remainder.
        width = (width - DensityUtils.dpToPx(74)) / 3;
        binding.getRoot().getLayoutParams().width = width;

        // 设置赠送文本
        if (item.getTips().length() == 0) {
            // INVISIBLE keeps the label's space, so tiles with and without a bonus line up.
            binding.tvGive.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGive.setVisibility(View.VISIBLE);
            binding.tvGive.setText(item.getTips());
        }

        // 设置金币数量
        binding.tvUnits.setText(String.valueOf(item.getUnits()));

        // 设置价格
        binding.tvFee.setText("￥" + AmountFormatter.INSTANCE.format(item.getFee() / 100f));

        // 设置选中状态
        setSelectedState(item.isSelected());

        // 处理活动类型
        if (StringExtKt.isNotBlankText(item.getActivityTips())) {
            ViewUtilsKt.setVisible(binding.tvTag);
            binding.tvTag.setText(item.getActivityTips());
        } else {
            ViewUtilsKt.setGone(binding.tvTag);
        }
    }

    public final void setSelectedState(boolean isSelected) {
        binding.layoutContent.setSelected(isSelected);
        binding.tvGive.setSelected(isSelected);
    }

    @KvoMethodAnnotation(
            name = "kvo_select",
            sourceClass = CoinGoods.class
    )
    public final void selectChange(KvoEvent event) {
        // Ignores events that arrive before any item is bound.
        if (goods != null) {
            setSelectedState(goods.isSelected());
        }
    }
}
