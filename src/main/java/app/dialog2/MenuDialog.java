/*
 * Builds the whole menu in code. A vertical LinearLayout holds one centered, padded TextView per
 * entry, in list order. It becomes the content of a title-less dialog pinned to the bottom of the
 * screen at full width.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A bottom list of menu entries; a tap hands the entry to the listener. */
public final class MenuDialog extends Dialog {

    public interface MenuItemClickListener {
        void onMenuItemClick(MenuDialog dialog, BottomMenuDialogData menuData);
    }

    public MenuDialog(Context context, List<BottomMenuDialogData> menus, MenuItemClickListener listener) {
        super(context);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels; for example, 48 px at density 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (BottomMenuDialogData menu : menus) {
            TextView item = new TextView(context);
            item.setText(menu.getTitle());
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            // The tap does not dismiss the dialog; the listener receives the dialog so it can
            // close it.
            item.setOnClickListener(v -> listener.onMenuItemClick(this, menu));
            list.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView so the window spans the screen width instead of the default
            // dialog width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
