/*
 * A vertical profile header that passes its calls on to two child views from its binding,
 * layoutTop and layoutMoreInfo. User data and the listener go to both children, while the
 * animation, blacklist and speaking calls go to layoutTop, and the tag and expand calls go to
 * layoutMoreInfo. Only the moment-title text is set here directly.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.appbase.biz.user.UserTagItem;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserHeaderViewBinding;

import header.HeaderLayoutListener;

import java.util.List;

import app.util2.ResourceUtils;

public final class UserInfoHeaderLayout extends LinearLayout {

    public final UserHeaderViewBinding binding;

    @Nullable
    public HeaderLayoutListener headerListener;

    public final HeaderLayoutListener getMHeaderLayoutListener() {
        return this.headerListener;
    }

    public final void startSincereAnimation() {
        binding.layoutTop.release();
    }

    public final void stopSincereAnimation() {
        binding.layoutTop.pause();
    }

    public final void releaseSincereAnimation() {
        binding.layoutTop.recycle();
    }

    /**
     * openSuperVisorCoin is passed straight on as the expanded state of layoutMoreInfo.
     */
    public final void setHeaderFlag(boolean openSuperVisorCoin) {
        binding.layoutMoreInfo.setExpanded(openSuperVisorCoin);
    }


    public final void setSincereSpeak(boolean isSpeak) {
        binding.layoutTop.setSvgaSpeak(isSpeak);
    }

    public final void setSincereUrl(@Nullable String url) {
        binding.layoutTop.setSincereUrl(url);
    }

    public final void setTagItems(int pageId, @NonNull List<UserTagItem> list) {
        binding.layoutMoreInfo.showTagsByType(pageId, list);
    }



    public final void setBlacked(boolean blacked) {
        binding.layoutTop.setBlacked(blacked);
    }

    /**
     * A count of zero or less shows the plain moment title. A positive count, say 3, fills the
     * count into the formatted title string instead.
     */
    public final void setMomentNum(int num) {
        if (num <= 0) {
            binding.tvMomentTitle.setText(ResourceUtils.getString(R.string.user_info_moment));
            return;
        }
        binding.tvMomentTitle.setText(ResourceUtils.getString(R.string.user_info_moment_with_new_count, Integer.valueOf(num)));
    }

    public final void setTagList(@NonNull GetUserSelectedTagListResp resp) {
        binding.layoutMoreInfo.setTagList(resp);
    }

    /**
     * Kept from the last bindUserInfo call; nothing else in this class reads it.
     */
    public UserInfo userInfo;

    /**
     * Stores the user and binds both children with the same showEdit flag, layoutMoreInfo first.
     */
    public final void bindUserInfo(@NonNull UserInfo userInfo, boolean showEdit) {
        this.userInfo = userInfo;
        binding.layoutMoreInfo.bindUserInfo(userInfo, showEdit);
        binding.layoutTop.bindUserInfo(userInfo, showEdit);
    }
    /**
     * The same listener goes to both children, so replacing it here replaces it in each; passing
     * null clears it in both.
     */
    public final void setMHeaderLayoutListener(@Nullable HeaderLayoutListener listener) {
        this.headerListener = listener;
        binding.layoutTop.setMHeaderLayoutListener(listener);
        binding.layoutMoreInfo.setMHeaderLayoutListener(listener);
    }

    /**
     * Each constructor inflates the binding into this view and forces vertical orientation, so the
     * children stack even if the layout XML says otherwise.
     */
    public UserInfoHeaderLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserHeaderViewBinding.inflate(inflater, this);
        setOrientation(LinearLayout.VERTICAL);
    }

    public UserInfoHeaderLayout(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserHeaderViewBinding.inflate(inflater, this);
        setOrientation(LinearLayout.VERTICAL);
    }

    public UserInfoHeaderLayout(Context context,@Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserHeaderViewBinding.inflate(inflater, this);
        setOrientation(LinearLayout.VERTICAL);
    }
}
