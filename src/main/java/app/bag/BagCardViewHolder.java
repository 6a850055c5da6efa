/*
 * Fills one bag-card row. On each bind the name, count, tips and expiry text come from the
 * BagCard, while the icon, icon background, count badge and, on API 28 and later, the card's
 * shadow colour depend on the holder's card type. Types 0, 1 and 3 each have their own look; any
 * other type leaves those views as inflated.
 */
package app.bag;

import android.graphics.Color;
import android.os.Build;

import app.recycler.AttachAwareHolder;

import app.util2.ResourceUtils;

import com.dalnedex.tt.me.R;
import com.dalnedex.tt.me.databinding.BagMsgCardItemBinding;

import datetime.DateUtils;

import model.BagCard;

import kotlin.jvm.internal.Intrinsics;

public final class BagCardViewHolder extends AttachAwareHolder<BagCard> {
    public final BagMsgCardItemBinding binding;
    public final int cardType;

    public BagCardViewHolder(int cardType, BagMsgCardItemBinding bagMsgCardItemBinding) {
        super(bagMsgCardItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(bagMsgCardItemBinding, "vb");
        this.cardType = cardType;
        this.binding = bagMsgCardItemBinding;
    }

    @Override
    public void bind(BagCard bagCard) {
        Intrinsics.checkNotNullParameter(bagCard, "item");
        this.binding.tvName.setText(bagCard.getName());
        this.binding.tvNum.setText(String.valueOf(bagCard.getRemainingNum()));
        this.binding.tvInfo.setText(bagCard.getTips());
        this.binding.tvExpire.setText(String.valueOf(bagCard.getExpireAt()));
        // An expireAt of 0 shows the never-expires string. Any other value is formatted by
        // DateUtils.formatDateTime and inserted into the expire-time template.
        this.binding.tvExpire.setText(bagCard.getExpireAt() == 0L ? ResourceUtils.getString(R.string.bag_card_expire_time_forever) : ResourceUtils.formatString(R.string.bag_card_expire_time, DateUtils.getInstance().formatDateTime(bagCard.getExpireAt())));
        // cardType is fixed for the life of the holder, so every rebind of this holder takes the
        // same branch.
        int type = this.cardType;
        if (type != 0) {
            if (type != 1) {
                if (type == 3) {
                    this.binding.rivAvatar.setImageResource(R.drawable.mine_bag_tab_icon_gift);
                    this.binding.vIconBg.setBackgroundColor(-2074);
                    this.binding.tvNum.setBackgroundResource(R.drawable.mine_bag_gift_card_num_bg);
                    // setOutlineSpotShadowColor exists only from API 28 (P), so older devices keep
                    // the default shadow colour while still getting the icon, background and
                    // badge.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        this.binding.cardView.setOutlineSpotShadowColor(Color.parseColor("#ffa940"));
                        return;
                    }
                    return;
                }
                // Types other than 0, 1 and 3 return without touching the icon, background or
                // badge.
                return;
            }
            this.binding.rivAvatar.setImageResource(R.drawable.mine_bag_item_call_card);
            this.binding.vIconBg.setBackgroundColor(-68353);
            this.binding.tvNum.setBackgroundResource(R.drawable.mine_bag_call_card_num_bg);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this.binding.cardView.setOutlineSpotShadowColor(ResourceUtils.getColor(R.color.app_color));
                return;
            }
            return;
        }
        this.binding.rivAvatar.setImageResource(R.drawable.mine_bag_item_msg_card);
        this.binding.vIconBg.setBackgroundColor(-919553);
        this.binding.tvNum.setBackgroundResource(R.drawable.mine_bag_msg_card_num_bg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.binding.cardView.setOutlineSpotShadowColor(Color.parseColor("#455CF4"));
        }
    }
}
