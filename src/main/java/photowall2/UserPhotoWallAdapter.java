/*
 * Feeds a banner of photos and videos: each item's getType picks the view type, onCreateHolder
 * builds a photo holder for type 0 and a video holder for anything else, and onBindView binds the
 * item and wires taps to the shared PhotoWallListener. The most recently created video holder is
 * kept in videoHolder for outside callers, and video holders are released when recycled. Both
 * holder kinds are built from the same photo-wall binding layout.
 */
package photowall2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnedex.tt.user.databinding.UserInfoPhotoWallAdapterBinding;
import com.dalnedex.tt.user.edit.bean.UserPhotoData;
import com.dalnedex.tt.user.info.adapter.VideoWallItemVH;
import com.dalnedex.tt.user.info.widget.UserInfoPhotoWallLayout;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.chad.library.adapter.base.BaseViewHolder;

public final class UserPhotoWallAdapter extends BannerAdapter<UserPhotoData, BaseViewHolder> {

    public UserInfoPhotoWallLayout.PhotoWallListener listener;
    public VideoWallItemVH videoHolder;

    public UserPhotoWallAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public int getItemViewType(int position) {
        // An out-of-range position yields no item and falls back to type 0, the photo type.
        UserPhotoData data = CollectionsKt.getOrNull(mDatas, position);
        return data != null ? data.getType() : 0;
    }

    @Override
    public void onBindView(
            BaseViewHolder holder,
            UserPhotoData data,
            int position,
            int size
    ) {
        // Holders of any other class are left unbound and get no click listener.
        if (holder instanceof UserPhotoWallViewHolder) {
            ((UserPhotoWallViewHolder) holder).bind(data);
            // position is captured when the view is bound, so a tap reports the position from the
            // latest bind.
            holder.itemView.setOnClickListener(v -> {
                onPhotoClick(this, position, holder, v);
            });
        } else if (holder instanceof VideoWallItemVH) {
            ((VideoWallItemVH) holder).bind(data);
            holder.itemView.setOnClickListener(v -> {
                onVideoClick(this, position, holder, v);
            });
        }
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == 0) {
            UserInfoPhotoWallAdapterBinding binding = UserInfoPhotoWallAdapterBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            holder = new UserPhotoWallViewHolder(binding);
        } else {
            UserInfoPhotoWallAdapterBinding binding = UserInfoPhotoWallAdapterBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            VideoWallItemVH videoWallHolder = new VideoWallItemVH(binding);
            holder = videoWallHolder;
            // Only the last video holder created is remembered; creating another replaces the
            // earlier reference.
            videoHolder = videoWallHolder;
        }
        return holder;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        if (holder instanceof VideoWallItemVH) {
            ((VideoWallItemVH) holder).release();
        }
        super.onViewRecycled(holder);
    }

    private static void onPhotoClick(UserPhotoWallAdapter adapter, int position, BaseViewHolder holder, View view) {
        // With no listener set, taps do nothing. The third argument tells the listener which kind
        // was tapped: 0 for a photo here, 1 for a video below.
        UserInfoPhotoWallLayout.PhotoWallListener listener = adapter.listener;
        if (listener != null) {
            View itemView = holder.itemView;
            listener.onPhotoClick(position, itemView, 0);
        }
    }

    private static void onVideoClick(UserPhotoWallAdapter adapter, int position, BaseViewHolder holder, View view) {
        UserInfoPhotoWallLayout.PhotoWallListener listener = adapter.listener;
        if (listener != null) {
            View itemView = holder.itemView;
            listener.onPhotoClick(position, itemView, 1);
        }
    }

    public final void setListener(UserInfoPhotoWallLayout.PhotoWallListener listener) {
        this.listener = listener;
    }

    public final VideoWallItemVH getVideoHolder() {
        return videoHolder;
    }
}
