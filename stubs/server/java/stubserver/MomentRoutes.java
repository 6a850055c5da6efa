// Stand-in for the app's backend (not the real server): moments (community) — posting, the follow /
// recommend feeds, likes, comments and replies, comment likes, deletion, and the moment notifications
// with their unread count. All state is in memory (MomentState).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

final class MomentRoutes implements BackendServer.Routes {
    static final int PAGE_SIZE = 10;

    static final class MomentRow {
        final long id, uid, time = System.currentTimeMillis();
        final String content;
        final List<String> images = new ArrayList<>();
        final String video, audio;
        volatile boolean deleted;
        final Set<Long> likes = ConcurrentHashMap.newKeySet();

        MomentRow(long id, long uid, String content, String video, String audio) {
            this.id = id;
            this.uid = uid;
            this.content = content;
            this.video = video;
            this.audio = audio;
        }
    }

    static final class CommentRow {
        final long id, uid, momentId, pid, time = System.currentTimeMillis();
        final String content;
        volatile boolean deleted;
        final Set<Long> likes = ConcurrentHashMap.newKeySet();

        CommentRow(long id, long uid, long momentId, long pid, String content) {
            this.id = id;
            this.uid = uid;
            this.momentId = momentId;
            this.pid = pid;
            this.content = content;
        }
    }

    /** type: 1 like of a moment, 2 like of a comment, 3 comment on a moment, 4 reply to a comment. */
    static final class Notice {
        final long id, toUid, fromUid, momentId, commentId, time = System.currentTimeMillis();
        final int type;
        final String tips;

        Notice(long id, long toUid, long fromUid, int type, long momentId, long commentId, String tips) {
            this.id = id;
            this.toUid = toUid;
            this.fromUid = fromUid;
            this.type = type;
            this.momentId = momentId;
            this.commentId = commentId;
            this.tips = tips;
        }
    }

    static final class MomentState {
        final AtomicLong ids = new AtomicLong(1000);
        final Map<Long, MomentRow> moments = new ConcurrentHashMap<>();
        final Map<Long, CommentRow> comments = new ConcurrentHashMap<>();
        final List<Notice> notices = new CopyOnWriteArrayList<>();
        /** uid -> the newest notice id the user has read (the first page of getNotices marks all read). */
        final Map<Long, Long> lastRead = new ConcurrentHashMap<>();
    }

    static MomentState state(BackendServer s) {
        return s.state(MomentState.class, MomentState::new);
    }

