/*
 * Header row of the welfare list whose whole root acts as a button leading to the invite info
 * settings page. The bound task item is never read, so every bind sets the same click behavior.
 */
package welfare;

import android.widget.LinearLayout;

import app.recycler.AttachAwareHolder;
import app.router.FMRouter;
import app.util2.ViewClickExtKt;

import com.dalnedex.tt.welfare.data.WelfareTask;
import com.dalnedex.tt.welfare.databinding.WelfareListAdapterHeaderLayoutBinding;

public final class WelfareHeaderViewHolder extends AttachAwareHolder<WelfareTask> {
    public static final Companion Companion = new Companion();
    public final WelfareListAdapterHeaderLayoutBinding binding;

    public WelfareHeaderViewHolder(WelfareListAdapterHeaderLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(WelfareTask item) {
        LinearLayout root = this.binding.getRoot();
        // Sets the click listener on every bind through the stable-click helper, not the plain
        // view listener.
        ViewClickExtKt.setOnStableClickListener$default(root, 0L, view -> {
            // Fixed route path that does not depend on any item; the remaining arguments are the
            // router call's defaults.
            FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/setting/inviteInfo", null, 0, 6, null);
        }, 1, null);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
