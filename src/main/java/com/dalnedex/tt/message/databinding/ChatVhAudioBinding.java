/*
 * Holds typed references to the views of the chat_vh_audio layout: a LinearLayout root, one
 * YFImageView, two YFTextViews and a layout field. bind finds animation, tvRemoteDuration and
 * tvSelfDuration by id in that order and throws on the first one absent. inflate builds the tree
 * from the layout and then calls bind.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatVhAudioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final YFImageView animation;

    /**
     * Refers to the same object as rootView, because bind fills it by casting the root rather than
     * by an id lookup.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final YFTextView tvRemoteDuration;

    @NonNull
    public final YFTextView tvSelfDuration;

    public ChatVhAudioBinding(@NonNull LinearLayout rootView, @NonNull YFImageView animation,
            @NonNull LinearLayout layout, @NonNull YFTextView tvRemoteDuration, @NonNull YFTextView tvSelfDuration) {
        this.rootView = rootView;
        this.animation = animation;
        this.layout = layout;
        this.tvRemoteDuration = tvRemoteDuration;
        this.tvSelfDuration = tvSelfDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatVhAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so parent only shapes layout parameters. Attachment is done
        // by hand below when requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_vh_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatVhAudioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animation;
            YFImageView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            // No id lookup happens here. The root itself is cast and reused, so this step cannot
            // reach the missing-view path, but it throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.tvRemoteDuration;
            YFTextView tvRemoteDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoteDuration == null) {
                break missingId;
            }

            // If animation and tvRemoteDuration were found but this lookup fails, id is
            // R.id.tvSelfDuration at the break and the exception names tvSelfDuration.
            id = R.id.tvSelfDuration;
            YFTextView tvSelfDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfDuration == null) {
                break missingId;
            }

            return new ChatVhAudioBinding((LinearLayout) rootView, animation, layout, tvRemoteDuration,
                    tvSelfDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
