package com.dalnedex.tt.appbase.biz.config.menuconfig;

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kvo.KvoOwner;

import java.util.Iterator;
import java.util.List;

/**
 * setList notifies "kvo_list" observers, while setMMenuCacheList and onDestroy replace or clear
 * the list without any notification.
 */
public final class UserMenuData
extends KvoOwner {
    public static final String KVO_LIST = "kvo_list";
    public static final Companion Companion = new Companion(null);
    @KvoFieldAnnotation(name="kvo_list")
    private List<UserCenterConfigItem> mMenuCacheList;

    public final void setList(List<UserCenterConfigItem> list) {
        this.mMenuCacheList = list;
        this.notifyKvoEvent("kvo_list");
    }

    /**
     * Returns the first item with a matching id, or null when no list is cached or no item
     * matches.
     */
    public final UserCenterConfigItem getMenuData(int id) {
        List<UserCenterConfigItem> list = this.mMenuCacheList;
        UserCenterConfigItem found = null;
        if (list != null) {
            for (UserCenterConfigItem userCenterConfigItem : list) {
                if (userCenterConfigItem.getId() != id) continue;
                found = userCenterConfigItem;
                break;
            }
            return found;
        }
        return null;
    }

    /**
     * Only a null list counts as not loaded, so an empty list is still valid.
     */
    public final boolean isValid() {
        return this.mMenuCacheList != null;
    }

    public final boolean isInvalid() {
        return this.mMenuCacheList == null;
    }

    /**
     * Returns null rather than false when the list is missing or the id is absent, so callers can
     * tell unknown from hidden.
     */
    public final Boolean isMenuShow(int id) {
        List<UserCenterConfigItem> list = this.mMenuCacheList;
        if (list != null) {
            Iterator<UserCenterConfigItem> iterator = list.iterator();
            UserCenterConfigItem userCfg = null;
            while (iterator.hasNext()) {
                UserCenterConfigItem item = iterator.next();
                if (item.getId() != id) continue;
                userCfg = item;
                break;
            }
            return userCfg != null ? Boolean.valueOf(userCfg.isShow()) : null;
        }
        return null;
    }

    public final void onDestroy() {
        this.mMenuCacheList = null;
    }

    public final List<UserCenterConfigItem> getMMenuCacheList() {
        return this.mMenuCacheList;
    }

    public final void setMMenuCacheList(List<UserCenterConfigItem> list) {
        this.mMenuCacheList = list;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
