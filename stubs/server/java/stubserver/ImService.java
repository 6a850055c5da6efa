// Stand-in for the NetEase IM service (the server side of the IM SDK stand-in in stubs/sdk), not
// the real service: IM logins checked against the backend's accounts, one session per account,
// a per-account event queue read by long polling, each account's own copy of its conversations
// (history, recent contacts with unread counts, receipts, revokes), custom notifications and the
// signalling channels of calls. Other parts of the backend use its Java API: of(server),
// sendMessage, sendCustomNotification and isOnline.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ImService {
    /** MsgDirectionEnum values, MsgStatusEnum values and MsgTypeEnum.custom as the client sends them. */
    static final int OUT = 0, IN = 1, SUCCESS = 1, UNREAD = 4, TYPE_CUSTOM = 100;
    /** A session counts as online this long after its last poll. */
    static final long ONLINE_MS = 60_000L;

    static final class Session {
        final String sid = UUID.randomUUID().toString();
        final String account;
        long lastSeen = System.currentTimeMillis();

        Session(String account) {
            this.account = account;
        }
    }

    static final class Channel {
        final JsonObject info;
        /** Member account to the uid it joined with. */
        final Map<String, Long> members = new LinkedHashMap<>();
        boolean closed;

        Channel(JsonObject info) {
            this.info = info;
        }
    }

    private final BackendServer server;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> current = new HashMap<>();
    private final Map<String, List<JsonObject>> queues = new HashMap<>();
    /** Owner account -> peer account -> the owner's copy of their messages, oldest first. */
    private final Map<String, Map<String, List<JsonObject>>> views = new HashMap<>();
    /** Owner account -> peer account -> {unread, deleted}. */
    private final Map<String, Map<String, int[]>> contacts = new HashMap<>();
    private final Map<String, String> chatting = new HashMap<>();
    private final Map<String, Channel> channels = new HashMap<>();
    /** Open invites by request id. */
    private final Map<String, JsonObject> invites = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long serverIds = 1000;
    private boolean stopped;

    ImService(BackendServer server) {
        this.server = server;
    }

    public static ImService of(BackendServer s) {
        return s.state(ImService.class, () -> new ImService(s));
    }

    // ---- sessions and events ----

    synchronized JsonObject login(String account, String token) {
        if (account == null || token == null || !server.accounts.imTokenValid(account, token)) {
            throw new ApiException(302, "IM account or token is wrong");
        }
        Session s = new Session(account);
        sessions.put(s.sid, s);
        // The session logged in before is kicked out: its next poll answers "kick".
        current.put(account, s);
        notifyAll();
        JsonArray all = new JsonArray();
        contactsOf(account).keySet().forEach(peer -> addContact(all, account, peer));
        if (all.size() > 0) {
            queue(account).add(0, event("recent", "contacts", all));
        }
        BackendServer.log("IM login " + account);
        JsonObject o = new JsonObject();
        o.addProperty("sid", s.sid);
        o.addProperty("account", account);
        return o;
    }

    synchronized Session session(String sid) {
        Session s = sid == null ? null : sessions.get(sid);
        if (s == null) {
            throw new ApiException(401, "IM session unknown, log in again");
        }
        return s;
    }

    synchronized void logout(String sid) {
        Session s = sessions.remove(sid);
        if (s != null) {
            current.remove(s.account, s);
            notifyAll();
        }
    }

    /** Waits up to waitMs for this session's events and hands them all over. */
    synchronized JsonArray poll(String sid, long waitMs) {
        long end = System.currentTimeMillis() + waitMs;
        JsonArray out = new JsonArray();
        while (true) {
            Session s = session(sid);
            s.lastSeen = System.currentTimeMillis();
            if (current.get(s.account) != s) {
                sessions.remove(sid);
                out.add(event("kick", null, null));
                return out;
            }
            List<JsonObject> q = queue(s.account);
            long left = end - System.currentTimeMillis();
            if (!q.isEmpty() || left <= 0 || stopped) {
                q.forEach(out::add);
                q.clear();
                return out;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                return out;
            }
        }
    }

    /** Answers the waiting polls before the server stops. */
    synchronized void stop() {
        stopped = true;
        notifyAll();
    }

    public synchronized boolean isOnline(String account) {
        Session s = current.get(account);
        return s != null && System.currentTimeMillis() - s.lastSeen < ONLINE_MS;
    }

    private List<JsonObject> queue(String account) {
        return queues.computeIfAbsent(account, k -> new ArrayList<>());
    }

    /** Queues an event for the account when it is online, or when kept for its next login. */
    private boolean push(String account, JsonObject event, boolean keepOffline) {
        boolean online = isOnline(account);
        if (online || keepOffline) {
            queue(account).add(event);
            notifyAll();
        }
        return online;
    }

    private static JsonObject event(String kind, String key, JsonElement value) {
        JsonObject e = new JsonObject();
        e.addProperty("kind", kind);
        if (key != null) {
            e.add(key, value);
        }
        return e;
    }

    // ---- messages ----

    private Map<String, int[]> contactsOf(String owner) {
        return contacts.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    private List<JsonObject> view(String owner, String peer) {
        return views.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(peer, k -> new ArrayList<>());
    }

    private static JsonObject copyFor(JsonObject m, String peer, int direct, int status) {
        JsonObject c = m.deepCopy();
        c.addProperty("sessionId", peer);
        c.addProperty("direct", direct);
        c.addProperty("status", status);
        return c;
    }

    /** The owner's recent contact with peer: its last message and unread count. */
    private void addContact(JsonArray into, String owner, String peer) {
        int[] c = contactsOf(owner).get(peer);
        List<JsonObject> msgs = view(owner, peer);
        if (c == null || c[1] == 1 || msgs.isEmpty()) {
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("contactId", peer);
        o.addProperty("unread", c[0]);
        o.add("last", msgs.get(msgs.size() - 1));
        into.add(o);
    }

    private void pushRecent(String owner, String peer) {
        JsonArray a = new JsonArray();
        addContact(a, owner, peer);
        if (a.size() > 0) {
            push(owner, event("recent", "contacts", a), false);
        }
    }

    private static void insertByTime(List<JsonObject> list, JsonObject m) {
        long t = m.get("time").getAsLong();
        int i = list.size();
        while (i > 0 && list.get(i - 1).get("time").getAsLong() > t) {
            i--;
        }
        list.add(i, m);
    }

    /** Stores a message from one account to another and delivers it; the wire form is the client's. */
    synchronized JsonObject send(String from, JsonObject m) {
        String to = m.get("sessionId").getAsString();
        m.addProperty("serverId", ++serverIds);
        m.addProperty("fromAccount", from);
        if (!m.has("time") || m.get("time").getAsLong() <= 0) {
            m.addProperty("time", System.currentTimeMillis());
        }
        insertByTime(view(from, to), copyFor(m, to, OUT, SUCCESS));
        contactsOf(from).computeIfAbsent(to, k -> new int[2])[1] = 0;
        boolean open = from.equals(chatting.get(to));
        JsonObject in = copyFor(m, from, IN, open ? SUCCESS : UNREAD);
        in.remove("localExt");
        insertByTime(view(to, from), in);
        int[] c = contactsOf(to).computeIfAbsent(from, k -> new int[2]);
        c[1] = 0;
        c[0] += open ? 0 : 1;
        push(to, event("msg", "msg", in), true);
        pushRecent(from, to);
        pushRecent(to, from);
        JsonObject r = new JsonObject();
        r.add("serverId", m.get("serverId"));
        r.add("time", m.get("time"));
        return r;
    }

    /**
     * Sends a message in the service's own name, e.g. a system or official account's text or
     * custom message. attachJson is the custom attachment's JSON (MsgAttachment.toJson).
     */
    public JsonObject sendMessage(String from, String to, int type, String content, String attachJson,
                                  Map<String, Object> remoteExtension) {
        JsonObject m = new JsonObject();
        m.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        m.addProperty("sessionId", to);
        m.addProperty("sessionType", 0);
        m.addProperty("msgType", type);
        m.addProperty("content", content == null ? "" : content);
        if (attachJson != null) {
            m.addProperty("attach", attachJson);
        }
        if (remoteExtension != null) {
            m.add("remoteExt", BackendServer.GSON.toJsonTree(remoteExtension));
        }
        return send(from, m);
    }

    /** A message kept only in the owner's copy (a local tip). */
    synchronized void saveLocal(String owner, JsonObject m) {
        String peer = m.get("sessionId").getAsString();
        insertByTime(view(owner, peer), m);
        contactsOf(owner).computeIfAbsent(peer, k -> new int[2])[1] = 0;
        pushRecent(owner, peer);
    }

    private JsonObject find(String owner, String peer, String uuid) {
        for (JsonObject m : view(owner, peer)) {
            if (m.get("uuid").getAsString().equals(uuid)) {
                return m;
            }
        }
        return null;
    }

    /** Writes the owner's status (and unless statusOnly its extension, content and attachment). */
    synchronized void update(String owner, JsonObject m, boolean statusOnly) {
        JsonObject mine = find(owner, m.get("sessionId").getAsString(), m.get("uuid").getAsString());
        if (mine == null) {
            return;
        }
        for (String k : statusOnly ? List.of("status") : List.of("status", "localExt", "content", "attach")) {
            if (m.has(k)) {
                mine.add(k, m.get(k));
            } else {
                mine.remove(k);
            }
        }
    }

    synchronized void delete(String owner, String peer, List<String> uuids) {
        view(owner, peer).removeIf(m -> uuids.contains(m.get("uuid").getAsString()));
        pushRecent(owner, peer);
    }

    /** Hides the recent contact until a new message arrives; its history stays. */
    synchronized JsonObject deleteContact(String owner, String peer) {
        JsonArray a = new JsonArray();
        addContact(a, owner, peer);
        int[] c = contactsOf(owner).get(peer);
        if (c != null) {
            c[0] = 0;
            c[1] = 1;
        }
        return a.size() > 0 ? a.get(0).getAsJsonObject() : null;
    }

    /** Up to limit messages older (old=true) or newer than the anchor, in time order or reversed. */
    synchronized JsonArray query(String owner, String peer, long anchorTime, String anchorUuid, boolean old,
                                 int limit, boolean asc) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : view(owner, peer)) {
            long t = m.get("time").getAsLong();
            if ((old ? t <= anchorTime : t >= anchorTime) && !m.get("uuid").getAsString().equals(anchorUuid)) {
                hits.add(m);
            }
        }
        int n = Math.min(Math.max(limit, 0), hits.size());
        hits = old ? hits.subList(hits.size() - n, hits.size()) : hits.subList(0, n);
        JsonArray out = new JsonArray();
        for (int i = 0; i < hits.size(); i++) {
            out.add(hits.get(asc ? i : hits.size() - 1 - i));
        }
        return out;
    }

    /** The owner has read peer's messages up to time: peer gets a receipt. */
    synchronized void receipt(String owner, String peer, long time) {
        JsonObject r = new JsonObject();
        r.addProperty("sessionId", owner);
        r.addProperty("time", time);
        push(peer, event("receipt", "receipt", r), true);
    }

    /** Takes the message back from both copies; the peer gets the revoke notification. */
    synchronized void revoke(String owner, String peer, String uuid) {
        JsonObject mine = find(owner, peer, uuid);
        if (mine == null || mine.get("direct").getAsInt() != OUT) {
            throw new ApiException(404, "no such message of yours");
        }
        view(owner, peer).remove(mine);
        JsonObject theirs = find(peer, owner, uuid);
        if (theirs != null) {
            view(peer, owner).remove(theirs);
            int[] c = contactsOf(peer).get(owner);
            if (c != null && c[0] > 0 && theirs.get("status").getAsInt() == UNREAD) {
                c[0]--;
            }
            JsonObject e = event("revoke", "msg", theirs);
            e.addProperty("revokeAccount", owner);
            push(peer, e, true);
        }
        pushRecent(owner, peer);
        pushRecent(peer, owner);
    }

    /** The account opens the chat with peer ("" for none): that contact's unread count drops to 0. */
    synchronized void setChatting(String owner, String peer) {
        chatting.put(owner, peer == null ? "" : peer);
        int[] c = peer == null ? null : contactsOf(owner).get(peer);
        if (c != null && c[0] > 0) {
            c[0] = 0;
            for (JsonObject m : view(owner, peer)) {
                if (m.get("status").getAsInt() == UNREAD) {
                    m.addProperty("status", SUCCESS);
                }
            }
            pushRecent(owner, peer);
        }
    }

    /** Delivers a custom notification from one account to another; false when it was not delivered. */
    public synchronized boolean sendCustomNotification(String from, String to, String content, boolean onlineOnly) {
        JsonObject n = new JsonObject();
        n.addProperty("sessionId", from);
        n.addProperty("sessionType", "P2P");
        n.addProperty("fromAccount", from);
        n.addProperty("time", System.currentTimeMillis());
        n.addProperty("content", content == null ? "" : content);
        n.addProperty("sendToOnlineUserOnly", onlineOnly);
        return push(to, event("ntf", "ntf", n), !onlineOnly) || !onlineOnly;
    }

    synchronized String putFile(byte[] bytes) {
        String id = UUID.randomUUID().toString().replace("-", "");
        files.put(id, bytes);
        return id;
    }

    synchronized byte[] file(String id) {
        return files.get(id);
    }

    // ---- signalling ----

    private Channel channel(String cid) {
        Channel c = cid == null ? null : channels.get(cid);
        if (c == null || c.closed) {
            throw new ApiException(10404, "channel does not exist");
        }
        return c;
    }

    /** Sends a signalling event; an offline account gets it at its next login when offline is true. */
    private boolean signal(String to, String type, Channel c, String from, JsonObject extra, boolean offline) {
        JsonObject e = extra == null ? new JsonObject() : extra;
        e.addProperty("type", type);
        e.add("channel", c.info);
        e.addProperty("from", from);
        e.addProperty("time", System.currentTimeMillis());
        JsonObject ev = event("signal", "event", e);
        ev.addProperty("online", isOnline(to));
        return push(to, ev, offline);
    }

    synchronized JsonObject create(String creator, String type, String name, String ext) {
        JsonObject info = new JsonObject();
        info.addProperty("channelId", UUID.randomUUID().toString().replace("-", ""));
        info.addProperty("type", type);
        info.addProperty("channelName", name == null ? "" : name);
        info.addProperty("ext", ext == null ? "" : ext);
        info.addProperty("creatorAccountId", creator);
        info.addProperty("createTimestamp", System.currentTimeMillis());
        channels.put(info.get("channelId").getAsString(), new Channel(info));
        return info;
    }

    synchronized JsonObject join(String account, String cid, long uid, String custom, boolean offline) {
        Channel c = channel(cid);
        c.members.put(account, uid);
        invites.values().removeIf(i -> cid.equals(i.get("cid").getAsString()) && account.equals(i.get("to").getAsString()));
        for (String m : c.members.keySet()) {
            if (!m.equals(account)) {
                signal(m, "JOIN", c, account, custom(custom), offline);
            }
        }
        JsonObject full = new JsonObject();
        full.add("channel", c.info);
        full.add("members", BackendServer.GSON.toJsonTree(c.members.keySet()));
        return full;
    }

    synchronized void leave(String account, String cid, String custom, boolean offline) {
        Channel c = channel(cid);
        if (c.members.remove(account) == null) {
            throw new ApiException(10406, "not in the channel");
        }
        for (String m : c.members.keySet()) {
            signal(m, "LEAVE", c, account, custom(custom), offline);
        }
    }

    synchronized void close(String account, String cid, String custom, boolean offline) {
        Channel c = channel(cid);
        c.closed = true;
        List<String> told = new ArrayList<>(c.members.keySet());
        for (Iterator<JsonObject> it = invites.values().iterator(); it.hasNext(); ) {
            JsonObject i = it.next();
            if (cid.equals(i.get("cid").getAsString())) {
                told.add(i.get("to").getAsString());
                it.remove();
            }
        }
        for (String m : told) {
            if (!m.equals(account)) {
                signal(m, "CLOSE", c, account, custom(custom), offline);
            }
        }
    }

    /** Invites to; answers 10201 when to is offline and gets it at login, 10202 when not kept. */
    synchronized void invite(String from, String cid, String to, String requestId, String custom, boolean offline) {
        Channel c = channel(cid);
        if (!c.members.containsKey(from)) {
            throw new ApiException(10406, "join the channel before inviting");
        }
        JsonObject i = custom(custom);
        i.addProperty("cid", cid);
        i.addProperty("to", to);
        i.addProperty("from", from);
        i.addProperty("requestId", requestId);
        i.addProperty("offline", offline);
        invites.put(requestId, i);
        if (!signal(to, "INVITE", c, from, i.deepCopy(), offline)) {
            throw offline ? new ApiException(10201, "invitee offline, kept for its login")
                    : new ApiException(10202, "invitee offline");
        }
    }

    private JsonObject openInvite(String requestId, String cid) {
        JsonObject i = requestId == null ? null : invites.remove(requestId);
        if (i == null || !i.get("cid").getAsString().equals(cid)) {
            throw new ApiException(10408, "no such invite");
        }
        return i;
    }

    synchronized void cancelInvite(String from, String cid, String to, String requestId, String custom) {
        JsonObject i = openInvite(requestId, cid);
        JsonObject e = custom(custom);
        e.addProperty("to", to);
        e.addProperty("requestId", requestId);
        signal(to, "CANCEL_INVITE", channels.get(cid), from, e, i.get("offline").getAsBoolean());
    }

    synchronized void rejectInvite(String from, String cid, String inviter, String requestId, String custom) {
        JsonObject i = openInvite(requestId, cid);
        JsonObject e = custom(custom);
        e.addProperty("to", inviter);
        e.addProperty("requestId", requestId);
        e.addProperty("ack", "REJECT");
        signal(inviter, "REJECT", channels.get(cid), from, e, i.get("offline").getAsBoolean());
    }

    /** A control message to one account, or to every other member when to is empty. */
    synchronized void control(String from, String cid, String to, String custom) {
        Channel c = channel(cid);
        for (String m : to == null || to.isEmpty() ? new ArrayList<>(c.members.keySet()) : List.of(to)) {
            if (!m.equals(from)) {
                signal(m, "CONTROL", c, from, custom(custom), false);
            }
        }
    }

    private static JsonObject custom(String custom) {
        JsonObject o = new JsonObject();
        o.addProperty("custom", custom == null ? "" : custom);
        return o;
    }
}
