/*
 * Draws one intimacy-list row and keeps its blacked tag in step with the row's UserInfo. bind
 * fills in the name, avatar, declaration, a combined info line, the status tags and the intimacy
 * amount, installs the click handler, and moves the KvoHelper over to the new UserInfo. onDetach
 * drops all observations, and onAttach restores them. updateCanPrivateChat reacts to "kvo_blacked"
 * events by toggling only the blacked tag. The item field holds the most recently bound row, and
 * the attach and event handlers read it.
 */
package app.intimacy.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kvoevent.KvoEvent;
import kvo.KvoHelper;
import app.recycler.AttachAwareHolder;
import service.ServiceLocator;
import app.text2.StringExtKt;
import app.util2.AmountFormatter;
import app.util2.ResourceUtils;
import app.util2.ViewClickExtKt;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.widget.BlackedTagLayout;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.IntimacyListAdapterBinding;
import com.dalnedex.tt.message.intimacy.protocol.IntimacyUserListData;
import com.dalnedex.tt.user.api.IUserApiService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ui.status.ImageViewLoader;

public final class IntimacyUserViewHolder extends AttachAwareHolder<IntimacyUserListData> {

    public final IntimacyListAdapterBinding binding;
    public final Function1<IntimacyUserListData, Unit> onItemClick;
    public final KvoHelper kvoObserver;
    /**
     * Null until the first bind. onAttach and updateCanPrivateChat check for null before using it.
     */
    public IntimacyUserListData item;

    public IntimacyUserViewHolder(IntimacyListAdapterBinding binding, Function1<? super IntimacyUserListData, Unit> onItemClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.binding = binding;
        this.onItemClick = (Function1<IntimacyUserListData, Unit>)onItemClick;
        this.kvoObserver = new KvoHelper(this);
    }

    /**
     * Bridge called by the click lambda set in bind. It forwards the item captured when that bind
     * ran, not the current field.
     */
    public static final void onRootClick(IntimacyUserViewHolder viewHolder, IntimacyUserListData item, View it) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        viewHolder.onItemClick.invoke(item);
    }


    @Override
    public void onAttach() {
        super.onAttach();
        // After onDetach has unbound everything, a reattached row must observe again. The isBound
        // check avoids binding twice when bind already ran just before the attach.
        IntimacyUserListData item = this.item;
        if (item != null) {
            UserInfo userInfo = item.getUserInfo();
            if (userInfo != null) {
                if (!kvoObserver.isBound(userInfo)) {
                    kvoObserver.bind(userInfo);
                }
            }
        }
    }

    @Override
    public void onDetach() {
        // Drops every observation so that a row off screen gets no events. onAttach restores them.
        kvoObserver.unbindAll();
    }

    @Override
    public void bind(IntimacyUserListData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        // Unbinding first stops a recycled holder from reacting to the previous row's UserInfo.
        kvoObserver.unbindAll();
        kvoObserver.bind(item.getUserInfo());
        TextView textView = this.binding.nameText;
        IUserApiService userApiService = ServiceLocator.get(IUserApiService.class);
        String userRemark;
        // Falls back to an empty string when the service is missing or returns null, so the name
        // view never receives null.
        if (userApiService == null || (userRemark = userApiService.getUserRemark(item.getUserInfo().getUid(), item.getUserInfo().getNickname())) == null) {
            userRemark = "";
        }
        textView.setText(userRemark);
        ImageViewLoader.loadImage(this.binding.avatarImage, item.getUserInfo().getAvatar(), R.drawable.shape_intimacy_list_avatar_default_bg);
        this.binding.declarationText.setText(item.getUserInfo().getDeclaration());
        StringBuilder sb = new StringBuilder();
        // Builds the info line with " | " only between parts. For example, city "Paris", a blank
        // occupation and income "10k" give "Paris | <age text> | 10k". A blank city gives "<age
        // text> | 10k" with no leading separator. The age text is always present.
        boolean cityBlank = true;
        if (StringExtKt.isNotBlankText(item.getUserInfo().getCurrentCity())) {
            sb.append(item.getUserInfo().getCurrentCity());
            cityBlank = false;
        }
        if (cityBlank) {
            sb.append(ResourceUtils.getString(R.string.age_format, Integer.valueOf(item.getUserInfo().getAge())));
        } else {
            sb.append(" | ");
            sb.append(ResourceUtils.getString(R.string.age_format, Integer.valueOf(item.getUserInfo().getAge())));
        }
        String occupation = item.getUserInfo().getOccupation();
        // Occupation and income are appended only when they are non-null and contain more than
        // whitespace.
        if ((occupation == null || StringsKt.isBlank(occupation)) ? false : true) {
            sb.append(" | ");
            sb.append(item.getUserInfo().getOccupation());
        }
        String income = item.getUserInfo().getIncome();
        if ((income == null || StringsKt.isBlank(income)) ? false : true) {
            sb.append(" | ");
            sb.append(item.getUserInfo().getIncome());
        }
        this.binding.infoText.setText(sb.toString());
        ViewUtilsKt.setVisibleIf(this.binding.blackedTagLayout, item.getUserInfo().isBlackedFlag());
        ViewUtilsKt.setVisibleIf(this.binding.callableTag, item.getUserInfo().isCallable());
        ViewUtilsKt.setVisibleIf(this.binding.activeRecentlyTag, item.getUserInfo().isActiveRecently());
        ViewUtilsKt.setVisibleIf(this.binding.onlineTagImage, item.isOnline());
        // The intimacy value is formatted by AmountFormatter and then inserted into the
        // message_intimacy_format string.
        this.binding.intimacyText.setText(ResourceUtils.getString(R.string.message_intimacy_format, new Object[]{AmountFormatter.instance.format(item.getIntimacy(), false)}));
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The listener captures this call's item, and each bind replaces the previous listener, so
        // clicks always report the current row.
        ViewClickExtKt.setOnStableClickListener$default(root, 0L, view -> onRootClick(this, item, view), 1, null);
    }

    /**
     * The handler ignores the event payload and reads the blacked flag from the bound item's
     * UserInfo. It changes only the blacked tag's visibility.
     */
    @KvoMethodAnnotation(name = "kvo_blacked", sourceClass = UserInfo.class)
    public final void updateCanPrivateChat(KvoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        IntimacyUserListData item = this.item;
        if (item != null) {
            UserInfo userInfo = item.getUserInfo();
            if (userInfo != null) {
                BlackedTagLayout blackedTagLayout = this.binding.blackedTagLayout;
                Intrinsics.checkNotNullExpressionValue(blackedTagLayout, "binding.layoutBlackedTag");
                ViewUtilsKt.setVisibleIf(blackedTagLayout, userInfo.isBlackedFlag());
            }
        }
    }
}
