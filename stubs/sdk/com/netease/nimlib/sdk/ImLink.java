// Stand-in for the NetEase IM SDK (not the real SDK): one client of the IM service that the backend
// stand-in serves (stubs/server/java/stubserver/Im*.java). Calls are JSON posts to /im/... on the
// server that NIMClient.server() names, run in order on one thread; events come by long polling
// /im/poll and reach observers on the Android main thread. NIMClient holds the app's client; a test
// makes a second one with new ImLink() and uses getService on it. See /work/team/IM.md.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.ToIntFunction;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Login keeps the returned session id and starts a poll thread bound to it, which stops once sid
 * changes through logout, a kick or another login. Each call adds the current sid; an envelope
 * code other than 200 becomes ImError, whose code completes the InvocationFuture, while network or
 * parse failures complete it with code 0 and the exception. During polling a service error starts
 * one new login, and other failures set NET_BROKEN and retry each second until a good answer
 * restores LOGINED. json and message map messages to and from the wire form, with an unknown enum
 * number falling back to the first constant.
 */
public final class ImLink {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    /** A service answer other than 200: its code goes to RequestCallback.onFailed. */
    public static final class ImError extends Exception {
        public final int code;

        ImError(int code, String msg) {
            super(code + " " + msg);
            this.code = code;
        }
    }

    public interface Call<T> {
        T run() throws Exception;
    }

