/*
 * Holds two mutable drawable resource ids for chat bubbles, one for received messages and one for
 * the user's own messages, each starting at a bundled shape drawable and replaceable through its
 * setter.
 */
package app.chat.ui;

import com.dalnedex.tt.message.R;

public final class BubbleConfig {
    public int receiveBubbleRes = R.drawable.shape_chat_receive_bubble_bg;
    public int selfBubbleRes = R.drawable.shape_chat_self_bubble_bg;

    public final int getReceiveBubbleRes() {
        return this.receiveBubbleRes;
    }

    public final void setReceiveBubbleRes(int receiveBubbleRes) {
        this.receiveBubbleRes = receiveBubbleRes;
    }

    public final int getSelfBubbleRes() {
        return this.selfBubbleRes;
    }

    public final void setSelfBubbleRes(int selfBubbleRes) {
        this.selfBubbleRes = selfBubbleRes;
    }
}
