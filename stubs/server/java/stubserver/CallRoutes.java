// Stand-in for the app's backend (not the real server): the call endpoints of app/call/CallApi
// (/api/rtc/*: create a call room, RTC token, in-call heartbeat, room info, call reports, invite
// config, ignore a pairing, fast video pairing), the call statistics (/api/common/callStatistics),
// the video feed (/api/video/*) and the RTC room presence that the NERTC stand-in in stubs/sdk
// reads (/rtc/join, /rtc/leave, /rtc/members: plain JSON, no media).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

final class CallRoutes implements BackendServer.Routes {
    /** Seconds a callee has to answer, and the longest call. */
    static final int TIMEOUT_S = 30, ROOM_TIME_LIMIT_S = 3600;
    /** Fast pairing: seconds a user waits to be paired; rounds of active pairing and seconds between them. */
    static final int WAIT_S = 300, PAIR_ROUNDS = 10, PAIR_WAIT_S = 6;
    static final int VIDEO_PAGE = 10;

    static final class Room {
        final String cname;
        final long caller, callee;
        final int type;
        final long created = System.currentTimeMillis();
        final String requestId = UUID.randomUUID().toString().replace("-", "");

        Room(String cname, long caller, long callee, int type) {
            this.cname = cname;
            this.caller = caller;
            this.callee = callee;
            this.type = type;
        }
    }

    static final class State {
        final Map<String, Room> rooms = new ConcurrentHashMap<>();
        /** RTC channel name -> uids in it. */
        final Map<String, Set<Long>> rtc = new ConcurrentHashMap<>();
        final Map<String, String> tokens = new ConcurrentHashMap<>();
        final ConcurrentLinkedQueue<JsonObject> reports = new ConcurrentLinkedQueue<>();
        /** Lines of call statistics, as each user's app sent them. */
        final ConcurrentLinkedQueue<JsonObject> statistics = new ConcurrentLinkedQueue<>();
        /** Users waiting to be paired (fast pairing), and the pair made for each. */
        final Set<Long> waiting = ConcurrentHashMap.newKeySet();
        final Map<Long, Integer> ignores = new ConcurrentHashMap<>();
    }

