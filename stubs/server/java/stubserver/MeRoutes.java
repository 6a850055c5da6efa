// Stand-in for the app's backend (not the real server): the Me tab and its settings
// (userapi/UserProfileApi, userapi/CommonUserApi): menu config, auth rewards, feedback, verification
// (ID, face, phone, avatar, bank card), invitation code and invite centre, greeting settings,
// message and call prices, recharge orders, the bag's cards, user level and the activity dashboard.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves the Me tab's requests from in-memory state: Accounts and each account's profile JSON,
 * this part's MeState, and the orders, cards, visits, fans and moments of the pay, shell, message,
 * user and moment parts, which it only reads.
 */
public final class MeRoutes implements BackendServer.Routes {
    /** Greeting kinds: type, how many one may keep, title (AccostConfig). */
    private static final Object[][] GREET_KINDS = {{1, 10, "文字招呼"}, {2, 10, "图片招呼"}, {3, 10, "语音招呼"}};
    /** Price kinds (1 video, 2 voice, 3 message) with their choices in coins. */
    private static final int[][] PRICES = {{1, 0, 30, 50, 80, 100}, {2, 0, 20, 30, 50}, {3, 0, 1, 2, 5}};
    private static final String[] PRICE_TITLES = {"", "视频通话", "语音通话", "私信消息"};
    private static final int PHONE_REWARD = 10;
    private static final int ID_REWARD = 20;
    private static final int AVATAR_REWARD = 15;
    /** Points for each friend who joins with the user's code (the invite centre's "+10积分"). */
    private static final int INVITE_REWARD = 10;
    private static final java.time.format.DateTimeFormatter TIME =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(java.time.ZoneId.systemDefault());
    /** The bag's card kinds (type as the bag asks, name, what one card does); gift cards (type 3) are given nowhere. */
    private static final Object[][] CARD_KINDS = {{0, "消息卡", "免费发送一条消息"}, {1, "通话卡", "免费通话一分钟"}};

    /** This part's state: per-user feedback, greetings, prices and invitation codes. */
    static final class MeState {
        final AtomicLong ids = new AtomicLong(1);
        final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
        final Map<Long, List<JsonObject>> greetings = new ConcurrentHashMap<>();
        final Map<Long, Map<Integer, Integer>> prices = new ConcurrentHashMap<>();
        /** uid -> the inviter's uid, once a code is bound. */
        final Map<Long, Long> invitedBy = new ConcurrentHashMap<>();
        final List<JsonObject> complaints = new CopyOnWriteArrayList<>();
        /** Face checks handed out and not yet done: ticket -> {uid, name, idNo}. */
        final Map<String, JsonObject> faceChecks = new ConcurrentHashMap<>();
    }

