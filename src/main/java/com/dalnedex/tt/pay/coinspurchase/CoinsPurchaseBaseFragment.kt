/*
 * Base purchase fragment. It builds a StatusBarConfig around a content view, lazily creating a
 * plain FrameLayout unless a subclass supplies its own view. Subclasses decide through
 * shouldUseCustomContainer whether that view is attached to the root, and showLoading is delegated
 * to the host activity.
 */
package com.dalnedex.tt.pay.coinspurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.pay.PurchaseFragment
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.framework.core.fragment.LazyFragment
import viewmodel.TokenViewModel
import statusbar.StatusBarConfig

open class CoinsPurchaseBaseFragment : LazyFragment(), PurchaseFragment {

    companion object {
        private const val TAG = "CoinsPurchaseFragment"
    }

    private var containerView: View? = null

    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(TokenViewModel::class.java) }

    override fun createConfigure(): StatusBarConfig {
        // getContainer is first called here, so the container is created when the status bar
        // configuration is built.
        val config = StatusBarConfig(contentView = getContainer())
        config.attachToRoot = shouldUseCustomContainer()
        config.setStatusBarColor(0)
        return config
    }

    open fun shouldUseCustomContainer(): Boolean = false

    /**
     * The view is cached in containerView, so later calls return the same instance. requireContext
     * throws if the fragment is not attached.
     */
    open fun getContainer(): View {
        if (containerView == null) {
            containerView = FrameLayout(requireContext())
        }
        return containerView!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onLazyLoad() {
    }

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }
}
