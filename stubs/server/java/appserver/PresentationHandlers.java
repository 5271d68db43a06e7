/*
 * Stand-in for the app's server (runs and tests on this machine only): the presentation requests.
 *
 * Presentations live in the "presentations" collection, one record per presentation holding it as
 * the app knows it (the fields of entities.Presentation: PresID, Filename, Title, Client, Date,
 * Status, the contact and address fields, the section texts, the options, "Items" with the fields
 * of entities.PresentationItem ...) plus "AcctID" and "OwnerPersonID" (who owns it), "TemplateID"
 * (the template it was made from) and "History" (what happened to it). They are made by PresCreate
 * and PresDuplicate and changed by PresSave and the item requests; the data file may seed some.
 *
 * Data read (see stubs/server/data.json):
 *   presentationTemplates[]  TemplateID, Filename, OwnerPersonID, IsShared, IsDefault, IsDeleted,
 *                            LastAccessed, and "Defaults": the presentation fields a new
 *                            presentation made from it starts with (Title, IntroTextHTML, ...).
 *   presentationFeedback[]   FeedbackID, PresID, PresItemID (0 = the whole presentation), Author,
 *                            Comment, IsClient (1 = from the client), Timestamp, IsRead; a seeded
 *                            one may name its item by the item's product, "ItemProdID".
 *   presentations[]          seeds: the fields they name over those of a new presentation, and
 *                            "ProdIDs", the products of their items.
 *   products[], suppliers[]  the catalog: an item added from a product takes its name, number,
 *                            description and price grid (below); clients[] and projects[] give the
 *                            client and project of a new presentation.
 *
 * Prices. A product's catalog price is a range ("$8.95 - $12.40") and its price code says how many
 * quantity columns it has and each column's discount ("5R" = five columns of R). The columns run
 * from the highest price at the smallest quantity (50, 100, 250, 500, 1000, 2500) to the lowest.
 * A column's net cost is its catalog price less the discount of its code letter: A or P 50%,
 * B or Q 45%, C or R 40%, D or S 35%, E or T 30%, F or U 25%, G or V 20%, H or W 15%, I or X 10%,
 * J or Y 5%, any other letter 0% (PresCalcCosts). Sell prices come from the price adjustment
 * (PresCalcPrices, and the presentation's default adjustment for new items):
 *   0 catalog prices; 1 catalog less P%; 2 catalog plus P% plus F; 3 net cost plus P% plus F;
 *   4 net cost plus P% of the catalog profit; 5 net cost with a P% gross margin, plus F;
 *   6 net cost marked up by the price code (back to the catalog price of the code).
 * Prices are rounded to the number of decimals "Round=N" of the adjustment info (2 if none). A new
 * item takes the presentation's default adjustments: prices (its "Cols=111111" columns; the others
 * keep the catalog price) and quantities ("ChangeQty=1;Qty=N" sets the first quantity,
 * "OnlyPrint=1;Cols=N" prints the first N columns), the formats the app's adjustment screens write.
 *
 * Files of the service on this server:
 *   MApp_PresView?P=<id>&K=<key>   the view link (PresViewURL): the presentation as a one-page PDF
 *                                  made from its current data;
 *   MApp_PresPDF?ST=&PresID=       the same PDF for the signed-in user (open, e-mail as PDF);
 *   MApp_PresVDS?P=&I=&N=          the virtual decoration page of an item's picture (VDSURL);
 *   MApp_PresImg?ST=&PresID=&Type=[&PresItemID=&PicNum=]   the pictures users uploaded with
 *                                  PresSave (Type is the app's PresentationImage.ImageType ordinal:
 *                                  1 item, 2 first-page header logo, 3 other pages' logo, 4 cover
 *                                  page logo, 5 signature), kept in "presentationImages"; 404 for
 *                                  any other picture (the app shows its placeholder).
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static appserver.AppServer.fail;
import static appserver.AppServer.ok;
import static appserver.Store.array;
import static appserver.Store.bool;
import static appserver.Store.dbl;
import static appserver.Store.num;
import static appserver.Store.obj;
import static appserver.Store.str;

public final class PresentationHandlers {

    static final String PRESENTATIONS = "presentations";
    static final String TEMPLATES = "presentationTemplates";
    static final String FEEDBACK = "presentationFeedback";

    /** Quantity columns of a presentation item (PresentationItem's grids hold six). */
    static final int COLUMNS = 6;
    /** The quantity breaks of a product's columns, smallest first. */
    private static final int[] BREAKS = {50, 100, 250, 500, 1000, 2500};
    /** Picture slots of an item (its HasImages and VDSURL lists). */
    private static final int PICTURES = 4;
    /** Show-price flags of the six columns (PresentationItem.isShowPriceVisible: 2, 4, ... 64). */
    private static final int ALL_COLUMNS_SHOWN = 2 | 4 | 8 | 16 | 32 | 64;

    /** Path of the view link; the app's viewer downloads the PDF it answers. */
    static final String VIEW_PATH = AppServer.BASE_PATH + "MApp_PresView";
    static final String IMAGES = "presentationImages";

    /** Fields of a save request that are not presentation fields, or that only the server sets. */
    private static final Set<String> NOT_SAVED = new HashSet<>(Arrays.asList(
            "Request", "APIVer", "SessionToken", "_Files", "Success", "ErrNum", "ErrMsg", "PresID", "Items", "ItemCnt", "History",
            "AcctID", "OwnerPersonID", "TemplateID", "TotalFeedback", "UnreadFeedbackCnt", "Deleted",
            "IsDeleted", "CreateTimestamp", "LastUpdateTimestamp", "LastAccessedTimestamp",
            "SigImage", "UpdateSigImage", "CoverPgLogo", "UpdateCoverPgLogo", "HeadFirstLogo",
            "UpdateHeadFirstLogo", "HeadAddtlLogo", "UpdateHeadAddtlLogo"));

    /** Item fields the server keeps to itself (pictures travel as Images/UpdateImages). */
    private static final Set<String> NOT_ITEM_FIELDS = new HashSet<>(Arrays.asList(
            "Images", "UpdateImages", "SaveItem", "PresItemID", "VDSURL"));

    /** The per-column lists of an item. */
    private static final String[] GRID_LISTS = {"Qtys", "CatPrcs", "SellPrcs", "Costs", "Discounts",
            "AddChgTotals", "TaxTotals", "Totals", "TotalPerPcs", "AddClrRunChgs", "ShipChgs"};

    private PresentationHandlers() {
    }

    public static void register(AppServer server) {
        seed(server.store());
        server.handle("PresDashboardList", PresentationHandlers::list);
        server.handle("PresCreate", PresentationHandlers::create);
        server.handle("PresOpen", (req, s) -> {
            JsonObject p = presentation(s, req);
            p.addProperty("LastAccessedTimestamp", timestamp(s.store()));
            return ok(reply(server, s.store(), p));
        });
        server.handle("PresSave", (req, s) -> ok(reply(server, s.store(), save(req, s))));
        server.handle("PresQuickNoteSave", PresentationHandlers::quickNote);
        server.handle("PresDelete", PresentationHandlers::delete);
        server.handle("PresRestore", PresentationHandlers::restore);
        server.handle("PresDuplicate", PresentationHandlers::duplicate);
        server.handle("PresAddItem", PresentationHandlers::addItems);
        server.handle("PresDeleteItem", PresentationHandlers::deleteItems);
        server.handle("PresDuplicateItem", PresentationHandlers::duplicateItems);
        server.handle("PresMoveItem", PresentationHandlers::moveItem);
        server.handle("PresSortItems", PresentationHandlers::sortItems);
        server.handle("PresCalcPrices", PresentationHandlers::calcPrices);
        server.handle("PresCalcCosts", PresentationHandlers::calcCosts);
        server.handle("PresDefaultFormatSettings", PresentationHandlers::defaultFormatSettings);
        server.handle("PresHeaderContactInfo", (req, s) -> {
            JsonObject r = new JsonObject();
            r.addProperty("ContactInfoHTML", contactInfoHtml(s.user()));
            return ok(r);
        });
        server.handle("PresGenerateText", PresentationHandlers::generateText);
        server.handle("PresFeedback", PresentationHandlers::feedback);
        server.handle("PresAddFeedback", PresentationHandlers::addFeedback);
        server.handle("PresDeleteFeedback", PresentationHandlers::deleteFeedback);
        server.handle("PresHistory", PresentationHandlers::history);
        server.handle("PresHistoryDetail", PresentationHandlers::historyDetail);
        server.handle("PresViewURL", (req, s) -> viewUrl(server, req, s));
        server.handle("PresRecordActivity", PresentationHandlers::recordActivity);
        server.handle("PresTemplateList", PresentationHandlers::templateList);
        server.handle("PresTemplateSetProperties", PresentationHandlers::templateSetProperties);
        server.selectionList("PresStatuses", s -> statuses());
        server.addContext(VIEW_PATH, exchange -> view(server, exchange));
        server.addContext(AppServer.BASE_PATH + "MApp_PresPDF", exchange -> userPdf(server, exchange));
        server.addContext(AppServer.BASE_PATH + "MApp_PresImg", exchange -> image(server, exchange));
        server.addContext(AppServer.BASE_PATH + "MApp_PresVDS", exchange -> vds(server, exchange));
        server.menuBadge("PresUnreadFeedbackCnt", s -> {
            int n = 0;
            for (JsonObject p : mine(s)) {
                if (!bool(p, "Deleted") && unreadFeedback(s.store(), num(p, "PresID", 0)) > 0) {
                    n++;
                }
            }
            return n;
        });
    }

    /**
     * Completes the presentations the data file seeds: each gets every field a new one has (from
     * its template) under the fields it names, and its "ProdIDs" become items of those products.
     */
    static void seed(Store store) {
        synchronized (store) {
            for (JsonObject p : store.all(PRESENTATIONS)) {
                JsonObject template = store.find(TEMPLATES, "TemplateID", num(p, "TemplateID", 0));
                JsonObject full = newPresentation(store, num(p, "AcctID", 0), num(p, "OwnerPersonID", 0), template);
                for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                    full.add(e.getKey(), e.getValue());
                }
                for (String k : new String[]{"Date", "LinkExpDate", "CreateTimestamp", "LastUpdateTimestamp"}) {
                    LocalDateTime t = store.dateTime(str(full, k, ""));
                    full.addProperty(k, k.endsWith("Timestamp") ? Store.isoDateTime(t) + "Z" : Store.isoDate(t == null ? null : t.toLocalDate()));
                }
                JsonArray items = array(p, "Items");
                for (JsonElement id : array(p, "ProdIDs")) {
                    JsonObject product = store.find("products", "ProdID", id.getAsString());
                    if (product != null) {
                        JsonObject item = productItem(store, full, product);
                        item.addProperty("SortOrder", items.size());
                        items.add(item);
                    }
                }
                full.remove("ProdIDs");
                full.add("Items", items);
                for (JsonElement e : array(full, "History")) {
                    JsonObject h = e.getAsJsonObject();
                    h.addProperty("Timestamp", Store.isoDateTime(store.dateTime(str(h, "Timestamp", ""))) + "Z");
                }
                for (String k : new ArrayList<>(full.keySet())) {
                    p.add(k, full.get(k));
                }
                p.remove("ProdIDs");
            }
            // A seeded comment names its item by the item's product ("ItemProdID").
            for (JsonObject f : store.all(FEEDBACK)) {
                LocalDateTime t = store.dateTime(str(f, "Timestamp", ""));
                f.addProperty("Timestamp", Store.isoDateTime(t));
                JsonObject p = store.find(PRESENTATIONS, "PresID", num(f, "PresID", 0));
                if (f.has("ItemProdID") && p != null) {
                    JsonObject item = find(array(p, "Items"), "ProdID", num(f, "ItemProdID", 0));
                    f.addProperty("PresItemID", item == null ? 0 : num(item, "PresItemID", 0));
                    f.remove("ItemProdID");
                }
            }
        }
    }

    // ------------------------------------------------------------------ status codes

    /** The app's Presentation.PresentationStatus codes. */
    private static final String[] STATUS_NAMES = {"Draft", "Published", "Viewed", "Replied", "Completed", "Rejected"};
    static final int DRAFT = 0;
    static final int PUBLISHED = 1;

    private static JsonArray statuses() {
        JsonArray a = new JsonArray();
        for (int i = 0; i < STATUS_NAMES.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", String.valueOf(i));
            o.addProperty("Name", STATUS_NAMES[i]);
            a.add(o);
        }
        return a;
    }

    // ------------------------------------------------------------------ dashboard

    /**
     * PresDashboardList (PresentationFilter): the caller's account's presentations, or only the
     * caller's with ViewMineOnly, narrowed by the filter; those with unread client feedback come in
     * UnreadPresentations, the rest in OtherPresentations, each sorted by SortOrder.
     */
    static JsonObject list(JsonObject req, Session s) {
        Store store = s.store();
        LocalDate from = store.date(str(req, "ModifiedBegin", ""));
        LocalDate to = store.date(str(req, "ModifiedEnd", ""));
        boolean mineOnly = bool(req, "ViewMineOnly");
        boolean allDrafts = bool(req, "IncludeAllDrafts");
        boolean deleted = bool(req, "IncludeRecentlyDeleted");
        String owner = str(req, "OwnerID", "");
        String rep = str(req, "AccountRepID", "");
        String status = str(req, "StatusID", "");
        int projectId = num(req, "ProjectID", 0);
        String presId = str(req, "PresID", "").trim();
        String search = lower(str(req, "SearchText", "").trim());

        List<JsonObject> unread = new ArrayList<>();
        List<JsonObject> other = new ArrayList<>();
        for (JsonObject p : account(s)) {
            if (bool(p, "Deleted") && !deleted) {
                continue;
            }
            if (mineOnly && num(p, "OwnerPersonID", 0) != s.personId()) {
                continue;
            }
            if (!owner.isEmpty() && !owner.equals("0") && !owner.equals(str(p, "OwnerPersonID", ""))) {
                continue;
            }
            if (!rep.isEmpty() && !rep.equals("0") && !rep.equals(str(p, "AcctRepID", ""))) {
                continue;
            }
            if (!status.isEmpty() && !status.equals("-1") && !status.equals(str(p, "Status", "0"))) {
                continue;
            }
            if (projectId > 0 && num(p, "ProjectID", 0) != projectId) {
                continue;
            }
            if (!presId.isEmpty() && !str(p, "PresID", "").contains(presId)) {
                continue;
            }
            if (!contains(p, "Client", req, "Client") || !contains(p, "Reference", req, "Reference")) {
                continue;
            }
            // The date window applies to the last change; drafts may pass regardless.
            LocalDate modified = store.date(str(p, "LastUpdateTimestamp", ""));
            boolean inWindow = (from == null || (modified != null && !modified.isBefore(from)))
                    && (to == null || (modified != null && !modified.isAfter(to)));
            if (!inWindow && !(allDrafts && num(p, "Status", 0) == DRAFT)) {
                continue;
            }
            if (!search.isEmpty() && !matches(p, search)) {
                continue;
            }
            (unreadFeedback(store, num(p, "PresID", 0)) > 0 ? unread : other).add(p);
        }
        String sort = str(req, "SortOrder", "5");
        sort(store, unread, sort);
        sort(store, other, sort);

        JsonObject r = new JsonObject();
        r.addProperty("UnreadPresCntUnreadPresCnt", unread.size());
        r.addProperty("OtherPresCnt", other.size());
        r.add("UnreadPresentations", rows(store, unread));
        r.add("OtherPresentations", rows(store, other));
        return ok(r);
    }

    private static JsonArray rows(Store store, List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject p : list) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"PresID", "Filename", "Title", "Client", "QuickNote", "Date", "Status",
                    "Reference", "ProjectID", "ProjectName", "ClientID", "Email", "LastUpdateTimestamp"}) {
                Store.copy(p, k, row);
            }
            row.addProperty("Deleted", bool(p, "Deleted") ? 1 : 0);
            row.addProperty("ItemCnt", array(p, "Items").size());
            row.addProperty("TotalFeedback", totalFeedback(store, num(p, "PresID", 0)));
            row.addProperty("UnreadFeedbackCnt", unreadFeedback(store, num(p, "PresID", 0)));
            a.add(row);
        }
        return a;
    }

    private static boolean contains(JsonObject p, String field, JsonObject req, String filter) {
        String want = lower(str(req, filter, "").trim());
        return want.isEmpty() || lower(str(p, field, "")).contains(want);
    }

    /** The search text in any of the presentation's names, notes, client or id. */
    private static boolean matches(JsonObject p, String search) {
        for (String k : new String[]{"Filename", "Title", "Client", "QuickNote", "Reference", "PresID", "ProjectName"}) {
            if (lower(str(p, k, "")).contains(search)) {
                return true;
            }
        }
        return false;
    }

    /** SortOrder: 5 file name, 3 client, 2 date (newest first), 6 quick note. */
    private static void sort(Store store, List<JsonObject> list, String sort) {
        Comparator<JsonObject> byName = Comparator.comparing(p -> lower(str(p, "Filename", "")));
        switch (sort) {
            case "3":
                list.sort(Comparator.<JsonObject, String>comparing(p -> lower(str(p, "Client", ""))).thenComparing(byName));
                break;
            case "2":
                list.sort(Comparator.<JsonObject, LocalDateTime>comparing(
                        p -> orMin(store.dateTime(str(p, "Date", "")))).reversed().thenComparing(byName));
                break;
            case "6":
                list.sort(Comparator.<JsonObject, String>comparing(p -> lower(str(p, "QuickNote", ""))).thenComparing(byName));
                break;
            default:
                list.sort(byName);
                break;
        }
    }

    private static LocalDateTime orMin(LocalDateTime t) {
        return t == null ? LocalDateTime.MIN : t;
    }

    // ------------------------------------------------------------------ create, open, save

    /**
     * PresCreate: a new presentation from the template TemplateID (0 = the caller's default
     * template), for the client ClientID and its contact ClientContactID, in the project ProjectID.
     */
    static JsonObject create(JsonObject req, Session s) {
        Store store = s.store();
        int templateId = num(req, "TemplateID", 0);
        JsonObject template = templateId > 0 ? store.find(TEMPLATES, "TemplateID", templateId) : defaultTemplate(s);
        if (templateId > 0 && (template == null || !visible(s, template))) {
            throw fail(AppServer.ERR_NOT_FOUND, "This template was not found.");
        }
        JsonObject p = newPresentation(store, s.accountId(), s.personId(), template);
        int projectId = num(req, "ProjectID", 0);
        int clientId = num(req, "ClientID", 0);
        if (projectId > 0) {
            JsonObject project = store.find("projects", "ProjectID", projectId);
            p.addProperty("ProjectID", projectId);
            p.addProperty("ProjectName", str(project, "Name", str(project, "ProjectName", "")));
            if (clientId == 0) {
                clientId = num(project, "ClientID", 0);
            }
        }
        if (clientId > 0) {
            setClient(store, p, clientId, num(req, "ClientContactID", 0));
        }
        String client = str(p, "Client", "");
        p.addProperty("Filename", client.isEmpty() ? "Presentation " + num(p, "PresID", 0) : client + " presentation");
        if (template != null) {
            template.addProperty("LastAccessed", Store.isoDate(store.today()));
        }
        store.list(PRESENTATIONS).add(p);
        addHistory(s, p, "Created", template == null ? "Created." : "Created from the template " + str(template, "Filename", "") + ".");

        JsonObject r = new JsonObject();
        r.addProperty("PresID", num(p, "PresID", 0));
        return ok(r);
    }

    /** A presentation with every field the editor shows, starting from the template's defaults. */
    private static JsonObject newPresentation(Store store, int accountId, int personId, JsonObject template) {
        JsonObject p = new JsonObject();
        p.addProperty("PresID", nextPresId(store));
        p.addProperty("AcctID", accountId);
        p.addProperty("OwnerPersonID", personId);
        p.addProperty("AcctRepID", personId);
        p.addProperty("TemplateID", template == null ? 0 : num(template, "TemplateID", 0));
        p.addProperty("Date", Store.isoDate(store.today()));
        p.addProperty("Status", String.valueOf(DRAFT));
        p.addProperty("Deleted", 0);
        p.addProperty("IsTemplate", 0);
        for (String k : new String[]{"Title", "QuickNote", "Reference", "Filename", "Client", "ClientCompany", "Name",
                "Company", "Address1", "Address2", "City", "State", "Zip", "Country", "Phone", "Fax", "Email",
                "Salutation", "IntroTextHTML", "ClosingTextHTML", "TermsTextHTML", "NotesText", "HeadFirstTextHTML",
                "HeadAddtlTextHTML", "FootFirstTextHTML", "FootAddtlTextHTML", "SigClosing", "SigTitle",
                "SigPrintedName", "SigText", "ProjectName", "PCFolderName", "DefPriceAdjustPercent",
                "DefPriceAdjustFixed", "DefPriceAdjustInfo", "DefQtyAdjustInfo"}) {
            p.addProperty(k, "");
        }
        p.addProperty("ProjectID", 0);
        p.addProperty("ClientID", 0);
        p.addProperty("PCFolderID", 0);
        p.addProperty("TaxRate", 0);
        p.addProperty("DefPriceAdjustType", "0");
        p.addProperty("SigType", "0");
        p.addProperty("HeadFirstUseContact", 0);
        p.addProperty("HeadFirstLogoAlign", "1");
        p.addProperty("HeadFirstLogoSize", "0");
        p.addProperty("HeadFirstLogoNextToText", "0");
        p.addProperty("HeadAddtlLogoAlign", "1");
        p.addProperty("HeadAddtlLogoSize", "0");
        p.addProperty("HeadAddtlLogoNextToText", "0");
        p.addProperty("HeadAddtlSameAsFirst", 1);
        p.addProperty("FootAddtlSameAsFirst", 1);
        p.addProperty("FootIncludeDocID", 1);
        p.addProperty("FootIncludePageNum", 1);
        p.addProperty("Language", "0");
        p.addProperty("AllowFeedback", 1);
        p.addProperty("AlertOnOpen", 1);
        p.addProperty("AlertOnNewFeedback", 1);
        p.addProperty("LinkExpires", 0);
        p.addProperty("LinkExpDays", 30);
        p.addProperty("LinkExpDate", Store.isoDate(store.today().plusDays(30)));
        p.addProperty("FollowupTaskAfterShared", 0);
        p.addProperty("FollowupTaskAfterSharedDays", 3);
        p.addProperty("FollowupTaskNotOpened", 0);
        p.addProperty("FollowupTaskNotOpenedDays", 5);
        p.addProperty("AccessCode", 1000 + (int) (Math.abs((long) num(p, "PresID", 0) * 7919L) % 9000));
        for (Map.Entry<String, JsonElement> e : formatDefaults(template).entrySet()) {
            p.add(e.getKey(), e.getValue().deepCopy());
        }
        // The template's own texts and options (Title, IntroTextHTML, ...) come last.
        if (template != null) {
            for (Map.Entry<String, JsonElement> e : obj(template, "Defaults").entrySet()) {
                p.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        p.add("Items", new JsonArray());
        p.add("History", new JsonArray());
        String now = timestamp(store);
        p.addProperty("CreateTimestamp", now);
        p.addProperty("LastUpdateTimestamp", now);
        return p;
    }

    /** The format options that Options' "reset to defaults" brings back (PresDefaultFormatSettings). */
    private static JsonObject formatDefaults(JsonObject template) {
        JsonObject d = new JsonObject();
        d.addProperty("LayoutStyle", "1");
        d.addProperty("ProdsPerPage", 10);
        d.addProperty("BannerBkColor", "#1F4E79");
        d.addProperty("BannerFontColor", "#FFFFFF");
        d.addProperty("CurrencySymbol", "$");
        d.addProperty("CatPriceRowLabel", "Catalog price");
        d.addProperty("ShowPriceRowLabel", "Your price");
        d.addProperty("DiscountRowLabel", "You save");
        d.addProperty("AddChgRowLabel", "Additional charges");
        d.addProperty("TotalRowLabel", "Total");
        d.addProperty("TotalPerPcRowLabel", "Total per piece");
        // Description (128), pricing (256), catalog price (2048), total (8192) and color,
        // imprint and packaging info (16384, 32768, 65536).
        d.addProperty("FormatOptions", 128 | 256 | 2048 | 8192 | 16384 | 32768 | 65536);
        JsonObject defaults = obj(template, "Defaults");
        for (String k : new ArrayList<>(d.keySet())) {
            if (defaults.has(k)) {
                d.add(k, defaults.get(k).deepCopy());
            }
        }
        return d;
    }

    private static void setClient(Store store, JsonObject p, int clientId, int contactId) {
        JsonObject c = store.find("clients", "ID", clientId);
        if (c == null) {
            c = store.find("clients", "ClientID", clientId);
        }
        p.addProperty("ClientID", clientId);
        if (c == null) {
            return;
        }
        String company = str(c, "Company", str(c, "CoName", str(c, "Name", "")));
        p.addProperty("Client", company);
        p.addProperty("ClientCompany", company);
        p.addProperty("Company", company);
        for (String k : new String[]{"Address1", "Address2", "City", "State", "Zip", "Country", "Phone", "Fax", "Email"}) {
            if (c.has(k)) {
                p.addProperty(k, str(c, k, ""));
            }
        }
        JsonObject contact = null;
        for (JsonElement e : array(c, "Contacts")) {
            if (e.isJsonObject() && contactId > 0 && (num(e.getAsJsonObject(), "ContactID", 0) == contactId
                    || num(e.getAsJsonObject(), "ID", 0) == contactId)) {
                contact = e.getAsJsonObject();
            }
        }
        if (contact == null && contactId > 0) {
            contact = store.find("contacts", "ContactID", contactId);
        }
        if (contact != null) {
            String name = str(contact, "Name", (str(contact, "FirstName", "") + " " + str(contact, "LastName", "")).trim());
            p.addProperty("Name", name);
            p.addProperty("Salutation", str(contact, "FirstName", name));
            if (!str(contact, "Email", "").isEmpty()) {
                p.addProperty("Email", str(contact, "Email", ""));
            }
        }
    }

    /**
     * PresSave (the Presentation as its body): its fields replace the stored ones. Items come in
     * the presentation's order: an unchanged one (SaveItem false) only by its PresItemID, a changed
     * one whole; a new one has PresItemID 0 and gets its id here. The reply is the saved
     * presentation.
     */
    static JsonObject save(JsonObject req, Session s) {
        // The reply (the saved presentation) is made by the caller.
        Store store = s.store();
        JsonObject p = presentation(s, req);
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            // Wire names start with a capital; other keys are the app's own fields (mType, ...).
            if (!NOT_SAVED.contains(e.getKey()) && !e.getValue().isJsonNull() && Character.isUpperCase(e.getKey().charAt(0))) {
                p.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        saveImage(store, req, p, "SigImage", "UpdateSigImage", "HasSigImage", 5);
        saveImage(store, req, p, "CoverPgLogo", "UpdateCoverPgLogo", "HasCoverPgLogo", 4);
        saveImage(store, req, p, "HeadFirstLogo", "UpdateHeadFirstLogo", "HeadFirstHasLogo", 2);
        saveImage(store, req, p, "HeadAddtlLogo", "UpdateHeadAddtlLogo", "HeadAddtlHasLogo", 3);

        if (req.has("Items") && req.get("Items").isJsonArray()) {
            JsonArray stored = array(p, "Items");
            JsonArray items = new JsonArray();
            for (JsonElement e : req.getAsJsonArray("Items")) {
                if (!e.isJsonObject()) {
                    continue;
                }
                JsonObject sent = e.getAsJsonObject();
                int id = num(sent, "PresItemID", 0);
                JsonObject item = id > 0 ? find(stored, "PresItemID", id) : null;
                if (item == null) {
                    if (id > 0) {
                        continue; // deleted meanwhile
                    }
                    item = blankItem(store);
                }
                if (bool(sent, "SaveItem")) {
                    for (Map.Entry<String, JsonElement> f : sent.entrySet()) {
                        if (!NOT_ITEM_FIELDS.contains(f.getKey()) && !f.getValue().isJsonNull()
                                && Character.isUpperCase(f.getKey().charAt(0))) {
                            item.add(f.getKey(), f.getValue().deepCopy());
                        }
                    }
                    saveItemImages(store, num(p, "PresID", 0), sent, item);
                    fillGrid(item);
                }
                item.addProperty("SortOrder", items.size());
                items.add(item);
            }
            p.add("Items", items);
        }
        String wasFolder = str(p, "_FileFolder", "");
        fileInFolder(s, p);
        String now = timestamp(store);
        p.addProperty("LastUpdateTimestamp", now);
        if (bool(p, "UseDateAsRef") && bool(p, "RefUpdateOnSave")) {
            p.addProperty("Reference", Store.displayDate(store.today()));
        }
        addHistory(s, p, "Saved", "Saved with " + array(p, "Items").size() + " item(s)."
                + (wasFolder.equals(str(p, "_FileFolder", "")) ? "" : " Filed in " + str(p, "PCFolderName", "") + "."));
        return p;
    }

    /** A presentation picture: UpdateX with data stores that there is one, without data removes it. */
    private static void saveImage(Store store, JsonObject req, JsonObject p, String dataKey, String updateKey, String hasKey, int type) {
        if (bool(req, updateKey)) {
            String data = str(req, dataKey, "");
            p.addProperty(hasKey, data.isEmpty() ? 0 : 1);
            storeImage(store, num(p, "PresID", 0), type, 0, 0, data);
        }
    }

    /** Images[i] with UpdateImages[i] true: new data for picture i ("" = deleted). */
    private static void saveItemImages(Store store, int presId, JsonObject sent, JsonObject item) {
        JsonArray flags = array(sent, "UpdateImages");
        JsonArray data = array(sent, "Images");
        JsonArray has = array(item, "HasImages");
        boolean changed = false;
        for (int i = 0; i < flags.size() && i < PICTURES; i++) {
            if (flags.get(i).isJsonPrimitive() && isTrue(flags.get(i))) {
                String d = i < data.size() && data.get(i).isJsonPrimitive() ? data.get(i).getAsString() : "";
                while (has.size() <= i) {
                    has.add(false);
                }
                has.set(i, new JsonPrimitive(!d.isEmpty()));
                storeImage(store, presId, 1, num(item, "PresItemID", 0), i, d);
                changed = true;
            }
        }
        item.add("HasImages", has);
        if (changed) {
            item.addProperty("LastUpdateImages", String.valueOf(System.currentTimeMillis() / 1000));
        }
    }

    private static boolean isTrue(JsonElement e) {
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : "1".equals(p.getAsString()) || "true".equalsIgnoreCase(p.getAsString());
    }

    /** A presentation saved into a file center folder (PCFolderID) shows there as a file. */
    private static void fileInFolder(Session s, JsonObject p) {
        Store store = s.store();
        int folderId = num(p, "PCFolderID", 0);
        int presId = num(p, "PresID", 0);
        JsonObject file = null;
        for (JsonObject f : store.all("pcFiles")) {
            if (num(f, "PresID", 0) == presId && num(f, "FileType", 0) == 3) {
                file = f;
            }
        }
        if (folderId <= 0) {
            if (file != null) {
                store.delete("pcFiles", "ID", num(file, "ID", 0));
            }
            p.addProperty("_FileFolder", "");
            return;
        }
        if (file == null) {
            file = new JsonObject();
            file.addProperty("UserID", s.userId());
            file.addProperty("FileType", 3);
            file.addProperty("PresID", presId);
            file.addProperty("Created", Store.isoDateTime(store.now()));
            store.insert("pcFiles", "ID", file);
        }
        file.addProperty("FolderID", folderId);
        file.addProperty("Name", str(p, "Filename", ""));
        file.addProperty("LastUpdated", Store.isoDateTime(store.now()));
        p.addProperty("_FileFolder", String.valueOf(folderId));
    }

    /**
     * The presentation as PresOpen and PresSave answer it: its fields, counts and items, whose
     * VDSURL point at this server's virtual decoration page (MApp_PresVDS).
     */
    private static JsonObject reply(AppServer server, Store store, JsonObject p) {
        JsonObject r = p.deepCopy();
        for (JsonElement e : array(r, "Items")) {
            JsonObject item = e.getAsJsonObject();
            JsonArray vds = new JsonArray();
            for (int i = 0; i < PICTURES; i++) {
                vds.add(server.baseUrl() + "MApp_PresVDS?P=" + num(p, "PresID", 0) + "&I=" + num(item, "PresItemID", 0) + "&N=" + i);
            }
            item.add("VDSURL", vds);
        }
        r.remove("History");
        r.remove("AcctID");
        r.remove("_FileFolder");
        int id = num(p, "PresID", 0);
        r.addProperty("ItemCnt", array(p, "Items").size());
        r.addProperty("TotalFeedback", totalFeedback(store, id));
        r.addProperty("UnreadFeedbackCnt", unreadFeedback(store, id));
        return r;
    }

    static JsonObject quickNote(JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        p.addProperty("QuickNote", str(req, "QuickNote", ""));
        p.addProperty("LastUpdateTimestamp", timestamp(s.store()));
        addHistory(s, p, "Quick note", "Quick note: " + str(req, "QuickNote", ""));
        return ok();
    }

    /** PresDelete: "PresIDs" ("3|8"); presentations and the caller's own templates. */
    static JsonObject delete(JsonObject req, Session s) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : str(req, "PresIDs", "").split("\\|")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject p = s.store().find(PRESENTATIONS, "PresID", id.trim());
            if (p != null && num(p, "AcctID", 0) == s.accountId()) {
                found.add(p);
                continue;
            }
            JsonObject t = s.store().find(TEMPLATES, "TemplateID", id.trim());
            if (t == null || !visible(s, t)) {
                throw fail(AppServer.ERR_NOT_FOUND, "Presentation " + id.trim() + " was not found.");
            }
            if (!canEdit(s, t)) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "Only its owner can delete this template.");
            }
            found.add(t);
        }
        if (found.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "No presentations to delete.");
        }
        for (JsonObject p : found) {
            if (p.has("TemplateID") && !p.has("PresID")) {
                p.addProperty("IsDeleted", 1);
            } else {
                p.addProperty("Deleted", 1);
                addHistory(s, p, "Deleted", "Deleted.");
            }
        }
        return ok();
    }

    static JsonObject restore(JsonObject req, Session s) {
        int id = num(req, "PresID", 0);
        JsonObject p = s.store().find(PRESENTATIONS, "PresID", id);
        if (p != null && num(p, "AcctID", 0) == s.accountId()) {
            p.addProperty("Deleted", 0);
            addHistory(s, p, "Restored", "Restored.");
            return ok();
        }
        JsonObject t = s.store().find(TEMPLATES, "TemplateID", id);
        if (t == null || !canEdit(s, t)) {
            throw fail(AppServer.ERR_NOT_FOUND, "Presentation " + id + " was not found.");
        }
        t.addProperty("IsDeleted", 0);
        return ok();
    }

    /** PresDuplicate: a copy with its own id and items, as a new draft; NewPresID. */
    static JsonObject duplicate(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = presentation(s, req);
        JsonObject copy = p.deepCopy();
        int id = nextPresId(store);
        copy.addProperty("PresID", id);
        copy.addProperty("OwnerPersonID", s.personId());
        copy.addProperty("Filename", "Copy of " + str(p, "Filename", ""));
        copy.addProperty("Status", String.valueOf(DRAFT));
        copy.addProperty("Deleted", 0);
        copy.addProperty("PCFolderID", 0);
        copy.addProperty("PCFolderName", "");
        copy.remove("_FileFolder");
        for (JsonElement e : array(copy, "Items")) {
            e.getAsJsonObject().addProperty("PresItemID", nextItemId(store));
        }
        copy.add("History", new JsonArray());
        String now = timestamp(store);
        copy.addProperty("CreateTimestamp", now);
        copy.addProperty("LastUpdateTimestamp", now);
        store.list(PRESENTATIONS).add(copy);
        addHistory(s, copy, "Created", "Duplicated from presentation " + num(p, "PresID", 0) + ".");
        JsonObject r = new JsonObject();
        r.addProperty("NewPresID", id);
        return ok(r);
    }

    // ------------------------------------------------------------------ items

    /** PresAddItem: "ProdIDList" ("20001,20003"), one item per product at the end. */
    static JsonObject addItems(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = presentation(s, req);
        JsonArray items = array(p, "Items");
        List<String> names = new ArrayList<>();
        for (String id : str(req, "ProdIDList", "").split(",")) {
            if (id.trim().isEmpty() || id.trim().equals("0")) {
                continue;
            }
            JsonObject product = store.find("products", "ProdID", id.trim());
            if (product == null) {
                throw fail(AppServer.ERR_NOT_FOUND, "Product " + id.trim() + " was not found.");
            }
            JsonObject item = productItem(store, p, product);
            item.addProperty("SortOrder", items.size());
            items.add(item);
            names.add(str(product, "Name", ""));
        }
        if (names.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "No products to add.");
        }
        p.add("Items", items);
        p.addProperty("LastUpdateTimestamp", timestamp(store));
        addHistory(s, p, "Items added", "Added " + String.join(", ", names) + ".");
        return ok();
    }

    /** An item for a product: its texts, supplier, pictures and price grid, priced by the default adjustment. */
    static JsonObject productItem(Store store, JsonObject p, JsonObject product) {
        JsonObject item = blankItem(store);
        int prodId = num(product, "ProdID", 0);
        item.addProperty("ProdID", prodId);
        item.addProperty("EncryptedProdID", prodId);
        item.addProperty("Name", str(product, "Name", ""));
        item.addProperty("ItemNum", str(product, "ItemNum", ""));
        item.addProperty("Category", str(product, "Category", ""));
        item.addProperty("DescriptionHTML", str(product, "Description", ""));
        JsonObject supp = store.find("suppliers", "SuppID", num(product, "SuppID", 0));
        if (supp != null) {
            item.addProperty("SuppSAGEID", num(supp, "SuppID", 0));
            item.addProperty("SuppCompany", str(supp, "CoName", ""));
            item.addProperty("SuppLine", str(supp, "LineNames", ""));
            item.addProperty("SuppCity", str(supp, "City", ""));
            item.addProperty("SuppState", str(supp, "State", ""));
            item.addProperty("SuppPhone", str(supp, "Tel", ""));
            item.addProperty("SuppEmail", str(supp, "Email", ""));
            item.addProperty("SuppWeb", str(supp, "Web", ""));
        }
        JsonArray has = new JsonArray();
        int pictures = Math.min(PICTURES, num(product, "PicVer", 0) > 0 ? Math.max(1, num(product, "PicVer", 1)) : 0);
        for (int i = 0; i < PICTURES; i++) {
            has.add(i < pictures);
        }
        item.add("HasImages", has);

        String code = str(product, "PrCode", "");
        String letters = expandCode(code);
        int columns = Math.max(1, Math.min(COLUMNS, letters.isEmpty() ? 1 : letters.length()));
        double high = 0;
        double low = Double.MAX_VALUE;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+(?:\\.\\d+)?")
                .matcher(str(product, "Price", "").replace(",", ""));
        while (m.find()) {
            double v = Double.parseDouble(m.group());
            high = Math.max(high, v);
            low = Math.min(low, v);
        }
        if (low == Double.MAX_VALUE) {
            low = high;
        }
        JsonArray qtys = new JsonArray();
        JsonArray cat = new JsonArray();
        for (int i = 0; i < COLUMNS; i++) {
            if (i < columns) {
                qtys.add(BREAKS[i]);
                cat.add(round(columns == 1 ? high : high - (high - low) * i / (columns - 1), 2));
            } else {
                qtys.add(0);
                cat.add(0.0);
            }
        }
        item.add("Qtys", qtys);
        item.add("CatPrcs", cat);
        item.addProperty("PriceCode", code);
        item.add("Costs", costs(cat, code));
        item.addProperty("PriceAdjustType", str(p, "DefPriceAdjustType", "0"));
        item.addProperty("PriceAdjustPercent", str(p, "DefPriceAdjustPercent", ""));
        item.addProperty("PriceAdjustFixed", str(p, "DefPriceAdjustFixed", ""));
        item.addProperty("PriceAdjustInfo", str(p, "DefPriceAdjustInfo", ""));
        item.addProperty("QtyAdjustInfo", str(p, "DefQtyAdjustInfo", ""));
        JsonArray sell = sellPrices(cat, code, array(item, "Costs"), num(item, "PriceAdjustType", 0),
                dbl(item, "PriceAdjustPercent", 0), dbl(item, "PriceAdjustFixed", 0), str(item, "PriceAdjustInfo", ""));
        // Columns the default adjustment leaves out ("Cols=110000") keep the catalog price.
        String adjusted = infoText(str(item, "PriceAdjustInfo", ""), "Cols");
        for (int i = 0; i < sell.size() && i < adjusted.length(); i++) {
            if (adjusted.charAt(i) != '1') {
                sell.set(i, cat.get(i));
            }
        }
        item.add("SellPrcs", sell);
        // The default quantity adjustment: the first quantity, and how many columns print.
        String qtyInfo = str(item, "QtyAdjustInfo", "");
        if (infoValue(qtyInfo, "ChangeQty", 0) == 1 && infoValue(qtyInfo, "Qty", 0) > 0) {
            qtys.set(0, new JsonPrimitive((int) infoValue(qtyInfo, "Qty", 0)));
        }
        if (infoValue(qtyInfo, "OnlyPrint", 0) == 1) {
            int shown = (int) infoValue(qtyInfo, "Cols", COLUMNS);
            int flags = 0;
            for (int i = 0; i < Math.min(shown, COLUMNS); i++) {
                flags |= 2 << i;
            }
            item.addProperty("ShowPriceGridFlags", flags);
        }
        fillGrid(item);
        return item;
    }

    /** An item with nothing in it yet, with its id and every list the editor reads. */
    static JsonObject blankItem(Store store) {
        JsonObject item = new JsonObject();
        item.addProperty("PresItemID", nextItemId(store));
        item.addProperty("ProdID", 0);
        item.addProperty("EncryptedProdID", 0);
        for (String k : new String[]{"Name", "ItemNum", "Category", "DescriptionHTML", "PriceCode", "InternalItemNum",
                "InternalRefNum", "CatPage", "Notes", "ColorInfoText", "ImprintInfoText", "PackagingText",
                "AddInfoText", "OtherChgText", "AdditionalChargesText", "PriceIncludes", "WarningLbl", "ShipPoint",
                "PriceAdjustPercent", "PriceAdjustFixed", "PriceAdjustInfo", "QtyAdjustInfo", "WeightPerCtn"}) {
            item.addProperty(k, "");
        }
        item.addProperty("IncludeItem", 1);
        item.addProperty("PriceAdjustType", "0");
        item.addProperty("ShowPriceGridFlags", ALL_COLUMNS_SHOWN);
        item.addProperty("FormatOptions", 0);
        item.addProperty("ShowAddChgFlags", 0);
        item.addProperty("AddChgAllQtyFlags", 0);
        item.addProperty("AdditionalColors", 0);
        item.addProperty("CatYear", 0);
        JsonArray has = new JsonArray();
        for (int i = 0; i < PICTURES; i++) {
            has.add(false);
        }
        item.add("HasImages", has);
        item.add("CustomChgs", new JsonArray());
        fillGrid(item);
        return item;
    }

    /**
     * Makes every per-column list six long and works out the figures that follow from the prices:
     * discount (catalog - sell), total (sell x quantity, plus the additional charges when they are
     * included, plus tax at the presentation's rate is left to the app) and total per piece.
     */
    static void fillGrid(JsonObject item) {
        for (String k : GRID_LISTS) {
            JsonArray a = array(item, k);
            JsonArray out = new JsonArray();
            for (int i = 0; i < COLUMNS; i++) {
                JsonElement e = i < a.size() ? a.get(i) : JsonNull.INSTANCE;
                double v = e.isJsonPrimitive() ? safeDouble(e) : 0;
                if (k.equals("Qtys")) {
                    out.add((int) Math.round(v));
                } else {
                    out.add(v);
                }
            }
            item.add(k, out);
        }
        JsonArray qtys = array(item, "Qtys");
        JsonArray cat = array(item, "CatPrcs");
        JsonArray sell = array(item, "SellPrcs");
        JsonArray add = array(item, "AddChgTotals");
        JsonArray tax = array(item, "TaxTotals");
        JsonArray discounts = new JsonArray();
        JsonArray totals = new JsonArray();
        JsonArray perPiece = new JsonArray();
        for (int i = 0; i < COLUMNS; i++) {
            double q = qtys.get(i).getAsDouble();
            double price = sell.get(i).getAsDouble();
            discounts.add(round(cat.get(i).getAsDouble() - price, 2));
            double total = price * q + (bool(item, "IncludeAddChgInTotal") ? add.get(i).getAsDouble() : 0)
                    + tax.get(i).getAsDouble();
            totals.add(round(total, 2));
            perPiece.add(q > 0 ? round(total / q, 4) : 0.0);
        }
        item.add("Discounts", discounts);
        item.add("Totals", totals);
        item.add("TotalPerPcs", perPiece);
        if (!item.has("CustomChgs") || !item.get("CustomChgs").isJsonArray()) {
            item.add("CustomChgs", new JsonArray());
        }
    }

    private static double safeDouble(JsonElement e) {
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    /** PresDeleteItem: "PresItemIDs" ("4,7"). */
    static JsonObject deleteItems(JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        Set<Integer> ids = ids(str(req, "PresItemIDs", ""));
        JsonArray items = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement e : array(p, "Items")) {
            JsonObject item = e.getAsJsonObject();
            if (ids.contains(num(item, "PresItemID", 0))) {
                names.add(itemName(item));
            } else {
                item.addProperty("SortOrder", items.size());
                items.add(item);
            }
        }
        if (names.isEmpty()) {
            throw fail(AppServer.ERR_NOT_FOUND, "The item was not found.");
        }
        p.add("Items", items);
        deleteFeedbackOf(s.store(), num(p, "PresID", 0), ids);
        p.addProperty("LastUpdateTimestamp", timestamp(s.store()));
        addHistory(s, p, "Items deleted", "Deleted " + String.join(", ", names) + ".");
        return ok();
    }

    /** PresDuplicateItem: each item of "PresItemIDs" gets a copy right after it. */
    static JsonObject duplicateItems(JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        Set<Integer> ids = ids(str(req, "PresItemIDs", ""));
        JsonArray items = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement e : array(p, "Items")) {
            JsonObject item = e.getAsJsonObject();
            items.add(item);
            if (ids.contains(num(item, "PresItemID", 0))) {
                JsonObject copy = item.deepCopy();
                copy.addProperty("PresItemID", nextItemId(s.store()));
                fillGrid(copy);
                items.add(copy);
                names.add(itemName(item));
            }
        }
        if (names.isEmpty()) {
            throw fail(AppServer.ERR_NOT_FOUND, "The item was not found.");
        }
        renumber(items);
        p.add("Items", items);
        p.addProperty("LastUpdateTimestamp", timestamp(s.store()));
        addHistory(s, p, "Items duplicated", "Duplicated " + String.join(", ", names) + ".");
        return ok();
    }

    /** PresMoveItem: PresItemID one place up (Dir -1) or down (1). */
    static JsonObject moveItem(JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        JsonArray items = array(p, "Items");
        int id = num(req, "PresItemID", 0);
        int dir = num(req, "Dir", 0) < 0 ? -1 : 1;
        int at = -1;
        for (int i = 0; i < items.size(); i++) {
            if (num(items.get(i).getAsJsonObject(), "PresItemID", 0) == id) {
                at = i;
            }
        }
        if (at < 0) {
            throw fail(AppServer.ERR_NOT_FOUND, "The item was not found.");
        }
        int to = at + dir;
        if (to >= 0 && to < items.size()) {
            JsonElement moved = items.get(at);
            items.set(at, items.get(to));
            items.set(to, moved);
            renumber(items);
            p.addProperty("LastUpdateTimestamp", timestamp(s.store()));
        }
        return ok();
    }

    /** PresSortItems: SortType 0 price low to high, 1 high to low, 2 item number, 3 name, 4 category. */
    static JsonObject sortItems(JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(p, "Items")) {
            list.add(e.getAsJsonObject());
        }
        Comparator<JsonObject> price = Comparator.comparingDouble(PresentationHandlers::lowestPrice);
        switch (num(req, "SortType", 0)) {
            case 1:
                list.sort(price.reversed());
                break;
            case 2:
                list.sort(Comparator.comparing(i -> lower(str(i, "ItemNum", ""))));
                break;
            case 3:
                list.sort(Comparator.comparing(i -> lower(str(i, "Name", ""))));
                break;
            case 4:
                list.sort(Comparator.<JsonObject, String>comparing(i -> lower(str(i, "Category", "")))
                        .thenComparing(i -> lower(str(i, "Name", ""))));
                break;
            default:
                list.sort(price);
                break;
        }
        JsonArray items = new JsonArray();
        list.forEach(items::add);
        renumber(items);
        p.add("Items", items);
        p.addProperty("LastUpdateTimestamp", timestamp(s.store()));
        return ok();
    }

    /** The lowest sell price of the columns that have a quantity. */
    private static double lowestPrice(JsonObject item) {
        JsonArray q = array(item, "Qtys");
        JsonArray sell = array(item, "SellPrcs");
        double low = Double.MAX_VALUE;
        for (int i = 0; i < sell.size() && i < q.size(); i++) {
            if (safeDouble(q.get(i)) > 0) {
                low = Math.min(low, safeDouble(sell.get(i)));
            }
        }
        return low == Double.MAX_VALUE ? 0 : low;
    }

    private static void renumber(JsonArray items) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).getAsJsonObject().addProperty("SortOrder", i);
        }
    }

    // ------------------------------------------------------------------ prices

    /** PresCalcPrices: SellPrices from CatPrices, PriceCode, Costs and the adjustment. */
    static JsonObject calcPrices(JsonObject req, Session s) {
        JsonArray cat = array(req, "CatPrices");
        JsonArray costs = array(req, "Costs");
        String code = str(req, "PriceCode", "");
        if (costs.size() == 0) {
            costs = costs(cat, code);
        }
        JsonObject r = new JsonObject();
        r.add("SellPrices", sellPrices(cat, code, costs, num(req, "AdjustType", 0), dbl(req, "AdjustPercent", 0),
                dbl(req, "AdjustFixed", 0), str(req, "AdjustInfo", "")));
        return ok(r);
    }

    /** PresCalcCosts: Costs of Prc1..Prc6 by PriceCode. */
    static JsonObject calcCosts(JsonObject req, Session s) {
        JsonArray prices = new JsonArray();
        for (int i = 1; i <= COLUMNS; i++) {
            prices.add(dbl(req, "Prc" + i, 0));
        }
        JsonObject r = new JsonObject();
        r.add("Costs", costs(prices, str(req, "PriceCode", "")));
        return ok(r);
    }

    /** "5R" -> "RRRRR", "3C2D" -> "CCCDD", "ABC" -> "ABC". */
    static String expandCode(String code) {
        StringBuilder out = new StringBuilder();
        int repeat = 0;
        for (char c : code.trim().toUpperCase(Locale.US).toCharArray()) {
            if (Character.isDigit(c)) {
                repeat = repeat * 10 + (c - '0');
            } else if (Character.isLetter(c)) {
                for (int i = 0; i < Math.max(1, repeat); i++) {
                    out.append(c);
                }
                repeat = 0;
            }
        }
        return out.toString();
    }

    /** The discount in percent of a price code letter (see the top of this file). */
    static int discount(char letter) {
        String first = "ABCDEFGHIJ";
        String second = "PQRSTUVWXY";
        int i = first.indexOf(Character.toUpperCase(letter));
        if (i < 0) {
            i = second.indexOf(Character.toUpperCase(letter));
        }
        return i < 0 ? 0 : 50 - 5 * i;
    }

    /** The discount of column i: its letter, or the last letter for columns past the code. */
    private static int columnDiscount(String letters, int i) {
        if (letters.isEmpty()) {
            return 0;
        }
        return discount(letters.charAt(Math.min(i, letters.length() - 1)));
    }

    static JsonArray costs(JsonArray prices, String code) {
        String letters = expandCode(code);
        JsonArray out = new JsonArray();
        for (int i = 0; i < prices.size(); i++) {
            double price = prices.get(i).isJsonPrimitive() ? safeDouble(prices.get(i)) : 0;
            out.add(round(price * (100 - columnDiscount(letters, i)) / 100.0, 2));
        }
        return out;
    }

    /** Sell prices by adjustment type (see the top of this file), rounded by "Round=N" of info. */
    static JsonArray sellPrices(JsonArray cat, String code, JsonArray costs, int type, double percent, double fixed, String info) {
        String letters = expandCode(code);
        int decimals = (int) infoValue(info, "Round", 2);
        double p = percent / 100.0;
        JsonArray out = new JsonArray();
        for (int i = 0; i < cat.size(); i++) {
            double c = cat.get(i).isJsonPrimitive() ? safeDouble(cat.get(i)) : 0;
            double cost = i < costs.size() && costs.get(i).isJsonPrimitive() ? safeDouble(costs.get(i)) : 0;
            double sell;
            if (c == 0 && cost == 0) {
                sell = 0;
            } else {
                switch (type) {
                    case 1:
                        sell = c * (1 - p);
                        break;
                    case 2:
                        sell = c * (1 + p) + fixed;
                        break;
                    case 3:
                        sell = cost * (1 + p) + fixed;
                        break;
                    case 4:
                        sell = cost + (c - cost) * p;
                        break;
                    case 5:
                        sell = (p >= 1 ? cost : cost / (1 - p)) + fixed;
                        break;
                    case 6:
                        int d = columnDiscount(letters, i);
                        sell = d >= 100 ? cost : cost / ((100 - d) / 100.0);
                        break;
                    default:
                        sell = c;
                        break;
                }
            }
            out.add(round(Math.max(0, sell), decimals));
        }
        return out;
    }

    /** A number of an adjustment info text "Key=value;Key=value" (the app's PriceAdjustInfo). */
    static double infoValue(String info, String key, double def) {
        for (String part : info == null ? new String[0] : info.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(key)) {
                try {
                    return Double.parseDouble(part.substring(eq + 1).trim());
                } catch (NumberFormatException e) {
                    return def;
                }
            }
        }
        return def;
    }

    /** A text value of an adjustment info text, or "". */
    static String infoText(String info, String key) {
        for (String part : info == null ? new String[0] : info.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(key)) {
                return part.substring(eq + 1).trim();
            }
        }
        return "";
    }

    static double round(double v, int decimals) {
        double f = Math.pow(10, Math.max(0, Math.min(4, decimals)));
        return Math.round(v * f) / f;
    }

    /** PresDefaultFormatSettings: the format options of the template the presentation came from. */
    static JsonObject defaultFormatSettings(JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        JsonObject template = s.store().find(TEMPLATES, "TemplateID", num(p, "TemplateID", 0));
        JsonObject d = formatDefaults(template);
        d.addProperty("LayoutStyle", num(d, "LayoutStyle", 1));
        return ok(d);
    }

    // ------------------------------------------------------------------ texts

    private static String contactInfoHtml(JsonObject user) {
        String name = (str(user, "FirstName", "") + " " + str(user, "LastName", "")).trim();
        StringBuilder b = new StringBuilder("<b>").append(escape(name)).append("</b>");
        for (String k : new String[]{"Company", "Email", "Mobile", "Phone"}) {
            if (!str(user, k, "").isEmpty()) {
                b.append("<br>").append(escape(str(user, k, "")));
            }
        }
        return b.toString();
    }

    /** The sentences of a generated introduction, in English, French and Spanish. */
    private static final String[][] PHRASES = {
            {"Dear ", "Cher ", "Estimado "},
            {"Thank you for the opportunity to present these products.", "Merci de nous donner l'occasion de vous présenter ces produits.", "Gracias por la oportunidad de presentarle estos productos."},
            {"We selected them with your goals in mind:", "Nous les avons choisis en pensant à vos objectifs :", "Los seleccionamos pensando en sus objetivos:"},
            {"Please let us know which ones you like, and we will be glad to help.", "Dites-nous lesquels vous plaisent, nous serons heureux de vous aider.", "Díganos cuáles le gustan y con gusto le ayudaremos."},
            {"Best regards,", "Cordialement,", "Saludos cordiales,"},
            {"valued client", "client", "cliente"},
    };

    /**
     * PresGenerateText: Action 1 writes an introduction from the presentation (its contact, its
     * items and the user's name); Action 2 reworks Text by AdjustType: 3 expand and 6 longer add a
     * sentence about the items, 4 sound better tidies the sentences, 5 shorter keeps the first
     * sentence of each paragraph, 10/11/12 translate the introduction's sentences to French,
     * English or Spanish.
     */
    static JsonObject generateText(JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        String text;
        if (num(req, "Action", 1) == 1) {
            text = introduction(s, p);
        } else {
            String in = str(req, "Text", "");
            switch (num(req, "AdjustType", 0)) {
                case 3:
                case 6:
                    text = appendParagraph(in, itemsSentence(p));
                    break;
                case 4:
                    text = tidy(in);
                    break;
                case 5:
                    text = shorter(in);
                    break;
                case 10:
                    text = translate(in, 1);
                    break;
                case 11:
                    text = translate(in, 0);
                    break;
                case 12:
                    text = translate(in, 2);
                    break;
                default:
                    text = in;
                    break;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("Text", text);
        return ok(r);
    }

    private static String introduction(Session s, JsonObject p) {
        String who = str(p, "Salutation", "").isEmpty() ? str(p, "Name", "") : str(p, "Salutation", "");
        if (who.isEmpty()) {
            who = PHRASES[5][0];
        }
        String user = (str(s.user(), "FirstName", "") + " " + str(s.user(), "LastName", "")).trim();
        return "<p>" + PHRASES[0][0] + escape(who) + ",</p>"
                + "<p>" + PHRASES[1][0] + " " + escape(itemsSentence(p)) + "</p>"
                + "<p>" + PHRASES[3][0] + "</p>"
                + "<p>" + PHRASES[4][0] + "<br>" + escape(user) + "</p>";
    }

    private static String itemsSentence(JsonObject p) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : array(p, "Items")) {
            if (bool(e.getAsJsonObject(), "IncludeItem") || !e.getAsJsonObject().has("IncludeItem")) {
                String n = str(e.getAsJsonObject(), "Name", "");
                if (!n.isEmpty()) {
                    names.add(n);
                }
            }
        }
        if (names.isEmpty()) {
            return PHRASES[2][0].replace(":", ".");
        }
        return PHRASES[2][0] + " " + String.join(", ", names) + ".";
    }

    private static String appendParagraph(String html, String sentence) {
        return (html == null ? "" : html) + "<p>" + escape(sentence) + "</p>";
    }

    /** Collapses spaces and starts each sentence with a capital letter. */
    private static String tidy(String html) {
        String t = html.replaceAll("[ \\t]+", " ").trim();
        StringBuilder b = new StringBuilder();
        boolean capital = true;
        boolean inTag = false;
        for (char c : t.toCharArray()) {
            if (c == '<') {
                inTag = true;
            }
            if (!inTag && capital && Character.isLetter(c)) {
                c = Character.toUpperCase(c);
                capital = false;
            }
            if (!inTag && (c == '.' || c == '!' || c == '?')) {
                capital = true;
            }
            if (c == '>') {
                inTag = false;
                capital |= b.toString().endsWith("<p") || b.toString().endsWith("</p");
            }
            b.append(c);
        }
        return b.toString();
    }

    /** Keeps the first sentence of every paragraph. */
    private static String shorter(String html) {
        StringBuilder b = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?is)<p[^>]*>(.*?)</p>").matcher(html);
        boolean any = false;
        while (m.find()) {
            any = true;
            b.append("<p>").append(firstSentence(m.group(1))).append("</p>");
        }
        return any ? b.toString() : firstSentence(html);
    }

    private static String firstSentence(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.*?[.!?])(\\s|$)", java.util.regex.Pattern.DOTALL).matcher(text.trim());
        return m.find() ? m.group(1) : text.trim();
    }

    /** Replaces the introduction's known sentences by those of the language (0 en, 1 fr, 2 es). */
    private static String translate(String html, int to) {
        String out = html;
        for (String[] phrase : PHRASES) {
            for (int from = 0; from < phrase.length; from++) {
                if (from != to) {
                    out = out.replace(phrase[from], phrase[to]);
                    out = out.replace(escape(phrase[from]), escape(phrase[to]));
                }
            }
        }
        return out;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ------------------------------------------------------------------ feedback

    /**
     * PresFeedback: the feedback on item PresItemID (0 = on the whole presentation, each with its
     * item's name as HeaderText), oldest first. Reading it marks the client's feedback read.
     */
    static JsonObject feedback(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = presentation(s, req);
        int presId = num(p, "PresID", 0);
        int itemId = num(req, "PresItemID", 0);
        JsonArray out = new JsonArray();
        List<JsonObject> list = store.where(FEEDBACK, f -> num(f, "PresID", 0) == presId
                && (itemId == 0 || num(f, "PresItemID", 0) == itemId));
        list.sort(Comparator.comparing(f -> orMin(store.dateTime(str(f, "Timestamp", "")))));
        for (JsonObject f : list) {
            JsonObject o = new JsonObject();
            o.addProperty("FeedbackID", num(f, "FeedbackID", 0));
            o.addProperty("PresID", presId);
            o.addProperty("Author", str(f, "Author", ""));
            o.addProperty("Comment", str(f, "Comment", ""));
            o.addProperty("IsClient", bool(f, "IsClient") ? "1" : "0");
            o.addProperty("IsRead", bool(f, "IsRead") ? 1 : 0);
            o.addProperty("TimestampText", Store.displayDateTime(store.dateTime(str(f, "Timestamp", ""))));
            JsonObject item = find(array(p, "Items"), "PresItemID", num(f, "PresItemID", 0));
            o.addProperty("HeaderText", item == null ? str(p, "Filename", "") : itemName(item));
            out.add(o);
            f.addProperty("IsRead", 1);
        }
        JsonObject r = new JsonObject();
        r.add("Feedback", out);
        return ok(r);
    }

    /** PresAddFeedback: the user's comment on an item; EmailClient 1 also mails it to the client. */
    static JsonObject addFeedback(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = presentation(s, req);
        String comment = str(req, "Comment", "").trim();
        if (comment.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please write a comment.");
        }
        int itemId = num(req, "PresItemID", 0);
        JsonObject item = find(array(p, "Items"), "PresItemID", itemId);
        if (itemId != 0 && item == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The item was not found.");
        }
        JsonObject f = new JsonObject();
        f.addProperty("PresID", num(p, "PresID", 0));
        f.addProperty("PresItemID", itemId);
        f.addProperty("Author", s.displayName());
        f.addProperty("Comment", comment);
        f.addProperty("IsClient", 0);
        f.addProperty("IsRead", 1);
        f.addProperty("Timestamp", Store.isoDateTime(store.now()));
        store.insert(FEEDBACK, "FeedbackID", f);
        if (bool(req, "EmailClient")) {
            String to = str(p, "Email", "").trim();
            if (to.isEmpty()) {
                throw fail(AppServer.ERR_BAD_REQUEST, "This presentation has no e-mail address.");
            }
            store.sendMessage("email", to, "Re: " + str(p, "Filename", "") + (item == null ? "" : " - " + itemName(item)), comment);
        }
        addHistory(s, p, "Feedback", "Comment" + (item == null ? "" : " on " + itemName(item)) + ": " + comment);
        return ok();
    }

    static JsonObject deleteFeedback(JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        int id = num(req, "FeedbackID", 0);
        JsonObject f = s.store().find(FEEDBACK, "FeedbackID", id);
        if (f == null || num(f, "PresID", 0) != num(p, "PresID", 0)) {
            throw fail(AppServer.ERR_NOT_FOUND, "This comment was not found.");
        }
        s.store().delete(FEEDBACK, "FeedbackID", id);
        return ok();
    }

    private static void deleteFeedbackOf(Store store, int presId, Set<Integer> itemIds) {
        for (JsonObject f : store.where(FEEDBACK, f -> num(f, "PresID", 0) == presId && itemIds.contains(num(f, "PresItemID", 0)))) {
            store.delete(FEEDBACK, "FeedbackID", num(f, "FeedbackID", 0));
        }
    }

    static int totalFeedback(Store store, int presId) {
        return store.where(FEEDBACK, f -> num(f, "PresID", 0) == presId).size();
    }

    static int unreadFeedback(Store store, int presId) {
        return store.where(FEEDBACK, f -> num(f, "PresID", 0) == presId && bool(f, "IsClient") && !bool(f, "IsRead")).size();
    }

    // ------------------------------------------------------------------ history

    private static void addHistory(Session s, JsonObject p, String comment, String details) {
        JsonArray h = array(p, "History");
        JsonObject e = new JsonObject();
        int id = 1;
        for (JsonElement x : h) {
            id = Math.max(id, num(x.getAsJsonObject(), "HistoryID", 0) + 1);
        }
        e.addProperty("HistoryID", id);
        e.addProperty("Timestamp", timestamp(s.store()));
        e.addProperty("FriendlyTimestamp", Store.displayDateTime(s.store().now()));
        e.addProperty("Author", s.displayName());
        e.addProperty("Comment", comment);
        e.addProperty("Details", details);
        h.add(e);
        p.add("History", h);
    }

    /** PresHistory: what happened to the presentation, newest first. */
    static JsonObject history(JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(p, "History")) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingInt((JsonObject e) -> num(e, "HistoryID", 0)).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject e : list) {
            JsonObject o = e.deepCopy();
            o.remove("Details");
            out.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("History", out);
        return ok(r);
    }

    static JsonObject historyDetail(JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        JsonObject e = find(array(p, "History"), "HistoryID", num(req, "HistoryID", 0));
        if (e == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "This history entry was not found.");
        }
        JsonObject r = new JsonObject();
        r.addProperty("Details", str(e, "Details", ""));
        return ok(r);
    }

    // ------------------------------------------------------------------ sharing

    /**
     * PresViewURL: the presentation's link on this server. A link that expires stops working
     * after LinkExpDate; a preview (IsPreview) always works.
     */
    static JsonObject viewUrl(AppServer server, JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        String url = server.baseUrl() + "MApp_PresView?P=" + num(p, "PresID", 0)
                + "&K=" + key(p) + (bool(req, "IsPreview") ? "&Preview=1" : "");
        JsonObject r = new JsonObject();
        r.addProperty("URL", url);
        return ok(r);
    }

    private static String key(JsonObject p) {
        return Integer.toHexString((num(p, "PresID", 0) * 31 + num(p, "AccessCode", 0)) * 7919);
    }

    private static JsonObject query(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        JsonObject q = new JsonObject();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.addProperty(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** MApp_PresPDF?ST=&PresID=: the PDF of a presentation of the signed-in user's account. */
    private static void userPdf(AppServer server, HttpExchange exchange) throws IOException {
        byte[] body = null;
        Store store = server.store();
        synchronized (store) {
            JsonObject q = query(exchange);
            Session s = store.session(str(q, "ST", ""));
            JsonObject p = store.find(PRESENTATIONS, "PresID", num(q, "PresID", 0));
            if (s != null && p != null && num(p, "AcctID", 0) == s.accountId()) {
                body = pdf(store, p);
            }
        }
        if (body == null) {
            send(exchange, 404, null, null);
        } else {
            send(exchange, 200, "application/pdf", body);
        }
    }

    /** MApp_PresVDS?P=&I=&N=: the virtual decoration page of an item's picture. */
    private static void vds(AppServer server, HttpExchange exchange) throws IOException {
        String html = null;
        Store store = server.store();
        synchronized (store) {
            JsonObject q = query(exchange);
            JsonObject p = store.find(PRESENTATIONS, "PresID", num(q, "P", 0));
            JsonObject item = p == null ? null : find(array(p, "Items"), "PresItemID", num(q, "I", 0));
            if (item != null) {
                html = "<html><body><h2>Virtual decoration</h2><p>" + escape(itemName(item)) + ", picture "
                        + (num(q, "N", 0) + 1) + "</p><p>" + escape(str(item, "ImprintInfoText", "")) + "</p></body></html>";
            }
        }
        if (html == null) {
            send(exchange, 404, null, null);
        } else {
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** MApp_PresImg: an uploaded picture (see the top of this file). */
    private static void image(AppServer server, HttpExchange exchange) throws IOException {
        byte[] body = null;
        Store store = server.store();
        synchronized (store) {
            JsonObject q = query(exchange);
            Session s = store.session(str(q, "ST", ""));
            JsonObject p = store.find(PRESENTATIONS, "PresID", num(q, "PresID", 0));
            if (s != null && p != null && num(p, "AcctID", 0) == s.accountId()) {
                JsonObject img = findImage(store, num(p, "PresID", 0), num(q, "Type", 0),
                        num(q, "PresItemID", 0), num(q, "PicNum", 0));
                if (img != null) {
                    try {
                        body = java.util.Base64.getMimeDecoder().decode(str(img, "Data", ""));
                    } catch (IllegalArgumentException e) {
                        body = null;
                    }
                }
            }
        }
        if (body == null || body.length == 0) {
            send(exchange, 404, null, null);
        } else {
            send(exchange, 200, "image/jpeg", body);
        }
    }

    private static JsonObject findImage(Store store, int presId, int type, int itemId, int picNum) {
        for (JsonObject i : store.all(IMAGES)) {
            if (num(i, "PresID", 0) == presId && num(i, "Type", 0) == type
                    && (type != 1 || (num(i, "PresItemID", 0) == itemId && num(i, "PicNum", 0) == picNum))) {
                return i;
            }
        }
        return null;
    }

    /** Keeps (data non-empty) or drops (empty) an uploaded picture. */
    static void storeImage(Store store, int presId, int type, int itemId, int picNum, String data) {
        JsonObject img = findImage(store, presId, type, itemId, picNum);
        if (img != null) {
            store.list(IMAGES).remove(img);
        }
        if (data != null && !data.isEmpty()) {
            JsonObject i = new JsonObject();
            i.addProperty("PresID", presId);
            i.addProperty("Type", type);
            i.addProperty("PresItemID", itemId);
            i.addProperty("PicNum", picNum);
            i.addProperty("Data", data);
            store.list(IMAGES).add(i);
        }
    }

    /** Answers a view link with the presentation as a PDF, or 404 for an unknown or expired link. */
    private static void view(AppServer server, HttpExchange exchange) throws IOException {
        byte[] body;
        int code = 200;
        String type = "application/pdf";
        Store store = server.store();
        synchronized (store) {
            JsonObject q = query(exchange);
            JsonObject p = store.find(PRESENTATIONS, "PresID", num(q, "P", 0));
            boolean expired = p != null && !bool(q, "Preview") && bool(p, "LinkExpires")
                    && store.date(str(p, "LinkExpDate", "")) != null
                    && store.date(str(p, "LinkExpDate", "")).isBefore(store.today());
            if (p == null || bool(p, "Deleted") || !key(p).equals(str(q, "K", "")) || expired) {
                code = 404;
                type = "text/plain";
                body = "This presentation is not available.".getBytes(StandardCharsets.UTF_8);
            } else {
                if (!bool(q, "Preview") && num(p, "Status", 0) == PUBLISHED) {
                    p.addProperty("Status", "2"); // viewed
                }
                body = pdf(store, p);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A one-page PDF: the title, the client, the introduction's text and each shown item with its prices. */
    static byte[] pdf(Store store, JsonObject p) {
        List<String> lines = new ArrayList<>();
        lines.add(str(p, "Title", "").isEmpty() ? str(p, "Filename", "") : str(p, "Title", ""));
        if (!str(p, "Client", "").isEmpty()) {
            lines.add("For " + str(p, "Client", ""));
        }
        lines.add(Store.displayDate(store.date(str(p, "Date", ""))));
        lines.add("");
        for (String t : plain(str(p, "IntroTextHTML", "")).split("\n")) {
            lines.add(t);
        }
        String currency = str(p, "CurrencySymbol", "$");
        for (JsonElement e : array(p, "Items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("IncludeItem") && !bool(item, "IncludeItem")) {
                continue;
            }
            lines.add("");
            lines.add(itemName(item) + (str(item, "ItemNum", "").isEmpty() ? "" : " (" + str(item, "ItemNum", "") + ")"));
            // The columns the item prints (ShowPriceGridFlags 2, 4, ... 64); "OrMore=1" of its
            // quantity adjustment prints the last quantity as "N+".
            StringBuilder prices = new StringBuilder();
            JsonArray q = array(item, "Qtys");
            JsonArray sell = array(item, "SellPrcs");
            int flags = num(item, "ShowPriceGridFlags", ALL_COLUMNS_SHOWN);
            int last = -1;
            for (int i = 0; i < q.size() && i < sell.size(); i++) {
                if (safeDouble(q.get(i)) > 0 && (flags & (2 << i)) != 0) {
                    last = i;
                }
            }
            boolean orMore = infoValue(str(item, "QtyAdjustInfo", ""), "OrMore", 0) == 1;
            for (int i = 0; i <= last; i++) {
                if (safeDouble(q.get(i)) > 0 && (flags & (2 << i)) != 0) {
                    prices.append(prices.length() == 0 ? "" : "   ").append((int) safeDouble(q.get(i)))
                            .append(i == last && orMore ? "+" : "")
                            .append(": ").append(currency).append(String.format(Locale.US, "%.2f", safeDouble(sell.get(i))));
                }
            }
            if (prices.length() > 0) {
                lines.add(prices.toString());
            }
        }
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String line : lines) {
            content.append('(').append(pdfText(line)).append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "endstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format(Locale.US, "%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String plain(String html) {
        return html.replaceAll("(?i)<br\\s*/?>|</p>", "\n").replaceAll("<[^>]*>", "")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").trim();
    }

    private static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 256) {
                b.append(c);
            } else {
                b.append('?');
            }
        }
        return b.toString();
    }

    /**
     * PresRecordActivity: ActionID 2 shared by e-mail (a draft becomes published), 6 exported as
     * PDF, 7 viewed or printed as PDF; each goes into the history.
     */
    static JsonObject recordActivity(JsonObject req, Session s) {
        JsonObject p = presentation(s, req);
        int action = num(req, "ActionID", 0);
        String what;
        switch (action) {
            case 2:
                what = "Shared by e-mail";
                if (num(p, "Status", 0) == DRAFT) {
                    p.addProperty("Status", String.valueOf(PUBLISHED));
                }
                break;
            case 6:
                what = "Exported as PDF";
                break;
            case 7:
                what = "Viewed or printed as PDF";
                break;
            default:
                throw fail(AppServer.ERR_BAD_REQUEST, "Unknown activity " + action + ".");
        }
        addHistory(s, p, what, what + ".");
        return ok();
    }

    // ------------------------------------------------------------------ templates

    /**
     * PresTemplateList: the templates the caller may use (their own and the shared ones of the
     * account), of the owner OwnerID if given; deleted ones only with IncludeRecentlyDeleted;
     * only the caller's own with IsSavingTemplate.
     */
    static JsonObject templateList(JsonObject req, Session s) {
        Store store = s.store();
        String owner = str(req, "OwnerID", "");
        boolean deleted = bool(req, "IncludeRecentlyDeleted");
        boolean saving = bool(req, "IsSavingTemplate");
        int defaultId = num(defaultTemplate(s), "TemplateID", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : store.all(TEMPLATES)) {
            if (!visible(s, t) || (bool(t, "IsDeleted") && !deleted) || (saving && !canEdit(s, t))) {
                continue;
            }
            if (!owner.isEmpty() && !owner.equals("0") && !owner.equals(str(t, "OwnerPersonID", ""))) {
                continue;
            }
            list.add(t);
        }
        list.sort(Comparator.comparing(t -> lower(str(t, "Filename", ""))));
        JsonArray out = new JsonArray();
        for (JsonObject t : list) {
            JsonObject o = new JsonObject();
            o.addProperty("TemplateID", num(t, "TemplateID", 0));
            o.addProperty("Filename", str(t, "Filename", ""));
            LocalDate accessed = store.date(str(t, "LastAccessed", ""));
            o.addProperty("LastAccessed", accessed == null ? "" : Store.displayDate(accessed));
            o.addProperty("CanEdit", canEdit(s, t) ? 1 : 0);
            o.addProperty("IsDefault", num(t, "TemplateID", 0) == defaultId ? 1 : 0);
            o.addProperty("IsShared", bool(t, "IsShared") ? 1 : 0);
            o.addProperty("IsDeleted", bool(t, "IsDeleted") ? 1 : 0);
            out.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("Templates", out);
        return ok(r);
    }

    /** PresTemplateSetProperties (PresID = the template): SetAsDefault, SetSharedFlag + SharedFlagValue. */
    static JsonObject templateSetProperties(JsonObject req, Session s) {
        JsonObject t = s.store().find(TEMPLATES, "TemplateID", num(req, "PresID", 0));
        if (t == null || !visible(s, t) || bool(t, "IsDeleted")) {
            throw fail(AppServer.ERR_NOT_FOUND, "This template was not found.");
        }
        if (bool(req, "SetSharedFlag")) {
            if (!canEdit(s, t)) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "Only its owner can share this template.");
            }
            t.addProperty("IsShared", bool(req, "SharedFlagValue") ? 1 : 0);
        }
        if (bool(req, "SetAsDefault")) {
            s.store().object("presTemplateDefaults").addProperty(String.valueOf(s.personId()), num(t, "TemplateID", 0));
        }
        return ok();
    }

    /** The caller's default template: the one they chose, else the account's marked one, else the first. */
    private static JsonObject defaultTemplate(Session s) {
        Store store = s.store();
        int chosen = num(store.object("presTemplateDefaults"), String.valueOf(s.personId()), 0);
        JsonObject first = null;
        JsonObject marked = null;
        for (JsonObject t : store.all(TEMPLATES)) {
            if (!visible(s, t) || bool(t, "IsDeleted")) {
                continue;
            }
            if (num(t, "TemplateID", 0) == chosen) {
                return t;
            }
            if (marked == null && bool(t, "IsDefault")) {
                marked = t;
            }
            if (first == null) {
                first = t;
            }
        }
        return marked != null ? marked : first;
    }

    private static boolean visible(Session s, JsonObject t) {
        int acct = num(t, "AcctID", s.accountId());
        return acct == s.accountId() && (canEdit(s, t) || bool(t, "IsShared"));
    }

    private static boolean canEdit(Session s, JsonObject t) {
        return num(t, "OwnerPersonID", 0) == s.personId();
    }

    // ------------------------------------------------------------------ helpers

    /** The presentations of the caller's account. */
    private static List<JsonObject> account(Session s) {
        return s.store().where(PRESENTATIONS, p -> num(p, "AcctID", 0) == s.accountId());
    }

    private static List<JsonObject> mine(Session s) {
        return s.store().where(PRESENTATIONS, p -> num(p, "AcctID", 0) == s.accountId()
                && num(p, "OwnerPersonID", 0) == s.personId());
    }

    /** The presentation of the request's PresID, of the caller's account. */
    static JsonObject presentation(Session s, JsonObject req) {
        int id = num(req, "PresID", 0);
        JsonObject p = s.store().find(PRESENTATIONS, "PresID", id);
        if (p == null || num(p, "AcctID", 0) != s.accountId()) {
            throw fail(AppServer.ERR_NOT_FOUND, "Presentation " + id + " was not found.");
        }
        return p;
    }

    private static int nextPresId(Store store) {
        int max = 0;
        for (JsonObject t : store.all(TEMPLATES)) {
            max = Math.max(max, num(t, "TemplateID", 0));
        }
        int id = store.nextId(PRESENTATIONS, "PresID");
        while (id <= max) {
            id = store.nextId(PRESENTATIONS, "PresID");
        }
        return id;
    }

    /** Item ids are unique across all presentations (the "presentationItems" counter). */
    private static int nextItemId(Store store) {
        JsonObject counters = store.object("presentationCounters");
        int max = num(counters, "PresItemID", 0);
        for (JsonObject p : store.all(PRESENTATIONS)) {
            for (JsonElement e : array(p, "Items")) {
                max = Math.max(max, num(e.getAsJsonObject(), "PresItemID", 0));
            }
        }
        counters.addProperty("PresItemID", max + 1);
        return max + 1;
    }

    private static JsonObject find(JsonArray a, String key, int id) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && num(e.getAsJsonObject(), key, -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Set<Integer> ids(String text) {
        Set<Integer> out = new HashSet<>();
        for (String id : text.split("[,|]")) {
            try {
                out.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    private static String itemName(JsonObject item) {
        String n = str(item, "Name", "");
        return n.isEmpty() ? "Blank item" : n;
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.US);
    }

    private static String timestamp(Store store) {
        return Store.isoDateTime(store.now()) + "Z";
    }
}
