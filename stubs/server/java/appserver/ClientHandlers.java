/*
 * Stand-in for the app's server (runs and tests on this machine only): the clients requests - the
 * address book, a client's details and its contacts, offices, logos, history, tasks and messages,
 * the overview stats, the client dashboard link and the business card reader.
 *
 * Requests (legacy JSONServiceTask and retrofit alike): ClientList, ClientDetail,
 * UpdateClientCompany, DeleteClientCompany, ClientContactList, ClientContactDetail,
 * UpdateClientContact, DeleteClientContact, ClientOfficeList, ClientOfficeDetail,
 * UpdateClientOffice, DeleteClientOffice, ClientLogos, ClientLogoDetail, UpdateClientLogo,
 * DeleteClientLogo, ClientHistory, ClientHistoryDetail, AddClientHistory, DeleteClientHistory,
 * MarkClientAsContacted, ClientTaskList, ClientTaskDetail, UpdateClientTask, CompleteClientTask,
 * ClientSnapshotCalendar, ClientMessageList, ClientMessageRead, ClientMessageSend, ClientStats,
 * ClientDashboardAction, ProcessBusinessCard. (RecentActivity with a ClientID is CoreHandlers'.)
 *
 * Data (stubs/server/data.json; what users create or change is kept in memory):
 *   clients[]         ClientID, AcctID, Company, BizPhone, BizFax, Web, GenEmail, MAddress1, MAddress2,
 *                     MCity, MState, MZip, MCountry, ShipSame, SAddress1 ... SCountry, AcctStatus
 *                     (0 active, 1 prospect, 2 inactive), HotProspect, OwnerID (a PersonID),
 *                     AcctRepIDs ("5001|5002"), AcctNumber, IndustryID, GroupIDs ("1|3"), TaxRateID,
 *                     PayTerms (a name), ShipCarrierID, ShipAcctNum, SourceID, SourceDetail, Private,
 *                     EmailMktgOk, Rating (0-5), SalesPotential (0-5), Memo, Facebook, Twitter,
 *                     LinkedIn, Instagram, YouTube, Pinterest, Yelp, Snapchat, EnableDashboard,
 *                     AllowDashboardPayment, DashboardLink, DashboardVisits [dates], LastContact,
 *                     Deleted. The list names (industry, groups, ...) come from "selectionLists".
 *                     Each record also carries, kept up to date here, the fields other parts read:
 *                     ID, Name (= Company), Phone, Fax, Email, MainContactName, MainContactEmail,
 *                     Address1 ... Country, TaxRate, ShipCarrierText and Contacts [{ID, ContactID,
 *                     FirstName, LastName, FullName, Name, Email, Phone}].
 *   clientContacts[]  ClientContactID, ClientID, Salutation, FirstName, LastName, Title, JobRoleID,
 *                     OfficeID, Phone, Fax, Mobile, Home, Email, Email2, IM, Birthdate (MM/dd/yyyy),
 *                     Notes, EmailMktgOk, IsMainContact, BizPhoneUseMain, BizFaxUseMain,
 *                     MetInPerson, TextMsgOk, TextMsgOptInPermission, TextMsgOptInBizRel,
 *                     TextMsgOptInNotes, HasPic. A contact can be texted when TextMsgOk, one opt-in
 *                     and a mobile number are there.
 *   clientOffices[]   ClientOfficeID, ClientID, OfficeName, Phone, Fax, MAddress1 ... MCountry,
 *                     ShipSame, SAddress1 ... SCountry, Memo, IsMainOffice
 *   clientLogos[]     LogoID, ClientID, Name, Notes, IsPrimary, PicFilename (PicData when uploaded)
 *   clientHistory[]   HistoryID, ClientID, CategoryID (ClientHistoryCategories), Subject, Details,
 *                     Timestamp, AuthorPersonID, UpdateLastContact
 *   clientTasks[]     TaskID, ClientID, ClientContactID, OwnerID, SubjectID (CRMTaskReasonTypes),
 *                     DueDate (a date, or a date and time), Priority (0 lowest .. 4 highest), Details,
 *                     ProjectID, Completed, CompletedTimestamp, ResultID (CRMTaskResultTypes),
 *                     ResultDetails
 *   clientMessages[]  MsgID, ClientID, ContactID, Msg, Timestamp, IsClientMsg, AuthorPersonID, Read,
 *                     Files [{FileType "0", FileID, Filename, Extension}]
 *   clientBusinessCards[]  what the card reader "reads": FirstName, LastName, Title, Company,
 *                     Address1, Address2, City, State, Zip, Country, Phone, Fax, Email, Web, and
 *                     ImageSHA256 (hex digest of the uploaded picture). A picture with a known
 *                     digest reads as its card; the reader can't read any other picture.
 * Clients belong to an account; a user sees the clients they own or represent, the others' public
 * ones when the list asks for shared clients, and all of them (private ones only as an admin)
 * when it asks for all. Tasks and snapshot counts are the user's own unless ShowAllUsers is sent
 * by a user whose login allows viewing all tasks.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static appserver.AppServer.fail;
import static appserver.AppServer.ok;
import static appserver.Store.bool;
import static appserver.Store.num;
import static appserver.Store.str;

/**
 * Registers one handler per request name after recomputing the derived fields of every stored
 * client, and adds two picture endpoints that parse the query by hand and read the store inside
 * synchronized(store). Handlers that take an id go through visibleClient or editableClient, which
 * throw fail() so the request stops before anything changes. Records are changed in place as
 * JsonObjects; contact and company changes then call refresh so fields such as Name, Email and
 * Contacts match the client's own fields. Main contact, main office and primary logo are kept to
 * one per client by resetting the flag on the client's other records.
 */
public final class ClientHandlers {

    static final String CLIENTS = "clients";
    static final String CONTACTS = "clientContacts";
    static final String OFFICES = "clientOffices";
    static final String LOGOS = "clientLogos";
    static final String HISTORY = "clientHistory";
    static final String TASKS = "clientTasks";
    static final String MESSAGES = "clientMessages";
    static final String CARDS = "clientBusinessCards";

    private static final String[] STATUS_NAMES = {"Active", "Prospect", "Inactive"};
    private static final String[] PRIORITY_NAMES = {"Lowest", "Low", "Normal", "High", "Highest"};

    private static final DateTimeFormatter US_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    private static final DateTimeFormatter TASK_DETAIL_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss", Locale.US);

    private ClientHandlers() {
    }

    public static void register(AppServer server) {
        for (JsonObject c : server.store().all(CLIENTS)) {
            refresh(server.store(), c);
        }

        server.handle("ClientList", ClientHandlers::clientList);
        server.handle("ClientDetail", (req, s) -> ok(detail(s, visibleClient(s, num(req, "ClientID", 0)))));
        server.handle("UpdateClientCompany", ClientHandlers::updateCompany);
        server.handle("DeleteClientCompany", ClientHandlers::deleteCompany);

        server.handle("ClientContactList", ClientHandlers::contactList);
        server.handle("ClientContactDetail", ClientHandlers::contactDetail);
        server.handle("UpdateClientContact", ClientHandlers::updateContact);
        server.handle("DeleteClientContact", ClientHandlers::deleteContact);

        server.handle("ClientOfficeList", ClientHandlers::officeList);
        server.handle("ClientOfficeDetail", ClientHandlers::officeDetail);
        server.handle("UpdateClientOffice", ClientHandlers::updateOffice);
        server.handle("DeleteClientOffice", ClientHandlers::deleteOffice);

        server.handle("ClientLogos", ClientHandlers::logoList);
        server.handle("ClientLogoDetail", ClientHandlers::logoDetail);
        server.handle("UpdateClientLogo", ClientHandlers::updateLogo);
        server.handle("DeleteClientLogo", ClientHandlers::deleteLogo);

        server.handle("ClientHistory", ClientHandlers::historyList);
        server.handle("ClientHistoryDetail", ClientHandlers::historyDetail);
        server.handle("AddClientHistory", ClientHandlers::addHistory);
        server.handle("DeleteClientHistory", ClientHandlers::deleteHistory);
        server.handle("MarkClientAsContacted", ClientHandlers::markContacted);

        server.handle("ClientTaskList", ClientHandlers::taskList);
        server.handle("ClientTaskDetail", ClientHandlers::taskDetail);
        server.handle("UpdateClientTask", ClientHandlers::updateTask);
        server.handle("CompleteClientTask", ClientHandlers::completeTask);
        server.handle("ClientSnapshotCalendar", ClientHandlers::snapshotCalendar);

        server.handle("ClientMessageList", ClientHandlers::messageList);
        server.handle("ClientMessageRead", ClientHandlers::messageRead);
        server.handle("ClientMessageSend", ClientHandlers::messageSend);

        server.handle("ClientStats", ClientHandlers::stats);
        server.handle("ClientDashboardAction", ClientHandlers::dashboardAction);
        server.handle("ProcessBusinessCard", ClientHandlers::businessCard);

        server.addContext(AppServer.BASE_PATH + "MApp_CRMPic", exchange -> picture(server, exchange, false));
        server.addContext(AppServer.BASE_PATH + "MApp_ClientLogo", exchange -> picture(server, exchange, true));
    }

