/*
 * Renders a recommended user as a list row with avatar, nickname, declaration, active city, a
 * composed info line, status tags, a real-person mark, a chat button and an optional inline video.
 * Unlike the other two holders, bind itself clears the KVO helper and binds it to the new user
 * info, so observation follows the data even when the row is rebound while still attached.
 * onAttach binds only when the current user info is not already observed, for example after
 * onDetach. The info line is built in one StringBuilder from city, age, occupation and either
 * height or income, chosen by the signed-in account's gender.
 */
package recommend;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.AccountModel;
import app.config.AppConfigModel;
import app.recycler.AttachAwareHolder;
import app.text2.StringExtKt;
import app.util2.ResourceUtils;
import app.util2.ViewClickExtKt;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.auth.UserGender;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.home.R;
import com.dalnedex.tt.home.api.HomeIndexUserInfo;
import com.dalnedex.tt.home.api.RecommendData;
import com.dalnedex.tt.home.databinding.RecommendListAdapterNormalListVhBinding;

import kvoevent.KvoEvent;
import kotlin.text.StringsKt;
import kvo.KvoHelper;
import app.display.DensityUtils;
import ui.status.ImageViewLoader;
import user.profile.HeightWeightFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NormalListViewHolder
        extends AttachAwareHolder<RecommendData>
{
    public final RecommendListAdapterNormalListVhBinding binding;
    public final RecommendAdapter.RecommendListener listener;
    public final KvoHelper kvoObserver;
    /**
     * Null until the first bind and replaced on each bind; getPayload, onAttach and
     * updateCanPrivateChat read it.
     */
    public RecommendData currentItem;
    public static final Companion companion = new Companion(null);

    /**
     * Empty companion with no fields or methods of its own.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public NormalListViewHolder(
        RecommendListAdapterNormalListVhBinding binding,
        RecommendAdapter.RecommendListener listener
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
        // Observation starts in bind, not here.
        this.kvoObserver = new KvoHelper(this);
        addOnClickListener(R.id.ivBtnGreeting);
    }

    /**
     * Static target of the click lambda set in bind. It forwards the item captured at that bind.
     * checkNotNullParameter throws if either argument is null.
     */
    public static final void onRootClick(NormalListViewHolder this$0, RecommendData item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.listener.onItemClick(item);
    }

    /**
     * 在视图添加到窗口时调用。
     */
    @Override
    public void onAttach() {
        super.onAttach();
        RecommendData item = this.currentItem;
        if (item != null) {
            HomeIndexUserInfo userInfo = item.getUserInfo();
            // Usually already bound by bind, so this mainly restores observation after a detach.
            if (userInfo != null && !kvoObserver.isBound(userInfo)) {
                kvoObserver.bind(userInfo);
            }
        }
    }



    @Override
    public void onDetach() {
        // Clears all observations. bind or a later onAttach binds again.
        kvoObserver.unbindAll();
    }

    @Override
    public void bind(RecommendData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Stored before the null check, so an item without user info still becomes the payload
        // while the views keep the previous content.
        this.currentItem = item;
        HomeIndexUserInfo userInfo = item.getUserInfo();
        if (userInfo == null) return;
        // Drops the previous user's observation before observing the new one, so the callback
        // never refreshes the chat icon for an old item.
        kvoObserver.unbindAll();
        kvoObserver.bind(item.getUserInfo());

        binding.tvName.setText(userInfo.getNickname());
        RoundedImageView rivAvatar = binding.rivAvatar;
        Intrinsics.checkNotNullExpressionValue(rivAvatar, "binding.rivAvatar");
        // Loads the avatar through ImageViewLoader, passing the default background drawable.
        ImageViewLoader.loadImage(rivAvatar,
                userInfo.getAvatar(), R.drawable.shape_recommend_list_avatar_default_bg);
        binding.tvDeclaration.setText(userInfo.getDeclaration());
        binding.tvActiveCity.setText(userInfo.getActiveCity());

        // Example: with a signed-in male user, city C, occupation O and height 170, the line reads
        // "C | " + age text + " | O | " + formatHeight(170). A blank city drops the leading "C |
        // ".
        StringBuilder infoBuilder = new StringBuilder();
        boolean cityBlank = !StringExtKt.isNotBlankText(userInfo.getCurrentCity());
        if (!cityBlank) {
            infoBuilder.append(userInfo.getCurrentCity());
        }
        // The separator is added only when the city came first, so a blank city starts the line
        // with the age text.
        if (cityBlank) {
            int ageFormat = R.string.age_format;
            Object[] ageArgs = new Object[1];
            ageArgs[0] = userInfo.getAge();
            infoBuilder.append(ResourceUtils.getString(ageFormat, ageArgs));
        } else {
            infoBuilder.append(" | ");
            int ageFormat = R.string.age_format;
            Object[] ageArgs = new Object[1];
            ageArgs[0] = userInfo.getAge();
            infoBuilder.append(ResourceUtils.getString(ageFormat, ageArgs));
        }
        String occupation = userInfo.getOccupation();
        // Skipped when null or when the StringsKt check holds.
        if (!(occupation == null || StringsKt.isBlank(occupation))) {
            infoBuilder.append(" | ");
            infoBuilder.append(userInfo.getOccupation());
        }

        // With a null account isMan is false, so income, not height, is appended.
        UserInfo it = AccountModel.instance.getUserInfo();
        boolean isMan = it != null && it.getSex() == UserGender.MALE.getValue();
        if (isMan) {
            // Height is appended only when strictly positive, so 0 leaves it out of the line.
            if (userInfo.getHeight() > 0.0f) {
                infoBuilder.append(" | ");
                infoBuilder.append(HeightWeightFormatter.INSTANCE.formatHeight(userInfo.getHeight()));
            }
        } else {
            String income = userInfo.getIncome();
            // Income follows the same null-or-blank rule as occupation.
            if (!(income == null || StringsKt.isBlank(income))) {
                infoBuilder.append(" | ");
                infoBuilder.append(userInfo.getIncome());
            }
        }
        binding.tvInfo.setText(infoBuilder.toString());

        YFTextView tvTagCallable = binding.tvTagCallable;
        Intrinsics.checkNotNullExpressionValue(tvTagCallable, "binding.tvTagCallable");
        ViewUtilsKt.setVisibleIf(tvTagCallable, userInfo.isCallable());
        YFTextView tvTagActiveRecently = binding.tvTagActiveRecently;
        Intrinsics.checkNotNullExpressionValue(tvTagActiveRecently, "binding.tvTagActiveRecently");
        ViewUtilsKt.setVisibleIf(tvTagActiveRecently, userInfo.isActiveRecently());

        YFImageView ivUserOnlineTag = binding.ivUserOnlineTag;
        Intrinsics.checkNotNullExpressionValue(ivUserOnlineTag, "binding.ivUserOnlineTag");
        ViewUtilsKt.setVisibleIf(ivUserOnlineTag, userInfo.isOnline());
        ImageView ivRealPeople = binding.ivRealPeople;
        Intrinsics.checkNotNullExpressionValue(ivRealPeople, "binding.ivRealPeople");
        // The real-person mark is shown only when avatarAuth equals exactly 1.
        boolean isVisible = userInfo.getAvatarAuth() == 1;
        ViewUtilsKt.setVisibleIf(ivRealPeople, isVisible);

        // Same rule as the KVO callback, so the first bind and later events agree.
        updateChatIcon(userInfo.getCanPrivateChat());

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The listener is replaced on every bind so the click reports the item bound now.
        ViewClickExtKt.setOnStableClickListener$default(root, 0L, (view) -> onRootClick(this, item, view), 1, null);

        // This row uses a 15dp corner radius, against 8dp in the beauty card.
        binding.videoView.setRadius(DensityUtils.dpToPx(15));
        HomeIndexUserInfo user = item.getUserInfo();
        String url = user != null ? user.getVideoUrl() : null;
        // Video needs both a non-blank url and the config flag. Otherwise the avatar branch runs.
        if (StringExtKt.isNotBlankText(url) && AppConfigModel.INSTANCE.getConfig().isRecommendDiscountListVideoShow()){
            String videoUrl = userInfo.getVideoUrl();
            String avatar = userInfo.getAvatar();
            binding.videoView.setVideo(videoUrl, avatar);
        } else {
            // As UserListFragment.pauseAllVideos does: the avatar shows, the previous user's video is hidden and released.
            binding.rivAvatar.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);
            binding.videoView.releasePlayer();
        }
    }

    @Override
    public RecommendData getPayload() {
        // Returns the last bound item, or null before any bind.
        return this.currentItem;
    }

    /**
     * true selects icon_chat and false selects icon_say_hi.
     */
    public final void updateChatIcon(boolean canPrivateChat) {
        if (canPrivateChat) {
            this.binding.ivBtnGreeting.setImageResource(R.drawable.icon_chat);
        } else {
            this.binding.ivBtnGreeting.setImageResource(R.drawable.icon_say_hi);
        }
    }

    // 监听到可私聊状态的 KVO 更新，重新刷新发起聊天的按钮
    @KvoMethodAnnotation(name = "kvo_can_private_chat", sourceClass = HomeIndexUserInfo.class)
    public final void updateCanPrivateChat(KvoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Reads the current item rather than the event, so the icon matches the row's present
        // user.
        RecommendData data = this.currentItem;
        if (data != null) {
            HomeIndexUserInfo item = data.getUserInfo();
            if (item != null) {
                updateChatIcon(item.getCanPrivateChat());
            }
        }
    }
}
