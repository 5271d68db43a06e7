/*
 * Stand-in for the app's server (runs and tests on this machine only): the in-memory data.
 *
 * The data file is one JSON object of named collections (arrays of records) and named objects:
 *   "server"        settings of the stand-in itself (optional): "Today" pins the date ("2026-12-14"),
 *                   "SessionTimeoutMinutes" (0 = never), "AppTokens" (allowed Login AppToken values).
 *   "users"         the people who can sign in (see CoreHandlers for their fields).
 *   "sessions"      optional pre-made sessions: {"SessionToken": "...", "LoginID": "demo"}, optionally
 *                   with "AppToken" (a Login carrying only that AppToken resumes the session) and
 *                   "MFAPending".
 *   "products", "suppliers", "tradeshows", ... vendor data read by each part's handlers.
 * Records keep the app's wire names for their fields (ProdID, SuppID, ShowID, ...), so handlers can
 * copy them out as they are.
 *
 * Dates in the data may be written relative to the server's today: "today", "today+30",
 * "today-2 14:30"; see date() and dateTime(). Absolute ones are "yyyy-MM-dd" or "yyyy-MM-ddTHH:mm".
 *
 * All methods are synchronized on the store, the same lock AppServer holds while a handler runs,
 * so a handler sees and changes the data without racing other requests.
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final JsonObject root;
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject root) {
        this.root = root;
        // Pre-made sessions named by the data file (for runs that start signed in).
        for (JsonObject s : all("sessions")) {
            String token = str(s, "SessionToken", "");
            JsonObject user = s.has("UserID") ? userById(num(s, "UserID", 0)) : userByLogin(str(s, "LoginID", ""));
            if (!token.isEmpty() && user != null) {
                Session session = new Session(this, token, user);
                session.mfaPending = bool(s, "MFAPending");
                session.appToken = str(s, "AppToken", null);
                sessions.put(token, session);
            }
        }
    }

    // ------------------------------------------------------------------ loading

    public static Store load(Path file) throws IOException {
        try (InputStream in = Files.newInputStream(file)) {
            return load(in);
        }
    }

    public static Store load(InputStream in) throws IOException {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonElement e = JsonParser.parseReader(r);
            if (!e.isJsonObject()) {
                throw new IOException("the data file must hold one JSON object of named collections");
            }
            return new Store(e.getAsJsonObject());
        }
    }

    public static Store of(JsonObject root) {
        return new Store(root);
    }

    public static Store empty() {
        return new Store(new JsonObject());
    }

    // ------------------------------------------------------------------ collections

    /** The whole data tree (live). */
    public synchronized JsonObject root() {
        return root;
    }

    /** The named collection (live array), created empty if the data has none. */
    public synchronized JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The named object (live), created empty if the data has none. */
    public synchronized JsonObject object(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            root.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    /** The stand-in's own settings ("server" object of the data file). */
    public synchronized JsonObject config() {
        return object("server");
    }

    /** The records of a collection (live objects; non-objects are skipped). */
    public synchronized List<JsonObject> all(String collection) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = root.get(collection);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    out.add(x.getAsJsonObject());
                }
            }
        }
        return out;
    }

    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The first record whose idKey equals id (compared as text, so 7 matches "7"), or null. */
    public synchronized JsonObject find(String collection, String idKey, Object id) {
        if (id == null) {
            return null;
        }
        String want = String.valueOf(id);
        for (JsonObject o : all(collection)) {
            JsonElement v = o.get(idKey);
            if (v != null && v.isJsonPrimitive() && sameId(v.getAsString(), want)) {
                return o;
            }
        }
        return null;
    }

    private static boolean sameId(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Next free numeric id for a collection: above every idKey value loaded or handed out. */
    public synchronized int nextId(String collection, String idKey) {
        String key = collection + "/" + idKey;
        int max = lastIds.getOrDefault(key, 0);
        for (JsonObject o : all(collection)) {
            max = Math.max(max, num(o, idKey, 0));
        }
        lastIds.put(key, max + 1);
        return max + 1;
    }

    /** Adds a record, giving it the next id when it has none (or 0). Returns the record. */
    public synchronized JsonObject insert(String collection, String idKey, JsonObject record) {
        String current = str(record, idKey, "");
        if (current.isEmpty() || current.equals("0")) {
            record.addProperty(idKey, nextId(collection, idKey));
        }
        list(collection).add(record);
        return record;
    }

    /** Removes the records whose idKey equals id; true if one was removed. */
    public synchronized boolean delete(String collection, String idKey, Object id) {
        JsonArray a = list(collection);
        boolean removed = false;
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement x = a.get(i);
            if (x.isJsonObject()) {
                JsonElement v = x.getAsJsonObject().get(idKey);
                if (v != null && v.isJsonPrimitive() && sameId(v.getAsString(), String.valueOf(id))) {
                    a.remove(i);
                    removed = true;
                }
            }
        }
        return removed;
    }

    // ------------------------------------------------------------------ users and sessions

    /** User by LoginID, ignoring case; null if none. */
    public synchronized JsonObject userByLogin(String login) {
        if (login == null || login.trim().isEmpty()) {
            return null;
        }
        for (JsonObject u : all("users")) {
            if (str(u, "LoginID", "").equalsIgnoreCase(login.trim())) {
                return u;
            }
        }
        return null;
    }

    public synchronized JsonObject userById(int id) {
        return find("users", "ID", id);
    }

    /** Opens a new session for a user, with a fresh random token. */
    public synchronized Session newSession(JsonObject user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        Session s = new Session(this, token.toString(), user);
        sessions.put(s.token(), s);
        return s;
    }

    /**
     * The live session for a token, or null when the token is unknown or the session timed out
     * ("SessionTimeoutMinutes" in the server settings, 0 = never). A found session is touched.
     */
    public synchronized Session session(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Session s = sessions.get(token);
        if (s == null) {
            return null;
        }
        int timeout = num(config(), "SessionTimeoutMinutes", 0);
        if (timeout > 0 && Duration.between(s.lastUsed, Instant.now()).toMinutes() >= timeout) {
            sessions.remove(token);
            return null;
        }
        s.lastUsed = Instant.now();
        return s;
    }

    /** The stored session the data file tied to an AppToken ("sessions": [{"AppToken": ...}]), or null. */
    public synchronized Session sessionByAppToken(String appToken) {
        if (appToken == null || appToken.isEmpty()) {
            return null;
        }
        for (Session s : sessions.values()) {
            if (appToken.equals(s.appToken)) {
                return session(s.token());
            }
        }
        return null;
    }

    public synchronized void endSession(String token) {
        sessions.remove(token);
    }

    public synchronized List<Session> sessions() {
        return new ArrayList<>(sessions.values());
    }

    /** A random number of the given count of digits, never starting with 0. */
    public synchronized String randomDigits(int digits) {
        StringBuilder sb = new StringBuilder();
        sb.append(1 + random.nextInt(9));
        for (int i = 1; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ things the server "sends"

    /**
     * Records a message the real server would send (email, text, push) in the "outbox" collection,
     * where tests can read it, and prints it. Returns the record.
     */
    public synchronized JsonObject sendMessage(String channel, String to, String subject, String body) {
        JsonObject m = new JsonObject();
        m.addProperty("Channel", channel);
        m.addProperty("To", to);
        m.addProperty("Subject", subject);
        m.addProperty("Body", body);
        m.addProperty("Timestamp", isoDateTime(now()));
        insert("outbox", "ID", m);
        System.out.println("AppServer outbox [" + channel + " to " + to + "] " + subject + ": " + body);
        return m;
    }

    /** Adds one to a counter in the "stats" object ("<type>:<recId>") and returns the new count. */
    public synchronized int incrementStat(String type, Object recId) {
        JsonObject stats = object("stats");
        String key = type + ":" + recId;
        int n = num(stats, key, 0) + 1;
        stats.addProperty(key, n);
        return n;
    }

    public synchronized int stat(String type, Object recId) {
        return num(object("stats"), type + ":" + recId, 0);
    }

    /**
     * Logs one recent-activity record for a user (collection "activity", read by RecentActivity).
     * type is the app's ActivityRec code: 1 product search, 2 supplier, 3 presentation, 4 order,
     * 5 VDS, 6 product search (web), 9 projects. data is the raw JSON text the app gets back from
     * RecentActivityData (e.g. a ProductSearch for type 1); for type 2 it is the bare SuppID, which
     * home opens. clientId 0 = none.
     */
    public synchronized JsonObject addActivity(int userId, int type, String name, String data, int clientId) {
        JsonObject a = new JsonObject();
        a.addProperty("UserID", userId);
        a.addProperty("Type", type);
        a.addProperty("Name", name);
        a.addProperty("Data", data == null ? "" : data);
        a.addProperty("ClientID", clientId);
        a.addProperty("Timestamp", isoDateTime(now()));
        return insert("activity", "RecID", a);
    }

    // ------------------------------------------------------------------ time

    /** The server's today: "Today" in the server settings if set, else the machine's date. */
    public synchronized LocalDate today() {
        String pinned = str(config(), "Today", "");
        if (!pinned.isEmpty()) {
            return LocalDate.parse(pinned.substring(0, 10));
        }
        return LocalDate.now();
    }

    /** The server's now: today() at the machine's time of day. */
    public synchronized LocalDateTime now() {
        return LocalDateTime.of(today(), LocalTime.now().withNano(0));
    }

    private static final Pattern RELATIVE =
            Pattern.compile("(?i)\\s*today\\s*(?:([+-])\\s*(\\d+))?\\s*(?:[ T](\\d{1,2}):(\\d{2}))?\\s*");

    /**
     * Reads a date from the data or a request: "today", "today+N", "today-N", "yyyy-MM-dd",
     * "yyyy-MM-ddTHH:mm[:ss[.SSS]][offset]", "MM/dd/yyyy", "MM/dd/yy", "MMM d, yyyy". Null if unreadable.
     */
    public synchronized LocalDate date(String text) {
        LocalDateTime t = dateTime(text);
        return t == null ? null : t.toLocalDate();
    }

    /** Like date(), with a time of day ("today-2 14:30", "2026-12-01T09:15"); midnight if none. */
    public synchronized LocalDateTime dateTime(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        Matcher m = RELATIVE.matcher(text);
        if (m.matches()) {
            LocalDate d = today();
            if (m.group(1) != null) {
                long n = Long.parseLong(m.group(2));
                d = "+".equals(m.group(1)) ? d.plusDays(n) : d.minusDays(n);
            }
            LocalTime time = m.group(3) == null ? LocalTime.MIDNIGHT
                    : LocalTime.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)));
            return LocalDateTime.of(d, time);
        }
        String s = text.trim();
        String[] dateTimes = {"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "MM/dd/yyyy HH:mm", "MM/dd/yyyy h:mm a"};
        for (String f : dateTimes) {
            try {
                return LocalDateTime.parse(s, DateTimeFormatter.ofPattern(f, Locale.US));
            } catch (Exception ignored) {
                // next format
            }
        }
        String[] dates = {"yyyy-MM-dd", "MM/dd/yyyy", "MM/dd/yy", "M/d/yyyy", "M/d/yy", "MMM d, yyyy", "MMM d yyyy"};
        for (String f : dates) {
            try {
                return LocalDate.parse(s, DateTimeFormatter.ofPattern(f, Locale.US)).atStartOfDay();
            } catch (Exception ignored) {
                // next format
            }
        }
        return null;
    }

    public static String isoDate(LocalDate d) {
        return d == null ? "" : d.toString();
    }

    public static String isoDateTime(LocalDateTime t) {
        return t == null ? "" : t.withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** "Dec 14, 2026" */
    public static String displayDate(LocalDate d) {
        return d == null ? "" : d.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US));
    }

    /** "Dec 14, 2026 3:05 PM" */
    public static String displayDateTime(LocalDateTime t) {
        return t == null ? "" : t.format(DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.US));
    }

    /** A date range as people write it: "Mar 3-5, 2027", "Mar 30 - Apr 2, 2027", "Dec 30, 2026 - Jan 2, 2027". */
    public static String displayRange(LocalDate start, LocalDate end) {
        if (start == null) {
            return displayDate(end);
        }
        if (end == null || end.equals(start)) {
            return displayDate(start);
        }
        DateTimeFormatter md = DateTimeFormatter.ofPattern("MMM d", Locale.US);
        if (start.getYear() != end.getYear()) {
            return displayDate(start) + " - " + displayDate(end);
        }
        if (start.getMonth() == end.getMonth()) {
            return start.format(md) + "-" + end.getDayOfMonth() + ", " + end.getYear();
        }
        return start.format(md) + " - " + end.format(md) + ", " + end.getYear();
    }

    // ------------------------------------------------------------------ JSON field helpers

    /** Text of a field; numbers and booleans as text; def when missing or null. */
    public static String str(JsonObject o, String key, String def) {
        if (o == null) {
            return def;
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return def;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
                    return String.valueOf((long) d);
                }
            }
            return p.getAsString();
        }
        return e.toString();
    }

    /** Integer value of a field (numbers, numeric text, true/false as 1/0); def otherwise. */
    public static int num(JsonObject o, String key, int def) {
        if (o == null) {
            return def;
        }
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return def;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean() ? 1 : 0;
        }
        try {
            return (int) Math.round(Double.parseDouble(p.getAsString().trim()));
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    public static double dbl(JsonObject o, String key, double def) {
        if (o == null) {
            return def;
        }
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return def;
        }
        try {
            return Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    /** A flag as the app writes them: 1, "1", true or "true" are true; anything else false. */
    public static boolean bool(JsonObject o, String key) {
        if (o == null) {
            return false;
        }
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        String s = p.getAsString().trim();
        return s.equals("1") || s.equalsIgnoreCase("true");
    }

    /** Copies a field if present (any JSON value). */
    public static void copy(JsonObject from, String key, JsonObject to) {
        if (from != null && from.has(key)) {
            to.add(key, from.get(key).deepCopy());
        }
    }

    /** Copies a flag if present, written the app's way (1/0). */
    public static void copyFlag(JsonObject from, String key, JsonObject to) {
        if (from != null && from.has(key) && !from.get(key).isJsonNull()) {
            to.addProperty(key, bool(from, key) ? 1 : 0);
        }
    }

    public static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Sorts records by a key read with the given extractor (stable). */
    public static <T extends Comparable<? super T>> void sortBy(List<JsonObject> list,
                                                       java.util.function.Function<JsonObject, T> key,
                                                       boolean descending) {
        Comparator<T> order = descending ? Comparator.<T>reverseOrder() : Comparator.<T>naturalOrder();
        list.sort(Comparator.comparing(key, Comparator.nullsLast(order)));
    }
}
