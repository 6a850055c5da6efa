/*
 * Renders a recommended user as a fixed-height grid card with nickname, avatar, declaration, an
 * age and gender badge, up to three photo thumbnails, an online tag and a chat button. bind
 * records the item in currentItem, sizes the card from the screen width and then fills each view.
 * getPayload, onAttach and updateCanPrivateChat read that same field afterwards. KVO observation
 * of the user info starts in onAttach and ends in onDetach, and in between a
 * "kvo_can_private_chat" event re-runs updateChatIcon. The badge's gender comes from the signed-in
 * account, not from the listed user.
 */
package recommend;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.AccountModel;
import app.recycler.AttachAwareHolder;
import app.util2.ViewClickExtKt;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.auth.UserGender;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.home.R;
import com.dalnedex.tt.home.api.HomeIndexUserInfo;
import com.dalnedex.tt.home.api.RecommendData;
import com.dalnedex.tt.home.databinding.RecommendListAdapterNormalGridVhBinding;

import kvoevent.KvoEvent;
import kvo.KvoHelper;
import image.ImageLoader2;
import app.display.DensityUtils;
import app.display.ScreenUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 推荐项的grid显示视图持有者，专门用于展示推荐数据
 * 通常用于推荐界面，展示带有预览图片等内容，具有点击交互功能。
 */
public final class NormalGridViewHolder extends AttachAwareHolder<RecommendData> {
    /**
     * Empty companion with no fields or methods of its own.
     */
    public static final Companion companion = new Companion(null); // 定义伴生对象
    public final RecommendListAdapterNormalGridVhBinding binding; // 绑定推荐项视图布局
    public final RecommendAdapter.RecommendListener listener; // 推荐列表监听器
    public final KvoHelper kvoObserver; // KVO 辅助类，用于观察数据变化
    /**
     * Null until the first bind, then replaced each time the reused holder is bound to another
     * item.
     */
    public RecommendData currentItem; // 当前推荐项数据

    /**
     * 构造函数，初始化视图和监听器
     * @param binding 视图绑定对象
     * @param listener 推荐列表监听器
     */
    public NormalGridViewHolder(

            RecommendListAdapterNormalGridVhBinding binding,
            RecommendAdapter.RecommendListener listener
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;  // 绑定的推荐项grid视图
        this.listener = listener; // 推荐列表监听器
        // Nothing is observed yet; onAttach binds the current user info once an item is present.
        this.kvoObserver = new KvoHelper(this); // 初始化 KVO 辅助类
        addOnClickListener(R.id.ivBtnGreeting); // 注册打招呼按钮的点击
    }

    /**
     * Static target of the click lambda set in bind. It forwards the item captured at that bind to
     * the listener. checkNotNullParameter throws on a null holder or item.
     */
    public static final void onRootClick(NormalGridViewHolder holder, RecommendData item, View it) {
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
        // Nothing is observed on an attach that happens before the first bind.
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
        // Clears every observation, so the KVO callback stays quiet until the next onAttach.
        this.kvoObserver.unbindAll();
    }

    /**
     * 绑定数据项到视图，更新显示内容
     * @param item 推荐数据项
     */
    @Override
    public void bind(RecommendData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Stored before the null check. An item without user info becomes the payload, while the
        // views keep what the previous bind set.
        this.currentItem = item;
        HomeIndexUserInfo userInfo = item.getUserInfo();
        if (userInfo == null) return;

        /**
         * 动态计算总体高度：屏幕宽度减去 36dp 后取一半
         */
        int adapterHeight = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(36)) / 2;
        // Only the height of the root's current layout params is changed; the other fields stay as
        // inflated.
        binding.getRoot().getLayoutParams().height = adapterHeight;

        // 设置用户在线状态
        YFImageView ivUserOnlineTag = binding.ivUserOnlineTag;
        Intrinsics.checkNotNullExpressionValue(ivUserOnlineTag, "binding.ivUserOnlineTag");
        ViewUtilsKt.setVisibleIf(ivUserOnlineTag, userInfo.isOnline());

        // 设置用户昵称
        binding.tvName.setText(userInfo.getNickname());

        // 加载用户头像
        RoundedImageView rivAvatar = binding.rivAvatar;
        Intrinsics.checkNotNullExpressionValue(rivAvatar, "binding.rivAvatar");
        ImageLoader2.loadImage(rivAvatar, userInfo.getAvatar(), R.drawable.shape_recommend_list_avatar_default_bg, null, 4, null);

