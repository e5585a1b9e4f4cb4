// Stands in for the platform's API server that the app reaches at http://host:port/api/v1/ (model/net/Net.java),
// with its pages under /html/, the uploaded images under /upload/ and the back office's actions under /admin/.
// JDK HttpServer on 127.0.0.1 only; replies {"resp":{returnCode, message, obj | list, total}} from Backend.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class BackendServer implements HttpHandler {
    private final HttpServer server;
    private final Backend backend;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend = new Backend(new String(read(resource("seed.json")), StandardCharsets.UTF_8),
                "http://127.0.0.1:" + server.getAddress().getPort());
        for (String name : backend.images) {
            backend.files.put(name, read(resource("img/" + name)));
        }
        server.createContext("/", this);
        server.start();
    }

    /** Starts on the given port (0 = a free one) of 127.0.0.1, seeded from backend/seed.json. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** java -cp ... backend.BackendServer [port]: runs until killed. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend on http://127.0.0.1:" + s.port() + "/api/v1/");
    }

    // ---- the back office (also at /admin/<name>?...); each answers JSON, a bad request throws ----

    /** Sets a driver's certification: 3 approved, 2 rejected. Answers the driver row. */
    public String approve(String phone, int authStatus) {
        return Backend.GSON.toJson(backend.approve(phone, authStatus));
    }

    /** The SMS code the phone last received for from (login, register, findpwd), as plain text; empty if none. */
    public String smsCode(String phone, String from) {
        String code = backend.smsCode(phone, from);
        return code == null ? "" : code;
    }

    /** Opens an order (fields: any order key, e.g. paotuiTypeCode, buyNeeds); answers its push payload. */
    public String openOrder(Map<String, String> fields) {
        return Backend.GSON.toJson(backend.openOrder(fields));
    }

    /** The push payload (JpushOrderBean JSON) of an existing order. */
    public String orderPush(String code) {
        return Backend.GSON.toJson(backend.orderPush(code));
    }

    /** The customer cancels the order (status 5). Answers the order row. */
    public String cancelOrder(String code) {
        return Backend.GSON.toJson(backend.cancelOrder(code));
    }

    /** A notice for an order change: {"alert","title","extras"} where extras is the JSON text of the push extras. */
    public String notice(String code, int type) {
        return Backend.GSON.toJson(backend.notice(code, type));
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        try {
            if (path.startsWith("/api/v1/imgUpload")) {
                String[] part = part(body, type == null ? "" : type);
                reply(ex, 200, "application/json", envelope(part == null ? Backend.fail("请选择图片")
                        : backend.upload(part[1].getBytes(StandardCharsets.ISO_8859_1), part[0])));
            } else if (path.startsWith("/api/v1/")) {
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    form(new String(body, StandardCharsets.UTF_8), p);
                }
                Map<String, Object> r = backend.api(path.substring(8), p, ex.getRequestHeaders().getFirst("accountSid"));
                reply(ex, r == null ? 404 : 200, "application/json", envelope(r == null ? Backend.fail("接口不存在") : r));
            } else if (path.startsWith("/html/") && path.endsWith(".html")) {
                String name = path.substring(6, path.length() - 5);
                String html = "xieyi".equals(name) ? (String) backend.branch.get("serviceAgreement") : backend.pages.get(name);
                reply(ex, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? "<html><body>页面不存在</body></html>" : html);
            } else if (path.startsWith("/upload/") && backend.files.containsKey(path.substring(8))) {
                byte[] data = backend.files.get(path.substring(8));
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
                ex.sendResponseHeaders(200, data.length);
                ex.getResponseBody().write(data);
                ex.close();
            } else if (path.startsWith("/admin/")) {
                reply(ex, 200, "application/json", admin(path.substring(7), p));
            } else {
                reply(ex, 404, "text/plain; charset=utf-8", "未找到");
            }
        } catch (RuntimeException e) {
            reply(ex, 400, "application/json", Backend.GSON.toJson(Backend.map("error", String.valueOf(e.getMessage()))));
        }
    }

    private String admin(String name, Map<String, String> p) {
        switch (name) {
            case "approve":
                return approve(p.get("phone"), Integer.parseInt(p.get("status")));
            case "smsCode":
                return smsCode(p.get("phone"), p.get("from"));
            case "openOrder":
                return openOrder(p);
            case "push":
                return orderPush(p.get("code"));
            case "cancelOrder":
                return cancelOrder(p.get("code"));
            case "notice":
                return notice(p.get("code"), p.containsKey("type") ? Integer.parseInt(p.get("type")) : 1004);
        }
        throw new IllegalArgumentException("未知操作: " + name);
    }

    private static String envelope(Map<String, Object> resp) {
        return Backend.GSON.toJson(Backend.map("resp", resp));
    }

    private static void reply(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }

    private static void form(String text, Map<String, String> p) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** The multipart part named "file": {file name, bytes as ISO-8859-1 text}, or null. */
    private static String[] part(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            String headers = part.substring(0, head);
            int f = headers.indexOf("filename=\"");
            String fileName = f < 0 ? "" : headers.substring(f + 10, headers.indexOf('"', f + 10));
            String data = part.substring(head + 4);
            return new String[]{fileName, data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data};
        }
        return null;
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name);
        if (in == null) throw new IOException("missing resource backend/" + name);
        return in;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
