// Stand-in for the app's backend (not the real server): gifts (the panel's list, prices, and the
// charge for a gift message on its way through the IM service), reports of users and content,
// the welfare centre's tasks, the feedback options and reports (a call's feedback), the free-call
// coupons, a log request to the app, and the mix facade's small calls (review flag, banners, stay times).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class MixRoutes implements BackendServer.Routes {
    /** Reports as received; per user the day a gift was last sent; page stay times by "uid:page". */
    static final class MixState {
        final List<JsonObject> reports = new CopyOnWriteArrayList<>();
        final Map<Long, LocalDate> lastGiftDay = new ConcurrentHashMap<>();
        final Map<String, Long> stayTimes = new ConcurrentHashMap<>();
        final Map<String, Integer> redCounts = new ConcurrentHashMap<>();
        final List<JsonObject> feedbackReports = new CopyOnWriteArrayList<>();
    }

    /** id, name, price in coins, intimacy. */
    private static final Object[][] GIFTS = {
            {1L, "玫瑰", 1f, 1f}, {2L, "爱心", 10f, 10f}, {3L, "蛋糕", 52f, 52f},
            {4L, "跑车", 520f, 520f}, {5L, "城堡", 1314f, 1314f},
    };

    /** id, name, children (id, name). "其他" opens the free-text form in the app. */
    private static final Object[][] CATEGORIES = {
            {1, "色情低俗", new Object[][]{{11, "露骨图片"}, {12, "低俗语言"}}},
            {2, "欺诈骗钱", new Object[][]{{21, "虚假身份"}, {22, "索要钱财"}}},
            {3, "其他", new Object[0][]},
    };

    /** Feedback options by type (1: after a call): id, text. */
    private static final Object[][] FEEDBACK_CALL = {
            {1, "画面卡顿"}, {2, "声音不清晰"}, {3, "对方不说话"}, {4, "对方态度不好"}, {5, "其他问题"},
    };

    private static Object[][] feedbackOptions(int type) {
        return type == 1 ? FEEDBACK_CALL : new Object[0][];
    }

    static final float GIFT_TASK_REWARD = 10f;
    /** A gift is sent from a chat: the gift tasks open the main screen's message tab (MainRouteInterceptor's "tab"). */
    private static final String GIFT_TASK_PATH = "/main/home?tab=message";

    static MixState state(BackendServer s) {
        return s.state(MixState.class, MixState::new);
    }

    private static Object[] gift(long id) {
        for (Object[] g : GIFTS) {
            if ((Long) g[0] == id) {
                return g;
            }
        }
        throw new ApiException(400, "no such gift");
    }

    @Override
    public void register(BackendServer s) {
        s.post("/api/gift/list", r -> {
            r.account();
            JsonArray list = new JsonArray();
            for (Object[] g : GIFTS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (Long) g[0]);
                o.addProperty("name", (String) g[1]);
                o.addProperty("icon", "");
                o.addProperty("price", (Float) g[2]);
                o.addProperty("intimacy", (Float) g[3]);
                o.addProperty("num", 0);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.post("/api/gift/price", r -> {
            r.account();
            Object[] g = gift(r.longParam("gift_id", 0));
            JsonObject o = new JsonObject();
            o.addProperty("gift_id", (Long) g[0]);
            o.addProperty("price", (Float) g[2]);
            return o;
        });

        s.post("/api/user/report/category", r -> {
            r.account();
            JsonArray list = new JsonArray();
            for (Object[] c : CATEGORIES) {
                JsonObject o = category((Integer) c[0], 0, (String) c[1]);
                JsonArray child = new JsonArray();
                for (Object[] sub : (Object[][]) c[2]) {
                    child.add(category((Integer) sub[0], (Integer) c[0], (String) sub[1]));
                }
                o.add("child", child);
                list.add(o);
            }
            return list;
        });
        s.post("/api/user/report/report", r -> {
            Accounts.Account me = r.account();
            JsonObject req = r.json().getAsJsonObject();
            String category = req.has("category") ? req.get("category").getAsString() : "";
            boolean known = false;
            for (Object[] c : CATEGORIES) {
                known |= c[1].equals(category);
            }
            if (!known) {
                throw new ApiException(400, "no such report category");
            }
            req.addProperty("reporter", me.uid);
            state(s).reports.add(req);
            return null;
        });
        // Local admin call: the reports received, as JSON.
        s.get("/stub/reports", r -> Req.text(state(s).reports.toString()));

        // Feedback: the options of a type (GET, type as query) and a report of one of them; ext is the
        // app's own JSON (the ids ticked, score, channel, free text), kept as it came.
        s.get("/api/feedback/getList", r -> {
            r.account();
            JsonArray list = new JsonArray();
            for (Object[] f : feedbackOptions(r.intParam("type", 0))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (Integer) f[0]);
                o.addProperty("text", (String) f[1]);
                list.add(o);
            }
            return list;
        });
        s.post("/api/feedback/report", r -> {
            Accounts.Account me = r.account();
            int type = r.intParam("type", 0);
            int id = r.intParam("report_id", 0);
            boolean known = false;
            for (Object[] f : feedbackOptions(type)) {
                known |= (Integer) f[0] == id;
            }
            if (!known) {
                throw new ApiException(400, "no such feedback option");
            }
            JsonObject o = new JsonObject();
            o.addProperty("uid", me.uid);
            o.addProperty("type", type);
            o.addProperty("report_id", id);
            o.addProperty("ext", r.param("ext"));
            state(s).feedbackReports.add(o);
            return new JsonArray(); // the app reads this answer as a list (MixApiService.reportFeedback)
        });
        // Local admin call: the feedback reports received, as JSON.
        s.get("/stub/feedbackReports", r -> Req.text(state(s).feedbackReports.toString()));

        // The Discover list's free-call flag: the free call cards (type 1) the account holds (ShellRoutes' cards).
        s.get("/api/user/getFreeCallCoupons", r -> {
            Accounts.Account me = r.account();
            JsonObject o = new JsonObject();
            o.addProperty("free_call_num", s.state(ShellRoutes.ShellState.class, ShellRoutes.ShellState::new)
                    .cards.getOrDefault(me.uid, Map.of()).getOrDefault(1, 0));
            return o;
        });

        // Local admin call: asks a user's app for its log (IM custom notification 23 with a logReq); the app
        // sends it as a feedback with the log's address, listed by GET /api/common/getUserLog type 2.
        s.get("/stub/askLog", r -> {
            Accounts.Account a = s.accounts.byUid(r.longParam("uid", 0));
            if (a == null) {
                throw new ApiException(404, "no such user");
            }
            JsonObject n = new JsonObject();
            n.addProperty("type", 23);
            n.add("logReq", new JsonObject());
            return Req.text(String.valueOf(ImService.of(s).sendCustomNotification("im0", a.imAccid, n.toString(), true)));
        });

        // The app is not under store review; no ad banners are set up; the anti-fraud reminder has no page.
        s.post("/api/base/isReviewer", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isExamine", 0);
            return o;
        });
        s.post("/api/ad/getBannerList", r -> new JsonArray());
        s.get("/api/user/antiFraudReminder", r -> {
            r.account();
            JsonObject o = new JsonObject();
            o.addProperty("jump_url", "");
            return o;
        });
        // Page stay times (uid, page, duration in s), summed per user and page.
        s.post("/api/user/reportGarroRaTime", r -> {
            Accounts.Account me = r.account();
            state(s).stayTimes.merge(me.uid + ":" + r.intParam("page", 0), r.longParam("duration", 0), Long::sum);
            return null;
        });

        // Red counts by type (1: new backpack gifts, shown on the chat's gift button); nothing in this
        // stand-in puts gifts in a backpack, so the count stays at what was last cleared to: 0.
        s.post("/api/user/getRedPointCount", r -> {
            Accounts.Account me = r.account();
            JsonObject o = new JsonObject();
            o.addProperty("num", state(s).redCounts.getOrDefault(me.uid + ":" + r.intParam("type", 0), 0));
            return o;
        });
        s.post("/api/user/clearRedPointCount", r -> {
            state(s).redCounts.remove(r.account().uid + ":" + r.intParam("type", 0));
            return null;
        });

        s.get("/api/welfare/getTaskList", r -> {
            Accounts.Account me = r.account();
            MixState st = state(s);
            JsonObject o = new JsonObject();
            JsonArray reg = new JsonArray();
            reg.add(task("first_gift", "送出第一份礼物", GIFT_TASK_PATH, st.lastGiftDay.containsKey(me.uid)));
            JsonArray daily = new JsonArray();
            daily.add(task("daily_gift", "今日送出一份礼物", GIFT_TASK_PATH, LocalDate.now().equals(st.lastGiftDay.get(me.uid))));
            o.add("reg", reg);
            o.add("daily", daily);
            return o;
        });
    }

    private static JsonObject category(int id, int pid, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("pid", pid);
        o.addProperty("config_name", name);
        return o;
    }

    private static JsonObject task(String task, String desc, String path, boolean done) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("task", task);
        o.addProperty("desc", desc);
        o.addProperty("path", path);
        o.addProperty("status", done ? 1 : 0);
        o.addProperty("reward", "金币+" + (int) GIFT_TASK_REWARD);
        o.addProperty("button_text", done ? "已完成" : "去完成");
        return o;
    }

    /**
     * Called by the IM service for each message sent (ImRoutes /im/send): a gift message (custom
     * 1001) costs the sender the gift's price in coins, credited to the receiver as points; with too
     * few coins the message is refused. The first gift of a day finishes the daily gift task: its
     * reward is paid and the sender gets custom notification 17.
     */
    static JsonObject chargeGift(BackendServer s, String from, JsonObject msg) {
        if (!msg.has("attach")) {
            return msg;
        }
        JsonObject attach;
        try {
            attach = JsonParser.parseString(msg.get("attach").getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return msg;
        }
        if (!attach.has("type") || attach.get("type").getAsInt() != 1001) {
            return msg;
        }
        JsonObject data = attach.getAsJsonObject("data");
        long giftId = JsonParser.parseString(data.get("gift").getAsString()).getAsJsonObject().get("id").getAsLong();
        Object[] g = gift(giftId);
        Accounts.Account sender = s.accounts.byImAccid(from);
        Accounts.Account receiver = s.accounts.byImAccid(msg.get("sessionId").getAsString());
        if (sender == null || receiver == null) {
            throw new ApiException(404, "no such user");
        }
        float price = (Float) g[2];
        if (!PayRoutes.addCoins(s, sender.uid, -price, "送出礼物 " + g[1], 2)) {
            throw new ApiException(402, "coins not enough");
        }
        PayRoutes.addPoints(s, receiver.uid, price, "收到礼物 " + g[1], 5);
        MessageRoutes.addIntimacy(s, sender.uid, receiver.uid, (Float) g[3]);
        MixState st = state(s);
        LocalDate before = st.lastGiftDay.put(sender.uid, LocalDate.now());
        if (!LocalDate.now().equals(before)) {
            PayRoutes.addCoins(s, sender.uid, GIFT_TASK_REWARD, "每日任务奖励", 3);
            JsonObject n = new JsonObject();
            n.addProperty("type", 17);
            n.addProperty("task", "daily_gift");
            n.addProperty("task_type", "daily");
            n.addProperty("task_reward", "金币+" + (int) GIFT_TASK_REWARD);
            n.addProperty("task_reward_num", GIFT_TASK_REWARD);
            n.addProperty("reward_type", 1);
            n.addProperty("icon", "");
            ImService.of(s).sendCustomNotification("im0", sender.imAccid, n.toString(), true);
        }
        return msg;
    }
}
