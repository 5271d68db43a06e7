/*
 * Stand-in for the app's server (runs and tests on this machine only): the catalog requests -
 * product search, detail and personal info, promo links, the shipping estimate, specials, supplier
 * catalogs, the newsstand, the help page, the idea wizard and its feedback, and the supplier and decorator search,
 * detail, reps, ratings and personal info. Every answer is computed from the loaded data and from
 * what users did before (searches run, ratings and notes saved, favourites set).
 *
 * Requests: ProductSearch, ProductDetail, ProductDetailHTML, GetPromoSearchLink,
 * SaveProdPersonalInfo, GetShipCharges, CatalogIndex, SpecialsSearch, SpecialDetail,
 * PublicationsList, HelpPage, IdeaWizardSearch, NaturalLanguageParse, IdeaWizardFeedback, ProjectSearchData, SupplierSearch,
 * SupplierDetail, RepDetail, ReportSuppUpdate, GetSuppRatings, SaveSuppRatings,
 * GetSuppPersonalInfo, SaveSuppPersonalInfo, SetSuppProdsAsFavorites; the selection lists of
 * catalogSelectionLists and OMSuppliers. Pages: MApp_Publication?P=<PubID>, MApp_PromoSearch?L=<LinkID>.
 * Pictures: MApp_ProdPic?S=<SuppID>&P=<ProdID>[&I=<index below PicCount>]&R=<size>, a plain picture
 * in a colour taken from the product and index (the data holds no picture bytes).
 *
 * Data read (see stubs/server/data.json):
 *   products[]       (shared with CoreHandlers) ProdID, SuppID, Name, Description, ItemNum, Price,
 *                    PrCode, PicVer, Active, AddedDate, Popularity, and for the detail: Category,
 *                    Colors, Themes, ImprintInfo, Packaging, ProdTime, Keywords, PicCount, CatPage,
 *                    CatYear, Verified, Warning, ShipPointZip, UnitsPerCtn, WeightPerCtn, CartonL/W/H,
 *                    PriceBreaks [[qty, price, net], ...]
 *   suppliers[]      (shared) SuppID, CoName, LineNames, City, State, Tel, TollFreeTel, Fax, Web,
 *                    Email, Rating, Active, MAddr/MCity/MState/MZip/MCountry, BizHrs, Established,
 *                    Employees, SalesPerYr, PPAI, Country, Currency, Categories[], ESG[],
 *                    ShipPoints[], IsDecorator, DecoratorServices[], DecoratorPrograms[], General{},
 *                    Art{}, ArtName/ArtTel/ArtEmail, Awards[], Reps[] (RepIDs), IsChatAvailable
 *   reps[]           RepID, Name, Company, Address, City, State, Zip, Phone, Mobile, Fax, Email,
 *                    Web, Country, TerritoryName, TerritoryStates
 *   specials[]       SpecialID, SuppID, ProdID, Title, TypeID, AppliesTo, AdditionalInfo,
 *                    PostedDate, Expires, HasImage, CanadaOK, RegQtys[], RegPrices[], RegPriceCode,
 *                    SpecialQtys[], SpecialPrices[], SpecialPriceCode
 *   catalogs[]       SuppID, CatYear, ExpDate, Pages[] {Page, Name}
 *   publications[]   PubID, Title, Author, PublishedDate (new for 30 days), HasThumbPic, Html
 *   helpPage         Html ({FirstName} filled in)
 *   shippingServices[] Name, Days, Base, PerLb, PerZone
 *   catalogSelectionLists {"<list>": [{ID, Name}]}; selectionLists.SpecialTypes, PrefGroupLabels
 *   tradeshows[].Pavilions[] {Num, ProdIDs[]} for the pavilion product search
 * Data written: catalogSearchTokens[], productPersonalInfo[], users[].FavoriteProdIDs,
 * promoLinks[], supplierRatings[], supplierPersonalInfo[], supplierUpdateReports[],
 * ideaRequests[], ideaFeedback[], activity[] (product searches; supplier views, Data = the SuppID),
 * supplierSearches[] (RecID, UserID, Name, Timestamp: the supplier searches typed, read by RecentSuppSearches).
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static appserver.AppServer.fail;
import static appserver.AppServer.ok;
import static appserver.Store.bool;
import static appserver.Store.copy;
import static appserver.Store.dbl;
import static appserver.Store.num;
import static appserver.Store.str;

public final class CatalogHandlers {

    /**
     * OtherOptions1 bits of the product search the data decides (the app's ProductSearchOptionFlags):
     * specials 0x1, verified 0x10, new 0x20, popular 0x40, favorites 0x80, pictures 0x1000, samples
     * on hand 0x10000000.
     */
    private static final int DECIDED_OPTIONS = 0x1 | 0x10 | 0x20 | 0x40 | 0x80 | 0x1000 | 0x10000000;
    /** Supplier search OtherFilters bits: with my notes, not rated by me, with a current special. */
    private static final int FILTER_WITH_NOTES = 1;
    private static final int FILTER_NOT_RATED_BY_ME = 2;
    private static final int FILTER_WITH_SPECIALS = 4;
    private static final String[] LISTS = {"Categories", "Countries", "Currencies", "DecoratorPrograms",
            "DecoratorServices", "ESG", "ShipPoints", "Themes", "DecorationMethods", "ComplianceStandards",
            "SocialRespCauses", "SupplierLocations"};
    private static final DateTimeFormatter RATING_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'+0000'");

    private CatalogHandlers() {
    }

    public static void register(AppServer server) {
        server.handle("ProductSearch", CatalogHandlers::productSearch);
        server.handle("ProductDetail", CatalogHandlers::productDetail);
        server.handle("ProductDetailHTML", CatalogHandlers::productDetailHtml);
        server.handle("GetPromoSearchLink", (req, s) -> promoSearchLink(server, req, s));
        server.handle("SaveProdPersonalInfo", CatalogHandlers::saveProductInfo);
        server.handle("GetShipCharges", CatalogHandlers::shipCharges);
        server.handle("CatalogIndex", CatalogHandlers::catalogIndex);
        server.handle("SpecialsSearch", CatalogHandlers::specialsSearch);
        server.handle("SpecialDetail", CatalogHandlers::specialDetail);
        server.handle("PublicationsList", (req, s) -> publications(server, s));
        server.handle("HelpPage", CatalogHandlers::helpPage);
        server.handle("IdeaWizardFeedback", CatalogHandlers::ideaFeedback);
        server.handle("IdeaWizardSearch", CatalogHandlers::ideaSearch);
        server.handle("NaturalLanguageParse", CatalogHandlers::naturalLanguageParse);
        server.handle("ProjectSearchData", CatalogHandlers::projectSearchData);
        server.handle("SupplierSearch", CatalogHandlers::supplierSearch);
        server.handle("SupplierDetail", CatalogHandlers::supplierDetail);
        server.handle("RepDetail", CatalogHandlers::repDetail);
        server.handle("ReportSuppUpdate", CatalogHandlers::reportUpdate);
        server.handle("GetSuppRatings", CatalogHandlers::getRatings);
        server.handle("SaveSuppRatings", CatalogHandlers::saveRatings);
        server.handle("GetSuppPersonalInfo", CatalogHandlers::getSupplierInfo);
        server.handle("SaveSuppPersonalInfo", CatalogHandlers::saveSupplierInfo);
        server.handle("SetSuppProdsAsFavorites", CatalogHandlers::setAllFavorites);
        for (String list : LISTS) {
            server.selectionList(list, s -> Store.array(s.store().object("catalogSelectionLists"), list).deepCopy());
        }
        server.selectionList("OMSuppliers", s -> CustomSupplierHandlers.withCustom(s, supplierList(s)));
        server.addContext(AppServer.BASE_PATH + "MApp_ProdPic", exchange -> {
            String q = exchange.getRequestURI().getRawQuery();
            JsonObject p;
            synchronized (server.store()) {
                p = server.store().find("products", "ProdID", query(q, "P"));
            }
            int index = query(q, "I").matches("\\d+") ? Integer.parseInt(query(q, "I")) : 0;
            boolean there = p != null && str(p, "SuppID", "").equals(query(q, "S")) && index < num(p, "PicCount", 1);
            TradeshowHandlers.send(exchange, there ? TradeshowHandlers.picture(31L * num(p, "ProdID", 0) + index) : null);
        });
    }

    /** The active suppliers for the supplier pickers: ID = SuppID, Name = company name. */
    static JsonArray supplierList(Session s) {
        JsonArray out = new JsonArray();
        for (JsonObject supp : s.store().all("suppliers")) {
            if (active(supp)) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", str(supp, "SuppID", ""));
                o.addProperty("Name", str(supp, "CoName", ""));
                out.add(o);
            }
        }
        return out;
    }

    private static final java.util.Map<AppServer, Boolean> PAGES_SERVED = new java.util.concurrent.ConcurrentHashMap<>();

    /** The pages the links point at, served once the server listens (the first request that needs them). */
    private static void servePages(AppServer server) {
        if (PAGES_SERVED.putIfAbsent(server, Boolean.TRUE) != null) {
            return;
        }
        server.addContext(AppServer.BASE_PATH + "MApp_Publication", exchange -> {
            JsonObject pub;
            synchronized (server.store()) {
                pub = server.store().find("publications", "PubID", query(exchange.getRequestURI().getRawQuery(), "P"));
            }
            page(exchange, pub == null ? null : str(pub, "Html", ""));
        });
        server.addContext(AppServer.BASE_PATH + "MApp_PromoSearch", exchange -> {
            String html;
            synchronized (server.store()) {
                html = promoPage(server.store(), query(exchange.getRequestURI().getRawQuery(), "L"));
            }
            page(exchange, html);
        });
    }

    // ================================================================== products

    static JsonObject productSearch(JsonObject req, Session s) {
        Store store = s.store();
        String token = str(req, "SearchToken", "");
        JsonObject saved = token.isEmpty() ? null : store.find("catalogSearchTokens", "Token", token);
        if (!token.isEmpty() && (saved == null || num(saved, "UserID", 0) != s.userId())) {
            throw fail(AppServer.ERR_NOT_FOUND, "The search has expired. Please search again.");
        }
        JsonObject criteria = saved != null ? Store.obj(saved, "Criteria") : criteria(req);
        List<JsonObject> found = matchProducts(store, s, criteria);
        String sort = str(req, "SortType", str(criteria, "SortType", "RELEVANCE"));
        sortProducts(store, found, sort, criteria);
        if (saved == null) {
            token = newToken(store, s, "products", criteria);
            if (!str(criteria, "ProdIDs", "").isEmpty() || !str(criteria, "Tradeshow", "").isEmpty()) {
                // A list of given products or a pavilion is not a search the user typed.
            } else {
                store.addActivity(s.userId(), 1, describe(criteria), Store.GSON.toJson(criteria), 0);
            }
        }
        int start = Math.max(0, num(req, "StartIndex", 0));
        int count = num(req, "RecsToReturn", 25);
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && page.size() < count; i++) {
            page.add(productOut(store, s, found.get(i)));
        }
        JsonObject matches = new JsonObject();
        matches.add("MatchRec", page);
        JsonObject r = new JsonObject();
        r.add("Matches", matches);
        r.addProperty("MatchCount", found.size());
        r.addProperty("SearchToken", token);
        r.addProperty("SortType", sort);
        return ok(r);
    }

    /** The search criteria as sent, without the envelope and the paging fields. */
    private static JsonObject criteria(JsonObject req) {
        JsonObject c = req.deepCopy();
        for (String k : new String[]{"Request", "APIVer", "SessionToken", "StartIndex", "RecsToReturn", "SearchToken", "_Files"}) {
            c.remove(k);
        }
        return c;
    }

    private static String newToken(Store store, Session s, String kind, JsonObject criteria) {
        JsonObject t = new JsonObject();
        t.addProperty("Token", kind.charAt(0) + store.randomDigits(12));
        t.addProperty("Kind", kind);
        t.addProperty("UserID", s.userId());
        t.add("Criteria", criteria);
        store.insert("catalogSearchTokens", "ID", t);
        return str(t, "Token", "");
    }

    /** A name for the recent searches list: the text searched, else the first criterion set. */
    private static String describe(JsonObject c) {
        for (String k : new String[]{"QuickSearch", "Keywords", "ItemName", "ItemNum", "Supplier", "Colors", "Themes"}) {
            String v = str(c, k, "").trim();
            if (!v.isEmpty() && !v.equals("0")) {
                return v;
            }
        }
        String low = str(c, "PriceLow", ""), high = str(c, "PriceHigh", "");
        if (!low.isEmpty() || !high.isEmpty()) {
            return "Price " + (low.isEmpty() ? "" : "$" + low) + " - " + (high.isEmpty() ? "" : "$" + high);
        }
        return "Product search";
    }

    static boolean active(JsonObject rec) {
        return rec != null && (!rec.has("Active") || bool(rec, "Active"));
    }

    static List<JsonObject> matchProducts(Store store, Session s, JsonObject c) {
        Set<String> ids = idSet(str(c, "ProdIDs", ""));
        Set<String> pavilion = pavilionProducts(store, c);
        String[] words = words(str(c, "QuickSearch", "") + " " + str(c, "Keywords", ""));
        String itemName = str(c, "ItemName", "").toLowerCase(Locale.US);
        String itemNum = str(c, "ItemNum", "").toLowerCase(Locale.US);
        String supplier = str(c, "Supplier", "").trim().toLowerCase(Locale.US);
        String colors = str(c, "Colors", "").toLowerCase(Locale.US);
        Set<String> themes = new HashSet<>();
        for (String t : str(c, "Themes", "").split(" OR ")) {
            if (!t.trim().isEmpty()) {
                themes.add(t.trim().toLowerCase(Locale.US));
            }
        }
        Set<String> categories = new HashSet<>();
        for (String id : idSet(str(c, "CatNums", ""))) {
            categories.add(listName(store, "Categories", id).toLowerCase(Locale.US));
        }
        double low = dbl(c, "PriceLow", -1), high = dbl(c, "PriceHigh", -1);
        int qty = num(c, "Qty", 0);
        int options = num(c, "OtherOptions1", 0) & DECIDED_OPTIONS;
        Set<Integer> excluded = excludedSuppliers(store, s);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.all("products")) {
            if (!active(p)) {
                continue;
            }
            String id = str(p, "ProdID", "");
            if (!ids.isEmpty()) {
                // Products named by id are shown whatever the other criteria say.
                if (ids.contains(id)) {
                    out.add(p);
                }
                continue;
            }
            if (pavilion != null && !pavilion.contains(id)) {
                continue;
            }
            JsonObject supp = store.find("suppliers", "SuppID", num(p, "SuppID", 0));
            if (supp != null && !active(supp) || excluded.contains(num(p, "SuppID", 0))) {
                continue;
            }
            String text = (str(p, "Name", "") + " " + str(p, "Description", "") + " " + str(p, "ItemNum", "") + " "
                    + str(p, "Keywords", "") + " " + str(p, "Category", "") + " " + str(p, "Themes", "") + " "
                    + str(p, "Colors", "") + " " + str(supp, "CoName", "") + " " + str(supp, "LineNames", "")).toLowerCase(Locale.US);
            boolean all = true;
            for (String w : words) {
                all &= text.contains(w);
            }
            if (!all) {
                continue;
            }
            if (!itemName.isEmpty() && !str(p, "Name", "").toLowerCase(Locale.US).contains(itemName)) {
                continue;
            }
            if (!itemNum.isEmpty() && !str(p, "ItemNum", "").toLowerCase(Locale.US).contains(itemNum)) {
                continue;
            }
            if (!supplier.isEmpty() && !supplier.equals("0") && !(supplier.equals(str(p, "SuppID", ""))
                    || str(supp, "CoName", "").toLowerCase(Locale.US).contains(supplier)
                    || str(supp, "LineNames", "").toLowerCase(Locale.US).contains(supplier))) {
                continue;
            }
            if (!colors.isEmpty() && !str(p, "Colors", "").toLowerCase(Locale.US).contains(colors)) {
                continue;
            }
            if (!themes.isEmpty() && !anyIn(str(p, "Themes", ""), themes)) {
                continue;
            }
            if (!categories.isEmpty() && !categories.contains(str(p, "Category", "").toLowerCase(Locale.US))) {
                continue;
            }
            if ((low >= 0 || high >= 0) && !priceInRange(p, qty, low, high)) {
                continue;
            }
            if ((options & ~options(store, s, p)) != 0) {
                continue;
            }
            out.add(p);
        }
        return out;
    }

    /** The OtherOptions1 bits the product has, of those the data decides. */
    private static int options(Store store, Session s, JsonObject p) {
        int id = num(p, "ProdID", 0);
        LocalDate added = store.date(str(p, "AddedDate", null));
        return (specialCount(store, p, null) > 0 ? 0x1 : 0) | (bool(p, "Verified") ? 0x10 : 0)
                | (added != null && !added.isBefore(store.today().minusDays(30)) ? 0x20 : 0)
                | (num(p, "Popularity", 0) >= 800 ? 0x40 : 0) | (isFavorite(s, id) ? 0x80 : 0)
                | (num(p, "PicCount", 1) > 0 ? 0x1000 : 0)
                | (num(productInfo(store, s, id, false), "SampleQty", 0) > 0 ? 0x10000000 : 0);
    }

    /** The products of the pavilions the search names (Tradeshow and TradeshowPavilionNum, "21,22"), or null. */
    private static Set<String> pavilionProducts(Store store, JsonObject c) {
        String show = str(c, "Tradeshow", "");
        if (show.isEmpty()) {
            return null;
        }
        Set<String> ids = new HashSet<>();
        JsonObject t = store.find("tradeshows", "ShowID", show);
        Set<String> nums = idSet(str(c, "TradeshowPavilionNum", ""));
        for (JsonElement e : Store.array(t, "Pavilions")) {
            JsonObject pav = e.getAsJsonObject();
            if (nums.isEmpty() || nums.contains(str(pav, "Num", ""))) {
                for (JsonElement id : Store.array(pav, "ProdIDs")) {
                    ids.add(id.getAsString());
                }
            }
        }
        return ids;
    }

    private static boolean anyIn(String values, Set<String> wanted) {
        for (String v : values.split(",")) {
            if (wanted.contains(v.trim().toLowerCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }

    private static String[] words(String text) {
        String t = text.trim().toLowerCase(Locale.US);
        return t.isEmpty() ? new String[0] : t.split("\\s+");
    }

    private static Set<String> idSet(String list) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : list.split("[,|]")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static String listName(Store store, String list, String id) {
        for (JsonElement e : Store.array(store.object("catalogSelectionLists"), list)) {
            if (id.equals(str(e.getAsJsonObject(), "ID", ""))) {
                return str(e.getAsJsonObject(), "Name", id);
            }
        }
        return id;
    }

    /** The unit price for a quantity (the highest break not above it; the first break for 0). */
    static double priceAt(JsonObject p, int qty) {
        JsonArray breaks = Store.array(p, "PriceBreaks");
        double price = -1;
        for (JsonElement e : breaks) {
            JsonArray b = e.getAsJsonArray();
            if (price < 0 || qty >= b.get(0).getAsInt()) {
                price = Double.parseDouble(b.get(1).getAsString());
            }
        }
        if (price < 0) {
            // No breaks: the first amount of the price text ("$8.95 - $12.40").
            String text = str(p, "Price", "").replaceAll("[^0-9. -]", "").trim();
            try {
                price = Double.parseDouble(text.split("\\s+")[0]);
            } catch (RuntimeException ex) {
                price = 0;
            }
        }
        return price;
    }

    /**
     * Whether the product's price at the quantity is in the range; with no quantity, whether the
     * price of any of its breaks is.
     */
    private static boolean priceInRange(JsonObject p, int qty, double low, double high) {
        List<Double> prices = new ArrayList<>();
        JsonArray breaks = Store.array(p, "PriceBreaks");
        if (qty > 0 || breaks.size() == 0) {
            prices.add(priceAt(p, qty));
        } else {
            for (JsonElement e : breaks) {
                prices.add(Double.parseDouble(e.getAsJsonArray().get(1).getAsString()));
            }
        }
        for (double price : prices) {
            if (!(low >= 0 && price < low || high >= 0 && price > high)) {
                return true;
            }
        }
        return false;
    }

    private static void sortProducts(Store store, List<JsonObject> list, String sort, JsonObject c) {
        int qty = num(c, "Qty", 0);
        switch (sort) {
            case "PRICELOW":
                list.sort(Comparator.comparingDouble(p -> priceAt(p, qty)));
                break;
            case "PRICEHIGH":
                list.sort(Comparator.comparingDouble((JsonObject p) -> priceAt(p, qty)).reversed());
                break;
            case "NAME":
                list.sort(Comparator.comparing(p -> str(p, "Name", "").toLowerCase(Locale.US)));
                break;
            default:
                if (!str(c, "ProdIDs", "").isEmpty()) {
                    // Given products keep the order they were given in.
                    List<String> order = new ArrayList<>(idSet(str(c, "ProdIDs", "")));
                    list.sort(Comparator.comparingInt(p -> order.indexOf(str(p, "ProdID", ""))));
                } else {
                    list.sort(Comparator.comparingInt((JsonObject p) -> num(p, "Popularity", 0)).reversed());
                }
                break;
        }
    }

    /** A product as a search match: CoreHandlers' product with the ratings. */
    static JsonObject productOut(Store store, Session s, JsonObject p) {
        JsonObject o = CoreHandlers.productOut(store, s, p);
        int id = num(p, "ProdID", 0);
        o.addProperty("R", averageRating(store, id));
        o.addProperty("MyR", num(productInfo(store, s, id, false), "Rating", 0));
        return o;
    }

    static JsonObject productInfo(Store store, Session s, int prodId, boolean create) {
        for (JsonObject i : store.all("productPersonalInfo")) {
            if (num(i, "UserID", 0) == s.userId() && num(i, "ProdID", 0) == prodId) {
                return i;
            }
        }
        if (!create) {
            return new JsonObject();
        }
        JsonObject i = new JsonObject();
        i.addProperty("UserID", s.userId());
        i.addProperty("ProdID", prodId);
        return store.insert("productPersonalInfo", "ID", i);
    }

    private static int averageRating(Store store, int prodId) {
        int sum = 0, n = 0;
        for (JsonObject i : store.all("productPersonalInfo")) {
            if (num(i, "ProdID", 0) == prodId && num(i, "Rating", 0) > 0) {
                sum += num(i, "Rating", 0);
                n++;
            }
        }
        return n == 0 ? 0 : Math.round((float) sum / n);
    }

    static boolean isFavorite(Session s, int prodId) {
        for (JsonElement e : Store.array(s.user(), "FavoriteProdIDs")) {
            if (e.isJsonPrimitive() && e.getAsInt() == prodId) {
                return true;
            }
        }
        return false;
    }

    private static void setFavorite(Session s, int prodId, boolean favorite) {
        JsonArray favs = Store.array(s.user(), "FavoriteProdIDs");
        for (int i = favs.size() - 1; i >= 0; i--) {
            if (favs.get(i).getAsInt() == prodId) {
                favs.remove(i);
            }
        }
        if (favorite) {
            favs.add(prodId);
        }
        s.user().add("FavoriteProdIDs", favs);
    }

    static JsonObject productDetail(JsonObject req, Session s) {
        Store store = s.store();
        JsonArray list = new JsonArray();
        for (String id : idSet(str(req, "ProdIDs", ""))) {
            JsonObject p = store.find("products", "ProdID", id);
            if (active(p)) {
                list.add(detailOut(store, s, p));
            }
        }
        JsonObject wrap = new JsonObject();
        wrap.add("Product", list);
        JsonObject r = new JsonObject();
        r.add("ProductDetails", wrap);
        return ok(r);
    }

    private static JsonObject detailOut(Store store, Session s, JsonObject p) {
        int id = num(p, "ProdID", 0);
        JsonObject o = productOut(store, s, p);
        JsonObject supp = store.find("suppliers", "SuppID", num(p, "SuppID", 0));
        JsonObject info = productInfo(store, s, id, false);
        o.addProperty("SPC", "ZV" + Integer.toString(id, 36).toUpperCase(Locale.US));
        o.addProperty("SuppName", str(supp, "CoName", ""));
        o.addProperty("LineName", str(p, "LineName", firstLine(supp)));
        for (String k : new String[]{"Category", "Colors", "Themes", "ImprintInfo", "Packaging", "ProdTime", "Keywords",
                "ShipPointZip", "UnitsPerCtn", "CartonL", "CartonW", "CartonH", "AdditionalInfo", "Comment", "Origin"}) {
            copy(p, k, o);
        }
        o.addProperty("WeigthPerCtn", str(p, "WeightPerCtn", ""));
        o.addProperty("ShipPointCountry", str(p, "ShipPointZip", "").isEmpty() ? "" : "US");
        o.addProperty("WarningMsg", str(p, "Warning", ""));
        JsonArray pics = new JsonArray();
        for (int i = 0; i < num(p, "PicCount", 1); i++) {
            pics.add(i);
        }
        o.add("PicIndexes", pics);
        JsonArray qty = new JsonArray(), prc = new JsonArray(), net = new JsonArray(), profit = new JsonArray(), list = new JsonArray();
        for (JsonElement e : Store.array(p, "PriceBreaks")) {
            JsonArray b = e.getAsJsonArray();
            double sell = Double.parseDouble(b.get(1).getAsString());
            double cost = Double.parseDouble(b.get(2).getAsString());
            qty.add(b.get(0).getAsString());
            prc.add(money(sell));
            net.add(money(cost));
            profit.add(money(sell - cost));
            list.add(money(sell));
        }
        o.add("Qty", qty);
        o.add("Prc", prc);
        o.add("Net", net);
        o.add("Profit", profit);
        o.add("ListPrc", list);
        o.addProperty("ShowListPrices", 0);
        o.addProperty("Rating", averageRating(store, id));
        o.addProperty("MyRating", num(info, "Rating", 0));
        o.addProperty("PreferredProduct", isFavorite(s, id) ? 1 : 0);
        o.addProperty("SampleQty", num(info, "SampleQty", 0));
        o.addProperty("SampleLoc", str(info, "SampleLoc", ""));
        o.addProperty("InternalRefNum", str(info, "InternalRefNum", ""));
        o.addProperty("Note", str(info, "Note", ""));
        for (String k : new String[]{"AlertProdUpdate", "AlertProdPriceChg", "AlertProdNewSpecial", "AlertProdDiscontinued"}) {
            o.addProperty(k, bool(info, k) ? 1 : 0);
        }
        o.addProperty("SpecialsCnt", specialCount(store, p, null));
        int options = options(store, s, p);
        o.addProperty("NewProduct", (options & 0x20) != 0 ? 1 : 0);
        o.addProperty("Popular", (options & 0x40) != 0 ? 1 : 0);
        o.addProperty("Verified", (options & 0x10) != 0 ? 1 : 0);
        JsonObject catalog = catalog(store, num(p, "SuppID", 0), str(p, "CatYear", ""));
        if (!str(p, "CatPage", "").isEmpty() && catalog != null) {
            o.addProperty("CatPage", str(p, "CatPage", ""));
            o.addProperty("CatYear", num(catalog, "CatYear", 0));
            o.addProperty("CatExpDate", Store.isoDate(store.date(str(catalog, "ExpDate", null))));
        } else {
            o.addProperty("CatPage", "");
        }
        o.addProperty("EmailWSLink", "");
        return o;
    }

    private static String firstLine(JsonObject supp) {
        return str(supp, "LineNames", "").split(",")[0].trim();
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static JsonObject productDetailHtml(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = store.find("products", "ProdID", num(req, "ProdID", 0));
        if (!active(p)) {
            throw fail(AppServer.ERR_NOT_FOUND, "The product is not available.");
        }
        JsonObject supp = store.find("suppliers", "SuppID", num(p, "SuppID", 0));
        boolean clientMode = bool(req, "ClientMode");
        StringBuilder html = new StringBuilder();
        html.append("<h2>").append(CoreHandlers.escape(str(p, "Name", ""))).append("</h2>");
        html.append("<p>").append(CoreHandlers.escape(str(p, "Description", ""))).append("</p>");
        html.append("<p>Item: ").append(CoreHandlers.escape(str(p, "ItemNum", ""))).append("<br/>Price: ")
                .append(CoreHandlers.escape(str(p, "Price", ""))).append("</p>");
        if (!clientMode) {
            html.append("<p>Supplier: ").append(CoreHandlers.escape(str(supp, "CoName", ""))).append(" (#")
                    .append(num(p, "SuppID", 0)).append(")</p>");
        }
        JsonObject r = new JsonObject();
        r.addProperty("ProductHTML", html.toString());
        return ok(r);
    }

    static JsonObject promoSearchLink(AppServer server, JsonObject req, Session s) {
        servePages(server);
        Store store = s.store();
        Set<String> ids = idSet(str(req, "ProdIDList", ""));
        if (ids.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "No products were sent.");
        }
        JsonObject link = new JsonObject();
        link.addProperty("UserID", s.userId());
        link.addProperty("ProdIDs", String.join(",", ids));
        store.insert("promoLinks", "LinkID", link);
        JsonObject r = new JsonObject();
        r.addProperty("PSLink", server.baseUrl() + "MApp_PromoSearch?L=" + num(link, "LinkID", 0));
        return ok(r);
    }

    private static String promoPage(Store store, String linkId) {
        JsonObject link = store.find("promoLinks", "LinkID", linkId);
        if (link == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<h1>Products</h1><ul>");
        for (String id : idSet(str(link, "ProdIDs", ""))) {
            JsonObject p = store.find("products", "ProdID", id);
            if (active(p)) {
                html.append("<li>").append(CoreHandlers.escape(str(p, "Name", ""))).append(" - ")
                        .append(CoreHandlers.escape(str(p, "Price", ""))).append("</li>");
            }
        }
        return html.append("</ul>").toString();
    }

    static JsonObject saveProductInfo(JsonObject req, Session s) {
        Store store = s.store();
        int id = num(req, "ProductID", 0);
        if (!active(store.find("products", "ProdID", id))) {
            throw fail(AppServer.ERR_NOT_FOUND, "The product is not available.");
        }
        JsonObject info = productInfo(store, s, id, true);
        if (bool(req, "SetRating")) {
            int rating = num(req, "Rating", 0);
            if (rating < 0 || rating > 5) {
                throw fail(AppServer.ERR_BAD_REQUEST, "A rating is from 0 to 5 stars.");
            }
            info.addProperty("Rating", rating);
        }
        if (bool(req, "SetFavorite")) {
            setFavorite(s, id, bool(req, "Favorite"));
        }
        if (bool(req, "SetAll")) {
            info.addProperty("SampleQty", Math.max(0, num(req, "SampleQty", 0)));
            for (String k : new String[]{"SampleLoc", "InternalRefNum", "Note"}) {
                info.addProperty(k, str(req, k, ""));
            }
            for (String k : new String[]{"AlertProdUpdate", "AlertProdPriceChg", "AlertProdNewSpecial", "AlertProdDiscontinued"}) {
                info.addProperty(k, bool(req, k) ? 1 : 0);
            }
        }
        return ok();
    }

    /**
     * The charge of each service: its base, the weight of the cartons the quantity fills and the
     * distance in zones (how far apart the first digits of the two ZIP codes are).
     */
    static JsonObject shipCharges(JsonObject req, Session s) {
        Store store = s.store();
        String from = str(req, "ShipZip", "").trim(), to = str(req, "DestZip", "").trim();
        int qty = num(req, "Qty", 0), perCarton = num(req, "UnitsPerCtn", 0);
        double weight = dbl(req, "WeightPerCtn", 0);
        if (!from.matches("\\d{5}") || !to.matches("\\d{5}")) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please enter 5-digit ZIP codes.");
        }
        if (qty <= 0 || perCarton <= 0 || weight <= 0) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Quantity, units per carton and weight must be above zero.");
        }
        int cartons = (qty + perCarton - 1) / perCarton;
        int zones = 1 + Math.abs((from.charAt(0) - '0') - (to.charAt(0) - '0'));
        JsonArray services = new JsonArray();
        for (JsonObject svc : store.all("shippingServices")) {
            double price = dbl(svc, "Base", 0) * cartons + dbl(svc, "PerLb", 0) * weight * cartons
                    + dbl(svc, "PerZone", 0) * zones * cartons;
            JsonObject o = new JsonObject();
            o.addProperty("Name", str(svc, "Name", ""));
            o.addProperty("Price", money(price));
            o.addProperty("DeliveryDate", Store.displayDate(businessDays(store.today(), num(svc, "Days", 5))));
            services.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("Services", services);
        r.addProperty("Currency", "USD");
        r.addProperty("InfoNote", cartons + (cartons == 1 ? " carton, " : " cartons, ")
                + money(weight * cartons) + " lb. from " + from + " to " + to + ".");
        r.addProperty("WarningNote", cartons > 50 ? "Large shipments may go by freight; ask the supplier." : "");
        return ok(r);
    }

    private static LocalDate businessDays(LocalDate from, int days) {
        LocalDate d = from;
        while (days > 0) {
            d = d.plusDays(1);
            if (d.getDayOfWeek().getValue() < 6) {
                days--;
            }
        }
        return d;
    }

    // ================================================================== catalogs

    /** The supplier's catalog of that year, else its newest one; null if none. */
    static JsonObject catalog(Store store, int suppId, String year) {
        JsonObject best = null;
        for (JsonObject c : store.all("catalogs")) {
            if (num(c, "SuppID", 0) != suppId) {
                continue;
            }
            if (!year.isEmpty() && year.equals(str(c, "CatYear", ""))) {
                return c;
            }
            if (best == null || num(c, "CatYear", 0) > num(best, "CatYear", 0)) {
                best = c;
            }
        }
        return year.isEmpty() ? best : null;
    }

    static JsonObject catalogIndex(JsonObject req, Session s) {
        JsonObject c = catalog(s.store(), num(req, "SuppID", 0), str(req, "CatYear", ""));
        if (c == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "This supplier has no catalog for that year.");
        }
        JsonArray pages = new JsonArray();
        for (JsonElement e : Store.array(c, "Pages")) {
            JsonObject pg = new JsonObject();
            pg.addProperty("Page", str(e.getAsJsonObject(), "Page", ""));
            pg.addProperty("Name", str(e.getAsJsonObject(), "Name", ""));
            pages.add(pg);
        }
        JsonObject index = new JsonObject();
        index.add("Page", pages);
        JsonObject r = new JsonObject();
        r.add("CatalogIndex", index);
        return ok(r);
    }

    // ================================================================== specials

    static boolean current(Store store, JsonObject special) {
        LocalDate exp = store.date(str(special, "Expires", null));
        LocalDate posted = store.date(str(special, "PostedDate", null));
        return (exp == null || !exp.isBefore(store.today())) && (posted == null || !posted.isAfter(store.today()));
    }

    /** Current specials of a product (by its id, or its supplier's general ones) or of a supplier. */
    static int specialCount(Store store, JsonObject product, JsonObject supplier) {
        int n = 0;
        for (JsonObject sp : store.all("specials")) {
            if (!current(store, sp)) {
                continue;
            }
            if (product != null && num(sp, "ProdID", 0) == num(product, "ProdID", -1)) {
                n++;
            } else if (supplier != null && num(sp, "SuppID", 0) == num(supplier, "SuppID", -1)) {
                n++;
            }
        }
        return n;
    }

    static JsonObject specialsSearch(JsonObject req, Session s) {
        Store store = s.store();
        String token = str(req, "SearchToken", "");
        JsonObject saved = token.isEmpty() ? null : store.find("catalogSearchTokens", "Token", token);
        if (!token.isEmpty() && (saved == null || num(saved, "UserID", 0) != s.userId())) {
            throw fail(AppServer.ERR_NOT_FOUND, "The search has expired. Please search again.");
        }
        JsonObject c = saved != null ? Store.obj(saved, "Criteria") : criteria(req);
        if (saved == null) {
            token = newToken(store, s, "specials", c);
        }
        int suppId = num(c, "SuppID", 0), prodId = num(c, "ProdID", 0);
        String type = str(c, "TypeID", "-1");
        LocalDate from = store.date(str(c, "PostedDateBegin", null));
        LocalDate to = store.date(str(c, "PostedDateEnd", null));
        LocalDate expiresBy = store.date(str(c, "ExpirationDate", null));
        String[] words = words(str(c, "Keywords", ""));
        boolean canada = bool(c, "CanadaOnly");
        Set<String> groups = idSet(str(c, "PrefGroups", ""));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sp : store.all("specials")) {
            if (!current(store, sp)) {
                continue;
            }
            if (prodId != 0 ? num(sp, "ProdID", 0) != prodId : suppId != 0 && num(sp, "SuppID", 0) != suppId) {
                continue;
            }
            if (!type.isEmpty() && !type.equals("-1") && !type.equals(str(sp, "TypeID", ""))) {
                continue;
            }
            LocalDate posted = store.date(str(sp, "PostedDate", null));
            LocalDate exp = store.date(str(sp, "Expires", null));
            if (from != null && (posted == null || posted.isBefore(from)) || to != null && (posted == null || posted.isAfter(to))) {
                continue;
            }
            if (expiresBy != null && (exp == null || exp.isAfter(expiresBy))) {
                continue;
            }
            if (canada && !bool(sp, "CanadaOK")) {
                continue;
            }
            if (!groups.isEmpty() && !supplierInGroups(store, s, num(sp, "SuppID", 0), groups)) {
                continue;
            }
            String text = (str(sp, "Title", "") + " " + str(sp, "AppliesTo", "") + " " + str(sp, "AdditionalInfo", "") + " "
                    + str(store.find("suppliers", "SuppID", num(sp, "SuppID", 0)), "CoName", "")).toLowerCase(Locale.US);
            boolean all = true;
            for (String w : words) {
                all &= text.contains(w);
            }
            if (all) {
                found.add(sp);
            }
        }
        Store.sortBy(found, sp -> {
            LocalDate d = store.date(str(sp, "PostedDate", null));
            return d == null ? LocalDate.MIN : d;
        }, true);
        int start = Math.max(0, num(req, "StartIndex", 0));
        int count = num(req, "MaxRecsToReturn", 25);
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && page.size() < count; i++) {
            page.add(specialOut(store, s, found.get(i), false));
        }
        JsonObject r = new JsonObject();
        r.add("Specials", page);
        r.addProperty("SpecialCnt", found.size());
        r.addProperty("SearchToken", token);
        return ok(r);
    }

    private static boolean supplierInGroups(Store store, Session s, int suppId, Set<String> groups) {
        for (String g : idSet(str(supplierInfo(store, s, suppId, false), "PrefGroups", ""))) {
            if (groups.contains(g)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject specialOut(Store store, Session s, JsonObject sp, boolean detail) {
        JsonObject o = new JsonObject();
        JsonObject supp = store.find("suppliers", "SuppID", num(sp, "SuppID", 0));
        o.addProperty("SpecialID", num(sp, "SpecialID", 0));
        o.addProperty("Title", str(sp, "Title", ""));
        o.addProperty("Expires", Store.displayDate(store.date(str(sp, "Expires", null))));
        o.addProperty("HasImage", bool(sp, "HasImage") ? 1 : 0);
        o.addProperty("ProdID", num(sp, "ProdID", 0));
        o.addProperty("SuppID", num(sp, "SuppID", 0));
        o.addProperty("SuppName", str(supp, "CoName", ""));
        o.addProperty("SuppLine", firstLine(supp));
        o.addProperty("TypeStr", typeName(store, str(sp, "TypeID", "")));
        if (detail) {
            o.addProperty("AppliesTo", str(sp, "AppliesTo", ""));
            o.addProperty("AdditionalInfo", str(sp, "AdditionalInfo", ""));
            o.addProperty("SuppPersonalID", str(supplierInfo(store, s, num(sp, "SuppID", 0), false), "PersonalID", ""));
            for (String k : new String[]{"RegQtys", "RegPrices", "SpecialQtys", "SpecialPrices"}) {
                o.add(k, Store.array(sp, k).deepCopy());
            }
            o.addProperty("RegPriceCode", str(sp, "RegPriceCode", ""));
            o.addProperty("SpecialPriceCode", str(sp, "SpecialPriceCode", ""));
        }
        return o;
    }

    private static String typeName(Store store, String id) {
        for (JsonElement e : Store.array(store.object("selectionLists"), "SpecialTypes")) {
            if (id.equals(str(e.getAsJsonObject(), "ID", ""))) {
                return str(e.getAsJsonObject(), "Name", "");
            }
        }
        return "";
    }

    static JsonObject specialDetail(JsonObject req, Session s) {
        JsonObject sp = s.store().find("specials", "SpecialID", num(req, "SpecialID", 0));
        if (sp == null || !current(s.store(), sp)) {
            throw fail(AppServer.ERR_NOT_FOUND, "This offer is no longer available.");
        }
        return ok(specialOut(s.store(), s, sp, true));
    }

    // ================================================================== newsstand, help, feedback

    static JsonObject publications(AppServer server, Session s) {
        servePages(server);
        Store store = s.store();
        List<JsonObject> pubs = store.all("publications");
        Store.sortBy(pubs, p -> {
            LocalDate d = store.date(str(p, "PublishedDate", null));
            return d == null ? LocalDate.MIN : d;
        }, true);
        JsonArray list = new JsonArray();
        for (JsonObject p : pubs) {
            JsonObject o = new JsonObject();
            o.addProperty("PubID", num(p, "PubID", 0));
            o.addProperty("Title", str(p, "Title", ""));
            o.addProperty("Author", str(p, "Author", ""));
            LocalDate d = store.date(str(p, "PublishedDate", null));
            o.addProperty("NewFlag", d != null && !d.isBefore(store.today().minusDays(30)) ? 1 : 0);
            o.addProperty("HasThumbPic", bool(p, "HasThumbPic") ? 1 : 0);
            o.addProperty("URL", server.baseUrl() + "MApp_Publication?P=" + num(p, "PubID", 0));
            list.add(o);
        }
        JsonObject wrap = new JsonObject();
        wrap.add("Publication", list);
        JsonObject r = new JsonObject();
        r.add("PublicationsList", wrap);
        return ok(r);
    }

    static JsonObject helpPage(JsonObject req, Session s) {
        String html = str(s.store().object("helpPage"), "Html", "");
        html = html.replace("{FirstName}", CoreHandlers.escape(str(s.user(), "FirstName", s.login())));
        JsonObject r = new JsonObject();
        r.addProperty("HelpHTML", html);
        return ok(r);
    }

    private static final Set<String> IDEA_STOP_WORDS = new HashSet<>(java.util.Arrays.asList("and", "the", "for", "with", "our", "from"));

    /** The words of a text that can name something: lower case, three letters or more, no stop words. */
    private static List<String> ideaWords(String text) {
        List<String> out = new ArrayList<>();
        for (String w : text.toLowerCase(Locale.US).split("[^a-z0-9-]+")) {
            if (w.length() >= 3 && w.matches(".*[a-z].*") && !IDEA_STOP_WORDS.contains(w)) {
                out.add(w);
            }
        }
        return out;
    }

    /** The word, or its singular, where it is one of the words of the active product's name, category, themes or keywords; else null. */
    private static String productWord(JsonObject p, String word) {
        List<String> own = ideaWords(str(p, "Name", "") + " " + str(p, "Category", "") + " " + str(p, "Themes", "") + " " + str(p, "Keywords", ""));
        String singular = word.endsWith("s") ? word.substring(0, word.length() - 1) : word;
        return !active(p) ? null : own.contains(word) ? word : own.contains(singular) ? singular : null;
    }

    /**
     * IdeaWizardSearch: one idea a product category with products that share a word of the event
     * (Prompt), the best matched first; Title = the category, Description = those products' names.
     * Each request is kept (ideaRequests) and its id is the RequestID that feedback names.
     */
    static JsonObject ideaSearch(JsonObject req, Session s) {
        String prompt = str(req, "Prompt", "").trim();
        if (prompt.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please describe the event.");
        }
        List<String> words = ideaWords(prompt);
        java.util.Map<String, List<String>> names = new java.util.LinkedHashMap<>();
        java.util.Map<String, Integer> scores = new java.util.HashMap<>();
        for (JsonObject p : s.store().all("products")) {
            int score = 0;
            for (String w : words) {
                score += productWord(p, w) != null ? 1 : 0;
            }
            if (score > 0) {
                String category = str(p, "Category", "");
                names.computeIfAbsent(category, k -> new ArrayList<>()).add(str(p, "Name", ""));
                scores.merge(category, score, Integer::sum);
            }
        }
        if (names.isEmpty()) {
            throw fail(AppServer.ERR_NOT_FOUND, "No ideas for that event. Try other words.");
        }
        List<String> categories = new ArrayList<>(names.keySet());
        categories.sort(Comparator.comparing((String c) -> -scores.get(c)).thenComparing(c -> c));
        JsonArray ideas = new JsonArray();
        for (String c : categories) {
            JsonObject idea = new JsonObject();
            idea.addProperty("Title", c);
            idea.addProperty("Description", String.join(", ", names.get(c)));
            ideas.add(idea);
        }
        JsonObject request = new JsonObject();
        request.addProperty("UserID", s.userId());
        request.addProperty("Prompt", prompt);
        request.addProperty("Timestamp", Store.isoDateTime(s.store().now()));
        s.store().insert("ideaRequests", "ID", request);
        JsonObject r = new JsonObject();
        r.addProperty("RequestID", "IW-" + num(request, "ID", 0));
        r.add("Ideas", ideas);
        return ok(r);
    }

    /**
     * NaturalLanguageParse: the product search criteria the words of Text name - the categories
     * (CatNums), the product themes (Themes), "under N" (PriceHigh) and the other words that some
     * product has, as it has them (Keywords). No Criteria when the text names none of them.
     */
    static JsonObject naturalLanguageParse(JsonObject req, Session s) {
        String text = str(req, "Text", "");
        List<String> categories = new ArrayList<>(), themes = new ArrayList<>(), keywords = new ArrayList<>();
        for (String w : ideaWords(text)) {
            String category = null, theme = null, keyword = null;
            for (JsonElement e : Store.array(s.store().object("catalogSelectionLists"), "Categories")) {
                category = w.equalsIgnoreCase(str(e.getAsJsonObject(), "Name", "")) ? str(e.getAsJsonObject(), "ID", "") : category;
            }
            for (JsonObject p : s.store().all("products")) {
                for (String t : str(p, "Themes", "").split(",")) {
                    theme = w.equalsIgnoreCase(t.trim()) ? t.trim() : theme;
                }
                keyword = keyword == null ? productWord(p, w) : keyword;
            }
            if (category != null) {
                categories.add(category);
            } else if (theme != null) {
                themes.add(theme);
            } else if (keyword != null) {
                keywords.add(keyword);
            }
        }
        java.util.regex.Matcher under = java.util.regex.Pattern.compile("under \\$?(\\d+)").matcher(text.toLowerCase(Locale.US));
        JsonObject c = new JsonObject();
        if (!categories.isEmpty()) {
            c.addProperty("CatNums", String.join(",", categories));
        }
        if (!themes.isEmpty()) {
            c.addProperty("Themes", String.join(" OR ", themes));
        }
        if (!keywords.isEmpty()) {
            c.addProperty("Keywords", String.join(" ", keywords));
        }
        if (under.find()) {
            c.addProperty("PriceHigh", under.group(1));
        }
        JsonObject r = new JsonObject();
        if (c.size() > 0) {
            r.add("Criteria", c);
        }
        return ok(r);
    }

    static JsonObject ideaFeedback(JsonObject req, Session s) {
        String comment = str(req, "Comment", "").trim();
        if (comment.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please write a comment.");
        }
        JsonObject f = new JsonObject();
        f.addProperty("UserID", s.userId());
        f.addProperty("RequestID", str(req, "RequestID", ""));
        f.addProperty("Comment", comment);
        f.addProperty("Timestamp", Store.isoDateTime(s.store().now()));
        s.store().insert("ideaFeedback", "ID", f);
        return ok();
    }

    /** The criteria of a search saved in a project (ProjectAddSearch keeps them as Data). */
    static JsonObject projectSearchData(JsonObject req, Session s) {
        int id = num(req, "SearchID", 0);
        for (JsonObject p : s.store().all("projects")) {
            for (JsonElement e : Store.array(p, "Searches")) {
                JsonObject search = e.getAsJsonObject();
                if (num(search, "SearchID", 0) == id) {
                    JsonObject r = new JsonObject();
                    r.addProperty("Data", str(search, "Data", ""));
                    return ok(r);
                }
            }
        }
        throw fail(AppServer.ERR_NOT_FOUND, "That search is no longer available.");
    }

    // ================================================================== suppliers

    static JsonObject supplierInfo(Store store, Session s, int suppId, boolean create) {
        for (JsonObject i : store.all("supplierPersonalInfo")) {
            if (num(i, "UserID", 0) == s.userId() && num(i, "SuppID", 0) == suppId) {
                return i;
            }
        }
        if (!create) {
            return new JsonObject();
        }
        JsonObject i = new JsonObject();
        i.addProperty("UserID", s.userId());
        i.addProperty("SuppID", suppId);
        return store.insert("supplierPersonalInfo", "ID", i);
    }

    private static Set<Integer> excludedSuppliers(Store store, Session s) {
        Set<Integer> out = new HashSet<>();
        for (JsonObject i : store.all("supplierPersonalInfo")) {
            if (num(i, "UserID", 0) == s.userId() && bool(i, "ExcludeSupp")) {
                out.add(num(i, "SuppID", 0));
            }
        }
        return out;
    }

    static JsonObject supplierSearch(JsonObject req, Session s) {
        Store store = s.store();
        String token = str(req, "SearchToken", "");
        JsonObject saved = token.isEmpty() ? null : store.find("catalogSearchTokens", "Token", token);
        if (!token.isEmpty() && (saved == null || num(saved, "UserID", 0) != s.userId())) {
            throw fail(AppServer.ERR_NOT_FOUND, "The search has expired. Please search again.");
        }
        JsonObject c = saved != null ? Store.obj(saved, "Criteria") : criteria(req);
        List<JsonObject> found = matchSuppliers(store, s, c);
        found.sort(Comparator.comparing(x -> str(x, "CoName", "").toLowerCase(Locale.US)));
        if (saved == null) {
            token = newToken(store, s, "suppliers", c);
            String text = str(c, "QuickSearch", str(c, "Company", "")).trim();
            if (!text.isEmpty()) {
                // Kept for the recent supplier searches, apart from the activity whose supplier rows home opens.
                JsonObject search = new JsonObject();
                search.addProperty("UserID", s.userId());
                search.addProperty("Name", text);
                search.addProperty("Timestamp", Store.isoDateTime(store.now()));
                store.insert("supplierSearches", "RecID", search);
            }
        }
        int start = Math.max(0, num(req, "StartIndex", 0));
        int count = num(req, "RecsToReturn", 100);
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && page.size() < count; i++) {
            page.add(supplierOut(store, s, found.get(i)));
        }
        JsonObject matches = new JsonObject();
        matches.add("MatchRec", page);
        JsonObject r = new JsonObject();
        r.add("Matches", matches);
        r.addProperty("MatchCount", found.size());
        r.addProperty("SearchToken", token);
        return ok(r);
    }

    static List<JsonObject> matchSuppliers(Store store, Session s, JsonObject c) {
        Set<Integer> fromProducts = null;
        String prodToken = str(c, "ProdSearchToken", "");
        if (!prodToken.isEmpty()) {
            JsonObject saved = store.find("catalogSearchTokens", "Token", prodToken);
            fromProducts = new HashSet<>();
            if (saved != null) {
                for (JsonObject p : matchProducts(store, s, Store.obj(saved, "Criteria"))) {
                    fromProducts.add(num(p, "SuppID", 0));
                }
            }
        }
        String[] quick = words(str(c, "QuickSearch", ""));
        String company = str(c, "Company", "").trim().toLowerCase(Locale.US);
        String city = str(c, "City", "").trim().toLowerCase(Locale.US);
        String state = str(c, "State", "").trim().toLowerCase(Locale.US);
        String zip = str(c, "Zip", "").trim();
        String suppId = str(c, "SuppID", "").trim();
        String personalId = str(c, "PersonalID", "").trim().toLowerCase(Locale.US);
        String notes = str(c, "MyNotes", "").trim().toLowerCase(Locale.US);
        boolean decorators = bool(c, "DecoratorSearch");
        int rating = num(c, "Rating", 0);
        Set<String> groups = idSet(str(c, "PrefGroups", ""));
        int filters = num(c, "OtherFilters", 0);
        Set<Integer> excluded = excludedSuppliers(store, s);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject supp : store.all("suppliers")) {
            int id = num(supp, "SuppID", 0);
            if (!active(supp) || excluded.contains(id)) {
                continue;
            }
            if (fromProducts != null) {
                if (fromProducts.contains(id)) {
                    out.add(supp);
                }
                continue;
            }
            if (bool(supp, "IsDecorator") != decorators && quick.length == 0) {
                continue;
            }
            String name = (str(supp, "CoName", "") + " " + str(supp, "LineNames", "")).toLowerCase(Locale.US);
            boolean all = true;
            for (String w : quick) {
                all &= (name + " " + id).contains(w);
            }
            if (!all || !company.isEmpty() && !name.contains(company)) {
                continue;
            }
            if (!city.isEmpty() && !str(supp, "City", "").toLowerCase(Locale.US).contains(city)
                    || !state.isEmpty() && !str(supp, "State", "").equalsIgnoreCase(state)
                    || !zip.isEmpty() && !str(supp, "MZip", "").startsWith(zip)
                    || !suppId.isEmpty() && !suppId.equals("0") && !suppId.equals(String.valueOf(id))) {
                continue;
            }
            if (!listMatches(supp, "Country", str(c, "Country", "")) || !listMatches(supp, "Currency", str(c, "Currency", ""))
                    || !inList(supp, "Categories", str(c, "Category", "")) || !inList(supp, "ShipPoints", str(c, "ShipPoint", ""))
                    || !allInList(supp, "ESG", str(c, "ESG", "")) || !allInList(supp, "DecoratorServices", str(c, "DecoratorServices", ""))
                    || !allInList(supp, "DecoratorPrograms", str(c, "DecoratorPrograms", ""))) {
                continue;
            }
            if (rating > 0 && gradeValue(store, supp) < 7 - rating) {
                // Rating 1 is A+, 2 "A or better" ... 6 "F or better" (grades 6 = A+ ... 1 = F).
                continue;
            }
            JsonObject info = supplierInfo(store, s, id, false);
            if (!personalId.isEmpty() && !str(info, "PersonalID", "").toLowerCase(Locale.US).contains(personalId)
                    || !notes.isEmpty() && !str(info, "Note", "").toLowerCase(Locale.US).contains(notes)) {
                continue;
            }
            if (!groups.isEmpty() && !supplierInGroups(store, s, id, groups)) {
                continue;
            }
            if ((filters & FILTER_WITH_SPECIALS) != 0 && specialCount(store, null, supp) == 0
                    || (filters & FILTER_WITH_NOTES) != 0 && str(info, "Note", "").isEmpty()
                    || (filters & FILTER_NOT_RATED_BY_ME) != 0 && rating(store, s, id, false) != null) {
                continue;
            }
            out.add(supp);
        }
        return out;
    }

    private static boolean listMatches(JsonObject supp, String key, String want) {
        return want.isEmpty() || want.equals("0") || want.equals(str(supp, key, ""));
    }

    private static boolean inList(JsonObject supp, String key, String want) {
        if (want.isEmpty() || want.equals("0")) {
            return true;
        }
        for (JsonElement e : Store.array(supp, key)) {
            if (want.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean allInList(JsonObject supp, String key, String wanted) {
        for (String id : idSet(wanted)) {
            if (!inList(supp, key, id)) {
                return false;
            }
        }
        return true;
    }

    private static final String[] GRADES = {"F", "D", "C", "B", "A", "A+"};

    /** The supplier's grade, 1 (F) to 6 (A+): the users' ratings when any, else the data's letter. */
    private static int gradeValue(Store store, JsonObject supp) {
        int sum = 0, n = 0;
        for (JsonObject r : store.all("supplierRatings")) {
            if (num(r, "SuppID", 0) == num(supp, "SuppID", 0) && num(r, "Rating", -1) >= 0) {
                sum += num(r, "Rating", 0) + 1;
                n++;
            }
        }
        if (n > 0) {
            return Math.round((float) sum / n);
        }
        String letter = str(supp, "Rating", "");
        for (int i = 0; i < GRADES.length; i++) {
            if (GRADES[i].equals(letter)) {
                return i + 1;
            }
        }
        return 0;
    }

    static JsonObject supplierOut(Store store, Session s, JsonObject supp) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"SuppID", "CoName", "LineNames", "City", "State"}) {
            copy(supp, k, o);
        }
        o.addProperty("Active", active(supp) ? 1 : 0);
        o.addProperty("PrefGroups", str(supplierInfo(store, s, num(supp, "SuppID", 0), false), "PrefGroups", ""));
        o.addProperty("SpecialsCnt", specialCount(store, null, supp));
        return o;
    }

    static JsonObject supplierDetail(JsonObject req, Session s) {
        Store store = s.store();
        Set<String> ids = idSet(str(req, "SuppIDs", ""));
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject supp = store.find("suppliers", "SuppID", id);
            if (supp != null) {
                list.add(supplierDetailOut(store, s, supp));
            }
        }
        if (ids.size() == 1 && list.size() == 1) {
            JsonObject supp = list.get(0).getAsJsonObject();
            store.addActivity(s.userId(), 2, str(supp, "CoName", ""), str(supp, "SuppID", ""), 0);
        }
        JsonObject wrap = new JsonObject();
        wrap.add("Supplier", list);
        JsonObject r = new JsonObject();
        r.add("SupplierDetails", wrap);
        return ok(r);
    }

    private static JsonObject supplierDetailOut(Store store, Session s, JsonObject supp) {
        int id = num(supp, "SuppID", 0);
        JsonObject o = supplierOut(store, s, supp);
        for (String k : new String[]{"Tel", "TollFreeTel", "Fax", "TollFreeFax", "Web", "Email", "GenEmail", "SalesEmail",
                "OrdersEmail", "CSEmail", "MAddr", "MCity", "MState", "MZip", "MCountry", "SAddr", "SCity", "SState", "SZip",
                "SCountry", "BizHrs", "Established", "Employees", "SalesPerYr", "SalesPolicy", "RushService", "PPAI", "UPIC",
                "PrincipalName", "PrincipalTel", "PrincipalEmail", "ArtName", "ArtTel", "ArtEmail", "SalesMgrName",
                "SalesMgrTel", "SalesMgrEmail", "CSMgrName", "CSMgrTel", "CSMgrEmail", "CreditCards", "UnionShop",
                "Comment", "Additional", "General", "Art", "Awards", "Facebook", "LinkedIn", "Instagram", "YouTube"}) {
            copy(supp, k, o);
        }
        if (!o.has("GenEmail")) {
            // The detail shows the general address (GenEmail); a supplier with one address has it as Email.
            o.addProperty("GenEmail", str(supp, "Email", ""));
        }
        JsonObject catalog = catalog(store, id, "");
        if (catalog != null) {
            o.addProperty("CatYear", str(catalog, "CatYear", ""));
            // The supplier detail shows the date as sent and reads it as "MMM d, yyyy".
            o.addProperty("CatExpDate", Store.displayDate(store.date(str(catalog, "ExpDate", null))));
            o.addProperty("CatCurrency", listName(store, "Currencies", str(supp, "Currency", "")));
        }
        int grade = gradeValue(store, supp);
        o.addProperty("Rating", grade == 0 ? "" : GRADES[grade - 1]);
        int reports = 0, cs = 0, deliv = 0, prob = 0;
        for (JsonObject r : store.all("supplierRatings")) {
            if (num(r, "SuppID", 0) == id) {
                reports++;
                cs += Math.max(0, num(r, "CustServ", 0));
                deliv += Math.max(0, num(r, "Delivery", 0));
                prob += Math.max(0, num(r, "ProblemRes", 0));
            }
        }
        o.addProperty("RatingReports", reports);
        if (reports > 0) {
            o.addProperty("RatingCS", Math.round((float) cs / reports));
            o.addProperty("RatingDeliv", Math.round((float) deliv / reports));
            o.addProperty("RatingProbRes", Math.round((float) prob / reports));
        }
        int prodSum = 0, prodN = 0;
        for (JsonObject p : store.all("products")) {
            if (num(p, "SuppID", 0) == id) {
                int avg = averageRating(store, num(p, "ProdID", 0));
                if (avg > 0) {
                    prodSum += avg;
                    prodN++;
                }
            }
        }
        o.addProperty("AvgProdRating", prodN == 0 ? 0 : Math.round((float) prodSum / prodN));
        JsonArray reps = new JsonArray();
        for (JsonElement e : Store.array(supp, "Reps")) {
            JsonObject rep = store.find("reps", "RepID", e.getAsString());
            if (rep != null) {
                reps.add(rep.deepCopy());
            }
        }
        o.add("Reps", reps);
        JsonObject info = supplierInfo(store, s, id, false);
        o.addProperty("PersonalID", str(info, "PersonalID", ""));
        o.addProperty("PersCSRep", str(info, "CSRep", ""));
        o.addProperty("PersCustNum", str(info, "CustNum", ""));
        o.addProperty("PersSuppNote", str(info, "Note", ""));
        o.addProperty("IsChatAvailable", bool(supp, "IsChatAvailable") ? 1 : 0);
        return o;
    }

    static JsonObject repDetail(JsonObject req, Session s) {
        JsonObject rep = s.store().find("reps", "RepID", num(req, "RepID", 0));
        if (rep == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The rep was not found.");
        }
        JsonObject r = new JsonObject();
        r.add("Rep", rep.deepCopy());
        return ok(r);
    }

    static JsonObject reportUpdate(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject supp = store.find("suppliers", "SuppID", num(req, "SuppID", 0));
        String msg = str(req, "Msg", "").trim();
        if (supp == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The supplier was not found.");
        }
        if (msg.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please describe what should be updated.");
        }
        JsonObject report = new JsonObject();
        report.addProperty("UserID", s.userId());
        report.addProperty("SuppID", num(supp, "SuppID", 0));
        report.addProperty("ProdID", num(req, "ProdID", 0));
        report.addProperty("Msg", msg);
        report.addProperty("Timestamp", Store.isoDateTime(store.now()));
        store.insert("supplierUpdateReports", "ID", report);
        store.sendMessage("email", str(supp, "Email", ""), "Update reported by " + s.displayName(), msg);
        return ok();
    }

    private static JsonObject rating(Store store, Session s, int suppId, boolean create) {
        for (JsonObject r : store.all("supplierRatings")) {
            if (num(r, "UserID", 0) == s.userId() && num(r, "SuppID", 0) == suppId) {
                return r;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject r = new JsonObject();
        r.addProperty("UserID", s.userId());
        r.addProperty("SuppID", suppId);
        return store.insert("supplierRatings", "ID", r);
    }

    static JsonObject getRatings(JsonObject req, Session s) {
        Store store = s.store();
        int suppId = num(req, "SuppID", 0);
        if (store.find("suppliers", "SuppID", suppId) == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The supplier was not found.");
        }
        JsonObject saved = rating(store, s, suppId, false);
        JsonObject r = new JsonObject();
        // Nothing rated yet: no grade (-2) and the service ratings not applicable.
        r.addProperty("Rating", saved == null ? -2 : num(saved, "Rating", -2));
        for (String k : new String[]{"CustServ", "Delivery", "ProblemRes"}) {
            r.addProperty(k, saved == null ? -1 : num(saved, k, -1));
        }
        r.addProperty("TellSupplier", saved != null && bool(saved, "TellSupplier") ? 1 : 0);
        r.addProperty("Comment", str(saved, "Comment", ""));
        r.addProperty("OrderNum", str(saved, "OrderNum", ""));
        LocalDateTime last = saved == null ? null : store.dateTime(str(saved, "LastInteraction", null));
        if (last != null) {
            r.addProperty("LastInteraction", last.format(RATING_DATE));
        }
        if (saved != null && num(saved, "ProdID", 0) != 0) {
            r.addProperty("ProdRating", num(saved, "ProdRating", 0));
            r.addProperty("ProdComment", str(saved, "ProdComment", ""));
        }
        return ok(r);
    }

    static JsonObject saveRatings(JsonObject req, Session s) {
        Store store = s.store();
        int suppId = num(req, "SuppID", 0);
        if (store.find("suppliers", "SuppID", suppId) == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The supplier was not found.");
        }
        int grade = num(req, "Rating", -2);
        if (grade < -1 || grade > 5) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please pick an overall grade.");
        }
        JsonObject r = rating(store, s, suppId, true);
        r.addProperty("Rating", grade);
        for (String k : new String[]{"CustServ", "Delivery", "ProblemRes"}) {
            int v = num(req, k, -1);
            r.addProperty(k, v < -1 || v > 5 ? -1 : v);
        }
        for (String k : new String[]{"Comment", "OrderNum", "LastInteraction", "ProdComment"}) {
            r.addProperty(k, str(req, k, ""));
        }
        r.addProperty("TellSupplier", bool(req, "TellSupplier") ? 1 : 0);
        r.addProperty("ProdID", num(req, "ProdID", 0));
        r.addProperty("ProdRating", num(req, "ProdRating", 0));
        return ok();
    }

    private static final String[] INFO_TEXTS = {"CSRep", "CSRepPhn", "CSRepEmail", "CustNum", "PersonalID", "Note",
            "SuppPrcNote", "SuppPrcDtl", "SuppNetToShow", "SuppPrcToShow", "PrefGroups", "PayTerms"};
    private static final String[] INFO_FLAGS = {"GetOrderStatus", "ExcludeSupp", "AlertSuppProfileChg", "AlertNewSpecial",
            "AlertProdUpdate", "AlertProdPriceChg", "AlertOrderStatus"};

    static JsonObject getSupplierInfo(JsonObject req, Session s) {
        Store store = s.store();
        int suppId = num(req, "SuppID", 0);
        if (store.find("suppliers", "SuppID", suppId) == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The supplier was not found.");
        }
        JsonObject info = supplierInfo(store, s, suppId, false);
        JsonObject r = new JsonObject();
        r.addProperty("SuppID", suppId);
        for (String k : INFO_TEXTS) {
            r.addProperty(k, str(info, k, ""));
        }
        for (String k : INFO_FLAGS) {
            r.addProperty(k, bool(info, k) ? 1 : 0);
        }
        r.addProperty("CatOnHand", num(info, "CatOnHand", 0));
        r.addProperty("SuppNetPercent", dbl(info, "SuppNetPercent", 0));
        r.addProperty("SuppPrcPercent", dbl(info, "SuppPrcPercent", 0));
        return ok(r);
    }

    static JsonObject saveSupplierInfo(JsonObject req, Session s) {
        Store store = s.store();
        int suppId = num(req, "SuppID", 0);
        if (store.find("suppliers", "SuppID", suppId) == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The supplier was not found.");
        }
        String email = str(req, "CSRepEmail", "").trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail(AppServer.ERR_BAD_REQUEST, "The rep's e-mail address is not valid.");
        }
        JsonObject info = supplierInfo(store, s, suppId, true);
        for (String k : INFO_TEXTS) {
            info.addProperty(k, str(req, k, ""));
        }
        for (String k : INFO_FLAGS) {
            info.addProperty(k, bool(req, k) ? 1 : 0);
        }
        info.addProperty("CatOnHand", num(req, "CatOnHand", 0));
        info.addProperty("SuppNetPercent", dbl(req, "SuppNetPercent", 0));
        info.addProperty("SuppPrcPercent", dbl(req, "SuppPrcPercent", 0));
        return ok();
    }

    static JsonObject setAllFavorites(JsonObject req, Session s) {
        Store store = s.store();
        int suppId = num(req, "SuppID", 0);
        if (store.find("suppliers", "SuppID", suppId) == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The supplier was not found.");
        }
        boolean favorite = bool(req, "SetTo");
        int n = 0;
        for (JsonObject p : store.all("products")) {
            if (num(p, "SuppID", 0) == suppId && active(p)) {
                setFavorite(s, num(p, "ProdID", 0), favorite);
                n++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("Count", n);
        return ok(r);
    }

    // ================================================================== pages

    private static String query(String rawQuery, String key) {
        if (rawQuery == null) {
            return "";
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (IOException e) {
                    return "";
                }
            }
        }
        return "";
    }

    private static void page(com.sun.net.httpserver.HttpExchange exchange, String html) throws IOException {
        byte[] body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"/></head><body>"
                + (html == null ? "<p>This page is not available.</p>" : html) + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(html == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
