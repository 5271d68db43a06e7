/*
 * Stand-in for the app's server, for runs and tests on this machine only. The real server can't
 * be had; this small program answers the app's requests from data it holds in memory.
 *
 *   java -cp <out>:gson-2.10.1.jar appserver.AppServer <port> <data.json>     (port 0 = any free port)
 *
 * It listens on loopback only (127.0.0.1) at Global.getUrl()'s path, /app/m.dll/M_AppConnect, and
 * takes what both of the app's transports send there:
 *   - a JSON body (retrofit: application/json; the legacy JSONServiceTask also sends its JSON as the
 *     body, sometimes labelled application/x-www-form-urlencoded),
 *   - form fields (application/x-www-form-urlencoded pairs; a field holding a JSON object is merged),
 *   - multipart/form-data: the text part holding a JSON object (the legacy "StringData" part, or
 *     retrofit's JSON part) gives the request; other text parts become fields; file parts
 *     (FileData, FileDataThumb, PictureData, ...) come to the handler under "_Files":
 *     {"FileData": {"FileName", "ContentType", "Size", "Base64"}},
 *   - query-string parameters, added as text fields.
 * It dispatches on the "Request" field. Every reply is HTTP 200 with a JSON object that carries
 * "Success" (1/0), "ErrNum" and "ErrMsg" at its root beside the reply's own fields, as the app's
 * BaseResponse and JSONServiceTask.IsSuccess read them.
 *
 * Sessions: a request that carries a SessionToken must carry a live one, and requests that need a
 * session (all but the public ones) must carry one; otherwise the reply is ErrNum 121, which the
 * app's callbacks (AppCallback.handleErrorCallback, LoginCheckingActivity.onReloginRequired) take
 * as "session expired, sign in again". 122 means an inactive account.
 *
 * Handlers: each part of the app adds its requests in its own class of this package whose name ends
 * in "Handlers" (CoreHandlers, CatalogHandlers, ...) with
 *     public static void register(AppServer server) { server.handle("Name", (req, s) -> ...); }
 * AppServer finds such classes next to its own class file and registers them after CoreHandlers,
 * in name order; a later registration of a request name replaces an earlier one (with a warning).
 * A handler reads the request (JsonObject), its Session (user, store) and returns ok(fields) or
 * error(n, msg), or throws fail(n, msg). Handlers run one at a time (they hold the store's lock).
 */
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class AppServer {

    /** Global.getUrl()'s path; retrofit's base URL is BASE_PATH and its @POST is "M_AppConnect". */
    public static final String PATH = "/app/m.dll/M_AppConnect";
    public static final String BASE_PATH = "/app/m.dll/";

    // Error numbers of the replies. 121..127 make the app ask for a new sign-in; the rest are shown.
    public static final int ERR_SERVER = 100;
    public static final int ERR_UNKNOWN_REQUEST = 101;
    public static final int ERR_BAD_REQUEST = 102;
    public static final int ERR_NOT_FOUND = 104;
    public static final int ERR_NOT_ALLOWED = 105;
    /** Wrong login or password (LoginFragment clears the password field on 115). */
    public static final int ERR_LOGIN = 115;
    /** Wrong or expired verification code. */
    public static final int ERR_CODE = 116;
    /** No, unknown or expired session: sign in again. */
    public static final int ERR_SESSION = 121;
    /** Inactive account (the app shows its alert 7 and goes to the login screen). */
    public static final int ERR_INACTIVE = 122;
    /** A request the stand-in always refuses (licence decisions such as StartTrial). */
    public static final int ERR_REFUSED = 150;

    /** What a request needs before its handler runs. */
    public enum Access {
        /** No session needed; a valid token, if any, still gives the handler its session. */
        PUBLIC,
        /** A live, fully signed-in session. */
        SESSION,
        /** A live session, also one still waiting for its MFA code (MFASendCode, MFAAuthenticateCode). */
        SESSION_MFA_PENDING
    }

    /** One request's handler: the request as sent, the caller's session -> the reply. */
    @FunctionalInterface
    public interface Handler {
        JsonObject handle(JsonObject request, Session session) throws Exception;
    }

    /** Thrown by a handler (throw fail(n, msg)) to reply with an error. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int errNum;

        public Fail(int errNum, String message) {
            super(message);
            this.errNum = errNum;
        }
    }

    private static final class Entry {
        final Access access;
        final Handler handler;

        Entry(Access access, Handler handler) {
            this.access = access;
            this.handler = handler;
        }
    }

    private final Store store;
    private final Map<String, Entry> entries = new LinkedHashMap<>();
    private final Map<String, Function<Session, com.google.gson.JsonArray>> selectionLists = new LinkedHashMap<>();
    private final Map<String, ToIntFunction<Session>> menuBadges = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    /** Paths added by modules before the server listens. */
    private final Map<String, HttpHandler> contexts = new LinkedHashMap<>();
    private volatile boolean log;

    private AppServer(Store store) {
        this.store = store;
    }

    // ------------------------------------------------------------------ starting and stopping

    public static AppServer start(int port, Path data) throws IOException {
        return start(port, Store.load(data));
    }

    public static AppServer start(int port, InputStream data) throws IOException {
        return start(port, Store.load(data));
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the given data; getPort() tells the port. */
    public static AppServer start(int port, Store store) throws IOException {
        AppServer server = new AppServer(store);
        server.registerModules();
        server.listen(port);
        return server;
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "appserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext(PATH, this::serve);
        contexts.forEach(http::createContext);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/app/m.dll/M_AppConnect": what the app's service URL setting should hold. */
    public String url() {
        return "http://127.0.0.1:" + getPort() + PATH;
    }

    /** "http://127.0.0.1:<port>/app/m.dll/": retrofit's base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + BASE_PATH;
    }

    public Store store() {
        return store;
    }

    /** Prints one line per request on stdout (main() turns it on). */
    public void setLog(boolean log) {
        this.log = log;
    }

    /** Serves another path (e.g. pictures under /app/m.dll/MApp_...) with a plain HttpHandler. */
    public void addContext(String path, HttpHandler handler) {
        if (http == null) {
            contexts.put(path, handler);
        } else {
            http.createContext(path, handler);
        }
    }

    // ------------------------------------------------------------------ the handler registry

    /** Registers a request that needs a signed-in session. */
    public void handle(String request, Handler handler) {
        handle(request, Access.SESSION, handler);
    }

    /** Registers a request that needs no session (Ping, Login, LoginPage). */
    public void handlePublic(String request, Handler handler) {
        handle(request, Access.PUBLIC, handler);
    }

    public synchronized void handle(String request, Access access, Handler handler) {
        if (entries.containsKey(request)) {
            System.err.println("AppServer: a second handler for " + request + " replaces the first");
        }
        entries.put(request, new Entry(access, handler));
    }

    /** The handler registered for a request name, or null (e.g. to wrap it). */
    public synchronized Handler handler(String request) {
        Entry e = entries.get(request);
        return e == null ? null : e.handler;
    }

    /** The registry, request name -> handler (read-only view). */
    public synchronized Map<String, Handler> registry() {
        Map<String, Handler> m = new LinkedHashMap<>();
        entries.forEach((k, v) -> m.put(k, v.handler));
        return Collections.unmodifiableMap(m);
    }

    /**
     * Supplies one list of the "SelectionList" request, by the key its reply carries (e.g.
     * "OMSuppliers", "ShipAccts"). The provider returns the [{ "ID", "Name", ...}] items.
     * Without a provider the list comes from the data file's "selectionLists" object.
     */
    public synchronized void selectionList(String replyKey, Function<Session, com.google.gson.JsonArray> provider) {
        selectionLists.put(replyKey, provider);
    }

    synchronized Function<Session, com.google.gson.JsonArray> selectionListProvider(String replyKey) {
        return selectionLists.get(replyKey);
    }

    /**
     * Supplies one drawer badge count of "MenuStatusInfo": "ChatUnreadCnt", "PresUnreadFeedbackCnt",
     * "ProjectActivityCnt" or "DiscussionsUnreadPostCnt". Without a counter the count is 0.
     */
    public synchronized void menuBadge(String key, ToIntFunction<Session> counter) {
        menuBadges.put(key, counter);
    }

    synchronized ToIntFunction<Session> menuBadgeCounter(String key) {
        return menuBadges.get(key);
    }

    // ------------------------------------------------------------------ replies

    /** A success reply with no fields. */
    public static JsonObject ok() {
        return ok(new JsonObject());
    }

    /** Marks fields as a success reply (Success 1, ErrNum 0, ErrMsg "") and returns it. */
    public static JsonObject ok(JsonObject fields) {
        JsonObject r = new JsonObject();
        r.addProperty("Success", 1);
        r.addProperty("ErrNum", 0);
        r.addProperty("ErrMsg", "");
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("Success") && !e.getKey().equals("ErrNum") && !e.getKey().equals("ErrMsg")) {
                r.add(e.getKey(), e.getValue());
            }
        }
        return r;
    }

    /** An error reply: Success 0 with the number and message. */
    public static JsonObject error(int errNum, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("Success", 0);
        r.addProperty("ErrNum", errNum);
        r.addProperty("ErrMsg", message == null ? "" : message);
        return r;
    }

    /** For handlers: throw fail(n, msg) to reply error(n, msg). */
    public static Fail fail(int errNum, String message) {
        return new Fail(errNum, message);
    }

    // ------------------------------------------------------------------ dispatch

    /** Answers one request in-process, exactly as over HTTP (tests may call it directly). */
    public JsonObject call(JsonObject request) {
        String name = Store.str(request, "Request", "");
        JsonObject reply;
        Session session = null;
        if (name.isEmpty()) {
            reply = error(ERR_BAD_REQUEST, "The request has no \"Request\" field.");
        } else {
            Entry entry;
            synchronized (this) {
                entry = entries.get(name);
            }
            if (entry == null) {
                System.err.println("AppServer: no handler for request " + name);
                reply = error(ERR_UNKNOWN_REQUEST, "Unknown request: " + name);
            } else {
                synchronized (store) {
                    String token = Store.str(request, "SessionToken", "");
                    session = store.session(token);
                    if (entry.access != Access.PUBLIC && session == null) {
                        reply = error(ERR_SESSION, token.isEmpty()
                                ? "Please sign in."
                                : "Your session has expired. Please sign in again.");
                    } else if (entry.access == Access.SESSION && session.isMfaPending()) {
                        reply = error(ERR_SESSION, "Please finish signing in with your verification code.");
                    } else {
                        if (session == null) {
                            session = Session.anonymous(store);
                        }
                        reply = run(entry.handler, request, session);
                    }
                }
            }
        }
        if (log) {
            System.out.println("AppServer: " + (name.isEmpty() ? "?" : name)
                    + (session != null && !session.isAnonymous() ? " [" + session.login() + "]" : "")
                    + " -> " + (Store.num(reply, "Success", 0) == 1 ? "ok"
                    : "error " + Store.num(reply, "ErrNum", 0) + " " + Store.str(reply, "ErrMsg", "")));
        }
        return reply;
    }

    private static JsonObject run(Handler handler, JsonObject request, Session session) {
        try {
            JsonObject r = handler.handle(request, session);
            if (r == null) {
                return ok();
            }
            if (!r.has("Success")) {
                return ok(r);
            }
            if (!r.has("ErrNum")) {
                r.addProperty("ErrNum", 0);
            }
            if (!r.has("ErrMsg")) {
                r.addProperty("ErrMsg", "");
            }
            return r;
        } catch (Fail f) {
            return error(f.errNum, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return error(ERR_SERVER, "Server error: " + e);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (!method.equals("POST") && !method.equals("GET") && !method.equals("PUT")) {
                ex.getResponseHeaders().add("Allow", "POST, GET, PUT");
                ex.sendResponseHeaders(405, -1);
                ex.close();
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            reply = call(parseRequest(ex.getRequestHeaders(), ex.getRequestURI().getRawQuery(), body));
        } catch (Exception e) {
            reply = error(ERR_BAD_REQUEST, "Unreadable request: " + e.getMessage());
        }
        byte[] out = Store.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Builds the request object from whichever of the app's body shapes came. */
    static JsonObject parseRequest(Headers headers, String rawQuery, byte[] body) throws IOException {
        JsonObject req = new JsonObject();
        String contentType = headers.getFirst("Content-Type");
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            String boundary = param(contentType, "boundary");
            if (boundary == null) {
                throw new IOException("multipart body without a boundary");
            }
            JsonObject files = new JsonObject();
            for (Part p : parseMultipart(body, boundary)) {
                boolean isFile = p.fileName != null
                        || (p.contentType != null && !p.contentType.toLowerCase(Locale.ROOT).startsWith("text/")
                        && !p.contentType.toLowerCase(Locale.ROOT).contains("json"));
                if (isFile) {
                    JsonObject f = new JsonObject();
                    f.addProperty("FileName", p.fileName == null ? p.name : p.fileName);
                    f.addProperty("ContentType", p.contentType == null ? "application/octet-stream" : p.contentType);
                    f.addProperty("Size", p.data.length);
                    f.addProperty("Base64", Base64.getEncoder().encodeToString(p.data));
                    files.add(p.name, f);
                } else {
                    String text = new String(p.data, StandardCharsets.UTF_8);
                    JsonObject json = asJsonObject(text);
                    if (json != null) {
                        merge(json, req);
                    } else {
                        req.addProperty(p.name, text);
                    }
                }
            }
            if (files.size() > 0) {
                req.add("_Files", files);
            }
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            JsonObject json = asJsonObject(text);
            if (json != null) {
                merge(json, req);
            } else if (text.contains("=")) {
                addFormFields(text, req);
            } else {
                throw new IOException("the body is neither JSON nor form fields");
            }
        }
        if (rawQuery != null && !rawQuery.isEmpty()) {
            JsonObject q = new JsonObject();
            addFormFields(rawQuery, q);
            for (Map.Entry<String, JsonElement> e : q.entrySet()) {
                if (!req.has(e.getKey())) {
                    req.add(e.getKey(), e.getValue());
                }
            }
        }
        return req;
    }

    private static void addFormFields(String text, JsonObject into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            JsonObject json = asJsonObject(v);
            if (json != null) {
                merge(json, into);
            } else {
                into.addProperty(k, v);
            }
        }
    }

    private static JsonObject asJsonObject(String text) {
        String t = text.trim();
        if (!t.startsWith("{")) {
            return null;
        }
        try {
            JsonElement e = JsonParser.parseString(t);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static void merge(JsonObject from, JsonObject into) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
    }

    private static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            // the part lies between the CRLF after the delimiter and the CRLF before the next one
            int from = skipNewline(body, start);
            int to = next;
            if (to - 2 >= from && body[to - 2] == '\r' && body[to - 1] == '\n') {
                to -= 2;
            } else if (to - 1 >= from && body[to - 1] == '\n') {
                to -= 1;
            }
            byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int h = indexOf(body, headerEnd, from);
            int dataFrom;
            if (h < 0 || h > to) {
                byte[] lf = "\n\n".getBytes(StandardCharsets.ISO_8859_1);
                h = indexOf(body, lf, from);
                dataFrom = h < 0 || h > to ? to : h + 2;
            } else {
                dataFrom = h + 4;
            }
            String headerText = new String(body, from, Math.max(0, Math.min(h < 0 ? to : h, to) - from), StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : headerText.split("\r?\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    p.name = param(value, "name");
                    p.fileName = param(value, "filename");
                } else if (key.equals("content-type")) {
                    p.contentType = value;
                }
            }
            p.data = java.util.Arrays.copyOfRange(body, Math.min(dataFrom, to), to);
            if (p.name != null) {
                parts.add(p);
            }
            pos = next;
        }
        return parts;
    }

    private static int skipNewline(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A name=value parameter of a header value (quoted or not), or null. */
    private static String param(String headerValue, String name) {
        for (String piece : headerValue.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ modules

    /** CoreHandlers first, then every other appserver.*Handlers class, in name order. */
    private void registerModules() {
        CoreHandlers.register(this);
        Set<String> names = new TreeSet<>(findHandlerClasses());
        String extra = System.getProperty("appserver.modules", "");
        for (String n : extra.split(",")) {
            if (!n.trim().isEmpty()) {
                names.add(n.trim());
            }
        }
        names.remove("CoreHandlers");
        for (String n : names) {
            String className = n.contains(".") ? n : "appserver." + n;
            try {
                Class<?> c = Class.forName(className, true, AppServer.class.getClassLoader());
                Method m = c.getMethod("register", AppServer.class);
                m.invoke(null, this);
            } catch (ClassNotFoundException e) {
                System.err.println("AppServer: module " + className + " not found");
            } catch (NoSuchMethodException e) {
                System.err.println("AppServer: " + className + " has no public static register(AppServer)");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("AppServer: " + className + ".register failed", e.getCause());
            }
        }
    }

    /** Simple names of the classes beside AppServer.class whose names end in "Handlers". */
    private static Set<String> findHandlerClasses() {
        Set<String> out = new TreeSet<>();
        URL self = AppServer.class.getResource("AppServer.class");
        if (self == null) {
            return out;
        }
        try {
            if ("file".equals(self.getProtocol())) {
                File dir = Paths.get(self.toURI()).getParent().toFile();
                String[] files = dir.list();
                if (files != null) {
                    for (String f : files) {
                        addIfHandlers(f, out);
                    }
                }
            } else if ("jar".equals(self.getProtocol())) {
                JarURLConnection conn = (JarURLConnection) self.openConnection();
                conn.setUseCaches(false);
                try (JarFile jar = conn.getJarFile()) {
                    Enumeration<JarEntry> en = jar.entries();
                    while (en.hasMoreElements()) {
                        String n = en.nextElement().getName();
                        if (n.startsWith("appserver/") && n.indexOf('/', "appserver/".length()) < 0) {
                            addIfHandlers(n.substring("appserver/".length()), out);
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("AppServer: could not list handler classes: " + e);
        }
        return out;
    }

    private static void addIfHandlers(String fileName, Set<String> out) {
        if (fileName.endsWith("Handlers.class") && !fileName.contains("$")) {
            out.add(fileName.substring(0, fileName.length() - ".class".length()));
        }
    }

    // ------------------------------------------------------------------ main

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: AppServer <port> <data.json>   (port 0 = any free port)");
            System.exit(2);
        }
        AppServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        server.setLog(true);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("AppServer listening on " + server.url());
        System.out.println("PORT=" + server.getPort());
        System.out.println("Requests: " + String.join(", ", new TreeSet<>(server.registry().keySet())));
        System.out.flush();
        Thread.currentThread().join();
    }
}