    @Override
    public void register(BackendServer s) {
        MomentState st = state(s);
        s.post("/api/community/post", r -> {
            Accounts.Account me = r.account();
            String content = orEmpty(r.param("content"));
            String imgs = orEmpty(r.param("imgs"));
            String video = orEmpty(r.param("videos"));
            if (content.isBlank() && imgs.isBlank() && video.isBlank()) {
                throw new ApiException(400, "empty moment");
            }
            if (content.length() > 1000) {
                throw new ApiException(400, "content too long");
            }
            MomentRow m = new MomentRow(st.ids.incrementAndGet(), me.uid, content, video, orEmpty(r.param("audios")));
            for (String u : imgs.split(",")) {
                if (!u.isBlank()) {
                    m.images.add(u.trim());
                }
            }
            if (m.images.size() > 9) {
                throw new ApiException(400, "at most 9 pictures");
            }
            st.moments.put(m.id, m);
            BackendServer.log("moment " + m.id + " posted by " + me.uid + " (" + m.images.size() + " pictures)");
            return moment(s, st, m, me);
        });
        s.post("/api/community/getMomentList", r -> {
            Accounts.Account me = r.account();
            int type = r.intParam("type", 2);
            long uid = r.longParam("uid", 0);
            int page = Math.max(1, r.intParam("page", 1));
            Map<Long, Long> follows = UserRoutes.state(s).follows.getOrDefault(me.uid, Map.of());
            List<MomentRow> rows = new ArrayList<>();
            for (MomentRow m : st.moments.values()) {
                if (m.deleted) {
                    continue;
                }
                if (uid > 0) {
                    if (m.uid != uid) continue;
                } else if (type == 1) {
                    // follow tab: the people I follow, and my own moments
                    if (m.uid != me.uid && !follows.containsKey(m.uid)) continue;
                }
                Accounts.Account author = s.accounts.byUid(m.uid);
                if (author == null || author.deleted) continue;
                rows.add(m);
            }
            rows.sort((a, b) -> Long.compare(b.id, a.id));
            return pageOf(r, rows, page, m -> moment(s, st, m, me));
        });
        s.post("/api/community/getMomentInfo", r -> moment(s, st, live(st, r.longParam("id", 0)), r.account()));
        s.post("/api/community/deleteMoment", r -> {
            MomentRow m = live(st, r.longParam("id", 0));
            if (m.uid != r.uid()) {
                throw new ApiException(403, "not your moment");
            }
            m.deleted = true;
            return null;
        });
        s.post("/api/community/like", r -> {
            Accounts.Account me = r.account();
            MomentRow m = live(st, r.longParam("id", 0));
            if (r.intParam("like", 1) == 1) {
                if (m.likes.add(me.uid)) {
                    notice(st, m.uid, me.uid, 1, m.id, 0, "赞了你的动态");
                }
            } else {
                m.likes.remove(me.uid);
            }
            return null;
        });
        s.post("/api/community/postComment", r -> {
            Accounts.Account me = r.account();
            MomentRow m = live(st, r.longParam("moment_id", 0));
            long pid = r.longParam("pid", 0);
            String content = r.str("content");
            CommentRow parent = null;
            if (pid > 0) {
                parent = st.comments.get(pid);
                if (parent == null || parent.deleted || parent.momentId != m.id) {
                    throw new ApiException(400, "no such comment");
                }
            }
            CommentRow c = new CommentRow(st.ids.incrementAndGet(), me.uid, m.id, pid, content);
            st.comments.put(c.id, c);
            if (parent != null) {
                notice(st, parent.uid, me.uid, 4, m.id, c.id, "回复了你的评论");
            } else {
                notice(st, m.uid, me.uid, 3, m.id, c.id, "评论了你的动态");
            }
            return comment(s, st, c, me);
        });
        s.post("/api/community/getCommentList", r -> {
            Accounts.Account me = r.account();
            MomentRow m = live(st, r.longParam("moment_id", 0));
            long pid = r.longParam("pid", 0);
            int page = Math.max(1, r.intParam("page", 1));
            List<CommentRow> rows = new ArrayList<>();
            for (CommentRow c : st.comments.values()) {
                if (c.momentId == m.id && !c.deleted && (pid <= 0 || c.pid == pid)) {
                    rows.add(c);
                }
            }
            rows.sort((a, b) -> Long.compare(a.id, b.id));
            return pageOf(r, rows, page, c -> comment(s, st, c, me));
        });
        s.post("/api/community/likeComment", r -> {
            Accounts.Account me = r.account();
            CommentRow c = st.comments.get(r.longParam("floor_id", 0));
            if (c == null || c.deleted) {
                throw new ApiException(400, "no such comment");
            }
            if (r.intParam("like", 1) == 1) {
                if (c.likes.add(me.uid)) {
                    notice(st, c.uid, me.uid, 2, c.momentId, c.id, "赞了你的评论");
                }
            } else {
                c.likes.remove(me.uid);
            }
            return null;
        });
        s.post("/api/community/deleteComment", r -> {
            CommentRow c = st.comments.get(r.longParam("id", 0));
            if (c == null || c.deleted) {
                throw new ApiException(400, "no such comment");
            }
            MomentRow m = st.moments.get(c.momentId);
            // the comment's author or the moment's author may delete it
            if (c.uid != r.uid() && (m == null || m.uid != r.uid())) {
                throw new ApiException(403, "not your comment");
            }
            c.deleted = true;
            return null;
        });
        s.get("/api/community/getNoticeCount", r -> {
            long me = r.uid();
            int n = 0;
            for (Notice x : st.notices) {
                if (x.toUid == me && x.id > readId(st, me)) n++;
            }
            return n;
        });
        s.post("/api/community/getNotices", r -> {
            Accounts.Account me = r.account();
            int page = Math.max(1, r.intParam("page", 1));
            List<Notice> rows = new ArrayList<>();
            for (Notice x : st.notices) {
                if (x.toUid == me.uid) rows.add(x);
            }
            rows.sort((a, b) -> Long.compare(b.id, a.id));
            if (page == 1) {
                // reading the first page marks everything read
                st.lastRead.put(me.uid, rows.isEmpty() ? 0 : rows.get(0).id);
            }
            return pageOf(r, rows, page, x -> notice(s, st, x, me));
        });
    }

