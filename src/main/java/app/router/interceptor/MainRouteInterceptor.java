/*
 * ARouter interceptor that checks each navigation before it proceeds. A logged-out user is stopped
 * when the route's extras hold login=true, or when there is no postcard or no extras. The home
 * route then clears tracked activities except the main and calling screens, posts a MainTabEvent
 * for each extra URI that has a tab parameter, and is interrupted. The chat route is interrupted
 * in teen mode, and also while pairing is active or pending, in which case a CallKey with the last
 * chat URI found is posted first. Every other case continues to its target.
 */
package app.router.interceptor;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.dalnedex.tt.MainActivity;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.calling.CallingActivity;

import app.account.UserSession;
import app.call6.CallRuntime;
import event.MainTabEvent;
import app.teen.TeenModeManager;
import app.text2.StringExtKt;
import app.activity.ActivityTracker;
import callparam.CallKey;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import utils.UrlUtil;

/**
 * ARouter runs interceptors in priority order, with lower numbers first.
 */
@Interceptor(
    name = "main",
    priority = 1
)
public final class MainRouteInterceptor implements IInterceptor {
    public static final MainRouteInterceptor.Companion Companion = new MainRouteInterceptor.Companion((DefaultConstructorMarker)null);

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        YFLog log = YFLog.INSTANCE;
        log.info("ARouterMainInterceptor", "process path=" + (postcard != null ? postcard.getPath() : null) + ", extra=" + (postcard != null ? postcard.getExtra() : null) + ", extras=" + (postcard != null ? postcard.getExtras() : null));
        if (!UserSession.INSTANCE.isLoggedIn()) {
            Bundle extras;
            boolean needLogin;
            // Routes require login unless their extras say otherwise
            if (postcard != null && (extras = postcard.getExtras()) != null) {
                needLogin = extras.getBoolean("login");
            } else {
                needLogin = true;
            }
            log.debug("ARouterMainInterceptor", "process needLogin=" + needLogin);
            if (needLogin) {
                if (callback != null) {
                    callback.onInterrupt(new HandlerException("需要登录"));
                }
                return;
            }
        }

        String path = postcard != null ? postcard.getPath() : null;
        if (Intrinsics.areEqual(path, "/main/home")) {
            ActivityTracker tracker = ActivityTracker.instance;
            String mainActivityName = MainActivity.class.getName();
            String callingActivityName = CallingActivity.class.getName();
            // Passes the class names of MainActivity and CallingActivity as the ones to keep.
            tracker.clearExcept(mainActivityName, callingActivityName);

            for (String key : postcard.getExtras().keySet()) {
                String uri = postcard.getExtras().getString(key, null);
                if (StringExtKt.isNotBlankText(uri)) {
                    UrlUtil urlUtil = UrlUtil.INSTANCE;
                    String source = urlUtil.getParam(uri, "tab");
                    String subTab = urlUtil.getParam(uri, "sub_tab");
                    if (source == null || source.length() == 0) {
                        continue;
                    }
                    EventBus.getDefault().post(new MainTabEvent(source, subTab, uri));
                }
            }

            // The home route is interrupted here; tab switching is left to subscribers of the
            // posted events.
            if (callback != null) {
                callback.onInterrupt(new HandlerException("拦截主页"));
            }
            return;
        }

        if (Intrinsics.areEqual(path, "/message/chat")) {
            log.debug("ARouterMainInterceptor", "PATH_MESSAGE_CHAT");
            if (TeenModeManager.INSTANCE.isEnabled()) {
                if (callback != null) {
                    callback.onInterrupt(new HandlerException("青少年模式拦截"));
                }
                return;
            }

            CallRuntime callRuntime = CallRuntime.INSTANCE;
            // While pairing is active or pending, every extra is scanned and the last URI
            // containing "/message/chat" is kept.
            if (callRuntime.isRalteDorPairing() || callRuntime.isWaitingRalteDorPair()) {
                String chatUri = null;
                for (String key : postcard.getExtras().keySet()) {
                    String uri = postcard.getExtras().getString(key, null);
                    YFLog.INSTANCE.debug("ARouterMainInterceptor", "showCancelRalteDorPairDialog pos uri=" + uri);
                    if (StringExtKt.isNotBlankText(uri)) {
                        if (StringsKt.contains(uri, "/message/chat", false)) {
                            chatUri = uri;
                        }
                    }
                }

                if (StringExtKt.isNotBlankText(chatUri)) {
                    // A CallKey is posted only when some extra held such a URI, but the route is
                    // interrupted in both cases.
                    EventBus.getDefault().post(new CallKey(chatUri));
                }
                if (callback != null) {
                    callback.onInterrupt(new HandlerException("视频速配拦截"));
                }
                // While fast-call pairing is active the chat route never continues
                return;
            }
        }

        // Reached on paths other than home and chat once the login check passes, and on the chat
        // route when teen mode is off and no pairing is active or pending.
        if (callback != null) {
            callback.onContinue(postcard);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
