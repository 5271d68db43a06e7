/*
 * Stand-in for the app's server (runs and tests on this machine only): the requests of the app's
 * start - sign-in, home, drawer, settings - and the shared legacy ones. Every answer is computed
 * from the loaded data and from what clients did before (sessions, cleared alerts, saved settings,
 * logged activity, stats).
 *
 * Requests: Ping, Login, LoginPage, MFASendCode, MFAAuthenticateCode, HomePage, RecentActivity,
 * RecentActivityData, AlertClear, MenuStatusInfo, GetSettings, SaveSettings, CheckPassword,
 * SavePushToken, SelectionList, StartTrial, IncrementStat.
 *
 * Data read (see stubs/server/data.json):
 *   users[]          ID, LoginID, Password, Active, AcctID, PersonID, FirstName, LastName, Email,
 *                    Mobile, MFARequired, MFACode (fixed code instead of a random one),
 *                    ScanToLoginHash (+ ScanToLoginExpiration), LoginAlert, the LoginResponse
 *                    flags (IsAdmin, IsDemo, IsTradeshowMode, TradeshowModeMsg, ...),
 *                    Settings {ClientModeSettings, UseRealItemNumsInEmails, ChatAcceptsCalls,
 *                    ChatAcceptsGroupCalls, ChatMobilePushNotifications}, FavoriteProdIDs[]
 *   loginPage        Title, Message (HTML), ShowUpcomingShows
 *   homeMessages[]   Title, Html ({FirstName} {LastName} {Name} filled in), StartDate, EndDate, AcctID
 *   featuredProducts[] AdID, ProdID, Description, StartDate, EndDate
 *   products[]       ProdID, SuppID, Name, Description, ItemNum, Price, PrCode, PicVer, Flags,
 *                    Popularity, AddedDate, TimelyMonths[], Active
 *   suppliers[]      SuppID, CoName (or Name), ...
 *   tradeshows[]     ShowID, Name, StartDate, EndDate, VenueName, City, State, Featured
 *   alerts[]         ID, UserID (absent or 0 = everyone), Message, Timestamp, LinkType,
 *                    DataRecID, DataStr, ClearedBy[] (user IDs)
 *   activity[]       RecID, UserID, Type, Name, Data (JSON text or object; a supplier's SuppID),
 *                    Timestamp, ClientID
 *   supplierSearches[] RecID, UserID, Name, Timestamp (the supplier searches CatalogHandlers keeps)
 *   selectionLists   {"<reply key>": [{"ID", "Name", ...}]}
 *   home             ProductListLabels {"1","2","3"}; server: HomeProductCount, HomeShowCount
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import static appserver.AppServer.error;
import static appserver.AppServer.fail;
import static appserver.AppServer.ok;
import static appserver.Store.bool;
import static appserver.Store.copy;
import static appserver.Store.num;
import static appserver.Store.str;

public final class CoreHandlers {

    private CoreHandlers() {
    }

    public static void register(AppServer server) {
        server.handlePublic("Ping", CoreHandlers::ping);
        server.handlePublic("Login", CoreHandlers::login);
        server.handlePublic("LoginPage", CoreHandlers::loginPage);
        server.handle("MFASendCode", AppServer.Access.SESSION_MFA_PENDING, CoreHandlers::mfaSendCode);
        server.handle("MFAAuthenticateCode", AppServer.Access.SESSION_MFA_PENDING, CoreHandlers::mfaAuthenticateCode);
        server.handle("HomePage", CoreHandlers::homePage);
        server.handle("RecentActivity", CoreHandlers::recentActivity);
        server.handle("RecentActivityData", CoreHandlers::recentActivityData);
        server.handle("AlertClear", CoreHandlers::alertClear);
        server.handle("MenuStatusInfo", (req, s) -> menuStatusInfo(server, s));
        server.handle("GetSettings", (req, s) -> ok(settings(s.user())));
        server.handle("SaveSettings", CoreHandlers::saveSettings);
        server.handle("CheckPassword", CoreHandlers::checkPassword);
        server.handle("SavePushToken", CoreHandlers::savePushToken);
        server.handle("SelectionList", (req, s) -> selectionList(server, req, s));
        server.handle("StartTrial", CoreHandlers::startTrial);
        server.handle("IncrementStat", CoreHandlers::incrementStat);
    }

    // ================================================================== sign-in

    static JsonObject ping(JsonObject req, Session s) {
        JsonObject r = new JsonObject();
        r.addProperty("ServerTime", Store.isoDateTime(s.store().now()));
        return ok(r);
    }

    /**
     * Login by LoginID + Password, by LoginID + ScanToLoginHash (only if the user's data names that
     * hash), or, without credentials, by the SessionToken of a live session, or by an AppToken that
     * a stored session of the data file names. Credentials win over a token that came along.
     */
    static JsonObject login(JsonObject req, Session anon) {
        Store store = anon.store();
        JsonArray allowed = Store.array(store.config(), "AppTokens");
        if (allowed.size() > 0) {
            String appToken = str(req, "AppToken", "");
            boolean found = false;
            for (JsonElement e : allowed) {
                found |= e.isJsonPrimitive() && e.getAsString().equals(appToken);
            }
            if (!found) {
                return loginError(AppServer.ERR_NOT_ALLOWED, "This app can't sign in to this server.");
            }
        }

        String login = str(req, "LoginID", "").trim();
        String password = str(req, "Password", "");
        String hash = str(req, "ScanToLoginHash", "");
        String token = str(req, "SessionToken", "");
        Session session;

        if (!login.isEmpty() && (!password.isEmpty() || !hash.isEmpty())) {
            JsonObject user = findUser(store, login);
            if (!hash.isEmpty()) {
                String expected = str(user, "ScanToLoginHash", "");
                if (user == null || expected.isEmpty() || !expected.equals(hash)) {
                    return loginError(AppServer.ERR_LOGIN, "This code can't be used to sign in.");
                }
                LocalDateTime expires = store.dateTime(str(user, "ScanToLoginExpiration",
                        str(req, "ScanToLoginExpiration", "")));
                if (expires != null && expires.isBefore(store.now())) {
                    return loginError(AppServer.ERR_LOGIN, "This sign-in code has expired.");
                }
            } else if (user == null || !str(user, "Password", "").equals(password)) {
                return loginError(AppServer.ERR_LOGIN, "The login or password is not correct.");
            }
            if (user.has("Active") && !bool(user, "Active")) {
                return loginError(AppServer.ERR_INACTIVE, "This account is inactive. Please contact your administrator.");
            }
            session = store.newSession(user);
            session.mfaPending = bool(user, "MFARequired");
        } else if (!token.isEmpty() || store.sessionByAppToken(str(req, "AppToken", "")) != null) {
            session = token.isEmpty() ? store.sessionByAppToken(str(req, "AppToken", "")) : store.session(token);
            if (session == null) {
                return loginError(AppServer.ERR_SESSION, "Your session has expired. Please sign in again.");
            }
            JsonObject user = session.user();
            if (user.has("Active") && !bool(user, "Active")) {
                store.endSession(session.token());
                return loginError(AppServer.ERR_INACTIVE, "This account is inactive. Please contact your administrator.");
            }
        } else {
            return loginError(AppServer.ERR_LOGIN, "Please enter your login and password.");
        }

        session.clientSafeMode = bool(req, "ClientSafeMode");
        session.deviceId = str(req, "DeviceID", null);
        JsonObject user = session.user();
        user.addProperty("LastLogin", Store.isoDateTime(store.now()));
        if (!str(req, "PushToken", "").isEmpty()) {
            user.addProperty("PushToken", str(req, "PushToken", ""));
        }
        return ok(loginFields(session));
    }

    private static JsonObject findUser(Store store, String login) {
        JsonObject user = store.userByLogin(login);
        // The app may prefix a staff id: "12:ann".
        if (user == null && login.matches("\\d+:.+")) {
            user = store.userByLogin(login.substring(login.indexOf(':') + 1));
        }
        return user;
    }

    private static JsonObject loginError(int errNum, String message) {
        JsonObject r = error(errNum, message);
        r.addProperty("FailMsg", message);
        return r;
    }

    private static final String[] LOGIN_FLAGS = {"IsAdmin", "IsDemo", "IsTradeshowMode", "TradeshowModeShowTrialBtn",
            "HasPaymentProcessing", "AllowViewOtherPres", "AllowViewAllTasks", "AllowViewNets",
            "DefaultCRMClientPrivate", "AddCRMEmailsToHistory", "ChatPressEnterToSend"};
    private static final String[] LOGIN_VALUES = {"TradeshowModeMsg", "VDSURL", "PPDefaultCurrency", "PPDemoFields",
            "ChatQuickMsgs", "PMThankYouEmailText"};

    /** The LoginResponse fields for a session (also its settings: LoginResponse extends GetSettingsResponse). */
    static JsonObject loginFields(Session s) {
        JsonObject user = s.user();
        JsonObject r = new JsonObject();
        r.addProperty("SessionToken", s.token());
        r.addProperty("AcctID", num(user, "AcctID", 0));
        r.addProperty("PersonID", s.personId());
        // Always a text: LoginCheckingActivity calls getLoginAlert().isEmpty().
        r.addProperty("LoginAlert", str(user, "LoginAlert", ""));
        for (String k : LOGIN_FLAGS) {
            r.addProperty(k, bool(user, k) ? 1 : 0);
        }
        for (String k : LOGIN_VALUES) {
            copy(user, k, r);
        }
        r.addProperty("MFARequired", s.isMfaPending() ? 1 : 0);
        if (s.isMfaPending()) {
            if (!str(user, "Mobile", "").isEmpty()) {
                r.addProperty("MFAMobileNum", maskPhone(str(user, "Mobile", "")));
            }
            if (!str(user, "Email", "").isEmpty()) {
                r.addProperty("MFAEmail", maskEmail(str(user, "Email", "")));
            }
        }
        for (Map.Entry<String, JsonElement> e : settings(user).entrySet()) {
            r.add(e.getKey(), e.getValue());
        }
        return r;
    }

    static String maskPhone(String phone) {
        String digits = phone.replaceAll("\\D", "");
        return digits.length() <= 4 ? phone : "(***) ***-" + digits.substring(digits.length() - 4);
    }

    static String maskEmail(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "***" + email.substring(at);
    }

    /** Type "0" = text to the user's Mobile, "1" = email to the user's Email. */
    static JsonObject mfaSendCode(JsonObject req, Session s) {
        JsonObject user = s.user();
        if (!bool(user, "MFARequired")) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "This account doesn't use verification codes.");
        }
        String type = str(req, "Type", "1");
        boolean mobile = type.equals("0");
        String to = str(user, mobile ? "Mobile" : "Email", "");
        if (to.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, mobile ? "There is no mobile number on file." : "There is no email address on file.");
        }
        String code = str(user, "MFACode", "");
        if (code.isEmpty()) {
            code = s.store().randomDigits(6);
        }
        s.mfaCode = code;
        s.mfaChannel = mobile ? "0" : "1";
        s.mfaIssued = Instant.now();
        s.mfaFailures = 0;
        s.store().sendMessage(mobile ? "text" : "email", to, "Verification code",
                "Your verification code is " + code + ".");
        JsonObject r = new JsonObject();
        r.addProperty("SentTo", mobile ? maskPhone(to) : maskEmail(to));
        return ok(r);
    }

    private static final int MFA_MINUTES = 10;
    private static final int MFA_TRIES = 5;

    /** Checks Code against the one MFASendCode issued (as numbers: the app drops leading zeros). */
    static JsonObject mfaAuthenticateCode(JsonObject req, Session s) {
        if (!s.isMfaPending()) {
            return ok();
        }
        if (s.mfaCode == null) {
            throw fail(AppServer.ERR_CODE, "Please ask for a code first.");
        }
        if (Duration.between(s.mfaIssued, Instant.now()).toMinutes() >= MFA_MINUTES) {
            s.mfaCode = null;
            throw fail(AppServer.ERR_CODE, "The code has expired. Please ask for a new one.");
        }
        long sent = Long.parseLong(s.mfaCode);
        long given;
        try {
            given = Long.parseLong(str(req, "Code", "").trim());
        } catch (NumberFormatException e) {
            given = -1;
        }
        if (given != sent) {
            s.mfaFailures++;
            if (s.mfaFailures >= MFA_TRIES) {
                s.mfaCode = null;
                throw fail(AppServer.ERR_CODE, "Too many wrong codes. Please ask for a new one.");
            }
            throw fail(AppServer.ERR_CODE, "The code is not correct.");
        }
        s.mfaPending = false;
        s.mfaCode = null;
        return ok();
    }

    /** The HTML for the login screen's web view. */
    static JsonObject loginPage(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject page = store.object("loginPage");
        StringBuilder html = new StringBuilder();
        html.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<style>body{font-family:sans-serif;margin:12px;background:transparent}")
                .append("h2{font-size:20px;margin:0 0 8px}li{margin:4px 0}</style></head><body>");
        String title = str(page, "Title", "");
        if (!title.isEmpty()) {
            html.append("<h2>").append(escape(title)).append("</h2>");
        }
        String message = str(page, "Message", "");
        if (!message.isEmpty()) {
            html.append("<div>").append(message).append("</div>");
        }
        if (bool(page, "ShowUpcomingShows")) {
            List<JsonObject> shows = upcomingShows(store, 3);
            if (!shows.isEmpty()) {
                html.append("<p>Coming up:</p><ul>");
                for (JsonObject show : shows) {
                    html.append("<li><b>").append(escape(str(show, "Name", ""))).append("</b>, ")
                            .append(escape(showDates(store, show))).append("</li>");
                }
                html.append("</ul>");
            }
        }
        html.append("</body></html>");
        JsonObject r = new JsonObject();
        r.addProperty("LoginPageMsg", html.toString());
        return ok(r);
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ================================================================== home

    private static final String[] LIST_LABELS = {"", "Popular Products", "Fresh Ideas", "Timely Products"};

    /**
     * RequestType "0" (full) sends everything; "1" (partial) leaves out the product list and the
     * shows, which the app then takes from its cache. ProductScrollerListType: 1 popular
     * (Popularity + ProductView stats), 2 fresh (newest AddedDate), 3 timely (TimelyMonths holds this month).
     */
    static JsonObject homePage(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject user = s.user();
        JsonObject r = new JsonObject();
        boolean full = !str(req, "RequestType", "0").equals("1");

        JsonObject message = currentHomeMessage(store, s);
        if (message != null) {
            r.addProperty("HomePageMsgTitle", fill(str(message, "Title", ""), user));
            r.addProperty("HomePageMsg", fill(str(message, "Html", ""), user));
        }

        addFeaturedProduct(store, s, r);

        JsonArray alerts = new JsonArray();
        for (JsonObject a : visibleAlerts(store, s)) {
            alerts.add(alertOut(store, a));
        }
        JsonObject alertsRec = new JsonObject();
        alertsRec.add("Items", alerts);
        r.add("Alerts", alertsRec);

        if (full) {
            int type = num(req, "ProductScrollerListType", 1);
            if (type < 1 || type > 3) {
                type = 1;
            }
            List<JsonObject> products = productList(store, type, num(store.config(), "HomeProductCount", 10));
            JsonArray recs = new JsonArray();
            for (JsonObject p : products) {
                recs.add(productOut(store, s, p));
            }
            JsonObject listRec = new JsonObject();
            listRec.add("MatchRec", recs);
            r.add("ProductListRecs", listRec);
            r.addProperty("ProductListLabel", listLabel(store, type));
            r.addProperty("ProductListTitles", listLabel(store, 1) + "|" + listLabel(store, 2) + "|" + listLabel(store, 3));
            r.addProperty("ProductListCount", recs.size());

            JsonArray shows = new JsonArray();
            for (JsonObject show : upcomingShows(store, num(store.config(), "HomeShowCount", 5))) {
                shows.add(showOut(store, show));
            }
            r.add("UpcomingShowList", shows);
        }
        return ok(r);
    }

    private static String listLabel(Store store, int type) {
        return str(Store.obj(store.object("home"), "ProductListLabels"), String.valueOf(type), LIST_LABELS[type]);
    }

    private static String fill(String text, JsonObject user) {
        String first = str(user, "FirstName", "");
        String last = str(user, "LastName", "");
        return text.replace("{FirstName}", first).replace("{LastName}", last)
                .replace("{Name}", (first + " " + last).trim());
    }

    static boolean isCurrent(Store store, JsonObject rec, LocalDate day) {
        LocalDate start = store.date(str(rec, "StartDate", null));
        LocalDate end = store.date(str(rec, "EndDate", null));
        return (start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end));
    }

    private static JsonObject currentHomeMessage(Store store, Session s) {
        LocalDate today = store.today();
        for (JsonObject m : store.all("homeMessages")) {
            if (isCurrent(store, m, today) && (!m.has("AcctID") || num(m, "AcctID", 0) == s.accountId())) {
                return m;
            }
        }
        return null;
    }

    /** The current ad whose product was shown least (IncrementStat type 100 counts the views). */
    private static void addFeaturedProduct(Store store, Session s, JsonObject r) {
        JsonObject best = null;
        JsonObject bestProduct = null;
        int bestViews = Integer.MAX_VALUE;
        for (JsonObject ad : store.all("featuredProducts")) {
            if (!isCurrent(store, ad, store.today())) {
                continue;
            }
            JsonObject product = store.find("products", "ProdID", str(ad, "ProdID", ""));
            if (product == null || (product.has("Active") && !bool(product, "Active"))) {
                continue;
            }
            int views = store.stat("100", str(ad, "AdID", ""));
            if (views < bestViews) {
                best = ad;
                bestProduct = product;
                bestViews = views;
            }
        }
        if (best == null) {
            return;
        }
        JsonObject p = productOut(store, s, bestProduct);
        String description = str(best, "Description", str(bestProduct, "Description", ""));
        p.addProperty("Description", description);
        r.add("FeaturedProd", p);
        // HomePageResponseDeserializer reads the featured Product from the reply's root.
        r.addProperty("FeaturedProdID", num(bestProduct, "ProdID", 0));
        r.addProperty("FeaturedProdSuppID", num(bestProduct, "SuppID", 0));
        r.addProperty("FeaturedProdName", str(bestProduct, "Name", ""));
        r.addProperty("FeaturedProdDescription", description);
        r.addProperty("FeaturedProdPicVer", num(bestProduct, "PicVer", 0));
        JsonObject supplier = store.find("suppliers", "SuppID", str(bestProduct, "SuppID", ""));
        if (supplier != null) {
            r.addProperty("FeaturedProdSuppName", str(supplier, "CoName", str(supplier, "Name", "")));
            if (supplier.has("Logo")) {
                r.addProperty("FeaturedProdLogo", str(supplier, "Logo", ""));
            }
        }
        r.addProperty("FeaturedProdAdID", num(best, "AdID", 0));
    }

    private static final String[] PRODUCT_FIELDS = {"ProdID", "SuppID", "Name", "Description", "ItemNum", "Price",
            "PrCode", "PicVer", "R", "MyR", "PrefGroup"};

    /** A product as the app's Product reads it; Flags gains 4 (new, added in the last 30 days) and 2 (favorite). */
    static JsonObject productOut(Store store, Session s, JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : PRODUCT_FIELDS) {
            copy(p, k, o);
        }
        int flags = num(p, "Flags", 0);
        LocalDate added = store.date(str(p, "AddedDate", null));
        if (added != null && !added.isBefore(store.today().minusDays(30))) {
            flags |= 4;
        }
        for (JsonElement fav : Store.array(s.user(), "FavoriteProdIDs")) {
            if (fav.isJsonPrimitive() && fav.getAsString().equals(str(p, "ProdID", ""))) {
                flags |= 2;
            }
        }
        o.addProperty("Flags", flags);
        return o;
    }

    static List<JsonObject> productList(Store store, int type, int limit) {
        int month = store.today().getMonthValue();
        List<JsonObject> list = store.where("products", p -> {
            if (p.has("Active") && !bool(p, "Active")) {
                return false;
            }
            if (type == 3) {
                for (JsonElement m : Store.array(p, "TimelyMonths")) {
                    if (m.isJsonPrimitive() && m.getAsInt() == month) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        });
        if (type == 2) {
            Store.sortBy(list, p -> {
                LocalDate d = store.date(str(p, "AddedDate", null));
                return d == null ? LocalDate.MIN : d;
            }, true);
        } else {
            Store.sortBy(list, p -> num(p, "Popularity", 0) + store.stat("ProductView", str(p, "ProdID", "")), true);
        }
        return list.size() > limit ? new ArrayList<>(list.subList(0, limit)) : list;
    }

    /** Shows that have not ended, soonest first. */
    static List<JsonObject> upcomingShows(Store store, int limit) {
        LocalDate today = store.today();
        List<JsonObject> list = store.where("tradeshows", t -> {
            LocalDate end = store.date(str(t, "EndDate", str(t, "StartDate", null)));
            return end != null && !end.isBefore(today);
        });
        Store.sortBy(list, t -> store.date(str(t, "StartDate", null)), false);
        return list.size() > limit ? new ArrayList<>(list.subList(0, limit)) : list;
    }

    static String showDates(Store store, JsonObject show) {
        return Store.displayRange(store.date(str(show, "StartDate", null)), store.date(str(show, "EndDate", null)));
    }

    /** A show as TradeShowModel reads it. */
    static JsonObject showOut(Store store, JsonObject show) {
        JsonObject o = new JsonObject();
        o.addProperty("ShowID", str(show, "ShowID", ""));
        o.addProperty("Name", str(show, "Name", ""));
        o.addProperty("Dates", showDates(store, show));
        o.addProperty("Venue", str(show, "VenueName", str(show, "Venue", "")));
        String city = str(show, "City", "");
        String state = str(show, "State", "");
        o.addProperty("City", state.isEmpty() ? city : city.isEmpty() ? state : city + ", " + state);
        o.addProperty("Featured", bool(show, "Featured") ? 1 : 0);
        return o;
    }

    static boolean alertVisible(JsonObject alert, Session s) {
        int owner = num(alert, "UserID", 0);
        if (owner != 0 && owner != s.userId()) {
            return false;
        }
        for (JsonElement e : Store.array(alert, "ClearedBy")) {
            if (e.isJsonPrimitive() && e.getAsInt() == s.userId()) {
                return false;
            }
        }
        return true;
    }

    static List<JsonObject> visibleAlerts(Store store, Session s) {
        List<JsonObject> list = store.where("alerts", a -> alertVisible(a, s));
        Store.sortBy(list, a -> {
            LocalDateTime t = store.dateTime(str(a, "Timestamp", null));
            return t == null ? LocalDateTime.MIN : t;
        }, true);
        return list;
    }

    private static JsonObject alertOut(Store store, JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", num(a, "ID", 0));
        o.addProperty("Message", str(a, "Message", ""));
        LocalDateTime t = store.dateTime(str(a, "Timestamp", null));
        o.addProperty("Timestamp", t == null ? "" : Store.displayDateTime(t));
        o.addProperty("LinkType", str(a, "LinkType", "0"));
        o.addProperty("DataRecID", num(a, "DataRecID", 0));
        o.addProperty("DataStr", str(a, "DataStr", ""));
        return o;
    }

    /** AlertID > 0 clears that alert for the caller; 0 or less clears all of the caller's alerts. */
    static JsonObject alertClear(JsonObject req, Session s) {
        Store store = s.store();
        int id = num(req, "AlertID", 0);
        List<JsonObject> targets = new ArrayList<>();
        if (id > 0) {
            JsonObject a = store.find("alerts", "ID", id);
            if (a == null || !alertVisible(a, s)) {
                throw fail(AppServer.ERR_NOT_FOUND, "That alert is already gone.");
            }
            targets.add(a);
        } else {
            targets.addAll(visibleAlerts(store, s));
        }
        for (JsonObject a : targets) {
            JsonArray cleared = a.has("ClearedBy") && a.get("ClearedBy").isJsonArray()
                    ? a.getAsJsonArray("ClearedBy") : new JsonArray();
            cleared.add(s.userId());
            a.add("ClearedBy", cleared);
        }
        JsonObject r = new JsonObject();
        r.addProperty("ClearedCnt", targets.size());
        r.addProperty("AlertCnt", visibleAlerts(store, s).size());
        return ok(r);
    }

    private static final Map<Integer, String> ACTIVITY_NAMES = new LinkedHashMap<>();

    static {
        ACTIVITY_NAMES.put(0, "All activity");
        ACTIVITY_NAMES.put(1, "Product searches");
        ACTIVITY_NAMES.put(2, "Suppliers");
        ACTIVITY_NAMES.put(3, "Presentations");
        ACTIVITY_NAMES.put(4, "Orders");
        ACTIVITY_NAMES.put(5, "Virtual sample");
        ACTIVITY_NAMES.put(6, "Product searches (web)");
        ACTIVITY_NAMES.put(9, "Projects");
    }

    /** The caller's activity log, newest first, filtered by Type (0 = all), ClientID, StartDate/EndDate, TextSearch. */
    static JsonObject recentActivity(JsonObject req, Session s) {
        Store store = s.store();
        int type = num(req, "Type", 0);
        int clientId = num(req, "ClientID", 0);
        LocalDate start = store.date(str(req, "StartDate", null));
        LocalDate end = store.date(str(req, "EndDate", null));
        String text = str(req, "TextSearch", "").trim().toLowerCase();

        List<JsonObject> list = store.where("activity", a -> {
            if (num(a, "UserID", 0) != s.userId()) {
                return false;
            }
            int t = num(a, "Type", 0);
            if (type != 0 && t != type && !(type == 1 && t == 6)) {
                return false;
            }
            if (clientId != 0 && num(a, "ClientID", 0) != clientId) {
                return false;
            }
            LocalDate day = store.date(str(a, "Timestamp", null));
            if (start != null && (day == null || day.isBefore(start))) {
                return false;
            }
            if (end != null && (day == null || day.isAfter(end))) {
                return false;
            }
            return text.isEmpty() || str(a, "Name", "").toLowerCase().contains(text);
        });
        Store.sortBy(list, a -> {
            LocalDateTime t = store.dateTime(str(a, "Timestamp", null));
            return t == null ? LocalDateTime.MIN : t;
        }, true);
        int limit = num(store.config(), "RecentActivityCount", 50);
        JsonArray items = new JsonArray();
        for (JsonObject a : list.subList(0, Math.min(limit, list.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("RecID", num(a, "RecID", 0));
            o.addProperty("TimestampText", Store.displayDateTime(store.dateTime(str(a, "Timestamp", null))));
            o.addProperty("Data", str(a, "Data", ""));
            o.addProperty("Name", str(a, "Name", ""));
            o.addProperty("Type", str(a, "Type", "0"));
            items.add(o);
        }

        List<String> bar = new ArrayList<>();
        bar.add(ACTIVITY_NAMES.getOrDefault(type, "Activity"));
        if (clientId != 0) {
            JsonObject client = store.find("clients", "ClientID", clientId);
            if (client == null) {
                client = store.find("clients", "ID", clientId);
            }
            bar.add(client != null ? str(client, "Name", "Client " + clientId) : "Client " + clientId);
        }
        if (start != null || end != null) {
            bar.add(start == null ? "until " + Store.displayDate(end)
                    : end == null ? "since " + Store.displayDate(start) : Store.displayRange(start, end));
        }
        if (!text.isEmpty()) {
            bar.add("\"" + str(req, "TextSearch", "").trim() + "\"");
        }
        JsonObject r = new JsonObject();
        r.add("Activity", items);
        r.addProperty("FilterBarText", String.join(", ", bar) + " (" + items.size() + ")");
        return ok(r);
    }

    /** The saved data of one of the caller's activity records (e.g. the ProductSearch of a search). */
    static JsonObject recentActivityData(JsonObject req, Session s) {
        JsonObject a = s.store().find("activity", "RecID", num(req, "RecID", 0));
        if (a == null || num(a, "UserID", 0) != s.userId()) {
            throw fail(AppServer.ERR_NOT_FOUND, "That activity is no longer available.");
        }
        JsonObject r = new JsonObject();
        r.addProperty("RecID", num(a, "RecID", 0));
        r.addProperty("Type", str(a, "Type", "0"));
        r.addProperty("Name", str(a, "Name", ""));
        r.addProperty("Data", str(a, "Data", ""));
        return ok(r);
    }

    // ================================================================== drawer

    static final String[] MENU_BADGES = {"PresUnreadFeedbackCnt", "ProjectActivityCnt", "ChatUnreadCnt",
            "DiscussionsUnreadPostCnt"};

    /** The drawer's badge counts, each from the counter its part registered (AppServer.menuBadge), else 0. */
    static JsonObject menuStatusInfo(AppServer server, Session s) {
        JsonObject r = new JsonObject();
        for (String key : MENU_BADGES) {
            ToIntFunction<Session> counter = server.menuBadgeCounter(key);
            r.addProperty(key, counter == null ? 0 : counter.applyAsInt(s));
        }
        return ok(r);
    }

    // ================================================================== settings

    private static final String[] SETTING_FLAGS = {"UseRealItemNumsInEmails", "ChatAcceptsCalls",
            "ChatAcceptsGroupCalls", "ChatMobilePushNotifications"};

    /** The user's settings, as GetSettingsResponse reads them. */
    static JsonObject settings(JsonObject user) {
        JsonObject saved = Store.obj(user, "Settings");
        JsonObject r = new JsonObject();
        r.addProperty("ClientModeSettings", num(saved, "ClientModeSettings", 0));
        for (String k : SETTING_FLAGS) {
            r.addProperty(k, bool(saved, k) ? 1 : 0);
        }
        return r;
    }

    /** Saves the settings whose Set<Name> flag is on. */
    static JsonObject saveSettings(JsonObject req, Session s) {
        JsonObject user = s.user();
        JsonObject saved = user.has("Settings") && user.get("Settings").isJsonObject()
                ? user.getAsJsonObject("Settings") : new JsonObject();
        user.add("Settings", saved);
        int changed = 0;
        for (String k : SETTING_FLAGS) {
            if (bool(req, "Set" + k)) {
                saved.addProperty(k, bool(req, k) ? 1 : 0);
                changed++;
            }
        }
        if (bool(req, "SetClientModeSettings")) {
            saved.addProperty("ClientModeSettings", num(req, "ClientModeSettings", 0));
            changed++;
        }
        JsonObject r = settings(user);
        r.addProperty("ChangedCnt", changed);
        return ok(r);
    }

    static JsonObject checkPassword(JsonObject req, Session s) {
        if (!str(s.user(), "Password", "").equals(str(req, "Password", ""))) {
            throw fail(AppServer.ERR_LOGIN, "The password is not correct.");
        }
        return ok();
    }

    static JsonObject savePushToken(JsonObject req, Session s) {
        String token = str(req, "PushToken", "").trim();
        if (token.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "No push token was sent.");
        }
        s.user().addProperty("PushToken", token);
        return ok();
    }

    // ================================================================== selection lists

    /** Request keys whose reply key differs (SelectionListsService vs SelectionListManager.parseJSONData). */
    private static final Map<String, String> LIST_REPLY_KEYS = new LinkedHashMap<>();

    static {
        LIST_REPLY_KEYS.put("AcctReps", "CRMAcctReps");
        LIST_REPLY_KEYS.put("TaxRates", "CRMTaxRates");
    }

    private static final Set<String> NOT_LISTS = new HashSet<>(java.util.Arrays.asList(
            "Request", "APIVer", "SessionToken", "_Files"));

    /**
     * Every key sent as 1 names a list; the reply carries {"<reply key>": {"ListItem": [...]}}.
     * Lists come from a provider a part registered (AppServer.selectionList), else are computed
     * (account users and reps from "users", recent searches from "activity"), else are read from
     * the data's "selectionLists"; an unknown list comes back empty.
     */
    static JsonObject selectionList(AppServer server, JsonObject req, Session s) {
        Store store = s.store();
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            String key = e.getKey();
            if (NOT_LISTS.contains(key) || !bool(req, key)) {
                continue;
            }
            String replyKey = LIST_REPLY_KEYS.getOrDefault(key, key);
            JsonArray items = listItems(server, store, s, key, replyKey);
            JsonObject wrap = new JsonObject();
            wrap.add("ListItem", items);
            r.add(replyKey, wrap);
        }
        return ok(r);
    }

    private static JsonArray listItems(AppServer server, Store store, Session s, String key, String replyKey) {
        Function<Session, JsonArray> provider = server.selectionListProvider(replyKey);
        if (provider == null) {
            provider = server.selectionListProvider(key);
        }
        if (provider != null) {
            return provider.apply(s);
        }
        switch (replyKey) {
            case "AcctUsers":
            case "CRMAcctReps":
                return accountPeople(store, s);
            case "RecentProdSearches":
                return recentNames(store, s, 1, 6);
            case "RecentSuppSearches":
                return recentNames(store, s, 2, 2);
            default:
                break;
        }
        JsonObject lists = store.object("selectionLists");
        JsonElement data = lists.has(replyKey) ? lists.get(replyKey) : lists.get(key);
        if (data != null && data.isJsonArray()) {
            return data.getAsJsonArray().deepCopy();
        }
        System.err.println("AppServer: SelectionList " + key + " has no data; sending it empty");
        return new JsonArray();
    }

    /** Active people of the caller's account: ID = PersonID, Name = "First Last". */
    private static JsonArray accountPeople(Store store, Session s) {
        JsonArray out = new JsonArray();
        for (JsonObject u : store.all("users")) {
            if (num(u, "AcctID", 0) != s.accountId() || (u.has("Active") && !bool(u, "Active"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("ID", String.valueOf(num(u, "PersonID", num(u, "ID", 0))));
            String name = (str(u, "FirstName", "") + " " + str(u, "LastName", "")).trim();
            o.addProperty("Name", name.isEmpty() ? str(u, "LoginID", "") : name);
            out.add(o);
        }
        return out;
    }

    /**
     * The caller's recent searches of the given activity types, newest first, one per name; for
     * suppliers (type 2) the supplier searches typed (supplierSearches) join the suppliers viewed.
     */
    private static JsonArray recentNames(Store store, Session s, int typeA, int typeB) {
        List<JsonObject> list = store.where("activity", a -> num(a, "UserID", 0) == s.userId()
                && (num(a, "Type", 0) == typeA || num(a, "Type", 0) == typeB));
        if (typeA == 2) {
            list.addAll(store.where("supplierSearches", a -> num(a, "UserID", 0) == s.userId()));
        }
        // Of two in the same second, the one kept later comes first.
        java.util.Collections.reverse(list);
        Store.sortBy(list, a -> {
            LocalDateTime t = store.dateTime(str(a, "Timestamp", null));
            return t == null ? LocalDateTime.MIN : t;
        }, true);
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject a : list) {
            String name = str(a, "Name", "");
            if (seen.add(name.toLowerCase())) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", String.valueOf(num(a, "RecID", 0)));
                o.addProperty("Name", name);
                out.add(o);
            }
        }
        return out;
    }

    // ================================================================== licence and stats

    /** A licence decision the stand-in never grants. */
    static JsonObject startTrial(JsonObject req, Session s) {
        String message = str(s.store().config(), "StartTrialRefusal",
                "A trial can't be started from the app. Please contact your account manager.");
        JsonObject r = error(AppServer.ERR_REFUSED, message);
        r.addProperty("ResponseMsg", message);
        JsonObject user = s.user();
        r.addProperty("IsTradeshowMode", bool(user, "IsTradeshowMode") ? 1 : 0);
        r.addProperty("TradeshowModeMsg", str(user, "TradeshowModeMsg", ""));
        r.addProperty("TradeshowModeShowTrialBtn", bool(user, "TradeshowModeShowTrialBtn") ? 1 : 0);
        return r;
    }

    /** Counts an event: Type "100" featured product view, "101" tap, "201" supplier email, "202" website. */
    static JsonObject incrementStat(JsonObject req, Session s) {
        String type = str(req, "Type", "");
        if (type.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "No statistic type was sent.");
        }
        JsonObject r = new JsonObject();
        r.addProperty("Count", s.store().incrementStat(type, num(req, "RecID", 0)));
        return ok(r);
    }
}
