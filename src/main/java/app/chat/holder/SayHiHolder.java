/*
 * Shows a greeting message backed by a GreetingAttachment. The greeting layout is inflated into
 * the base holder's container by initContainer, which has to run before bindMessage or the span
 * read viewBinding. When the attachment's custom flag is 1, the content appears as ordinary
 * message text with a bubble, sender info and content clicks. Otherwise it is shown as a system
 * line ending in a tappable link that opens the greeting editor.
 */
package app.chat.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalnedex.tt.appbase.biz.im.attachment.GreetingAttachment;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.me.api.IMeApiService;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding;
import com.dalnedex.tt.message.databinding.ChatVhSayhiBinding;

import app.chat.viewholder2.ChatBaseMessageViewHolder;
import app.color.ColorUtils;
import service.ServiceLocator;
import app.viewutil.ViewUtilsKt;

public final class SayHiHolder extends ChatBaseMessageViewHolder {
    public ChatVhSayhiBinding viewBinding;
    // Opens the greeting editor when the "click to set" part is tapped
    public final ClickableSpan settingSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            // The service lookup can return null, and then a tap on the link does nothing.
            IMeApiService service = ServiceLocator.INSTANCE.get(IMeApiService.class);
            if (service != null) {
                Context context = viewBinding.getRoot().getContext();
                service.toAccostEdit(context);
            }
        }
    };

    /**
     * The base message layout goes to the superclass; the greeting layout is only added later
     * through initContainer.
     */
    public SayHiHolder(ChatVhBaseMessageBinding vb, int viewType) {
        super(vb, viewType);
    }

    @Override
    public void initContainer(@NonNull ViewGroup container) {
        // The layout is attached to the container here, and viewBinding is only assigned in this
        // method, which the span and bindMessage read.
        ChatVhSayhiBinding inflate = ChatVhSayhiBinding.inflate(getInflater(), container, true);
        viewBinding = inflate;
        // LinkMovementMethod is what lets the ClickableSpan in systemContent receive taps. The
        // transparent highlight keeps the tapped link from being painted with a selection color.
        inflate.systemContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.systemContent.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * This and the next two flags share one rule: each is true only when a greeting attachment
     * exists and its custom flag is 1. A system-style greeting therefore gets no bubble, no sender
     * info and no content click.
     */
    @Override
    public boolean canShowBubble() {
        GreetingAttachment attachment = getAttachment(getMessage());
        return attachment != null && attachment.getCustom() == 1;
    }

    @Override
    public boolean showSenderInfo() {
        GreetingAttachment attachment = getAttachment(getMessage());
        return attachment != null && attachment.getCustom() == 1;
    }

    @Override
    public boolean isContentClickable() {
        GreetingAttachment attachment = getAttachment(getMessage());
        return attachment != null && attachment.getCustom() == 1;
    }

    @Override
    public void bindMessage(FLIMMessage self, FLIMMessage prev) {
        super.bindMessage(self, prev);

        GreetingAttachment attachment = getAttachment(self);
        if (attachment == null) {
            // Without an attachment, only messageText is cleared; the visibility of both text
            // views is left as the previous bind set it.
            viewBinding.messageText.setText("");
            return;
        }

        // With custom value 1, the content is shown as plain message text and the system line is
        // hidden.
        if (1 == attachment.getCustom()) {//一句话招呼语
            ViewUtilsKt.setVisible(viewBinding.messageText);
            ViewUtilsKt.setGone(viewBinding.systemContent);
            viewBinding.messageText.setText(attachment.getContent());

        } else {//设置招呼语
            ViewUtilsKt.setGone(viewBinding.messageText);
            ViewUtilsKt.setVisible(viewBinding.systemContent);

            // The appended link text is four characters long, so start marks where the link
            // begins. For content "Hi" the text has length 6, which gives start 2 and end 6.
            String text = attachment.getContent() + "点击设置";
            int start = text.length() - 4;
            int end = text.length();
            SpannableString spannableString = new SpannableString(text);
            // The content before the link is drawn white, and the link range is colored with the
            // app color, underlined and tied to settingSpan. SPAN_EXCLUSIVE_EXCLUSIVE keeps each
            // span from growing over text inserted at its edges.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(settingSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(ColorUtils.INSTANCE.getColorHex(R.color.app_color))), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.systemContent.setText(spannableString);
        }
    }

    /**
     * Every greeting is laid out as incoming, whichever side sent it.
     */
    @Override
    public boolean isIncoming(FLIMMessage message) {
        return true;
    }
}