    // ================================================================== pictures

    /**
     * MApp_CRMPic?ST=&L=0&R=clientId (the client's primary logo) or L=1&R=contactId (the contact's
     * photo); MApp_ClientLogo?ST=&C=clientId&L=logoId. A logo without uploaded bytes is a plain
     * picture in a colour taken from its id; a contact without a photo answers 404 (the app's placeholder).
     */
    private static void picture(AppServer server, com.sun.net.httpserver.HttpExchange exchange, boolean logo)
            throws java.io.IOException {
        Store store = server.store();
        byte[] body = null;
        int plainLogo = 0;
        synchronized (store) {
            JsonObject q = new JsonObject();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.addProperty(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            Session s = store.session(str(q, "ST", ""));
            String data = null;
            if (s != null) {
                try {
                    if (logo) {
                        JsonObject l = store.find(LOGOS, "LogoID", num(q, "L", 0));
                        if (l != null && num(l, "ClientID", 0) == num(q, "C", 0) && canSee(s, visibleClient(s, num(q, "C", 0)))) {
                            data = str(l, "PicData", null);
                            plainLogo = num(l, "LogoID", 0);
                        }
                    } else if (num(q, "L", 0) == 1) {
                        data = str(contact(s, num(q, "R", 0)), "PicData", null);
                    } else {
                        JsonObject c = visibleClient(s, num(q, "R", 0));
                        for (JsonObject l : store.where(LOGOS, x -> num(x, "ClientID", 0) == num(c, "ClientID", 0) && bool(x, "IsPrimary"))) {
                            data = str(l, "PicData", null);
                            plainLogo = num(l, "LogoID", 0);
                        }
                    }
                } catch (AppServer.Fail e) {
                    data = null;
                }
            }
            if (data != null && !data.isEmpty()) {
                try {
                    body = Base64.getMimeDecoder().decode(data);
                } catch (IllegalArgumentException e) {
                    body = null;
                }
            }
        }
        if ((body == null || body.length == 0) && plainLogo > 0) {
            TradeshowHandlers.send(exchange, TradeshowHandlers.picture(plainLogo));
        } else if (body == null || body.length == 0) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    // ================================================================== who sees what

    private static boolean isAdmin(Session s) {
        return bool(s.user(), "IsAdmin");
    }

    private static Set<String> ids(String piped) {
        Set<String> out = new HashSet<>();
        for (String id : piped.split("[|,]")) {
            if (!id.trim().isEmpty()) {
                out.add(String.valueOf(Integer.parseInt(id.trim())));
            }
        }
        return out;
    }

    /** The user owns the client or is one of its reps. */
    private static boolean isMine(Session s, JsonObject c) {
        return num(c, "OwnerID", 0) == s.personId()
                || ids(str(c, "AcctRepIDs", "")).contains(String.valueOf(s.personId()));
    }

    private static boolean sameAccount(Session s, JsonObject c) {
        return num(c, "AcctID", s.accountId()) == s.accountId();
    }

    /** Seen when opened directly (details, contacts, ...): not another owner's private client. */
    private static boolean canSee(Session s, JsonObject c) {
        return sameAccount(s, c) && (isMine(s, c) || !bool(c, "Private") || isAdmin(s));
    }

    private static boolean canEdit(Session s, JsonObject c) {
        return isMine(s, c) || isAdmin(s) || !bool(c, "Private");
    }

    private static boolean canDelete(Session s, JsonObject c) {
        return num(c, "OwnerID", 0) == s.personId() || isAdmin(s);
    }

    private static JsonObject visibleClient(Session s, int clientId) {
        JsonObject c = s.store().find(CLIENTS, "ClientID", clientId);
        if (c == null || !canSee(s, c)) {
            throw fail(AppServer.ERR_NOT_FOUND, "The client was not found.");
        }
        return c;
    }

    private static JsonObject editableClient(Session s, int clientId) {
        JsonObject c = visibleClient(s, clientId);
        if (!canEdit(s, c)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "You can't change this client.");
        }
        return c;
    }

    // ================================================================== names

    private static String listName(Store store, String list, Object id) {
        for (JsonElement e : Store.array(store.object("selectionLists"), list)) {
            if (e.isJsonObject() && String.valueOf(id).equals(str(e.getAsJsonObject(), "ID", ""))) {
                return str(e.getAsJsonObject(), "Name", "");
            }
        }
        return "";
    }

    private static String personName(Store store, int personId) {
        for (JsonObject u : store.all("users")) {
            if (num(u, "PersonID", num(u, "ID", 0)) == personId) {
                String name = (str(u, "FirstName", "") + " " + str(u, "LastName", "")).trim();
                return name.isEmpty() ? str(u, "LoginID", "") : name;
            }
        }
        return "";
    }

    private static String fullName(JsonObject contact) {
        return (str(contact, "FirstName", "") + " " + str(contact, "LastName", "")).trim();
    }

    private static String join(List<String> parts, String separator) {
        List<String> kept = new ArrayList<>();
        for (String p : parts) {
            if (p != null && !p.trim().isEmpty()) {
                kept.add(p.trim());
            }
        }
        return String.join(separator, kept);
    }

    private static List<JsonObject> contactsOf(Store store, int clientId) {
        List<JsonObject> list = store.where(CONTACTS, c -> num(c, "ClientID", 0) == clientId);
        list.sort(Comparator.comparing((JsonObject c) -> bool(c, "IsMainContact") ? 0 : 1)
                .thenComparing(c -> fullName(c).toLowerCase(Locale.US)));
        return list;
    }

    private static JsonObject mainContact(Store store, int clientId) {
        for (JsonObject c : contactsOf(store, clientId)) {
            if (bool(c, "IsMainContact")) {
                return c;
            }
        }
        return null;
    }

    private static boolean textsAllowed(JsonObject contact) {
        return bool(contact, "TextMsgOk") && !str(contact, "Mobile", "").trim().isEmpty()
                && (bool(contact, "TextMsgOptInPermission") || bool(contact, "TextMsgOptInBizRel"));
    }

    /** The fields other parts read from a client record, from its own fields and its contacts. */
    static void refresh(Store store, JsonObject c) {
        int id = num(c, "ClientID", 0);
        c.addProperty("ID", id);
        c.addProperty("Name", str(c, "Company", ""));
        c.addProperty("Phone", str(c, "BizPhone", ""));
        c.addProperty("Fax", str(c, "BizFax", ""));
        c.addProperty("Address1", str(c, "MAddress1", ""));
        c.addProperty("Address2", str(c, "MAddress2", ""));
        c.addProperty("City", str(c, "MCity", ""));
        c.addProperty("State", str(c, "MState", ""));
        c.addProperty("Zip", str(c, "MZip", ""));
        c.addProperty("Country", str(c, "MCountry", ""));
        c.addProperty("TaxRate", listName(store, "CRMTaxRates", num(c, "TaxRateID", 0)));
        c.addProperty("ShipCarrierText", listName(store, "CRMShipCarriers", num(c, "ShipCarrierID", 0)));
        JsonObject main = mainContact(store, id);
        c.addProperty("MainContactName", main == null ? "" : fullName(main));
        c.addProperty("MainContactEmail", main == null ? "" : str(main, "Email", ""));
        c.addProperty("Email", main == null ? str(c, "GenEmail", "") : str(main, "Email", ""));
        JsonArray contacts = new JsonArray();
        for (JsonObject contact : contactsOf(store, id)) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", num(contact, "ClientContactID", 0));
            o.addProperty("ContactID", num(contact, "ClientContactID", 0));
            o.addProperty("FirstName", str(contact, "FirstName", ""));
            o.addProperty("LastName", str(contact, "LastName", ""));
            o.addProperty("FullName", fullName(contact));
            o.addProperty("Name", fullName(contact));
            o.addProperty("Email", str(contact, "Email", ""));
            o.addProperty("Phone", str(contact, "Phone", ""));
            contacts.add(o);
        }
        c.add("Contacts", contacts);
    }

    // ================================================================== time

    private static LocalDateTime when(Store store, JsonObject o, String key) {
        return store.dateTime(str(o, key, null));
    }

    /** "2026-12-14T09:30:00-0500": what the app's Gson dates read. */
    private static String gsonTime(LocalDateTime t) {
        return t == null ? "" : t.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx", Locale.US));
    }

