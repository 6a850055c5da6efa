/*
 * Builds the expanded profile info block. bindUserInfo stores the user, passes it to the child
 * info and auth views, writes the ID text and may auto-expand. setTagList splits a selected-tag
 * response into the personality and interest sections. The two calls may arrive in either order: a
 * response received before any user is bound is held in selectedTagList and applied by the next
 * bindUserInfo. Whether the profile is the viewer's own is decided by comparing the user's uid
 * with the session uid.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.account.UserSession;
import app.util2.ClipboardHelper;

import header.HeaderLayoutListener;

import com.dalnedex.tt.appbase.biz.user.UserTagItem;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp;
import com.dalnedex.tt.user.databinding.UserMoreInfoViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import toast.ToastUtils2;

public final class UserMoreInfoLayout extends LinearLayout {

    public final UserMoreInfoViewBinding binding;
    public @Nullable UserInfo userInfo;
    /**
     * Holds at most one pending response; a second setTagList before any bind replaces the first.
     */
    public @Nullable GetUserSelectedTagListResp selectedTagList;
    public @Nullable HeaderLayoutListener headerLayoutListener;

    /**
     * Set once the show-more control is tapped; nothing in this class resets it.
     */
    public boolean showMoreClicked = false;
    /**
     * Starts true and is recomputed on each bindUserInfo. Before any bind, the ID tap still does
     * nothing because userInfo is null.
     */
    public boolean selfProfile = true;

    public UserMoreInfoLayout(Context context) {
        super(context);
        UserMoreInfoViewBinding inflate = UserMoreInfoViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = inflate;

        setOrientation(VERTICAL);

        // Same click setup in all three constructors. "Show more" collapses the section and marks
        // showMoreClicked.
        inflate.tvShowMore.setOnClickListener(v -> {
            setExpanded(false);
            showMoreClicked = true;
        });

        // Tapping the ID copies the uid only on the viewer's own profile and only after a user is
        // bound; otherwise the tap does nothing.
        inflate.tvUid.setOnClickListener(v -> {
            if (userInfo != null && selfProfile) {
                ClipboardHelper.create(getContext()).copyText(String.valueOf(userInfo.getUid()));

                // 复制成功提示
                ToastUtils2.showTextDefault(ToastUtils2.instance, "已复制:" + userInfo.getUid(), 0, 0L, 0, 0, 30, null);
            }
        });

        inflate.layoutUserInfoAuth.setListener(new UserInfoAuthLayout.AuthListener() {
        });
    }

    public UserMoreInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        UserMoreInfoViewBinding inflate = UserMoreInfoViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = inflate;

        setOrientation(VERTICAL);

        inflate.tvShowMore.setOnClickListener(v -> {
            setExpanded(false);
            showMoreClicked = true;
        });

        inflate.tvUid.setOnClickListener(v -> {
            if (userInfo != null && selfProfile) {
                ClipboardHelper.create(getContext()).copyText(String.valueOf(userInfo.getUid()));

                // 复制成功提示
                ToastUtils2.showTextDefault(ToastUtils2.instance, "已复制:" + userInfo.getUid(), 0, 0L, 0, 0, 30, null);
            }
        });
        inflate.layoutUserInfoAuth.setListener(new UserInfoAuthLayout.AuthListener() {
        });
    }

    public UserMoreInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        UserMoreInfoViewBinding inflate = UserMoreInfoViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = inflate;

        setOrientation(VERTICAL);

        inflate.tvShowMore.setOnClickListener(v -> {
            setExpanded(false);
            showMoreClicked = true;
        });

        inflate.tvUid.setOnClickListener(v -> {
            if (userInfo != null && selfProfile) {
                ClipboardHelper.create(getContext()).copyText(String.valueOf(userInfo.getUid()));

                // 复制成功提示
                ToastUtils2.showTextDefault(ToastUtils2.instance, "已复制:" + userInfo.getUid(), 0, 0L, 0, 0, 30, null);
            }
        });
        inflate.layoutUserInfoAuth.setListener(new UserInfoAuthLayout.AuthListener() {
        });
    }

    public final boolean isSelfUser() {
        // Returns false when no user is bound. For example, a bound uid of 42 with session uid 42
        // gives true.
        return  userInfo != null && userInfo.getUid() == UserSession.INSTANCE.getUid();
    }

    public final void bindUserInfo(@NotNull UserInfo userInfo, boolean autoExpand) {
        this.userInfo = userInfo;

        // Cached for the ID tap handler. Other methods call isSelfUser directly and read the
        // session each time.
        this.selfProfile = isSelfUser();

        binding.layoutUserInfo.setUserInfo(userInfo);

        binding.layoutUserInfoAuth.setUserInfo(userInfo);

        // A uid of 123 is shown as "(ID:123)".
        binding.tvUid.setText("(ID:" + userInfo.getUid() + ")");

        // 自动展开简介
        if (!isSelfUser() && autoExpand) {
            // Expansion needs a header listener that reports itself expandable. With no listener
            // set, autoExpand has no effect.
            if (headerLayoutListener != null && headerLayoutListener.isExpandable()) {
                setExpanded(true);
            }
        }

        // A tag response that arrived before any user was parked here by setTagList and is applied
        // now. It is cleared once applied, so later binds do not apply it again.
        if (this.selectedTagList != null) {
            GetUserSelectedTagListResp parked = this.selectedTagList;
            this.selectedTagList = null;
            setTagList(parked);
        }
    }

    /**
     * Each call hands the section its own mutable copy of the list. Types other than 1 and 2 are
     * ignored.
     */
    public final void showTagsByType(int type, @NotNull List<UserTagItem> tagList) {
        switch (type) {
            case 1:
                binding.layoutPersonality.showTags(type, CollectionsKt.toMutableList(tagList), isSelfUser());
                break;
            case 2:
                binding.layoutInterest.showTags(type, CollectionsKt.toMutableList(tagList), isSelfUser());
                break;
            default:
                break;
        }

    }

    public final void setExpanded(boolean expanded) {
    }

    public final @Nullable HeaderLayoutListener getMHeaderLayoutListener() {
        return headerLayoutListener;
    }

    public final void setMHeaderLayoutListener(@Nullable HeaderLayoutListener headerLayoutListener) {
        this.headerLayoutListener = headerLayoutListener;
    }

    public final void setTagList(@NotNull GetUserSelectedTagListResp resp) {
        // With no user bound the response is only stored, because whether an empty section hides
        // depends on the bound user.
        if (userInfo == null) {
            selectedTagList = resp;
            return;
        }
        final List<UserTagItem> interestList = new ArrayList<>();
        final List<UserTagItem> personalityList = new ArrayList<>();

        // type 1 is personality, type 2 is interest
        for (UserTagItem tagItem : resp.getTagList()) {
            // Tags of any other type are dropped. Both sections always receive a list, and an
            // empty list hides that section on another user's profile.
            if (tagItem.getType() == 1) {
                personalityList.add(tagItem);
            } else if (tagItem.getType() == 2) {
                interestList.add(tagItem);
            }
        }
        // Both sections are refreshed on every call. A response without type-2 tags therefore
        // empties the interest section on the viewer's own profile and hides it on another user's
        // profile, rather than leaving old tags on screen.
        binding.layoutInterest.showTags(2, interestList, isSelfUser());
        binding.layoutPersonality.showTags(1, personalityList, isSelfUser());
    }
}
