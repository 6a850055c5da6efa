/*
 * A bottom-sheet menu of actions on a chat partner: follow or unfollow, report, share, blacklist
 * add or remove, and cancel. The caller sets followStatus and blacklisted, and each setter
 * relabels its row at once. onCreate reapplies both values after the inflated layout becomes the
 * content view. Every row click calls the matching Listener method and then dismisses the dialog.
 * Cancel only dismisses.
 */
package chat.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.dialog.AppBottomSheetDialog;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ChatPopFromBottomMenuDialogBinding;

public final class ChatMenuDialog
        extends AppBottomSheetDialog {

    public final long userId;
    public final Listener listener;

    public final ChatPopFromBottomMenuDialogBinding
            binding;

    /**
     * Both start at false and 0 until a setter runs. onCreate writes their current values back
     * into the labels, so a setter called before the dialog is shown still takes effect.
     */
    public boolean blacklisted;
    public int followStatus;

    public ChatMenuDialog(
            Context context,
            long userId,
            Listener listener
    ) {
        super(context);

        this.userId = userId;
        this.listener = listener;

        LayoutInflater inflater =
                getLayoutInflater();

        // Inflated in the constructor with no parent and attachToParent false, so the setters can
        // touch binding views before onCreate attaches the root.
        this.binding =
                ChatPopFromBottomMenuDialogBinding.inflate(
                        inflater,
                        null,
                        false
                );
    }

    /* ---------------- UI State ---------------- */

    public final void setFollowStatus(int status) {
        // Status 1 or 3 shows the unfollow label. Any other value, including 0 and 2, shows
        // follow. For example, setFollowStatus(3) labels the row unfollow.
        this.followStatus = status;

        int textRes =
                (status == 1 || status == 3)
                        ? R.string.unfollow
                        : R.string.follow;

        binding.tvItemFollow.setText(textRes);
    }

    public final void setBlacklisted(boolean blacklisted) {
        this.blacklisted = blacklisted;

        int textRes =
                blacklisted
                        ? R.string.blacklist_delete
                        : R.string.blacklist_add;

        binding.tvItemBlack.setText(textRes);
    }

    /* ---------------- Lifecycle ---------------- */

    @Override
    public void onCreate(
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);

        YFLog.INSTANCE.info(
                "TranslucentBottomSheetDialog",
                "ChatMenuBottomDialog onCreate"
        );

        setContentView(
                binding.getRoot()
        );

        // getWindow can be null, so the full-screen layout is only applied when a window exists.
        Window window = getWindow();

        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }

        /* Bind click listeners */

        binding.tvItemFollow
                .setOnClickListener(
                        v -> onFollowClick(this, v)
                );

        binding.tvItemReport
                .setOnClickListener(
                        v -> onReportClick(this, v)
                );

        binding.tvItemRemarks
                .setOnClickListener(
                        v -> onShareClick(this, v)
                );

        binding.tvItemCancel
                .setOnClickListener(
                        v -> onCancelClick(this, v)
                );

        binding.tvItemBlack
                .setOnClickListener(
                        v -> onBlacklistClick(this, v)
                );

        // Reapplies the cached state once the layout is attached. The setters only write text, so
        // their order relative to each other does not matter.
        setFollowStatus(followStatus);
        setBlacklisted(blacklisted);
    }

    /* ---------------- Listener Interface ---------------- */

    public interface Listener {
        void onFollowToggle();
        void onReport();
        void onShare();
        void onBlacklistChoice(int choice);
    }

    /* ---------------- Click Handlers ---------------- */

    public static final void onFollowClick(
            ChatMenuDialog dialog,
            View view
    ) {
        // The listener runs before dismiss and is not null-checked, so a dialog built with a null
        // listener throws on any action row except cancel.
        dialog.listener.onFollowToggle();
        dialog.dismiss();
    }

    public static final void onReportClick(
            ChatMenuDialog dialog,
            View view
    ) {
        dialog.listener.onReport();
        dialog.dismiss();
    }

    public static final void onShareClick(
            ChatMenuDialog dialog,
            View view
    ) {
        dialog.listener.onShare();
        dialog.dismiss();
    }

    public static final void onCancelClick(
            ChatMenuDialog dialog,
            View view
    ) {
        // Cancel notifies the listener of nothing.
        dialog.dismiss();
    }

    /**
     * The choice reflects the flag at click time. After setBlacklisted(true), a tap sends 2.
     */
    public static final void onBlacklistClick(
            ChatMenuDialog dialog,
            View view
    ) {
        // 2 removes from the blacklist, 1 adds to it
        if (dialog.blacklisted) {
            dialog.listener.onBlacklistChoice(2);
        } else {
            dialog.listener.onBlacklistChoice(1);
        }

        dialog.dismiss();
    }
}