    /** A task "at any time" is due at midnight. */
    private static boolean anyTime(LocalDateTime due) {
        return due == null || due.toLocalTime().equals(LocalTime.MIDNIGHT);
    }

    private static String dueText(LocalDateTime due) {
        if (due == null) {
            return "";
        }
        return anyTime(due) ? Store.displayDate(due.toLocalDate()) : Store.displayDateTime(due);
    }

    // ================================================================== address book

    static JsonObject clientList(JsonObject req, Session s) {
        Store store = s.store();
        int listType = num(req, "ListType", 0);
        int sort = num(req, "ContactSortType", 0);
        boolean shared = bool(req, "IncludeShared");
        boolean all = bool(req, "IncludeAll");
        boolean deleted = bool(req, "IncludeDeleted");
        Set<Integer> statuses = new HashSet<>();
        if (bool(req, "IncludeActive")) {
            statuses.add(0);
        }
        if (bool(req, "IncludeProspects")) {
            statuses.add(1);
        }
        if (bool(req, "IncludeInactive")) {
            statuses.add(2);
        }
        int minRating = num(req, "MinRating", 0);
        int minPotential = num(req, "MinPotential", 0);
        Set<String> reps = ids(str(req, "FilterAcctRepIDs", ""));
        Set<String> groups = ids(str(req, "FilterGroupIDs", ""));

        List<JsonObject> clients = store.where(CLIENTS, c -> {
            if (!sameAccount(s, c) || (bool(c, "Deleted") && !deleted)) {
                return false;
            }
            boolean mine = isMine(s, c);
            boolean seen = mine || (shared && !bool(c, "Private")) || (all && (!bool(c, "Private") || isAdmin(s)));
            if (!seen) {
                return false;
            }
            if (!statuses.isEmpty() && !statuses.contains(num(c, "AcctStatus", 0))) {
                return false;
            }
            if (num(c, "Rating", 0) < minRating || num(c, "SalesPotential", 0) < minPotential) {
                return false;
            }
            if (!reps.isEmpty() && java.util.Collections.disjoint(reps, ids(str(c, "AcctRepIDs", "")))) {
                return false;
            }
            return groups.isEmpty() || !java.util.Collections.disjoint(groups, ids(str(c, "GroupIDs", "")));
        });

        JsonArray rows = new JsonArray();
        if (listType == 1) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : clients) {
                for (JsonObject contact : contactsOf(store, num(c, "ClientID", 0))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("ClientID", num(c, "ClientID", 0));
                    String first = str(contact, "FirstName", "");
                    String last = str(contact, "LastName", "");
                    row.addProperty("Name", sort == 1 ? join(Arrays.asList(last, first), ", ") : fullName(contact));
                    row.addProperty("Company", str(c, "Company", ""));
                    row.addProperty("ClientContactID", num(contact, "ClientContactID", 0));
                    String phone = str(contact, "Phone", "");
                    row.addProperty("Phone", phone.isEmpty() ? str(contact, "Mobile", "") : phone);
                    row.addProperty("HotProspect", bool(c, "HotProspect") ? 1 : 0);
                    out.add(row);
                }
            }
            out.sort(Comparator.comparing(r -> str(r, "Name", "").toLowerCase(Locale.US)));
            out.forEach(rows::add);
        } else {
            clients.sort(Comparator.comparing(c -> str(c, "Company", "").toLowerCase(Locale.US)));
            for (JsonObject c : clients) {
                JsonObject main = mainContact(store, num(c, "ClientID", 0));
                JsonObject row = new JsonObject();
                row.addProperty("ClientID", num(c, "ClientID", 0));
                row.addProperty("Name", main == null ? "" : fullName(main));
                row.addProperty("Company", str(c, "Company", ""));
                row.addProperty("ClientContactID", main == null ? 0 : num(main, "ClientContactID", 0));
                row.addProperty("Phone", str(c, "BizPhone", ""));
                row.addProperty("HotProspect", bool(c, "HotProspect") ? 1 : 0);
                rows.add(row);
            }
        }
        JsonObject list = new JsonObject();
        list.add("Client", rows);
        JsonObject r = new JsonObject();
        r.add("ClientList", list);
        return ok(r);
    }

    // ================================================================== company

    static JsonObject detail(Session s, JsonObject c) {
        Store store = s.store();
        int id = num(c, "ClientID", 0);
        JsonObject r = new JsonObject();
        r.addProperty("ClientID", id);
        r.addProperty("Company", str(c, "Company", ""));
        r.addProperty("BizPhone", str(c, "BizPhone", ""));
        r.addProperty("BizFax", str(c, "BizFax", ""));
        r.addProperty("Web", str(c, "Web", ""));
        r.addProperty("GenEmail", str(c, "GenEmail", ""));
        r.addProperty("MAddress", str(c, "MAddress1", ""));
        for (String k : new String[]{"MAddress2", "MCity", "MState", "MZip", "MCountry", "SAddress2", "SCity", "SState",
                "SZip", "SCountry", "AcctNumber", "ShipAcctNum", "PayTerms", "Memo", "Facebook", "Twitter", "LinkedIn",
                "Instagram", "YouTube", "Pinterest", "Yelp", "Snapchat", "DashboardLink"}) {
            r.addProperty(k, str(c, k, ""));
        }
        r.addProperty("SAddress", str(c, "SAddress1", ""));
        r.addProperty("ShipSame", bool(c, "ShipSame") ? 1 : 0);

        int status = num(c, "AcctStatus", 0);
        r.addProperty("AcctStatus", status);
        r.addProperty("AcctStatusText", status >= 0 && status < STATUS_NAMES.length ? STATUS_NAMES[status] : "");
        r.addProperty("OwnerID", num(c, "OwnerID", 0));
        r.addProperty("OwnerText", personName(store, num(c, "OwnerID", 0)));
        r.addProperty("AcctRepIDs", str(c, "AcctRepIDs", ""));
        List<String> reps = new ArrayList<>();
        for (String rep : str(c, "AcctRepIDs", "").split("\\|")) {
            if (!rep.trim().isEmpty()) {
                reps.add(personName(store, Integer.parseInt(rep.trim())));
            }
        }
        r.addProperty("AcctRepsText", join(reps, ", "));
        r.addProperty("IndustryID", num(c, "IndustryID", 0));
        r.addProperty("IndustryText", listName(store, "CRMIndustries", num(c, "IndustryID", 0)));
        r.addProperty("GroupIDs", str(c, "GroupIDs", ""));
        List<String> groups = new ArrayList<>();
        for (String g : str(c, "GroupIDs", "").split("\\|")) {
            if (!g.trim().isEmpty()) {
                groups.add(listName(store, "CRMGroups", g.trim()));
            }
        }
        r.addProperty("GroupsText", join(groups, ", "));
        r.addProperty("TaxRateID", num(c, "TaxRateID", 0));
        r.addProperty("TaxRateText", listName(store, "CRMTaxRates", num(c, "TaxRateID", 0)));
        r.addProperty("ShipCarrierID", num(c, "ShipCarrierID", 0));
        r.addProperty("ShipCarrierText", listName(store, "CRMShipCarriers", num(c, "ShipCarrierID", 0)));
        r.addProperty("SourceID", num(c, "SourceID", 0));
        String source = listName(store, "CRMSources", num(c, "SourceID", 0));
        String sourceDetail = str(c, "SourceDetail", "");
        r.addProperty("SourceText", source.isEmpty() ? sourceDetail : sourceDetail.isEmpty() ? source : source + " - " + sourceDetail);
        r.addProperty("PresPrcText", "");
        r.addProperty("Private", bool(c, "Private") ? 1 : 0);
        r.addProperty("MktgOk", bool(c, "EmailMktgOk") ? 1 : 0);
        r.addProperty("Rating", num(c, "Rating", 0));
        r.addProperty("SalesPotential", num(c, "SalesPotential", 0));
        r.addProperty("EnableDashboard", bool(c, "EnableDashboard") ? 1 : 0);
        r.addProperty("AllowDashboardPayment", bool(c, "AllowDashboardPayment") ? 1 : 0);

        JsonObject main = mainContact(store, id);
        r.addProperty("MainContactFirstName", main == null ? "" : str(main, "FirstName", ""));
        r.addProperty("MainContactLastName", main == null ? "" : str(main, "LastName", ""));
        r.addProperty("MainContactTitle", main == null ? "" : str(main, "Title", ""));
        r.addProperty("MainContactEmail", main == null ? "" : str(main, "Email", ""));
        String mainPhone = main == null ? "" : str(main, "Phone", "");
        r.addProperty("MainContactPhone", main == null ? "" : mainPhone.isEmpty() ? str(main, "Mobile", "") : mainPhone);
        r.addProperty("Title", main == null ? "" : str(main, "Title", ""));
        r.addProperty("Email", main == null ? "" : str(main, "Email", ""));

        boolean editable = canEdit(s, c);
        r.addProperty("CanEdit", editable ? 1 : 0);
        r.addProperty("CanDelete", canDelete(s, c) ? 1 : 0);
        r.addProperty("CanAddHistory", editable ? 1 : 0);
        r.addProperty("CanEditOwner", canDelete(s, c) ? 1 : 0);
        return r;
    }

    private static final String[] COMPANY_TEXT = {"Company", "BizPhone", "BizFax", "Web", "GenEmail", "MAddress1",
            "MAddress2", "MCity", "MState", "MZip", "MCountry", "SAddress1", "SAddress2", "SCity", "SState", "SZip",
            "SCountry", "AcctRepIDs", "AcctNumber", "GroupIDs", "PayTerms", "ShipAcctNum", "SourceDetail", "Memo",
            "Facebook", "Instagram", "Twitter", "YouTube", "LinkedIn", "Pinterest", "Yelp", "Snapchat"};
    private static final String[] COMPANY_NUMBERS = {"AcctStatus", "IndustryID", "TaxRateID", "ShipCarrierID",
            "SourceID", "Rating", "SalesPotential"};
    private static final String[] COMPANY_FLAGS = {"ShipSame", "Private", "EmailMktgOk", "EnableDashboard",
            "AllowDashboardPayment"};

    static JsonObject updateCompany(JsonObject req, Session s) {
        Store store = s.store();
        String company = str(req, "Company", "").trim();
        if (company.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please enter the company name.");
        }
        int clientId = num(req, "ClientID", 0);
        JsonObject c;
        if (clientId == 0) {
            c = new JsonObject();
            c.addProperty("AcctID", s.accountId());
            c.addProperty("OwnerID", s.personId());
            c.addProperty("Deleted", 0);
            c.addProperty("DashboardLink", newDashboardLink(store));
            c.addProperty("CreatedTimestamp", Store.isoDateTime(store.now()));
            store.insert(CLIENTS, "ClientID", c);
        } else {
            c = editableClient(s, clientId);
        }
        for (String k : COMPANY_TEXT) {
            if (req.has(k) && !req.get(k).isJsonNull()) {
                c.addProperty(k, str(req, k, "").trim());
            }
        }
        for (String k : COMPANY_NUMBERS) {
            if (req.has(k)) {
                c.addProperty(k, num(req, k, 0));
            }
        }
        for (String k : COMPANY_FLAGS) {
            Store.copyFlag(req, k, c);
        }
        int owner = num(req, "OwnerID", 0);
        if (owner > 0 && (clientId == 0 || canDelete(s, c))) {
            c.addProperty("OwnerID", owner);
        }
        if (bool(c, "ShipSame")) {
            for (String part : new String[]{"Address1", "Address2", "City", "State", "Zip", "Country"}) {
                c.addProperty("S" + part, str(c, "M" + part, ""));
            }
        }
        c.addProperty("HotProspect", num(c, "AcctStatus", 0) == 1 && num(c, "SalesPotential", 0) >= 4 ? 1 : 0);

        String first = str(req, "MainContactFirstName", "").trim();
        String last = str(req, "MainContactLastName", "").trim();
        if (!first.isEmpty() || !last.isEmpty()) {
            int id = num(c, "ClientID", 0);
            JsonObject main = mainContact(store, id);
            if (main == null) {
                main = new JsonObject();
                main.addProperty("ClientID", id);
                main.addProperty("IsMainContact", 1);
                main.addProperty("EmailMktgOk", bool(c, "EmailMktgOk") ? 1 : 0);
                store.insert(CONTACTS, "ClientContactID", main);
            }
            main.addProperty("FirstName", first);
            main.addProperty("LastName", last);
            main.addProperty("Title", str(req, "MainContactTitle", "").trim());
            main.addProperty("Email", str(req, "MainContactEmail", "").trim());
            main.addProperty("Phone", str(req, "MainContactPhone", "").trim());
        }
        refresh(store, c);
        JsonObject r = new JsonObject();
        r.addProperty("ClientID", num(c, "ClientID", 0));
        return ok(r);
    }

    static JsonObject deleteCompany(JsonObject req, Session s) {
        JsonObject c = visibleClient(s, num(req, "ClientID", 0));
        if (!canDelete(s, c)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "Only the client's owner can delete it.");
        }
        c.addProperty("Deleted", 1);
        c.addProperty("DeletedTimestamp", Store.isoDateTime(s.store().now()));
        return ok();
    }

    private static String newDashboardLink(Store store) {
        return "https://dashboard.example/c/" + Long.toString(Long.parseLong(store.randomDigits(12)), 36);
    }

    // ================================================================== contacts

    static JsonObject contactList(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject c = visibleClient(s, num(req, "ClientID", 0));
        int clientId = num(c, "ClientID", 0);
        JsonArray out = new JsonArray();
        for (JsonObject contact : contactsOf(store, clientId)) {
            int id = num(contact, "ClientContactID", 0);
            JsonObject o = new JsonObject();
            o.addProperty("ID", id);
            o.addProperty("FullName", fullName(contact));
            o.addProperty("Email", str(contact, "Email", ""));
            String phone = str(contact, "Phone", "");
            o.addProperty("Phone", phone.isEmpty() ? str(contact, "Mobile", "") : phone);
            o.addProperty("Title", str(contact, "Title", ""));
            o.addProperty("IsMainContact", bool(contact, "IsMainContact") ? 1 : 0);
            o.addProperty("TextsAllowed", textsAllowed(contact) ? 1 : 0);
            o.addProperty("NewMsgCnt", store.where(MESSAGES, m -> num(m, "ContactID", 0) == id
                    && bool(m, "IsClientMsg") && !bool(m, "Read")).size());
            out.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("Contacts", out);
        return ok(r);
    }

    private static JsonObject contact(Session s, int contactId) {
        JsonObject contact = s.store().find(CONTACTS, "ClientContactID", contactId);
        if (contact == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The contact was not found.");
        }
        visibleClient(s, num(contact, "ClientID", 0));
        return contact;
    }

    static JsonObject contactDetail(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject contact = contact(s, num(req, "ClientContactID", 0));
        JsonObject r = new JsonObject();
        r.addProperty("ClientContactID", num(contact, "ClientContactID", 0));
        r.addProperty("ClientID", num(contact, "ClientID", 0));
        for (String k : new String[]{"Salutation", "FirstName", "LastName", "Title", "Phone", "Fax", "Mobile", "Home",
                "Email", "Email2", "IM", "Notes", "TextMsgOptInNotes"}) {
            r.addProperty(k, str(contact, k, ""));
        }
        LocalDate birthday = store.date(str(contact, "Birthdate", ""));
        r.addProperty("Birthdate", birthday == null ? "" : birthday.format(DateTimeFormatter.ofPattern("MM/dd/yy", Locale.US)));
        r.addProperty("JobRoleID", num(contact, "JobRoleID", 0));
        r.addProperty("JobRoleText", listName(store, "CRMJobRoles", num(contact, "JobRoleID", 0)));
        int officeId = num(contact, "OfficeID", 0);
        JsonObject office = officeId == 0 ? null : store.find(OFFICES, "ClientOfficeID", officeId);
        r.addProperty("OfficeID", office == null ? 0 : officeId);
        r.addProperty("OfficeText", office == null ? "" : str(office, "OfficeName", ""));
        r.addProperty("EmailOk", bool(contact, "EmailMktgOk") ? 1 : 0);
        for (String k : new String[]{"IsMainContact", "HasPic", "MetInPerson", "BizFaxUseMain", "BizPhoneUseMain",
                "TextMsgOk", "TextMsgOptInPermission", "TextMsgOptInBizRel"}) {
            r.addProperty(k, bool(contact, k) ? 1 : 0);
        }
        r.addProperty("TextsAllowed", textsAllowed(contact) ? 1 : 0);
        return ok(r);
    }

    static JsonObject updateContact(JsonObject req, Session s) {
        Store store = s.store();
        String first = str(req, "FirstName", "").trim();
        String last = str(req, "LastName", "").trim();
        if (first.isEmpty() && last.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please enter the contact's first or last name.");
        }
        int contactId = num(req, "ClientContactID", 0);
        JsonObject contact;
        JsonObject client;
        if (contactId == 0) {
            client = editableClient(s, num(req, "ClientID", 0));
            contact = new JsonObject();
            contact.addProperty("ClientID", num(client, "ClientID", 0));
            store.insert(CONTACTS, "ClientContactID", contact);
        } else {
            contact = contact(s, contactId);
            client = editableClient(s, num(contact, "ClientID", 0));
        }
        for (String k : new String[]{"Salutation", "FirstName", "LastName", "Title", "Phone", "Fax", "Mobile", "Home",
                "Email", "Email2", "IM", "Notes", "TextMsgOptInNotes"}) {
            if (req.has(k) && !req.get(k).isJsonNull()) {
                contact.addProperty(k, str(req, k, "").trim());
            }
        }
        LocalDate birthday = store.date(str(req, "Birthdate", ""));
        contact.addProperty("Birthdate", birthday == null ? "" : birthday.format(US_DATE));
        contact.addProperty("JobRoleID", num(req, "JobRoleID", 0));
        contact.addProperty("OfficeID", num(req, "OfficeID", 0));
        for (String k : new String[]{"EmailMktgOk", "IsMainContact", "BizFaxUseMain", "BizPhoneUseMain", "MetInPerson",
                "TextMsgOk", "TextMsgOptInPermission", "TextMsgOptInBizRel"}) {
            Store.copyFlag(req, k, contact);
        }
        if (bool(req, "DeletePic")) {
            contact.addProperty("HasPic", 0);
            contact.remove("PicData");
        }
        if (bool(req, "NewPic") && !str(req, "NewPicData", "").isEmpty()) {
            contact.addProperty("HasPic", 1);
            contact.addProperty("PicData", str(req, "NewPicData", ""));
        }
        int clientId = num(client, "ClientID", 0);
        if (bool(contact, "IsMainContact") || mainContact(store, clientId) == null) {
            for (JsonObject other : contactsOf(store, clientId)) {
                other.addProperty("IsMainContact", other == contact ? 1 : 0);
            }
        }
        refresh(store, client);
        JsonObject r = new JsonObject();
        r.addProperty("ClientContactID", num(contact, "ClientContactID", 0));
        return ok(r);
    }

    static JsonObject deleteContact(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject contact = contact(s, num(req, "ClientContactID", 0));
        JsonObject client = editableClient(s, num(contact, "ClientID", 0));
        store.delete(CONTACTS, "ClientContactID", num(contact, "ClientContactID", 0));
        if (bool(contact, "IsMainContact")) {
            List<JsonObject> left = contactsOf(store, num(client, "ClientID", 0));
            if (!left.isEmpty()) {
                left.get(0).addProperty("IsMainContact", 1);
            }
        }
        refresh(store, client);
        return ok();
    }

    // ================================================================== offices

    private static final String[] ADDRESS = {"MAddress1", "MAddress2", "MCity", "MState", "MZip", "MCountry",
            "SAddress1", "SAddress2", "SCity", "SState", "SZip", "SCountry"};

    static JsonObject officeList(JsonObject req, Session s) {
        JsonObject c = visibleClient(s, num(req, "ClientID", 0));
        List<JsonObject> offices = s.store().where(OFFICES, o -> num(o, "ClientID", 0) == num(c, "ClientID", 0));
        offices.sort(Comparator.comparing((JsonObject o) -> bool(o, "IsMainOffice") ? 0 : 1)
                .thenComparing(o -> str(o, "OfficeName", "").toLowerCase(Locale.US)));
        JsonArray out = new JsonArray();
        for (JsonObject o : offices) {
            JsonObject row = new JsonObject();
            row.addProperty("ID", num(o, "ClientOfficeID", 0));
            row.addProperty("OfficeName", str(o, "OfficeName", ""));
            row.addProperty("Phone", str(o, "Phone", ""));
            row.addProperty("MCity", str(o, "MCity", ""));
            row.addProperty("IsMainOffice", bool(o, "IsMainOffice") ? 1 : 0);
            out.add(row);
        }
        JsonObject r = new JsonObject();
        r.add("Offices", out);
        return ok(r);
    }

    private static JsonObject office(Session s, int officeId) {
        JsonObject o = s.store().find(OFFICES, "ClientOfficeID", officeId);
        if (o == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The office was not found.");
        }
        visibleClient(s, num(o, "ClientID", 0));
        return o;
    }

    static JsonObject officeDetail(JsonObject req, Session s) {
        JsonObject o = office(s, num(req, "ClientOfficeID", 0));
        JsonObject r = new JsonObject();
        r.addProperty("ClientOfficeID", num(o, "ClientOfficeID", 0));
        r.addProperty("ClientID", num(o, "ClientID", 0));
        for (String k : new String[]{"OfficeName", "Phone", "Fax", "Memo"}) {
            r.addProperty(k, str(o, k, ""));
        }
        for (String k : ADDRESS) {
            r.addProperty(k, str(o, k, ""));
        }
        r.addProperty("ShipSame", bool(o, "ShipSame") ? 1 : 0);
        r.addProperty("IsMainOffice", bool(o, "IsMainOffice") ? 1 : 0);
        return ok(r);
    }

    static JsonObject updateOffice(JsonObject req, Session s) {
        Store store = s.store();
        if (str(req, "OfficeName", "").trim().isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please enter the office name.");
        }
        int officeId = num(req, "ClientOfficeID", 0);
        JsonObject o;
        if (officeId == 0) {
            JsonObject client = editableClient(s, num(req, "ClientID", 0));
            o = new JsonObject();
            o.addProperty("ClientID", num(client, "ClientID", 0));
            store.insert(OFFICES, "ClientOfficeID", o);
        } else {
            o = office(s, officeId);
            editableClient(s, num(o, "ClientID", 0));
        }
        for (String k : new String[]{"OfficeName", "Phone", "Fax", "Memo"}) {
            o.addProperty(k, str(req, k, "").trim());
        }
        for (String k : ADDRESS) {
            o.addProperty(k, str(req, k, "").trim());
        }
        Store.copyFlag(req, "ShipSame", o);
        Store.copyFlag(req, "IsMainOffice", o);
        int clientId = num(o, "ClientID", 0);
        List<JsonObject> offices = store.where(OFFICES, x -> num(x, "ClientID", 0) == clientId);
        boolean hasMain = offices.stream().anyMatch(x -> bool(x, "IsMainOffice"));
        if (bool(o, "IsMainOffice") || !hasMain) {
            for (JsonObject other : offices) {
                other.addProperty("IsMainOffice", other == o ? 1 : 0);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("ClientOfficeID", num(o, "ClientOfficeID", 0));
        return ok(r);
    }

    static JsonObject deleteOffice(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject o = office(s, num(req, "ClientOfficeID", 0));
        editableClient(s, num(o, "ClientID", 0));
        int officeId = num(o, "ClientOfficeID", 0);
        store.delete(OFFICES, "ClientOfficeID", officeId);
        for (JsonObject contact : store.where(CONTACTS, c -> num(c, "OfficeID", 0) == officeId)) {
            contact.addProperty("OfficeID", 0);
        }
        return ok();
    }

    // ================================================================== logos

    static JsonObject logoList(JsonObject req, Session s) {
        JsonObject c = visibleClient(s, num(req, "ClientID", 0));
        List<JsonObject> logos = s.store().where(LOGOS, l -> num(l, "ClientID", 0) == num(c, "ClientID", 0));
        // The app marks the first logo as the primary one.
        logos.sort(Comparator.comparing((JsonObject l) -> bool(l, "IsPrimary") ? 0 : 1)
                .thenComparing(l -> str(l, "Name", "").toLowerCase(Locale.US)));
        JsonArray out = new JsonArray();
        for (JsonObject l : logos) {
            out.add(logoFields(l));
        }
        JsonObject r = new JsonObject();
        r.add("Logos", out);
        return ok(r);
    }

    private static JsonObject logoFields(JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", num(l, "LogoID", 0));
        o.addProperty("Name", str(l, "Name", ""));
        o.addProperty("Notes", str(l, "Notes", ""));
        o.addProperty("IsPrimary", bool(l, "IsPrimary") ? 1 : 0);
        return o;
    }

    private static JsonObject logo(Session s, int logoId) {
        JsonObject l = s.store().find(LOGOS, "LogoID", logoId);
        if (l == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The logo was not found.");
        }
        visibleClient(s, num(l, "ClientID", 0));
        return l;
    }

    static JsonObject logoDetail(JsonObject req, Session s) {
        return ok(logoFields(logo(s, num(req, "LogoID", 0))));
    }

    static JsonObject updateLogo(JsonObject req, Session s) {
        Store store = s.store();
        if (str(req, "Name", "").trim().isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please enter the logo's name.");
        }
        int logoId = num(req, "LogoID", 0);
        String picture = str(req, "PicData", "");
        JsonObject l;
        if (logoId == 0) {
            JsonObject client = editableClient(s, num(req, "ClientID", 0));
            if (picture.isEmpty()) {
                throw fail(AppServer.ERR_BAD_REQUEST, "Please choose a picture for the logo.");
            }
            l = new JsonObject();
            l.addProperty("ClientID", num(client, "ClientID", 0));
            store.insert(LOGOS, "LogoID", l);
            l.addProperty("PicFilename", str(req, "PicFilename", str(req, "Name", "") + ".jpg"));
        } else {
            l = logo(s, logoId);
            editableClient(s, num(l, "ClientID", 0));
        }
        l.addProperty("Name", str(req, "Name", "").trim());
        l.addProperty("Notes", str(req, "Notes", "").trim());
        if (!picture.isEmpty()) {
            l.addProperty("PicData", picture);
        }
        int clientId = num(l, "ClientID", 0);
        List<JsonObject> logos = store.where(LOGOS, x -> num(x, "ClientID", 0) == clientId);
        if (bool(req, "SetAsPrimary") || logos.stream().noneMatch(x -> bool(x, "IsPrimary"))) {
            for (JsonObject other : logos) {
                other.addProperty("IsPrimary", other == l ? 1 : 0);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("LogoID", num(l, "LogoID", 0));
        return ok(r);
    }

    static JsonObject deleteLogo(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject l = logo(s, num(req, "LogoID", 0));
        JsonObject client = visibleClient(s, num(l, "ClientID", 0));
        if (!canDelete(s, client)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "Only the client's owner can delete its logos.");
        }
        store.delete(LOGOS, "LogoID", num(l, "LogoID", 0));
        if (bool(l, "IsPrimary")) {
            List<JsonObject> left = store.where(LOGOS, x -> num(x, "ClientID", 0) == num(l, "ClientID", 0));
            if (!left.isEmpty()) {
                left.get(0).addProperty("IsPrimary", 1);
            }
        }
        return ok();
    }

    // ================================================================== history

    static JsonObject historyList(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject c = visibleClient(s, num(req, "ClientID", 0));
        LocalDate from = store.date(str(req, "DateStart", ""));
        LocalDate to = store.date(str(req, "DateEnd", ""));
        int category = num(req, "CategoryID", 0);
        String text = str(req, "SearchText", "").trim().toLowerCase(Locale.US);

        List<JsonObject> entries = store.where(HISTORY, h -> {
            if (num(h, "ClientID", 0) != num(c, "ClientID", 0)) {
                return false;
            }
            LocalDateTime t = when(store, h, "Timestamp");
            LocalDate day = t == null ? null : t.toLocalDate();
            if (from != null && (day == null || day.isBefore(from))) {
                return false;
            }
            if (to != null && (day == null || day.isAfter(to))) {
                return false;
            }
            if (category != 0 && num(h, "CategoryID", 0) != category) {
                return false;
            }
            return text.isEmpty() || (str(h, "Subject", "") + " " + str(h, "Details", "")).toLowerCase(Locale.US).contains(text);
        });
        Store.sortBy(entries, h -> {
            LocalDateTime t = when(store, h, "Timestamp");
            return t == null ? LocalDateTime.MIN : t;
        }, true);

        JsonArray out = new JsonArray();
        for (JsonObject h : entries) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", num(h, "HistoryID", 0));
            o.addProperty("Author", author(store, h));
            o.addProperty("Comment", str(h, "Subject", ""));
            o.addProperty("Details", str(h, "Details", ""));
            o.addProperty("Timestamp", Store.displayDateTime(when(store, h, "Timestamp")));
            out.add(o);
        }
        List<String> filter = new ArrayList<>();
        if (category != 0) {
            filter.add(listName(store, "ClientHistoryCategories", category));
        }
        if (from != null || to != null) {
            filter.add(from == null ? "until " + Store.displayDate(to)
                    : to == null ? "since " + Store.displayDate(from) : Store.displayRange(from, to));
        }
        if (!text.isEmpty()) {
            filter.add("\"" + str(req, "SearchText", "").trim() + "\"");
        }
        JsonObject r = new JsonObject();
        r.add("History", out);
        r.addProperty("FilterText", join(filter, ", "));
        return ok(r);
    }

    private static String author(Store store, JsonObject h) {
        String name = personName(store, num(h, "AuthorPersonID", 0));
        return name.isEmpty() ? str(h, "Author", "") : name;
    }

    private static JsonObject history(Session s, int historyId) {
        JsonObject h = s.store().find(HISTORY, "HistoryID", historyId);
        if (h == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The history entry was not found.");
        }
        visibleClient(s, num(h, "ClientID", 0));
        return h;
    }

    private static boolean canEditHistory(Session s, JsonObject h) {
        return num(h, "AuthorPersonID", 0) == s.personId() || isAdmin(s);
    }

    static JsonObject historyDetail(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject h = history(s, num(req, "HistoryID", 0));
        JsonObject r = new JsonObject();
        r.addProperty("HistoryID", num(h, "HistoryID", 0));
        r.addProperty("Timestamp", Store.displayDateTime(when(store, h, "Timestamp")));
        r.addProperty("Author", author(store, h));
        r.addProperty("Subject", str(h, "Subject", ""));
        r.addProperty("CategoryID", num(h, "CategoryID", 0));
        r.addProperty("CategoryText", listName(store, "ClientHistoryCategories", num(h, "CategoryID", 0)));
        r.addProperty("Details", str(h, "Details", ""));
        r.addProperty("CanEdit", canEditHistory(s, h) ? 1 : 0);
        r.addProperty("UpdateLastContact", bool(h, "UpdateLastContact") ? 1 : 0);
        r.addProperty("LinkType", num(h, "LinkType", 0));
        r.addProperty("LinkRecID", num(h, "LinkRecID", 0));
        return ok(r);
    }

    /** Logs an entry as the user, now; UpdateLastContact also stamps the client's last contact. */
    private static JsonObject logHistory(Session s, JsonObject client, int category, String subject, String details,
                                         boolean updateLastContact) {
        Store store = s.store();
        JsonObject h = new JsonObject();
        h.addProperty("ClientID", num(client, "ClientID", 0));
        h.addProperty("CategoryID", category);
        h.addProperty("Subject", subject);
        h.addProperty("Details", details);
        h.addProperty("Timestamp", Store.isoDateTime(store.now()));
        h.addProperty("AuthorPersonID", s.personId());
        h.addProperty("UpdateLastContact", updateLastContact ? 1 : 0);
        store.insert(HISTORY, "HistoryID", h);
        if (updateLastContact) {
            client.addProperty("LastContact", Store.isoDateTime(store.now()));
        }
        return h;
    }

    static JsonObject addHistory(JsonObject req, Session s) {
        Store store = s.store();
        String subject = str(req, "Subject", "").trim();
        int category = num(req, "CategoryID", 0);
        if (subject.isEmpty() || category == 0) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please choose a category and enter a subject.");
        }
        int historyId = num(req, "HistoryID", 0);
        JsonObject h;
        if (historyId == 0) {
            JsonObject client = editableClient(s, num(req, "ClientID", 0));
            h = logHistory(s, client, category, subject, str(req, "Details", ""), bool(req, "UpdateLastContact"));
        } else {
            h = history(s, historyId);
            if (!canEditHistory(s, h)) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "Only its author can change this entry.");
            }
            h.addProperty("CategoryID", category);
            h.addProperty("Subject", subject);
            h.addProperty("Details", str(req, "Details", ""));
            h.addProperty("UpdateLastContact", bool(req, "UpdateLastContact") ? 1 : 0);
            if (bool(req, "UpdateLastContact")) {
                store.find(CLIENTS, "ClientID", num(h, "ClientID", 0)).addProperty("LastContact", Store.isoDateTime(store.now()));
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("HistoryID", num(h, "HistoryID", 0));
        return ok(r);
    }

    static JsonObject deleteHistory(JsonObject req, Session s) {
        JsonObject h = history(s, num(req, "HistoryID", 0));
        if (!canEditHistory(s, h)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "Only its author can delete this entry.");
        }
        s.store().delete(HISTORY, "HistoryID", num(h, "HistoryID", 0));
        return ok();
    }

    static JsonObject markContacted(JsonObject req, Session s) {
        JsonObject client = visibleClient(s, num(req, "ClientID", 0));
        int category = num(s.store().config(), "ContactedHistoryCategory", 1);
        logHistory(s, client, category, "Marked as contacted", "", true);
        return ok();
    }

    // ================================================================== tasks

    private static boolean viewsAllTasks(Session s, JsonObject req) {
        return bool(req, "ShowAllUsers") && (bool(s.user(), "AllowViewAllTasks") || isAdmin(s));
    }

    /** The user's own tasks (all the account's with ShowAllUsers), of clients they can see. */
    private static List<JsonObject> tasks(Session s, boolean allUsers) {
        Store store = s.store();
        return store.where(TASKS, t -> {
            JsonObject c = store.find(CLIENTS, "ClientID", num(t, "ClientID", 0));
            if (c == null || !canSee(s, c) || bool(c, "Deleted")) {
                return false;
            }
            return allUsers || num(t, "OwnerID", 0) == s.personId();
        });
    }

    static JsonObject taskList(JsonObject req, Session s) {
        Store store = s.store();
        int clientId = num(req, "ClientID", 0);
        int projectId = num(req, "ProjectID", 0);
        boolean completed = bool(req, "IncludeCompleted");
        boolean upcoming = bool(req, "IncludeUpcoming");
        LocalDate start = store.date(str(req, "StartDate", ""));
        LocalDate today = store.today();
        LocalDate day = start == null ? today : start;

        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : tasks(s, viewsAllTasks(s, req))) {
            if (clientId != 0 && num(t, "ClientID", 0) != clientId) {
                continue;
            }
            if (projectId != 0 && num(t, "ProjectID", 0) != projectId) {
                continue;
            }
            boolean done = bool(t, "Completed");
            if (done && !completed) {
                continue;
            }
            LocalDateTime due = when(store, t, "DueDate");
            LocalDate dueDay = due == null ? today : due.toLocalDate();
            boolean keep;
            if (upcoming) {
                // Everything still open (overdue included); done tasks only from the day on.
                keep = !done || !dueDay.isBefore(day);
            } else {
                // The day's tasks; on today, the open overdue ones too.
                keep = dueDay.equals(day) || (!done && day.equals(today) && dueDay.isBefore(today));
            }
            if (keep) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparing((JsonObject t) -> {
            LocalDateTime due = when(store, t, "DueDate");
            return due == null ? LocalDateTime.MAX : due;
        }).thenComparing(t -> -num(t, "Priority", 2)));

        JsonArray out = new JsonArray();
        for (JsonObject t : list) {
            out.add(taskRow(store, t));
        }
        JsonObject r = new JsonObject();
        r.add("Tasks", out);
        return ok(r);
    }

    private static JsonObject taskRow(Store store, JsonObject t) {
        JsonObject c = store.find(CLIENTS, "ClientID", num(t, "ClientID", 0));
        JsonObject o = new JsonObject();
        o.addProperty("TaskID", num(t, "TaskID", 0));
        o.addProperty("ClientID", num(t, "ClientID", 0));
        o.addProperty("Client", str(c, "Company", ""));
        o.addProperty("Owner", personName(store, num(t, "OwnerID", 0)));
        int projectId = num(t, "ProjectID", 0);
        JsonObject project = projectId == 0 ? null : store.find("projects", "ProjectID", projectId);
        o.addProperty("ProjectID", projectId == 0 ? "" : String.valueOf(projectId));
        o.addProperty("ProjectName", project == null ? "" : str(project, "Name", ""));
        o.addProperty("DueDate", dueText(when(store, t, "DueDate")));
        o.addProperty("Subject", listName(store, "CRMTaskReasonTypes", num(t, "SubjectID", 0)));
        o.addProperty("Details", str(t, "Details", ""));
        o.addProperty("Priority", num(t, "Priority", 2));
        o.addProperty("Completed", bool(t, "Completed") ? 1 : 0);
        o.addProperty("ClientContactID", num(t, "ClientContactID", 0));
        return o;
    }

    private static JsonObject task(Session s, int taskId) {
        JsonObject t = s.store().find(TASKS, "TaskID", taskId);
        if (t == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The task was not found.");
        }
        visibleClient(s, num(t, "ClientID", 0));
        return t;
    }

    static JsonObject taskDetail(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject t = task(s, num(req, "TaskID", 0));
        JsonObject r = taskRow(store, t);
        LocalDateTime due = when(store, t, "DueDate");
        r.addProperty("DueDate", due == null ? "" : due.format(TASK_DETAIL_DATE));
        r.addProperty("OwnerID", num(t, "OwnerID", 0));
        r.addProperty("SubjectID", String.valueOf(num(t, "SubjectID", 0)));
        r.addProperty("PriorityText", PRIORITY_NAMES[Math.max(0, Math.min(4, num(t, "Priority", 2)))]);
        JsonObject c = store.find(CLIENTS, "ClientID", num(t, "ClientID", 0));
        r.addProperty("ClientCompany", str(c, "Company", ""));
        JsonObject contact = store.find(CONTACTS, "ClientContactID", num(t, "ClientContactID", 0));
        if (contact != null) {
            r.addProperty("ClientContactID", num(contact, "ClientContactID", 0));
            r.addProperty("ClientContact", fullName(contact));
            r.addProperty("ClientEmail", str(contact, "Email", ""));
            String phone = str(contact, "Phone", "");
            r.addProperty("ClientPhone", phone.isEmpty() ? str(contact, "Mobile", "") : phone);
        } else {
            r.remove("ClientContactID");
            r.addProperty("ClientContact", "");
            r.addProperty("ClientEmail", str(c, "GenEmail", ""));
            r.addProperty("ClientPhone", str(c, "BizPhone", ""));
        }
        return ok(r);
    }

    static JsonObject updateTask(JsonObject req, Session s) {
        Store store = s.store();
        int subject = num(req, "SubjectID", 0);
        if (subject == 0) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please choose the task's subject.");
        }
        LocalDateTime due = store.dateTime(str(req, "DueTime", ""));
        if (due == null) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please choose the task's due date.");
        }
        int taskId = num(req, "TaskID", 0);
        JsonObject t;
        if (taskId == 0) {
            JsonObject client = visibleClient(s, num(req, "ClientID", 0));
            t = new JsonObject();
            t.addProperty("ClientID", num(client, "ClientID", 0));
            t.addProperty("Completed", 0);
            t.addProperty("CreatedBy", s.personId());
            store.insert(TASKS, "TaskID", t);
        } else {
            t = task(s, taskId);
            if (bool(t, "Completed")) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "A completed task can't be changed.");
            }
        }
        int owner = num(req, "OwnerID", 0);
        t.addProperty("OwnerID", owner > 0 ? owner : s.personId());
        t.addProperty("SubjectID", subject);
        t.addProperty("DueDate", Store.isoDateTime(due));
        t.addProperty("Priority", Math.max(0, Math.min(4, num(req, "Priority", 2))));
        t.addProperty("Details", str(req, "Details", "").trim());
        int contactId = num(req, "ClientContactID", 0);
        JsonObject contact = contactId == 0 ? null : store.find(CONTACTS, "ClientContactID", contactId);
        t.addProperty("ClientContactID", contact != null && num(contact, "ClientID", 0) == num(t, "ClientID", 0) ? contactId : 0);
        t.addProperty("ProjectID", num(req, "ProjectID", 0));
        JsonObject r = new JsonObject();
        r.addProperty("TaskID", num(t, "TaskID", 0));
        return ok(r);
    }

    static JsonObject completeTask(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject t = task(s, num(req, "TaskID", 0));
        if (bool(t, "Completed")) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "The task is already completed.");
        }
        int result = num(req, "ResultID", 0);
        String resultName = listName(store, "CRMTaskResultTypes", result);
        if (resultName.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please choose the task's result.");
        }
        t.addProperty("Completed", 1);
        t.addProperty("CompletedTimestamp", Store.isoDateTime(store.now()));
        t.addProperty("ResultID", result);
        t.addProperty("ResultDetails", str(req, "ResultDetails", ""));
        JsonObject client = store.find(CLIENTS, "ClientID", num(t, "ClientID", 0));
        String subject = listName(store, "CRMTaskReasonTypes", num(t, "SubjectID", 0));
        int category = num(store.config(), "TaskHistoryCategory", 4);
        logHistory(s, client, category, "Task completed: " + subject + " (" + resultName + ")",
                str(req, "ResultDetails", ""), bool(req, "UpdateLastContact"));
        return ok();
    }

    static JsonObject snapshotCalendar(JsonObject req, Session s) {
        Store store = s.store();
        int month = num(req, "Month", 0);
        int year = num(req, "Year", 0);
        int[] counts = new int[32];
        for (JsonObject t : tasks(s, viewsAllTasks(s, req))) {
            if (bool(t, "Completed")) {
                continue;
            }
            LocalDateTime due = when(store, t, "DueDate");
            if (due != null && due.getMonthValue() == month && due.getYear() == year) {
                counts[due.getDayOfMonth()]++;
            }
        }
        JsonArray days = new JsonArray();
        for (int d = 1; d < counts.length; d++) {
            if (counts[d] > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("Day", d);
                o.addProperty("TaskCnt", counts[d]);
                days.add(o);
            }
        }
        JsonObject r = new JsonObject();
        r.add("Days", days);
        return ok(r);
    }

    // ================================================================== messages

    static JsonObject messageList(JsonObject req, Session s) {
        Store store = s.store();
        int clientId = num(req, "ClientID", 0);
        if (clientId != 0) {
            visibleClient(s, clientId);
        }
        boolean newOnly = bool(req, "NewOnly");
        boolean clientOnly = bool(req, "ClientOnly");
        List<JsonObject> list = store.where(MESSAGES, m -> {
            if (clientId != 0 && num(m, "ClientID", 0) != clientId) {
                return false;
            }
            JsonObject c = store.find(CLIENTS, "ClientID", num(m, "ClientID", 0));
            if (c == null || !canSee(s, c) || (clientId == 0 && !isMine(s, c))) {
                return false;
            }
            if (clientOnly && !bool(m, "IsClientMsg")) {
                return false;
            }
            return !newOnly || (bool(m, "IsClientMsg") && !bool(m, "Read"));
        });
        Store.sortBy(list, m -> {
            LocalDateTime t = when(store, m, "Timestamp");
            return t == null ? LocalDateTime.MIN : t;
        }, false);
        JsonArray out = new JsonArray();
        for (JsonObject m : list) {
            JsonObject c = store.find(CLIENTS, "ClientID", num(m, "ClientID", 0));
            JsonObject contact = store.find(CONTACTS, "ClientContactID", num(m, "ContactID", 0));
            JsonObject o = new JsonObject();
            o.addProperty("MsgID", num(m, "MsgID", 0));
            o.addProperty("ClientID", num(m, "ClientID", 0));
            o.addProperty("ClientName", str(c, "Company", ""));
            o.addProperty("ContactID", num(m, "ContactID", 0));
            o.addProperty("Msg", str(m, "Msg", ""));
            o.addProperty("Timestamp", gsonTime(when(store, m, "Timestamp")));
            boolean fromClient = bool(m, "IsClientMsg");
            o.addProperty("IsClientMsg", fromClient ? 1 : 0);
            o.addProperty("AuthorName", fromClient ? (contact == null ? "" : fullName(contact))
                    : personName(store, num(m, "AuthorPersonID", 0)));
            o.addProperty("AuthorPersonID", fromClient ? 0 : num(m, "AuthorPersonID", 0));
            o.add("Files", Store.array(m, "Files").deepCopy());
            out.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("Messages", out);
        return ok(r);
    }

    static JsonObject messageRead(JsonObject req, Session s) {
        Store store = s.store();
        int msgId = num(req, "MsgID", 0);
        for (JsonObject m : store.all(MESSAGES)) {
            if (!bool(m, "IsClientMsg") || bool(m, "Read")) {
                continue;
            }
            JsonObject c = store.find(CLIENTS, "ClientID", num(m, "ClientID", 0));
            if (c == null || !canSee(s, c)) {
                continue;
            }
            if (msgId == 0 ? isMine(s, c) : num(m, "MsgID", 0) == msgId) {
                m.addProperty("Read", 1);
            }
        }
        return ok();
    }

    static JsonObject messageSend(JsonObject req, Session s) {
        Store store = s.store();
        String text = str(req, "Msg", "").trim();
        if (text.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "The message is empty.");
        }
        JsonObject contact = contact(s, num(req, "ContactID", 0));
        if (!textsAllowed(contact)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, fullName(contact) + " can't receive text messages.");
        }
        JsonObject m = new JsonObject();
        m.addProperty("ClientID", num(contact, "ClientID", 0));
        m.addProperty("ContactID", num(contact, "ClientContactID", 0));
        m.addProperty("Msg", text);
        m.addProperty("Timestamp", Store.isoDateTime(store.now()));
        m.addProperty("IsClientMsg", 0);
        m.addProperty("AuthorPersonID", s.personId());
        m.addProperty("Read", 1);
        m.add("Files", new JsonArray());
        store.insert(MESSAGES, "MsgID", m);
        store.sendMessage("text", str(contact, "Mobile", ""), "Message from " + s.displayName(), text);
        return ok();
    }

    // ================================================================== overview, dashboard, card

    static JsonObject stats(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject c = visibleClient(s, num(req, "ClientID", 0));
        int clientId = num(c, "ClientID", 0);
        String company = str(c, "Company", "");
        LocalDate from = store.date(str(req, "DateBegin", ""));
        LocalDate to = store.date(str(req, "DateEnd", ""));
        java.util.function.Predicate<LocalDateTime> inRange = t -> t != null
                && (from == null || !t.toLocalDate().isBefore(from)) && (to == null || !t.toLocalDate().isAfter(to));

        int projects = store.where("projects", p -> num(p, "ClientID", 0) == clientId && !bool(p, "IsDeleted")).size();
        int presentations = store.where("presentations", p -> (num(p, "ClientID", 0) == clientId
                || (num(p, "ClientID", 0) == 0 && company.equalsIgnoreCase(str(p, "Client", str(p, "Company", "")))))
                && !bool(p, "IsDeleted") && !bool(p, "Deleted")).size();
        int interactions = store.where(HISTORY, h -> num(h, "ClientID", 0) == clientId && inRange.test(when(store, h, "Timestamp"))).size()
                + store.where(MESSAGES, m -> num(m, "ClientID", 0) == clientId && inRange.test(when(store, m, "Timestamp"))).size();
        double revenue = 0;
        int orders = 0;
        for (JsonObject o : store.where("orders", o -> num(o, "ClientID", 0) == clientId && !bool(o, "IsDeleted"))) {
            LocalDate day = store.date(str(o, "OrderDate", ""));
            if (day == null || inRange.test(day.atStartOfDay())) {
                orders++;
                revenue += Store.dbl(o, "Subtotal", 0);
            }
        }
        int visits = 0;
        for (JsonElement e : Store.array(c, "DashboardVisits")) {
            if (e.isJsonPrimitive() && inRange.test(store.dateTime(e.getAsString()))) {
                visits++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("Projects", String.valueOf(projects));
        r.addProperty("Presentations", String.valueOf(presentations));
        r.addProperty("Interactions", String.valueOf(interactions));
        r.addProperty("Orders", String.valueOf(orders));
        r.addProperty("Revenue", String.format(Locale.US, "$%,.2f", revenue));
        r.addProperty("WebsiteVisits", String.valueOf(visits));
        return ok(r);
    }

    static JsonObject dashboardAction(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject c = editableClient(s, num(req, "ClientID", 0));
        String action = str(req, "ActionID", "");
        JsonObject r = new JsonObject();
        if (action.equals("2")) {
            c.addProperty("DashboardLink", newDashboardLink(store));
            r.addProperty("NewDashboardURL", str(c, "DashboardLink", ""));
        } else if (action.equals("1")) {
            if (!bool(c, "EnableDashboard")) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "The client's dashboard is not enabled.");
            }
            JsonObject main = mainContact(store, num(c, "ClientID", 0));
            String to = main != null && !str(main, "Email", "").isEmpty() ? str(main, "Email", "") : str(c, "GenEmail", "");
            if (to.isEmpty()) {
                throw fail(AppServer.ERR_BAD_REQUEST, "The client has no email address.");
            }
            store.sendMessage("email", to, "Welcome to your dashboard",
                    "Hello" + (main == null ? "" : " " + str(main, "FirstName", "")) + ", your dashboard is at "
                            + str(c, "DashboardLink", "") + " - " + s.displayName());
            logHistory(s, c, num(store.config(), "WelcomeHistoryCategory", 2), "Dashboard welcome email sent", to, false);
        } else {
            throw fail(AppServer.ERR_BAD_REQUEST, "Unknown dashboard action.");
        }
        return ok(r);
    }

    static JsonObject businessCard(JsonObject req, Session s) throws Exception {
        Store store = s.store();
        // The app writes the base64 with "/" restored; it may also carry line breaks.
        String image = str(req, "BizCardImage", "").replaceAll("\\s", "");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(image.getBytes(StandardCharsets.US_ASCII));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            throw fail(AppServer.ERR_BAD_REQUEST, "No picture of the card was received.");
        }
        StringBuilder digest = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            digest.append(String.format("%02x", b));
        }
        JsonObject card = null;
        for (JsonObject c : store.all(CARDS)) {
            if (str(c, "ImageSHA256", "").equalsIgnoreCase(digest.toString())) {
                card = c;
            }
        }
        if (card == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The card could not be read. Please type the details in.");
        }
        JsonObject r = new JsonObject();
        for (String k : new String[]{"FirstName", "LastName", "Title", "Company", "Address1", "Address2", "City", "State",
                "Zip", "Country", "Phone", "Fax", "Email", "Web"}) {
            r.addProperty(k, str(card, k, ""));
        }
        return ok(r);
    }
}
