// Stand-in for the app's backend (not the real server): the message part's calls (imapi.ReportApiService):
// the point status of paid messages and call records, the close-friends (intimacy) list, the visitor list
// and the message tab's notice and first-show dialog.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageRoutes implements BackendServer.Routes {

    /** This part's state, one per server. */
    static final class MessageState {
        /** uid -> peer uid -> intimacy value; a pair enters the list when intimacy is added. */
        final Map<Long, Map<Long, Float>> intimacy = new ConcurrentHashMap<>();
        /** Visited uid -> visitor uid -> last visit time (ms). */
        final Map<Long, Map<Long, Long>> visits = new ConcurrentHashMap<>();
        /** Visited uid -> visits since the list was last cleared. */
        final Map<Long, Integer> newVisits = new ConcurrentHashMap<>();
        /** Point status by message server id and by call channel name. */
        final Map<Long, JsonObject> byServerId = new ConcurrentHashMap<>();
        final Map<String, JsonObject> byCname = new ConcurrentHashMap<>();
        /** uid -> peer uid -> WeChat-apply answer (1 accept, 0 decline). */
        final Map<Long, Map<Long, Integer>> wechatAnswers = new ConcurrentHashMap<>();
        /** uid -> the day the reply-to-earn dialog was last offered. */
        final Map<Long, LocalDate> replyDialogDay = new ConcurrentHashMap<>();
    }

    static MessageState state(BackendServer s) {
        return s.state(MessageState.class, MessageState::new);
    }

    /** Other parts record a profile visit (user part) or intimacy (gifts, calls, messages) here. */
    public static void recordVisit(BackendServer s, long visitor, long visited) {
        if (visitor == visited) {
            return;
        }
        MessageState st = state(s);
        st.visits.computeIfAbsent(visited, k -> new ConcurrentHashMap<>()).put(visitor, System.currentTimeMillis());
        st.newVisits.merge(visited, 1, Integer::sum);
    }

    public static void addIntimacy(BackendServer s, long a, long b, float value) {
        MessageState st = state(s);
        st.intimacy.computeIfAbsent(a, k -> new ConcurrentHashMap<>()).merge(b, value, Float::sum);
        st.intimacy.computeIfAbsent(b, k -> new ConcurrentHashMap<>()).merge(a, value, Float::sum);
    }

    /** Stores the point status of a paid message or call record (by serverId or cname) for both sides to read. */
    static void putPointStatus(BackendServer s, JsonObject status) {
        MessageState st = state(s);
        if (status.has("msgServerId")) {
            st.byServerId.put(status.get("msgServerId").getAsLong(), status);
        }
        if (status.has("cname")) {
            st.byCname.put(status.get("cname").getAsString(), status);
        }
    }

    @Override
    public void register(BackendServer s) {
        MessageState st = state(s);
        s.post("/api/message/getPointStatusByServerId", r -> {
            r.account();
            JsonArray out = new JsonArray();
            for (String id : r.params("msg_server_ids[]")) {
                JsonObject o = st.byServerId.get(Long.parseLong(id));
                if (o != null) {
                    out.add(o);
                }
            }
            return out;
        });
        s.post("/api/message/getPointStatusByCname", r -> {
            r.account();
            JsonArray out = new JsonArray();
            for (String cname : r.params("cnames[]")) {
                JsonObject o = st.byCname.get(cname);
                if (o != null) {
                    out.add(o);
                }
            }
            return out;
        });
        s.post("/api/message/updatePointStatus", r -> {
            long to = r.longParam("to_uid", 0);
            if (s.accounts.byUid(to) == null) {
                throw new ApiException(400, "no such user");
            }
            st.wechatAnswers.computeIfAbsent(r.uid(), k -> new ConcurrentHashMap<>()).put(to, r.intParam("point_type", 0));
            return null;
        });
        s.get("/api/user/getIntimacyUserList", r -> {
            Accounts.Account me = r.account();
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("page_size", 40));
            List<Map.Entry<Long, Float>> all = new ArrayList<>(st.intimacy.getOrDefault(me.uid, Map.of()).entrySet());
            all.sort((a, b) -> Float.compare(b.getValue(), a.getValue()));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                Accounts.Account peer = s.accounts.byUid(all.get(i).getKey());
                if (peer == null || peer.deleted) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", peer.uid);
                o.add("user_info", s.accounts.userInfo(peer, me));
                o.addProperty("is_online", s.accounts.online(peer) ? 1 : 0);
                o.addProperty("intimacy", all.get(i).getValue());
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("total", all.size());
            out.addProperty("total_page", (all.size() + size - 1) / size);
            return out;
        });
        s.post("/api/user/delIntimacyUser", r -> {
            Map<Long, Float> mine = st.intimacy.get(r.uid());
            if (mine != null) {
                mine.remove(r.longParam("to_uid", 0));
            }
            return null;
        });
        // No matchmaking is running in the stand-in, so there is no countdown to show.
        s.get("/api/message/getMatchmakingCollingNotice", r -> {
            r.account();
            return null;
        });
        // Offered once a day.
        s.get("/api/message/showReplyToMakeMoneyDialog", r -> {
            LocalDate today = LocalDate.now();
            LocalDate last = st.replyDialogDay.put(r.uid(), today);
            JsonObject o = new JsonObject();
            o.addProperty("is_show", today.equals(last) ? 0 : 1);
            return o;
        });
        s.get("/api/user/visit/getVisitEntrance", r -> {
            Accounts.Account me = r.account();
            JsonObject o = new JsonObject();
            o.addProperty("count", st.newVisits.getOrDefault(me.uid, 0));
            Map.Entry<Long, Long> latest = null;
            for (Map.Entry<Long, Long> e : st.visits.getOrDefault(me.uid, Map.of()).entrySet()) {
                if (latest == null || e.getValue() > latest.getValue()) {
                    latest = e;
                }
            }
            Accounts.Account v = latest == null ? null : s.accounts.byUid(latest.getKey());
            if (v != null) {
                o.addProperty("username", v.nickname);
                o.addProperty("avatar", v.avatar);
                o.addProperty("uid", v.uid);
                o.addProperty("im_id", v.imAccid);
            }
            return o;
        });
        s.get("/api/user/visit/getVisitList", r -> {
            Accounts.Account me = r.account();
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("page_size", 20));
            List<Map.Entry<Long, Long>> all = new ArrayList<>(st.visits.getOrDefault(me.uid, Map.of()).entrySet());
            all.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                Accounts.Account v = s.accounts.byUid(all.get(i).getKey());
                if (v == null || v.deleted) {
                    continue;
                }
                JsonObject o = s.accounts.userInfo(v, me);
                o.addProperty("visit_time", all.get(i).getValue() / 1000);
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("page", page);
            return out;
        });
        s.post("/api/user/visit/clearVisitCount", r -> {
            st.newVisits.remove(r.uid());
            return null;
        });
        // Whether the chat can spend a free card of this type (0 message, 1 call) on the user: while the shell's cards last.
        s.post("/api/user/asset/canUseCard", r -> {
            Accounts.Account me = r.account();
            if (s.accounts.byUid(r.longParam("toUid", 0)) == null) {
                throw new ApiException(400, "no such user");
            }
            int left = s.state(ShellRoutes.ShellState.class, ShellRoutes.ShellState::new).cards
                    .getOrDefault(me.uid, Map.of()).getOrDefault(r.intParam("type", 0), 0);
            JsonObject o = new JsonObject();
            o.addProperty("canUse", left > 0);
            o.addProperty("useLimit", left);
            o.addProperty("usedTimes", 0);
            return o;
        });
        // The chat's ice-breaker chips: the user's own text greetings (greeting settings, type 1).
        s.post("/api/message/breaking", r -> {
            Accounts.Account me = r.account();
            JsonArray list = new JsonArray();
            for (JsonObject g : s.state(MeRoutes.MeState.class, MeRoutes.MeState::new).greetings.getOrDefault(me.uid, List.of())) {
                if (g.get("type").getAsInt() == 1) {
                    JsonObject o = new JsonObject();
                    o.addProperty("say_hi_content", g.get("content").getAsString());
                    list.add(o);
                }
            }
            return list;
        });
    }
}
