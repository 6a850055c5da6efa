/*
 * Shows photos in a preview list and tracks which one is selected. Holders are inflated from a
 * view binding, each bind passes the current item count along with the item, and updateSelection
 * rewrites every item's selected flag so that at most the one matching index is marked.
 */
package photowall2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserPhotoPreviewAdapterBinding;
import com.dalnedex.tt.user.edit.bean.UserPhotoData;

import kotlin.collections.CollectionsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class UserPhotoPreviewAdapter extends BaseQuickAdapter<UserPhotoData, UserPhotoPreviewViewHolder> {

    public UserPhotoPreviewAdapter() {
        super(R.layout.user_photo_preview_adapter);
    }

    @Override
    public UserPhotoPreviewViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        UserPhotoPreviewAdapterBinding binding = UserPhotoPreviewAdapterBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new UserPhotoPreviewViewHolder(binding);
    }

    @Override
    public void convert(UserPhotoPreviewViewHolder holder, UserPhotoData item) {
        // A null holder or item is skipped rather than bound.
        if (holder == null || item == null) {
            return;
        }
        holder.bind(item, getItemCount());
    }

    public final void updateSelection(int selectedIndex) {
        Iterable<UserPhotoData> collection = getData();

        int index = 0;
        for (UserPhotoData t : collection) {
            int i = index + 1;
            // index overflow guard
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // For selectedIndex 2 over four items, only the third becomes selected and the rest
            // are cleared; an index outside the list clears them all. No view is refreshed here.
            t.updateSelected(index == selectedIndex);
            index = i;
        }
    }
}
