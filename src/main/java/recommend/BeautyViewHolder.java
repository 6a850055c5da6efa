/*
 * Binds one recommended user into a fixed-height card that shows an online tag, nickname, avatar,
 * chat button, video price text and, when allowed, an inline video. bind stores the item in
 * currentItem, and getPayload, onAttach and the KVO callback all read that field later. While the
 * card is attached, kvoObserver watches the user's info object, so a "kvo_can_private_chat" event
 * refreshes the chat button through updateChatIcon. onDetach drops every observation. Clicks on
 * the card root go to the shared listener's onItemClick, and the greeting button is registered
 * with the base holder at construction.
 */
package recommend;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.AppConfigModel;
import app.recycler.AttachAwareHolder;
import app.text2.StringExtKt;
import app.util2.ViewClickExtKt;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.home.R;
import com.dalnedex.tt.home.api.HomeIndexUserInfo;
import com.dalnedex.tt.home.api.RecommendData;
import com.dalnedex.tt.home.databinding.RecommendListAdapterBeautyVhBinding;

import kvoevent.KvoEvent;
import kvo.KvoHelper;
import image.ImageLoader2;
import app.display.DensityUtils;
import app.display.ScreenUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 推荐列表中 beauty 样式的条目
 */
public final class BeautyViewHolder extends AttachAwareHolder<RecommendData> {
    /**
     * Empty companion with no fields or methods of its own.
     */
    public static final Companion companion = new Companion(null); // 定义伴生对象
    public final RecommendListAdapterBeautyVhBinding binding; // 绑定 beauty 样式条目的视图布局
    public final RecommendAdapter.RecommendListener listener; // 推荐列表监听器
    public final KvoHelper kvoObserver; // KVO 辅助类，用于观察数据变化
    /**
     * Null until the first bind, then replaced on every bind as the holder is reused for other
     * positions.
     */
    public RecommendData currentItem; // 当前推荐项数据

    /**
     * 构造函数，初始化视图和监听器
     * @param binding 视图绑定对象
     * @param listener 推荐列表监听器
     */
    public BeautyViewHolder(RecommendListAdapterBeautyVhBinding binding, RecommendAdapter.RecommendListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;  // 绑定的 beauty 样式视图
        this.listener = listener; // 推荐列表监听器
        // Observation does not start here; it begins in onAttach and is cleared in onDetach.
        this.kvoObserver = new KvoHelper(this); // 初始化 KVO 辅助类
        addOnClickListener(R.id.ivBtnGreeting); // 注册打招呼按钮的点击
    }

    /**
     * Static target of the click lambda set in bind. The item is captured at bind time, so a
     * reused holder reports the item it was last bound to. checkNotNullParameter throws if either
     * argument is null.
     */
    public static final void onRootClick(BeautyViewHolder holder, RecommendData item, View it) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        holder.listener.onItemClick(item);
    }


    /**
     * 当视图附加到窗口时调用的回调
     */
    @Override
    public void onAttach() {
        super.onAttach();
        // Before the first bind currentItem is null, so nothing is observed on attach.
        RecommendData item = this.currentItem;
        if (item != null) {
            HomeIndexUserInfo userInfo = item.getUserInfo();
            // 如果尚未观察该用户信息，开始进行观察
            if (userInfo != null && !kvoObserver.isBound(userInfo)) {
                kvoObserver.bind(userInfo);
            }
        }
    }

    /**
     * 当视图从窗口中分离时调用的回调
     */
    @Override
    public void onDetach() {
        // After this the card gets no chat-state events until onAttach binds again.
        this.kvoObserver.unbindAll();
    }

    /**
     * 绑定数据项到视图，更新显示内容
     * @param item 推荐数据项
     */
    @Override
    public void bind(RecommendData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The item is stored before the null check. An item without user info still becomes the
        // payload, but the views keep what the previous bind set.
        this.currentItem = item;
        HomeIndexUserInfo userInfo = item.getUserInfo();
        if (userInfo == null) return;

        /**
         * 动态计算总体高度：屏幕宽度减去 36dp 后取一半
         */
        int adapterHeight = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(36)) / 2;
        // Only the height of the root's existing layout params is changed, so the width stays as
        // inflated.
        binding.getRoot().getLayoutParams().height = adapterHeight;

        // 设置用户在线状态
        YFTextView tvOnline = binding.tvOnline;
        Intrinsics.checkNotNullExpressionValue(tvOnline, "binding.tvOnline");
        ViewUtilsKt.setVisibleIf(tvOnline, userInfo.isOnline());

        // 设置用户昵称
        binding.tvName.setText(userInfo.getNickname());

        // 加载用户头像
        RoundedImageView rivAvatar = binding.rivAvatar;
        Intrinsics.checkNotNullExpressionValue(rivAvatar, "binding.rivAvatar");
        ImageLoader2.loadImage(rivAvatar, userInfo.getAvatar(), R.drawable.shape_recommend_list_avatar_default_bg, null, 4, null);

        // 更新聊天按钮（根据是否可以私聊显示不同的图标）
        updateChatIcon(userInfo.getCanPrivateChat());

        // 设置视频价格文本
        binding.tvInfo.setText(userInfo.getVideoPriceText());

        // 设置点击事件
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The listener is replaced on every bind so that its closure holds the current item, not
        // one from an earlier position.
        ViewClickExtKt.setOnStableClickListener$default(root, 0L, (view) -> onRootClick(this, item, view), 1, null);

        // 视频地址不为空且配置允许时才播放视频
        binding.videoView.setRadius(DensityUtils.dpToPx(8));
        HomeIndexUserInfo user = item.getUserInfo();
        String url = user != null ? user.getVideoUrl() : null;
        // Video needs both a non-blank url and the config flag. If either fails, the avatar branch
        // runs. The url is read through item.getUserInfo() again, which returns the user info
        // already checked above.
        if (StringExtKt.isNotBlankText(url) && AppConfigModel.INSTANCE.getConfig().isRecommendDiscountListVideoShow()) {
            // The avatar is passed along with the video url.
            binding.videoView.setVideo(userInfo.getVideoUrl(), userInfo.getAvatar());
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
     * true selects the chat drawable and false the say-hi drawable. Both bind and the KVO callback
     * call this.
     */
    public final void updateChatIcon(boolean canPrivateChat) {
        if (canPrivateChat) {
            this.binding.ivBtnGreeting.setImageResource(R.drawable.recommend_beauty_icon_chat);
        } else {
            this.binding.ivBtnGreeting.setImageResource(R.drawable.icon_say_hi);
        }
    }

    /**
     * 当用户的 KVO 事件更新聊天状态时调用的回调
     * @param event KvoEvent事件
     */
    @KvoMethodAnnotation(name = "kvo_can_private_chat", sourceClass = HomeIndexUserInfo.class)
    public final void updateCanPrivateChat(KvoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The icon is taken from the currently bound item, not from the event, so it matches the
        // user this card shows now.
        RecommendData data = this.currentItem;
        if (data != null) {
            HomeIndexUserInfo item = data.getUserInfo();
            if (item != null) {
                updateChatIcon(item.getCanPrivateChat());
            }
        }
    }

    /**
     * beauty 样式视图持有者内的伴生对象
     */
    public static final class Companion {
        public Companion() {}

        /**
         * The marker is ignored. This overload only delegates to the no-arg constructor and is the
         * one the static companion field uses.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
