// Stand-in for the app's backend (not the real server): the app-level calls of the start chain
// (userapi/CommonUserApi, app/api/AppApiService, userapi/UserRelationApi): startup, app config,
// user config switches, activation, device and event reports, signed file URLs, upgrade check, heartbeat
// and remark names.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class AppRoutes implements BackendServer.Routes {
    /** Switch key, its label and its value for a new user. */
    private static final String[][] SWITCHES = {
            {"ONLINE_NOTIFY", "好友上线提醒", "1"},
            {"PERSONALIZED_RECOMMEND", "个性化推荐", "1"},
            {"SHOW_CITY_LOCATION", "展示所在城市", "1"},
            {"HIDE_USER_LEVEL", "隐藏等级", "0"},
            {"HIDE_BUSY_CALL", "忙碌时隐藏来电", "0"},
            {"OFFLINE_PUSH_NOTIFY", "离线消息推送", "1"},
            {"SYS_GREET", "系统招呼", "1"},
            {"STRANGER_MESSAGE", "陌生人消息", "1"},
            {"CALL_INVITE", "通话邀请", "1"},
            {"ACCEPT_VIDEO_MATCH", "接受视频匹配", "1"},
    };

    /** What the server has seen from devices and sessions. */
    static final class Seen {
        final Set<String> activated = ConcurrentHashMap.newKeySet();
        final Map<Long, String> deviceInfo = new ConcurrentHashMap<>();
        final Map<Long, Integer> startups = new ConcurrentHashMap<>();
        /** The app's event reports (event, content) by user, oldest first. */
        final Map<Long, List<String[]>> reports = new ConcurrentHashMap<>();
        /** The release offered by /api/upgrade (UpgradeDataResp keys); empty = none newer. */
        volatile JsonObject release = new JsonObject();
    }

    @Override
    public void register(BackendServer s) {
        Seen seen = s.state(Seen.class, Seen::new);
        Accounts acc = s.accounts;
        JsonObject c = s.appConfig;
        c.addProperty("recommend_list_refresh_period", 300);
        c.addProperty("im_message_revoke_time", 120);
        c.addProperty("call_use_server_time", 1);
        c.addProperty("im_keep_period", 7);
        c.addProperty("im_keep_num", 500);
        c.addProperty("script_pkg_list", "");

        s.post("/api/appActivation", r -> {
            boolean fresh = seen.activated.add(r.str("android_id"));
            BackendServer.log("activation " + r.param("android_id") + (fresh ? "" : " (again)"));
            return null;
        });
        s.post("/api/user/startup", r -> {
            seen.startups.merge(r.uid(), 1, Integer::sum);
            return null;
        });
        s.get("/api/base/appConfig", r -> c);
        s.get("/api/user/config/getConfig", r -> {
            Accounts.Account a = r.account();
            JsonArray list = new JsonArray();
            for (String[] sw : SWITCHES) {
                JsonObject o = new JsonObject();
                o.addProperty("config_name", sw[1]);
                o.addProperty("key", sw[0]);
                o.addProperty("value", a.config.getOrDefault(sw[0], sw[2]));
                o.addProperty("desc", "");
                list.add(o);
            }
            return list;
        });
        s.post("/api/user/config/setConfig", r -> {
            Accounts.Account a = r.account();
            String key = r.str("key");
            String value = r.str("value");
            boolean known = false;
            for (String[] sw : SWITCHES) {
                known |= sw[0].equals(key);
            }
            if (!known || !value.equals("0") && !value.equals("1")) {
                throw new ApiException(400, "unknown switch or value");
            }
            a.config.put(key, value);
            return null;
        });
        s.post("/api/common/report", r -> {
            seen.reports.computeIfAbsent(r.uid(), k -> new CopyOnWriteArrayList<>())
                    .add(new String[]{r.str("event"), r.param("content")});
            return null;
        });
        // The signed, temporary form of a file the stand-in stores (the OSS stand-in's objects); other URLs are unknown.
        s.post("/api/common/getStsUrl", r -> {
            Accounts.Account a = r.account();
            String url = r.str("url");
            OssRoutes.OssState oss = OssRoutes.state(s);
            String stored = oss.endpoint + "/" + OssRoutes.BUCKET + "/";
            if (!url.startsWith(stored) || !oss.objects.containsKey(url.substring(stored.length()).replaceAll("\\?.*", ""))) {
                throw new ApiException(404, "no such stored file");
            }
            JsonObject o = new JsonObject();
            // Unlike an OSS signed URL, which also carries a Signature computed with the secret
            // key, this one has only an OSSAccessKeyId made from the uid and an Expires one hour
            // ahead.
            o.addProperty("url", url.replaceAll("\\?.*", "") + "?OSSAccessKeyId=STS.stub" + a.uid + "&Expires="
                    + (System.currentTimeMillis() / 1000 + 3600));
            return o;
        });
        s.post("/api/base/deviceInfoReport", r -> {
            seen.deviceInfo.put(r.uid(), r.str("info"));
            return null;
        });
        s.post("/api/upgrade", r -> seen.release);
        s.post("/stub/upgrade", r -> {
            JsonObject o = new JsonObject();
            int code = r.intParam("latest_version_code", 0);
            if (code > 0) {
                o.addProperty("latest_version_code", code);
                o.addProperty("latest_version_name", r.str("latest_version_name"));
                o.addProperty("min_version_code", r.intParam("min_version_code", 0));
                o.addProperty("max_version_code", r.intParam("max_version_code", code - 1));
                o.addProperty("force", r.intParam("force", 0));
                o.addProperty("download_url", r.str("download_url"));
                o.addProperty("upgrade_content", r.str("upgrade_content"));
            }
            seen.release = o;
            BackendServer.log(code > 0 ? "offering version " + code : "no upgrade offered");
            return o;
        });
        s.post("/api/user/heartBeat", r -> {
            Accounts.Account a = r.account();
            a.lastHeartbeat = System.currentTimeMillis();
            a.foreground = r.intParam("foreground", 1) == 1;
            return null;
        });
        s.get("/api/user/getUserRemarkList", r -> {
            JsonArray list = new JsonArray();
            r.account().remarks.forEach((uid, name) -> {
                JsonObject o = new JsonObject();
                o.addProperty("uid", uid);
                o.addProperty("remark_name", name);
                list.add(o);
            });
            return list;
        });
        s.post("/api/user/setUserRemark", r -> {
            Accounts.Account a = r.account();
            long to = r.longParam("to_uid", 0);
            if (acc.byUid(to) == null) {
                throw new ApiException(400, "no such user");
            }
            String remark = r.param("remark");
            if (remark == null || remark.trim().isEmpty()) {
                a.remarks.remove(to);
            } else {
                a.remarks.put(to, remark.trim());
            }
            return null;
        });
    }
}
