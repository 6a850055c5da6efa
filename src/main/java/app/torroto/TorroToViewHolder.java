/*
 * Fills one visitor row from a VisitUserInfo. It sets the display name, avatar, verification
 * badge, a combined info line, the visit time, the visit count and two tags. Clicking the row
 * passes the item to the callback supplied by the adapter. Every field is rewritten on each bind,
 * so a recycled row keeps nothing from its previous item.
 */
package app.torroto;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import image.ImageLoader2;

import app.recycler.AttachAwareHolder;

import app.text2.StringExtKt;

import app.util2.ResourceUtils;
import app.util2.ViewClickExtKt;

import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.util.TimeFormatUtil;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.TorroToAdapterBinding;
import com.dalnedex.tt.message.torroto.protocol.VisitUserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TorroToViewHolder extends AttachAwareHolder<VisitUserInfo> {

    public final TorroToAdapterBinding binding;

    public final Function1<VisitUserInfo, Unit> onItemClick;

    public TorroToViewHolder(TorroToAdapterBinding vb, Function1<? super VisitUserInfo, Unit> onItemClick) {
        super(vb.getRoot());
        this.binding = vb;
        this.onItemClick = (Function1<VisitUserInfo, Unit>) onItemClick;
    }

    /**
     * Passes the user captured when the row was bound, not looked up again at click time.
     */
    public static final void handleItemClick(TorroToViewHolder torroToViewHolder, VisitUserInfo visitUserInfo, View view) {
        torroToViewHolder.onItemClick.invoke(visitUserInfo);
    }

    @Override
    public void bind(VisitUserInfo mData) {
        String income;
        String occupation;
        boolean hasCity;
        // A non-blank remark name wins over the nickname.
        this.binding.tvName.setText(StringExtKt.isNotBlankText(mData.getRemarkName()) ? mData.getRemarkName() : mData.getNickname());
        RoundedImageView rivAvatar = this.binding.rivAvatar;
        ImageLoader2.loadImage(rivAvatar, mData.getAvatar(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
        YFImageView layoutRealPeople = this.binding.layoutRealPeople;
        // The badge shows only when avatarAuth equals exactly 1; any other value hides it.
        ViewUtilsKt.setVisibleIf(layoutRealPeople, mData.getAvatarAuth() == 1);
        // For example, city "Shanghai", age 25, occupation "Designer" and a blank income give
        // "Shanghai | 25 | Designer". With no city the same data gives "25岁 | Designer".
        StringBuilder sb = new StringBuilder();
        if (StringExtKt.isNotBlankText(mData.getCurrentCity())) {
            sb.append(mData.getCurrentCity());
            hasCity = true;
        } else {
            hasCity = false;
        }
        // With a city the age follows it after a separator, otherwise the age carries its unit
        if (hasCity) {
            sb.append(" | ");
            sb.append(mData.getAge());
        } else {
            sb.append(mData.getAge());
            sb.append("岁");
        }
        // Occupation and income are each appended with a " | " separator only when they are
        // non-null and not blank.
        if ((occupation = mData.getOccupation()) != null && !StringsKt.isBlank(occupation)) {
            sb.append(" | ");
            sb.append(mData.getOccupation());
        }
        if ((income = mData.getIncome()) != null && !StringsKt.isBlank(income)) {
            sb.append(" | ");
            sb.append(mData.getIncome());
        }
        this.binding.tvInfo.setText(sb.toString());
        // The visit time is multiplied by 1000, converting seconds to milliseconds before
        // formatting.
        this.binding.tvTime.setText(TimeFormatUtil.INSTANCE.formatSmartDate(mData.getVisitTime() * 1000));
        // The count text appears only for two or more visits; a count of 0 or 1 clears it, so a
        // recycled row never shows a stale count.
        if (mData.getCount() > 1) {
            this.binding.tvCount.setText(ResourceUtils.getString(R.string.visit_me_count_format, Integer.valueOf(mData.getCount())));
        } else {
            this.binding.tvCount.setText("");
        }
        YFTextView tvTagCallable = this.binding.tvTagCallable;
        ViewUtilsKt.setVisibleIf(tvTagCallable, mData.isCallable());
        YFTextView tvTagActiveRecently = this.binding.tvTagActiveRecently;
        ViewUtilsKt.setVisibleIf(tvTagActiveRecently, mData.isActiveRecently());
        ConstraintLayout root = this.binding.getRoot();
        // Setting a throttled click on every bind replaces the earlier listener, so the click
        // always carries the item bound last.
        ViewClickExtKt.setOnStableClickListener$default(root, 0L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TorroToViewHolder.handleItemClick(TorroToViewHolder.this, mData, view);
            }
        }, 1, null);
    }

}
