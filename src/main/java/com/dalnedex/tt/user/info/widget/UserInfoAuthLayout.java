/*
 * Shows two verification rows, ID and avatar, in a vertical LinearLayout. Each row's icon and text
 * switch between a done (_s drawable) and a not-done (_n drawable) resource pair. setUserInfo
 * reads both flags from the model once. Unlike UserBaseInfoLayout there is no KVO binding here, so
 * later changes to the model appear only when setUserInfo is called again.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserAuthListViewBinding;

public final class UserInfoAuthLayout extends LinearLayout {
    public final UserAuthListViewBinding binding;
    public AuthListener listener;
    public UserInfo userInfo;

    /**
     * Declares no methods; the view only stores and returns the instance.
     */
    public interface AuthListener {

    }

    public UserInfoAuthLayout(@NonNull final Context context) {
        this(context, null);
    }
    public UserInfoAuthLayout(@NonNull final Context context,
                              @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public UserInfoAuthLayout(@NonNull final Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this view as parent, and the rows are then stacked by setting vertical
        // orientation.
        binding = UserAuthListViewBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * true selects the _s icon and the done string; false selects the _n icon and the plain prompt
     * string.
     */
    public final void setIdAuth(boolean idAuth) {
        if (idAuth) {
            binding.idIcon.setImageResource(R.drawable.user_info_icon_id_auth_s);
            binding.idText.setText(R.string.user_info_auth_id_done);
        } else {
            binding.idIcon.setImageResource(R.drawable.user_info_icon_id_auth_n);
            binding.idText.setText(R.string.user_info_auth_id);
        }
    }

    public final void setAvatarAuth(boolean avatarAuth) {
        if (avatarAuth) {
            binding.avatarImage.setImageResource(R.drawable.user_info_icon_avatar_auth_s);
            binding.avatarText.setText(R.string.user_info_auth_avatar_done);
        } else {
            binding.avatarImage.setImageResource(R.drawable.user_info_icon_avatar_auth_n);
            binding.avatarText.setText(R.string.user_info_auth_avatar);
        }
    }

    public final @Nullable AuthListener getListener() {
        return listener;
    }

    public final void setListener(@Nullable AuthListener value) {
        this.listener = value;
    }

    public final void setUserInfo(@NonNull UserInfo value) {
        // The field is stored before the rows are updated, and each row is set from its own flag,
        // so the two rows can show different states.
        userInfo = value;
        setIdAuth(value.isIdAuth());
        setAvatarAuth(value.isAvatarAuth());
    }
}