    @Override
    public void register(BackendServer s) {
        State st = s.state(State.class, State::new);
        s.appConfig.addProperty("call_reject_cooling_time", 10);
        s.appConfig.addProperty("call_reject_cooling_threshold", 3);

        s.post("/api/rtc/createCall", r -> {
            Accounts.Account me = r.account();
            int type = r.intParam("type", 0);
            Accounts.Account to = s.accounts.byUid(r.longParam("toUid", 0));
            if (to == null || to.deleted) {
                throw new ApiException(400, "no such user");
            }
            if (to.uid == me.uid) {
                throw new ApiException(400, "cannot call yourself");
            }
            Room room = new Room("call" + UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                    me.uid, to.uid, type);
            st.rooms.put(room.cname, room);
            JsonObject p = new JsonObject();
            p.addProperty("channelId", room.cname);
            p.addProperty("cname", room.cname);
            p.addProperty("request_id", room.requestId);
            p.addProperty("time", room.created);
            p.addProperty("timeout_duration", TIMEOUT_S);
            p.addProperty("room_time_limit", ROOM_TIME_LIMIT_S);
            p.addProperty("room_source", r.intParam("room_source", 0));
            p.addProperty("channel_type", type);
            p.addProperty("expense", "");
            p.addProperty("room_expense", "");
            p.addProperty("call_type_label", "");
            p.addProperty("check", 0);
            p.addProperty("ext", "");
            p.add("user_info", s.accounts.userInfo(me, to));
            BackendServer.log("call room " + room.cname + " " + me.uid + " -> " + to.uid + " type " + type);
            return p;
        });
        s.post("/api/rtc/getToken", r -> {
            JsonObject t = new JsonObject();
            String token = UUID.randomUUID().toString();
            st.tokens.put(token, String.valueOf(r.uid()));
            t.addProperty("token", token);
            return t;
        });
        s.post("/api/rtc/heartBeat", r -> {
            r.account();
            Room room = st.rooms.get(r.str("channel_id"));
            JsonObject h = new JsonObject();
            h.addProperty("allow_call", room != null && (room.caller == r.uid() || room.callee == r.uid()) ? 1 : 0);
            return h;
        });
        s.post("/api/rtc/getRoomInfo", r -> {
            r.account();
            String cname = r.str("room_name");
            Room room = st.rooms.get(cname);
            JsonObject info = new JsonObject();
            info.addProperty("cname", cname);
            JsonArray members = new JsonArray();
            st.rtc.getOrDefault(cname, Set.of()).forEach(members::add);
            info.add("members", members);
            info.addProperty("total", members.size());
            info.addProperty("requestId", room == null ? "" : room.requestId);
            info.addProperty("code", room == null ? 404 : 200);
            return info;
        });
        s.post("/api/rtc/reportCallInfo", r -> {
            JsonObject rep = new JsonObject();
            rep.addProperty("uid", r.uid());
            rep.addProperty("cname", r.str("cname"));
            rep.addProperty("param", r.param("param"));
            st.reports.add(rep);
            return null;
        });
        s.post("/api/rtc/reportCallEvent", r -> {
            JsonObject rep = new JsonObject();
            rep.addProperty("uid", r.uid());
            rep.addProperty("cname", r.str("cname"));
            rep.addProperty("event", r.intParam("event", 0));
            st.reports.add(rep);
            return null;
        });
        s.post("/api/common/callStatistics", r -> {
            JsonObject line = new JsonObject();
            line.addProperty("uid", r.uid());
            line.addProperty("content", r.str("content"));
            st.statistics.add(line);
            return null;
        });
        s.get("/api/rtc/inviteCallConfigInfo", r -> {
            r.account();
            JsonObject c = new JsonObject();
            c.addProperty("video_call_title", "视频通话邀请");
            c.addProperty("video_call_content", "邀请你视频通话");
            c.addProperty("audio_call_title", "语音通话邀请");
            c.addProperty("audio_call_content", "邀请你语音通话");
            c.addProperty("invite_video_free_count", 0);
            c.addProperty("invite_audio_free_count", 0);
            return c;
        });
        s.post("/api/rtc/ignoreMatching", r -> {
            st.ignores.merge(r.uid(), 1, Integer::sum);
            return null;
        });
        // Fast video pairing: a user either waits to be matched (waitSpeedMatching status 1) or
        // actively starts a match, which picks another waiting, online user of the other sex.
        s.get("/api/rtc/getSpeedMatchingInfo", r -> {
            r.account();
            JsonObject i = new JsonObject();
            i.addProperty("status", st.waiting.contains(r.uid()) ? 1 : 0);
            i.addProperty("waiting_pair_btn_visible", 1);
            i.addProperty("start_pair_btn_price", "");
            i.addProperty("start_pair_btn_tag", "");
            return i;
        });
        s.post("/api/rtc/setSpeedMatchingStatus", r -> {
            if (r.intParam("status", 0) == 1) {
                st.waiting.add(r.uid());
            } else {
                st.waiting.remove(r.uid());
            }
            return null;
        });
        s.post("/api/rtc/waitSpeedMatching", r -> {
            boolean on = r.intParam("status", 0) == 1;
            if (on) {
                st.waiting.add(r.uid());
            } else {
                st.waiting.remove(r.uid());
            }
            JsonObject w = new JsonObject();
            w.addProperty("timeout", on ? WAIT_S : 0);
            return w;
        });
        // A match tells the waiting user by IM custom notification 7 (call pair, pair type 1); that
        // user's app then calls the one who started the round, with room source 5.
        s.post("/api/rtc/startSpeedMatching", r -> {
            Accounts.Account me = r.account();
            for (Long uid : st.waiting) {
                Accounts.Account a = s.accounts.byUid(uid);
                if (a != null && a.uid != me.uid && !a.deleted && s.accounts.online(a)) {
                    st.waiting.remove(uid);
                    JsonObject pair = new JsonObject();
                    pair.addProperty("uid", me.uid);
                    pair.addProperty("imId", me.imAccid);
                    pair.addProperty("nickname", me.nickname);
                    pair.addProperty("avatar", me.avatar);
                    pair.addProperty("age", me.age);
                    pair.addProperty("online", 1);
                    pair.addProperty("pair_type", 1);
                    pair.addProperty("callType", 0);
                    JsonObject ntf = new JsonObject();
                    ntf.addProperty("type", 7);
                    ntf.add("imMsgCallPair", pair);
                    ImService.of(s).sendCustomNotification(me.imAccid, a.imAccid, ntf.toString(), true);
                    break;
                }
            }
            JsonObject m = new JsonObject();
            m.addProperty("max", PAIR_ROUNDS);
            m.addProperty("wait_timeout", PAIR_WAIT_S);
            return m;
        });

        // What calling (1 video, 2 audio) or messaging (3) another user costs: that user's price setting
        // (MeRoutes; unset = free), as the price tag of the video feed and the chat show it.
        s.post("/api/user/getRemotePrice", r -> {
            r.account();
            Map<Integer, Integer> set = s.state(MeRoutes.MeState.class, MeRoutes.MeState::new).prices
                    .getOrDefault(r.longParam("to_uid", 0), Map.of());
            String[] keys = {"video", "audio", "message"};
            JsonObject o = new JsonObject();
            for (String t : r.str("type").split(",")) {
                int type = Integer.parseInt(t.trim());
                int price = set.getOrDefault(type, 0);
                JsonObject p = new JsonObject();
                p.addProperty("price", String.valueOf(price));
                p.addProperty("price_float", price);
                p.addProperty("origin_price", String.valueOf(price));
                p.addProperty("origin_price_float", String.valueOf(price));
                p.addProperty("price_desc", String.valueOf(price));
                o.add(keys[type - 1], p);
            }
            return o;
        });

        // The video feed (VideoApi): users whose profile has a video (video_url), newest accounts first, 10 a page.
        s.get("/api/video/list", r -> {
            Accounts.Account me = r.account();
            int page = Math.max(1, r.intParam("page", 1));
            java.util.List<Accounts.Account> withVideo = new java.util.ArrayList<>();
            for (Accounts.Account a : s.accounts.all()) {
                if (a.uid != me.uid && !a.deleted && a.profile.has("video_url")
                        && !a.profile.get("video_url").getAsString().isEmpty()) {
                    withVideo.add(a);
                }
            }
            withVideo.sort((x, y) -> Long.compare(y.createTime, x.createTime));
            JsonArray list = new JsonArray();
            int from = (page - 1) * VIDEO_PAGE;
            for (int i = from; i < Math.min(withVideo.size(), from + VIDEO_PAGE); i++) {
                Accounts.Account a = withVideo.get(i);
                JsonObject info = new JsonObject();
                info.addProperty("url", a.profile.get("video_url").getAsString());
                info.addProperty("action_tips", "");
                JsonObject item = new JsonObject();
                item.add("user", s.accounts.userInfo(a, me));
                item.add("info", info);
                list.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("is_last_page", from + VIDEO_PAGE >= withVideo.size());
            return o;
        });
        // A stored video plays from where it is stored (the stand-in keeps no separate play copies).
        s.post("/api/video/getPlayUrl", r -> {
            r.account();
            JsonObject o = new JsonObject();
            o.addProperty("url", r.str("video_url"));
            return o;
        });

        // RTC presence for the NERTC stand-in.
        s.post("/rtc/join", r -> {
            String cname = r.str("cname");
            st.rtc.computeIfAbsent(cname, k -> ConcurrentHashMap.newKeySet()).add(r.longParam("uid", 0));
            return members(st, cname);
        });
        s.post("/rtc/leave", r -> {
            String cname = r.str("cname");
            Set<Long> m = st.rtc.get(cname);
            if (m != null) {
                m.remove(r.longParam("uid", 0));
            }
            return members(st, cname);
        });
        s.get("/rtc/members", r -> members(st, r.str("cname")));
    }

    private static JsonObject members(State st, String cname) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        st.rtc.getOrDefault(cname, Set.of()).forEach(a::add);
        o.add("members", a);
        return o;
    }
}
