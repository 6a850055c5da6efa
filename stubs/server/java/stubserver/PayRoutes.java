// Stand-in for the app's backend (not the real server): the pay and points calls of pointsapi/PointsApi.
// Each user's coins and points, the coin and points logs, recharge orders, the balance check before a call
// and the points exchange. Billing (WeChat pay, Alipay) is not rebuilt: an order stays unpaid ("NOTPAY")
// and no endpoint or admin call marks it paid; Billing.paid is only ever filled by test code.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class PayRoutes implements BackendServer.Routes {
    /** Coin goods: goodsId, fee in fen, coins, bonus coins, default flag. */
    static final Object[][] COIN_GOODS = {
            {"c6", 600, 60, 0, 0}, {"c30", 3000, 300, 10, 1}, {"c98", 9800, 980, 50, 0}, {"c298", 29800, 2980, 200, 0},
    };
    /** Points withdraw goods: goodsId, fee in fen, points. */
    static final Object[][] WITHDRAW_GOODS = {{"w10", 1000, 1000}, {"w50", 5000, 5000}, {"w100", 10000, 10000}};
    /** Points to coins goods: id, coins, bonus coins, price in points. */
    static final int[][] DIAMOND_GOODS = {{1, 10, 0, 100}, {2, 60, 5, 600}, {3, 300, 30, 3000}};
    /** Log types: category 0 coins, 1 points; type ids as the logs record them. */
    static final String[][] LOG_TYPES = {{"充值", "1"}, {"消费", "2"}, {"积分兑换", "3"}, {"通话收入", "4"}, {"礼物收入", "5"}, {"提现", "6"}};

    /** A user's wallet. */
    static final class Wallet {
        float coins, points, pendingPoints;
        String aliAccount = "";
        final List<JsonObject> coinLog = new ArrayList<>();
        final List<JsonObject> pointsLog = new ArrayList<>();
    }

    /** A recharge order; it stays NOTPAY until billing says it is paid. */
    static final class Order {
        String tradeNo, goodsId, source;
        long uid;
        int fee, coins, channel;
        final long time = System.currentTimeMillis();
        String state = "NOTPAY";
        final List<String> reports = new ArrayList<>();
    }

    /** The billing stand-in: answers unpaid. Only test code puts trade numbers into paid. */
    static final class Billing {
        final Set<String> paid = ConcurrentHashMap.newKeySet();
    }

    static final class PayState {
        final Map<Long, Wallet> wallets = new ConcurrentHashMap<>();
        final Map<String, Order> orders = new ConcurrentHashMap<>();
        final Billing billing = new Billing();
        final AtomicLong seq = new AtomicLong(1000);

        Wallet wallet(long uid) {
            return wallets.computeIfAbsent(uid, k -> new Wallet());
        }
    }

    static PayState state(BackendServer s) {
        return s.state(PayState.class, PayState::new);
    }

    /** Adds (or with a negative amount spends) coins and logs it; false when the balance is short. */
    static boolean addCoins(BackendServer s, long uid, float coins, String title, int type) {
        Wallet w = state(s).wallet(uid);
        synchronized (w) {
            if (w.coins + coins < 0) {
                return false;
            }
            w.coins += coins;
            JsonObject e = new JsonObject();
            e.addProperty("users_coin_log_id", state(s).seq.incrementAndGet());
            e.addProperty("users_coin_log_user_id", uid);
            e.addProperty("users_coin_log_current_coin", w.coins);
            e.addProperty("users_coin_log_current_free_coin", 0);
            e.addProperty("users_coin_log_coin", coins);
            e.addProperty("users_coin_log_remark", title);
            e.addProperty("users_coin_log_create_time_text", now());
            e.addProperty("type", type);
            w.coinLog.add(0, e);
        }
        notifyCoins(s, uid, w.coins);
        return true;
    }

    /** Adds (or spends) points and logs it; false when the points are short. */
    static boolean addPoints(BackendServer s, long uid, float points, String title, int type) {
        Wallet w = state(s).wallet(uid);
        synchronized (w) {
            if (w.points + points < 0) {
                return false;
            }
            w.points += points;
            JsonObject e = new JsonObject();
            e.addProperty("users_dot_log_id", state(s).seq.incrementAndGet());
            e.addProperty("users_dot_log_user_id", uid);
            e.addProperty("users_dot_log_current_dot", w.points);
            e.addProperty("users_dot_log_dot", points);
            e.addProperty("users_dot_log_remark", title);
            e.addProperty("users_dot_log_create_time_text", now());
            e.addProperty("status", points < 0 ? "已完成" : "已到账");
            e.addProperty("type", type);
            e.addProperty("time", System.currentTimeMillis());
            w.pointsLog.add(0, e);
        }
        return true;
    }

    /** Tells the user's IM client the new coin count (custom notification type 2). */
    private static void notifyCoins(BackendServer s, long uid, float coins) {
        Accounts.Account a = s.accounts.byUid(uid);
        if (a == null) {
            return;
        }
        JsonObject c = new JsonObject();
        c.addProperty("type", 2);
        c.addProperty("coin", coins);
        ImService.of(s).sendCustomNotification("im0", a.imAccid, c.toString(), true);
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static String sign(String... parts) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(String.join("&", parts).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                b.append(String.format("%02x", d[i]));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray page(Req r, List<JsonObject> log, int type, int page, int size) {
        List<JsonObject> all = new ArrayList<>();
        synchronized (log) {
            for (JsonObject e : log) {
                if (type < 0 || e.get("type").getAsInt() == type) {
                    all.add(e);
                }
            }
        }
        JsonArray list = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(all.get(i));
        }
        r.page(page, list.size(), all.size());
        return list;
    }

    @Override
    public void register(BackendServer s) {
        PayState st = state(s);

        s.post("/api/pay/getCoinGoodsList", r -> {
            r.account();
            JsonArray list = new JsonArray();
            for (Object[] g : COIN_GOODS) {
                JsonObject o = new JsonObject();
                o.addProperty("goodsId", (String) g[0]);
                o.addProperty("fee", (Integer) g[1]);
                o.addProperty("units", (Integer) g[2]);
                o.addProperty("give", (Integer) g[3]);
                o.addProperty("icon", "");
                o.addProperty("default", (Integer) g[4]);
                o.addProperty("activity_tips", "");
                o.addProperty("tips", (Integer) g[3] > 0 ? "送" + g[3] : "");
                o.add("give_cards", new JsonArray());
                list.add(o);
            }
            return list;
        });

        s.get("/api/pay/getPayChannelList", r -> {
            r.account();
            JsonArray list = new JsonArray();
            String[][] channels = {{"微信支付", "1", "wechat"}, {"支付宝", "2", "alipay"}};
            for (String[] c : channels) {
                JsonObject o = new JsonObject();
                o.addProperty("title", c[0]);
                o.addProperty("icon", "");
                o.addProperty("channel_str", c[2]);
                o.addProperty("channel", Integer.parseInt(c[1]));
                o.addProperty("channel_id", Integer.parseInt(c[1]));
                o.addProperty("activity_tips", "");
                JsonObject ext = new JsonObject();
                ext.addProperty("pay_channel", Integer.parseInt(c[1]));
                o.add("ext", ext);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("pay_channel_list", list);
            return o;
        });

        // A new order for one coin goods; it stays unpaid.
        s.post("/api/pay/unifiedOrder", r -> {
            Accounts.Account me = r.account();
            String goodsId = r.str("goods_id");
            Object[] goods = null;
            for (Object[] g : COIN_GOODS) {
                if (g[0].equals(goodsId)) {
                    goods = g;
                }
            }
            if (goods == null) {
                throw new ApiException(400, "no such goods");
            }
            Order o = new Order();
            o.tradeNo = "T" + st.seq.incrementAndGet() + System.currentTimeMillis();
            o.uid = me.uid;
            o.goodsId = goodsId;
            o.fee = (Integer) goods[1];
            o.coins = (Integer) goods[2] + (Integer) goods[3];
            o.channel = r.intParam("channel_id", 0);
            o.source = r.param("source");
            st.orders.put(o.tradeNo, o);
            String nonce = Long.toHexString(st.seq.incrementAndGet() * 7919L);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            JsonObject data = new JsonObject();
            data.addProperty("appId", "stub-pay-app");
            data.addProperty("tradeNo", o.tradeNo);
            data.addProperty("partnerId", "stub-partner");
            data.addProperty("nonceStr", nonce);
            data.addProperty("timeStamp", ts);
            data.addProperty("prepayId", "prepay_" + o.tradeNo);
            data.addProperty("packageValue", "Sign=WXPay");
            data.addProperty("signType", "SHA256");
            // The pay sign is the first 16 bytes of SHA-256 over trade number, nonce and time
            // stamp joined by "&", in lower-case hex, with no merchant key. The real WeChat Pay
            // and Alipay SDKs require a merchant-key signature and would not accept this one.
            data.addProperty("paySign", sign(o.tradeNo, nonce, ts));
            data.addProperty("body", "out_trade_no=" + o.tradeNo + "&total_amount=" + (o.fee / 100.0) + "&sign=" + sign(o.tradeNo));
            JsonObject ext = new JsonObject();
            ext.addProperty("success_message", "充值成功，获得" + o.coins + "金币");
            ext.addProperty("can_continue_call", 1);
            JsonObject resp = new JsonObject();
            resp.add("data", data);
            resp.add("ext", ext);
            return resp;
        });

        // The order's state; an order that billing reports paid is credited once.
        s.post("/api/pay/queryOrder", r -> {
            Accounts.Account me = r.account();
            Order o = st.orders.get(r.str("trade_no"));
            if (o == null || o.uid != me.uid) {
                throw new ApiException(400, "no such order");
            }
            synchronized (o) {
                if ("NOTPAY".equals(o.state) && st.billing.paid.contains(o.tradeNo)) {
                    o.state = "SUCCESS";
                    addCoins(s, o.uid, o.coins, "充值", 1);
                }
            }
            JsonObject resp = new JsonObject();
            resp.addProperty("tradeState", o.state);
            resp.addProperty("tradeStateDesc", "SUCCESS".equals(o.state) ? "支付成功" : "订单未支付");
            resp.addProperty("amount", o.fee);
            resp.addProperty("total_diamond", (int) st.wallet(me.uid).coins);
            return resp;
        });

        s.post("/api/pay/reportPayResult", r -> {
            r.account();
            Order o = st.orders.get(String.valueOf(r.param("trade_no")));
            if (o != null) {
                synchronized (o) {
                    o.reports.add(r.param("content"));
                }
            }
            return null;
        });

        // Balance check before a call to uid: the caller's coins must cover one minute at the
        // callee's price for the call type (MeRoutes' price settings; unset = free).
        s.post("/api/pay/checkBalance", r -> {
            Accounts.Account me = r.account();
            long callee = r.longParam("uid", 0);
            int kind = "audio".equals(r.param("type")) ? 2 : 1;
            MeRoutes.MeState prices = s.state(MeRoutes.MeState.class, MeRoutes.MeState::new);
            int price = prices.prices.getOrDefault(callee, Map.of()).getOrDefault(kind, 0);
            float coins = st.wallet(me.uid).coins;
            JsonObject resp = new JsonObject();
            resp.addProperty("status", coins >= price ? 1 : 0);
            resp.addProperty("coin", coins);
            resp.addProperty("price", price);
            return resp;
        });

        s.post("/api/pay/getUserCash", r -> {
            Accounts.Account me = r.account();
            Wallet w = st.wallet(me.uid);
            JsonObject resp = new JsonObject();
            resp.addProperty("coin", w.coins);
            resp.addProperty("dot", w.points);
            resp.addProperty("pending_dot", w.pendingPoints);
            return resp;
        });

        s.post("/api/pay/getCoinLog", r -> {
            Accounts.Account me = r.account();
            JsonObject resp = new JsonObject();
            resp.add("list", page(r, st.wallet(me.uid).coinLog, r.intParam("type", -1),
                    Math.max(1, r.intParam("page", 1)), Math.max(1, r.intParam("page_size", 20))));
            return resp;
        });

        s.get("/api/pay/getLogTypes", r -> {
            r.account();
            int category = r.intParam("category", 0);
            JsonArray list = new JsonArray();
            for (String[] t : LOG_TYPES) {
                int type = Integer.parseInt(t[1]);
                if (category == 0 ? type <= 3 : type >= 3) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", t[0]);
                    o.addProperty("type", type);
                    list.add(o);
                }
            }
            return list;
        });

        s.post("/api/points/getPointsLog", r -> {
            Accounts.Account me = r.account();
            JsonObject resp = new JsonObject();
            resp.add("list", page(r, st.wallet(me.uid).pointsLog, r.intParam("type", -1),
                    Math.max(1, r.intParam("page", 1)), Math.max(1, r.intParam("page_size", 20))));
            return resp;
        });

        // Points income of a period: 0 today, 1 yesterday, 2 this week, 3 last week.
        s.post("/api/points/getPointsIncome", r -> {
            Accounts.Account me = r.account();
            int period = r.intParam("type", 0);
            java.time.LocalDate today = java.time.LocalDate.now();
            java.time.LocalDate from = period == 1 ? today.minusDays(1)
                    : period == 2 ? today.with(java.time.DayOfWeek.MONDAY)
                    : period == 3 ? today.with(java.time.DayOfWeek.MONDAY).minusWeeks(1) : today;
            java.time.LocalDate to = period == 1 ? today.minusDays(1)
                    : period == 3 ? from.plusDays(6) : today;
            float[] sums = new float[5];
            List<JsonObject> log = st.wallet(me.uid).pointsLog;
            synchronized (log) {
                for (JsonObject e : log) {
                    float p = e.get("users_dot_log_dot").getAsFloat();
                    java.time.LocalDate d = java.time.Instant.ofEpochMilli(e.get("time").getAsLong())
                            .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
                    if (p <= 0 || d.isBefore(from) || d.isAfter(to)) {
                        continue;
                    }
                    int type = e.get("type").getAsInt();
                    sums[type == 4 ? 0 : type == 5 ? 1 : type == 7 ? 2 : 3] += p;
                    sums[4] += p;
                }
            }
            JsonObject resp = new JsonObject();
            resp.addProperty("call", sums[0]);
            resp.addProperty("gift", sums[1]);
            resp.addProperty("message", sums[2]);
            resp.addProperty("others", sums[3]);
            resp.addProperty("total", sums[4]);
            resp.addProperty("type", period);
            resp.addProperty("refresh_frequency_tips", "");
            return resp;
        });

        s.get("/api/points/getGoods", r -> {
            r.account();
            JsonArray goods = new JsonArray();
            for (Object[] g : WITHDRAW_GOODS) {
                JsonObject o = new JsonObject();
                o.addProperty("goodsId", (String) g[0]);
                o.addProperty("fee", (Integer) g[1]);
                o.addProperty("points", (Integer) g[2]);
                o.addProperty("icon", "");
                o.addProperty("tag", "");
                JsonArray channels = new JsonArray();
                String[][] cs = {{"ali", "1"}, {"bank", "2"}};
                for (String[] c : cs) {
                    JsonObject ch = new JsonObject();
                    ch.addProperty("channel", c[0]);
                    ch.addProperty("channel_id", Integer.parseInt(c[1]));
                    ch.addProperty("tag", "");
                    channels.add(ch);
                }
                o.add("channel_list", channels);
                goods.add(o);
            }
            JsonArray channels = new JsonArray();
            String[][] cs = {{"ali", "支付宝"}, {"bank", "银行卡"}};
            for (String[] c : cs) {
                JsonObject ch = new JsonObject();
                ch.addProperty("channel", c[0]);
                ch.addProperty("name", c[1]);
                ch.addProperty("icon", "");
                ch.addProperty("tag", "");
                channels.add(ch);
            }
            JsonObject resp = new JsonObject();
            resp.add("goods_list", goods);
            resp.add("channel_list", channels);
            return resp;
        });

        s.get("/api/points/getDiamondGoods", r -> {
            r.account();
            JsonArray list = new JsonArray();
            for (int[] g : DIAMOND_GOODS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", g[0]);
                o.addProperty("goods_id", String.valueOf(g[0]));
                o.addProperty("diamonds", g[1]);
                o.addProperty("give_diamonds", g[2]);
                o.addProperty("point_price", g[3]);
                o.addProperty("cover_img", "");
                list.add(o);
            }
            return list;
        });

        s.post("/api/points/convert", r -> {
            Accounts.Account me = r.account();
            long id = r.longParam("goods_id", 0);
            for (int[] g : DIAMOND_GOODS) {
                if (g[0] == id) {
                    if (!addPoints(s, me.uid, -g[3], "兑换" + (g[1] + g[2]) + "金币", 3)) {
                        throw new ApiException(400, "积分不足");
                    }
                    addCoins(s, me.uid, g[1] + g[2], "积分兑换", 3);
                    return null;
                }
            }
            throw new ApiException(400, "no such goods");
        });

        s.post("/api/points/withdraw", r -> {
            Accounts.Account me = r.account();
            String goodsId = r.str("goods_id");
            String channel = r.str("channel");
            Wallet w = st.wallet(me.uid);
            if ("ali".equals(channel) && w.aliAccount.isEmpty()) {
                throw new ApiException(400, "请先绑定支付宝账号");
            }
            for (Object[] g : WITHDRAW_GOODS) {
                if (g[0].equals(goodsId)) {
                    int points = (Integer) g[2];
                    if (!addPoints(s, me.uid, -points, "提现" + ((Integer) g[1] / 100) + "元", 6)) {
                        throw new ApiException(400, "积分不足");
                    }
                    JsonObject resp = new JsonObject();
                    resp.addProperty("title", "提现申请已提交");
                    resp.addProperty("message", "提现" + ((Integer) g[1] / 100) + "元将在1-3个工作日内到账");
                    return resp;
                }
            }
            throw new ApiException(400, "no such goods");
        });

        s.post("/api/points/bindAliAccount", r -> {
            Accounts.Account me = r.account();
            String account = r.str("ali_account");
            if (!account.matches("[a-zA-Z0-9@._]+")) {
                throw new ApiException(400, "账号格式不正确");
            }
            st.wallet(me.uid).aliAccount = account;
            me.profile.addProperty("alipay_account", account);
            return null;
        });
    }
}
