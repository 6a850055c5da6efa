/*
 * Runs one HTTP request described by an HttpProtocol through a Retrofit Call, choosing between a
 * stored cache entry and the network by CachePolicy, and reports results to an HttpCallback. start
 * and schedule post executeRequest to TaskExecutor. It calls prepare on the request, then
 * readCache and/or fetchFromNet, and finally tells the ProtocolCallback the attempt is over.
 * Results reach the callback through submitted tasks, not direct calls. A missing response or a
 * 5xx is retried by cloning the Call and rescheduling with the network forced, so call and
 * retryCount carry over between attempts; a 401 also notifies the UnauthorizedListener.
 */
package app.protocol;

import android.text.TextUtils;

import app.env.AppEnv;
import app.util2.ResourceUtils;
import auth.UnauthorizedListener;
import callback.HttpCallback;
import callback.PageCallback;
import callback.ResponseCallback;
import cn.com.dalnedex.network.CachePolicy;
import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import cn.com.dalnedex.network.respon.HttpResponse;
import cn.com.dalnedex.network.respon.PageInfo;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.TaskExecutor;
import com.dalnedex.tt.base.thread.excutor.task.YFRunnableEnum;

import app.util2.JsonUtils;

import org.json.JSONObject;

import protocol.HttpProtocol;
import retrofit2.Call;
import retrofit2.Response;

import task.runnable.PriorityRunnable;
import utils.NetworkUtils;

public class ProtocolCall {
    /**
     * Passed back unchanged to ProtocolCallback.onFinished so the listener can tell calls apart.
     */
    public long requestId;
    /**
     * Replaced by a clone on each retry, so cancel acts on the latest attempt.
     */
    public Call call;
    public HttpProtocol request;
    public CachePolicy cachePolicy;
    public HttpCallback callback;
    public ProtocolCallback listener;
    public UnauthorizedListener tokenListener;
    /**
     * Counts retries over the whole life of this object and is never reset here.
     */
    public int retryCount = 0;
    public JsonUtils jsonParser = JsonUtils.INSTANCE;

    public ProtocolCall(long id, Call call, HttpProtocol request, CachePolicy cachePolicy, HttpCallback callback, ProtocolCallback listener, UnauthorizedListener tokenListener) {
        this.requestId = id;
        this.call = call;
        this.request = request;
        this.cachePolicy = cachePolicy;
        this.callback = callback;
        this.listener = listener;
        this.tokenListener = tokenListener;
    }

    public void start() {
        schedule(0, false);
    }

    /**
     * When repeat is true, executeRequest ignores cachePolicy and uses ONLY_NET; retries call this
     * with 1000 ms and true.
     */
    public void schedule(long delayMillis, boolean repeat) {
        Runnable r = () -> executeRequest(repeat);
        if (delayMillis == 0) {
            TaskExecutor.execute(r);
        } else {
            TaskExecutor.executeDelayed(r, delayMillis);
        }
    }

