/*
 * Links the signed-in user to the customer-service chat SDK and keeps the main unread badge in
 * step with it. init must run first, because it stores the Application that every later
 * MQManager.getInstance call uses. start then pushes the user's profile, fetches unread messages
 * and registers this object on the default EventBus. onAppState closes the SDK service when the
 * app goes to the background, then reopens it and fetches again when the app returns. Opening the
 * chat resets the badge to zero, and a non-empty fetch result sets it to the message count.
 */
package app.customerservice;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.meiqia.core.MQManager;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnClientInfoCallback;
import com.meiqia.core.callback.OnGetMessageListCallback;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import account.AccountModel;
import appstate.AppStateEvent;
import app.common.AppConfig;
import app.redpoint2.MainRedPointManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CustomerServiceManager {
    public static final CustomerServiceManager instance = new CustomerServiceManager();

    /**
     * Set by init and null before that; every SDK lookup in this class passes it.
     */
    public static Application application;

    /**
     * Cached by updateClientInfo; fetchUnreadMessages does nothing while this is still null.
     */
    public static UserInfo userInfo;//用户信息

    /**
     * Makes app_start reopen the service only after a recorded app_stop, not on the first start.
     */
    public static boolean isAppStopped;//app切到后台时，关闭消息监听

    public final void init(final Application application){
        CustomerServiceManager.application = application;

        MQConfig.init(application, AppConfig.INSTANCE.getH5Url(), new InitCallback());
    }

    public final void updateClientInfo(UserInfo userInfo){
        CustomerServiceManager.userInfo = userInfo;

        MQManager mqManager = MQManager.getInstance(application);

        // Keeps insertion order. The uid travels inside "comment" as "uid:" plus the number, and
        // gender is sent as the Chinese word for male or female.
        Map<String, String> info = new LinkedHashMap<>();
        info.put("name", userInfo.getNickname());//昵称
        info.put("comment", "uid:"+userInfo.getUid());
        info.put("gender", userInfo.isMale()?"男":"女");


        mqManager.setClientInfo(info, new ClientInfoCallback());
    }

    public final void openChat(Context context, UserInfo userInfo) {
        // The customized id is the uid, the same id used when fetching unread messages. The cast
        // below throws ClassCastException if context is not an Activity.
        Intent intent = new MQIntentBuilder(context)
                .setCustomizedId(String.valueOf(userInfo.getUid()))
                .build();

        ((Activity) context).startActivity(intent);

        //隐藏小红点
        MainRedPointManager.instance.setManualCustomerServiceUnread(0);
    }

    public final void fetchUnreadMessages(){
        UserInfo userInfo = CustomerServiceManager.userInfo;
        // Without a known user there is no id to query, so the fetch is skipped.
        if (userInfo==null){
            return;
        }

        MQManager mqManager = MQManager.getInstance(application);

        mqManager.getUnreadMessages(String.valueOf(userInfo.getUid()), new UnreadMessagesCallback());
    }

    public final void start() {
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        if (userInfo != null) {
            updateClientInfo(userInfo);
            fetchUnreadMessages();
        }

        //监听App状态
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus rejects a second registration of the same subscriber, so repeated start
            // calls check first.
            EventBus.getDefault().register(this);
        }
    }

    public final void release() {
    }

    /**
     * Delivered on the main thread. Only "app_start" and "app_stop" act; other states are ignored.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public final void onAppState(AppStateEvent event) {
        String action = event.getState();
        if (Intrinsics.areEqual(action, "app_start")) {
            if (isAppStopped){
                isAppStopped = false;

                Log.e("CustomerServiceManager", "getUnreadMessages#openMeiqiaService");

                //切换到前台，开启轮训
                MQManager.getInstance(application).openMeiqiaService();

                //拉取未读消息
                fetchUnreadMessages();
            }
        } else if (Intrinsics.areEqual(action, "app_stop")) {
            isAppStopped = true;

            Log.e("CustomerServiceManager", "getUnreadMessages#closeMeiqiaService");

            //切换到后台，关闭轮训
            MQManager.getInstance(application).closeMeiqiaService();
        }
    }

    private static final class ClientInfoCallback implements OnClientInfoCallback{
        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailure(int code, String message) {

        }
    }

    private static final class InitCallback implements OnInitCallback {

        @Override
        public void onFailure(int code, String message) {
        }

        @Override
        public void onSuccess(String clientId) {
        }

    }

    /**
     * Handles the unread-message fetch; a failure only logs and leaves the badge as it was.
     */
    private static final class UnreadMessagesCallback implements OnGetMessageListCallback {

        @Override
        public void onFailure(int code, String message) {
            Log.e("CustomerServiceManager", "getUnreadMessages#onFailure");
        }

        @Override
        public void onSuccess(List<MQMessage> messageList) {
            Log.e("CustomerServiceManager", "getUnreadMessages#onSuccess, size = "+ (messageList==null?null:messageList.size()));

            // A null or empty list leaves the badge untouched rather than clearing it, while 3
            // messages set the count to 3.
            if ((messageList!=null?messageList.size():0)>0){
                MainRedPointManager.instance.setManualCustomerServiceUnread(messageList!=null?messageList.size():0);
            }
        }
    }

}
