/*
 * Recognizes in-app links and turns them into EventBus events or a customer-service chat.
 * FMRouter.route calls handleDeepLink first and skips its own routing when it returns true. The
 * param helpers read typed values from a parsed query map.
 */
package app.router;

import android.app.Activity;
import android.net.Uri;

import account.AccountModel;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import app.customerservice.CustomerServiceManager;

import callparam.CallRequest;
import events.FaceAuthEvent;
import events.GiftMessage;

import java.util.Map;
import java.util.Objects;

import app.activity.ActivityTracker;

import org.greenrobot.eventbus.EventBus;

import utils.UrlUtil;

/**
 * 处理deeplink
 */
public final class DeepLinkHandler {

    public static final DeepLinkHandler instance = new DeepLinkHandler();

    /**
     * Compares the whole URI string exactly with the face-auth URL, so extra query parameters or a
     * null URI give false.
     */
    public final boolean handleFaceAuthUri(Uri data) {
        String uriString = data != null ? data.toString() : null;
        if (Objects.equals(uriString, FaceAuthUrls.instance.getFaceAuthUrl())) {
            EventBus.getDefault().post(new FaceAuthEvent());
            return true;
        }
        return false;
    }

    /**
     * Tests prefixes in a fixed order and returns true only when the link was consumed; url must
     * not be null.
     */
    public final boolean handleDeepLink(String url) {
        if (url.startsWith(AppSchemeHost.instance.getSchemeHost() + "/message/chat/gift")) {
            Map<String, String> params = UrlUtil.INSTANCE.getParams(url);
            EventBus.getDefault().post(new GiftMessage(params));
            return true;
        }
        if (url.startsWith(AppSchemeHost.instance.getSchemeHost() + "/call/createCall")) {
            Map<String, String> params = UrlUtil.INSTANCE.getParams(url);
            // A null request means the params could not form a call, so the link is reported as
            // unhandled and the caller routes it itself.
            CallRequest event = CallRequest.Companion.fromParams(params);
            if (event == null) {
                return false;
            }
            EventBus.getDefault().post(event);
            return true;
        }
        String customerPath = "/setting/customerService";
        // Accepts the prefixed path or the bare path alone. With no logged-in user it falls
        // through to false, and with no top activity the link is still consumed without opening
        // anything.
        if (url.startsWith(AppSchemeHost.instance.getSchemeHost() + customerPath)
                || Objects.equals(customerPath, url)) {
            UserInfo userInfo = AccountModel.instance.getUserInfo();
            if (userInfo != null) {
                Activity activity = ActivityTracker.instance.getTopActivity();
                if (activity != null) {
                    CustomerServiceManager.instance.openChat(activity, userInfo);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the key is missing or the value does not parse, e.g. "12a", because parse
     * errors are swallowed.
     */
    public final Long getLongParam(Map<String, String> params, String name) {
        Long value = null;
        try {
            Map<String, String> map = params;
            String raw = map.get(name);
            if (raw != null) {
                value = Long.parseLong(raw);
            }
        } catch (Exception ignore) {}
        return value;
    }

    /**
     * Works like getLongParam but for int, so a value beyond int range such as "3000000000" also
     * yields null.
     */
    public final Integer getIntParam(Map<String, String> params, String name) {
        Integer value = null;
        try {
            Map<String, String> map = params;
            String raw = map.get(name);
            if (raw != null) {
                value = Integer.parseInt(raw);
            }
        } catch (Exception ignore) {}
        return value;
    }

    public final String getStringParam(Map<String, String> params, String name) {
        return params.get(name);
    }
}
