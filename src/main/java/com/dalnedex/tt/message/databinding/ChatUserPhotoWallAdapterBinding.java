/*
 * Holds typed references to the views of the chat_user_photo_wall_adapter layout: its
 * RelativeLayout root, a RoundedImageView and a YFTextView. inflate builds the tree from the
 * layout and passes it to bind. bind can also wrap a tree built elsewhere; it finds each child by
 * id in a fixed order and throws on the first one that is absent.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatUserPhotoWallAdapterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivPhoto;

    @NonNull
    public final YFTextView tvLoadMore;

    public ChatUserPhotoWallAdapterBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivPhoto,
            @NonNull YFTextView tvLoadMore) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvLoadMore = tvLoadMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatUserPhotoWallAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters.
        // Attaching happens in the next step, and that step needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.chat_user_photo_wall_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatUserPhotoWallAdapterBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break out of this labeled block leaves it naming the
        // view that was not found. For example, if ivPhoto is present but tvLoadMore is absent, id
        // holds R.id.tvLoadMore when the exception message is built below.
        missingId: {
            id = R.id.ivPhoto;
            RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tvLoadMore;
            YFTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadMore == null) {
                break missingId;
            }

            return new ChatUserPhotoWallAdapterBinding((RelativeLayout) rootView, ivPhoto, tvLoadMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