    /** A newcomer task's reward as the app reads it (IMNtfNewUserRewardTaskCompleteNotify, as JSON text). */
    private static String rewardDetail(String title, int coins) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("icon", "");
        o.addProperty("reward", "金币+" + coins);
        o.addProperty("subtitle", "新人任务奖励");
        o.addProperty("button", "我知道了");
        return o.toString();
    }

    public static String inviteCode(long uid) {
        // Codes come from the uid rather than being stored: uid 1 gives 1*7+100003 = 100010, which
        // is "2562" in base 36, and bindInvitationCode finds the inviter by recomputing this for
        // every account.
        return Long.toString(uid * 7 + 100003, 36).toUpperCase();
    }

    @Override
    public void register(BackendServer s) {
        MeState st = s.state(MeState.class, MeState::new);
        Accounts acc = s.accounts;

        s.get("/api/user/userMenuConfig", r -> {
            r.account();
            JsonArray list = new JsonArray();
            for (int id = 1; id <= 7; id++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("is_show", 1);
                o.addProperty("icon", "");
                list.add(o);
            }
            return list;
        });
        s.get("/api/user/getUserAuthReward", r -> {
            Accounts.Account a = r.account();
            JsonObject o = new JsonObject();
            o.addProperty("phone_auth_reward", a.profile.has("phone_rewarded") ? 0 : PHONE_REWARD);
            o.addProperty("id_auth_reward", a.profile.has("cert") ? 0 : ID_REWARD);
            o.addProperty("avatar_auth_reward_diamonds", a.profile.has("avatarAuth") ? 0 : AVATAR_REWARD);
            o.addProperty("avatar_auth_reward_points", 0);
            o.addProperty("id_auth_reward_points", 0);
            return o;
        });
        s.post("/api/user/feedback", r -> {
            Accounts.Account a = r.account();
            JsonObject o = new JsonObject();
            o.addProperty("uid", a.uid);
            o.addProperty("content", r.param("content"));
            o.addProperty("contact_info", r.param("contact_info"));
            o.addProperty("log_url", r.param("log_url"));
            o.addProperty("type", r.intParam("type", 0));
            st.feedback.add(o);
            BackendServer.log("feedback from " + a.uid + ": " + r.param("content"));
            return null;
        });

        // Verification
        s.post("/api/user/certify/idAuth", r -> {
            Accounts.Account a = r.account();
            String name = r.str("name");
            String idNo = r.str("idNo");
            // Only the shape of the number is checked (17 digits, then a digit or X), and no
            // outside check is made, so any well-formed number verifies the account; the ID_REWARD
            // diamonds are only reported in the answer, and no balance changes here.
            if (!idNo.matches("\\d{17}[\\dXx]")) {
                throw new ApiException(400, "身份证号格式错误");
            }
            boolean first = certify(a, name, idNo);
            JsonObject o = a.profile.getAsJsonObject("cert").deepCopy();
            o.addProperty("diamonds", first ? ID_REWARD : 0);
            return o;
        });
        // The face check is an outside service; the stand-in hands back its own page, which
        // verifies the account once the person confirms. Empty fields take the stored cert.
        s.post("/api/user/certify/faceAuth", r -> {
            Accounts.Account a = r.account();
            JsonObject check = new JsonObject();
            check.addProperty("name", r.str("name"));
            check.addProperty("idNo", r.str("idNo"));
            if (r.str("idNo").isEmpty() && a.profile.has("cert")) {
                check = a.profile.getAsJsonObject("cert").deepCopy();
            }
            check.addProperty("uid", a.uid);
            if (!check.get("idNo").getAsString().matches("\\d{17}[\\dXx]") || check.get("name").getAsString().isEmpty()) {
                throw new ApiException(400, "身份证号格式错误");
            }
            String ticket = Accounts.newToken();
            st.faceChecks.put(ticket, check);
            JsonObject o = new JsonObject();
            o.addProperty("url", s.baseUrl() + "/stub/faceAuth?ticket=" + ticket);
            return o;
        });
        s.get("/stub/faceAuth", r -> {
            JsonObject check = st.faceChecks.get(String.valueOf(r.param("ticket")));
            if (check == null) {
                return page("人脸核验", "<p>核验链接无效或已使用</p>");
            }
            return page("人脸核验", "<p>" + check.get("name").getAsString() + "，请正对屏幕完成人脸核验</p>"
                    + "<form method=\"post\"><input type=\"hidden\" name=\"ticket\" value=\"" + r.param("ticket") + "\">"
                    + "<button type=\"submit\">开始核验</button></form>");
        });
        s.post("/stub/faceAuth", r -> {
            JsonObject check = st.faceChecks.remove(String.valueOf(r.param("ticket")));
            Accounts.Account a = check == null ? null : acc.byUid(check.get("uid").getAsLong());
            if (a == null) {
                return page("人脸核验", "<p>核验链接无效或已使用</p>");
            }
            certify(a, check.get("name").getAsString(), check.get("idNo").getAsString());
            return page("人脸核验", "<p>核验通过，请返回应用</p>");
        });
        // Gate before chats (type 1) and points withdrawals (type 2): 10006 (AuthUtil's real-name code)
        // while the account has no verified ID, else 0 and the caller goes on.
        s.post("/api/user/checkUserAuthentication", r -> {
            Accounts.Account a = r.account();
            JsonObject o = new JsonObject();
            if (idVerified(a)) {
                o.addProperty("auth_code", 0);
            } else {
                o.addProperty("auth_code", 10006);
                o.addProperty("auth_title", "实名认证");
                o.addProperty("auth_message", "请先完成实名认证");
            }
            return o;
        });
        s.post("/api/bindPhone", r -> {
            Accounts.Account a = r.account();
            String phone = r.str("phone");
            if (!acc.useSmsCode(phone, r.str("sms_code"))) {
                throw new ApiException(400, "验证码错误");
            }
            if (!acc.bindPhone(a, phone)) {
                throw new ApiException(400, "该手机号已被绑定");
            }
            // As with the ID and avatar rewards, the diamonds and reward_detail are only returned;
            // nothing here adds coins to the account.
            boolean first = !a.profile.has("phone_rewarded");
            a.profile.addProperty("phone_rewarded", 1);
            JsonObject o = new JsonObject();
            o.addProperty("phone", phone);
            o.addProperty("diamonds", first ? PHONE_REWARD : 0);
            o.addProperty("reward_detail", first ? rewardDetail("手机认证完成", PHONE_REWARD) : "");
            return o;
        });
        s.post("/api/user/certify/avatarAuth", r -> {
            Accounts.Account a = r.account();
            // the selfie is checked against the avatar, which stays as it is
            r.str("photo");
            boolean first = !a.profile.has("avatarAuth");
            a.profile.addProperty("avatarAuth", 1);
            JsonObject o = new JsonObject();
            o.addProperty("reward_detail", first ? rewardDetail("真人认证完成", AVATAR_REWARD) : "");
            return o;
        });
        s.post("/api/pay/bindBankCard", r -> {
            Accounts.Account a = r.account();
            String card = r.str("card_num");
            if (!idVerified(a) || a.phone == null) {
                throw new ApiException(400, "请先完成实名认证和手机认证");
            }
            // Any 12 to 19 digits pass, with no check against a bank; only a masked form is kept,
            // e.g. 6222021234567890 becomes "6222 **** **** 7890", and bank stays empty.
            if (!card.matches("\\d{12,19}")) {
                throw new ApiException(400, "银行卡号格式错误");
            }
            String masked = card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4);
            a.profile.addProperty("bank_card", masked);
            JsonObject bankCard = new JsonObject();
            bankCard.addProperty("card_num", masked);
            bankCard.addProperty("account", a.profile.getAsJsonObject("cert").get("name").getAsString());
            bankCard.addProperty("card_type", 0);
            bankCard.addProperty("bank", "");
            bankCard.addProperty("status", 1);
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.addProperty("msg", "success");
            o.add("data", bankCard);
            return o;
        });

        // Invitations
        s.get("/api/user/getInviteInfo", r -> {
            Accounts.Account a = r.account();
            JsonObject o = new JsonObject();
            o.addProperty("id", 1);
            o.addProperty("invite_code", inviteCode(a.uid));
            o.addProperty("invite_code_visibility", st.invitedBy.containsKey(a.uid) ? 0 : 1);
            o.addProperty("invite_activity_visibility", 1);
            o.addProperty("rule_url", s.baseUrl() + "/stub/inviteRule");
            JsonObject tips = new JsonObject();
            tips.addProperty("headcount_reward", "+" + INVITE_REWARD + "积分");
            tips.addProperty("earning_commission_ratio", "10%");
            tips.addProperty("recharge_commission_ratio", "5%");
            o.add("commission_tips", tips);
            // one share entry; its pictures are the stand-in's placeholder images
            String link = s.baseUrl() + "/stub/invite?code=" + inviteCode(a.uid);
            JsonObject share = new JsonObject();
            share.addProperty("web", link);
            share.addProperty("copy_web", link);
            share.addProperty("title", "邀请你一起聊");
            share.addProperty("desc", "邀请码 " + inviteCode(a.uid));
            share.addProperty("share_QR_code_icon", s.baseUrl() + "/stub/avatar?i=qr");
            share.addProperty("poster_tips", "扫码下载");
            share.addProperty("poster_icon", s.baseUrl() + "/stub/avatar?i=poster");
            share.addProperty("thumb_image", s.baseUrl() + "/stub/avatar?i=thumb");
            JsonArray shares = new JsonArray();
            shares.add(share);
            o.add("share_list", shares);
            return o;
        });
        // Protocol texts by type (1: the invite protocol shown before a first share); other types have none.
        // Type 2: the logs the user has sent (feedback with a log address), oldest first.
        s.get("/api/common/getUserLog", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("protocol", r.intParam("type", 0) == 1 ? "邀请好友须知：\\n邀请奖励按平台规则发放。" : "");
            if (r.intParam("type", 0) == 2) {
                long uid = r.uid();
                JsonArray logs = new JsonArray();
                for (JsonObject f : st.feedback) {
                    if (f.get("uid").getAsLong() == uid && f.get("log_url").isJsonPrimitive() && !f.get("log_url").getAsString().isEmpty()) {
                        JsonObject log = new JsonObject();
                        log.add("url", f.get("log_url"));
                        logs.add(log);
                    }
                }
                o.add("list", logs);
            }
            return o;
        });
        s.post("/api/user/bindInvitationCode", r -> {
            Accounts.Account a = r.account();
            String code = r.str("code").trim().toUpperCase();
            if (st.invitedBy.containsKey(a.uid)) {
                throw new ApiException(400, "已绑定邀请码");
            }
            for (Accounts.Account other : acc.all()) {
                if (other.uid != a.uid && inviteCode(other.uid).equals(code)) {
                    st.invitedBy.put(a.uid, other.uid);
                    a.profile.addProperty("bind_code_str", code);
                    return null;
                }
            }
            throw new ApiException(400, "邀请码不存在");
        });
        // The invite centre's figures (GetInviteProfileResp, GetInviteEarningDetailResp): friends who
        // bound this user's code, by the day they joined; each one earns the headcount reward.
        s.get("/api/user/getInvitedData", r -> {
            Accounts.Account a = r.account();
            List<Accounts.Account> all = invitedOf(st, acc, a.uid, null);
            int today = joinedIn(all, 0, 1).size();
            JsonObject o = new JsonObject();
            o.addProperty("invite_code", inviteCode(a.uid));
            o.addProperty("total_invited_num", all.size());
            o.addProperty("invited_num_of_today", String.valueOf(today));
            o.addProperty("earning_of_today", String.valueOf(today * INVITE_REWARD));
            o.addProperty("total_earning", String.valueOf(all.size() * INVITE_REWARD));
            o.addProperty("invite_tips", "");
            o.addProperty("total_invited_num_label", "累计邀请");
            o.addProperty("invited_num_of_today_label", "今日邀请");
            return o;
        });
        // Periods: 1 today, 2 yesterday, 3 this week, 4 last week, 5 all.
        s.post("/api/user/getInvitedIncomeData", r -> {
            Accounts.Account a = r.account();
            List<Accounts.Account> all = invitedOf(st, acc, a.uid, null);
            java.time.LocalDate day = java.time.LocalDate.now();
            int weekday = day.getDayOfWeek().getValue() - 1;
            // Day offsets counted back from today, start inclusive and end exclusive, with Monday
            // as weekday 0: on a Wednesday (weekday 2) this week is {0, 3} and last week {3, 10};
            // a type outside 1 to 5 is clamped into that range.
            int[][] spans = {{0, 1}, {1, 2}, {0, weekday + 1}, {weekday + 1, weekday + 8}, {0, Integer.MAX_VALUE}};
            int[] span = spans[Math.min(Math.max(r.intParam("type", 1), 1), 5) - 1];
            int earned = joinedIn(all, span[0], span[1]).size() * INVITE_REWARD;
            JsonObject o = new JsonObject();
            o.addProperty("total_earning", String.valueOf(earned));
            o.addProperty("headcount_earning", String.valueOf(earned));
            // Recharge and commission earnings are always "0" here; only the headcount reward of
            // friends who joined in the span counts.
            o.addProperty("recharge_earning", "0");
            o.addProperty("earning_commission", "0");
            o.addProperty("refresh_frequency_tips", "");
            return o;
        });
        // Tabs by type (InvitedUserHomeActivity): 3 earnings, 2 active (latest first), 4 not registered (no
        // profile yet, sex 0); the search (type 1) finds them all. Each friend's earning is the headcount reward.
        s.post("/api/user/getInvitedList", r -> {
            Accounts.Account a = r.account();
            int page = Math.max(1, r.intParam("page_num", 1));
            int type = r.intParam("type", 1);
            List<Accounts.Account> all = invitedOf(st, acc, a.uid, r.param("keyword"));
            if (type != 1) {
                // Type 4 keeps only friends with sex 0, types 2 and 3 keep only the others, and
                // type 1 keeps all.
                all.removeIf(u -> (u.sex == 0) != (type == 4));
            }
            if (type == 2) {
                all.sort((x, y) -> Long.compare(active(y), active(x)));
            }
            JsonArray list = new JsonArray();
            int from = (page - 1) * 20;
            for (int i = from; i < Math.min(all.size(), from + 20); i++) {
                Accounts.Account u = all.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("uid", u.uid);
                o.addProperty("username", u.nickname);
                o.addProperty("age", u.age);
                o.addProperty("sex", u.sex);
                o.addProperty("avatar", u.avatar);
                o.addProperty("invite_time", TIME.format(java.time.Instant.ofEpochMilli(u.createTime)));
                o.addProperty("latest_active_time", TIME.format(java.time.Instant.ofEpochMilli(active(u))));
                o.addProperty("is_online", acc.online(u) ? 1 : 0);
                int today = joinedIn(List.of(u), 0, 1).size() * INVITE_REWARD;
                o.addProperty("earning_commission_remark", INVITE_REWARD + "积分(今日+" + today + ")");
                o.addProperty("remark", u.sex == 0 ? "未完善资料" : "");
                list.add(o);
            }
            r.page(page, list.size(), all.size());
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("total_page", (all.size() + 19) / 20);
            o.addProperty("total", all.size());
            return o;
        });
        s.post("/api/user/getInvitedDownloadUrl", r -> {
            Accounts.Account a = r.account();
            JsonObject o = new JsonObject();
            // The day goes into the link, but /stub/invitedData.csv ignores it and lists every
            // friend who bound the uid's code.
            o.addProperty("url", s.baseUrl() + "/stub/invitedData.csv?uid=" + a.uid + "&day=" + r.str("day"));
            return o;
        });
        s.get("/stub/invitedData.csv", r -> {
            long uid = r.longParam("uid", 0);
            StringBuilder csv = new StringBuilder("uid,nickname\n");
            for (Accounts.Account u : invitedOf(st, acc, uid, null)) {
                csv.append(u.uid).append(',').append(u.nickname).append('\n');
            }
            return Req.text(csv.toString());
        });

        // Greetings
        s.get("/api/user/getSayHiConfig", r -> {
            Accounts.Account a = r.account();
            JsonArray list = new JsonArray();
            for (Object[] k : GREET_KINDS) {
                int type = (Integer) k[0];
                JsonObject o = new JsonObject();
                o.addProperty("total", type);
                o.addProperty("num", (Integer) k[1]);
                o.addProperty("type", greetings(st, a.uid, type).size());
                o.addProperty("title", (String) k[2]);
                list.add(o);
            }
            return list;
        });
        s.post("/api/user/getSayHiSettingsByType", r -> {
            Accounts.Account a = r.account();
            JsonArray list = new JsonArray();
            greetings(st, a.uid, r.intParam("type", 1)).forEach(list::add);
            return list;
        });
        s.post("/api/user/setSayHiSetting", r -> {
            Accounts.Account a = r.account();
            int type = r.intParam("type", 0);
            if (type < 1 || type > 3) {
                throw new ApiException(400, "bad type");
            }
            if (greetings(st, a.uid, type).size() >= 10) {
                throw new ApiException(400, "已达上限");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", st.ids.getAndIncrement());
            o.addProperty("type", type);
            o.addProperty("content", r.str("content"));
            o.addProperty("status", 1);
            o.addProperty("width", r.intParam("width", 0));
            o.addProperty("height", r.intParam("height", 0));
            // a voice greeting's length comes in seconds (TextAndSpeechAccostSettingActivity) and is read back in
            // milliseconds (VoiceViewHolder, the greeting's IM audio message)
            o.addProperty("dur", r.intParam("dur", 0) * 1000);
            st.greetings.computeIfAbsent(a.uid, k -> new CopyOnWriteArrayList<>()).add(o);
            return o;
        });
        s.post("/api/user/deleteSayHiSetting", r -> {
            Accounts.Account a = r.account();
            long id = r.longParam("id", -1);
            List<JsonObject> mine = st.greetings.get(a.uid);
            if (mine == null || !mine.removeIf(o -> o.get("id").getAsLong() == id)) {
                throw new ApiException(400, "no such greeting");
            }
            return null;
        });

        // Prices
        s.get("/api/user/getUserPrice", r -> {
            Accounts.Account a = r.account();
            JsonArray list = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                JsonObject o = new JsonObject();
                o.addProperty("title", PRICE_TITLES[type]);
                o.addProperty("type", type);
                int price = price(st, a.uid, type);
                // shown as is and matched against the price list's texts (the picker preselects it)
                o.addProperty("price", price == 0 ? "免费" : price + "金币");
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("call_price_setting_tips", "");
            return o;
        });
        s.post("/api/user/getPriceSettingsList", r -> {
            Accounts.Account a = r.account();
            int type = r.intParam("type", 1);
            int[] row = priceRow(type);
            JsonArray list = new JsonArray();
            for (int i = 1; i < row.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i);
                o.addProperty("price", row[i]);
                o.addProperty("text", row[i] == 0 ? "免费" : row[i] + "金币");
                // the app reads is_selected as "may be chosen" (PriceClassItem.canSelect): every listed price may
                o.addProperty("is_selected", true);
                list.add(o);
            }
            return list;
        });
        s.post("/api/user/setUserPrice", r -> {
            Accounts.Account a = r.account();
            int type = r.intParam("type", 1);
            int value = r.intParam("price", -1);
            int[] row = priceRow(type);
            for (int i = 1; i < row.length; i++) {
                if (row[i] == value) {
                    st.prices.computeIfAbsent(a.uid, k -> new ConcurrentHashMap<>()).put(type, value);
                    return null;
                }
            }
            throw new ApiException(400, "不可选的价格");
        });

        // Orders: the user's recharge orders (made by the pay part's unifiedOrder), newest first, by
        // pay type ("wechat_pay" = channel 1, "alipay" = 2, empty = all); and a complaint about one.
        s.get("/api/pay/orderList", r -> {
            Accounts.Account a = r.account();
            String type = r.param("type") == null ? "" : r.param("type");
            List<PayRoutes.Order> mine = new java.util.ArrayList<>();
            for (PayRoutes.Order o : PayRoutes.state(s).orders.values()) {
                // The type is matched by prefix, so "wechat_pay" picks channel-1 orders and
                // "alipay" picks channel 2.
                if (o.uid == a.uid && (type.isEmpty() || type.startsWith(o.channel == 2 ? "alipay" : "wechat"))) {
                    mine.add(o);
                }
            }
            mine.sort((x, y) -> Long.compare(y.time, x.time));
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("pageSize", 10));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                PayRoutes.Order o = mine.get(i);
                JsonObject row = new JsonObject();
                // Ids are recomputed on each call from the sorted list, so with three orders the
                // newest is 3 and the oldest 1.
                row.addProperty("id", mine.size() - i);
                row.addProperty("chTradeNo", "prepay_" + o.tradeNo);
                row.addProperty("tradeNo", o.tradeNo);
                row.addProperty("amount", o.fee);
                row.addProperty("prodName", o.coins + "金币");
                row.addProperty("createTime", TIME.format(java.time.Instant.ofEpochMilli(o.time)));
                // The fee is in cents: 600 shows as "6.00".
                row.addProperty("showAmount", String.format("%.2f", o.fee / 100.0));
                list.add(row);
            }
            JsonObject o = new JsonObject();
            o.addProperty("hasMore", page * size < mine.size());
            o.add("list", list);
            return o;
        });
        s.post("/api/pay/orderComplaint", r -> {
            Accounts.Account a = r.account();
            JsonObject o = new JsonObject();
            o.addProperty("uid", a.uid);
            o.addProperty("tradeNo", r.str("tradeNo"));
            o.addProperty("phone", r.param("phone"));
            o.addProperty("content", r.str("content"));
            o.addProperty("type", r.param("type"));
            o.addProperty("attach", r.param("attach"));
            st.complaints.add(o);
            return null;
        });

        // The bag: the free cards the user holds (ShellRoutes keeps them by type), one row a kind, one page.
        s.post("/api/user/asset/cards", r -> {
            Accounts.Account a = r.account();
            int type = r.intParam("type", 0);
            Map<Integer, Integer> held = s.state(ShellRoutes.ShellState.class, ShellRoutes.ShellState::new)
                    .cards.getOrDefault(a.uid, Map.of());
            JsonArray list = new JsonArray();
            for (Object[] k : CARD_KINDS) {
                int total = held.getOrDefault((Integer) k[0], 0);
                // The held count is returned only on the first page (lastId 0); the answer's
                // lastId is type+1 and hasMore is false, so a second request returns an empty
                // list.
                if ((Integer) k[0] == type && total > 0 && r.intParam("lastId", 0) == 0) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", type + 1);
                    c.addProperty("type", type);
                    c.addProperty("num", total);
                    c.addProperty("remaining_num", total);
                    c.addProperty("name", (String) k[1]);
                    c.addProperty("expire_at", 0);
                    c.addProperty("source_type", 0);
                    c.addProperty("create_time", "");
                    c.addProperty("update_time", "");
                    c.addProperty("tips", (String) k[2]);
                    list.add(c);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("hasMore", false);
            o.addProperty("lastId", list.isEmpty() ? 0 : type + 1);
            return o;
        });

        // Level and dashboard
        s.get("/api/user/getUserLevelInfo", r -> {
            Accounts.Account a = r.account();
            int level = a.profile.has("level") ? a.profile.get("level").getAsInt() : 0;
            int exp = a.profile.has("experience") ? a.profile.get("experience").getAsInt() : 0;
            JsonObject o = new JsonObject();
            o.addProperty("level_icon", "");
            o.addProperty("current_level", level);
            o.addProperty("next_level", level + 1);
            o.addProperty("current_experience", exp);
            // Level and experience are only read from the profile here, nothing in this part
            // raises them; level 2 needs (2+1)*100 = 300 experience for the next level.
            o.addProperty("next_level_experience", (level + 1) * 100);
            JsonArray privileges = new JsonArray();
            String[][] list = {{"1", "等级标识"}, {"3", "专属头像框"}, {"5", "优先推荐"}};
            for (String[] p : list) {
                JsonObject item = new JsonObject();
                item.addProperty("icon", "");
                item.addProperty("title", p[1]);
                item.addProperty("tips", p[0] + "级解锁");
                item.addProperty("min_level", p[0]);
                item.addProperty("detail", p[1]);
                privileges.add(item);
            }
            o.add("privilege_list", privileges);
            return o;
        });
        // The activity dashboard: visitors, fans and likes on the user's moments, from the other parts' state.
        s.get("/api/user/getUserActiveInfo", r -> {
            Accounts.Account a = r.account();
            int likes = 0;
            for (MomentRoutes.MomentRow m : MomentRoutes.state(s).moments.values()) {
                likes += m.uid == a.uid && !m.deleted ? m.likes.size() : 0;
            }
            Object[][] rows = {
                    {MessageRoutes.state(s).visits.getOrDefault(a.uid, Map.of()).size(), "访客"},
                    {UserRoutes.fans(UserRoutes.state(s), a.uid), "粉丝"},
                    {likes, "动态获赞"},
            };
            JsonArray list = new JsonArray();
            for (Object[] row : rows) {
                JsonObject o = new JsonObject();
                o.addProperty("data", String.valueOf(row[0]));
                o.addProperty("desc", (String) row[1]);
                o.addProperty("data_text_color", 0xFF333333L);
                o.addProperty("colling_timestamp", 0);
                o.addProperty("bg_url", "");
                list.add(o);
            }
            return list;
        });
    }

    /** Stores a verified ID on the account (UserInfo's cert and idAuth flag); true the first time. */
    private static boolean certify(Accounts.Account a, String name, String idNo) {
        boolean first = !a.profile.has("cert");
        JsonObject cert = new JsonObject();
        cert.addProperty("name", name);
        cert.addProperty("idNo", idNo);
        a.profile.add("cert", cert);
        a.profile.addProperty("idAuth", 1);
        return first;
    }

    private static boolean idVerified(Accounts.Account a) {
        return a.profile.has("idAuth") && a.profile.get("idAuth").getAsInt() == 1;
    }

    private static Req.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return Req.raw(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static List<JsonObject> greetings(MeState st, long uid, int type) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : st.greetings.getOrDefault(uid, List.of())) {
            if (o.get("type").getAsInt() == type) {
                out.add(o);
            }
        }
        return out;
    }

    private static int[] priceRow(int type) {
        if (type < 1 || type > 3) {
            throw new ApiException(400, "bad type");
        }
        return PRICES[type - 1];
    }

    private static int price(MeState st, long uid, int type) {
        return st.prices.getOrDefault(uid, Map.of()).getOrDefault(type, priceRow(type)[1]);
    }

    /** Those of the friends who joined from `from` days ago (0 = today) up to, not including, `to` days ago. */
    private static List<Accounts.Account> joinedIn(List<Accounts.Account> friends, int from, int to) {
        java.time.LocalDate today = java.time.LocalDate.now();
        List<Accounts.Account> out = new java.util.ArrayList<>();
        for (Accounts.Account u : friends) {
            long ago = java.time.temporal.ChronoUnit.DAYS.between(java.time.Instant.ofEpochMilli(u.createTime)
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate(), today);
            if (ago >= from && ago < to) {
                out.add(u);
            }
        }
        return out;
    }

    /** When the user was last seen: the last heartbeat, else joining. */
    private static long active(Accounts.Account u) {
        return Math.max(u.lastHeartbeat, u.createTime);
    }

    private static List<Accounts.Account> invitedOf(MeState st, Accounts acc, long uid, String keyword) {
        List<Accounts.Account> out = new java.util.ArrayList<>();
        for (Map.Entry<Long, Long> e : st.invitedBy.entrySet()) {
            Accounts.Account u = acc.byUid(e.getKey());
            if (e.getValue() == uid && u != null
                    && (keyword == null || keyword.isEmpty() || u.nickname.contains(keyword) || String.valueOf(u.uid).contains(keyword))) {
                out.add(u);
            }
        }
        return out;
    }
}
