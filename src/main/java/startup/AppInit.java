package startup;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.appbase.lifecyclemonitor.AppObserver;
import com.dalnedex.tt.appbase.log.XLogManager;
import com.dalnedex.tt.base.log.YFLog;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;

import account.AccountModel;
import app.common.AppConfig;
import appstate.AppStateEvent;
import appstate.AppStateListener;
import app.env.AppEnv;
import app.fileloader.UploadHelper;
import app.network.NetworkInterceptor;
import client.ToastUtil;
import cn.com.dalnedex.network.HttpMaster;
import context.ContextHolder;
import fileloader.FileLoader;
import pay.client.CallEventListeners;
import service.ServiceLocator;
import service.ServiceProxy;

/**
 * The app's start-up, called once from CommonApplication.onCreate: the backend settings, the HTTP
 * client, the ARouter route tables, the module services behind ServiceLocator and the IM client.
 * The backend base URL is a setting (system property backend.baseUrl), so no run calls a fixed
 * address.
 */
public final class AppInit {
    private static final String TAG = "AppInit";

    /** Setting that holds the backend base URL (scheme, host and port, no trailing slash). */
    public static final String KEY_BASE_URL = "backend.baseUrl";

    /** What ARouter's build plugin registers on a device: the generated tables of module "app". */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
            // ARouter's own services (interceptor runner, autowired injector), which navigation needs.
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    /** Each module's service interface; its I*ApiService$$Proxy sits beside it. */
    private static final String[] SERVICES = {
            "com.dalnedex.tt.appbase.service.ICommonApiService",
            "com.dalnedex.tt.login.api.ILoginApiService",
            "com.dalnedex.tt.home.api.IHomeIndexApiService",
            "com.dalnedex.tt.mix.api.IMixApiService",
            "com.dalnedex.tt.mix.api.gift.IGiftApiService",
            "com.dalnedex.tt.welfare.api.IWelfareApiService",
            "com.dalnedex.tt.user.api.IUserApiService",
            "com.dalnedex.tt.message.api.IMessageApiService",
            "com.dalnedex.tt.message.api.IConversationApiService",
            "com.dalnedex.tt.moment.api.IMomentApiService",
            "com.dalnedex.tt.me.api.IMeApiService",
            "com.dalnedex.tt.call.api.ICallApiService",
            "com.dalnedex.tt.pay.api.IPayApiService",
            "com.example.video_show_api.IVideoApiService",
    };

    private static boolean done;

    private AppInit() {
    }

    public static synchronized void init() {
        if (done) {
            return;
        }
        done = true;
        Application app = (Application) ContextHolder.getContext();
        // The log file (xlog) that feedback attaches.
        XLogManager.INSTANCE.initLog(AppEnv.INSTANCE.isDebug(), AppEnv.INSTANCE.isDebug());
        String baseUrl = System.getProperty(KEY_BASE_URL, AppConfig.INSTANCE.getServerUrl());
        AppConfig config = AppConfig.INSTANCE;
        config.configure(config.getEnvironmentType(), config.getVersionType(), baseUrl, baseUrl, baseUrl, baseUrl,
                config.getWebFlag(), config.getAppScheme(), config.getAppHost(), config.getOneKeyLoginSecret(),
                config.getMeiqiaKey(), AppConfig.ttAppId);
        HttpMaster.INSTANCE.init(app, new NetworkInterceptor(),
                new ToastUtil(baseUrl, () -> AccountModel.instance.onLogout(true, true, false)));
        // The uploader (FileUploadTask) posts through the API client, to ServerUrls.uploadUrl with the session token.
        FileLoader.instance.init(HttpMaster.INSTANCE.getHttpClient(), UploadHelper.INSTANCE.buildUploadRequest());
        initRouter(app);
        com.dalnedex.share.ShareManager.INSTANCE.init(share.WeChatManager.getAppId());
        registerServices();
        initIm(app);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppObserver(new AppStateListener() {
            // Each state of the whole app goes out on EventBus as "app_<state>" (AppStateEvent subscribers).
            @Override public void onCreate() { post("app_create"); }
            @Override public void onStart() { post("app_start"); }
            @Override public void onResume() { post("app_resume"); }
            @Override public void onPause() { post("app_pause"); }
            @Override public void onStop() { post("app_stop"); }
            @Override public void onDestroy() { post("app_destroy"); }

            private void post(String state) {
                EventBus.getDefault().post(new AppStateEvent(state));
            }
        }));
        YFLog.INSTANCE.info(TAG, "init done, backend " + baseUrl);
    }

    private static void initRouter(Application app) {
        for (String table : ROUTE_TABLES) {
            // One table at a time: a module without that table (before ARouter.init its logger is unset, so
            // LogisticsCenter's own error path throws) must not keep the tables after it out.
            try {
                Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                        .getDeclaredMethod("register", String.class);
                register.setAccessible(true);
                register.invoke(null, table);
            } catch (ReflectiveOperationException e) {
                YFLog.INSTANCE.error(TAG, "route table " + table + ": " + e);
            }
        }
        ARouter.init(app);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerServices() {
        for (String name : SERVICES) {
            try {
                Class api = Class.forName(name);
                ServiceProxy proxy = (ServiceProxy) Class.forName(name + "$$Proxy").getDeclaredConstructor().newInstance();
                ServiceLocator.register(api, proxy);
            } catch (ReflectiveOperationException | LinkageError e) {
                // A module whose classes are not in this build has no service: callers get null.
                YFLog.INSTANCE.info(TAG, "no service " + name + ": " + e);
            }
        }
    }

    /** The IM client (NIM through the app's facade): logs in by itself when a signed-in account's IM login is stored. */
    private static void initIm(Application app) {
        CallEventListeners.INSTANCE.initialize(app);
    }
}
