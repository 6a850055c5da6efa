/*
 * Adapter over UserPhotoWallBean items that starts from an empty ArrayList. Y inflates an item
 * binding and wraps it in a PhotoWallViewHolder, and s passes each model to that holder's
 * bindItem.
 */
package app.photowall;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.message.databinding.ChatUserPhotoWallAdapterBinding;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

import user.photowall.UserPhotoWallBean;

public final class PhotoWallAdapter extends BaseQuickAdapter<UserPhotoWallBean, PhotoWallViewHolder> {
    public PhotoWallAdapter() {
        super(new ArrayList());
    }

    @Override
    public void convert(PhotoWallViewHolder holder, UserPhotoWallBean model) {
        // If either argument is null, binding is skipped and the holder keeps whatever it showed
        // before.
        if (holder == null || model == null) {
            return;
        }
        holder.bindItem(model);
    }

    @Override
    public PhotoWallViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach leaves the inflated root detached from parent.
        ChatUserPhotoWallAdapterBinding binding = ChatUserPhotoWallAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PhotoWallViewHolder(binding);
    }
}
