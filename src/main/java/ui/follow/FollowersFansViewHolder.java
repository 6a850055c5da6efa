/*
 * Renders one UserInfo row. bind fills the name, avatar, declaration, a pipe-joined info line, tag
 * visibility and the follow button, and binds a KvoHelper to the user. The user field is shared by
 * bind, the attach and detach hooks, and updateCanPrivateChat. onDetach unbinds the observer and
 * onAttach rebinds it to the last bound user, so onAttach does nothing until bind has run. The
 * kvo_blacked handler refreshes the blacked tag from that stored user.
 */
package ui.follow;

import android.widget.TextView;

import app.recycler.AttachAwareHolder;
import app.text2.StringExtKt;
import app.util2.ResourceUtils;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.api.IUserApiService;
import com.dalnedex.tt.user.databinding.FollowersFansAdapterBinding;

import kvoevent.KvoEvent;

import kotlin.text.StringsKt;

import kvo.KvoHelper;

import ui.status.ImageViewLoader;

import service.ServiceLocator;

public final class FollowersFansViewHolder extends AttachAwareHolder<UserInfo> {
    public final FollowersFansAdapterBinding binding;

    /**
     * Created with this holder as its target. bind clears all earlier bindings before binding the
     * new user.
     */
    public final KvoHelper kvoObserver;

    /**
     * The last user passed to bind. It stays null until the first bind and is read by onAttach and
     * updateCanPrivateChat.
     */
    public UserInfo user;

    public FollowersFansViewHolder(FollowersFansAdapterBinding vb) {
        super(vb.getRoot());
        this.binding = vb;
        this.kvoObserver = new KvoHelper(this);
    }

    @Override
    public void onAttach() {
        UserInfo userInfoData = this.user;
        // The isBound check avoids binding the same user a second time when bind already bound it
        // before the row was attached.
        if (userInfoData != null && !this.kvoObserver.isBound(userInfoData)) {
            this.kvoObserver.bind(userInfoData);
        }
    }

    @Override
    public void onDetach() {
        this.kvoObserver.unbindAll();
    }

    @Override
    public void bind(UserInfo userInfo) {
        this.user = userInfo;
        // Unbinding first drops the previous user when this holder is reused for another row.
        this.kvoObserver.unbindAll();
        this.kvoObserver.bind(userInfo);
        addOnClickListener(R.id.btnFollow);
        TextView tvName = this.binding.tvName;
        IUserApiService userService = ServiceLocator.get(IUserApiService.class);
        String remark;
        // The name shows whatever getUserRemark returns for the uid and nickname. A missing
        // service or a null result leaves it as an empty string.
        if (userService == null
                || (remark = userService.getUserRemark(userInfo.getUid(), userInfo.getNickname())) == null) {
            remark = "";
        }
        tvName.setText(remark);
        ImageViewLoader.loadImage(this.binding.rivAvatar, userInfo.getAvatar(), R.drawable.shape_user_avatar_default_bg);
        String declaration = userInfo.getDeclaration();
        this.binding.tvDeclaration.setText(declaration != null ? declaration : "");
        StringBuilder info = new StringBuilder();
        // The city goes first only when it is not blank, and the age text follows it. For city
        // "Lyon" the line starts "Lyon | <age text>". Without a city it starts with the age text
        // alone.
        boolean noCity = true;
        if (StringExtKt.isNotBlankText(userInfo.getCurrentCity())) {
            info.append(userInfo.getCurrentCity());
            noCity = false;
        }
        if (noCity) {
            info.append(ResourceUtils.getString(R.string.age_format, new Object[]{userInfo.getAge()}));
        } else {
            info.append(" | ");
            info.append(ResourceUtils.getString(R.string.age_format, new Object[]{userInfo.getAge()}));
        }

        String occupation = userInfo.getOccupation();
        // Occupation and income are appended only when non-null and StringsKt.isBlank returns false for them.
        if (occupation != null && !StringsKt.isBlank(occupation)) {
            info.append(" | ");
            info.append(userInfo.getOccupation());
        }

        String income = userInfo.getIncome();
        if (income != null && !StringsKt.isBlank(income)) {
            info.append(" | ");
            info.append(userInfo.getIncome());
        }

        // For example, a blank city, occupation "Teacher" and blank income give "<age text> |
        // Teacher".
        this.binding.tvInfo.setText(info.toString());
        // Every tag's visibility is set on each bind from the current user's flags, because a
        // reused holder keeps the previous row's views.
        ViewUtilsKt.setVisibleIf(this.binding.layoutBlackedTag, userInfo.isBlackedFlag());
        ViewUtilsKt.setVisibleIf(this.binding.tvTagCallable, userInfo.isCallable());
        ViewUtilsKt.setVisibleIf(this.binding.tvTagActiveRecently, userInfo.isActiveRecently());
        ViewUtilsKt.setVisibleIf(this.binding.ivUserOnlineTag, userInfo.isOnline());
        this.binding.btnFollow.setUserInfo(userInfo);
    }

    @KvoMethodAnnotation(
            name = "kvo_blacked",
            sourceClass = UserInfo.class
    )
    public final void updateCanPrivateChat(KvoEvent event) {
        // Reads the stored user rather than the event, so it does nothing before the first bind.
        UserInfo userInfoData = this.user;
        if (userInfoData != null) {
            ViewUtilsKt.setVisibleIf(this.binding.layoutBlackedTag, userInfoData.isBlackedFlag());
        }

    }
}