    private void executeRequest(boolean forceNet) {
        // Runs on every attempt, retries included.
        this.request.prepare();
        // Retries go straight to the network and skip the cache.
        CachePolicy policy = forceNet ? CachePolicy.ONLY_NET : cachePolicy;
        try {
            switch (policy) {
                case ONLY_NET:
                    fetchFromNet(request, callback);
                    break;
                case CACHE_NET:
                    // A hit is already queued to the callback here, so the callback may get a
                    // Cache success and then a Net success.
                    CacheLookup cacheLookup = readCache(request, callback);
                    boolean cacheLoaded = cacheLookup.hit;
                    // Seconds since the epoch, the unit the check below compares updateTime and
                    // cacheExpireSeconds in.
                    int timeInSeconds = (int) (System.currentTimeMillis() / 1000);
                    boolean shouldRefresh = !cacheLoaded;
                    // Only a cache entry with a known, unexpired update time skips the network
                    if (cacheLookup.updateTime <= 0 || (timeInSeconds - cacheLookup.updateTime) > request.config.cacheExpireSeconds) {
                        shouldRefresh = true;
                    }
                    // Example: cacheExpireSeconds 60 and updateTime 1000. At 1030 the age is 30,
                    // so the network is skipped; at 1100 the age is 100, so a fetch follows. With
                    // the default of 0, only an entry stamped in the current second is kept.
                    if (shouldRefresh) {
                        fetchFromNet(request, callback);
                    }
                    break;
                case ONLY_CACHE:
                    // A miss gives no callback at all under this policy.
                    readCache(request, callback);
                    break;
                case CACHE_PRIORITY:
                    cacheLookup = readCache(request, callback);
                    // The network is used only on a miss, however old the cached entry is.
                    if (cacheLookup.hit) {
                        break;
                    } else {
                        fetchFromNet(request, callback);
                        break;
                    }
                default:
                    fetchFromNet(request, callback);
                    break;
            }
        } catch (Exception e) {
            YFLog.INSTANCE.debugInDebugBuild("ProtocolCall", "ProtocolCall fail: " + this.request.toString());
            YFLog.INSTANCE.error("ProtocolCall", e);
        } finally {
            // Runs after every attempt, including one that has just scheduled a retry, so the
            // listener can be told more than once per object.
            if (this.listener != null) {
                this.listener.onFinished(this.requestId, this);
            }
        }
    }

    public void cancel() {
        // fetchFromNet checks isCanceled after execute returns and then drops the result without
        // any callback.
        if (this.call != null) {
            this.call.cancel();
        }
    }

    /**
     * Example: cacheKey "list" on a protocol class gives that class's full name followed by
     * "list". Two classes using the same cacheKey therefore get separate entries. Without a
     * cacheKey there is no key and caching is off.
     */
    public final String buildCacheKey(HttpProtocol request) {
        if (request == null || TextUtils.isEmpty(request.config.cacheKey)) {
            return null;
        }
        return request.getClass().getName() + request.config.cacheKey;
    }

    /**
     * updateTime stays 0 and hit stays false unless a cached entry was parsed and delivered.
     */
    public class CacheLookup {
        public int updateTime = 0;
        public boolean hit = false;
    }

