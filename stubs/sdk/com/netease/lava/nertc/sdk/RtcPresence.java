/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: no media. This part tells a channel
 * member who else is in the channel: joining and leaving are recorded by the backend stand-in (/rtc/join, /rtc/leave,
 * /rtc/members under the system property backend.baseUrl), and the member list is polled while in the channel, so
 * onUserJoined / onUserLeave reach the engine's callback on the main thread as other clients come and go. */
package com.netease.lava.nertc.sdk;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A daemon thread posts the join, then polls the member list every 500 ms, drops its own uid,
 * diffs the rest against the uids already reported and posts one join or leave per change. leave()
 * stops the loop and sends /rtc/leave on a separate thread, and callbacks still queued on the main
 * thread are dropped once running is false. A failed request answers null and that round is
 * skipped.
 */
final class RtcPresence {
    private static final long POLL_MS = 500;
    private static final Pattern MEMBERS = Pattern.compile("\"members\"\\s*:\\s*\\[([^\\]]*)\\]");

    private final String base;
    private final String channel;
    private final long self;
    private final NERtcCallback callback;
    private final Handler main;
    private final Set<Long> known = new HashSet<>();
    private volatile boolean running = true;

    private RtcPresence(String base, String channel, long self, NERtcCallback callback, Handler main) {
        this.base = base;
        this.channel = channel;
        this.self = self;
        this.callback = callback;
        this.main = main;
    }

    /** Null when no backend is set (then no remote user ever arrives). */
    static RtcPresence join(String channel, long self, NERtcCallback callback, Handler main) {
        String base = System.getProperty("backend.baseUrl");
        if (base == null || base.isEmpty() || channel == null) {
            return null;
        }
        RtcPresence p = new RtcPresence(base, channel, self, callback, main);
        Thread t = new Thread(p::run, "nertc-presence");
        t.setDaemon(true);
        t.start();
        return p;
    }

    void leave() {
        running = false;
        Thread t = new Thread(() -> call("POST", "/rtc/leave"), "nertc-leave");
        t.setDaemon(true);
        t.start();
    }

    private void run() {
        String answer = call("POST", "/rtc/join");
        while (running) {
            if (answer != null) {
                update(answer);
            }
            try {
                Thread.sleep(POLL_MS);
            } catch (InterruptedException e) {
                return;
            }
            answer = running ? call("GET", "/rtc/members") : null;
        }
    }

    private void update(String answer) {
        Matcher m = MEMBERS.matcher(answer);
        if (!m.find()) {
            return;
        }
        Set<Long> now = new HashSet<>();
        for (String s : m.group(1).split(",")) {
            s = s.trim();
            if (!s.isEmpty()) {
                now.add(Long.parseLong(s));
            }
        }
        now.remove(self);
        for (Long uid : now) {
            if (known.add(uid)) {
                main.post(() -> {
                    if (running) {
                        callback.onUserJoined(uid);
                    }
                });
            }
        }
        for (Long uid : new HashSet<>(known)) {
            if (!now.contains(uid)) {
                known.remove(uid);
                main.post(() -> {
                    if (running) {
                        callback.onUserLeave(uid, 0);
                    }
                });
            }
        }
    }

    private String call(String method, String path) {
        try {
            String form = "cname=" + URLEncoder.encode(channel, "UTF-8") + "&uid=" + self;
            boolean post = "POST".equals(method);
            HttpURLConnection c = (HttpURLConnection) new URL(base + path + (post ? "" : "?" + form)).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            if (post) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    bytes.write(buf, 0, n);
                }
                return bytes.toString("UTF-8");
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
