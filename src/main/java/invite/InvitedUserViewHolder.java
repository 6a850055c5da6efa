/*
 * Fills one invited-user row from an InviteUserInfo. bind shows the online badge, builds the name
 * line from the user remark and a gender label, and loads the avatar. The bottom message and the
 * info area then depend on viewType: type 4 shows the ID line in tvInfo. Every other type splits
 * the earning-commission remark into a total part and a "today" part before showing the ID line.
 */
package invite;

import android.text.Html;
import android.widget.TextView;

import com.dalnedex.tt.appbase.service.repositories.setting.pojo.InviteUserInfo;
import com.dalnedex.tt.auth.UserGender;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.me.R;
import com.dalnedex.tt.me.databinding.InvitedUserAdapterBinding;
import com.dalnedex.tt.user.api.IUserApiService;

import app.recycler.AttachAwareHolder;

import ui.status.ImageViewLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import service.ServiceLocator;

import app.util2.ResourceUtils;

import app.viewutil.ViewUtilsKt;

public final class InvitedUserViewHolder extends AttachAwareHolder<InviteUserInfo> {

    /**
     * Gives access to every view that bind fills.
     */
    public final InvitedUserAdapterBinding binding;

    /**
     * The item from the most recent bind; a reused holder replaces it on each bind.
     */
    public InviteUserInfo userInfo;
    /**
     * Fixed for the holder's life. Type 2 shows the latest active time, type 4 the remark, and any
     * other type the invite time.
     */
    public final int viewType;

    public InvitedUserViewHolder(int viewType, InvitedUserAdapterBinding vb) {
        super(vb.getRoot());
        Intrinsics.checkNotNullParameter(vb, "vb");
        this.viewType = viewType;
        this.binding = vb;
    }

    @Override
    public void bind(InviteUserInfo inviteUserInfo) {
        Intrinsics.checkNotNullParameter(inviteUserInfo, "userInfo");
        this.userInfo = inviteUserInfo;
        YFImageView yFImageView = this.binding.ivUserOnlineTag;
        Intrinsics.checkNotNullExpressionValue(yFImageView, "vb.ivUserOnlineTag");
        boolean idEmpty = false;
        // Only isOnline equal to 1 shows the badge; every other value hides it, which also clears
        // a badge left by an earlier row.
        ViewUtilsKt.setVisibleIf(yFImageView, inviteUserInfo.getIsOnline() == 1);
        // Only the MALE value gives the male label; any other sex value gives the female label.
        String genderLabel = inviteUserInfo.getSex() == UserGender.MALE.getValue() ? ResourceUtils.getString(R.string.user_info_male) : ResourceUtils.getString(R.string.user_info_female);
        TextView textView = this.binding.tvName;
        StringBuilder sb = new StringBuilder();
        // When no IUserApiService is registered, the remark stays empty and the name shows only
        // "(label)". With remark "R" it reads "R(" plus the label plus ")".
        IUserApiService iUserApiService = ServiceLocator.INSTANCE.get(IUserApiService.class);
        String userRemark = null;
        if (iUserApiService != null) {
            String username = inviteUserInfo.getUsername();
            // A null username goes to the service as an empty string.
            userRemark = iUserApiService.getUserRemark(inviteUserInfo.getUid(), username == null ? "" : username);
        }
        if (userRemark == null) {
            userRemark = "";
        }
        sb.append(userRemark);
        sb.append('(');
        sb.append(genderLabel);
        sb.append(')');
        textView.setText(sb.toString());
        RoundedImageView roundedImageView = this.binding.rivAvatar;
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "vb.rivAvatar");
        // The default avatar drawable is passed with the URL as its fallback image.
        ImageViewLoader.loadImage(roundedImageView, inviteUserInfo.getAvatar(), R.drawable.shape_user_avatar_default_bg);
        int type = this.viewType;
        // Examples: type 2 shows getLatestActiveTime, type 4 getRemark, and types 1 or 3
        // getInviteTime.
        if (type == 2) {
            this.binding.tvBottomMessage.setText(inviteUserInfo.getLatestActiveTime());
        } else if (type != 4) {
            this.binding.tvBottomMessage.setText(inviteUserInfo.getInviteTime());
        } else {
            this.binding.tvBottomMessage.setText(inviteUserInfo.getRemark());
        }
        StringBuilder idBuilder = new StringBuilder();
        // The uid follows a fixed "ID:" prefix, so a uid of 15 gives "ID:15".
        idBuilder.append("ID:" + inviteUserInfo.getUid());
        String idText = idBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(idText, "sb.toString()");
        if (this.viewType == 4) {
            if (idText.length() == 0) {
                idEmpty = true;
            }
            if (idEmpty) {
                this.binding.tvInfo.setText(inviteUserInfo.getRemark());
                this.binding.tvBottomMessage.setText("");
            } else {
                this.binding.tvInfo.setText(Html.fromHtml(idText));
            }
        } else {
            // The part from the first "(" on is shown in the separate "today" view.
            String earningCommissionRemark = inviteUserInfo.getEarningCommissionRemark();
            // The search is case-sensitive and finds the first "(" only. For "12.5(+3.0)" the
            // index is 4: the total shows "12.5" and today shows "(+3.0)".
            int bracketIndex = StringsKt.indexOf(earningCommissionRemark, "(", 0, false);
            if (bracketIndex != -1) {
                String substring = earningCommissionRemark.substring(0, bracketIndex);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                this.binding.tvEarningCommissionTotal.setText(Html.fromHtml(substring));
                String substring2 = earningCommissionRemark.substring(bracketIndex);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                this.binding.tvEarningCommissionToday.setText(Html.fromHtml(substring2));
            } else {
                // With no bracket, the whole remark goes to the total view and the today view is
                // hidden below.
                this.binding.tvEarningCommissionTotal.setText(Html.fromHtml(inviteUserInfo.getEarningCommissionRemark()));
            }
            YFTextView yFTextView = this.binding.tvEarningCommissionToday;
            Intrinsics.checkNotNullExpressionValue(yFTextView, "vb.tvEarningCommissionToday");
            // Visibility is set on every bind because holders are reused, so a previous row's
            // today text never stays visible.
            ViewUtilsKt.setVisibleIf(yFTextView, bracketIndex != -1);
            // idBuilder holds the same "ID:uid" text as idText.
            this.binding.tvInfo.setText(Html.fromHtml(idBuilder.toString()));
        }
    }
}
