/*
 * Shows the intimacy levels, choosing one of four holders by each row's position relative to
 * currentIndex. getDefItemViewType maps a position to a view type, onCreateDefViewHolder inflates
 * the matching binding and holder, and convert sets the item's achieved flag before calling the
 * holder's bind. currentIndex starts at 0 and must be set with setCurrentIndex before rows are
 * bound to get the intended layout.
 */
package intimacy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.user.databinding.UserIntimacyItemCurrentBinding;
import com.dalnedex.tt.user.databinding.UserIntimacyItemLockBinding;
import com.dalnedex.tt.user.databinding.UserIntimacyItemNextBinding;
import com.dalnedex.tt.user.databinding.UserIntimacyItemUnlcokBinding;

import java.util.ArrayList;

import app.recycler.AttachAwareHolder;
import app.social.IntimacyLevelConfig;

public final class IntimacyAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<IntimacyLevelConfig, AttachAwareHolder<IntimacyLevelConfig>> {

    public static final Companion Companion = new Companion();
    /**
     * Position of the current level, which all four view types are measured against.
     */
    public int currentIndex;

    public IntimacyAdapter() {
        super(new ArrayList());
    }

    // 0: unlocked, 1: locked, 2: current level, 3: next level
    @Override
    public int getDefItemViewType(int position) {
        // Trace with currentIndex 2: positions 0 and 1 give 0, position 2 gives 2, position 3
        // gives 3, and 4 onward give 1; a position above the data size also gives 0.
        return (position > getData().size() || position < this.currentIndex) ? 0 : position == this.currentIndex ? 2 : position == this.currentIndex + 1 ? 3 : 1;
    }

    @Override
    public void convert(AttachAwareHolder<IntimacyLevelConfig> holder, IntimacyLevelConfig item) {
        boolean isLast = false;
        if (item != null) {
            // achieved becomes true only for the row at the last adapter position and false for
            // every other row, overwriting whatever the item held; the holders hide their
            // decoration when it is true.
            if (holder != null && holder.getAdapterPosition() == getData().size() - 1) {
                isLast = true;
            }
            item.setAchieved(isLast);
        }
        if (holder != null) {
            holder.bind(item);
        }
    }

    @Override
    public AttachAwareHolder<IntimacyLevelConfig> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            UserIntimacyItemUnlcokBinding binding = UserIntimacyItemUnlcokBinding.inflate(from, parent, false);
            return new UnlockViewHolder(binding);
        }
        if (viewType == 1) {
            UserIntimacyItemLockBinding binding = UserIntimacyItemLockBinding.inflate(from, parent, false);
            return new LockViewHolder(binding);
        }
        if (viewType == 2) {
            UserIntimacyItemCurrentBinding binding = UserIntimacyItemCurrentBinding.inflate(from, parent, false);
            return new CurrentViewHolder(binding);
        }
        if (viewType != 3) {
            // Any view type outside 0 to 3 gets a locked holder, the same as type 1.
            UserIntimacyItemLockBinding binding = UserIntimacyItemLockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LockViewHolder(binding);
        }
        UserIntimacyItemNextBinding binding = UserIntimacyItemNextBinding.inflate(from, parent, false);
        return new NextViewHolder(binding);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * Only stores the index; rows keep their view types until the adapter is refreshed.
     */
    public final void setCurrentIndex(int index) {
        this.currentIndex = index;
    }
}
