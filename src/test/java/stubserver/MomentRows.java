package stubserver;

import java.util.Set;

/** Test-only view of the moments stand-in: a user's moment put straight in, and who liked a moment. */
public final class MomentRows {
    private MomentRows() {
    }

    public static long post(BackendServer s, long uid, String content) {
        MomentRoutes.MomentState st = MomentRoutes.state(s);
        MomentRoutes.MomentRow m = new MomentRoutes.MomentRow(st.ids.incrementAndGet(), uid, content, "", "");
        st.moments.put(m.id, m);
        return m.id;
    }

    public static Set<Long> likes(BackendServer s, long momentId) {
        return MomentRoutes.state(s).moments.get(momentId).likes;
    }
}
