/*
 * Fragment base that builds its content view and runs onLazyLoad on its first onResume only,
 * tracked by the loaded flag.
 */
package com.dalnedex.framework.core.fragment;

import com.dalnedex.tt.base.log.YFLog;

/**
 * 懒加载 Fragment
 *
 * 仅在第一次 onResume() 时执行加载逻辑，之后不再执行。
 */
public abstract class LazyFragment extends BaseFragment {
    public boolean loaded = false;

    public static final LazyFragment.Companion companion = new LazyFragment.Companion();

    public final boolean isLoaded() {
        return loaded;
    }

    @Override
    public void onResume() {
        super.onResume();
        YFLog.INSTANCE.debug("LazyFragment", "onResume " + this.getClass().getSimpleName() + ", lazy=" + loaded);
        if (!loaded) {
            // The flag is set before the load calls, so an onResume reached again during them
            // skips the load; setupContentView runs first so onLazyLoad can use the views.
            loaded = true;
            this.setupContentView();
            this.onLazyLoad();
        }
    }

    public abstract void onLazyLoad();

    @Override
    public boolean isStatusBarHidden() {
        return true;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
