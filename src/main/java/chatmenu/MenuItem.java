/*
 * Pairs a menu title and icon resource with a click callback; the string-resource constructor
 * resolves the title once through ResourceUtils and then delegates to the plain constructor.
 */
package chatmenu;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.util2.ResourceUtils;

public class MenuItem {
    public ClickAction action;
    public int iconRes;
    public String title;

    public MenuItem(@StringRes int titleIdRes, @DrawableRes int iconRes, ClickAction action) {
        this(ResourceUtils.getString(titleIdRes), iconRes, action);
    }

    public ClickAction getAction() {
        return this.action;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public String getTitle() {
        return this.title;
    }

    public MenuItem(String title, int iconRes, ClickAction action) {
        this.title = title;
        this.iconRes = iconRes;
        this.action = action;
    }

    @FunctionalInterface
    public interface ClickAction {
        void onClick();
    }
}
