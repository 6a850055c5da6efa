/*
 * Holds typed references to the views of the chat_vh_call_chat layout: a LinearLayout root, a
 * YFImageView and a YFTextView. inflate creates the tree and passes it to bind. bind finds
 * ivCallType and then messageText by id and throws on the first one absent.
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

public final class ChatVhCallChatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final YFImageView ivCallType;

    @NonNull
    public final YFTextView messageText;

    public ChatVhCallChatBinding(@NonNull LinearLayout rootView, @NonNull YFImageView ivCallType,
            @NonNull YFTextView messageText) {
        this.rootView = rootView;
        this.ivCallType = ivCallType;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatVhCallChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false stops the inflater from attaching, leaving parent to supply only layout
        // parameters. The addView below runs only for a true attachToParent and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.chat_vh_call_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatVhCallChatBinding bind(@NonNull View rootView) {
        int id;
        // If ivCallType is missing, the break comes at once with id equal to R.id.ivCallType, so
        // messageText is never searched and the exception names ivCallType.
        missingId: {
            id = R.id.ivCallType;
            YFImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
            if (ivCallType == null) {
                break missingId;
            }

            id = R.id.messageText;
            YFTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // both children were found.
            return new ChatVhCallChatBinding((LinearLayout) rootView, ivCallType, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
