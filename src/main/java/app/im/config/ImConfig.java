/*
 * Builds the option objects that start the NetEase IM SDK. createSDKOptions fills an SDKOptions
 * with the given app key, a notification config from createNotificationConfig (which hands off to
 * buildNotificationConfig), a storage root taken from the app's file directories, a set of feature
 * flags, and a mix-push config from createMixPushConfig. Every method is static and keeps no
 * state. Each call returns a newly created object, so a caller can change the result without
 * affecting later calls.
 */
package app.im.config;

import android.content.Context;
import android.graphics.Color;

import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.dalnedex.tt.MainActivity;
import com.ixvovex.note.R;

import app.cache.CacheTypes;
import storage.AppFileDirs;

import java.io.File;

/** 网易云信SDK配置类 */
public class ImConfig {

    /**
     * Creates a new MixPushConfig on each call and fills in the app ids, keys and certificate
     * names that each vendor push channel reads.
     */
    public static MixPushConfig createMixPushConfig() {
        MixPushConfig config = new MixPushConfig();
        // 小米推送
        config.xmAppId = "1111111111111";
        config.xmAppKey = "11111111";
        config.xmCertificateName = "null";
        // 华为推送
        config.hwAppId = "null";
        config.hwCertificateName = "null";
        // 荣耀推送
        config.honorCertificateName = "null";
        // vivo推送
        config.vivoCertificateName = "null";
        config.oppoAppId = "OP-111111111";
        config.oppoAppKey = "OP-1111111111";
        config.oppoAppSercet = "OP-1111111111";
        config.oppoCertificateName = "null";
        return config;
    }

    /**
     * IM SDK配置
     */
    public static SDKOptions createSDKOptions(Context context, String appKey) {
        SDKOptions options = new SDKOptions();
        // 配置 app key
        options.appKey = appKey;
        // 配置状态栏通知
        options.statusBarNotificationConfig = createNotificationConfig();
        // 配置SDK数据存储根目录
        File imDir = AppFileDirs.INSTANCE.getDir(CacheTypes.instance.getTertiaryCache());
        // getDir may return null. In that case sdkStorageRootPath is left at whatever value a new
        // SDKOptions holds, instead of receiving a path.
        if(imDir != null) {
            options.sdkStorageRootPath = imDir.getAbsolutePath();
        }
        options.preloadAttach = true;
        options.sessionReadAck = true;
        options.animatedImageThumbnailEnabled = true;
        options.asyncInitSDK = true;
        options.reducedIM = false;
        options.checkManifestConfig = false;
        options.enableTeamMsgAck = true;
        options.shouldConsiderRevokedMessageUnreadCount = true;
        // 启用会话列表消息置顶
        options.notifyStickTopSession = true;
        // 混合推送
        options.mixPushConfig = createMixPushConfig();
        options.shouldConsiderRevokedMessageUnreadCount = true;
        options.disableAwake = true;
        return options;
    }

    /**
     * Only forwards to buildNotificationConfig, so both public entry points return equal but
     * separate configs.
     */
    public static StatusBarNotificationConfig createNotificationConfig() {
        StatusBarNotificationConfig config = buildNotificationConfig();
        return config;
    }


    public static StatusBarNotificationConfig buildNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MainActivity.class; // 点击通知栏跳转到该Activity
        config.notificationSmallIconId = R.drawable.icon_ntf;
        // parseColor throws IllegalArgumentException on a malformed string. This #RRGGBB literal
        // parses to the opaque colour 0xFF3A9EFB.
        config.notificationColor = Color.parseColor("#3a9efb");
        // The sound is given as an android.resource URI that names a package and a raw resource.
        // It resolves only if that package contains the resource.
        config.notificationSound = "android.resource://com.netease.yunxin.app.im/raw/msg";
        config.notificationFoldStyle = NotificationFoldStyle.ALL;
        config.downTimeEnableNotification = true;
        config.ledARGB =  Color.GREEN ;
        // With 1000 ms on and 1500 ms off, the LED repeats a 2.5 s blink cycle.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.showBadge=true;
        return config;
    }

}
