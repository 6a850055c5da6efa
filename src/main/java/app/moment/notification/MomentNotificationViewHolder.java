/*
 * Wraps one MomentNotificationItemLayout. bind registers clicks on the avatar, nickname and
 * original-content views, pushes the notification into the layout, and then makes the item full
 * width.
 */
package app.moment.notification;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.recycler.AttachAwareHolder;

import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentNotification;
import com.dalnedex.tt.moment.R;
import com.dalnedex.tt.moment.notification.MomentNotificationItemLayout;

public final class MomentNotificationViewHolder extends AttachAwareHolder<MomentNotification> {
    public final MomentNotificationItemLayout layout;


    public MomentNotificationViewHolder(@NonNull MomentNotificationItemLayout layout) {
        super(layout);
        this.layout = layout;
    }

    @Override
    public void bind(MomentNotification item) {
        addOnClickListener(R.id.ivAvatar, R.id.tvNickname,R.id.layoutOriginContent);
        layout.setData(item);

        // The layout is created in code without params, so the first bind sets match-parent width
        // and wrap-content height. Later binds keep the params the parent assigned and only reset
        // their width to match-parent.
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        if (lp == null) {
            layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            ((ViewGroup.MarginLayoutParams) lp).width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
