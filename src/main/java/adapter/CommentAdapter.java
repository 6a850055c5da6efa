/*
 * Each comment row is a MomentCommentLayout built in code rather than inflated, spanning the
 * list's width and as tall as its content. convert hands the whole comment to the layout's
 * setData. It registers four child views, so the host's child-click listener can tell a like tap
 * from a tap on the author by view id.
 */
package adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentComment;
import com.dalnedex.tt.moment.R;
import com.dalnedex.tt.moment.detail.MomentCommentLayout;

import java.util.ArrayList;

/**
 * The comments under a moment: one MomentCommentLayout a row; like (icon, count) and the author
 * (avatar, nickname) are child clicks.
 */
public final class CommentAdapter extends BaseQuickAdapter<MomentComment, BaseViewHolder> {

    public CommentAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        MomentCommentLayout layout = new MomentCommentLayout(parent.getContext());
        // The params are set here because a view built in code has no layout params of its own.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MomentComment item) {
        ((MomentCommentLayout) holder.itemView).setData(item);
        holder.addOnClickListener(R.id.ivLike, R.id.tvLikeNum, R.id.ivAvatar, R.id.tvNickname);
    }
}
