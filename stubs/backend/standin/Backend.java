// Stand-in for the app's backend server (accounts, shop, property office, door terminals, payments),
// which can't be had here. Compiled for the tests and the start only, not into the app; they run it
// in-process on the port that the app's app_url names. It keeps its state in memory, seeded with a
// little data, and computes each answer from that state and the request (shared/api.md). Sign-in
// tokens, door terminals and payments are plain stand-ins: a token is a fresh random string, an
// opening is recorded and answered, and a payment answers 未支付 unless a test has called
// acceptPayments(true). A test can also have a path answer a body of its own (override) and read
// the requests made (requests).
package standin;

import cn.pelrolio.core.httputils.DES3;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    /** The port of the app's app_url. */
    public static final int PORT = 18765;
    /** The seeded employee, whose phone and password the README gives. */
    public static final String EMPLOYEE_PHONE = "13800000000";
    public static final String EMPLOYEE_PASSWORD = "123456";

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    private static State state;
    private static volatile boolean acceptPayments;

    private Backend() {
    }

    /** Starts the server once per process, with freshly seeded data. */
    public static synchronized void start() throws IOException {
        reset();
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
            server.createContext("/", Backend::handle);
            server.start();
        }
    }

    /** Forgets everything but the seeded data. */
    public static synchronized void reset() {
        state = new State();
        acceptPayments = false;
    }

    /** For tests only: whether the payment stand-in accepts. No screen, start or setting calls it. */
    public static void acceptPayments(boolean accept) {
        acceptPayments = accept;
    }

    /** The verification code last sent to that phone, as its owner would read it in a text message. */
    public static synchronized String sentCode(String phone) {
        return state.codes.get(phone);
    }

    /** For tests only: that path answers body as it stands (an error page, say) until the next start; null undoes it. */
    public static synchronized void override(String path, String body) {
        if (body == null) {
            state.overrides.remove(path);
        } else {
            state.overrides.put(path, body);
        }
    }

    /** Every request so far, as "METHOD uri". */
    public static synchronized List<String> requests() {
        return new ArrayList<>(state.requests);
    }

    /** The openings recorded by the door terminal stand-in, as "deviceId:userId". */
    public static synchronized List<String> openings() {
        return new ArrayList<>(state.openings);
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Request req = new Request(ex);
            Object answer;
            synchronized (Backend.class) {
                state.requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
                String forced = state.overrides.get(req.path);
                answer = forced != null ? new Page("text/html; charset=utf-8", forced.getBytes(StandardCharsets.UTF_8)) : route(req);
            }
            if (answer instanceof Page) {
                body = ((Page) answer).bytes;
                type = ((Page) answer).type;
            } else {
                body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refused e) {
            body = GSON.toJson(answer(500, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            body = GSON.toJson(answer(500, "请求错误：" + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Object route(Request r) {
        String p = r.path;
        if (p.startsWith("/prod-api/system/appApi/")) {
            return Accounts.route(state, r, p.substring("/prod-api/system/appApi".length()));
        }
        if (p.startsWith("/prod-api/shop/api/")) {
            return Shop.route(state, r, p.substring("/prod-api/shop/api".length()));
        }
        if (p.startsWith("/prod-api/osapi/app/api/")) {
            return Property.route(state, r, p.substring("/prod-api/osapi/app/api".length()));
        }
        if (p.equals("/prod-api/auth/oauth/token")) {
            return map("access_token", UUID.randomUUID().toString(), "token_type", "bearer", "expires_in", 43200);
        }
        if (p.equals("/prod-api/system/up/app/fileImgSave") && r.post) {
            List<byte[]> files = r.files("file");
            if (files.isEmpty()) {
                throw new Refused("没有上传文件");
            }
            String path = "";
            for (byte[] file : files) {
                path = "upload/" + UUID.randomUUID() + ".jpg";
                state.uploads.put(path, file);
            }
            return answer(200, path);
        }
        if (p.startsWith("/img/") && state.uploads.containsKey(p.substring(5))) {
            return new Page("image/jpeg", state.uploads.get(p.substring(5)));
        }
        if (p.equals("/pages/privacy.html")) {
            return Page.html("隐私政策", "我们只为提供物业服务而收集您的手机号、房屋与订单信息，不会提供给第三方。");
        }
        if (p.equals("/pages/agreement.html")) {
            return Page.html("用户协议", "使用本应用即表示您同意遵守物业服务的各项约定。");
        }
        return new Page("text/plain", new byte[0]);
    }

    // ---- helpers shared by the parts ----

    static Map<String, Object> answer(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    static Map<String, Object> ok(String key, Object value) {
        return map("code", 200, "msg", "操作成功", key, value);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The payment stand-in: 未支付 and no change, unless a test has set it to accept. */
    static Map<String, Object> pay(Runnable onPaid) {
        if (!acceptPayments) {
            return answer(500, "未支付");
        }
        onPaid.run();
        return answer(200, "支付成功");
    }

    static String randomCode() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One page (pageNum from 1) of the rows that match, newest first. */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, Predicate<Map<String, Object>> match, Request r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (match.test(row)) {
                found.add(row);
            }
        }
        Collections.reverse(found);
        int size = r.intParam("pageSize", 10);
        int from = (r.intParam("pageNum", 1) - 1) * size;
        return from >= found.size() ? new ArrayList<>() : found.subList(Math.max(0, from), Math.min(found.size(), from + size));
    }

    /** The rows whose field equals value. */
    static List<Map<String, Object>> where(List<Map<String, Object>> rows, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The row whose field equals value, or a refusal naming what was not found. */
    static Map<String, Object> find(List<Map<String, Object>> rows, String field, Object value, String what) {
        List<Map<String, Object>> found = where(rows, field, value);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        throw new Refused(what + "不存在：" + value);
    }

    static void checkDesCode(String phone, String desCode) {
        String decoded;
        try {
            decoded = DES3.decode(desCode);
        } catch (Exception e) {
            decoded = null;
        }
        if (phone == null || !phone.equals(decoded)) {
            throw new Refused("desCode与手机号不符");
        }
    }

    /** A refused request: code 500 with the reason. */
    static final class Refused extends RuntimeException {
        Refused(String reason) {
            super(reason);
        }
    }

    static final class Page {
        final String type;
        final byte[] bytes;

        Page(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        static Page html(String title, String text) {
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>" + text + "</p></body></html>";
            return new Page("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The parts of a request that the answers read. */
    static final class Request {
        final boolean post;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final String contentType;
        final byte[] body;
        private JsonObject json;

        Request(HttpExchange ex) throws IOException {
            post = "POST".equals(ex.getRequestMethod());
            path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            body = ex.getRequestBody().readAllBytes();
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), query);
            }
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** A query or form field, refused when missing or empty. */
        String param(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty() || v.equals("null")) {
                throw new Refused("缺少参数：" + name);
            }
            return v;
        }

        int intParam(String name, int dflt) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
        }

        /** A JSON body field, refused when missing or empty. */
        String field(String name) {
            if (json == null) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            if (!json.has(name) || json.get(name).isJsonNull() || json.get(name).getAsString().trim().isEmpty()) {
                throw new Refused("缺少字段：" + name);
            }
            return json.get(name).getAsString().trim();
        }

        /** The contents of the multipart parts with that name. */
        List<byte[]> files(String name) {
            List<byte[]> out = new ArrayList<>();
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (!m.find()) {
                return out;
            }
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(m.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("name=\"" + name + "\"")) {
                    continue;
                }
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                out.add(content.getBytes(StandardCharsets.ISO_8859_1));
            }
            return out;
        }
    }
}
