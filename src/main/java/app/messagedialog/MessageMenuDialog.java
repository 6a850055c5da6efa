/*
 * Bottom-sheet menu for one conversation that offers stick or unstick, delete and cancel. The
 * constructor inflates the binding. onCreate labels the stick entry from the message's top flag,
 * wires the three entries and applies the showStickAndDelete flag. The stick and delete handlers
 * pass the same MessageData to the listener and then dismiss; cancel only dismisses.
 */
package app.messagedialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.dialog.AppBottomSheetDialog;

import com.dalnedex.tt.appbase.db.message.MessageData;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ConversationPopFromBottomMenuDialogBinding;

import app.viewutil.ViewUtilsKt;

public final class MessageMenuDialog extends AppBottomSheetDialog {

    public final MessageData messageData;
    /**
     * Controls the visibility of tvMenuStick and vDividerDelete only; tvMenuDelete is not touched
     * by it.
     */
    public final boolean showStickAndDelete;
    /**
     * Must be non-null, because the stick and delete handlers call it without a check.
     */
    public final MessageMenuListener listener;

    public final ConversationPopFromBottomMenuDialogBinding binding;

    public MessageMenuDialog(Context context,
                             MessageData messageData,
                             boolean showStickAndDelete,
                             MessageMenuListener iMenuSelectListener) {
        super(context);
        this.messageData = messageData;
        this.showStickAndDelete = showStickAndDelete;
        this.listener = iMenuSelectListener;
        LayoutInflater inflater = getLayoutInflater();
        ConversationPopFromBottomMenuDialogBinding vb =
                ConversationPopFromBottomMenuDialogBinding.inflate(inflater, null, false);
        this.binding = vb;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YFLog.INSTANCE.info("TranslucentBottomSheetDialog", "MessageMenuBottomDialog onCreate");
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // MATCH_PARENT fills the window in both directions.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // A top value of exactly 1 counts as pinned and shows the cancel label. Any other value
        // shows the set-top label.
        if (this.messageData.getTop() == 1) {
            this.binding.tvMenuStick.setText(R.string.message_cancel_top);
        } else {
            this.binding.tvMenuStick.setText(R.string.message_set_top);
        }
        this.binding.tvMenuStick.setOnClickListener(v -> onStickClick(this, v));
        this.binding.tvMenuDelete.setOnClickListener(v -> onDeleteClick(this, v));
        this.binding.tvItemCancel.setOnClickListener(v -> onCancelClick(this, v));
        YFTextView stickText = this.binding.tvMenuStick;
        // Visibility is applied after the listeners are set, so a hidden stick entry keeps its
        // listener.
        ViewUtilsKt.setVisibleIf(stickText, this.showStickAndDelete);
        View dividerDelete = this.binding.vDividerDelete;
        ViewUtilsKt.setVisibleIf(dividerDelete, this.showStickAndDelete);
    }

    /**
     * The listener runs before dismiss, so it gets the message while the dialog is still showing.
     */
    public static final void onStickClick(MessageMenuDialog this$0, View it) {
        this$0.listener.onStick(this$0.messageData);
        this$0.dismiss();
    }

    /**
     * Same order as stick: the listener is called with messageData first, then the dialog closes.
     */
    public static final void onDeleteClick(MessageMenuDialog this$0, View it) {
        this$0.listener.onDelete(this$0.messageData);
        this$0.dismiss();
    }

    public static final void onCancelClick(MessageMenuDialog this$0, View it) {
        this$0.dismiss();
    }

    public interface MessageMenuListener {
        void onStick(MessageData message);
        void onDelete(MessageData message);
    }
}
