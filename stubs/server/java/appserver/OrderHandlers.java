/*
 * Stand-in for the app's server (runs and tests on this machine only): the order requests.
 *
 * Orders live in the "orders" collection, one record per document, holding the order as the app
 * knows it (the fields of entities.Order: DocID, FormType, OrderStatus, StatusID, ClientID,
 * ClientCompany, SuppID, SuppCompany, ProjectID, ProjectName, OrderDate, Items, Attachments, the
 * bill-to and ship-to addresses, totals ...) plus "AcctID" (the account that owns it) and
 * "History" (what happened to it: HistoryID, Timestamp, Author, Comment, Details; OrderHistory and
 * OrderHistoryDetail read it). Orders are made by OrderCreate and OrderCopy and changed by
 * OrderSave, OrderUpdateField, OrderAddItem, OrderAction, OrderDelete and OrderRestore; the data
 * file seeds some ("orders", dates relative to today). Statuses come from the data's
 * "orderStatuses" [{"ID", "Name", "Open"}]; products (with their PriceBreaks) and suppliers from the
 * catalog's "products" and "suppliers"; clients from "clients". The order as a PDF is served at
 * MApp_Order?ST=&D=&T= (see pdf()).
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static appserver.AppServer.fail;
import static appserver.AppServer.ok;
import static appserver.Store.array;
import static appserver.Store.bool;
import static appserver.Store.dbl;
import static appserver.Store.num;
import static appserver.Store.str;

public final class OrderHandlers {

    static final String ORDERS = "orders";

    /** Fields of a request that are not order fields. */
    private static final Set<String> NOT_ORDER = new HashSet<>(Arrays.asList(
            "Request", "APIVer", "SessionToken", "_Files", "AcctID", "History", "DocID"));

    /** Form types that go to clients (Order.FormType's client forms). */
    private static final Set<String> CLIENT_FORMS = new HashSet<>(Arrays.asList("10", "11", "12", "13", "14"));

    private OrderHandlers() {
    }

    public static void register(AppServer server) {
        server.handle("OrderMgtList", OrderHandlers::list);
        server.handle("OrderCreate", OrderHandlers::create);
        server.handle("OrderOpen", (req, s) -> ok(reply(order(s, req))));
        server.handle("OrderSave", OrderHandlers::save);
        server.handle("OrderUpdateField", OrderHandlers::updateField);
        server.handle("OrderDelete", OrderHandlers::delete);
        server.handle("OrderRestore", (req, s) -> {
            JsonObject o = order(s, req);
            o.addProperty("IsDeleted", 0);
            history(s, o, "Restored", "The order was restored from the deleted orders.");
            return ok();
        });
        server.handle("OrderCopy", OrderHandlers::copy);
        server.handle("OrderAddItem", OrderHandlers::addItems);
        server.handle("OrderAction", OrderHandlers::action);
        server.handle("OrderClientInfo", OrderHandlers::clientInfo);
        server.handle("OrderHistory", OrderHandlers::historyList);
        server.handle("OrderHistoryDetail", OrderHandlers::historyDetail);
        server.handle("OrderSupplierInfo", OrderHandlers::supplierInfo);
        server.selectionList("OMOrderStatusTypes", s -> statuses(s.store()));
        resolveDates(server.store(), ORDERS);
        server.addContext(AppServer.BASE_PATH + "MApp_Order", exchange -> pdf(server, exchange));
    }

    // ------------------------------------------------------------------ the order as a PDF

    /**
     * MApp_Order?ST=<session>&D=<DocID>&T=<0 regular, 1 office copy>: the order of the signed-in
     * user's account as a one-page PDF; the office copy adds costs and profit. 404 otherwise.
     */
    private static void pdf(AppServer server, com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        byte[] body = null;
        Store store = server.store();
        synchronized (store) {
            JsonObject q = new JsonObject();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.addProperty(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1),
                            java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            Session s = store.session(str(q, "ST", ""));
            JsonObject o = store.find(ORDERS, "DocID", num(q, "D", 0));
            if (s != null && o != null && num(o, "AcctID", 0) == s.accountId()) {
                body = pdf(pdfLines(o, num(q, "T", 0) == 1));
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, body.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static final String[][] FORM_NAMES = {{"1", "Catalog Request"}, {"2", "Sample Order"},
            {"3", "Request for Quote"}, {"4", "Purchase Order"}, {"10", "Quote"}, {"11", "Sales Order"},
            {"12", "Order Acknowledgment"}, {"13", "Invoice"}, {"14", "Packing List"}};

    static List<String> pdfLines(JsonObject o, boolean officeCopy) {
        String form = "Order";
        for (String[] f : FORM_NAMES) {
            if (f[0].equals(str(o, "FormType", ""))) {
                form = f[1];
            }
        }
        List<String> lines = new ArrayList<>();
        lines.add(form + " #" + num(o, "DocID", 0) + (officeCopy ? " (office copy)" : ""));
        lines.add(str(o, "OrderDate", ""));
        if (!str(o, "ClientCompany", "").isEmpty()) {
            lines.add("Client: " + str(o, "ClientCompany", ""));
        }
        if (!str(o, "SuppCompany", "").isEmpty()) {
            lines.add("Supplier: " + str(o, "SuppCompany", ""));
        }
        lines.add("");
        double subtotal = 0;
        double cost = 0;
        for (JsonElement e : array(o, "Items")) {
            JsonObject item = e.getAsJsonObject();
            subtotal += dbl(item, "ExtPrice", 0);
            cost += dbl(item, "ExtCost", 0);
            lines.add(String.format(Locale.US, "%s %s: %d x %.2f = %.2f", str(item, "ItemNum", ""),
                    str(item, "Description", ""), num(item, "Qty", 0), dbl(item, "Price", 0), dbl(item, "ExtPrice", 0)));
        }
        lines.add("");
        lines.add(String.format(Locale.US, "Subtotal: %.2f", subtotal));
        if (officeCopy) {
            lines.add(String.format(Locale.US, "Cost: %.2f  Profit: %.2f", cost, subtotal - cost));
        }
        return lines;
    }

    /** A one-page PDF with one line of text each. */
    static byte[] pdf(List<String> lines) {
        java.nio.charset.Charset latin = java.nio.charset.StandardCharsets.ISO_8859_1;
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replaceAll("([()\\\\])", "\\\\$1").replaceAll("[^\\x00-\\xff]", "?"))
                    .append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + content.toString().getBytes(latin).length + " >>\nstream\n" + content + "endstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.toString().getBytes(latin).length;
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(latin).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format(Locale.US, "%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(latin);
    }

    /**
     * The data file writes dates relative to today ("today-5", "today-1 15:20"); the app reads
     * them as "yyyy-MM-dd" and timestamps as "yyyy-MM-ddTHH:mm:ssZ", so the seeded records get
     * those once.
     */
    static void resolveDates(Store store, String collection) {
        for (JsonObject o : store.all(collection)) {
            resolveDates(store, o);
        }
    }

    private static void resolveDates(Store store, JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                resolveDates(store, x);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                JsonElement v = o.get(key);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()
                        && v.getAsString().trim().toLowerCase(Locale.US).startsWith("today")) {
                    java.time.LocalDateTime t = store.dateTime(v.getAsString());
                    if (t != null) {
                        o.addProperty(key, v.getAsString().contains(":")
                                ? Store.isoDateTime(t) + "Z" : Store.isoDate(t.toLocalDate()));
                    }
                } else {
                    resolveDates(store, v);
                }
            }
        }
    }

    // ------------------------------------------------------------------ list

    static JsonObject list(JsonObject req, Session s) {
        Store store = s.store();
        LocalDate from = store.date(str(req, "StartDate", ""));
        LocalDate to = store.date(str(req, "EndDate", ""));
        boolean allOpen = bool(req, "IncludeAllOpen");
        boolean deleted = bool(req, "IncludeRecentlyDeleted");
        int clientId = num(req, "ClientID", 0);
        int projectId = num(req, "ProjectID", 0);
        String formType = str(req, "FormType", "-1");
        int statusId = num(req, "StatusID", -1);
        int export = num(req, "ExportStatus", -1);
        String search = str(req, "SearchText", "").trim().toLowerCase(Locale.US);

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : mine(s)) {
            if (bool(o, "IsDeleted") && !deleted) {
                continue;
            }
            if (clientId > 0 && num(o, "ClientID", 0) != clientId) {
                continue;
            }
            if (projectId > 0 && num(o, "ProjectID", 0) != projectId) {
                continue;
            }
            if (!formType.isEmpty() && !formType.equals("-1") && !formType.equalsIgnoreCase(str(o, "FormType", ""))) {
                continue;
            }
            if (statusId >= 0 && num(o, "StatusID", 0) != statusId) {
                continue;
            }
            if (export >= 0 && (bool(o, "Exported") ? 1 : 0) != export) {
                continue;
            }
            if (bool(req, "PaidOnly") && !bool(o, "IsPaid")) {
                continue;
            }
            // The date window applies to the order date; open orders may pass regardless.
            LocalDate date = store.date(str(o, "OrderDate", ""));
            boolean inWindow = (from == null || (date != null && !date.isBefore(from)))
                    && (to == null || (date != null && !date.isAfter(to)));
            if (!inWindow && !(allOpen && isOpen(store, o))) {
                continue;
            }
            if (!contains(o, "ClientCompany", req, "Client") || !contains(o, "SuppCompany", req, "Supplier")
                    || !contains(o, "Salesperson", req, "Salesperson") || !contains(o, "JobNum", req, "JobNum")
                    || !contains(o, "PONum", req, "PONum") || !contains(o, "QuickNote", req, "QuickNote")
                    || !contains(o, "DocID", req, "DocID")) {
                continue;
            }
            if (!search.isEmpty() && !matches(o, search)) {
                continue;
            }
            found.add(o);
        }
        sort(store, found, str(req, "Sort", "0"));

        JsonArray orders = new JsonArray();
        for (JsonObject o : found) {
            JsonObject row = reply(o);
            row.remove("History");
            orders.add(row);
        }
        JsonObject list = new JsonObject();
        list.add("Order", orders);
        JsonObject r = new JsonObject();
        r.add("OrderList", list);
        return ok(r);
    }

    private static boolean contains(JsonObject o, String field, JsonObject req, String filter) {
        String want = str(req, filter, "").trim().toLowerCase(Locale.US);
        return want.isEmpty() || str(o, field, "").toLowerCase(Locale.US).contains(want);
    }

    private static boolean matches(JsonObject o, String text) {
        for (String f : new String[]{"ClientCompany", "SuppCompany", "OrderStatus", "JobNum", "PONum", "QuickNote", "ProjectName"}) {
            if (str(o, f, "").toLowerCase(Locale.US).contains(text)) {
                return true;
            }
        }
        return str(o, "DocID", "").startsWith(text);
    }

    private static void sort(Store store, List<JsonObject> list, String sort) {
        Comparator<JsonObject> byDate = Comparator.comparing(o -> str(o, "OrderDate", ""));
        switch (sort) {
            case "1":
                list.sort(Comparator.comparingInt((JsonObject o) -> num(o, "DocID", 0)).reversed());
                break;
            case "2":
                list.sort(Comparator.comparing(o -> str(o, "JobNum", "").toLowerCase(Locale.US)));
                break;
            case "3":
                list.sort(Comparator.comparing(o -> str(o, "ClientCompany", "").toLowerCase(Locale.US)));
                break;
            case "4":
                list.sort(Comparator.comparing(o -> str(o, "SuppCompany", "").toLowerCase(Locale.US)));
                break;
            default:
                list.sort(byDate.reversed().thenComparing(Comparator.comparingInt((JsonObject o) -> num(o, "DocID", 0)).reversed()));
                break;
        }
    }

    // ------------------------------------------------------------------ create, copy, save

    static JsonObject create(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject o = new JsonObject();
        o.addProperty("AcctID", s.accountId());
        String formType = str(req, "FormType", "11");
        o.addProperty("FormType", formType.equals("-1") ? "11" : formType);
        o.addProperty("OrderDate", Store.isoDate(store.today()));
        o.addProperty("CreatedTimestamp", timestamp(store));
        o.addProperty("LastUpdateTimestamp", timestamp(store));
        o.addProperty("Salesperson", s.displayName());
        setStatus(store, o, firstStatusId(store));
        o.add("Items", new JsonArray());
        o.add("Attachments", new JsonArray());
        o.addProperty("IsDeleted", 0);
        setProject(s, o, num(req, "ProjectID", 0));
        int clientId = num(req, "ClientID", 0);
        if (clientId > 0) {
            setClient(store, o, clientId);
        }
        store.insert(ORDERS, "DocID", o);
        int prodId = num(req, "ProdID", 0);
        if (prodId > 0) {
            addProducts(store, o, new int[]{prodId});
        }
        history(s, o, "Created", "Created as " + formName(o) + ".");
        JsonObject r = new JsonObject();
        r.addProperty("DocID", num(o, "DocID", 0));
        return ok(r);
    }

    static JsonObject copy(JsonObject req, Session s) {
        Store store = s.store();
        int docId = num(req, "DocID", num(req, "PresID", 0));
        JsonObject source = find(s, docId);
        JsonObject o = source.deepCopy();
        o.remove("DocID");
        o.remove("History");
        String target = str(req, "TargetFormType", "-1");
        if (!target.isEmpty() && !target.equals("-1")) {
            o.addProperty("FormType", target);
        }
        o.addProperty("OrderDate", Store.isoDate(store.today()));
        o.addProperty("CreatedTimestamp", timestamp(store));
        o.addProperty("LastUpdateTimestamp", timestamp(store));
        o.addProperty("IsDeleted", 0);
        o.addProperty("IsPaid", 0);
        o.addProperty("Exported", 0);
        setStatus(store, o, firstStatusId(store));
        for (JsonElement e : array(o, "Items")) {
            e.getAsJsonObject().addProperty("DocItemID", nextItemId(store));
        }
        store.insert(ORDERS, "DocID", o);
        history(s, o, "Copied from #" + docId, "Copied from " + formName(source) + " #" + docId + " as " + formName(o) + ".");
        JsonArray ids = new JsonArray();
        ids.add(num(o, "DocID", 0));
        JsonObject r = new JsonObject();
        r.add("DocIDs", ids);
        return ok(r);
    }

    /** The whole order as the app edited it; new items and attachments get their ids here. */
    static JsonObject save(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject o = order(s, req);
        JsonArray before = array(o, "Items");
        for (String key : req.keySet()) {
            if (!NOT_ORDER.contains(key) && !key.matches("m[A-Z].*")) {
                o.add(key, withoutAppFields(req.get(key).deepCopy()));
            }
        }
        // The app sends an unchanged item as its DocItemID with SaveItem false: it stays as stored.
        // The items' order is the list's order; items left out are removed.
        JsonArray items = new JsonArray();
        for (JsonElement e : array(o, "Items")) {
            JsonObject item = e.getAsJsonObject();
            int id = num(item, "DocItemID", 0);
            if (id != 0 && item.has("SaveItem") && !bool(item, "SaveItem")) {
                for (JsonElement old : before) {
                    if (num(old.getAsJsonObject(), "DocItemID", 0) == id) {
                        item = old.getAsJsonObject();
                    }
                }
            }
            if (num(item, "DocItemID", 0) == 0) {
                item.addProperty("DocItemID", nextItemId(store));
            }
            item.remove("SaveItem");
            item.addProperty("SortOrder", items.size());
            items.add(item);
        }
        o.add("Items", items);
        for (JsonElement e : array(o, "Attachments")) {
            JsonObject a = e.getAsJsonObject();
            // A new attachment brings its data, or the id of a file center file it copies.
            if (num(a, "FileRecID", 0) == 0) {
                String data = str(a, "NewUploadFileData", "");
                String pcFile = str(a, "NewUploadPCID", "");
                a.addProperty("FileRecID", nextNestedId(store, ORDERS, "Attachments", "FileRecID"));
                a.addProperty("FileSizeKb", data.length() * 3 / 4 / 1024);
                a.addProperty("UploadDate", Store.displayDate(store.today()));
                if (!pcFile.isEmpty() && !pcFile.equals("0")) {
                    a.addProperty("PCFileID", Integer.parseInt(pcFile));
                }
            }
            a.remove("NewUploadFileData");
            a.remove("NewUploadPCID");
        }
        int statusId = num(o, "StatusID", 0);
        if (statusId > 0) {
            setStatus(store, o, statusId);
        }
        if (num(o, "ClientID", 0) > 0 && str(o, "ClientCompany", "").isEmpty()) {
            setClient(store, o, num(o, "ClientID", 0));
        }
        if (num(o, "SuppID", 0) > 0) {
            setSupplier(store, o, num(o, "SuppID", 0));
        }
        setProject(s, o, num(o, "ProjectID", 0));
        o.addProperty("ItemCnt", array(o, "Items").size());
        o.addProperty("LastUpdateTimestamp", timestamp(store));
        history(s, o, "Saved", String.format(Locale.US, "Saved with %d item(s), subtotal %.2f.", items.size(), subtotal(o)));
        return ok(reply(o));
    }

    static JsonObject updateField(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject o = order(s, req);
        if (bool(req, "SetStatus")) {
            String oldStatus = str(o, "OrderStatus", "");
            int id = num(req, "Status", 0);
            if (statusName(store, id) == null) {
                throw fail(AppServer.ERR_BAD_REQUEST, "Unknown status.");
            }
            setStatus(store, o, id);
            history(s, o, "Status: " + str(o, "OrderStatus", ""), "Status changed from " + oldStatus + " to " + str(o, "OrderStatus", "") + ".");
        }
        if (bool(req, "SetQuickNote")) {
            o.addProperty("QuickNote", str(req, "QuickNote", ""));
        }
        o.addProperty("LastUpdateTimestamp", timestamp(store));
        return ok();
    }

    static JsonObject delete(JsonObject req, Session s) {
        List<Integer> ids = ids(req, "DocIDs");
        if (ids.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "No orders to delete.");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (int id : ids) {
            orders.add(find(s, id));
        }
        for (JsonObject o : orders) {
            o.addProperty("IsDeleted", 1);
            history(s, o, "Deleted", "The order was deleted.");
        }
        return ok();
    }

    static JsonObject addItems(JsonObject req, Session s) {
        JsonObject o = order(s, req);
        String list = str(req, "ProdIDList", "");
        List<Integer> ids = new ArrayList<>();
        for (String part : list.split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(Integer.parseInt(part.trim()));
            }
        }
        if (ids.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "No products to add.");
        }
        addProducts(s.store(), o, ids.stream().mapToInt(Integer::intValue).toArray());
        List<String> names = new ArrayList<>();
        for (int id : ids) {
            names.add(str(s.store().find("products", "ProdID", id), "Name", String.valueOf(id)));
        }
        history(s, o, "Added " + ids.size() + " item(s)", "Added " + String.join(", ", names) + ".");
        return ok();
    }

    /** The app mails the PDF itself; the server only records that the order went out. */
    static JsonObject action(JsonObject req, Session s) {
        JsonObject o = order(s, req);
        if (bool(req, "MarkAsSent")) {
            o.addProperty("Sent", 1);
            o.addProperty("SentTo", str(req, "SentToEmailAddresses", ""));
            o.addProperty("SentTimestamp", timestamp(s.store()));
            history(s, o, "Sent to " + str(req, "SentToEmailAddresses", ""), "The order PDF was e-mailed to " + str(req, "SentToEmailAddresses", "") + ".");
        }
        return ok();
    }

    static JsonObject clientInfo(JsonObject req, Session s) {
        JsonObject client = client(s.store(), num(req, "ClientID", 0));
        if (client == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The client was not found.");
        }
        return ok(client.deepCopy());
    }

    static JsonObject supplierInfo(JsonObject req, Session s) {
        JsonObject supplier = CustomSupplierHandlers.supplier(s.store(), s.accountId(), num(req, "SuppID", 0));
        if (supplier == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The supplier was not found.");
        }
        JsonObject r = new JsonObject();
        r.addProperty("Company", str(supplier, "CoName", ""));
        r.addProperty("Tel", str(supplier, "Tel", ""));
        r.addProperty("TollFreeTel", str(supplier, "TollFreeTel", ""));
        r.addProperty("Email", str(supplier, "Email", ""));
        r.addProperty("Note", str(supplier, "Note", str(supplier, "LineNames", "")));
        return ok(r);
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Gson also sends the app's own fields that have no wire name ("mClient", "mPosition", ...);
     * the server keeps only what the wire names.
     */
    static JsonElement withoutAppFields(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                withoutAppFields(x);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                if (key.matches("m[A-Z].*")) {
                    o.remove(key);
                } else {
                    withoutAppFields(o.get(key));
                }
            }
        }
        return e;
    }

    /** Ids sent as an array or as one text joined by "|" or "," ("|4|9|", "3|7", "1, 2"). */
    static List<Integer> ids(JsonObject req, String key) {
        List<Integer> ids = new ArrayList<>();
        JsonElement e = req.get(key);
        if (e == null || e.isJsonNull()) {
            return ids;
        }
        if (e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) {
                ids.add(id.getAsInt());
            }
            return ids;
        }
        for (String part : e.getAsString().split("[|,]")) {
            if (!part.trim().isEmpty()) {
                ids.add(Integer.parseInt(part.trim()));
            }
        }
        return ids;
    }

    /** Text fields the server always sends, empty when the order has none. */
    private static final String[] TEXTS = {"ClientCompany", "SuppCompany", "OrderStatus", "JobNum", "PONum",
            "QuickNote", "ProjectName", "Salesperson"};

    /** An order as it goes out: a copy with every text field present. */
    static JsonObject reply(JsonObject o) {
        JsonObject r = o.deepCopy();
        for (String key : TEXTS) {
            if (!r.has(key) || r.get(key).isJsonNull()) {
                r.addProperty(key, "");
            }
        }
        if (!r.has("Tax") || r.get("Tax").isJsonNull()) {
            r.addProperty("Tax", "0");
        }
        return r;
    }

    /** The caller's account's orders (live records). */
    static List<JsonObject> mine(Session s) {
        return s.store().where(ORDERS, o -> num(o, "AcctID", s.accountId()) == s.accountId());
    }

    static JsonObject order(Session s, JsonObject req) {
        return find(s, num(req, "DocID", 0));
    }

    static JsonObject find(Session s, int docId) {
        JsonObject o = s.store().find(ORDERS, "DocID", docId);
        if (o == null || num(o, "AcctID", s.accountId()) != s.accountId()) {
            throw fail(AppServer.ERR_NOT_FOUND, "Order #" + docId + " was not found.");
        }
        return o;
    }

    private static String timestamp(Store store) {
        return Store.isoDateTime(store.now()) + "Z";
    }

    private static int nextItemId(Store store) {
        return nextNestedId(store, ORDERS, "Items", "DocItemID");
    }

    /**
     * The next id of records kept in a list of each record of a collection (the items of orders,
     * the products of projects, ...): above every one of them, seeded ones included.
     */
    static int nextNestedId(Store store, String collection, String listKey, String idKey) {
        int max = 0;
        for (JsonObject o : store.all(collection)) {
            for (JsonElement e : array(o, listKey)) {
                max = Math.max(max, num(e.getAsJsonObject(), idKey, 0));
            }
        }
        int id;
        do {
            id = store.nextId(collection + "." + listKey, idKey);
        } while (id <= max);
        return id;
    }

    static JsonArray statuses(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject st : store.all("orderStatuses")) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", str(st, "ID", ""));
            o.addProperty("Name", str(st, "Name", ""));
            out.add(o);
        }
        return out;
    }

    private static int firstStatusId(Store store) {
        List<JsonObject> all = store.all("orderStatuses");
        return all.isEmpty() ? 0 : num(all.get(0), "ID", 0);
    }

    private static String statusName(Store store, int id) {
        JsonObject st = store.find("orderStatuses", "ID", id);
        return st == null ? null : str(st, "Name", "");
    }

    private static void setStatus(Store store, JsonObject o, int id) {
        String name = statusName(store, id);
        o.addProperty("StatusID", id);
        o.addProperty("OrderStatus", name == null ? "Draft" : name);
    }

    /** An order is open while its status says so ("Open" in orderStatuses, default true). */
    private static boolean isOpen(Store store, JsonObject o) {
        JsonObject st = store.find("orderStatuses", "ID", num(o, "StatusID", 0));
        return st == null || !st.has("Open") || bool(st, "Open");
    }

    static JsonObject client(Store store, int clientId) {
        if (clientId <= 0) {
            return null;
        }
        JsonObject c = store.find("clients", "ID", clientId);
        return c != null ? c : store.find("clients", "ClientID", clientId);
    }

    private static void setClient(Store store, JsonObject o, int clientId) {
        o.addProperty("ClientID", clientId);
        JsonObject c = client(store, clientId);
        if (c != null) {
            o.addProperty("ClientCompany", str(c, "Company", str(c, "CoName", str(c, "Name", ""))));
        }
    }

    private static void setSupplier(Store store, JsonObject o, int suppId) {
        JsonObject supp = CustomSupplierHandlers.supplier(store, num(o, "AcctID", 0), suppId);
        o.addProperty("SuppID", suppId);
        if (supp != null) {
            o.addProperty("SuppCompany", str(supp, "CoName", ""));
        }
    }

    private static void setProject(Session s, JsonObject o, int projectId) {
        if (projectId <= 0) {
            return;
        }
        o.addProperty("ProjectID", projectId);
        JsonObject p = s.store().find(ProjectHandlers.PROJECTS, "ProjectID", projectId);
        if (p != null) {
            o.addProperty("ProjectName", str(p, "Name", ""));
            if (num(o, "ClientID", 0) == 0 && num(p, "ClientID", 0) > 0) {
                o.addProperty("ClientID", num(p, "ClientID", 0));
                o.addProperty("ClientCompany", str(p, "ClientName", ""));
            }
        }
    }

    /** The width of an item's price grid (quantities, prices and costs), padded with zeros. */
    static final int GRID = 6;

    /**
     * One item per product, priced from the catalog: its price breaks become the item's grids
     * (quantity, price, cost; without breaks the catalog price less the usual 40% margin), and a
     * quantity of 1 costs the first break's price.
     */
    static void addProducts(Store store, JsonObject o, int[] productIds) {
        JsonArray items = array(o, "Items");
        o.add("Items", items);
        for (int id : productIds) {
            JsonObject p = store.find("products", "ProdID", id);
            if (p == null) {
                throw fail(AppServer.ERR_NOT_FOUND, "Product " + id + " was not found.");
            }
            JsonArray qtys = new JsonArray();
            JsonArray prices = new JsonArray();
            JsonArray costs = new JsonArray();
            for (JsonElement e : array(p, "PriceBreaks")) {
                JsonArray b = e.getAsJsonArray();
                if (qtys.size() < GRID) {
                    qtys.add(b.get(0).getAsInt());
                    prices.add(Double.parseDouble(b.get(1).getAsString()));
                    costs.add(Double.parseDouble(b.get(2).getAsString()));
                }
            }
            if (qtys.size() == 0) {
                double price = unitPrice(str(p, "Price", ""));
                qtys.add(1);
                prices.add(price);
                costs.add(Math.round(price * 0.6 * 100) / 100.0);
            }
            while (qtys.size() < GRID) {
                qtys.add(0);
                prices.add(0.0);
                costs.add(0.0);
            }
            double price = prices.get(0).getAsDouble();
            double cost = costs.get(0).getAsDouble();
            JsonObject item = new JsonObject();
            item.addProperty("DocItemID", nextItemId(store));
            item.addProperty("Type", 2);
            item.addProperty("ProdID", id);
            item.addProperty("SuppID", num(p, "SuppID", 0));
            item.addProperty("ItemNum", str(p, "ItemNum", ""));
            item.addProperty("Description", str(p, "Name", ""));
            item.addProperty("Qty", 1);
            item.addProperty("Price", price);
            item.addProperty("ExtPrice", price);
            item.addProperty("Cost", cost);
            item.addProperty("ExtCost", cost);
            item.add("QtyGrid", qtys);
            item.add("PrcGrid", prices);
            item.add("CostGrid", costs);
            item.addProperty("ShipChg", "");
            item.addProperty("SortOrder", items.size());
            items.add(item);
            if (num(o, "SuppID", 0) == 0 && num(p, "SuppID", 0) > 0 && !CLIENT_FORMS.contains(str(o, "FormType", ""))) {
                setSupplier(store, o, num(p, "SuppID", 0));
            }
        }
        o.addProperty("ItemCnt", items.size());
        double subtotal = 0;
        for (JsonElement e : items) {
            subtotal += dbl(e.getAsJsonObject(), "ExtPrice", 0);
        }
        o.addProperty("Subtotal", subtotal);
        o.addProperty("LastUpdateTimestamp", timestamp(store));
    }

    /**
     * The catalog shows a price range ("$8.95 - $12.40"), highest at the smallest quantity; one
     * piece costs the highest price.
     */
    static double unitPrice(String text) {
        double max = 0;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+(?:\\.\\d+)?").matcher(text.replace(",", ""));
        while (m.find()) {
            max = Math.max(max, Double.parseDouble(m.group()));
        }
        return max;
    }

    /** An entry of the order's history: what happened (Comment) and its Details. */
    private static void history(Session s, JsonObject o, String what, String details) {
        JsonArray h = array(o, "History");
        o.add("History", h);
        JsonObject e = new JsonObject();
        e.addProperty("HistoryID", h.size() + 1);
        e.addProperty("Timestamp", timestamp(s.store()));
        e.addProperty("Author", s.displayName());
        e.addProperty("Comment", what);
        e.addProperty("Details", details);
        h.add(e);
    }

    private static String formName(JsonObject o) {
        for (String[] f : FORM_NAMES) {
            if (f[0].equals(str(o, "FormType", ""))) {
                return ("AEIOU".indexOf(f[1].charAt(0)) >= 0 ? "an " : "a ") + f[1];
            }
        }
        return "an order";
    }

    private static double subtotal(JsonObject o) {
        double subtotal = 0;
        for (JsonElement e : array(o, "Items")) {
            subtotal += dbl(e.getAsJsonObject(), "ExtPrice", 0);
        }
        return subtotal;
    }

    /** OrderHistory: the entries newest first, without their details. */
    static JsonObject historyList(JsonObject req, Session s) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : array(order(s, req), "History")) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            entry.remove("Details");
            entries.add(entry);
        }
        entries.sort(Comparator.comparing((JsonObject e) -> str(e, "Timestamp", ""))
                .thenComparingInt(e -> num(e, "HistoryID", 0)).reversed());
        JsonArray out = new JsonArray();
        entries.forEach(out::add);
        JsonObject r = new JsonObject();
        r.add("History", out);
        return ok(r);
    }

    /** OrderHistoryDetail: the details of one entry. */
    static JsonObject historyDetail(JsonObject req, Session s) {
        for (JsonElement e : array(order(s, req), "History")) {
            if (num(e.getAsJsonObject(), "HistoryID", 0) == num(req, "HistoryID", 0)) {
                JsonObject r = new JsonObject();
                r.addProperty("Details", str(e.getAsJsonObject(), "Details", ""));
                return ok(r);
            }
        }
        throw fail(AppServer.ERR_NOT_FOUND, "The history entry was not found.");
    }
}
