/*
 * Adapter for official messages that creates one view-bound holder per row. On each bind it hands
 * the holder the shared listener and the message, links the item to the data item before it so the
 * holder can group times, and then lets the holder render it. The avatar URL is read only when a
 * holder is created, so setAvatarUrl reaches holders built afterwards, not existing ones.
 */
package app.official.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.chat.official.FLIMMessageListener;
import app.display.DensityUtils;

import com.dalnedex.tt.appbase.biz.im.data.OfficialMsg;
import com.dalnedex.tt.message.databinding.OfficialMessageAdapterBinding;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class OfficialMessageAdapter extends BaseQuickAdapter<OfficialMsg, OfficialMessageViewHolder> {
    public FLIMMessageListener messageListener;
    public String avatarUrl;

    public OfficialMessageAdapter(String avatarUrl) {
        super(new ArrayList<>());
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void convert(OfficialMessageViewHolder holder, OfficialMsg item) {
        if (item == null) {
            return;
        }
        // The listener and message must be set before bind, because bind reads both to notify the
        // listener.
        holder.setListener(messageListener);
        holder.setMessage(item);

        int position = holder.getAdapterPosition();
        // Index of the previous data item, skipping header views
        int lastPosition = position - 1 - getHeaderLayoutCount();
        // With one header, a holder at position 3 gives 3 - 1 - 1 = 1; the first data item gets no
        // previous message here.
        if (lastPosition >= 0) {
            OfficialMsg lastItem = getItem(lastPosition);
            item.setLastMessage(lastItem);
        }
        holder.bind(item);

        boolean isLast = position == getItemCount() - 1;
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The margin is reset to 0 for other rows because holders are reused; only margin-capable
        // layout params are touched.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = isLast ? DensityUtils.dpToPx(100) : 0;
        }
    }

    @Override
    public OfficialMessageViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        OfficialMessageAdapterBinding vb = OfficialMessageAdapterBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new OfficialMessageViewHolder(vb, avatarUrl);
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final void setMessageListener(FLIMMessageListener messageListener) {
        this.messageListener = messageListener;
    }
}
