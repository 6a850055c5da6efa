/*
 * List adapter for coin goods. Each row gets a ViewBinding-backed CoinGoodsViewHolder that draws
 * the item. The adapter also tracks one selected item and moves the select flag from the old item
 * to the new one.
 */
package app.pay.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.appbase.biz.pay.pojo.CoinGoods;
import com.dalnedex.tt.pay.databinding.CoinGoodsAdapterBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CoinGoodsAdapter
        extends BaseQuickAdapter<CoinGoods, CoinGoodsViewHolder> {

    private CoinGoods selectedGoods;  // 记录选中的商品

    public CoinGoodsAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public void convert(CoinGoodsViewHolder itemViewHolder, CoinGoods item) {
        // A null holder or item leaves the row untouched.
        if (itemViewHolder == null || item == null) {
            return;
        }
        itemViewHolder.bind(item);
    }

    @Override
    public CoinGoodsViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // 获取 ViewBinding
        CoinGoodsAdapterBinding vb = CoinGoodsAdapterBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new CoinGoodsViewHolder(vb);
    }

    public final CoinGoods getSelectedGoods() {
        return selectedGoods;
    }

    /**
     * 更新选中的商品
     */
    public final void setSelectedGoods(CoinGoods goods) {
        // 取消之前选中的状态
        if (selectedGoods != null) {
            // The old item is cleared first, so passing the item that is already selected still
            // leaves it selected, because true is set after false.
            selectedGoods.updateSelect(false);
        }

        // 设置新的选中状态
        if (goods != null) {
            goods.updateSelect(true);
        }

        // Passing null clears the selection: the old item is unflagged and nothing is stored.
        selectedGoods = goods;
    }
}
