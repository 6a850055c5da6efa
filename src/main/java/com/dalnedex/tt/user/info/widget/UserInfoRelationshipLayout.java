/*
 * A relationship label whose text follows a relationship code. Each constructor hands the label
 * and its container to RelationshipHelper after inflating.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserRelationshipViewBinding;

import relationship.RelationshipHelper;

import app.util2.ResourceUtils;

public final class UserInfoRelationshipLayout extends LinearLayout {

    public final UserRelationshipViewBinding binding;

    /**
     * Same mapping as the bottom bar. 0 or 2 shows follow, 1 shows followed, and anything else,
     * including null or 5, shows the followed-echo text; only the text changes here.
     */
    public final void setRelationship(Integer relationship){
        // 0 and 2 show the follow action, 1 the followed state
        boolean canFollow = (relationship != null && relationship == 0) || (relationship != null && relationship == 2);
        if (canFollow) {
            binding.ivUserRelationship.setText(ResourceUtils.getString(R.string.user_info_relationship_follow));
        } else if ((relationship != null && relationship == 1)) {
            binding.ivUserRelationship.setText(ResourceUtils.getString(R.string.user_info_relationship_followed));
        } else {
            binding.ivUserRelationship.setText(ResourceUtils.getString(R.string.user_info_relationship_followed_echo_other));
        }
    }

    /**
     * The three constructors are identical apart from the super call: inflate, then bind the label
     * and container through the shared RelationshipHelper instance.
     */
    public UserInfoRelationshipLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserRelationshipViewBinding.inflate(inflater, this);
        RelationshipHelper.INSTANCE.bind(binding.ivUserRelationship,binding.layoutKtRelationship);
    }

    public UserInfoRelationshipLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserRelationshipViewBinding.inflate(inflater, this);
        RelationshipHelper.INSTANCE.bind(binding.ivUserRelationship,binding.layoutKtRelationship);
    }

    public UserInfoRelationshipLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserRelationshipViewBinding.inflate(inflater, this);
        RelationshipHelper.INSTANCE.bind(binding.ivUserRelationship,binding.layoutKtRelationship);
    }
}
