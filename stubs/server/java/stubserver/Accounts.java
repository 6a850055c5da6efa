// Stand-in for the app's backend (not the real server): accounts, sessions and SMS codes, kept in
// memory. Other parts (the IM service among them) use its Java API: byToken, byUid, byImAccid,
// imTokenValid, online and userInfo.
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {
    public static final long SMS_CODE_TTL_MS = 5 * 60_000L;
    public static final long SESSION_TTL_MS = 30L * 24 * 3600_000L;
    /** A user counts as online this long after a heartbeat. */
    public static final long ONLINE_MS = 60_000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static final class Account {
        public final long uid;
        public final String imAccid;
        public final long createTime = System.currentTimeMillis();
        public volatile String phone;
        public volatile String imToken = newToken();
        public volatile String nickname = "";
        public volatile String avatar = "";
        /** 0 unset (profile not registered yet), 1 male, 2 female. */
        public volatile int sex;
        public volatile int age;
        public volatile boolean deleted;
        public volatile long lastHeartbeat;
        public volatile boolean foreground;
        /** Further UserInfo keys ("height", "declaration", ...) that other parts keep. */
        public final JsonObject profile = new JsonObject();
        /** User config switches (UserConfigInfo key to "0"/"1"). */
        public final Map<String, String> config = new ConcurrentHashMap<>();
        /** This user's remark names for other users, by their uid. */
        public final Map<Long, String> remarks = new ConcurrentHashMap<>();
        volatile String password;
        volatile int failedPasswords;

        Account(long uid) {
            this(uid, "im" + uid);
        }

        Account(long uid, String imAccid) {
            this.uid = uid;
            this.imAccid = imAccid;
        }
    }

    private static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private static final class Session {
        final long uid;
        volatile long expires;

        Session(long uid) {
            this.uid = uid;
            this.expires = System.currentTimeMillis() + SESSION_TTL_MS;
        }
    }

    private final Map<Long, Account> byUid = new ConcurrentHashMap<>();
    private final Map<String, Account> byPhone = new ConcurrentHashMap<>();
    private final Map<String, Account> byImAccid = new ConcurrentHashMap<>();
    /** The official (system) account that sends the system messages, IM account "10000": found by that account, listed nowhere. */
    private final Account official = new Account(10000, "10000");

    {
        official.nickname = "系统通知";
        byImAccid.put(official.imAccid, official);
    }
    private final Map<String, Account> byWechat = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private long nextUid = 100001;

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Makes a new 4-digit code for the phone (the app's code screen takes 4), replacing any earlier one, and logs it. */
    public String newSmsCode(String phone, int type) {
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + SMS_CODE_TTL_MS));
        BackendServer.log("SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** The phone's current unexpired code, or null. */
    public String smsCode(String phone) {
        Code c = codes.get(phone);
        return c == null || c.expires < System.currentTimeMillis() ? null : c.code;
    }

    /** True when the code is the phone's current one; a code is good for one use. */
    public boolean useSmsCode(String phone, String code) {
        String current = smsCode(phone);
        return current != null && current.equals(code) && codes.remove(phone) != null;
    }

    /** The account of this phone, made now when there is none. */
    public synchronized Account forPhone(String phone) {
        Account a = byPhone.get(phone);
        if (a == null) {
            a = new Account(nextUid++);
            a.phone = phone;
            byUid.put(a.uid, a);
            byPhone.put(phone, a);
            byImAccid.put(a.imAccid, a);
            BackendServer.log("new account uid " + a.uid + " for " + phone);
        }
        return a;
    }

    /** The account signed in with this WeChat code (no WeChat server here: the code stands for the WeChat user), made now when there is none. */
    public synchronized Account forWechat(String code) {
        Account a = byWechat.get(code);
        if (a == null) {
            a = new Account(nextUid++);
            byUid.put(a.uid, a);
            byImAccid.put(a.imAccid, a);
            byWechat.put(code, a);
            BackendServer.log("new account uid " + a.uid + " for WeChat code " + code);
        }
        return a;
    }

    public String newSession(Account a) {
        String token = newToken();
        sessions.put(token, new Session(a.uid));
        return token;
    }

    /** Extends a live session; false when the token is unknown or expired. */
    public boolean refresh(String token) {
        Session s = sessions.get(token);
        if (s == null || byToken(token) == null) {
            return false;
        }
        s.expires = System.currentTimeMillis() + SESSION_TTL_MS;
        return true;
    }

    /** Ends one session and gives the account a new IM token, so the old one no longer logs in. */
    public void signOut(String token) {
        Session s = sessions.remove(token);
        Account a = s == null ? null : byUid.get(s.uid);
        if (a != null) {
            a.imToken = newToken();
        }
    }

    public synchronized void delete(Account a) {
        a.deleted = true;
        a.imToken = newToken();
        byPhone.remove(a.phone, a);
        sessions.values().removeIf(s -> s.uid == a.uid);
        BackendServer.log("deleted account uid " + a.uid);
    }

    public Account byToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) {
            return null;
        }
        Account a = byUid.get(s.uid);
        return a == null || a.deleted ? null : a;
    }

    /** Binds phone to a (the Me part's /api/bindPhone); false when another account holds it. */
    public synchronized boolean bindPhone(Account a, String phone) {
        Account other = byPhone.get(phone);
        if (other != null && other != a) {
            return false;
        }
        if (a.phone != null) {
            byPhone.remove(a.phone, a);
        }
        a.phone = phone;
        byPhone.put(phone, a);
        return true;
    }

    public Account byUid(long uid) {
        return byUid.get(uid);
    }

    public Account byPhone(String phone) {
        return byPhone.get(phone);
    }

    public Account byImAccid(String imAccid) {
        return imAccid == null ? null : byImAccid.get(imAccid);
    }

    /** The IM service's login check: the account exists, is not deleted and the token is its current one. */
    public boolean imTokenValid(String imAccid, String token) {
        Account a = byImAccid(imAccid);
        return a != null && !a.deleted && a.imToken.equals(token);
    }

    public List<Account> all() {
        return new ArrayList<>(byUid.values());
    }

    public boolean online(Account a) {
        return !a.deleted && System.currentTimeMillis() - a.lastHeartbeat < ONLINE_MS;
    }

    /**
     * The account as the app's UserInfo JSON, seen by viewer (null = nobody). Phone and IM token
     * are only shown to the user themselves; remark_name is the viewer's remark.
     */
    public JsonObject userInfo(Account a, Account viewer) {
        JsonObject o = a.profile.deepCopy();
        o.addProperty("uid", a.uid);
        o.addProperty("username", a.nickname);
        o.addProperty("age", a.age);
        o.addProperty("sex", a.sex);
        o.addProperty("avatar", a.avatar);
        o.addProperty("createTime", a.createTime);
        o.addProperty("imAccid", a.imAccid);
        o.addProperty("is_delete", a.deleted ? 1 : 0);
        o.addProperty("online", online(a) ? 1 : 0);
        if (viewer == a) {
            o.addProperty("phone", a.phone);
            o.addProperty("imToken", a.imToken);
        } else if (viewer != null && viewer.remarks.containsKey(a.uid)) {
            o.addProperty("remark_name", viewer.remarks.get(a.uid));
        }
        return o;
    }
}
