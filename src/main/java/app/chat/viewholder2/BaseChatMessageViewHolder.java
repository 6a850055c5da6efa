/*
 * Base holder for chat message rows. It keeps the bound message and, while the row is attached,
 * observes that message through a KvoHelper. Each observed property change is routed to an
 * overridable no-op hook such as onStatusChanged or onRevoked, which subclasses implement. Clicks
 * and long presses on views passed to bindActionListeners go to the shared MessageActionListener
 * along with the current message. bindMessage stores the message and subscribes to it, onAttach
 * re-subscribes if needed, and onDetach drops the subscription so a recycled holder stops reacting
 * to its old message.
 */
package app.chat.viewholder2;

import android.view.LayoutInflater;
import android.view.View;

import app.recycler.AttachAwareHolder;

import app.chat.ui.BubbleConfig;

import app.call3.MessageHelper;

import kvoevent.KvoEvent;
import kvo.KvoHelper;

import app.viewutil.ViewUtilsKt;

import chat.callback.MessageActionListener;
import chat.callback.MessageResendListener;

import com.dalnedex.tt.appbase.biz.im.data.EChatMsgDirection;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.util.TimeFormatUtil;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseChatMessageViewHolder extends AttachAwareHolder<FLIMMessage> {
    public static final Companion Companion = new Companion(null);
    public MessageActionListener actionListener;
    public MessageResendListener bindListener;
    public FLIMMessage message;
    public BubbleConfig properties;
    /**
     * Built with this holder as its target; the methods below marked with KvoMethodAnnotation name
     * the FLIMMessage properties they respond to.
     */
    public final KvoHelper kvoObserver;
    public final int viewType;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BaseChatMessageViewHolder(View view, int viewType) {
        super(view);
        this.viewType = viewType;
        // Starts as a fresh BubbleConfig, so properties is non-null until setProperties replaces
        // it.
        this.properties = new BubbleConfig();
        kvoObserver = new KvoHelper(this);
    }

    /**
     * With no action listener this returns false, so Android treats the long press as not
     * consumed; otherwise the listener's own answer is returned.
     */
    public static final boolean handleLongClick(BaseChatMessageViewHolder baseChatMessageViewHolder, View view) {
        MessageActionListener messageActionListener;
        return (baseChatMessageViewHolder.actionListener == null || (messageActionListener = baseChatMessageViewHolder.actionListener) == null) ? false : messageActionListener.onMessageLongPress(view, baseChatMessageViewHolder.message);
    }

    public static final void handleClick(BaseChatMessageViewHolder baseChatMessageViewHolder, View view) {
        MessageActionListener messageActionListener;
        if (baseChatMessageViewHolder.actionListener == null || (messageActionListener = baseChatMessageViewHolder.actionListener) == null) {
            return;
        }
        // The reported position is the adapter position minus one, so a row at adapter position 3
        // is reported as 2, and a holder without a position (-1) reports -2.
        messageActionListener.onSubActionClick(view, baseChatMessageViewHolder.getAdapterPosition() - 1, baseChatMessageViewHolder.message);
    }

    public boolean isIncoming(FLIMMessage flimMessage) {
        return MessageHelper.getDirection(flimMessage) == EChatMsgDirection.In;
    }

    public final void setMessage(FLIMMessage message) {
        this.message = message;
    }

    public final void setActionListener(MessageActionListener callback) {
        this.actionListener = callback;
    }

    public final void setBindListener(MessageResendListener callback) {
        this.bindListener = callback;
    }

    public final void setProperties(BubbleConfig properties) {
        this.properties = properties;
    }

    // The time label is shown only when at least five minutes passed since the previous message
    public final void bindTime(YFTextView tvTime, FLIMMessage flimMessage, FLIMMessage previousMessage) {
        // 300000 ms is five minutes: a gap of 299999 ms hides the label and a gap of 300000 shows
        // it. With no previous message, the time is always shown.
        if (previousMessage == null || flimMessage.getTime() - previousMessage.getTime() >= 300000) {
            ViewUtilsKt.setVisible(tvTime);
            tvTime.setText(TimeFormatUtil.INSTANCE.formatMessageTime(flimMessage.getTime()));
            return;
        }
        ViewUtilsKt.setGone(tvTime);
    }

    @Override
    public void onAttach() {
        FLIMMessage flimMessage = this.message;
        if (flimMessage != null) {
            // Skips rebinding when this message is already observed, for example when the same row
            // re-attaches after a scroll. Otherwise the old subscription is cleared first, so only
            // one message is watched.
            if (!this.kvoObserver.isBound(flimMessage)) {
                this.kvoObserver.unbindAll();
                this.kvoObserver.bind(flimMessage);
            }

            MessageResendListener messageResendListener = this.bindListener;
            // The resend listener is told about the message on every attach, not only the first
            // one.
            if (messageResendListener != null) {
                messageResendListener.onMessageResend(flimMessage);
            }
        }
    }

    @Override
    public void onDetach() {
        // Dropping all observations here keeps a detached or recycled row from running hooks for a
        // message it may no longer show.
        this.kvoObserver.unbindAll();
    }

    @KvoMethodAnnotation(
            name = "kvo_pin_option",
            sourceClass = FLIMMessage.class
    )
    public final void messagePinOptionChange(KvoEvent kvoEvent) {
        // Initial events are ignored, so the hook runs only on later changes to the pin option,
        // not for the value present at subscription.
        if (kvoEvent.isInitial()) {
        } else {
            FLIMMessage flimMessage = this.message;
            if (flimMessage == null) {
            } else {
                onPinOptionChanged(flimMessage);
            }
        }
    }

    @KvoMethodAnnotation(
            name = "kvo_chat_msg_point_status",
            sourceClass = FLIMMessage.class
    )
    public final void messagePointStatusUpdate(KvoEvent kvoEvent) {
        // Unlike most handlers here, this one has no isInitial check, so the hook also runs for
        // the initial event.
        FLIMMessage flimMessage = this.message;
        if (flimMessage == null) {
        } else {
            YFLog.INSTANCE.debugInDebugBuild("ChatBaseMessageVH", "messagePointStatusUpdate " + flimMessage.getNimMessage().getContent());
            onPointStatusChanged(flimMessage);
        }
    }

    @KvoMethodAnnotation(
            name = "kvo_progress",
            sourceClass = FLIMMessage.class
    )
    public final void messageProgressChange(KvoEvent kvoEvent) {
        // This one also has no isInitial check, so progress hooks run for the initial event as
        // well.
        FLIMMessage flimMessage = this.message;
        if (flimMessage == null) {
        } else {
            onProgressChanged(flimMessage);
        }
    }

    @KvoMethodAnnotation(
            name = "kvo_receipt_time",
            sourceClass = FLIMMessage.class
    )
    public final void messageReceiptTimeUpdate(KvoEvent kvoEvent) {
        if (kvoEvent.isInitial()) {
        } else {
            FLIMMessage flimMessage = this.message;
            if (flimMessage == null) {
            } else {
                // Receipt time changes and status changes both lead to the same onStatusChanged
                // hook.
                onStatusChanged(flimMessage);
            }
        }
    }

    @KvoMethodAnnotation(
            name = "kvo_revoked",
            sourceClass = FLIMMessage.class
    )
    public final void messageRevoked(KvoEvent kvoEvent) {
        if (kvoEvent.isInitial()) {
        } else {
            FLIMMessage flimMessage = this.message;
            if (flimMessage == null) {
            } else {
                onRevoked(flimMessage);
            }
        }
    }

    @KvoMethodAnnotation(
            name = "kvo_status",
            sourceClass = FLIMMessage.class
    )
    public final void messageStatusChange(KvoEvent kvoEvent) {
        if (kvoEvent.isInitial()) {
        } else {
            FLIMMessage flimMessage = this.message;
            if (flimMessage == null) {
            } else {
                onStatusChanged(flimMessage);
            }
        }
    }

    @KvoMethodAnnotation(
            name = "kvo_chat_user_info",
            sourceClass = FLIMMessage.class
    )
    public final void messageUserInfoUpdate(KvoEvent kvoEvent) {
        if (kvoEvent.isInitial()) {
        } else {
            FLIMMessage flimMessage = this.message;
            if (flimMessage == null) {
            } else {
                onUserInfoChanged(flimMessage);
            }
        }
    }

    public void bindMessage(FLIMMessage flimMessage, FLIMMessage previousMessage) {
        this.message = flimMessage;
        // Clears and binds unconditionally, unlike onAttach, so the holder always ends up
        // observing exactly the message passed in.
        this.kvoObserver.unbindAll();
        this.kvoObserver.bind(flimMessage);
    }

    /**
     * The cast is unchecked and T is chosen by the caller. A mismatched T only fails where the
     * caller uses the result. A null message gives null.
     */
    public final <T> T getAttachment(FLIMMessage flimMessage) {
        return flimMessage == null ? null : (T) flimMessage.getNimMessage().getAttachment();
    }

    public final FLIMMessage getMessage() {
        return this.message;
    }

    public final LayoutInflater getInflater() {
        // A LayoutInflater is obtained from the item view's context on each call; it is not
        // cached.
        LayoutInflater inflater = LayoutInflater.from(this.itemView.getContext());
        return inflater;
    }

    public final MessageActionListener getActionListener() {
        return this.actionListener;
    }

    public final KvoHelper getKvoObserver() {
        return this.kvoObserver;
    }

    public final BubbleConfig getProperties() {
        return this.properties;
    }

    public final void bindActionListeners(View view) {
        // Both listeners read the holder's fields when the event fires, so they act on whatever
        // message and listener are set at that moment, not at wiring time.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                return BaseChatMessageViewHolder.handleLongClick(BaseChatMessageViewHolder.this, view);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseChatMessageViewHolder.handleClick(BaseChatMessageViewHolder.this, view);
            }
        });
    }

    /**
     * The hooks below are empty by default; subclasses override only the ones they need.
     */
    public void onPointStatusChanged(FLIMMessage flimMessage) {
    }

    public void onRevoked(FLIMMessage flimMessage) {
    }

    public void onPinOptionChanged(FLIMMessage flimMessage) {
    }

    public void onStatusChanged(FLIMMessage flimMessage) {
    }

    public void onProgressChanged(FLIMMessage flimMessage) {
    }

    public void onUserInfoChanged(FLIMMessage flimMessage) {
    }

    @Override
    public void bind(FLIMMessage mData) {
    }

}
