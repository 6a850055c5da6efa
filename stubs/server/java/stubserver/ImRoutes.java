// Stand-in for the NetEase IM service (not the real service): the HTTP face of ImService for the
// IM SDK stand-in in stubs/sdk. Plain JSON under /im/ (no /api encryption), each call but login
// carrying the session id "sid" that login answers; events come back by long polling /im/poll.
// The protocol is described in /work/team/IM.md.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each /im/ path onto one ImService call; me() turns the sid parameter into the caller's
 * account (ImService answers 401 for an unknown sid), and msg() takes the msg object of a JSON
 * body, answering 400 unless it has sessionId and uuid.
 */
final class ImRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer s) {
        ImService im = ImService.of(s);
        s.onStop(im::stop);
        s.post("/im/login", r -> im.login(r.param("account"), r.param("token")));
        s.post("/im/logout", r -> {
            im.logout(r.param("sid"));
            return null;
        });
        s.get("/im/poll", r -> im.poll(r.param("sid"), Math.min(r.longParam("wait", 20_000), 30_000)));
        s.post("/im/send", r -> im.send(me(im, r), MixRoutes.chargeGift(s, me(im, r), msg(r))));
        s.post("/im/saveLocal", r -> {
            im.saveLocal(me(im, r), msg(r));
            return null;
        });
        s.post("/im/update", r -> {
            im.update(me(im, r), msg(r), Boolean.parseBoolean(r.param("statusOnly")));
            return null;
        });
        s.post("/im/delete", r -> {
            List<String> uuids = new ArrayList<>();
            r.json().getAsJsonObject().getAsJsonArray("uuids").forEach(u -> uuids.add(u.getAsString()));
            im.delete(me(im, r), r.str("sessionId"), uuids);
            return null;
        });
        s.post("/im/deleteContact", r -> im.deleteContact(me(im, r), r.str("account")));
        s.post("/im/query", r -> im.query(me(im, r), r.str("sessionId"), r.longParam("time", Long.MAX_VALUE),
                r.param("uuid"), Boolean.parseBoolean(r.param("old")), r.intParam("limit", 20),
                Boolean.parseBoolean(r.param("asc"))));
        s.post("/im/receipt", r -> {
            im.receipt(me(im, r), r.str("sessionId"), r.longParam("time", 0));
            return null;
        });
        s.post("/im/revoke", r -> {
            im.revoke(me(im, r), r.str("sessionId"), r.str("uuid"));
            return null;
        });
        s.post("/im/chatting", r -> {
            im.setChatting(me(im, r), r.param("account"));
            return null;
        });
        s.post("/im/customNotification", r -> {
            im.sendCustomNotification(me(im, r), r.str("to"), r.param("content"),
                    !"false".equals(r.param("onlineOnly")));
            return null;
        });
        s.post("/im/upload", r -> {
            me(im, r);
            Req.Part f = r.file("file");
            if (f == null) {
                throw new ApiException(400, "missing file");
            }
            JsonObject o = new JsonObject();
            // The uploaded bytes are kept in ImService's in-memory map and served back by /im/file
            // on this same server, so the returned URL works only while this server runs.
            o.addProperty("url", s.baseUrl() + "/im/file?id=" + im.putFile(f.bytes));
            return o;
        });
        s.get("/im/file", r -> {
            byte[] b = im.file(r.str("id"));
            return b == null ? Req.raw(404, "text/plain", new byte[0]) : Req.raw(200, "application/octet-stream", b);
        });
        s.post("/im/signal/create", r -> im.create(me(im, r), r.str("type"), r.param("name"), r.param("ext")));
        s.post("/im/signal/join", r -> im.join(me(im, r), r.str("cid"), r.longParam("uid", 0),
                r.param("custom"), offline(r)));
        s.post("/im/signal/leave", r -> {
            im.leave(me(im, r), r.str("cid"), r.param("custom"), offline(r));
            return null;
        });
        s.post("/im/signal/close", r -> {
            im.close(me(im, r), r.str("cid"), r.param("custom"), offline(r));
            return null;
        });
        s.post("/im/signal/invite", r -> {
            im.invite(me(im, r), r.str("cid"), r.str("to"), r.str("requestId"), r.param("custom"), offline(r));
            return null;
        });
        s.post("/im/signal/cancel", r -> {
            im.cancelInvite(me(im, r), r.str("cid"), r.str("to"), r.param("requestId"), r.param("custom"));
            return null;
        });
        s.post("/im/signal/reject", r -> {
            im.rejectInvite(me(im, r), r.str("cid"), r.str("to"), r.param("requestId"), r.param("custom"));
            return null;
        });
        s.post("/im/signal/control", r -> {
            im.control(me(im, r), r.str("cid"), r.param("to"), r.param("custom"));
            return null;
        });
    }

    private static String me(ImService im, Req r) {
        return im.session(r.param("sid")).account;
    }

    private static JsonObject msg(Req r) {
        JsonElement m = r.json() == null ? null : r.json().getAsJsonObject().get("msg");
        if (m == null || !m.isJsonObject() || !m.getAsJsonObject().has("sessionId") || !m.getAsJsonObject().has("uuid")) {
            throw new ApiException(400, "missing msg");
        }
        return m.getAsJsonObject();
    }

    private static boolean offline(Req r) {
        return Boolean.parseBoolean(r.param("offline"));
    }
}
