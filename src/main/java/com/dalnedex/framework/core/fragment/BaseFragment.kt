/*
 * Gives fragments a shared root layout whose content area is filled from a status-bar
 * configuration, plus loading and status (empty or error) overlays that are created on first use.
 * onCreateView inflates the base layout and, unless isStatusBarHidden returns true, calls
 * setupContentView to fill the content stub from configure. configure is built once per instance
 * by the subclass's createConfigure. showLoading and the showStatus methods add their overlay to
 * rootView the first time they run and then switch between the two overlays. onDestroyView drops
 * both overlay references, so the next view gets new ones.
 */
package com.dalnedex.framework.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.Fragment
import com.dalnedex.framework.ui.R
import com.dalnedex.framework.widget.YFLoadingLayout
import com.dalnedex.framework.widget.status.YFStatusLayout
import com.dalnedex.tt.base.log.YFLog
import statusbar.StatusBarConfig
import app.display.ScreenUtils
import viewext.inflateInto
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf

/**
 * 特性一、Fragment封装视图状态，例如加载视图，空视图，错误视图。
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set in onCreateView. Overlays are attached to it only when it is a ViewGroup.
     */
    var rootView: View? = null
    private var loadingLayout: YFLoadingLayout? = null
    private var statusLayout: YFStatusLayout? = null

    /**
     * Lazy, so createConfigure runs once per fragment instance, at the first access in
     * onCreateView. Later views of the same fragment reuse that result.
     */
    val configure: StatusBarConfig by lazy {
        createConfigure()
    }

    protected abstract fun createConfigure(): StatusBarConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YFLog.info("BaseFragment", "onCreate: ${this.javaClass.simpleName}")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When attachToRoot is true and container is non-null, inflate returns the container
        // itself, so the background and rootView below then refer to the container.
        val root = inflater.inflate(R.layout.base_fragment_normal, container, configure.attachToRoot)
        root.setBackgroundColor(configure.backgroundColor)
        rootView = root
        // When this returns true, the content is not inflated here. A subclass can call the
        // protected setupContentView later.
        if (!isStatusBarHidden()) {
            setupContentView()
        }
        return root
    }

    protected fun setupContentView() {
        // An inflated ViewStub leaves the hierarchy, so a second call finds no stub and inflates
        // nothing. A non-zero layoutId takes precedence over contentView.
        rootView?.findViewById<ViewStub>(R.id.vs_content)?.let { viewStub ->
            if (configure.layoutId != 0) {
                viewStub.layoutResource = configure.layoutId
                viewStub.inflate()
            } else if (configure.contentView != null) {
                viewStub.inflateInto(configure.contentView!!)
            }
        }
        /* 设置状态栏的占位View高度 */
        rootView?.findViewById<View>(R.id.v_status_bar_space)?.let {
            it.setVisibleIf(configure.showStatusBarSpace)
            it.layoutParams.height = ScreenUtils.getStatusBarHeight(it.context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that overlays are rebuilt and attached to the next view's root rather than to
        // a destroyed one.
        loadingLayout = null
        statusLayout = null
    }

    override fun onDestroy() {
        super.onDestroy()
        YFLog.info("BaseFragment", "onDestroy: ${this.javaClass.simpleName}")
    }

    override fun onPause() {
        super.onPause()
        YFLog.info("BaseFragment", "onPause: ${this.javaClass.simpleName}")
    }

    override fun onResume() {
        super.onResume()
        YFLog.info("BaseFragment", "onResume: ${this.javaClass.simpleName}")
    }

    /**
     * Ignores its argument and returns false unless a subclass overrides it.
     */
    open fun isLazyLoadEnabled(lazyLoad: Boolean): Boolean {
        return false
    }

    open fun isStatusBarHidden(): Boolean {
        return false
    }

    /*全屏内容加载指示器*/
    open fun showLoading() {
        // Hides the status overlay so that only the loading indicator shows.
        statusLayout?.setGone()
        // Created once per view. Without a context nothing is created, and the call below does
        // nothing.
        if (loadingLayout == null) {
            /*内容区域自带加载指示器*/
            context?.let {
                loadingLayout = YFLoadingLayout(it)
                (rootView as? ViewGroup)?.addView(loadingLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        loadingLayout?.showLoading()
    }

    open fun hideLoading() {
        loadingLayout?.hideLoading()
    }

    /** 隐藏错误指示器 */
    open fun hideStatusLayout() {
        statusLayout?.setGone()
    }

    /**
     * Hides any loading indicator, then shows the empty state with the given code and message.
     */
    fun showStatus(code: Int, message: String?) {
        loadingLayout?.hideLoading()
        ensureStatusLayout()
        statusLayout?.let {
            it.setVisible()
            it.showEmpty(code, message)
        }
    }

    /**
     * Like showStatus, but shows the error state and passes the optional callback to the status
     * layout.
     */
    fun showStatusWithAction(
        code: Int, statusLabel: String, line2: String?,
        function: (() -> Unit)?
    ) {
        loadingLayout?.hideLoading()
        ensureStatusLayout()
        statusLayout?.let {
            it.setVisible()
            it.showError(code, statusLabel, line2, function)
        }
    }

    /**
     * The overlay created later is added later, so it draws above the earlier one because
     * ViewGroup draws children in index order.
     */
    private fun ensureStatusLayout() {
        if (statusLayout == null) {
            context?.let {
                statusLayout = YFStatusLayout(it, configure.statusLayoutConfig)
                (rootView as? ViewGroup)?.addView(statusLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    companion object

}
