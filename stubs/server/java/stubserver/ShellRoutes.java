// Stand-in for the app's backend (not the real server): the main screen's free cards, the
// recommend tab (its sub-tabs, the paged user lists, the list-view records, the batch greeting
// list and the user search) and the app's file uploads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ShellRoutes implements BackendServer.Routes {
    /** Per user: free cards by type (0 message cards, 1 call cards), and the uids seen per tab. */
    static final class ShellState {
        final Map<Long, Map<Integer, Integer>> cards = new ConcurrentHashMap<>();
        final Map<Long, Set<Long>> viewed = new ConcurrentHashMap<>();
    }

    private static final String[][] TABS = {
            // tab_id, tab_name, default, view_type
            {"recommend", "推荐", "1", "0"},
            {"new_user", "新人", "0", "0"},
    };

    @Override
    public void register(BackendServer s) {
        ShellState st = s.state(ShellState.class, ShellState::new);

        s.get("/api/user/asset/getValidCards", r -> {
            Accounts.Account me = r.account();
            JsonArray list = new JsonArray();
            st.cards.getOrDefault(me.uid, Map.of()).forEach((type, total) -> {
                if (total > 0) {
                    JsonObject c = new JsonObject();
                    c.addProperty("type", type);
                    c.addProperty("total", total);
                    c.addProperty("desc", type == 1 ? "call card" : "message card");
                    list.add(c);
                }
            });
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        // Local admin call: give a user free cards (uid, type 0/1, total).
        s.post("/stub/cards", r -> {
            long uid = r.longParam("uid", 0);
            if (s.accounts.byUid(uid) == null) {
                throw new ApiException(400, "no such user");
            }
            st.cards.computeIfAbsent(uid, k -> new ConcurrentHashMap<>())
                    .put(r.intParam("type", 0), r.intParam("total", 0));
            return Req.text("ok");
        });

        s.get("/api/user/getRecommendTabs", r -> {
            r.account();
            JsonArray tabs = new JsonArray();
            for (String[] t : TABS) {
                JsonObject o = new JsonObject();
                o.addProperty("tab_id", t[0]);
                o.addProperty("tab_name", t[1]);
                o.addProperty("default", Integer.parseInt(t[2]));
                o.addProperty("view_type", Integer.parseInt(t[3]));
                o.addProperty("join_discount_tips_visibility", 0);
                o.addProperty("banner_position", 0);
                tabs.add(o);
            }
            return tabs;
        });

        // Users of the other sex with a finished profile; "new_user" lists the newest first. Other
        // lists (the discount card's discounted calls) are empty: no user here offers a discount.
        s.post("/api/user/getRecommendList", r -> {
            Accounts.Account me = r.account();
            String tab = r.param("tabId");
            boolean known = false;
            for (String[] t : TABS) {
                known |= t[0].equals(tab);
            }
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("pageSize", 20));
            List<Accounts.Account> users = new ArrayList<>();
            for (Accounts.Account a : s.accounts.all()) {
                if (known && a != me && !a.deleted && a.sex != 0 && a.sex != me.sex) {
                    users.add(a);
                }
            }
            Comparator<Accounts.Account> order = "new_user".equals(tab)
                    ? Comparator.comparingLong((Accounts.Account a) -> a.createTime).reversed()
                    : Comparator.comparing((Accounts.Account a) -> !s.accounts.online(a)).thenComparingLong(a -> a.uid);
            users.sort(order);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(users.size(), page * size); i++) {
                list.add(s.accounts.userInfo(users.get(i), me));
            }
            r.page(page, list.size(), users.size());
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });

        // Users of the other sex the caller has not greeted yet (type 1: online ones only), at most 9.
        s.post("/api/user/getBatchSayHiList", r -> {
            Accounts.Account me = r.account();
            Set<Long> greeted = s.state(UserRoutes.UserState.class, UserRoutes.UserState::new).greeted.getOrDefault(me.uid, Set.of());
            boolean onlineOnly = r.intParam("type", 2) == 1;
            JsonArray list = new JsonArray();
            for (Accounts.Account a : s.accounts.all()) {
                if (list.size() < 9 && a != me && !a.deleted && a.sex != 0 && a.sex != me.sex && !greeted.contains(a.uid)
                        && (!onlineOnly || s.accounts.online(a))) {
                    list.add(s.accounts.userInfo(a, me));
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("can_say_hi", list.size() > 0 ? 1 : 0);
            o.addProperty("expire", System.currentTimeMillis() / 1000 + 3600);
            o.addProperty("free_diamond", 0);
            return o;
        });

        // Users whose nickname holds the keyword, or whose uid is the keyword; 20 a page ("page", from 1).
        s.post("/api/user/search", r -> {
            Accounts.Account me = r.account();
            String keyword = r.param("keyword");
            if (keyword == null || keyword.isBlank()) {
                throw new ApiException(400, "keyword is empty");
            }
            int page = Math.max(1, r.intParam("page", 1));
            int size = 20;
            List<Accounts.Account> found = new ArrayList<>();
            for (Accounts.Account a : s.accounts.all()) {
                if (a != me && !a.deleted && (a.nickname.contains(keyword) || String.valueOf(a.uid).equals(keyword))) {
                    found.add(a);
                }
            }
            found.sort(Comparator.comparingLong(a -> a.uid));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                list.add(s.accounts.userInfo(found.get(i), me));
            }
            JsonObject o = new JsonObject();
            o.addProperty("total_page", Math.max(1, (found.size() + size - 1) / size));
            o.addProperty("total", found.size());
            o.add("list", list);
            return o;
        });

        // The app's uploads (UploadHelper: multipart "file", "file_type"): kept in the OSS stand-in's store, so the
        // URL answered (data.url) serves the file back.
        s.post("/api/uploadFile/index", r -> {
            Accounts.Account me = r.account();
            Req.Part file = r.file("file");
            if (file == null || file.bytes.length == 0) {
                throw new ApiException(400, "missing file");
            }
            String name = file.filename == null ? "" : file.filename;
            String key = "upload/" + me.uid + "/" + UUID.randomUUID() + name.substring(Math.max(0, name.lastIndexOf('.')));
            OssRoutes.OssState oss = OssRoutes.state(s);
            String etag = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(file.bytes)));
            oss.objects.put(key, new OssRoutes.OssObject(file.bytes,
                    file.contentType == null ? "application/octet-stream" : file.contentType, etag));
            JsonObject o = new JsonObject();
            o.addProperty("url", oss.endpoint + "/" + OssRoutes.BUCKET + "/" + key);
            return o;
        });

        s.post("/api/user/statRecommendListViewRecords", r -> {
            Accounts.Account me = r.account();
            Set<Long> seen = st.viewed.computeIfAbsent(me.uid, k -> ConcurrentHashMap.newKeySet());
            for (String uid : r.params("uids[]")) {
                seen.add(Long.parseLong(uid));
            }
            return null;
        });
    }
}
