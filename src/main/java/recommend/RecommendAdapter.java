/*
 * Creates and binds the recommend list's holders on top of LifecycleRecyclerAdapter, starting from
 * an empty ArrayList. onCreateDefViewHolder maps viewType 0 to the grid card, 1 to the list row, 2
 * to the beauty card and 100 to a banner header. Any other value falls back to the list row. Every
 * item holder and the header's touch callback share the one RecommendListener passed in, so item
 * clicks and header touch changes reach the same object. convert hands each non-null item to its
 * holder's bind.
 */
package recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.recycler.AttachAwareHolder;
import app.recycler.LifecycleRecyclerAdapter;

import com.dalnedex.tt.home.api.RecommendData;
import com.dalnedex.tt.home.databinding.RecommendListAdapterBeautyVhBinding;
import com.dalnedex.tt.home.databinding.RecommendListAdapterNormalGridVhBinding;
import com.dalnedex.tt.home.databinding.RecommendListAdapterNormalListVhBinding;
import com.dalnedex.tt.recommend.banner.RecommendHeaderLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendAdapter
    extends LifecycleRecyclerAdapter<RecommendData, AttachAwareHolder<RecommendData>>
{
    /**
     * Passed to every item holder and reached from the header callback through getListener.
     */
    public final RecommendListener listener;

    /**
     * 点击交互事件。
     */
    public interface RecommendListener {
        /**
         * Called from each holder's root click with the item that holder last bound.
         */
        void onItemClick(RecommendData item);

        /**
         * Receives the banner header's touch state, forwarded by the callback set in
         * onCreateDefViewHolder.
         */
        void onTouchChanged(boolean isTouch);
    }

    public RecommendAdapter(RecommendListener listener) {
        // The adapter starts with an empty mutable list.
        super(new ArrayList<>());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Static accessor the anonymous header callback uses to reach this adapter's listener.
     */
    public static final RecommendListener getListener(RecommendAdapter adapter) {
        return adapter.listener;
    }

    @Override
    protected AttachAwareHolder<RecommendData> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            // Inflated with attachToParent false, because RecyclerView adds the view itself. The
            // parent still supplies layout params, which the holders later resize.
            RecommendListAdapterNormalGridVhBinding inflate = RecommendListAdapterNormalGridVhBinding
                    .inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent, false
                    );
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new NormalGridViewHolder(inflate, this.listener);
        } else if (viewType == 1) {
            RecommendListAdapterNormalListVhBinding inflate = RecommendListAdapterNormalListVhBinding
                    .inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent, false
                    );
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new NormalListViewHolder(inflate, this.listener);
        } else if (viewType == 2) {
            RecommendListAdapterBeautyVhBinding inflate = RecommendListAdapterBeautyVhBinding
                    .inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent, false
                    );
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new BeautyViewHolder(inflate, this.listener);
        } else if (viewType == 100) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            // The header is built in code rather than inflated and gets no binding object.
            RecommendHeaderLayout recommendHeaderLayout = new RecommendHeaderLayout(context);

            // invoke unboxes its argument to a boolean, so a null would throw
            // NullPointerException. It returns Unit after forwarding the touch state to the
            // listener.
            recommendHeaderLayout.setMTouchCallback(new Function1() {
                public void onTouchChanged(boolean isTouch) {
                    RecommendAdapter.getListener(RecommendAdapter.this).onTouchChanged(isTouch);
                }

                @Override
                public Object invoke(Object isTouch) {
                    onTouchChanged((Boolean) isTouch);
                    return Unit.INSTANCE;
                }
            });
            return new RecommendBannerViewHolder(recommendHeaderLayout);
        } else {
            // Any viewType other than 0, 1, 2 or 100, such as 3 or -1, gets the list row.
            RecommendListAdapterNormalListVhBinding inflate = RecommendListAdapterNormalListVhBinding
                    .inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent, false
                    );
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new NormalListViewHolder(inflate, this.listener);
        }
    }

    @Override
    protected void convert(AttachAwareHolder<RecommendData> holder, RecommendData data) {
        // If either the holder or the data is null, nothing is bound and the holder keeps its
        // previous content.
        if (holder != null && data != null) {
            holder.bind(data);
        }
    }
}
