// Stand-in for the app's backend (not the real server): one request as a handler sees it. The
// body is decrypted first when the app's interceptor encrypted it (text/plain with a "dt" header);
// then query, form, JSON and multipart parameters are all read through param().
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Req {
    public final BackendServer server;
    public final HttpExchange exchange;
    public final String path;
    /** The request body as text, after decryption (empty for GET). */
    public final String body;
    private final Map<String, List<String>> params = new HashMap<>();
    private final Map<String, Part> files = new HashMap<>();
    private JsonElement json;
    JsonObject page;

    /** A multipart file part. */
    public static final class Part {
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** An answer sent as it is, without the envelope or encryption. */
    public static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    Req(BackendServer server, HttpExchange ex, String path) throws Exception {
        this.server = server;
        this.exchange = ex;
        this.path = path;
        byte[] raw = ex.getRequestBody().readAllBytes();
        String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String type = rawType.toLowerCase();
        String dt = header("dt");
        addPairs(ex.getRequestURI().getRawQuery());
        if (type.startsWith("multipart/")) {
            body = "";
            parseMultipart(raw, rawType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
            return;
        }
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.startsWith("text/plain") && dt != null && !dt.isEmpty()) {
            try {
                text = Crypto.aesDecrypt(text, server.crypto.decryptKey(dt));
            } catch (Exception e) {
                throw new ApiException(400, "request body does not decrypt");
            }
        }
        body = text;
        String t = text.trim();
        if (t.startsWith("{") || t.startsWith("[")) {
            json = JsonParser.parseString(t);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive()) {
                        params.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(e.getValue().getAsString());
                    }
                });
            }
        } else {
            addPairs(t);
        }
    }

    public static Raw text(String text) {
        return raw(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Raw raw(int status, String contentType, byte[] body) {
        return new Raw(status, contentType, body);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The app's session token ("token" header), or "" when it sent none. */
    public String token() {
        String t = header("token");
        return t == null ? "" : t;
    }

    /** The signed-in user; answers 401 (the app then drops its session) when there is none. */
    public Accounts.Account account() {
        Accounts.Account a = server.accounts.byToken(token());
        if (a == null) {
            throw new ApiException(401, "please sign in");
        }
        return a;
    }

    public long uid() {
        return account().uid;
    }

    /** A query, form, multipart text or top-level JSON field; null when absent. */
    public String param(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** All values of a repeated field, e.g. "uids[]". */
    public List<String> params(String name) {
        return params.getOrDefault(name, List.of());
    }

    /** A field that must be present and not blank; else answers 400. */
    public String str(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiException(400, "missing " + name);
        }
        return v.trim();
    }

    public int intParam(String name, int def) {
        return (int) longParam(name, def);
    }

    public long longParam(String name, long def) {
        String v = param(name);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "bad number in " + name);
        }
    }

    /** The JSON body (a @Body request), or null. */
    public JsonElement json() {
        return json;
    }

    public Part file(String name) {
        return files.get(name);
    }

    /** Adds the envelope's page object for list answers. */
    public void page(int currPage, int count, int total) {
        page = new JsonObject();
        page.addProperty("currPage", currPage);
        page.addProperty("count", count);
        page.addProperty("total", total);
        page.addProperty("requestCount", count);
    }

    private void addPairs(String pairs) {
        if (pairs == null || pairs.isEmpty()) {
            return;
        }
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void parseMultipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        Pattern filename = Pattern.compile("filename=\"([^\"]*)\"");
        Pattern type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(b, delim, start);
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, next - 2);
            Matcher n = name.matcher(head);
            Matcher f = filename.matcher(head);
            Matcher t = type.matcher(head);
            if (n.find()) {
                if (f.find()) {
                    files.put(n.group(1), new Part(f.group(1), t.find() ? t.group(1).trim() : null, content));
                } else {
                    params.computeIfAbsent(n.group(1), k -> new ArrayList<>())
                            .add(new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