    /**
     * No key, no stored string, a parse failure or null data all count as a miss: hit stays false
     * and the callback is not called.
     */
    public final CacheLookup readCache(HttpProtocol request, HttpCallback callback) {
        CacheLookup result = new CacheLookup();
        String cacheKey = buildCacheKey(request);
        if (TextUtils.isEmpty(cacheKey)) {
            return result;
        }
        try {
            String cacheStr = DataStorage.INSTANCE.getString(cacheKey);
            int updateTime = DataStorage.INSTANCE.getCacheUpdateTime(cacheKey);
            if (TextUtils.isEmpty(cacheStr)) {
                return result;
            }
            HttpResponse rsp = parseResponse(cacheStr, request, this.jsonParser);
            if (rsp == null || rsp.data == null) {
                return result;
            }
            // The success is queued before returning, ahead of any network fetch the caller
            // starts.
            notifySuccess(DataFrom.Cache, request, rsp, callback);
            result.hit = true;
            result.updateTime = updateTime;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    public final void fetchFromNet(HttpProtocol request, HttpCallback callback) {
        String requestName = request.getClass().getSimpleName();
        Response posResponse = null;
        YFLog.INSTANCE.debugInDebugBuild("ProtocolCall", "getFromNet " + requestName);
        try {
            // With no network, the failure is reported at once and no retry is scheduled.
            if (!isNetworkAvailable()) {
                notifyErrorInUi(DataFrom.Net, request, HttpErrorRsp.createNullNetworkError(), callback);
                return;
            }
            try {
                // Runs synchronously on the executor thread. An exception leaves posResponse null,
                // which the retry path below handles.
                posResponse = call.execute();
            } catch (Exception e) {
                YFLog.INSTANCE.error("ProtocolCall", requestName + " getFromNet execute exception", e);
            }
            if (call.isCanceled()) {
                return;
            }
            if (posResponse == null) {
                // A missing response is retried while retries remain; once they run out, an
                // unknown error is reported.
                if (!shouldRetry(posResponse, requestName)) {
                    notifyErrorInUi(DataFrom.Net, request, HttpErrorRsp.createUnknownError(), callback);
                }
                return;
            }
            if (!posResponse.isSuccessful()) {
                // Only 5xx codes are retried; the error is then reported by the later attempt.
                if (shouldRetry(posResponse, requestName)) {
                    return;
                }
                HttpErrorRsp errorRsp = HttpErrorRsp.createByResponse(posResponse);
                if (null == errorRsp) {
                    // Falls back to ERROR_REQUEST_FAILED with the data-error text when the
                    // response yields no error object.
                    errorRsp = new HttpErrorRsp(ErrorCodes.ERROR_REQUEST_FAILED, getDataErrorMessage());
                }
                notifyErrorInUi(DataFrom.Net, request, errorRsp, callback);
                // The callback gets the failure before the listener is told of the 401.
                if (posResponse.code() == ErrorCodes.HTTP_CODE_UNAUTHORIZED && this.tokenListener != null) {
                    this.tokenListener.onUnauthorized();
                    return;
                }
            } else if (request.config.cacheEnabled) {
                HttpResponse<Object> rsp = (HttpResponse) posResponse.body();
                if (null == rsp) {
                    notifyErrorInUi(DataFrom.Net, request, HttpErrorRsp.createServiceError(), callback);
                } else {
                    if (rsp.code == 200) {
                        String respString = this.jsonParser.toJson(rsp);
                        YFLog.INSTANCE.debugInDebugBuild("ProtocolCallURL", this.call.request().url());
                        YFLog.INSTANCE.debugInDebugBuild("ProtocolCall", request.getClass().getSimpleName() + ": " + respString);
                        saveCache(request, request.config, rsp);
                        notifySuccess(DataFrom.Net, request, rsp, callback);
                    } else {
                        // Uses the server's msg when present, else the biz-error text; the error
                        // keeps rsp.data.
                        String msg = TextUtils.isEmpty(rsp.msg) ? getBizErrorMessage() : rsp.msg;
                        YFLog.INSTANCE.debug("ProtocolCall", "getFromNetError code=" + rsp.code + "; msg=" + rsp.msg + "; data=" + rsp.data);
                        notifyErrorInUi(DataFrom.Net, request, new HttpErrorRsp(rsp.code, msg, rsp.data), callback);
                        // A 401 inside the envelope also notifies the listener, as the HTTP 401
                        // does above.
                        if (rsp.code == ErrorCodes.HTTP_CODE_UNAUTHORIZED && this.tokenListener != null) {
                            this.tokenListener.onUnauthorized();
                        }
                    }
                }
            } else {
                // The body is passed on unwrapped, with no envelope check and no cache write.
                notifyRawSuccess(DataFrom.Net, request, posResponse.body(), callback);
            }
        } catch (Exception e) {
            YFLog.INSTANCE.error("ProtocolCall", requestName + " getFromNet outer Exception ", e);
        }
    }

    /**
     * Reads the cached envelope JSON back. Keys data, code and msg are required, and a missing one
     * throws inside and yields null. An empty data string also yields null. page is optional.
     */
    public final HttpResponse parseResponse(String jsonStr, HttpProtocol request, JsonUtils jsonParser) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String data = jsonObject.get("data").toString();
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            JSONObject pageobj = jsonObject.optJSONObject("page");
            HttpResponse httpResponse = new HttpResponse();
            httpResponse.code = code;
            httpResponse.msg = msg;
            if (pageobj != null) {
                httpResponse.page = jsonParser.fromJson(pageobj.toString(), PageInfo.class);
            }
            // data is parsed again from its JSON text into the type the request declares.
            Object rsp = jsonParser.fromJson(data.toString(), request.getResponseType());
            httpResponse.data = rsp;
            return httpResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Does nothing for a null callback; otherwise the body reaches onSuccess as is.
     */
    public final void notifyRawSuccess(final DataFrom dataFrom, final HttpProtocol request, final Object response, final HttpCallback callback) {
        if (callback != null) {
            TaskExecutor.submit(new PriorityRunnable("HttpMaster[successCallbackInUI]", YFRunnableEnum.NETWORK) {
                @Override
                public void run() {
                    callback.onSuccess(dataFrom, response);
                }
            });
        }
    }

    public final void notifySuccess(final DataFrom dataFrom, final HttpProtocol request, final HttpResponse response, final HttpCallback callback) {
        if (callback != null) {
            TaskExecutor.submit(new PriorityRunnable("HttpMaster[successCallbackInUI]", YFRunnableEnum.NETWORK) {
                @Override
                public void run() {
                    // PageCallback is checked first, so a callback that is also a ResponseCallback
                    // gets onPageSuccess only.
                    if (callback instanceof PageCallback) {
                        ((PageCallback) callback).onPageSuccess(dataFrom, response.data, response.page);
                    } else if (callback instanceof ResponseCallback) {
                        ((ResponseCallback) callback).onSuccess(dataFrom, response, response.data);
                    } else {
                        callback.onSuccess(dataFrom, response.data);
                    }
                }
            });
        }
    }

    public final void notifyErrorInUi(final DataFrom dataFrom, HttpProtocol request, final HttpErrorRsp errorRsp, final HttpCallback callback) {
        // Submitted even for a null callback; the null check runs inside the task.
        TaskExecutor.submit(new PriorityRunnable("HttpMaster[errorCallbackInUi]", YFRunnableEnum.UI) {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(dataFrom, errorRsp);
                }
            }
        });
    }

