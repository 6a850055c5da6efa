/*
 * Purchase fragment whose content is a CoinsGoodsListLayout attached to the root. It reads a
 * purchase_dialog flag from its arguments and asks the host activity to show loading on lazy load.
 */
package com.dalnedex.tt.pay.coinspurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnedex.tt.pay.coinspurchase.widget.CoinsGoodsListLayout

class CoinsPurchaseFragment : CoinsPurchaseBaseFragment() {

    /**
     * Built on the first getContainer call, which needs an attached context.
     */
    val layout by lazy {
        val context = requireContext()
        CoinsGoodsListLayout(context)
    }

    private var purchaseDialog = false

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Only shows loading; hiding it is left to the host activity.
        showLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments give false.
        this.purchaseDialog = arguments?.getBoolean("purchase_dialog") ?: false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContainer(): View {
        return layout
    }

    override fun shouldUseCustomContainer(): Boolean {
        return true
    }

}
