/*
 * Renders one tag section of a profile. showTags takes a section type, the tag list and whether
 * the profile is the viewer's own. It sets the title and subtitle text for that type, rebuilds the
 * child tag views and mirrors the list into tagItems. Every constructor inflates the binding, so
 * binding is ready before any call.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.user.UserTagItem;
import com.dalnedex.tt.appbase.biz.user.UserTagItemView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserTagListViewBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Vertical tag section with a title, an optional subtitle and one UserTagItemView per tag. It
 * hides itself when the list is empty, except on the viewer's own profile.
 */
public final class UserInfoTagLayout extends LinearLayout {

    /**
     * Inflated with this layout as parent, so its views are children of this LinearLayout.
     */
    public final UserTagListViewBinding binding;

    /**
     * Copy of the tags currently shown; showTags clears and refills it.
     */
    public final List<UserTagItem> tagItems = new ArrayList<>();

    public UserInfoTagLayout(Context context) {
        super(context);
        UserTagListViewBinding inflate = UserTagListViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = inflate;
        setOrientation(VERTICAL);
    }

    public UserInfoTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        UserTagListViewBinding inflate = UserTagListViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = inflate;
        setOrientation(VERTICAL);
    }

    public UserInfoTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        UserTagListViewBinding inflate = UserTagListViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = inflate;
        setOrientation(VERTICAL);
    }

    public final void showTags(int type, @NotNull List<UserTagItem> tagList, boolean isSelfUser) {
        // The subtitle shows only on the viewer's own profile when there are no tags. With one or
        // more tags, or on another user's profile, it is hidden.
        ViewUtilsKt.setVisibleIf(binding.subtitle, isSelfUser && tagList.isEmpty());
        if (tagList.isEmpty() && !isSelfUser) {
            ViewUtilsKt.setGone(this);
            return;
        }
        ViewUtilsKt.setVisible(this);

        // Types 1 and 2 each pick their own pair of strings. Any other type leaves the title and
        // subtitle text as they were.
        switch (type) {
            case 1:
                binding.title.setText(R.string.user_info_tag_title_personality);
                binding.subtitle.setText(R.string.user_info_tag_subtitle_personality);
                break;
            case 2:
                binding.title.setText(R.string.user_info_tag_title_interest);
                binding.subtitle.setText(R.string.user_info_tag_subtitle_interest);
                break;
            default:
                break;
        }

        // An empty list for another user returns before this point, so tagItems then keeps the last
        // list it was given.
        tagItems.clear();
        tagItems.addAll(tagList);


        // Old tag views are removed first, so a second call to showTags replaces the row of views
        // instead of appending to it.
        binding.layoutTagList.removeAllViews();
        for (UserTagItem tagItem : tagList) {
            UserTagItemView itemView = new UserTagItemView(getContext());
            // One new item view is created per tag, added in list order.
            itemView.bind(tagItem, true, false);
            binding.layoutTagList.addView(itemView);
        }
    }
}
