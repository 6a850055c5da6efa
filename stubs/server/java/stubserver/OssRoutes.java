// Stand-in for the app's backend (not the real server): the OSS upload token (GET /api/common/stsToken)
// and an OSS-compatible object endpoint on a port of its own, enough for the Aliyun OSS SDK's putObject
// (PUT stores the bytes, GET/HEAD serve them back, DELETE removes them) and its multipartUpload
// (POST ?uploads starts, PUT ?partNumber&uploadId stores a part, POST ?uploadId joins the parts in order,
// DELETE ?uploadId aborts). Credentials are not checked beyond the presence of the STS token the backend handed out.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class OssRoutes implements BackendServer.Routes {
    static final String BUCKET = "stub-bucket";

    static final class OssObject {
        final byte[] bytes;
        final String contentType;
        final String etag;

        OssObject(byte[] bytes, String contentType, String etag) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.etag = etag;
        }
    }

    static final class OssState {
        final Map<String, OssObject> objects = new ConcurrentHashMap<>();
        /** uploadId -> (part number -> bytes) of the multipart uploads in progress. */
        final Map<String, Map<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
        volatile String endpoint;
    }

    static OssState state(BackendServer s) {
        return s.state(OssState.class, OssState::new);
    }

    @Override
    public void register(BackendServer s) {
        OssState st = state(s);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1",
                    Integer.parseInt(BackendServer.setting("stub.ossPort", "STUB_OSS_PORT", "0"))), 0);
            ExecutorService pool = Executors.newCachedThreadPool();
            http.createContext("/", ex -> serve(st, ex));
            http.setExecutor(pool);
            http.start();
            st.endpoint = "http://127.0.0.1:" + http.getAddress().getPort();
            BackendServer.log("OSS endpoint " + st.endpoint + " (bucket " + BUCKET + ")");
            s.onStop(() -> {
                http.stop(0);
                pool.shutdownNow();
            });
        } catch (IOException e) {
            throw new IllegalStateException("OSS stand-in could not start", e);
        }
        s.get("/api/common/stsToken", r -> {
            Accounts.Account me = r.account();
            JsonObject sts = new JsonObject();
            sts.addProperty("akId", "STS.stub" + me.uid);
            sts.addProperty("akSecret", UUID.randomUUID().toString().replace("-", ""));
            sts.addProperty("token", UUID.randomUUID().toString());
            sts.addProperty("expire", System.currentTimeMillis() / 1000 + 3600);
            JsonObject o = new JsonObject();
            o.add("sts_token", sts);
            o.addProperty("bucket", BUCKET);
            o.addProperty("endpoint", st.endpoint);
            o.addProperty("host", st.endpoint + "/" + BUCKET);
            o.addProperty("dir", "moment/" + me.uid + "/");
            return o;
        });
        // objects as a local admin call too: GET /stub/oss/count
        s.get("/stub/oss/count", r -> Req.text(String.valueOf(st.objects.size())));
    }

    /** The object key: the path less a leading "/<bucket>/" (path-style) or "/" (host-style). */
    private static String key(HttpExchange ex) {
        String p = ex.getRequestURI().getPath();
        if (p.startsWith("/" + BUCKET + "/")) {
            return p.substring(BUCKET.length() + 2);
        }
        return p.startsWith("/") ? p.substring(1) : p;
    }

    private static void serve(OssState st, HttpExchange ex) throws IOException {
        try (ex) {
            String key = key(ex);
            String method = ex.getRequestMethod();
            String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            ex.getResponseHeaders().set("x-oss-request-id", requestId);
            ex.getResponseHeaders().set("Server", "AliyunOSS");
            if (key.isEmpty()) {
                error(ex, 400, "InvalidObjectName", "no object key", requestId);
                return;
            }
            Map<String, String> q = query(ex);
            if (multipart(st, ex, method, key, q, requestId)) {
                return;
            }
            switch (method) {
                case "PUT": {
                    if (ex.getRequestHeaders().getFirst("x-oss-security-token") == null
                            && ex.getRequestHeaders().getFirst("Authorization") == null) {
                        error(ex, 403, "AccessDenied", "no credentials", requestId);
                        return;
                    }
                    byte[] body = ex.getRequestBody().readAllBytes();
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    String etag = md5Hex(body);
                    st.objects.put(key, new OssObject(body, type == null ? "application/octet-stream" : type, etag));
                    BackendServer.log("OSS put " + key + " (" + body.length + " bytes)");
                    ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
                    ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
                    ex.getResponseHeaders().set("Content-MD5", Base64.getEncoder().encodeToString(md5(body)));
                    ex.sendResponseHeaders(200, -1);
                    return;
                }
                case "GET":
                case "HEAD": {
                    OssObject o = st.objects.get(key);
                    if (o == null) {
                        error(ex, 404, "NoSuchKey", "The specified key does not exist.", requestId);
                        return;
                    }
                    ex.getResponseHeaders().set("Content-Type", o.contentType);
                    ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
                    ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(o.bytes)));
                    if (method.equals("HEAD")) {
                        ex.getResponseHeaders().set("Content-Length", String.valueOf(o.bytes.length));
                        ex.sendResponseHeaders(200, -1);
                        return;
                    }
                    // A Range header is ignored and the whole object always comes back with 200,
                    // whereas OSS answers a ranged GET with 206 and only the requested bytes.
                    ex.sendResponseHeaders(200, o.bytes.length == 0 ? -1 : o.bytes.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(o.bytes);
                    }
                    return;
                }
                case "DELETE":
                    st.objects.remove(key);
                    ex.sendResponseHeaders(204, -1);
                    return;
                default:
                    error(ex, 405, "MethodNotAllowed", "only PUT, GET, HEAD and DELETE are served", requestId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new java.util.HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                q.put(i < 0 ? pair : pair.substring(0, i),
                        i < 0 ? "" : java.net.URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** The multipart calls of the SDK's multipartUpload; false when the request is none of them. */
    private static boolean multipart(OssState st, HttpExchange ex, String method, String key, Map<String, String> q,
                                     String requestId) throws IOException {
        String uploadId = q.get("uploadId");
        if (method.equals("POST") && q.containsKey("uploads")) {
            String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            st.uploads.put(id, new java.util.TreeMap<>());
            xml(ex, "<InitiateMultipartUploadResult><Bucket>" + BUCKET + "</Bucket><Key>" + key
                    + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
            return true;
        }
        if (uploadId == null) {
            return false;
        }
        Map<Integer, byte[]> parts = st.uploads.get(uploadId);
        if (parts == null) {
            error(ex, 404, "NoSuchUpload", "The specified upload does not exist.", requestId);
            return true;
        }
        switch (method) {
            // Upload Part, like initiation and completion, is accepted with no credential header
            // at all, while OSS rejects an unsigned request; only the single-object PUT below
            // checks that some credential header is present.
            case "PUT": {
                byte[] body = ex.getRequestBody().readAllBytes();
                parts.put(Integer.parseInt(q.getOrDefault("partNumber", "1")), body);
                ex.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
                ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
                ex.sendResponseHeaders(200, -1);
                return true;
            }
            // Completion reads and ignores the part list in the request body and joins every
            // stored part in part-number order (the TreeMap from initiation). OSS builds the
            // object only from the parts that list names. OSS also keeps the content type set when
            // the upload was initiated, which this stub replaces with application/octet-stream.
            case "POST": {
                ex.getRequestBody().readAllBytes();
                java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
                for (byte[] part : parts.values()) {
                    all.write(part);
                }
                st.uploads.remove(uploadId);
                byte[] bytes = all.toByteArray();
                String etag = md5Hex(bytes) + "-" + parts.size();
                st.objects.put(key, new OssObject(bytes, "application/octet-stream", etag));
                BackendServer.log("OSS multipart " + key + " (" + bytes.length + " bytes, " + parts.size() + " parts)");
                ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)));
                xml(ex, "<CompleteMultipartUploadResult><Location>/" + BUCKET + "/" + key + "</Location><Bucket>" + BUCKET
                        + "</Bucket><Key>" + key + "</Key><ETag>\"" + etag + "\"</ETag></CompleteMultipartUploadResult>");
                return true;
            }
            case "DELETE":
                st.uploads.remove(uploadId);
                ex.sendResponseHeaders(204, -1);
                return true;
            default:
                return false;
        }
    }

    private static void xml(HttpExchange ex, String body) throws IOException {
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void error(HttpExchange ex, int status, String code, String msg, String requestId) throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, xml.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(xml);
        }
    }

    private static byte[] md5(byte[] b) {
        try {
            return MessageDigest.getInstance("MD5").digest(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5Hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : md5(b)) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }

    /** CRC-64/ECMA-182 in the reflected form OSS uses (x-oss-hash-crc64ecma). */
    static long crc64(byte[] b) {
        long crc = ~0L;
        for (byte x : b) {
            crc ^= (x & 0xff);
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }
}
