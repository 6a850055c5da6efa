/*
 * View holder that renders one official message: the avatar, HTML content, title, an optional
 * image, and an optional tap target that routes to the message's jump URL. It also shows a time
 * label that is hidden when the message comes soon after the previous one. Visibility of each
 * optional view is recomputed on every bind, so a reused holder picks up the current row's state.
 * After rendering, bind forwards the stored message's inner message to the listener, but only when
 * both have been set.
 */
package app.official.message;

import android.text.Html;
import android.text.TextUtils;

import image.ImageLoader2;
import app.chat.official.FLIMMessageListener;
import app.recycler.AttachAwareHolder;
import app.router.FMRouter;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.im.data.OfficialMsg;
import com.dalnedex.tt.appbase.util.TimeFormatUtil;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.OfficialMessageAdapterBinding;

import ui.status.ImageViewLoader;

public final class OfficialMessageViewHolder extends AttachAwareHolder<OfficialMsg> {
    public FLIMMessageListener listener;
    public OfficialMsg message;
    public final OfficialMessageAdapterBinding vb;
    public final String avatarUrl;

    public OfficialMessageViewHolder(OfficialMessageAdapterBinding vb, String avatarUrl) {
        super(vb.getRoot());
        this.vb = vb;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void bind(OfficialMsg item) {
        ImageViewLoader.loadImage(vb.ivAvatar, avatarUrl, R.drawable.shape_user_avatar_default_bg);
        if (TextUtils.isEmpty(item.getContent())) {
            ViewUtilsKt.setGone(vb.tvContent);
        } else {
            // The content is parsed as HTML, so markup in it is rendered rather than shown as
            // plain text.
            vb.tvContent.setText(Html.fromHtml(item.getContent()));
            ViewUtilsKt.setVisible(vb.tvContent);
        }
        if (TextUtils.isEmpty(item.getTitle())) {
            ViewUtilsKt.setGone(vb.tvTitle);
        } else {
            vb.tvTitle.setText(item.getTitle());
            ViewUtilsKt.setVisible(vb.tvTitle);
        }

        if (TextUtils.isEmpty(item.getTitle())) {
            ViewUtilsKt.setGone(vb.tvTitle);
        } else {
            vb.tvTitle.setText(item.getTitle());
            ViewUtilsKt.setVisible(vb.tvTitle);
        }
        if (TextUtils.isEmpty(item.getImage())) {
            ViewUtilsKt.setGone(vb.ivTip);
        } else {
            ImageLoader2.loadImage(vb.ivTip, item.getImage(), R.drawable.shape_image_default_bg, null, 4, null);
            ViewUtilsKt.setVisible(vb.ivTip);
        }
        if (TextUtils.isEmpty(item.getJumpUrl())) {
            ViewUtilsKt.setGone(vb.tvSee);
            // The click listener is cleared so a reused holder does not route to an earlier row's
            // URL.
            vb.getRoot().setOnClickListener(null);
        } else {
            ViewUtilsKt.setVisible(vb.tvSee);
            vb.getRoot().setOnClickListener(view ->
                    FMRouter.routeByUrlWithDefaults(FMRouter.instance, item.getJumpUrl(), null, 0, 6, null));
        }

        bindTime(vb.tvTime, item, item.getLastMessage());

        OfficialMsg current = message;
        // message comes from setMessage, not from item; nothing is sent if either it or the
        // listener is unset.
        if (current != null) {
            FLIMMessageListener messageListener = listener;
            if (messageListener != null) {
                messageListener.onMessage(current.getMessage());
            }
        }
    }

    public final void setMessage(OfficialMsg message) {
        this.message = message;
    }

    public final void setListener(FLIMMessageListener listener) {
        this.listener = listener;
    }

    public final void bindTime(YFTextView timeView, OfficialMsg current, OfficialMsg last) {
        // A time of 0 is replaced by the current clock time.
        long showTime = current.getTime() != 0L ? current.getTime() : System.currentTimeMillis();
        // Messages less than five minutes after the previous one hide their time
        if (last != null && (showTime - last.getTime()) < 5 * 60 * 1000) {
            // Example: a previous message at 1,000,000 ms and a current one at 1,200,000 ms differ
            // by 200,000, which is under 300,000, so the label is hidden; with no previous message
            // the label is always shown.
            ViewUtilsKt.setGone(timeView);
        } else {
            ViewUtilsKt.setVisible(timeView);
            timeView.setText(TimeFormatUtil.INSTANCE.formatMessageTime(showTime));
        }
    }
}