        // 设置用户个人声明
        binding.tvDeclaration.setText(userInfo.getDeclaration());

        // 设置用户年龄和性别信息
        binding.layoutAgeGender.setAge(userInfo.getAge());
        // Returns null when no account user is available. isMan is then false and the MALE badge
        // branch runs.
        UserInfo accountUserInfo = AccountModel.instance.getUserInfo();
        boolean isMan = (
                accountUserInfo != null &&
                        accountUserInfo.getSex() == UserGender.MALE.getValue()
            );
        // 根据当前登录用户的性别，显示异性的性别标识和年龄
        if (isMan) {
            // A signed-in user whose sex equals UserGender.MALE's value sees the FEMALE badge.
            // Every other case, including a null account, gets the MALE badge.
            binding.layoutAgeGender.setSexAndAge(UserGender.FEMALE.getValue(), userInfo.getAge());
        } else {
            binding.layoutAgeGender.setSexAndAge(UserGender.MALE.getValue(), userInfo.getAge());
        }

        // 根据图片数量决定显示的图片项数量，动态显示图片
        Integer picturesCount = null;
        List<String> pictures = userInfo.getPictures();
        if (pictures != null) {
            picturesCount = pictures.size();
        }

        // 设置不同数量图片的显示规则
        if (picturesCount != null && picturesCount.intValue() != 0) {
            // Each branch sets visibility first and then loads images, so hidden slots never get a
            // new image in this bind.
            if (picturesCount != null && picturesCount.intValue() == 1) {
                YFImageView ivPicture1 = binding.ivPicture1;
                Intrinsics.checkNotNullExpressionValue(ivPicture1, "binding.ivPicture1");
                ViewUtilsKt.setVisible(ivPicture1); // 显示第一张图片

                YFImageView ivPicture2 = binding.ivPicture2;
                Intrinsics.checkNotNullExpressionValue(ivPicture2, "binding.ivPicture2");
                ViewUtilsKt.setGone(ivPicture2); // 隐藏第二张图片

                YFImageView ivPicture3 = binding.ivPicture3;
                Intrinsics.checkNotNullExpressionValue(ivPicture3, "binding.ivPicture3");
                ViewUtilsKt.setGone(ivPicture3); // 隐藏第三张图片

                YFImageView pictureView1 = binding.ivPicture1;
                Intrinsics.checkNotNullExpressionValue(pictureView1, "binding.ivPicture1");
                // getPictures() is read again for each load. Index 0 exists because the count was
                // just checked to be 1.
                ImageLoader2.loadImage(pictureView1, userInfo.getPictures().get(0), R.drawable.shape_recommend_list_avatar_default_bg, null, 4, null);
            } else if (picturesCount != null && picturesCount.intValue() == 2) {
                YFImageView ivPicture1 = binding.ivPicture1;
                Intrinsics.checkNotNullExpressionValue(ivPicture1, "binding.ivPicture1");
                ViewUtilsKt.setVisible(ivPicture1); // 显示第一张图片

                YFImageView ivPicture2 = binding.ivPicture2;
                Intrinsics.checkNotNullExpressionValue(ivPicture2, "binding.ivPicture2");
                ViewUtilsKt.setVisible(ivPicture2); // 显示第二张图片

                YFImageView ivPicture3 = binding.ivPicture3;
                Intrinsics.checkNotNullExpressionValue(ivPicture3, "binding.ivPicture3");
                ViewUtilsKt.setGone(ivPicture3); // 隐藏第三张图片

                YFImageView pictureView1 = binding.ivPicture1;
                Intrinsics.checkNotNullExpressionValue(pictureView1, "binding.ivPicture1");
                ImageLoader2.loadImage(pictureView1, userInfo.getPictures().get(0), R.drawable.shape_recommend_list_avatar_default_bg, null, 4, null);
                YFImageView pictureView2 = binding.ivPicture2;
                Intrinsics.checkNotNullExpressionValue(pictureView2, "binding.ivPicture2");
                ImageLoader2.loadImage(pictureView2, userInfo.getPictures().get(1), R.drawable.shape_recommend_list_avatar_default_bg, null, 4, null);
            } else if (picturesCount != null && picturesCount.intValue() >= 3) {
                YFImageView ivPicture1 = binding.ivPicture1;
                Intrinsics.checkNotNullExpressionValue(ivPicture1, "binding.ivPicture1");
                ViewUtilsKt.setVisible(ivPicture1); // 显示第一张图片

                YFImageView ivPicture2 = binding.ivPicture2;
                Intrinsics.checkNotNullExpressionValue(ivPicture2, "binding.ivPicture2");
                ViewUtilsKt.setVisible(ivPicture2); // 显示第二张图片

                YFImageView ivPicture3 = binding.ivPicture3;
                Intrinsics.checkNotNullExpressionValue(ivPicture3, "binding.ivPicture3");
                ViewUtilsKt.setVisible(ivPicture3); // 显示第三张图片

                YFImageView pictureView1 = binding.ivPicture1;
                Intrinsics.checkNotNullExpressionValue(pictureView1, "binding.ivPicture1");
                ImageLoader2.loadImage(pictureView1, userInfo.getPictures().get(0), R.drawable.shape_recommend_list_avatar_default_bg, null, 4, null);
                YFImageView pictureView2 = binding.ivPicture2;
                Intrinsics.checkNotNullExpressionValue(pictureView2, "binding.ivPicture2");
                ImageLoader2.loadImage(pictureView2, userInfo.getPictures().get(1), R.drawable.shape_recommend_list_avatar_default_bg, null, 4, null);
                YFImageView pictureView3 = binding.ivPicture3;
                Intrinsics.checkNotNullExpressionValue(pictureView3, "binding.ivPicture3");
                // Index 2 is in range because this branch needs at least three pictures.
                ImageLoader2.loadImage(pictureView3, userInfo.getPictures().get(2), R.drawable.shape_recommend_list_avatar_default_bg, null, 4, null);
            }
        } else {
            // Reached for a null or empty list. All three slots are hidden and nothing is loaded,
            // so images from an earlier bind stay in the views but are not visible.
            YFImageView ivPicture1 = binding.ivPicture1;
            Intrinsics.checkNotNullExpressionValue(ivPicture1, "binding.ivPicture1");
            ViewUtilsKt.setGone(ivPicture1); // 隐藏第一张图片

            YFImageView ivPicture2 = binding.ivPicture2;
            Intrinsics.checkNotNullExpressionValue(ivPicture2, "binding.ivPicture2");
            ViewUtilsKt.setGone(ivPicture2); // 隐藏第二张图片

            YFImageView ivPicture3 = binding.ivPicture3;
            Intrinsics.checkNotNullExpressionValue(ivPicture3, "binding.ivPicture3");
            ViewUtilsKt.setGone(ivPicture3); // 隐藏第三张图片
        }

