/*
 * Shared entry point for HTTP work. init stores the interceptor and configuration, builds the API
 * OkHttpClient with a hostname verifier made from the configured pinning values plus SslHelper's
 * SSL setup, and wraps that client in a Retrofit instance using Gson. request prepares a
 * HttpProtocol, numbers it with nextTaskId, wraps its Call in a ProtocolCall registered in
 * mCallMap and starts it; the completion callback and cancel both drop that entry. Every client
 * built by newClientBuilder routes through intercept, so the interceptor given to init runs first.
 * init must run before getBaseUrl, createApi, request or the download client builder, because each
 * of them relies on mConfigure or mRetrofit.
 */
package cn.com.dalnedex.network;

import android.content.Context;

import com.dalnedex.tt.base.log.YFLog;

import client.ClientDefaults;
import client.SslHelper;
import client.ToastUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import protocol.HttpProtocol;
import app.protocol.ProtocolCall;

import callback.HttpCallback;

import retrofit2.Call;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Response;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public enum HttpMaster {
    INSTANCE;

    /**
     * Next task id to hand out. Ids start at 0 and grow by one per request.
     */
    private volatile long mTaskIdIndex = 0L;

    /** 请求队列 */
    private Map<Long, ProtocolCall> mCallMap = new ConcurrentHashMap<Long, ProtocolCall>();

    /**
     * Optional. When it is null, intercept passes each request on unchanged.
     */
    private Interceptor mInterceptor;

    /**
     * Set by init. It supplies the base URL, timeouts, pinning values, SSL config and per-call
     * options.
     */
    private ToastUtil mConfigure;

    /** okHttp 客户端 */
    private OkHttpClient mApiHttpClient;

    /**
     * Stays null until getDownloadHttpClient(Context) builds it.
     */
    private OkHttpClient mDownloadHttpClient;

    /**
     * Null until init, so createApi called earlier throws NullPointerException.
     */
    private Retrofit mRetrofit;

    /**
     * Registered once in every builder as a method reference, and reads mInterceptor at call time,
     * so the interceptor set by init is used without touching the built clients.
     */
    private Response intercept(Interceptor.Chain chain) throws IOException {
        if (mInterceptor != null) {
            return mInterceptor.intercept(chain);
        }
        return chain.proceed(chain.request());
    }

    /**
     * Passed to each ProtocolCall as its completion callback. Removing an id that cancel already
     * removed does nothing.
     */
    private void onCallComplete(long taskId, ProtocolCall protocolCall) {
        YFLog.INSTANCE.debugInDebugBuild("HttpMaster", "execute complete size "+mCallMap.size());
        if (mCallMap.containsKey(taskId)) {
            mCallMap.remove(taskId);
        }
    }

    /**
     * Ids that are unknown or already finished are ignored. A known task is cancelled and removed
     * from the queue.
     */
    public void cancel(long requestId) {
        if (mCallMap.containsKey(requestId)) {
            ProtocolCall task = mCallMap.get(requestId);
            task.cancel();
            mCallMap.remove(requestId);
        }
    }

    public <T> T createApi(Class<T> cls) {
        return mRetrofit.create(cls);
    }

    public final String getBaseUrl() {
        // Throws NullPointerException with this message if init has not run.
        Objects.requireNonNull(mConfigure, "请初始化相关配置信息");
        return mConfigure.getBaseUrl();
    }

    /**
     * synchronized is required because ++ on a volatile field is not atomic; without it, two
     * concurrent requests could receive the same id and overwrite each other in mCallMap.
     */
    public final synchronized long nextTaskId() {
        return mTaskIdIndex++;
    }

    // 默认HttpClient配置
    public final OkHttpClient.Builder newClientBuilder(ToastUtil configure) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 用户的拦截器放到第一个
        builder.addInterceptor(HttpMaster.this::intercept);
        ClientDefaults.apply(builder);
        // All three timeouts are read as seconds; for example, a configured connect timeout of 10
        // means 10 s.
        builder.connectTimeout(configure.getConnectTimeout(), TimeUnit.SECONDS);// 设置连接超时时间
        builder.readTimeout(configure.getReadTimeout(),TimeUnit.SECONDS);
        builder.writeTimeout(configure.getWriteTimeout(),TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        List<ConnectionSpec> connectionSpecs = Arrays.asList(ConnectionSpec.MODERN_TLS,ConnectionSpec.COMPATIBLE_TLS,ConnectionSpec.CLEARTEXT);
        builder.connectionSpecs(connectionSpecs);
        return builder;
    }

    /**
     * 初始化操作
     *
     * @param context 应用上下文
     * @param interceptor 请求拦截器
     * @param configure 参数
     */
    public void init(Context context,Interceptor interceptor, ToastUtil configure) {
        mInterceptor = interceptor;
        // mConfigure must be assigned before getBaseUrl on the next line, which otherwise throws.
        mConfigure = configure;
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder httpClientBuilder = newClientBuilder(configure);
        String pinningValues = configure.getPinningValues();
        httpClientBuilder.hostnameVerifier(SslHelper.INSTANCE.createHostnameVerifier(pinningValues));
        SslHelper.INSTANCE.configureSsl(context,httpClientBuilder,configure.getSslConfig());
        // This one client is shared by the Retrofit instance and returned by getHttpClient.
        mApiHttpClient = httpClientBuilder.build();

        builder.client(mApiHttpClient);
        mRetrofit = builder.build();
    }

    /**
     * 获取当前http client
     *
     * @return client
     */
    public OkHttpClient getHttpClient() {
        // Null before init.
        return mApiHttpClient;
    }

    public OkHttpClient getDownloadHttpClient() {
        // Returns the client from the last getDownloadHttpClient(Context) call, or null if none
        // was built.
        return mDownloadHttpClient;
    }

    /**
     * 创建下载客户端
     * @param context 应用上下文
     * @return 下载客户端
     */
    public OkHttpClient getDownloadHttpClient(Context context) {
        // Each call builds a new client and replaces the stored one. It needs init first, since
        // newClientBuilder reads mConfigure. Unlike the API client, it checks hostnames with the
        // platform default verifier instead of the pinning values.
        OkHttpClient.Builder httpClientBuilder = newClientBuilder(mConfigure);
        httpClientBuilder.hostnameVerifier(HttpMaster::verifyHostname);
        SslHelper.INSTANCE.configureDownloadSsl(context,httpClientBuilder);
        mDownloadHttpClient = httpClientBuilder.build();
        return mDownloadHttpClient;
    }

    /**
     * 发送请求 默认只访问网络
     *
     * @param protocol 请求协议
     * @param callback 回调
     * @return taskId
     */
    public long request(HttpProtocol protocol, HttpCallback callback) {
        return request(protocol,CachePolicy.ONLY_NET,callback);
    }

    /**
     * 访问请求,可设置缓存优先等策略
     *
     * @param protocol 协议
     * @param policy 请求策略
     * @param callback 回调接口
     * @return taskId
     */
    public long request(HttpProtocol protocol,CachePolicy policy, HttpCallback callback) {
        // prepare runs before the call is built, since it sets the protocol's config.
        protocol.prepare();
        // The id is returned so that the caller can later pass it to cancel.
        long taskId = nextTaskId();
        Call call = protocol.createCall();
        ProtocolCall protocolCall = new ProtocolCall(taskId, call, protocol, policy,
            callback, HttpMaster.this::onCallComplete, mConfigure.getCallOptions());
        // The entry is registered before start, so cancel can find it at once and any completion
        // fired during start has an entry to remove.
        mCallMap.put(taskId, protocolCall);
        protocolCall.start();
        return taskId;
    }

    /**
     * Delegates to HttpsURLConnection's default verifier. The download client uses it.
     */
    public static boolean verifyHostname(String url, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(url, sslSession);
    }
}
