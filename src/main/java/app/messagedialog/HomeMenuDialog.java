/*
 * Shows a side menu of on/off switches for five fixed function ids, and only ids found in the
 * supplied list get a visible row. The constructor inflates the binding, and createConfigure sizes
 * the panel. onCreate binds each listed item to its row and wires the clicks. A tap on a row's
 * title or icon goes through onClick to toggleItem, which only reports the inverted state to the
 * SwitchListener. bindSwitches is the method here that redraws the icons: it re-reads each state
 * from UserConfigModel and writes it back into the matching MenuItemData. A tap on the root view
 * dismisses the dialog.
 */
package app.messagedialog;

import app.dialog.DialogConfig;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;

import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo;
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.MessageHomeMenuDialogBinding;

import app.device.MenuItemData;

import app.userconfig.UserConfigModel;

import app.viewutil.ViewUtilsKt;

import app.display.DensityUtils;
import app.display.ScreenUtils;

import java.util.List;
import java.util.Objects;

public final class HomeMenuDialog extends YFVBBaseDialog
        implements View.OnClickListener {

    /**
     * Rows are bound from this list, and findMenuItem searches it by id. Items whose id is not one
     * of the five handled in onCreate get no row, but findMenuItem can still return them.
     */
    public final List<MenuItemData> menuItems;
    /**
     * Receives every toggle request; this class never changes a switch state on its own.
     */
    public final SwitchListener listener;

    /**
     * Inflated once in the constructor with no parent, so createConfigure and onCreate both work
     * with the same root view.
     */
    public final MessageHomeMenuDialogBinding binding;

    public HomeMenuDialog(Context context,
                          List<MenuItemData> mList,
                          SwitchListener mListener) {
        super(context, "MessageHomeMenuDialog");
        this.menuItems = mList;
        this.listener = mListener;
        LayoutInflater inflater = getLayoutInflater();
        MessageHomeMenuDialogBinding vb = MessageHomeMenuDialogBinding.inflate(inflater, null, false);
        this.binding = vb;
    }

    @Override
    public DialogConfig createConfigure() {
        LinearLayout root = this.binding.getRoot();
        // The panel is 140dp wide, converted to pixels, and as tall as the whole screen.
        int width = DensityUtils.dpToPx(140);
        int height = ScreenUtils.getScreenHeight();
        return new DialogConfig(root, width, height, 0.1F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        // MATCH_PARENT for both width and height.
        if (window != null) window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A tap outside the content cancels the dialog.
        setCanceledOnTouchOutside(true);

        // only the functions present in the list are shown
        for (MenuItemData item : this.menuItems) {
            // Ids are matched exactly as strings, and "ACCEPT_VIDEO_MATCH" drives the CallPair
            // views. An unknown id binds nothing. If the same id appears twice, the later item
            // rebinds the same row, so its title and icon win.
            switch (item.getId()) {
                case "CALL_INVITE":
                    Group groupCallInvite = this.binding.groupCallInvite;
                    YFTextView tvTitleCallInvite = this.binding.tvTitleCallInvite;
                    YFImageView ivCallInviteSwitch = this.binding.ivCallInviteSwitch;
                    bindItem(groupCallInvite, tvTitleCallInvite, ivCallInviteSwitch, item);
                    break;
                case "DISCOUNT_CALL_DIALOG":
                    Group groupDiscountCallDialog = this.binding.groupDiscountCallDialog;
                    YFTextView tvTitleDiscountCallDialog = this.binding.tvTitleDiscountCallDialog;
                    YFImageView ivDiscountCallDialogSwitch = this.binding.ivDiscountCallDialogSwitch;
                    bindItem(groupDiscountCallDialog, tvTitleDiscountCallDialog, ivDiscountCallDialogSwitch, item);
                    break;
                case "ACCEPT_VIDEO_MATCH":
                    Group groupCallPair = this.binding.groupCallPair;
                    YFTextView tvTitleCallPair = this.binding.tvTitleCallPair;
                    YFImageView ivCallPairSwitch = this.binding.ivCallPairSwitch;
                    bindItem(groupCallPair, tvTitleCallPair, ivCallPairSwitch, item);
                    break;
                case "STRANGER_MESSAGE":
                    Group groupStrangerMessage = this.binding.groupStrangerMessage;
                    YFTextView tvTitleStrangerMessage = this.binding.tvTitleStrangerMessage;
                    YFImageView ivStrangerMessageSwitch = this.binding.ivStrangerMessageSwitch;
                    bindItem(groupStrangerMessage, tvTitleStrangerMessage, ivStrangerMessageSwitch, item);
                    break;
                case "SYS_GREET":
                    Group groupSysGreet = this.binding.groupSysGreet;
                    YFTextView tvTitleSysGreet = this.binding.tvTitleSysGreet;
                    YFImageView ivSysGreetSwitch = this.binding.ivSysGreetSwitch;
                    bindItem(groupSysGreet, tvTitleSysGreet, ivSysGreetSwitch, item);
                    break;
                default:
                    break;
            }
        }

        // All ten views get listeners whether or not their row was bound; onClick tells them apart
        // by identity.
        this.binding.tvTitleSysGreet.setOnClickListener(this);
        this.binding.ivSysGreetSwitch.setOnClickListener(this);
        this.binding.tvTitleStrangerMessage.setOnClickListener(this);
        this.binding.ivStrangerMessageSwitch.setOnClickListener(this);
        this.binding.tvTitleCallInvite.setOnClickListener(this);
        this.binding.ivCallInviteSwitch.setOnClickListener(this);
        this.binding.tvTitleCallPair.setOnClickListener(this);
        this.binding.ivCallPairSwitch.setOnClickListener(this);
        this.binding.tvTitleDiscountCallDialog.setOnClickListener(this);
        this.binding.ivDiscountCallDialogSwitch.setOnClickListener(this);
        // Only taps that land on the root itself reach this lambda, because the titles and icons
        // have their own listener.
        this.binding.linearRoot.setOnClickListener(v -> {
            HomeMenuDialog.dismissOnClick(HomeMenuDialog.this, v);
        });
    }

    /**
     * Static target of the root click lambda; the clicked view is ignored.
     */
    public static final void dismissOnClick(HomeMenuDialog this$0, View it) {
        this$0.dismiss();
    }

    /**
     * Writes the title, makes the whole group visible and picks the icon from isSelected. The item
     * itself is not modified.
     */
    public final void bindItem(Group group, YFTextView title, YFImageView switchView, MenuItemData data) {
        boolean isOn = data.isSelected();
        title.setText(data.getTitle());
        ViewUtilsKt.setVisible(group);
        setSwitchIcon(switchView, isOn);
    }

    /**
     * An id missing from menuItems is silently ignored. Otherwise the listener gets the opposite
     * of the current selection, for example true when isSelected() is false. Neither the item nor
     * the icon is updated here.
     */
    public final void toggleItem(String id) {
        MenuItemData target = findMenuItem(id);
        if (target != null) {
            boolean newValue = !target.isSelected();
            this.listener.onSwitchChanged(this, id, newValue);
        }
    }

    /**
     * Uses the on drawable for true and the off drawable for false; it changes nothing but the
     * image.
     */
    public final void setSwitchIcon(YFImageView switchView, boolean isOn) {
        if (isOn) {
            switchView.setImageResource(R.drawable.message_icon_switch_on);
        } else {
            switchView.setImageResource(R.drawable.message_icon_switch_off);
        }
    }

    /**
     * Linear search that returns the first item with an equal id, or null when none matches or the
     * list is empty.
     */
    public final MenuItemData findMenuItem(String id) {
        MenuItemData found = null;
        for (MenuItemData item : this.menuItems) {
            if (Objects.equals(item.getId(), id)) {
                found = item;
                break;
            }
        }
        return found;
    }

    /**
     * Does nothing when UserConfigModel has no entry for the id. With an entry, the icon is always
     * redrawn, but the title and status are written only if menuItems holds that id. For example,
     * on() returning true sets status 1, and false sets 0.
     */
    public final void bindSwitch(String id, YFTextView title, YFImageView switchView) {
        UserConfigInfo info = UserConfigModel.INSTANCE.findUserConfig(id);
        if (info != null) {
            boolean isOn = info.on();
            setSwitchIcon(switchView, isOn);
            MenuItemData menuItem = findMenuItem(id);
            if (menuItem != null) {
                title.setText(menuItem.getTitle());
                menuItem.setStatus(isOn ? 1 : 0);
            }
        }
    }

    /**
     * Refreshes all five rows from stored user config, using the same id-to-view pairing as
     * onCreate. Rows that were never made visible still get their icon set.
     */
    public final void bindSwitches() {
        YFTextView tvTitleSysGreet = this.binding.tvTitleSysGreet;
        YFImageView ivSysGreetSwitch = this.binding.ivSysGreetSwitch;
        bindSwitch("SYS_GREET", tvTitleSysGreet, ivSysGreetSwitch);

        YFTextView tvTitleStrangerMessage = this.binding.tvTitleStrangerMessage;
        YFImageView ivStrangerMessageSwitch = this.binding.ivStrangerMessageSwitch;
        bindSwitch("STRANGER_MESSAGE", tvTitleStrangerMessage, ivStrangerMessageSwitch);

        YFTextView tvTitleCallInvite = this.binding.tvTitleCallInvite;
        YFImageView ivCallInviteSwitch = this.binding.ivCallInviteSwitch;
        bindSwitch("CALL_INVITE", tvTitleCallInvite, ivCallInviteSwitch);

        YFTextView tvTitleCallPair = this.binding.tvTitleCallPair;
        YFImageView ivCallPairSwitch = this.binding.ivCallPairSwitch;
        bindSwitch("ACCEPT_VIDEO_MATCH", tvTitleCallPair, ivCallPairSwitch);

        YFTextView tvTitleDiscountCallDialog = this.binding.tvTitleDiscountCallDialog;
        YFImageView ivDiscountCallDialogSwitch = this.binding.ivDiscountCallDialogSwitch;
        bindSwitch("DISCOUNT_CALL_DIALOG", tvTitleDiscountCallDialog, ivDiscountCallDialogSwitch);
    }

    @Override
    public void onClick(View v) {
        // The title and the icon of a row toggle the same id. A view that matches none of the five
        // pairs falls through and does nothing.
        if (Objects.equals(v, this.binding.tvTitleSysGreet)
                || Objects.equals(v, this.binding.ivSysGreetSwitch)) {
            toggleItem("SYS_GREET");
        } else if (Objects.equals(v, this.binding.tvTitleStrangerMessage)
                || Objects.equals(v, this.binding.ivStrangerMessageSwitch)) {
            toggleItem("STRANGER_MESSAGE");
        } else if (Objects.equals(v, this.binding.tvTitleCallInvite)
                || Objects.equals(v, this.binding.ivCallInviteSwitch)) {
            toggleItem("CALL_INVITE");
        } else if (Objects.equals(v, this.binding.tvTitleCallPair)
                || Objects.equals(v, this.binding.ivCallPairSwitch)) {
            toggleItem("ACCEPT_VIDEO_MATCH");
        } else if (Objects.equals(v, this.binding.tvTitleDiscountCallDialog)
                || Objects.equals(v, this.binding.ivDiscountCallDialogSwitch)) {
            toggleItem("DISCOUNT_CALL_DIALOG");
        }
    }

    /**
     * Called with the dialog, the function id and the requested new state. The dialog's views are
     * left as they were.
     */
    public interface SwitchListener {
        void onSwitchChanged(HomeMenuDialog dialog, String functionId, boolean isOn);
    }
}