        // 更新聊天按钮（根据是否可以私聊显示不同的图标）
        updateChatIcon(userInfo.getCanPrivateChat());

        // 设置点击事件
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Re-set on every bind so the closure captures the item now shown, not one from a recycled
        // position.
        ViewClickExtKt.setOnStableClickListener$default(root, 0L, (view) -> onRootClick(this, item, view), 1, null);
    }

    @Override
    public RecommendData getPayload() {
        // Returns the last bound item, or null before any bind.
        return this.currentItem;
    }


    /**
     * Picks the chat drawable for true. For false this card uses recommend_beauty_icon_say_hi,
     * which differs from the say-hi drawable in BeautyViewHolder.
     */
    public final void updateChatIcon(boolean canPrivateChat) {
        if (canPrivateChat) {
            this.binding.ivBtnGreeting.setImageResource(R.drawable.recommend_beauty_icon_chat);
        } else {
            this.binding.ivBtnGreeting.setImageResource(R.drawable.recommend_beauty_icon_say_hi);
        }
    }

    /**
     * 当用户的 KVO 事件更新聊天状态时调用的回调
     * @param event KvoEvent事件
     */
    @KvoMethodAnnotation(name = "kvo_can_private_chat", sourceClass = HomeIndexUserInfo.class)
    public final void updateCanPrivateChat(KvoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Reads the current item, not the event, so the icon follows the user this card is bound
        // to now.
        RecommendData data = this.currentItem;
        if (data != null) {
            HomeIndexUserInfo item = data.getUserInfo();
            if (item != null) {
                updateChatIcon(item.getCanPrivateChat());
            }
        }
    }

    /**
     * 推荐网格项视图持有者内的伴生对象
     */
    public static final class Companion {
        public Companion() {}

        /**
         * The marker is ignored; this overload only delegates to the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
