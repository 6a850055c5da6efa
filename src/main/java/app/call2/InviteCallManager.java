/*
 * Decides whether an incoming call-pair message should pop a call window over the top activity,
 * and tracks the one shown window in the static currentWindow. receiveCallPair checks the call
 * runtime, any window already showing and rules per pair type. It then maps the message, builds a
 * CreateCallWindow with this object as its dismiss listener, shows it through the overlay and
 * plays a sound. showWindow sets currentWindow; hideWindow and onDismiss clear it.
 */
package app.call2;

import android.app.Activity;

import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData;
import com.dalnedex.tt.appbase.biz.im.pojo.IMMsgCallPair;
import com.dalnedex.tt.appbase.lifecyclemonitor.AppObserver;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.callwindow.CallWindowData;
import com.dalnedex.tt.call.callwindow.window.CallBaseWindow;
import com.dalnedex.tt.call.callwindow.window.CreateCallWindow;
import com.dalnedex.tt.mix.api.IMixApiService;

import app.prisazo.CallSoundManager;
import app.call6.CallRuntime;
import app.activity.ActivityTracker;
import app.overlay.OverlayManager;
import service.ServiceLocator;
import app.session.ChatRuntime;
import callparam.CallPairEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class InviteCallManager implements CallBaseWindow.DismissListener {

    public static final InviteCallManager instance = new InviteCallManager();

    /**
     * Shared across callers; null when no window is tracked. Only showWindow sets it, and
     * hideWindow (for a live window) or onDismiss clears it.
     */
    public static CallBaseWindow currentWindow;

    public final void showWindow(Activity activity, CallBaseWindow window) {
        OverlayManager overlay = OverlayManager.instance;
        // Any overlay already up is dismissed first, so the new floating window replaces it rather
        // than stacking on it.
        OverlayManager.dismiss(null);
        OverlayManager.show(activity, window.getFloatingWindow(), null);

        currentWindow = window;
    }

    public final void hideWindow() {
        YFLog.INSTANCE.info("InviteCallManager", "hideWindow " + (currentWindow != null ? Boolean.valueOf(currentWindow.getDestroyed()) : null));
        if (currentWindow != null) {
            OverlayManager.dismiss(null);
            CallBaseWindow callBaseWindow = currentWindow;
            boolean notDestroyed = false;
            if (callBaseWindow != null && !callBaseWindow.getDestroyed()) {
                notDestroyed = true;
            }
            // A window that is already destroyed is neither exited again nor cleared here; only
            // the overlay is dismissed.
            if (notDestroyed) {
                CallBaseWindow window = currentWindow;
                if (window != null) {
                    window.exitWindow();
                }
                currentWindow = null;
            }
        }
    }

    public final void receiveCallPair(IMMsgCallPair imMsgCallPair) {
        Intrinsics.checkNotNullParameter(imMsgCallPair, "imMsgCallPair");
        Boolean bCurrShowing = false;
        YFLog.INSTANCE.info("InviteCallManager", "initCallPair custom=" + imMsgCallPair.getNickname() + ", pairType=" + imMsgCallPair.getPairType());
        CallRuntime callRuntime = CallRuntime.INSTANCE;
        // The runtime can refuse new calls outright; the pair is then dropped before any window
        // logic runs.
        if (!callRuntime.canReceiveNewCall()) {
            YFLog.INSTANCE.info("InviteCallManager", "receiveCallPair but curr can not receive new call");
            return;
        }
        CallBaseWindow currentCallWindow = currentWindow;
        // A window counts as showing only when it exists and has not been destroyed.
        if (currentCallWindow != null && currentCallWindow != null && !currentCallWindow.getDestroyed()) {
            bCurrShowing = true;
        }
        CallBaseWindow shownWindow = currentWindow;
        CallWindowData windowInfo = shownWindow != null ? shownWindow.getMWindowInfo() : null;
        Integer roomSource = windowInfo != null ? windowInfo.getRoomSource() : null;
        if (bCurrShowing.booleanValue()) {
            YFLog.INSTANCE.info("InviteCallManager", "last window is showing");
            // A type 1 pair replaces the showing window unless that window's room source is 5,
            // which is the source the mapper gives type 1 pairs. A null source counts as not 5.
            // Example: showing source 1 with incoming type 1 gives hide-and-replace, while showing
            // source 5 with incoming type 1 drops the pair. Any other type is always dropped while
            // a window shows.
            if ((roomSource == null || roomSource.intValue() != 5) && imMsgCallPair.getPairType() == 1) {
                hideWindow();
                bCurrShowing = false;
            }
            if (bCurrShowing.booleanValue()) {
                return;
            }
        }
        if (imMsgCallPair.getPairType() == 1) {
            // While the runtime waits for a fast pair, a type 1 pair is handed on through the
            // EventBus instead of opening a window.
            if (callRuntime.isWaitingRalteDorPair()) {
                YFLog.INSTANCE.info("InviteCallManager", "current is waiting fast call pair");
                EventBus.getDefault().post(new CallPairEvent(imMsgCallPair));
                return;
            }
        } else if (imMsgCallPair.getPairType() == 0) {
            // For type 0, a missing service or missing config leaves the flag false, so the pair
            // is dropped whenever a chat is active.
            IMixApiService iMixApiService = ServiceLocator.get(IMixApiService.class);

            boolean receiveVideoPairInChat = false;
            if (iMixApiService != null) {
                DynamicConfigureData appConfig = iMixApiService.getAppConfig();
                if (appConfig != null) {
                    receiveVideoPairInChat = appConfig.isReceiveVideoPairInChat();
                }
            }
            YFLog.INSTANCE.info("InviteCallManager", "InviteCallManager receiveVideoPairInChat=" + receiveVideoPairInChat);
            if (!receiveVideoPairInChat && ChatRuntime.INSTANCE.isChatting()) {
                YFLog.INSTANCE.info("InviteCallManager", "receiveCallPair curr is in chat activity");
                return;
            }
        }
        Activity activity = ActivityTracker.instance.getTopActivity();
        // Without a top activity there is nothing to attach the overlay to, so the pair is dropped
        // with no window and no sound.
        if (activity == null) {
            return;
        }
        CallWindowData callWindowData = CallWindowDataMapper.instance.toCallWindowData(imMsgCallPair);
        CreateCallWindow window = new CreateCallWindow(callWindowData, this);
        window.initParam(activity, imMsgCallPair.getUid(), imMsgCallPair.getImId(), null, null);
        showWindow(activity, window);

        // The first argument is true when the app is in the background.
        CallSoundManager.playSound$default(CallSoundManager.INSTANCE, !AppObserver.Companion.isForeground(), false, 2, null);
    }

    @Override
    public void onDismiss() {
        YFLog.INSTANCE.info("InviteCallManager", "onDestroy");
        currentWindow = null;
    }
}