    private final OkHttpClient http = new OkHttpClient.Builder().readTimeout(40, TimeUnit.SECONDS).build();
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "nim-io");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, List<Observer<Object>>> observers = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private volatile String sid;
    private volatile LoginInfo loginInfo;
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private volatile boolean initDone;
    public volatile MsgAttachmentParser parser;
    public volatile IMMessageFilter filter;

    /** The service object of this client, as NIMClient.getService gives it for the app's client. */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> type) {
        return (T) services.computeIfAbsent(type, k -> {
            try {
                return k.getConstructor(ImLink.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no IM service " + k.getName(), e);
            }
        });
    }

    /** The logged-in IM account, or null. */
    public String account() {
        LoginInfo info = loginInfo;
        return sid == null || info == null ? null : info.getAccount();
    }

    public StatusCode status() {
        return status;
    }

    // ---- observers, always called on the main thread ----

    @SuppressWarnings("unchecked")
    public void observe(String key, Observer<?> o, boolean register) {
        List<Observer<Object>> list = observers.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
        if (!register) {
            list.remove(o);
        } else if (!list.contains(o)) {
            list.add((Observer<Object>) o);
            if (key.equals("init") && initDone) {
                main(() -> ((Observer<Object>) o).onEvent(Boolean.TRUE));
            }
        }
    }

    public void dispatch(String key, Object value) {
        main(() -> {
            List<Observer<Object>> list = observers.get(key);
            if (list != null) {
                list.forEach(o -> o.onEvent(value));
            }
        });
    }

    public static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    void initDone() {
        initDone = true;
        dispatch("init", Boolean.TRUE);
    }

    private void setStatus(StatusCode s) {
        status = s;
        dispatch("online", s);
    }

    // ---- calls ----

    /** Posts body (plus this client's session id) to the IM service and answers the envelope's data. */
    public JsonElement call(String path, JsonObject body) throws IOException, ImError {
        String base = NIMClient.server();
        if (base == null) {
            throw new IOException("no IM server: set backend.baseUrl or NIMClient.setServer");
        }
        Request.Builder b = new Request.Builder().url(base + path);
        if (body != null) {
            if (!body.has("sid") && sid != null) {
                body.addProperty("sid", sid);
            }
            b.post(RequestBody.create(body.toString(), JSON));
        }
        return answer(b.build());
    }

    private JsonElement answer(Request request) throws IOException, ImError {
        try (Response r = http.newCall(request).execute()) {
            JsonObject env = JsonParser.parseString(r.body().string()).getAsJsonObject();
            int code = env.has("code") ? env.get("code").getAsInt() : r.code();
            if (code != 200) {
                throw new ImError(code, env.has("msg") ? env.get("msg").getAsString() : "");
            }
            return env.get("data");
        } catch (RuntimeException e) {
            throw new IOException("bad IM answer to " + request.url(), e);
        }
    }

    /** Runs a call on this client's IO thread; its result or error completes the future. */
    public <T> InvocationFuture<T> async(Call<T> c) {
        InvocationFuture<T> f = new InvocationFuture<>();
        io.execute(() -> {
            try {
                f.complete(200, c.run(), null);
            } catch (ImError e) {
                f.complete(e.code, null, null);
            } catch (Exception e) {
                f.complete(0, null, e);
            }
        });
        return f;
    }

    public void post(Call<?> c) {
        async(c);
    }

    public static JsonObject body(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    /** Uploads a local file and answers the URL the service serves it at. */
    public String upload(File file) throws IOException, ImError {
        RequestBody part = RequestBody.create(file, MediaType.get("application/octet-stream"));
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", String.valueOf(sid)).addFormDataPart("file", file.getName(), part).build();
        return answer(new Request.Builder().url(NIMClient.server() + "/im/upload").post(body).build())
                .getAsJsonObject().get("url").getAsString();
    }

    // ---- login and the event poll ----

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        sid = null;
        setStatus(StatusCode.LOGINING);
        return async(() -> {
            try {
                doLogin(info);
            } catch (ImError e) {
                setStatus(e.code == 302 ? StatusCode.PWD_ERROR : StatusCode.UNLOGIN);
                throw e;
            } catch (IOException e) {
                setStatus(StatusCode.NET_BROKEN);
                throw e;
            }
            return info;
        });
    }

    private void doLogin(LoginInfo info) throws IOException, ImError {
        JsonObject d = call("/im/login", body("account", info.getAccount(), "token", info.getToken(), "sid", ""))
                .getAsJsonObject();
        String mySid = d.get("sid").getAsString();
        loginInfo = info;
        sid = mySid;
        setStatus(StatusCode.LOGINED);
        dispatch("sync", LoginSyncStatus.BEGIN_SYNC);
        dispatch("sync", LoginSyncStatus.SYNC_COMPLETED);
        Thread t = new Thread(() -> pollLoop(mySid), "nim-poll");
        t.setDaemon(true);
        t.start();
    }

    public void logout() {
        String old = sid;
        sid = null;
        status = StatusCode.UNLOGIN;
        if (old != null) {
            post(() -> call("/im/logout", body("sid", old)));
        }
    }

    private void pollLoop(String mySid) {
        while (mySid.equals(sid)) {
            try {
                JsonElement d = call("/im/poll?wait=20000&sid=" + URLEncoder.encode(mySid, StandardCharsets.UTF_8), null);
                if (status == StatusCode.NET_BROKEN && mySid.equals(sid)) {
                    setStatus(StatusCode.LOGINED);
                }
                handle(d.getAsJsonArray(), mySid);
            } catch (ImError e) {
                // The service no longer knows the session (e.g. it restarted): log in again once.
                if (mySid.equals(sid)) {
                    sid = null;
                    login(loginInfo);
                }
                return;
            } catch (Exception e) {
                if (!mySid.equals(sid)) {
                    return;
                }
                if (status != StatusCode.NET_BROKEN) {
                    setStatus(StatusCode.NET_BROKEN);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    /** Hands each event to its observers in arrival order; signalling events kept offline go as one batch. */
    private void handle(JsonArray events, String mySid) {
        if (!mySid.equals(sid)) {
            return;
        }
        ArrayList<ChannelCommonEvent> offline = new ArrayList<>();
        boolean kicked = false;
        for (JsonElement el : events) {
            JsonObject e = el.getAsJsonObject();
            switch (e.get("kind").getAsString()) {
                case "kick":
                    kicked = true;
                    break;
                case "msg":
                    IMMessage m = message(e.getAsJsonObject("msg"));
                    IMMessageFilter f = filter;
                    if (f == null || !f.shouldIgnore(m)) {
                        dispatch("receive", Collections.singletonList(m));
                    }
                    break;
                case "receipt":
                    JsonObject r = e.getAsJsonObject("receipt");
                    dispatch("receipt", Collections.singletonList(new MessageReceipt(str(r, "sessionId"),
                            r.get("time").getAsLong())));
                    break;
                case "recent":
                    List<RecentContact> recent = new ArrayList<>();
                    e.getAsJsonArray("contacts").forEach(c -> recent.add(contact(c.getAsJsonObject())));
                    dispatch("recent", recent);
                    break;
                case "revoke":
                    dispatch("revoke", new RevokeMsgNotification(message(e.getAsJsonObject("msg")), str(e, "revokeAccount")));
                    break;
                case "ntf":
                    dispatch("ntf", notification(e.getAsJsonObject("ntf")));
                    break;
                case "signal":
                    ChannelCommonEvent ev = signal(e.getAsJsonObject("event"));
                    if (e.get("online").getAsBoolean()) {
                        dispatch("signalOnline", ev);
                    } else {
                        offline.add(ev);
                    }
                    break;
                default:
                    break;
            }
        }
        if (!offline.isEmpty()) {
            dispatch("signalOffline", offline);
        }
        if (kicked) {
            sid = null;
            setStatus(StatusCode.KICKOUT);
        }
    }

    // ---- the wire form of the models ----

    public static JsonObject json(IMMessage m, boolean send) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", m.getUuid());
        o.addProperty("serverId", m.getServerId());
        o.addProperty("sessionId", m.getSessionId());
        o.addProperty("sessionType", m.getSessionType().getValue());
        o.addProperty("fromAccount", m.getFromAccount());
        o.addProperty("msgType", m.getMsgType().getValue());
        o.addProperty("content", m.getContent());
        if (m.getAttachment() != null) {
            o.addProperty("attach", m.getAttachment().toJson(send));
        }
        o.addProperty("status", m.getStatus().getValue());
        o.addProperty("direct", m.getDirect().getValue());
        o.addProperty("time", m.getTime());
        if (m.getLocalExtension() != null) {
            o.add("localExt", GSON.toJsonTree(m.getLocalExtension()));
        }
        if (m.getRemoteExtension() != null) {
            o.add("remoteExt", GSON.toJsonTree(m.getRemoteExtension()));
        }
        o.addProperty("replyFrom", m.getThreadOption().getReplyMsgFromAccount());
        o.addProperty("replyUuid", m.getThreadOption().getReplyMsgIdClient());
        return o;
    }

    @SuppressWarnings("unchecked")
    public IMMessage message(JsonObject o) {
        IMMessage m = new IMMessage(str(o, "uuid"));
        m.setServerId(o.has("serverId") ? o.get("serverId").getAsLong() : 0);
        m.setSessionId(str(o, "sessionId"));
        m.setSessionType(byValue(SessionTypeEnum.values(), SessionTypeEnum::getValue, o.get("sessionType").getAsInt()));
        m.setFromAccount(str(o, "fromAccount"));
        MsgTypeEnum type = byValue(MsgTypeEnum.values(), MsgTypeEnum::getValue, o.get("msgType").getAsInt());
        m.setMsgType(type);
        m.setContent(str(o, "content"));
        String attach = str(o, "attach");
        if (attach != null) {
            MsgAttachmentParser p = parser;
            m.setAttachment(type == MsgTypeEnum.image ? new ImageAttachment(attach)
                    : type == MsgTypeEnum.audio ? new AudioAttachment(attach)
                    : type == MsgTypeEnum.video ? new VideoAttachment(attach)
                    : type == MsgTypeEnum.custom && p != null ? p.parse(attach) : null);
        }
        m.setStatus(byValue(MsgStatusEnum.values(), MsgStatusEnum::getValue, o.get("status").getAsInt()));
        m.setDirect(byValue(MsgDirectionEnum.values(), MsgDirectionEnum::getValue, o.get("direct").getAsInt()));
        m.setTime(o.get("time").getAsLong());
        m.setLocalExtension((Map<String, Object>) value(o.get("localExt")));
        m.setRemoteExtension((Map<String, Object>) value(o.get("remoteExt")));
        m.getThreadOption().set(str(o, "replyFrom"), str(o, "replyUuid"));
        return m;
    }

    private RecentContact contact(JsonObject c) {
        return new RecentContact(str(c, "contactId"), c.get("unread").getAsInt(), message(c.getAsJsonObject("last")));
    }

    private static CustomNotification notification(JsonObject o) {
        CustomNotification n = new CustomNotification();
        n.setSessionId(str(o, "sessionId"));
        n.setSessionType(SessionTypeEnum.P2P);
        n.setFromAccount(str(o, "fromAccount"));
        n.setTime(o.get("time").getAsLong());
        n.setContent(str(o, "content"));
        n.setSendToOnlineUserOnly(o.get("sendToOnlineUserOnly").getAsBoolean());
        return n;
    }

    public static ChannelBaseInfo channel(JsonObject c) {
        return new ChannelBaseInfo(str(c, "channelId"), ChannelType.valueOf(str(c, "type")),
                str(c, "creatorAccountId"), c.get("createTimestamp").getAsLong());
    }

    private static ChannelCommonEvent signal(JsonObject e) {
        ChannelBaseInfo info = channel(e.getAsJsonObject("channel"));
        String from = str(e, "from"), custom = str(e, "custom"), to = str(e, "to"), req = str(e, "requestId");
        long time = e.get("time").getAsLong();
        switch (str(e, "type")) {
            case "INVITE":
                return new InvitedEvent(info, from, custom, time, to, req);
            case "CANCEL_INVITE":
                return new CanceledInviteEvent(info, from, custom, time, to, req);
            case "REJECT":
                return new InviteAckEvent(info, from, custom, time, to, req, InviteAckStatus.REJECT);
            case "JOIN":
                return new UserJoinEvent(info, from, custom, time);
            case "LEAVE":
                return new UserLeaveEvent(info, from, custom, time);
            case "CLOSE":
                return new ChannelCloseEvent(info, from, custom, time);
            default:
                return new ChannelCommonEvent(info, from, SignallingEventType.CONTROL, custom, time);
        }
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static <E> E byValue(E[] all, ToIntFunction<E> value, int v) {
        for (E e : all) {
            if (value.applyAsInt(e) == v) {
                return e;
            }
        }
        return all[0];
    }

    /** JSON as the plain Java values an extension map holds (small whole numbers as Integer). */
    private static Object value(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(x -> m.put(x.getKey(), value(x.getValue())));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> l.add(value(x)));
            return l;
        }
        if (e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean();
        }
        if (e.getAsJsonPrimitive().isString()) {
            return e.getAsString();
        }
        BigDecimal d = e.getAsBigDecimal();
        if (d.stripTrailingZeros().scale() > 0) {
            return d.doubleValue();
        }
        long l = d.longValueExact();
        return l == (int) l ? (Object) (int) l : (Object) l;
    }
}
