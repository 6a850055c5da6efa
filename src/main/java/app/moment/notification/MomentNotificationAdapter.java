/*
 * Adapts a list of moment notifications for a list. Each item view is a
 * MomentNotificationItemLayout built in code rather than inflated, and binding is handed straight
 * to the holder's bind. The list starts empty and is filled through the base class.
 */
package app.moment.notification;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.adapter.ItemViewHolder;

import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentNotification;
import com.dalnedex.tt.moment.notification.MomentNotificationItemLayout;

import java.util.ArrayList;

public final class MomentNotificationAdapter extends ItemViewHolder<MomentNotification, MomentNotificationViewHolder> {

    public MomentNotificationAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public void onBind(@NonNull MomentNotificationViewHolder vh, MomentNotification item) {
        vh.bind(item);
    }

    @NonNull
    @Override
    public MomentNotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MomentNotificationItemLayout layout = new MomentNotificationItemLayout(parent.getContext());
        return new MomentNotificationViewHolder(layout);
    }
}