    /**
     * Stores the serialized envelope under buildCacheKey. Nothing is written without a cacheKey or
     * a response.
     */
    public final void saveCache(HttpProtocol request, RequestConfig config, HttpResponse<Object> response) {
        if (!TextUtils.isEmpty(config.cacheKey) && response != null) {
            String responseAsString = this.jsonParser.toJson(response);
            DataStorage.INSTANCE.put(buildCacheKey(request), responseAsString);
        }
    }

    public final boolean shouldRetry(Response rsp, String requestName) {
        // -10000 appears only in the log line and marks a missing response.
        int httpCode = rsp != null ? rsp.code() : -10000;
        YFLog.INSTANCE.error("ProtocolCall", "checkRetry, " + requestName + " request failed but rsp code=" + httpCode + "; retryTime=" + this.retryCount);
        // A response with a code below 500 is never retried; a null response or a code of 500 or
        // above may be.
        if (rsp != null && rsp.code() < 500) {
            return false;
        }
        // At least one retry is allowed. Example: maxRetryTimes 0 gives a limit of 1. The first
        // failure raises retryCount to 1 and reschedules; the next failure finds 1 >= 1 and
        // returns false, so the error is reported.
        int maxRetryTime = Math.max(1, this.request.config.maxRetryTimes);
        if (this.retryCount >= maxRetryTime) {
            return false;
        }
        this.retryCount++;
        // A Retrofit Call can be executed only once, so the next attempt needs a fresh clone.
        this.call = this.call.clone();
        schedule(1000, true);
        return true;
    }

    public final boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(AppEnv.INSTANCE.getAppContext());
    }

    public final String getBizErrorMessage() {
        return ResourceUtils.getString(cn.com.dalnedex.network.R.string.str_error_parser_biz_data);
    }

    public final String getDataErrorMessage() {
        return ResourceUtils.getString(cn.com.dalnedex.network.R.string.str_error_parser_data);
    }

    /**
     * Called from executeRequest's finally block after each attempt, whatever its outcome.
     */
    public interface ProtocolCallback {
        void onFinished(long requestId, ProtocolCall call);
    }
}
