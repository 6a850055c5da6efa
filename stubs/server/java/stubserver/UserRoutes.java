// Stand-in for the app's backend (not the real server): the user part's calls (app/user/model/UserApi,
// userapi/UserRelationApi, userapi/CommonUserApi's user calls): profiles and profile edits, photos,
// follows and fans, the blacklist, personality and interest tags, WeChat IDs, daily check-in, visits,
// online status, intimacy levels and the say-hi checks. All state is in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class UserRoutes implements BackendServer.Routes {
    static final int PAGE_SIZE = 20;
    static final int PERSONALITY_MAX = 3;
    static final int INTEREST_MAX = 5;
    static final String[] PERSONALITY = {"开朗", "温柔", "幽默", "安静", "直率", "细心", "独立", "浪漫"};
    static final String[] INTEREST = {"电影", "音乐", "旅行", "美食", "运动", "游戏", "读书", "摄影", "宠物", "舞蹈"};
    /** Coins given on day 1..7 of a check-in week. */
    static final int[] CHECK_IN_COINS = {10, 10, 20, 20, 30, 30, 50};
    /** Intimacy needed for level 1..5 (level 3 unlocks the WeChat ID). */
    static final float[] LEVEL_NEED = {1, 50, 200, 520, 1314};
    static final int WECHAT_LEVEL = 3;
    /** Greetings a user may send a day without coins. */
    static final int FREE_GREETINGS = 20;

    /** This part's state, one per server. */
    static final class UserState {
        /** uid -> uids they follow, with the follow time. */
        final Map<Long, Map<Long, Long>> follows = new ConcurrentHashMap<>();
        /** uid -> fans not yet seen on the fans tab. */
        final Map<Long, Set<Long>> newFans = new ConcurrentHashMap<>();
        /** uid -> blocked uids, in blocking order. */
        final Map<Long, Set<Long>> blacklist = new ConcurrentHashMap<>();
        /** uid -> tag type (1 personality, 2 interest) -> tag ids. */
        final Map<Long, Map<Integer, List<Integer>>> tags = new ConcurrentHashMap<>();
        /** uid -> WeChat ID under review (it replaces the shown one once passed). */
        final Map<Long, String> wechatPending = new ConcurrentHashMap<>();
        /** uid -> uids who asked them to set a WeChat ID. */
        final Map<Long, Set<Long>> wechatInvites = new ConcurrentHashMap<>();
        /** uid -> days checked in this week, and the day of the last check-in. */
        final Map<Long, Integer> checkInDays = new ConcurrentHashMap<>();
        final Map<Long, LocalDate> lastCheckIn = new ConcurrentHashMap<>();
        /** uid -> coins won by check-in. */
        final Map<Long, Integer> coins = new ConcurrentHashMap<>();
        /** uid -> uids greeted, and greetings sent today. */
        final Map<Long, Set<Long>> greeted = new ConcurrentHashMap<>();
        final Map<Long, Integer> greetingsToday = new ConcurrentHashMap<>();
        final Map<Long, LocalDate> greetDay = new ConcurrentHashMap<>();
    }

    static UserState state(BackendServer s) {
        return s.state(UserState.class, UserState::new);
    }

    @Override
    public void register(BackendServer s) {
        UserState st = state(s);
        Accounts acc = s.accounts;

        // ---- profiles ----
        s.post("/api/user/index", r -> {
            Accounts.Account me = r.account();
            Accounts.Account a = user(acc, r.longParam("uid", 0));
            if (a != me) {
                MessageRoutes.recordVisit(s, me.uid, a.uid);
            }
            return profile(s, st, a, me);
        });
        s.post("/api/user/getUserByImId", r -> {
            Accounts.Account me = r.account();
            Accounts.Account a = acc.byImAccid(r.str("im_id"));
            if (a == null) {
                throw new ApiException(400, "no such user");
            }
            return profile(s, st, a, me);
        });
        s.get("/api/user/getUsersByImIds", r -> {
            Accounts.Account me = r.account();
            JsonArray out = new JsonArray();
            for (String id : r.params("accids[]")) {
                Accounts.Account a = acc.byImAccid(id);
                if (a != null) {
                    out.add(profile(s, st, a, me));
                }
            }
            return out;
        });
        s.post("/api/user/visit/visitUser", r -> {
            Accounts.Account me = r.account();
            MessageRoutes.recordVisit(s, me.uid, user(acc, r.longParam("visit_user_id", 0)).uid);
            return null;
        });
        s.post("/api/updateUserInfo", r -> updateUserInfo(r, st));
        s.post("/api/updateUserPhoto/index", r -> {
            Accounts.Account me = r.account();
            JsonObject req = r.json().getAsJsonObject();
            JsonArray pics = me.profile.has("pictures") ? me.profile.getAsJsonArray("pictures") : new JsonArray();
            Set<String> now = new LinkedHashSet<>();
            pics.forEach(e -> now.add(e.getAsString()));
            List<String> change = new ArrayList<>();
            if (req.has("picture") && req.get("picture").isJsonArray()) {
                req.getAsJsonArray("picture").forEach(e -> change.add(e.getAsString()));
            }
            String op = req.has("operation") ? req.get("operation").getAsString() : "";
            if ("del".equals(op) || "delete".equals(op)) {
                change.forEach(now::remove);
            } else {
                now.addAll(change);
                if (now.size() > 9) {
                    throw new ApiException(400, "at most 9 photos");
                }
            }
            JsonArray out = new JsonArray();
            now.forEach(out::add);
            me.profile.add("pictures", out);
            JsonObject o = new JsonObject();
            o.add("picture", out.deepCopy());
            return o;
        });

        // ---- follows and fans ----
        s.post("/api/community/followUser", r -> follow(st, r.account(), user(acc, r.longParam("upper_uid", 0)), true));
        s.post("/api/community/unfollowUser", r -> follow(st, r.account(), user(acc, r.longParam("upper_uid", 0)), false));
        s.post("/api/community/getFollowers", r -> {
            Accounts.Account me = r.account();
            int type = r.intParam("type", 1);
            List<long[]> rows = new ArrayList<>();
            if (type == 2) {
                st.follows.forEach((fan, m) -> {
                    Long t = m.get(me.uid);
                    if (t != null) {
                        rows.add(new long[]{fan, t});
                    }
                });
                st.newFans.remove(me.uid);
            } else {
                st.follows.getOrDefault(me.uid, Map.of()).forEach((up, t) -> rows.add(new long[]{up, t}));
            }
            rows.sort((a, b) -> Long.compare(b[1], a[1]));
            int page = Math.max(1, r.intParam("page", 1));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
                Accounts.Account a = acc.byUid(rows.get(i)[0]);
                if (a == null || a.deleted) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", a.uid);
                o.addProperty("follow_time", rows.get(i)[1] / 1000);
                o.add("user_info", profile(s, st, a, me));
                data.add(o);
            }
            r.page(page, data.size(), rows.size());
            return pageOf("data", data, rows.size());
        });
        s.get("/api/user/getFollowerAndFansNum", r -> {
            Accounts.Account me = r.account();
            JsonObject o = new JsonObject();
            o.addProperty("fans_num", fans(st, me.uid));
            o.addProperty("follow_num", st.follows.getOrDefault(me.uid, Map.of()).size());
            return o;
        });
        s.get("/api/community/getNewFansCount", r -> st.newFans.getOrDefault(r.uid(), Set.of()).size());

        // ---- blacklist ----
        s.post("/api/user/blackUser", r -> {
            Accounts.Account me = r.account();
            Accounts.Account a = user(acc, r.longParam("block_uid", 0));
            if (a == me) {
                throw new ApiException(400, "cannot block yourself");
            }
            Set<Long> mine = st.blacklist.computeIfAbsent(me.uid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
            if (r.intParam("type", 1) == 1) {
                mine.add(a.uid);
                follow(st, me, a, false);
            } else {
                mine.remove(a.uid);
            }
            return null;
        });
        s.post("/api/user/getBlackedUserList", r -> {
            Accounts.Account me = r.account();
            List<Long> all;
            Set<Long> set = st.blacklist.getOrDefault(me.uid, Set.of());
            synchronized (set) {
                all = new ArrayList<>(set);
            }
            Collections.reverse(all);
            int page = Math.max(1, r.intParam("page", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                Accounts.Account a = acc.byUid(all.get(i));
                if (a != null) {
                    list.add(profile(s, st, a, me));
                }
            }
            return pageOf("list", list, all.size());
        });

        // ---- tags ----
        s.post("/api/user/getTagList", r -> {
            r.account();
            int type = r.intParam("type", 1);
            JsonArray data = new JsonArray();
            String[] names = type == 2 ? INTEREST : PERSONALITY;
            for (int i = 0; i < names.length; i++) {
                data.add(tag(type, i));
            }
            return pageOf("data", data, names.length);
        });
        s.post("/api/user/getUserTags", r -> {
            r.account();
            long uid = r.longParam("uid", 0);
            int type = r.intParam("type", 0);
            JsonObject o = new JsonObject();
            o.addProperty("interest_max", INTEREST_MAX);
            o.addProperty("personality_max", PERSONALITY_MAX);
            o.add("list", userTags(st, uid, type));
            return o;
        });
        s.post("/api/user/setUserTags", r -> {
            Accounts.Account me = r.account();
            int type = r.intParam("type", 1);
            String[] names = type == 2 ? INTEREST : PERSONALITY;
            List<Integer> ids = new ArrayList<>();
            String tags = r.param("tags");
            for (String t : tags == null ? new String[0] : tags.split(",")) {
                if (t.isBlank()) {
                    continue;
                }
                int id;
                try {
                    id = Integer.parseInt(t.trim());
                } catch (NumberFormatException e) {
                    throw new ApiException(400, "bad tag id " + t);
                }
                if (id / 100 != type || id % 100 >= names.length) {
                    throw new ApiException(400, "no such tag " + id);
                }
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
            if (ids.size() > (type == 2 ? INTEREST_MAX : PERSONALITY_MAX)) {
                throw new ApiException(400, "too many tags");
            }
            st.tags.computeIfAbsent(me.uid, k -> new ConcurrentHashMap<>()).put(type, ids);
            return null;
        });

        // ---- WeChat ID ----
        s.post("/api/user/getWechatContact", r -> {
            Accounts.Account me = r.account();
            Accounts.Account a = user(acc, r.longParam("uid", me.uid));
            JsonObject o = new JsonObject();
            int level = a == me ? LEVEL_NEED.length : level(intimacy(s, me.uid, a.uid));
            boolean enough = level >= WECHAT_LEVEL;
            String shown = str(a.profile, "wechat");
            String pending = st.wechatPending.get(a.uid);
            if (a == me) {
                o.addProperty("wechat", pending != null ? pending : shown);
                o.addProperty("pass", pending == null ? 1 : 0);
            } else {
                o.addProperty("wechat", enough ? shown : "");
                o.addProperty("pass", 1);
            }
            o.addProperty("intimacy_enough", enough ? 1 : 0);
            o.add("intimacy_level", levelJson(intimacy(s, me.uid, a.uid)));
            return o;
        });
        s.post("/api/user/inviteSetWechat", r -> {
            Accounts.Account me = r.account();
            Accounts.Account a = user(acc, r.longParam("uid", 0));
            st.wechatInvites.computeIfAbsent(a.uid, k -> ConcurrentHashMap.newKeySet()).add(me.uid);
            return null;
        });
        // Admin call: the review of a submitted WeChat ID passes.
        s.post("/stub/passWechat", r -> {
            Accounts.Account a = user(acc, r.longParam("uid", 0));
            String w = st.wechatPending.remove(a.uid);
            if (w != null) {
                a.profile.addProperty("wechat", w);
            }
            return Req.text(w == null ? "nothing pending" : w);
        });

        // ---- check-in ----
        s.get("/api/user/getCheckInInfo", r -> checkInInfo(st, r.account()));
        s.post("/api/user/checkIn", r -> {
            Accounts.Account me = r.account();
            LocalDate today = LocalDate.now();
            synchronized (st) {
                if (today.equals(st.lastCheckIn.get(me.uid))) {
                    throw new ApiException(400, "already checked in today");
                }
                int day = daysThisWeek(st, me.uid) % 7 + 1;
                st.checkInDays.put(me.uid, day);
                st.lastCheckIn.put(me.uid, today);
                st.coins.merge(me.uid, CHECK_IN_COINS[day - 1], Integer::sum);
                JsonObject rw = new JsonObject();
                rw.addProperty("desc", "第" + day + "天签到奖励");
                rw.addProperty("icon", "");
                rw.addProperty("num", CHECK_IN_COINS[day - 1]);
                rw.addProperty("reward_type", 1);
                JsonArray list = new JsonArray();
                list.add(rw);
                JsonObject o = new JsonObject();
                o.add("reward", list);
                return o;
            }
        });

        // ---- status, intimacy ----
        s.post("/api/user/getUserOnlineStatusList", r -> {
            r.account();
            JsonArray out = new JsonArray();
            for (String id : r.params("imids[]")) {
                Accounts.Account a = acc.byImAccid(id);
                JsonObject o = new JsonObject();
                o.addProperty("imid", id);
                o.addProperty("online", a != null && acc.online(a) ? 1 : 0);
                out.add(o);
            }
            return out;
        });
        s.get("/api/user/getUserStatus", r -> {
            Accounts.Account me = r.account();
            Accounts.Account a = user(acc, r.longParam("uid", 0));
            JsonObject o = new JsonObject();
            o.addProperty("is_delete", a.deleted ? 1 : 0);
            o.addProperty("is_banned", 0);
            o.addProperty("banned_tips", "");
            o.addProperty("is_black", blocked(st, me.uid, a.uid) ? 1 : 0);
            o.addProperty("online", acc.online(a) ? 1 : 0);
            o.addProperty("in_live", 0);
            return o;
        });
        s.post("/api/user/getUserIntimacy", r -> {
            Accounts.Account me = r.account();
            Set<Long> peers = new LinkedHashSet<>();
            r.params("uids[]").forEach(u -> peers.add(Long.parseLong(u)));
            for (String im : r.params("imids[]")) {
                Accounts.Account a = acc.byImAccid(im);
                if (a != null) {
                    peers.add(a.uid);
                }
            }
            JsonArray data = new JsonArray();
            float first = 0;
            for (long uid : peers) {
                Accounts.Account a = acc.byUid(uid);
                if (a == null) {
                    continue;
                }
                float v = intimacy(s, me.uid, uid);
                if (data.size() == 0) {
                    first = v;
                }
                JsonObject o = new JsonObject();
                o.addProperty("user_id", uid);
                o.addProperty("imAccid", a.imAccid);
                o.addProperty("intimacy", v);
                o.addProperty("intimacy_privilege_discount", 0);
                o.addProperty("discount", 0);
                data.add(o);
            }
            JsonArray conf = new JsonArray();
            for (int i = 0; i < LEVEL_NEED.length; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("level", i + 1);
                c.addProperty("title", "Lv" + (i + 1));
                c.addProperty("desc", i + 1 == WECHAT_LEVEL ? "解锁微信" : "亲密度 " + (int) LEVEL_NEED[i]);
                c.addProperty("need", LEVEL_NEED[i]);
                c.addProperty("nextLevelGap", i + 1 < LEVEL_NEED.length ? LEVEL_NEED[i + 1] - LEVEL_NEED[i] : 0);
                conf.add(c);
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.add("level_conf", conf);
            o.add("intimacy_level", levelJson(first));
            return o;
        });

        // ---- greetings ----
        s.post("/api/user/checkCanSayHi", r -> {
            Accounts.Account me = r.account();
            Accounts.Account a = user(acc, r.longParam("to_user_id", 0));
            JsonObject o = new JsonObject();
            String can;
            String desc;
            if (blocked(st, a.uid, me.uid) || blocked(st, me.uid, a.uid)) {
                can = "N";
                desc = "对方不接收你的消息";
            } else if (!st.greeted.getOrDefault(me.uid, Set.of()).contains(a.uid)
                    && greetingsToday(st, me.uid) >= FREE_GREETINGS) {
                can = "R";
                desc = "今日免费搭讪次数已用完，请充值";
            } else {
                // The greeting is granted now; the app then sends it as an IM message.
                markGreeted(st, me.uid, a.uid);
                can = "Y";
                desc = "";
            }
            o.addProperty("can_say_hi", can);
            o.addProperty("desc", desc);
            return o;
        });
        // The user's own greetings, as the greeting settings (MeRoutes) keep them: type 1 text, 2 image, 3 voice.
        s.get("/api/user/getAllSayHiSettings", r -> {
            long uid = r.uid();
            MeRoutes.MeState me = s.state(MeRoutes.MeState.class, MeRoutes.MeState::new);
            String[] keys = {"text", "img", "audio"};
            JsonObject o = new JsonObject();
            for (String k : keys) {
                o.add(k, new JsonArray());
            }
            for (JsonObject g : me.greetings.getOrDefault(uid, List.of())) {
                int type = g.get("type").getAsInt();
                if (type >= 1 && type <= 3) {
                    o.getAsJsonArray(keys[type - 1]).add(g.deepCopy());
                }
            }
            return o;
        });
        s.post("/api/message/greet", r -> {
            r.account();
            JsonArray list = new JsonArray();
            for (String t : new String[]{"你好呀，很高兴认识你", "嗨，在忙什么呢？", "看了你的资料，想和你聊聊"}) {
                JsonObject o = new JsonObject();
                o.addProperty("say_hi_content", t);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.post("/api/user/batchSayHi", r -> {
            Accounts.Account me = r.account();
            Set<Long> to = new LinkedHashSet<>();
            r.params("uids[]").forEach(u -> to.add(Long.parseLong(u)));
            int sent = 0;
            for (long uid : to) {
                if (acc.byUid(uid) != null && !blocked(st, uid, me.uid) && markGreeted(st, me.uid, uid)) {
                    sent++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("is_empty", sent == 0 ? 1 : 0);
            return o;
        });
    }

    // ---- helpers ----

    static Accounts.Account user(Accounts acc, long uid) {
        Accounts.Account a = acc.byUid(uid);
        if (a == null) {
            throw new ApiException(400, "no such user");
        }
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean blocked(UserState st, long by, long who) {
        return st.blacklist.getOrDefault(by, Set.of()).contains(who);
    }

    static int fans(UserState st, long uid) {
        int n = 0;
        for (Map<Long, Long> m : st.follows.values()) {
            if (m.containsKey(uid)) {
                n++;
            }
        }
        return n;
    }

    /** 0 none, 1 I follow them, 2 they follow me, 3 both (FollowButton's values). */
    static int relation(UserState st, long me, long other) {
        boolean out = st.follows.getOrDefault(me, Map.of()).containsKey(other);
        boolean in = st.follows.getOrDefault(other, Map.of()).containsKey(me);
        return (out ? 1 : 0) + (in ? 2 : 0);
    }

    static JsonObject follow(UserState st, Accounts.Account me, Accounts.Account a, boolean on) {
        if (a == me) {
            throw new ApiException(400, "cannot follow yourself");
        }
        if (on) {
            if (blocked(st, a.uid, me.uid)) {
                throw new ApiException(400, "对方已将你拉黑");
            }
            if (st.follows.computeIfAbsent(me.uid, k -> new ConcurrentHashMap<>()).putIfAbsent(a.uid, System.currentTimeMillis()) == null) {
                st.newFans.computeIfAbsent(a.uid, k -> ConcurrentHashMap.newKeySet()).add(me.uid);
            }
        } else {
            st.follows.getOrDefault(me.uid, new ConcurrentHashMap<>()).remove(a.uid);
            st.newFans.getOrDefault(a.uid, ConcurrentHashMap.newKeySet()).remove(me.uid);
        }
        JsonObject o = new JsonObject();
        o.addProperty("relation", relation(st, me.uid, a.uid));
        o.addProperty("follow_num", st.follows.getOrDefault(me.uid, Map.of()).size());
        return o;
    }

    static JsonObject profile(BackendServer s, UserState st, Accounts.Account a, Accounts.Account viewer) {
        JsonObject o = s.accounts.userInfo(a, viewer);
        if (viewer != null && viewer != a) {
            o.addProperty("relation", relation(st, viewer.uid, a.uid));
            o.addProperty("is_black", blocked(st, viewer.uid, a.uid) ? 1 : 0);
            o.addProperty("can_private_chat", st.greeted.getOrDefault(viewer.uid, Set.of()).contains(a.uid)
                    || relation(st, viewer.uid, a.uid) == 3);
            if (level(intimacy(s, viewer.uid, a.uid)) < WECHAT_LEVEL) {
                o.remove("wechat");
            }
        }
        return o;
    }

    static JsonObject pageOf(String key, JsonArray rows, int total) {
        JsonObject o = new JsonObject();
        o.add(key, rows);
        o.addProperty("total", total);
        o.addProperty("total_page", (total + PAGE_SIZE - 1) / PAGE_SIZE);
        return o;
    }

    static JsonObject tag(int type, int index) {
        JsonObject o = new JsonObject();
        o.addProperty("id", type * 100 + index);
        o.addProperty("title", (type == 2 ? INTEREST : PERSONALITY)[index]);
        o.addProperty("type", type);
        return o;
    }

    /** The user's tags of one type, or of both when type is 0. */
    static JsonArray userTags(UserState st, long uid, int type) {
        JsonArray out = new JsonArray();
        Map<Integer, List<Integer>> mine = st.tags.getOrDefault(uid, Map.of());
        for (int t = 1; t <= 2; t++) {
            if (type != 0 && type != t) {
                continue;
            }
            for (int id : mine.getOrDefault(t, List.of())) {
                out.add(tag(t, id % 100));
            }
        }
        return out;
    }

    static float intimacy(BackendServer s, long a, long b) {
        return MessageRoutes.state(s).intimacy.getOrDefault(a, Map.of()).getOrDefault(b, 0f);
    }

    static int level(float intimacy) {
        int level = 0;
        while (level < LEVEL_NEED.length && intimacy >= LEVEL_NEED[level]) {
            level++;
        }
        return level;
    }

    static JsonObject levelJson(float intimacy) {
        int level = level(intimacy);
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("title", "Lv" + level);
        o.addProperty("desc", level >= WECHAT_LEVEL ? "已解锁微信" : "亲密度达到 Lv" + WECHAT_LEVEL + " 解锁微信");
        o.addProperty("need", level < LEVEL_NEED.length ? LEVEL_NEED[level] : LEVEL_NEED[LEVEL_NEED.length - 1]);
        float gap = level < LEVEL_NEED.length ? LEVEL_NEED[level] - intimacy : 0;
        o.addProperty("nextLevelGap", gap);
        o.addProperty("intimacyGapToNextLevel", gap);
        return o;
    }

    /** Days checked in this week; a missed day starts a new week. */
    static int daysThisWeek(UserState st, long uid) {
        LocalDate last = st.lastCheckIn.get(uid);
        if (last == null || last.isBefore(LocalDate.now().minusDays(1))) {
            return 0;
        }
        int days = st.checkInDays.getOrDefault(uid, 0);
        // After day 7 checked yesterday, a new week begins today.
        return days == 7 && !last.equals(LocalDate.now()) ? 0 : days;
    }

    static JsonObject checkInInfo(UserState st, Accounts.Account me) {
        int days = daysThisWeek(st, me.uid);
        boolean today = LocalDate.now().equals(st.lastCheckIn.get(me.uid));
        JsonArray boxes = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("checked", i < days ? 1 : 0);
            b.addProperty("icon", "");
            b.addProperty("name", "第" + (i + 1) + "天");
            JsonObject reward = new JsonObject(); // the app's UserCheckInReward: coins are its "diamond"
            reward.addProperty("diamond", CHECK_IN_COINS[i]);
            b.add("reward", reward);
            b.addProperty("reward_type", 1);
            boxes.add(b);
        }
        JsonObject o = new JsonObject();
        o.addProperty("days_already_checked", days);
        o.addProperty("today_already_checked", today ? 1 : 0);
        o.add("boxes", boxes);
        return o;
    }

    static int greetingsToday(UserState st, long uid) {
        if (!LocalDate.now().equals(st.greetDay.get(uid))) {
            return 0;
        }
        return st.greetingsToday.getOrDefault(uid, 0);
    }

    /** True when this is the first greeting from one to the other; counts it for today. */
    static synchronized boolean markGreeted(UserState st, long from, long to) {
        if (!st.greeted.computeIfAbsent(from, k -> ConcurrentHashMap.newKeySet()).add(to)) {
            return false;
        }
        int n = greetingsToday(st, from);
        st.greetDay.put(from, LocalDate.now());
        st.greetingsToday.put(from, n + 1);
        return true;
    }

    /** POST /api/updateUserInfo: each field that is present is changed; the answer is UserUpdateResp. */
    static JsonObject updateUserInfo(Req r, UserState st) {
        Accounts.Account me = r.account();
        long uid = r.longParam("uid", me.uid);
        if (uid != me.uid) {
            throw new ApiException(403, "another user's profile");
        }
        JsonObject out = new JsonObject();
        out.addProperty("uid", me.uid);
        String name = r.param("username");
        if (name != null) {
            if (name.isBlank() || name.length() > 16) {
                throw new ApiException(400, "昵称长度为1-16个字");
            }
            me.nickname = name.trim();
        }
        String avatar = r.param("avatar");
        if (avatar != null && !avatar.isBlank()) {
            me.avatar = avatar;
            out.addProperty("avatar_status", 1);
        }
        String age = r.param("age");
        if (age != null) {
            int a = Integer.parseInt(age);
            if (a < 18 || a > 99) {
                throw new ApiException(400, "年龄需在18-99岁之间");
            }
            me.age = a;
        }
        for (String k : new String[]{"province", "city", "occupation", "emotional_state", "income", "declaration",
                "constellation", "zodiacs", "video_url", "car", "house"}) {
            String v = r.param(k);
            if (v != null) {
                me.profile.addProperty(k, v);
            }
        }
        for (String k : new String[]{"height", "weight"}) {
            String v = r.param(k);
            if (v != null) {
                me.profile.addProperty(k, Float.parseFloat(v));
            }
        }
        String sincere = r.param("sincere");
        if (sincere != null) {
            me.profile.addProperty("audioSincere", sincere);
            me.profile.addProperty("audioSincereDuration", r.intParam("sincereDuration", 0));
            out.addProperty("sincere_status", 1);
        }
        String wechat = r.param("wechat");
        if (wechat != null) {
            if (!wechat.matches("[a-zA-Z0-9_-]{6,20}")) {
                throw new ApiException(400, "微信号为6-20位字母、数字、下划线或减号");
            }
            st.wechatPending.put(me.uid, wechat);
        }
        List<String> pics = r.params("pictures");
        if (pics.isEmpty()) {
            pics = r.params("pictures[]");
        }
        if (!pics.isEmpty()) {
            JsonArray a = new JsonArray();
            pics.forEach(a::add);
            me.profile.add("pictures", a);
        }
        return out;
    }
}
