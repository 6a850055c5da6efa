/*
 * Lists the bonus cards that come with a coin recharge. Each row shows the card's name, its count
 * with a plus sign, and an icon. The icon comes from the card's cover when the cover text is not
 * blank. Otherwise it is a built-in drawable chosen by the card's type.
 */
package app.pay.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.appbase.biz.pay.pojo.GiveCard;
import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.databinding.CoinRechargeGiveItemBinding;

import app.recycler.AttachAwareHolder;

import app.text2.StringExtKt;

import image.ImageLoader2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoinRechargeGiveAdapter extends BaseQuickAdapter<GiveCard, CoinRechargeGiveAdapter.GiveCardViewHolder> {

    public CoinRechargeGiveAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public void convert(GiveCardViewHolder itemViewHolder, GiveCard item) {
        itemViewHolder.bind(item);
    }

    @Override
    public GiveCardViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because the RecyclerView adds the row itself.
        return new GiveCardViewHolder(CoinRechargeGiveItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static final class GiveCardViewHolder extends AttachAwareHolder<GiveCard> {

        /**
         * The companion holds no members.
         */
        public static final Companion Companion = new Companion(null);

        public final CoinRechargeGiveItemBinding binding;

        public GiveCardViewHolder(CoinRechargeGiveItemBinding vb) {
            super(vb.getRoot());
            this.binding = vb;
        }

        @Override
        public void bind(GiveCard item) {
            binding.tvTitle.setText(item.getName());
            // A count of 5 shows as "+5".
            binding.tvNum.setText("+" + item.getNum());
            // 设置图标
            if (StringExtKt.isNotBlankText(item.getCover())) {
                // A remote cover always wins over the type icons whenever its text is not blank.
                ImageLoader2.loadImage(binding.ivIcon, item.getCover(), R.drawable.shape_image_default_bg, null, 4, null);
            } else {
                // Starts as the coin icon, so any type without a case, such as 2 or a negative
                // value, falls back to it, the same as type 4.
                int resid = R.drawable.pay_recharge_give_coin_icon;
                // Type 0 maps to the message icon, 1 to call, 3 to gift and 4 to coin.
                switch (item.getType()) {
                    case 0:
                        resid = R.drawable.pay_recharge_give_msg_icon;
                        break;
                    case 1:
                        resid = R.drawable.pay_recharge_give_call_icon;
                        break;
                    case 3:
                        resid = R.drawable.pay_recharge_give_gift_icon;
                        break;
                    case 4:
                        resid = R.drawable.pay_recharge_give_coin_icon;
                        break;
                    default:
                        break;
                }
                binding.ivIcon.setImageResource(resid);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
