/*
 * Stand-in for the app's server (runs and tests on this machine only): the project requests.
 *
 * Projects live in the "projects" collection, one record per project holding the project as the
 * app knows it (the fields of entities.Project: ProjectID, Name, ClientID, ClientName,
 * ClientContactID, ClientContactName, Status, ClientStatus, EventDate, Progress, Checklist, the
 * bill-to and ship-to addresses, Shipments ...) plus "AcctID" (the owning account) and the
 * project's own lists: "Products", "Searches", "Artwork", "Proofs" and "Activity". Projects are
 * made by ProjectCreate and changed by the editor's requests; the data file seeds some ("projects",
 * dates relative to today). Rows of those lists have ids unique among all projects, so requests
 * that name only a row (ProjectProdAction, ProjectSearchAction, ...) find its project. The
 * workflow steps every project goes through come from the data's "projectWorkflowSteps"
 * [{"ID", "Name"}]; products from the catalog's "products"; clients from "clients".
 * Page: MApp_VDSOutPic?ST=&SaveFileID=ProjArt_<ArtworkID> or ProjProof_<ProofID>, the virtual
 * decoration page of an artwork or proof of the account's projects (404 for any other).
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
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
import static appserver.Store.num;
import static appserver.Store.str;

public final class ProjectHandlers {

    static final String PROJECTS = "projects";

    /** The project's own lists, kept out of the project fields the editor saves. */
    private static final Set<String> NOT_PROJECT = new HashSet<>(Arrays.asList(
            "Request", "APIVer", "SessionToken", "_Files", "AcctID", "ProjectID", "Products", "Searches",
            "Artwork", "Proofs", "Activity", "IsDeleted", "CreatedTimestamp", "ClientDashboardURL"));

    // Project.Status values (SearchEnum.ProjectStatus)
    private static final String ACTIVE = "0";
    private static final String COMPLETE = "2";
    private static final String CANCELED = "3";

    private ProjectHandlers() {
    }

    public static void register(AppServer server) {
        server.handle("ProjectDashboardList", ProjectHandlers::dashboard);
        server.handle("ProjectCreate", ProjectHandlers::create);
        server.handle("ProjectOpen", (req, s) -> ok(view(s, project(s, req))));
        server.handle("ProjectSave", ProjectHandlers::save);
        server.handle("ProjectDelete", ProjectHandlers::delete);
        server.handle("ProjectRestore", (req, s) -> {
            JsonObject p = project(s, req);
            p.addProperty("IsDeleted", 0);
            activity(s, p, "Project restored", false);
            return ok();
        });
        server.handle("ProjectUpdateField", ProjectHandlers::updateField);
        server.handle("ProjectAddProduct", ProjectHandlers::addProducts);
        server.handle("ProjectProdList", (req, s) -> list(project(s, req), "Products"));
        server.handle("ProjectProdAction", (req, s) -> listAction(s, req, "Products", "ProjectProdID"));
        server.handle("ProjectSearchList", (req, s) -> list(project(s, req), "Searches"));
        server.handle("ProjectSearchAction", (req, s) -> listAction(s, req, "Searches", "SearchID"));
        server.handle("ProjectAddSearch", ProjectHandlers::addSearch);
        server.handle("ProjectArtList", (req, s) -> list(project(s, req), "Artwork"));
        server.handle("ProjectArtSave", (req, s) -> saveFile(s, req, "Artwork", "ArtworkID"));
        server.handle("ProjectArtDel", (req, s) -> deleteFile(s, req, "Artwork", "ArtworkID"));
        server.handle("ProjectProofList", (req, s) -> list(project(s, req), "Proofs"));
        server.handle("ProjectProofSave", (req, s) -> saveFile(s, req, "Proofs", "ProofID"));
        server.handle("ProjectProofDel", (req, s) -> deleteFile(s, req, "Proofs", "ProofID"));
        server.handle("ProjectUpdateWorkflowStep", ProjectHandlers::updateWorkflowStep);
        server.handle("ProjectActivityList", ProjectHandlers::activityList);
        server.handle("ProjectAddActivity", ProjectHandlers::addActivity);
        server.handle("ProjectToggleActivityVisibility", (req, s) -> {
            JsonObject a = activityRecord(owner(s, req, "Activity", "HistoryID"), num(req, "HistoryID", 0));
            a.addProperty("VisibleToClient", bool(a, "VisibleToClient") ? 0 : 1);
            return ok();
        });
        server.handle("ProjectDeleteActivity", (req, s) -> {
            JsonObject p = owner(s, req, "Activity", "HistoryID");
            activityRecord(p, num(req, "HistoryID", 0));
            removeById(array(p, "Activity"), "HistoryID", num(req, "HistoryID", 0));
            return ok();
        });
        server.handle("ProjectSendClientEmail", ProjectHandlers::sendClientEmail);
        server.handle("ProjectGenerateText", ProjectHandlers::generateText);
        server.handle("ProjectSendDashboardEmail", ProjectHandlers::sendDashboardEmail);
        server.selectionList("ProjectWorkflowChecklist", s -> steps(s.store()));
        server.menuBadge("ProjectActivityCnt", s -> {
            int n = 0;
            for (JsonObject p : mine(s)) {
                n += bool(p, "IsDeleted") ? 0 : num(p, "UnreadActivityCnt", 0);
            }
            return n;
        });
        server.addContext(AppServer.BASE_PATH + "MApp_VDSOutPic",
                exchange -> TradeshowHandlers.file(server, exchange, ProjectHandlers::vds));
        OrderHandlers.resolveDates(server.store(), PROJECTS);
    }

    // ------------------------------------------------------------------ dashboard

    static JsonObject dashboard(JsonObject req, Session s) {
        Store store = s.store();
        int clientId = num(req, "ClientID", 0);
        String status = str(req, "StatusID", "-1");
        boolean allActive = !req.has("IncludeAllActive") || bool(req, "IncludeAllActive");
        int closedDays = num(req, "IncludeClosedDays", 0);
        boolean deleted = bool(req, "IncludeDeleted");
        boolean mineOnly = bool(req, "ViewMineOnly");
        String projectOwner = str(req, "ProjectOwnerID", "");
        String search = str(req, "SearchText", "").trim().toLowerCase(Locale.US);
        LocalDate today = store.today();

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : mine(s)) {
            if (bool(p, "IsDeleted") && !deleted) {
                continue;
            }
            if (clientId > 0 && num(p, "ClientID", 0) != clientId) {
                continue;
            }
            String st = str(p, "Status", ACTIVE);
            if (!status.equals("-1") && !status.isEmpty() && !status.equals(st)) {
                continue;
            }
            boolean closed = st.equals(COMPLETE) || st.equals(CANCELED);
            if (closed && status.equals("-1")) {
                // Closed projects show for the chosen number of days after their last update.
                LocalDate updated = store.date(str(p, "LastUpdateTimestamp", ""));
                if (updated == null || updated.isBefore(today.minusDays(closedDays))) {
                    continue;
                }
            }
            if (!closed && !allActive && !bool(p, "IsDeleted")) {
                // Without "all active" only the projects with something due within a week show.
                if (!dueSoon(store, p, today)) {
                    continue;
                }
            }
            if (mineOnly && clientId == 0 && num(p, "OwnerPersonID", s.personId()) != s.personId()) {
                continue;
            }
            if (!projectOwner.isEmpty() && !projectOwner.equals(str(p, "OwnerPersonID", ""))) {
                continue;
            }
            if (!search.isEmpty() && !(str(p, "Name", "").toLowerCase(Locale.US).contains(search)
                    || str(p, "ClientName", "").toLowerCase(Locale.US).contains(search)
                    || str(p, "ProjectID", "").equals(search))) {
                continue;
            }
            found.add(p);
        }
        sort(found, str(req, "Sort", "0"));

        boolean checklist = bool(req, "ReturnChecklist");
        JsonArray projects = new JsonArray();
        for (JsonObject p : found) {
            JsonObject row = view(s, p);
            if (!checklist) {
                row.remove("Checklist");
            }
            projects.add(row);
        }
        JsonObject r = new JsonObject();
        r.add("Projects", projects);
        return ok(r);
    }

    private static boolean dueSoon(Store store, JsonObject p, LocalDate today) {
        for (JsonElement e : array(p, "Checklist")) {
            JsonObject step = e.getAsJsonObject();
            LocalDate due = store.date(str(step, "DueDate", ""));
            if (str(step, "Status", "0").equals("0") && due != null && !due.isAfter(today.plusDays(7))) {
                return true;
            }
        }
        return false;
    }

    private static void sort(List<JsonObject> list, String sort) {
        switch (sort) {
            case "1":
                list.sort(Comparator.comparingInt((JsonObject p) -> num(p, "ProjectID", 0)).reversed());
                break;
            case "2":
                list.sort(Comparator.comparing(p -> str(p, "ClientName", "").toLowerCase(Locale.US)));
                break;
            case "3":
                list.sort(Comparator.comparing(p -> str(p, "Name", "").toLowerCase(Locale.US)));
                break;
            case "4":
                list.sort(Comparator.comparing((JsonObject p) -> str(p, "EventDate", "").isEmpty() ? "9999" : str(p, "EventDate", "")));
                break;
            case "5":
                list.sort(Comparator.comparing(p -> str(p, "Status", ACTIVE)));
                break;
            case "6":
                list.sort(Comparator.comparingInt((JsonObject p) -> num(p, "Progress", 0)).reversed());
                break;
            default:
                list.sort(Comparator.comparing((JsonObject p) -> str(p, "LastUpdateTimestamp", "")).reversed());
                break;
        }
    }

    // ------------------------------------------------------------------ create, save

    static JsonObject create(JsonObject req, Session s) {
        Store store = s.store();
        String name = str(req, "Name", "").trim();
        if (name.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "The project needs a name.");
        }
        int clientId = num(req, "ClientID", 0);
        if (clientId <= 0) {
            throw fail(AppServer.ERR_BAD_REQUEST, "The project needs a client.");
        }
        JsonObject p = new JsonObject();
        p.addProperty("AcctID", s.accountId());
        p.addProperty("Name", name);
        p.addProperty("Description", str(req, "Description", ""));
        p.addProperty("ClientID", clientId);
        JsonObject client = OrderHandlers.client(store, clientId);
        p.addProperty("ClientName", client == null ? "" : str(client, "Company", str(client, "CoName", str(client, "Name", ""))));
        int contactId = num(req, "ClientContactID", 0);
        p.addProperty("ClientContactID", contactId);
        p.addProperty("ClientContactName", contactName(client, contactId));
        Store.copy(req, "EventDate", p);
        p.addProperty("SendWelcomeEmail", bool(req, "SendWelcomeEmail") ? 1 : 0);
        p.addProperty("OwnerPersonID", s.personId());
        p.addProperty("Status", ACTIVE);
        p.addProperty("ClientStatus", "0");
        p.addProperty("IsDeleted", 0);
        p.addProperty("CreatedTimestamp", timestamp(store));
        p.addProperty("LastUpdateTimestamp", timestamp(store));
        JsonArray checklist = new JsonArray();
        for (JsonElement e : steps(store)) {
            JsonObject step = new JsonObject();
            step.addProperty("ChecklistID", num(e.getAsJsonObject(), "ID", 0));
            step.addProperty("Status", "0");
            step.addProperty("IncludesTime", 0);
            checklist.add(step);
        }
        p.add("Checklist", checklist);
        p.add("Shipments", new JsonArray());
        store.insert(PROJECTS, "ProjectID", p);
        activity(s, p, "Project created", true);
        if (bool(req, "SendWelcomeEmail")) {
            store.sendMessage("email", recipient(store, p), "Welcome to your project " + name,
                    "Your project \"" + name + "\" has been started.");
        }
        JsonObject r = new JsonObject();
        r.addProperty("ProjectID", num(p, "ProjectID", 0));
        return ok(r);
    }

    /** The whole project as the editor holds it; the project's own lists are left alone. */
    static JsonObject save(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = project(s, req);
        String oldStatus = str(p, "Status", ACTIVE);
        for (String key : req.keySet()) {
            if (!NOT_PROJECT.contains(key) && !key.matches("m[A-Z].*")) {
                p.add(key, OrderHandlers.withoutAppFields(req.get(key).deepCopy()));
            }
        }
        if (str(p, "Name", "").trim().isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "The project needs a name.");
        }
        JsonObject client = OrderHandlers.client(store, num(p, "ClientID", 0));
        if (client != null) {
            p.addProperty("ClientContactName", contactName(client, num(p, "ClientContactID", 0)));
        }
        p.addProperty("LastUpdateTimestamp", timestamp(store));
        if (!oldStatus.equals(str(p, "Status", ACTIVE))) {
            activity(s, p, "Status changed", true);
        }
        return ok(view(s, p));
    }

    static JsonObject delete(JsonObject req, Session s) {
        List<Integer> ids = OrderHandlers.ids(req, "ProjectIDs");
        if (ids.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "No projects to delete.");
        }
        List<JsonObject> found = new ArrayList<>();
        for (int id : ids) {
            found.add(find(s, id));
        }
        for (JsonObject p : found) {
            p.addProperty("IsDeleted", 1);
            p.addProperty("LastUpdateTimestamp", timestamp(s.store()));
        }
        return ok();
    }

    static JsonObject updateField(JsonObject req, Session s) {
        JsonObject p = project(s, req);
        if (bool(req, "SetStatus")) {
            String status = str(req, "Status", ACTIVE);
            if (!Arrays.asList("0", "1", "2", "3").contains(status)) {
                throw fail(AppServer.ERR_BAD_REQUEST, "Unknown project status.");
            }
            p.addProperty("Status", status);
            activity(s, p, "Status changed", true);
        }
        p.addProperty("LastUpdateTimestamp", timestamp(s.store()));
        return ok();
    }

    // ------------------------------------------------------------------ products and searches

    static JsonObject addProducts(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = project(s, req);
        JsonArray products = array(p, "Products");
        p.add("Products", products);
        int added = 0;
        for (String part : str(req, "ProdIDs", "").split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            int id = Integer.parseInt(part.trim());
            JsonObject product = store.find("products", "ProdID", id);
            if (product == null) {
                throw fail(AppServer.ERR_NOT_FOUND, "Product " + id + " was not found.");
            }
            JsonObject row = new JsonObject();
            row.addProperty("ProjectProdID", OrderHandlers.nextNestedId(store, PROJECTS, "Products", "ProjectProdID"));
            row.addProperty("ProdID", id);
            row.addProperty("Name", str(product, "Name", ""));
            row.addProperty("Comment", "");
            row.addProperty("Timestamp", timestamp(store));
            products.add(row);
            added++;
        }
        if (added == 0) {
            throw fail(AppServer.ERR_BAD_REQUEST, "No products to add.");
        }
        activity(s, p, added + " product(s) added", false);
        p.addProperty("LastUpdateTimestamp", timestamp(store));
        return ok();
    }

    /** A product or search of the project: a new comment, or its removal. */
    static JsonObject listAction(Session s, JsonObject req, String listName, String idKey) {
        JsonObject p = owner(s, req, listName, idKey);
        JsonArray rows = array(p, listName);
        int id = num(req, idKey, 0);
        JsonObject row = null;
        for (JsonElement e : rows) {
            if (num(e.getAsJsonObject(), idKey, 0) == id) {
                row = e.getAsJsonObject();
            }
        }
        if (row == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The item was not found in the project.");
        }
        if (bool(req, "SetDelete")) {
            removeById(rows, idKey, id);
        } else if (bool(req, "SetComment")) {
            row.addProperty("Comment", str(req, "Comment", ""));
        }
        return ok();
    }

    /** A recent product search of the user ("activity" record) joins the project. */
    static JsonObject addSearch(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = project(s, req);
        JsonObject recent = store.find("activity", "RecID", num(req, "RecentActivityID", 0));
        if (recent == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The search was not found.");
        }
        JsonArray searches = array(p, "Searches");
        p.add("Searches", searches);
        JsonObject row = new JsonObject();
        row.addProperty("SearchID", OrderHandlers.nextNestedId(store, PROJECTS, "Searches", "SearchID"));
        row.addProperty("Name", str(recent, "Name", ""));
        row.addProperty("Comment", "");
        row.addProperty("Timestamp", timestamp(store));
        row.addProperty("Data", str(recent, "Data", ""));
        searches.add(row);
        activity(s, p, "Search added: " + str(recent, "Name", ""), false);
        return ok();
    }

    // ------------------------------------------------------------------ artwork and proofs

    /** Saves an artwork or proof; its picture, when sent, is kept as FileData. */
    static JsonObject saveFile(Session s, JsonObject req, String listName, String idKey) {
        Store store = s.store();
        JsonObject p = project(s, req);
        JsonArray rows = array(p, listName);
        p.add(listName, rows);
        int id = num(req, idKey, 0);
        JsonObject row = null;
        if (id != 0) {
            for (JsonElement e : rows) {
                if (num(e.getAsJsonObject(), idKey, 0) == id) {
                    row = e.getAsJsonObject();
                }
            }
            if (row == null) {
                throw fail(AppServer.ERR_NOT_FOUND, "The file was not found in the project.");
            }
        } else {
            if (str(req, "FileData", "").isEmpty()) {
                throw fail(AppServer.ERR_BAD_REQUEST, "The picture is missing.");
            }
            row = new JsonObject();
            row.addProperty(idKey, OrderHandlers.nextNestedId(store, PROJECTS, listName, idKey));
            rows.add(row);
        }
        for (String key : req.keySet()) {
            if (!key.equals("Request") && !key.equals("APIVer") && !key.equals("SessionToken")
                    && !key.equals("ProjectID") && !key.equals(idKey)
                    && !(key.equals("FileData") && str(req, key, "").isEmpty())) {
                row.add(key, req.get(key).deepCopy());
            }
        }
        row.addProperty("LastUpdateTimestamp", timestamp(store));
        activity(s, p, (id == 0 ? "Added " : "Updated ") + (listName.equals("Proofs") ? "proof " : "artwork ")
                + str(row, "Name", ""), listName.equals("Proofs"));
        if (listName.equals("Proofs") && bool(req, "NotifyClient") && (id == 0 || bool(req, "ResendEmail"))) {
            store.sendMessage("email", recipient(store, p), "Proof ready: " + str(row, "Name", ""),
                    "A proof for your project \"" + str(p, "Name", "") + "\" is ready for your review.");
        }
        return ok();
    }

    /**
     * MApp_VDSOutPic?ST=&SaveFileID=ProjArt_<ArtworkID> or ProjProof_<ProofID>: the virtual
     * decoration page of an artwork or proof of the account's projects.
     */
    private static TradeshowHandlers.Reply vds(Store store, Session s, JsonObject q) {
        String id = str(q, "SaveFileID", "");
        boolean proof = id.startsWith("ProjProof_");
        if (!proof && !id.startsWith("ProjArt_")) {
            return null;
        }
        String rowId = id.substring(id.indexOf('_') + 1);
        for (JsonObject p : mine(s)) {
            for (JsonElement e : array(p, proof ? "Proofs" : "Artwork")) {
                JsonObject row = e.getAsJsonObject();
                if (str(row, proof ? "ProofID" : "ArtworkID", "").equals(rowId)) {
                    String html = "<html><body><h2>Virtual decoration</h2><p>" + (proof ? "Proof " : "Artwork ")
                            + CoreHandlers.escape(str(row, "Name", "")) + "</p><p>Project: "
                            + CoreHandlers.escape(str(p, "Name", "")) + "</p></body></html>";
                    return new TradeshowHandlers.Reply("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        return null;
    }

    static JsonObject deleteFile(Session s, JsonObject req, String listName, String idKey) {
        JsonObject p = project(s, req);
        if (!removeById(array(p, listName), idKey, num(req, idKey, 0))) {
            throw fail(AppServer.ERR_NOT_FOUND, "The file was not found in the project.");
        }
        return ok();
    }

    /** The artwork and proof lists go out without the picture data (the app loads it by URL). */
    static JsonObject list(JsonObject p, String listName) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(p, listName)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.remove("FileData");
            row.remove("Data");
            out.add(row);
        }
        JsonObject r = new JsonObject();
        r.add(listName, out);
        return ok(r);
    }

    // ------------------------------------------------------------------ workflow and activity

    static JsonObject updateWorkflowStep(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = project(s, req);
        int checklistId = num(req, "ChecklistID", 0);
        JsonObject step = null;
        for (JsonElement e : array(p, "Checklist")) {
            if (num(e.getAsJsonObject(), "ChecklistID", 0) == checklistId) {
                step = e.getAsJsonObject();
            }
        }
        if (step == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "The workflow step was not found.");
        }
        String status = str(req, "Status", "0");
        step.addProperty("Status", status);
        String due = str(req, "DueDate", "");
        if (due.isEmpty()) {
            step.remove("DueDate");
        } else {
            step.addProperty("DueDate", due);
        }
        step.addProperty("IncludesTime", bool(req, "IncludesTime") ? 1 : 0);
        String color = color(store, step);
        step.addProperty("Color", color);
        p.addProperty("LastUpdateTimestamp", timestamp(store));
        String note = str(req, "Note", "");
        activity(s, p, stepName(store, checklistId) + ": " + (status.equals("1") ? "complete" : status.equals("2") ? "not applicable" : "open")
                + (note.isEmpty() ? "" : ". " + note), false);
        JsonObject r = new JsonObject();
        r.addProperty("Color", color);
        return ok(r);
    }

    /** Project.WorkflowColor: 4 complete, 5 n/a, 0 no due date, 1 past, 2 within 3 days, 3 later. */
    private static String color(Store store, JsonObject step) {
        String status = str(step, "Status", "0");
        if (status.equals("1")) {
            return "4";
        }
        if (status.equals("2")) {
            return "5";
        }
        LocalDateTime due = store.dateTime(str(step, "DueDate", ""));
        if (due == null) {
            return "0";
        }
        LocalDate day = due.toLocalDate();
        LocalDate today = store.today();
        if (day.isBefore(today)) {
            return "1";
        }
        return day.isAfter(today.plusDays(3)) ? "3" : "2";
    }

    static JsonObject activityList(JsonObject req, Session s) {
        JsonObject p = project(s, req);
        int checklistFilter = num(req, "ChecklistIDFilter", 0);
        String stepName = checklistFilter > 0 ? stepName(s.store(), checklistFilter) : null;
        boolean notesOnly = bool(req, "NotesOnlyFIlter");
        JsonArray out = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(p, "Activity")) {
            rows.add(e.getAsJsonObject());
        }
        rows.sort(Comparator.comparing((JsonObject a) -> str(a, "Timestamp", "")).reversed()
                .thenComparing(Comparator.comparingInt((JsonObject a) -> num(a, "HistoryID", 0)).reversed()));
        for (JsonObject a : rows) {
            if (notesOnly && !bool(a, "IsNote")) {
                continue;
            }
            if (stepName != null && !str(a, "Comment", "").startsWith(stepName + ":")) {
                continue;
            }
            JsonObject row = a.deepCopy();
            row.addProperty("CanEdit", bool(a, "IsNote") && num(a, "PersonID", 0) == s.personId() ? 1 : 0);
            row.remove("IsNote");
            row.remove("PersonID");
            out.add(row);
        }
        p.addProperty("UnreadActivityCnt", 0);
        JsonObject r = new JsonObject();
        r.add("Activity", out);
        return ok(r);
    }

    /** A new note (HistoryID 0) or the user's own note changed. */
    static JsonObject addActivity(JsonObject req, Session s) {
        JsonObject p = project(s, req);
        String comment = str(req, "Comment", "").trim();
        if (comment.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "The note is empty.");
        }
        int id = num(req, "HistoryID", 0);
        if (id > 0) {
            JsonObject a = activityRecord(p, id);
            if (!bool(a, "IsNote") || num(a, "PersonID", 0) != s.personId()) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "Only your own notes can be changed.");
            }
            a.addProperty("Comment", comment);
            a.addProperty("VisibleToClient", bool(req, "VisibleToClient") ? 1 : 0);
        } else {
            JsonObject a = activity(s, p, comment, bool(req, "VisibleToClient"));
            a.addProperty("IsNote", 1);
        }
        return ok();
    }

    static JsonObject sendClientEmail(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = project(s, req);
        String type = str(req, "Type", "4");
        String message = str(req, "Msg", "");
        String subject = type.equals("1") ? "Welcome to your project " + str(p, "Name", "")
                : "Thank you from " + s.displayName();
        store.sendMessage("email", recipient(store, p), subject, message);
        activity(s, p, type.equals("1") ? "Welcome email sent" : "Thank-you email sent", true);
        return ok();
    }

    /** A thank-you note built from the project and its people. */
    static JsonObject generateText(JsonObject req, Session s) {
        JsonObject p = project(s, req);
        String contact = str(p, "ClientContactName", "");
        String text = "<p>Dear " + (contact.isEmpty() ? str(p, "ClientName", "customer") : contact) + ",</p>"
                + "<p>Thank you for choosing us for " + str(p, "Name", "your project") + ". "
                + "It was a pleasure working with you, and we look forward to the next one.</p>"
                + "<p>Best regards,<br>" + s.displayName() + "</p>";
        JsonObject r = new JsonObject();
        r.addProperty("Text", text);
        return ok(r);
    }

    static JsonObject sendDashboardEmail(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = project(s, req);
        String url = dashboardUrl(p);
        store.sendMessage("email", recipient(store, p), "Your project dashboard: " + str(p, "Name", ""), url);
        activity(s, p, "Dashboard link sent to the client", true);
        JsonObject r = new JsonObject();
        r.addProperty("URL", url);
        return ok(r);
    }

    // ------------------------------------------------------------------ helpers

    static List<JsonObject> mine(Session s) {
        return s.store().where(PROJECTS, p -> num(p, "AcctID", s.accountId()) == s.accountId());
    }

    /**
     * The project of a request about one row of its lists (a product, a search, an activity):
     * the app names only the row (its ids are unique among the account's projects), or the
     * project too.
     */
    static JsonObject owner(Session s, JsonObject req, String listName, String idKey) {
        if (num(req, "ProjectID", 0) > 0) {
            return project(s, req);
        }
        int id = num(req, idKey, 0);
        for (JsonObject p : mine(s)) {
            for (JsonElement e : array(p, listName)) {
                if (num(e.getAsJsonObject(), idKey, 0) == id) {
                    return p;
                }
            }
        }
        throw fail(AppServer.ERR_NOT_FOUND, "The item was not found in your projects.");
    }

    static JsonObject project(Session s, JsonObject req) {
        return find(s, num(req, "ProjectID", 0));
    }

    static JsonObject find(Session s, int id) {
        JsonObject p = s.store().find(PROJECTS, "ProjectID", id);
        if (p == null || num(p, "AcctID", s.accountId()) != s.accountId()) {
            throw fail(AppServer.ERR_NOT_FOUND, "Project #" + id + " was not found.");
        }
        return p;
    }

    /** The project as the app reads it: its fields with progress, step colors and link computed. */
    private static JsonObject view(Session s, JsonObject p) {
        Store store = s.store();
        JsonObject v = new JsonObject();
        for (String key : p.keySet()) {
            if (!Arrays.asList("Products", "Searches", "Artwork", "Proofs", "Activity", "AcctID").contains(key)) {
                v.add(key, p.get(key).deepCopy());
            }
        }
        JsonArray checklist = array(v, "Checklist");
        int done = 0;
        for (JsonElement e : checklist) {
            JsonObject step = e.getAsJsonObject();
            step.addProperty("Color", color(store, step));
            if (!str(step, "Status", "0").equals("0")) {
                done++;
            }
        }
        v.addProperty("Progress", checklist.size() == 0 ? 0 : done * 100 / checklist.size());
        if (bool(p, "EnableClientDashboard")) {
            v.addProperty("ClientDashboardURL", dashboardUrl(p));
        } else {
            v.remove("ClientDashboardURL");
        }
        return v;
    }

    private static String dashboardUrl(JsonObject p) {
        return "https://dashboard.example/p/" + num(p, "ProjectID", 0);
    }

    static JsonArray steps(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject st : store.all("projectWorkflowSteps")) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", str(st, "ID", ""));
            o.addProperty("Name", str(st, "Name", ""));
            out.add(o);
        }
        return out;
    }

    private static String stepName(Store store, int id) {
        JsonObject st = store.find("projectWorkflowSteps", "ID", id);
        return st == null ? "Step " + id : str(st, "Name", "");
    }

    private static String contactName(JsonObject client, int contactId) {
        if (client == null || contactId <= 0) {
            return "";
        }
        for (JsonElement e : array(client, "Contacts")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "ID", num(c, "ContactID", 0)) == contactId) {
                return str(c, "FullName", (str(c, "FirstName", "") + " " + str(c, "LastName", "")).trim());
            }
        }
        return "";
    }

    private static String recipient(Store store, JsonObject p) {
        String email = str(p, "BEmail", "");
        if (email.isEmpty()) {
            JsonObject client = OrderHandlers.client(store, num(p, "ClientID", 0));
            email = str(client, "Email", "");
        }
        return email.isEmpty() ? str(p, "ClientName", "client") : email;
    }

    private static String timestamp(Store store) {
        return Store.isoDateTime(store.now()) + "Z";
    }

    private static JsonObject activityRecord(JsonObject p, int id) {
        for (JsonElement e : array(p, "Activity")) {
            if (num(e.getAsJsonObject(), "HistoryID", 0) == id) {
                return e.getAsJsonObject();
            }
        }
        throw fail(AppServer.ERR_NOT_FOUND, "The activity was not found.");
    }

    private static JsonObject activity(Session s, JsonObject p, String comment, boolean visibleToClient) {
        Store store = s.store();
        JsonArray list = array(p, "Activity");
        p.add("Activity", list);
        JsonObject a = new JsonObject();
        a.addProperty("HistoryID", OrderHandlers.nextNestedId(store, PROJECTS, "Activity", "HistoryID"));
        a.addProperty("Timestamp", timestamp(store));
        a.addProperty("Author", s.displayName());
        a.addProperty("PersonID", s.personId());
        a.addProperty("Comment", comment);
        a.addProperty("VisibleToClient", visibleToClient ? 1 : 0);
        list.add(a);
        return a;
    }

    private static boolean removeById(JsonArray rows, String idKey, int id) {
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (num(rows.get(i).getAsJsonObject(), idKey, 0) == id) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }
}
