/*
 * Loads the user's switch settings into observable state for a screen with three message tabs, and
 * keeps a settings icon in step with them. loadConfigs fetches the config list through
 * UserConfigModel, keeps only five known switch keys as MenuItemData rows and posts them to
 * configs. When that result is non-empty, it first calls refreshHomeIcon, which runs a second
 * fetch and posts a drawable id to iconRes. updateSwitch saves one switch and reports the outcome
 * through saveResult. Each public LiveData field is the same object as its mutable twin, so
 * observers see every setValue made here.
 */
package app.message.tabs;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.userconfig.UserConfigModel;
import app.device.MenuItemData;
import app.util2.ResourceUtils;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo;
import com.dalnedex.tt.message.R;

import result.ApiResult;
import result.BatchGreetResult;
import callback.RequestCallback2;
import result.ResultFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import messagetab.TabItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageHomeViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion(null);
    public final LiveData<Integer> iconRes;
    public final MutableLiveData<Integer> mutableIcon;
    public final MutableLiveData<BatchGreetResult<List<MenuItemData>, Boolean, HttpErrorRsp>> mutableConfigs;
    public final LiveData<BatchGreetResult<List<MenuItemData>, Boolean, HttpErrorRsp>> configs;
    public final MutableLiveData<ApiResult<Boolean, HttpErrorRsp>> mutableSaveResult;
    public final LiveData<ApiResult<Boolean, HttpErrorRsp>> saveResult;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public MessageHomeViewModel(Application application) {
        super(application);
        // Each read-only field is assigned the MutableLiveData built just before it, so callers
        // get a view they cannot set while this class posts through the mutable reference.
        this.mutableConfigs = new MutableLiveData();
        this.configs = mutableConfigs;
        this.mutableSaveResult = new MutableLiveData();
        this.saveResult = mutableSaveResult;
        this.mutableIcon = new MutableLiveData();
        this.iconRes = mutableIcon;
    }

    public final LiveData<BatchGreetResult<List<MenuItemData>, Boolean, HttpErrorRsp>> getConfigs() {
        return configs;
    }

    public final LiveData<ApiResult<Boolean, HttpErrorRsp>> getSaveResult() {
        return saveResult;
    }

    /**
     * Returns three tabs with ids 0, 1 and 2 in that order, labelled from string resources read at
     * call time.
     */
    public final List<TabItem> buildTabs() {
        return kotlin.collections.CollectionsKt.listOf(
            new TabItem(0, ResourceUtils.getString(R.string.message_tab_contact)),
            new TabItem(1, ResourceUtils.getString(R.string.message_tab_intimacy)),
            new TabItem(2, ResourceUtils.getString(R.string.message_tab_followers))
        );
    }

    public final LiveData<Integer> getIconRes() {
        return iconRes;
    }

    public final void loadConfigs(boolean forceRefresh) {
        // forceRefresh does not reach the fetch, whose first argument is fixed at true; it is only
        // copied into the middle slot of the posted result.
        UserConfigModel.INSTANCE.fetchUserConfigList(true, new RequestCallback2() {
            @Override
            public void onResult(Object success, Object list, HttpErrorRsp httpErrorRsp) {
                // The cast Boolean is unboxed into onConfigsLoaded's boolean parameter, so success
                // must not be null here.
                onConfigsLoaded((Boolean) success, (List) list, httpErrorRsp);
            }

            public void onConfigsLoaded(boolean success, List<UserConfigInfo> list, HttpErrorRsp httpErrorRsp) {
                // A failed fetch posts nothing, so configs keeps its previous value.
                if (!success) {
                    return;
                }
                List menuItems = new ArrayList();
                if (list != null) {
                    Iterator<UserConfigInfo> it = list.iterator();
                    while (it.hasNext()) {
                        UserConfigInfo config = it.next();
                        // Switch state is stored in the menu row as 1 for on and 0 for off.
                        int on = config.on() ? 1 : 0;
                        // Only these switches are shown in the menu.
                        switch (config.getKey()) {
                            case "CALL_INVITE":
                            case "SYS_GREET":
                            case "ACCEPT_VIDEO_MATCH":
                            case "DISCOUNT_CALL_DIALOG":
                            case "STRANGER_MESSAGE":
                                break;
                            default:
                                continue;
                        }
                        // Reached only through break, so a list holding SYS_GREET switched on plus
                        // one unlisted key yields a single row (SYS_GREET, its name, 1).
                        menuItems.add(new MenuItemData(config.getKey(), config.getConfigName(), on));
                    }
                }
                // An empty row list, whether from a null list or from no matching keys, is posted
                // as failure with a null payload and the fetch's error, and the icon is not
                // refreshed.
                if (menuItems.isEmpty()) {
                    MessageHomeViewModel.this.mutableConfigs.setValue(ResultFactory.INSTANCE.failure(null, forceRefresh, httpErrorRsp));
                } else {
                    // The icon refresh starts its own fetch before the rows are posted, and its
                    // value is set whenever that second callback runs.
                    MessageHomeViewModel.this.refreshHomeIcon();
                    MessageHomeViewModel.this.mutableConfigs.setValue(ResultFactory.INSTANCE.success(menuItems, forceRefresh, null));
                }
            }
        });
    }

    public final void updateSwitch(String configKey, boolean isOn) {
        // The Kotlin Function3 callback arrives in invoke, which casts its arguments, forwards
        // them to onSaved and returns Unit.
        UserConfigModel.INSTANCE.setUserConfigBoolean(configKey, isOn, new Function3() {
            // fromCache is ignored. Neither configs nor iconRes is updated by a save; only
            // saveResult receives TRUE on success or FALSE with the error on failure.
            public void onSaved(boolean successed, boolean fromCache, HttpErrorRsp error) {
                if (successed) {
                    MessageHomeViewModel.this.mutableSaveResult.setValue(ResultFactory.INSTANCE.success(Boolean.TRUE, null));
                } else {
                    MessageHomeViewModel.this.mutableSaveResult.setValue(ResultFactory.INSTANCE.failure(Boolean.FALSE, error));
                }
            }

            @Override
            public Object invoke(Object success, Object fromCache, Object error) {
                onSaved((Boolean) success, (Boolean) fromCache, (HttpErrorRsp) error);
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    public final void refreshHomeIcon() {
        UserConfigModel.INSTANCE.fetchUserConfigList(false, new RequestCallback2() {

            @Override
            public void onResult(Object success, Object list, HttpErrorRsp httpErrorRsp) {
                onConfigsLoaded((Boolean) success, (List) list, httpErrorRsp);
            }

            public void onConfigsLoaded(boolean success, List<UserConfigInfo> list, HttpErrorRsp httpErrorRsp) {
                // Starts from the plain setting icon and switches to the highlighted one when any
                // tracked key is off, so SYS_GREET on with STRANGER_MESSAGE off gives the
                // highlight. The success flag is not consulted, a null list leaves the plain icon,
                // and a value is posted in every case.
                int icon = R.drawable.message_home_icon_setting;
                if (list != null) {
                    Iterator<UserConfigInfo> it = list.iterator();
                    while (it.hasNext()) {
                        UserConfigInfo config = it.next();
                        // Any of these switches being off highlights the settings icon.
                        switch (config.getKey()) {
                            case "CALL_INVITE":
                            case "SYS_GREET":
                            case "ACCEPT_VIDEO_MATCH":
                            case "DISCOUNT_CALL_DIALOG":
                            case "STRANGER_MESSAGE":
                                break;
                            default:
                                continue;
                        }
                        // Nothing resets the icon later in the loop, so one off switch anywhere in
                        // the list is enough.
                        if (!config.on()) {
                            icon = R.drawable.message_home_icon_setting_highlight;
                        }
                    }
                }
                MessageHomeViewModel.this.mutableIcon.setValue(Integer.valueOf(icon));
            }
        });
    }
}