    private static long readId(MomentState st, long uid) {
        return st.lastRead.getOrDefault(uid, 0L);
    }

    interface Mapper<T> {
        JsonObject map(T t);
    }

    private static <T> JsonObject pageOf(Req r, List<T> rows, int page, Mapper<T> f) {
        int total = rows.size();
        int totalPage = (total + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(total, page * PAGE_SIZE); i++) {
            data.add(f.map(rows.get(i)));
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("total_page", totalPage);
        o.addProperty("total", total);
        r.page(page, data.size(), total);
        return o;
    }

    private static MomentRow live(MomentState st, long id) {
        MomentRow m = st.moments.get(id);
        if (m == null || m.deleted) {
            throw new ApiException(400, "moment not found or deleted");
        }
        return m;
    }

    private static void notice(MomentState st, long to, long from, int type, long momentId, long commentId, String tips) {
        if (to == from) {
            return;
        }
        st.notices.add(new Notice(st.ids.incrementAndGet(), to, from, type, momentId, commentId, tips));
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(t));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static JsonObject user(BackendServer s, long uid, Accounts.Account viewer) {
        Accounts.Account a = s.accounts.byUid(uid);
        return a == null ? null : s.accounts.userInfo(a, viewer);
    }

    static JsonObject moment(BackendServer s, MomentState st, MomentRow m, Accounts.Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("uid", m.uid);
        o.addProperty("content", m.content);
        int floors = 0;
        for (CommentRow c : st.comments.values()) {
            if (c.momentId == m.id && !c.deleted) floors++;
        }
        o.addProperty("floor_num", floors);
        o.addProperty("like_num", m.likes.size());
        o.addProperty("is_top", 0);
        o.addProperty("is_recommend", 1);
        o.addProperty("is_like", viewer != null && m.likes.contains(viewer.uid) ? 1 : 0);
        JsonArray images = new JsonArray();
        for (String u : m.images) {
            JsonObject i = new JsonObject();
            i.addProperty("url", u);
            i.addProperty("width", 0);
            i.addProperty("height", 0);
            images.add(i);
        }
        o.add("images", images);
        JsonArray videos = new JsonArray();
        if (!m.video.isBlank()) {
            JsonObject v = new JsonObject();
            v.addProperty("video", m.video);
            v.addProperty("cover", m.video);
            v.addProperty("width", 0);
            v.addProperty("height", 0);
            v.addProperty("duration", 0);
            v.addProperty("size", 0);
            videos.add(v);
        }
        o.add("videos", videos);
        o.addProperty("time", time(m.time));
        o.add("user_info", user(s, m.uid, viewer));
        return o;
    }

    static JsonObject comment(BackendServer s, MomentState st, CommentRow c, Accounts.Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("uid", c.uid);
        o.addProperty("moment_id", c.momentId);
        o.addProperty("content", c.content);
        o.addProperty("like_num", c.likes.size());
        o.addProperty("is_like", viewer != null && c.likes.contains(viewer.uid) ? 1 : 0);
        o.addProperty("time", time(c.time));
        o.add("user_info", user(s, c.uid, viewer));
        if (c.pid > 0) {
            CommentRow p = st.comments.get(c.pid);
            if (p != null) {
                o.add("parent_comment", comment(s, st, p, viewer));
            }
        }
        return o;
    }

    static JsonObject notice(BackendServer s, MomentState st, Notice x, Accounts.Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", x.id);
        o.addProperty("type", x.type);
        o.addProperty("tips", x.tips);
        o.addProperty("time", time(x.time));
        o.add("from_user_info", user(s, x.fromUid, viewer));
        MomentRow m = st.moments.get(x.momentId);
        CommentRow c = x.commentId > 0 ? st.comments.get(x.commentId) : null;
        boolean gone = m == null || m.deleted || (x.type != 1 && x.type != 3 && c != null && c.deleted);
        o.addProperty("status", gone ? 2 : 1);
        if (m != null && !m.deleted) {
            o.add("moment", moment(s, st, m, viewer));
        }
        if (c != null) {
            o.add("comment", comment(s, st, c, viewer));
        }
        return o;
    }
}
