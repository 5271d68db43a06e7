/*
 * Stand-in for the app's server (runs and tests on this machine only): a show's education
 * sessions and exhibitors, the user's tags on them (attending, notes, ratings, visited, memo),
 * walk lists and their sharing, and the photos, videos and audio taken at booths. Every answer is
 * computed from the loaded data and from what users did before.
 *
 * Requests: TradeshowEducationList, TradeshowTagEducation, TradeshowExhibitorList,
 * TradeshowTagExhibitor, TSCreateWalkList, TSUpdateWalkList, TSDeleteWalkList,
 * TSWalkListAddExhibitor, TSWalkListRemoveExhibitor, TSWalkListShares, TSWalkListInvite,
 * TSWalkListShareAccept, TSWalkListShareRemove, LookupUser, TSVisitContentList, TSVisitContentAdd
 * (multipart: the JSON in "StringData", the file in "FileData"), TSVisitContentEdit,
 * TSVisitContentDel, TSVisitContentExport. Files: MApp_TSVisitContent, and
 * MApp_ShowEduDoc?ST=&EID=&File= (a session's document, as a PDF of its Text).
 * For TradeshowDetail (TradeshowHandlers): addShowDetail adds the show's schedule event types,
 * exhibitor custom fields and rating questions, and gives the user a default walk list.
 *
 * Data read (see stubs/server/data.json), linked to tradeshows[] by ShowID:
 *   tradeshowExhibitors[]            ID, ShowID, SuppID, Co, Line, BN, NumBN, Pg, X, Y, Logo,
 *                                    PavProds, Enh, Feat, Trend, Caption, WalkA, WalkB, Section,
 *                                    Addr, City, State, Zip, Country, Tel, TollFree, Fax, Email,
 *                                    Web, PPAI, PPAISince, UPIC, Desc, Cats, PrefGroups,
 *                                    CustFldIDs, CustFldFeatIDs, Updated (date), Deleted
 *   tradeshowExhibitorCustomFields[] ShowID, Name, Values[] {ID, Label}
 *   tradeshowEducation[]             EducationID, ShowID, EventType, Title, Start, End (date and
 *                                    time at the show), Location, Track, BriefDescription,
 *                                    FullDescription (HTML), Speakers[] {Name, Title, Pic},
 *                                    Documents[] {Name, Size, Text[] (the lines of its PDF)},
 *                                    Updated (date), Deleted
 *   tradeshowEducationEventTypes[]   ShowID, ID, Label
 *   tradeshowEducationQuestions[]    ShowID, Kind ("Star" or "Text"), ID, Text
 * Data kept (read and written):
 *   tradeshowWalkLists[]             ID, ShowID, UserID (owner), Name, Members[] {UserID, CanEdit,
 *                                    Joined, SyncVisitedData}, Enabled, Default, InviteConfirmMsg,
 *                                    MembersChanged (the same records TradeshowHandlers lists)
 *   tradeshowWalkListExhibitors[]    ID, WalkListID, ExhibitorID, UserID (who added it), Source,
 *                                    Removed, Changed
 *   tradeshowExhibitorTags[]         UserID, ExhibitorID, Visited, Memo, Changed
 *   tradeshowEducationTags[]         UserID, EducationID, Attending, Notes, RatingStars[],
 *                                    RatingText[], AnonymousRating, Changed
 *   tradeshowVisitContent[]          FileID, UserID, ShowID, ExhibitorID, FileType, FileExtension,
 *                                    Caption, Notes, FileName, ContentType, Size, Data and
 *                                    ThumbData (the uploaded bytes, Base64), Created, Deleted,
 *                                    Changed
 * Exports go to the store's outbox.
 *
 * The lists answer with what changed after the LastDownloadTimeStamp the app sends back
 * (everything when it sends none): "Changed" stamps are server times with milliseconds.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static appserver.AppServer.fail;
import static appserver.AppServer.ok;
import static appserver.Store.array;
import static appserver.Store.bool;
import static appserver.Store.num;
import static appserver.Store.obj;
import static appserver.Store.str;

public final class ExhibitorHandlers {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter ZONED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("EEE MMM d, h:mm a", Locale.US);
    private static final String[] FILE_TYPES = {"Picture", "Video", "Audio", "Text note"};

    /** Time zone names the app's education list knows, and the ids behind them. */
    private static final Map<String, String> ZONE_NAMES = new LinkedHashMap<>();

    static {
        ZONE_NAMES.put("Eastern Time", "America/New_York");
        ZONE_NAMES.put("Central Time", "America/Chicago");
        ZONE_NAMES.put("Mountain Time", "America/Denver");
        ZONE_NAMES.put("Pacific Time", "America/Los_Angeles");
    }

    /** The last stamp handed out, so two changes never share one. */
    private static long lastStamp;

    private ExhibitorHandlers() {
    }

    public static void register(AppServer server) {
        server.handle("TradeshowEducationList", ExhibitorHandlers::educationList);
        server.handle("TradeshowTagEducation", ExhibitorHandlers::tagEducation);
        server.handle("TradeshowExhibitorList", ExhibitorHandlers::exhibitorList);
        server.handle("TradeshowTagExhibitor", ExhibitorHandlers::tagExhibitor);
        server.handle("TSCreateWalkList", ExhibitorHandlers::createWalkList);
        server.handle("TSUpdateWalkList", ExhibitorHandlers::updateWalkList);
        server.handle("TSDeleteWalkList", ExhibitorHandlers::deleteWalkList);
        server.handle("TSWalkListAddExhibitor", ExhibitorHandlers::walkListAddExhibitor);
        server.handle("TSWalkListRemoveExhibitor", ExhibitorHandlers::walkListRemoveExhibitor);
        server.handle("TSWalkListShares", ExhibitorHandlers::walkListShares);
        server.handle("TSWalkListInvite", ExhibitorHandlers::walkListInvite);
        server.handle("TSWalkListShareAccept", ExhibitorHandlers::walkListShareAccept);
        server.handle("TSWalkListShareRemove", ExhibitorHandlers::walkListShareRemove);
        server.handle("LookupUser", ExhibitorHandlers::lookupUser);
        server.handle("TSVisitContentList", ExhibitorHandlers::visitContentList);
        server.handle("TSVisitContentAdd", ExhibitorHandlers::visitContentAdd);
        server.handle("TSVisitContentEdit", ExhibitorHandlers::visitContentEdit);
        server.handle("TSVisitContentDel", ExhibitorHandlers::visitContentDelete);
        server.handle("TSVisitContentExport", ExhibitorHandlers::visitContentExport);

        server.addContext(AppServer.BASE_PATH + "MApp_TSVisitContent",
                exchange -> TradeshowHandlers.file(server, exchange, ExhibitorHandlers::contentFile));
        server.addContext(AppServer.BASE_PATH + "MApp_ShowEduDoc",
                exchange -> TradeshowHandlers.file(server, exchange, ExhibitorHandlers::educationDocument));
    }

    // ================================================================== stamps

    private static synchronized String stamp(Store store) {
        long now = store.now().toInstant(ZoneOffset.UTC).toEpochMilli();
        lastStamp = Math.max(now, lastStamp + 1);
        return LocalDateTime.ofEpochSecond(lastStamp / 1000, (int) (lastStamp % 1000) * 1_000_000, ZoneOffset.UTC).format(STAMP);
    }

    /** A stamp or a date of the data ("today-2") as milliseconds; -1 when empty or unreadable. */
    private static long millis(Store store, String text) {
        if (text == null || text.trim().isEmpty()) {
            return -1;
        }
        try {
            return LocalDateTime.parse(text.trim(), STAMP).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (Exception e) {
            LocalDateTime t = store.dateTime(text);
            return t == null ? -1 : t.toInstant(ZoneOffset.UTC).toEpochMilli();
        }
    }

    private static long changed(Store store, JsonObject record, String key) {
        return record == null ? -1 : millis(store, str(record, key, ""));
    }

    // ================================================================== shows

    private static JsonObject show(Store store, String showId) {
        JsonObject show = store.find("tradeshows", "ShowID", showId);
        if (show == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "This show is no longer available.");
        }
        return show;
    }

    private static boolean sameShow(JsonObject record, String showId) {
        return str(record, "ShowID", "").equals(showId);
    }

    /** The show's own time zone (an id, or a name such as "Pacific Time"); the server's when none. */
    private static ZoneId zone(JsonObject show) {
        String name = str(show, "TimeZone", "");
        try {
            return ZoneId.of(ZONE_NAMES.getOrDefault(name, name));
        } catch (Exception e) {
            return ZoneId.systemDefault();
        }
    }

    /**
     * What TradeshowDetail adds for this part: the schedule's event types, the exhibitor custom
     * fields, the education rating questions (and so ShowEducationRatings), HasFeaturedExhibitors
     * and HasTrending when an exhibitor is, and a default walk list for a user who has none at the
     * show (so adding an exhibitor always has a list to go to). Call it after the detail's flags
     * and before the walk lists are listed.
     */
    public static void addShowDetail(Store store, Session s, String showId, JsonObject r) {
        JsonArray eventTypes = new JsonArray();
        for (JsonObject t : store.where("tradeshowEducationEventTypes", t -> sameShow(t, showId))) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", num(t, "ID", 0));
            o.addProperty("Label", str(t, "Label", ""));
            eventTypes.add(o);
        }
        r.add("ScheduleEventTypes", eventTypes);

        JsonArray fields = new JsonArray();
        for (JsonObject f : store.where("tradeshowExhibitorCustomFields", f -> sameShow(f, showId))) {
            JsonObject o = new JsonObject();
            o.addProperty("Name", str(f, "Name", ""));
            JsonArray values = new JsonArray();
            for (JsonElement e : array(f, "Values")) {
                if (e.isJsonObject()) {
                    JsonObject v = new JsonObject();
                    v.addProperty("ID", num(e.getAsJsonObject(), "ID", 0));
                    v.addProperty("Label", str(e.getAsJsonObject(), "Label", ""));
                    values.add(v);
                }
            }
            o.add("Values", values);
            fields.add(o);
        }
        r.add("CustomFields", fields);

        JsonArray stars = new JsonArray();
        JsonArray texts = new JsonArray();
        for (JsonObject q : store.where("tradeshowEducationQuestions", q -> sameShow(q, showId))) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", num(q, "ID", 0));
            o.addProperty("Text", str(q, "Text", ""));
            ("Text".equalsIgnoreCase(str(q, "Kind", "Star")) ? texts : stars).add(o);
        }
        r.add("RatingStarQuestions", stars);
        r.add("RatingTextQuestions", texts);
        // A show with rating questions rates its sessions; one with featured or trending
        // exhibitors shows those tabs.
        if (stars.size() + texts.size() > 0) {
            r.addProperty("ShowEducationRatings", 1);
        }
        for (JsonObject ex : store.where("tradeshowExhibitors", e -> sameShow(e, showId) && !bool(e, "Deleted"))) {
            if (bool(ex, "Feat")) {
                r.addProperty("HasFeaturedExhibitors", 1);
            }
            if (bool(ex, "Trend")) {
                r.addProperty("HasTrending", 1);
            }
        }

        defaultWalkList(store, s, showId);
    }

    // ================================================================== education

    private static JsonObject educationTag(Store store, Session s, int educationId) {
        for (JsonObject t : store.where("tradeshowEducationTags", t -> num(t, "EducationID", 0) == educationId)) {
            if (num(t, "UserID", 0) == s.userId()) {
                return t;
            }
        }
        return null;
    }

    /** The mean of one user's stars (zeros are unanswered questions); 0 when none. */
    private static double meanStars(JsonObject tag) {
        int sum = 0;
        int count = 0;
        for (JsonElement e : array(tag, "RatingStars")) {
            if (e.isJsonPrimitive() && e.getAsInt() > 0) {
                sum += e.getAsInt();
                count++;
            }
        }
        return count == 0 ? 0 : (double) sum / count;
    }

    static JsonObject educationList(JsonObject req, Session s) {
        Store store = s.store();
        String showId = str(req, "ShowID", "");
        JsonObject show = show(store, showId);
        ZoneId zone = zone(show);
        long since = millis(store, str(req, "LastDownloadTimeStamp", ""));
        String newStamp = stamp(store);

        JsonArray list = new JsonArray();
        for (JsonObject e : store.where("tradeshowEducation", e -> sameShow(e, showId))) {
            int id = num(e, "EducationID", 0);
            List<JsonObject> tags = store.where("tradeshowEducationTags", t -> num(t, "EducationID", 0) == id);
            long last = changed(store, e, "Updated");
            for (JsonObject t : tags) {
                // Anyone's rating changes the average everybody sees.
                last = Math.max(last, changed(store, t, "Changed"));
            }
            boolean deleted = bool(e, "Deleted");
            if (since >= 0 ? last <= since : deleted) {
                continue;
            }
            JsonObject tag = educationTag(store, s, id);
            LocalDateTime start = store.dateTime(str(e, "Start", null));
            LocalDateTime end = store.dateTime(str(e, "End", null));
            if (start == null) {
                continue;
            }
            if (end == null) {
                end = start.plusHours(1);
            }

            double total = 0;
            int raters = 0;
            for (JsonObject t : tags) {
                double mean = meanStars(t);
                if (mean > 0) {
                    total += mean;
                    raters++;
                }
            }

            JsonObject o = new JsonObject();
            o.addProperty("EducationID", id);
            o.addProperty("EventType", num(e, "EventType", 0));
            o.addProperty("Title", str(e, "Title", ""));
            o.addProperty("DateTime", start.format(SHOWN));
            o.addProperty("Location", str(e, "Location", ""));
            o.addProperty("Track", str(e, "Track", ""));
            o.addProperty("BriefDescription", str(e, "BriefDescription", ""));
            o.addProperty("FullDescription", str(e, "FullDescription", ""));
            o.addProperty("Notes", str(tag, "Notes", ""));
            o.addProperty("Attending", bool(tag, "Attending") ? 1 : 0);
            o.addProperty("Deleted", deleted ? 1 : 0);
            o.addProperty("AvgRating", raters == 0 ? 0 : Math.round(total / raters * 10) / 10.0);
            o.addProperty("RatingCnt", raters);
            o.add("RatingStars", array(tag, "RatingStars").deepCopy());
            o.add("RatingText", array(tag, "RatingText").deepCopy());
            o.addProperty("AnonymousRating", bool(tag, "AnonymousRating") ? 1 : 0);
            o.addProperty("StartDateTimeLocal", start.format(LOCAL));
            o.addProperty("StartDateTime", start.atZone(zone).format(ZONED));
            o.addProperty("EndDateTimeLocal", end.format(LOCAL));
            o.addProperty("EndDateTime", end.atZone(zone).format(ZONED));
            JsonArray speakers = new JsonArray();
            for (JsonElement sp : array(e, "Speakers")) {
                if (sp.isJsonObject()) {
                    JsonObject p = new JsonObject();
                    p.addProperty("Name", str(sp.getAsJsonObject(), "Name", ""));
                    p.addProperty("Title", str(sp.getAsJsonObject(), "Title", ""));
                    p.addProperty("Pic", str(sp.getAsJsonObject(), "Pic", ""));
                    speakers.add(p);
                }
            }
            o.add("Speakers", speakers);
            JsonArray documents = new JsonArray();
            for (JsonElement d : array(e, "Documents")) {
                if (d.isJsonObject()) {
                    JsonObject p = new JsonObject();
                    p.addProperty("Name", str(d.getAsJsonObject(), "Name", ""));
                    p.addProperty("Size", num(d.getAsJsonObject(), "Size", 0));
                    documents.add(p);
                }
            }
            o.add("Documents", documents);
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.addProperty("NewLastDownloadTimeStamp", newStamp);
        r.addProperty("Count", list.size());
        r.add("EducationList", list);
        return ok(r);
    }

    /** Each Set flag says whether its value is to be saved. */
    static JsonObject tagEducation(JsonObject req, Session s) {
        Store store = s.store();
        int id = num(req, "EducationID", 0);
        JsonObject education = store.find("tradeshowEducation", "EducationID", id);
        if (education == null || bool(education, "Deleted")) {
            throw fail(AppServer.ERR_NOT_FOUND, "This session is no longer on the schedule.");
        }
        JsonObject tag = educationTag(store, s, id);
        if (tag == null) {
            tag = new JsonObject();
            tag.addProperty("UserID", s.userId());
            tag.addProperty("EducationID", id);
            store.list("tradeshowEducationTags").add(tag);
        }
        if (bool(req, "SetAttendingFlag")) {
            tag.addProperty("Attending", bool(req, "AttendingFlag") ? 1 : 0);
        }
        if (bool(req, "SetNotes")) {
            tag.addProperty("Notes", str(req, "Notes", ""));
        }
        // An app with no rating yet sends no stars; what was rated before stays.
        if (bool(req, "SetRating") && req.has("RatingStars") && req.get("RatingStars").isJsonArray()) {
            JsonArray stars = new JsonArray();
            for (JsonElement e : req.getAsJsonArray("RatingStars")) {
                int star = e.isJsonPrimitive() ? e.getAsInt() : 0;
                if (star < 0 || star > 5) {
                    throw fail(AppServer.ERR_BAD_REQUEST, "A rating goes from 1 to 5 stars.");
                }
                stars.add(star);
            }
            tag.add("RatingStars", stars);
            tag.add("RatingText", array(req, "RatingText").deepCopy());
            tag.addProperty("AnonymousRating", bool(req, "AnonymousRating") ? 1 : 0);
        }
        tag.addProperty("Changed", stamp(store));
        return ok();
    }

    // ================================================================== exhibitors

    private static JsonObject exhibitor(Store store, int id) {
        JsonObject exhibitor = store.find("tradeshowExhibitors", "ID", id);
        if (exhibitor == null || bool(exhibitor, "Deleted")) {
            throw fail(AppServer.ERR_NOT_FOUND, "This exhibitor is no longer at the show.");
        }
        return exhibitor;
    }

    private static JsonObject exhibitorTag(Store store, Session s, int exhibitorId) {
        for (JsonObject t : store.where("tradeshowExhibitorTags", t -> num(t, "ExhibitorID", 0) == exhibitorId)) {
            if (num(t, "UserID", 0) == s.userId()) {
                return t;
            }
        }
        return null;
    }

    private static List<JsonObject> visibleContent(Store store, Session s) {
        return store.where("tradeshowVisitContent", c -> num(c, "UserID", 0) == s.userId());
    }

    static JsonObject exhibitorList(JsonObject req, Session s) {
        Store store = s.store();
        String showId = str(req, "ShowID", "");
        show(store, showId);
        long since = millis(store, str(req, "LastDownloadTimeStamp", ""));
        String newStamp = stamp(store);
        List<JsonObject> lists = memberLists(store, s, showId);
        List<JsonObject> content = visibleContent(store, s);

        JsonArray out = new JsonArray();
        for (JsonObject ex : store.where("tradeshowExhibitors", e -> sameShow(e, showId))) {
            int id = num(ex, "ID", 0);
            boolean deleted = bool(ex, "Deleted");
            JsonObject tag = exhibitorTag(store, s, id);
            long last = Math.max(changed(store, ex, "Updated"), changed(store, tag, "Changed"));
            JsonArray walkLists = new JsonArray();
            for (JsonObject list : lists) {
                last = Math.max(last, changed(store, list, "MembersChanged"));
                int listId = num(list, "ID", 0);
                for (JsonObject m : store.where("tradeshowWalkListExhibitors",
                        m -> num(m, "WalkListID", 0) == listId && num(m, "ExhibitorID", 0) == id)) {
                    last = Math.max(last, changed(store, m, "Changed"));
                    if (!bool(m, "Removed")) {
                        walkLists.add(listId);
                    }
                }
            }
            boolean hasContent = false;
            for (JsonObject c : content) {
                if (num(c, "ExhibitorID", 0) == id) {
                    last = Math.max(last, changed(store, c, "Changed"));
                    hasContent |= !bool(c, "Deleted");
                }
            }
            if (since >= 0 ? last <= since : deleted) {
                continue;
            }
            out.add(exhibitorOut(ex, tag, walkLists, hasContent));
        }
        JsonObject list = new JsonObject();
        list.add("Exhibitor", out);
        JsonObject r = new JsonObject();
        r.addProperty("NewLastDownloadTimeStamp", newStamp);
        r.addProperty("Count", out.size());
        r.add("ExhibitorList", list);
        return ok(r);
    }

    private static JsonObject exhibitorOut(JsonObject ex, JsonObject tag, JsonArray walkLists, boolean hasContent) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", num(ex, "ID", 0));
        o.addProperty("SuppID", num(ex, "SuppID", 0));
        String[] texts = {"Co", "Line", "BN", "Caption", "Section", "Addr", "City", "State", "Zip", "Country", "Tel",
                "TollFree", "Fax", "Email", "Web", "PPAI", "PPAISince", "UPIC", "Desc", "Cats", "PrefGroups",
                "CustFldIDs", "CustFldFeatIDs"};
        for (String key : texts) {
            o.addProperty(key, str(ex, key, ""));
        }
        String booth = str(ex, "BN", "");
        String digits = booth.replaceAll("\\D", "");
        o.addProperty("NumBN", num(ex, "NumBN", digits.isEmpty() ? 0 : Integer.parseInt(digits)));
        String[] numbers = {"Pg", "X", "Y", "WalkA", "WalkB"};
        for (String key : numbers) {
            o.addProperty(key, num(ex, key, 0));
        }
        String[] flags = {"Logo", "PavProds", "Enh", "Feat", "Trend"};
        for (String key : flags) {
            o.addProperty(key, bool(ex, key) ? 1 : 0);
        }
        o.addProperty("Del", bool(ex, "Deleted") ? 1 : 0);
        o.addProperty("Visited", bool(tag, "Visited") ? 1 : 0);
        o.addProperty("Memo", str(tag, "Memo", ""));
        o.addProperty("Content", hasContent ? 1 : 0);
        o.add("WalkLists", walkLists);
        return o;
    }

    static JsonObject tagExhibitor(JsonObject req, Session s) {
        Store store = s.store();
        int id = num(req, "ExhibitorID", 0);
        exhibitor(store, id);
        JsonObject tag = exhibitorTag(store, s, id);
        if (tag == null) {
            tag = new JsonObject();
            tag.addProperty("UserID", s.userId());
            tag.addProperty("ExhibitorID", id);
            store.list("tradeshowExhibitorTags").add(tag);
        }
        if (bool(req, "SetVisitedFlag")) {
            tag.addProperty("Visited", bool(req, "VisitedFlag") ? 1 : 0);
        }
        if (bool(req, "SetMemo")) {
            tag.addProperty("Memo", str(req, "Memo", ""));
        }
        tag.addProperty("Changed", stamp(store));
        return ok();
    }

    // ================================================================== walk lists

    private static JsonObject member(JsonObject list, int userId) {
        for (JsonElement e : array(list, "Members")) {
            if (e.isJsonObject() && num(e.getAsJsonObject(), "UserID", 0) == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isOwner(JsonObject list, Session s) {
        return num(list, "UserID", 0) == s.userId();
    }

    /** The show's walk lists the user owns or has joined. */
    private static List<JsonObject> memberLists(Store store, Session s, String showId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject list : store.where("tradeshowWalkLists", w -> sameShow(w, showId))) {
            if (isOwner(list, s) || bool(member(list, s.userId()), "Joined")) {
                out.add(list);
            }
        }
        return out;
    }

    private static JsonObject walkList(Store store, JsonObject req) {
        JsonObject list = store.find("tradeshowWalkLists", "ID", num(req, "WalkListID", 0));
        if (list == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "This walk list no longer exists.");
        }
        return list;
    }

    private static void requireOwner(JsonObject list, Session s) {
        if (!isOwner(list, s)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "Only the owner of \"" + str(list, "Name", "") + "\" can do this.");
        }
    }

    /** The user's default walk list at the show, made ("My walk list") when the user owns none. */
    private static JsonObject defaultWalkList(Store store, Session s, String showId) {
        JsonObject first = null;
        for (JsonObject list : store.where("tradeshowWalkLists", w -> sameShow(w, showId) && isOwner(w, s))) {
            if (bool(list, "Default")) {
                return list;
            }
            if (first == null) {
                first = list;
            }
        }
        if (first != null) {
            first.addProperty("Default", 1);
            return first;
        }
        JsonObject list = new JsonObject();
        list.addProperty("ShowID", showId);
        list.addProperty("UserID", s.userId());
        list.addProperty("Name", "My walk list");
        list.add("Members", new JsonArray());
        list.addProperty("Enabled", 1);
        list.addProperty("Default", 1);
        list.addProperty("InviteConfirmMsg", "");
        return store.insert("tradeshowWalkLists", "ID", list);
    }

    private static String fullName(JsonObject user) {
        return (str(user, "FirstName", "") + " " + str(user, "LastName", "")).trim();
    }

    static JsonObject createWalkList(JsonObject req, Session s) {
        Store store = s.store();
        String showId = str(req, "ShowID", "");
        show(store, showId);
        String name = str(req, "Name", "").trim();
        if (name.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please type a name for the walk list.");
        }
        boolean hasDefault = !store.where("tradeshowWalkLists", w -> sameShow(w, showId) && isOwner(w, s)).isEmpty();
        JsonObject list = new JsonObject();
        list.addProperty("ShowID", showId);
        list.addProperty("UserID", s.userId());
        list.addProperty("Name", name);
        list.add("Members", new JsonArray());
        list.addProperty("Enabled", 1);
        list.addProperty("Default", hasDefault ? 0 : 1);
        list.addProperty("InviteConfirmMsg", fullName(s.user()) + " shares the walk list \"" + name + "\" with you. Accept it?");
        store.insert("tradeshowWalkLists", "ID", list);
        JsonObject r = new JsonObject();
        r.addProperty("WalkListID", num(list, "ID", 0));
        return ok(r);
    }

    static JsonObject updateWalkList(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject list = walkList(store, req);
        requireOwner(list, s);
        if (bool(req, "SetName")) {
            String name = str(req, "Name", "").trim();
            if (name.isEmpty()) {
                throw fail(AppServer.ERR_BAD_REQUEST, "Please type a name for the walk list.");
            }
            list.addProperty("Name", name);
            list.addProperty("InviteConfirmMsg", fullName(s.user()) + " shares the walk list \"" + name + "\" with you. Accept it?");
        }
        if (bool(req, "SetEnabled")) {
            if (!bool(req, "Enabled") && bool(list, "Default")) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "The default walk list can't be turned off.");
            }
            list.addProperty("Enabled", bool(req, "Enabled") ? 1 : 0);
        }
        if (bool(req, "SetAsDefault")) {
            String showId = str(list, "ShowID", "");
            for (JsonObject other : store.where("tradeshowWalkLists", w -> sameShow(w, showId) && isOwner(w, s))) {
                other.addProperty("Default", other == list ? 1 : 0);
            }
            list.addProperty("Enabled", 1);
        }
        return ok();
    }

    static JsonObject deleteWalkList(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject list = walkList(store, req);
        requireOwner(list, s);
        if (bool(list, "Default")) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "The default walk list can't be deleted.");
        }
        int listId = num(list, "ID", 0);
        String now = stamp(store);
        // The exhibitors on it are sent again, without this list.
        for (JsonObject m : store.where("tradeshowWalkListExhibitors", m -> num(m, "WalkListID", 0) == listId)) {
            m.addProperty("Removed", 1);
            m.addProperty("Changed", now);
        }
        store.delete("tradeshowWalkLists", "ID", listId);
        return ok();
    }

    /** The owner and the members allowed to edit may add and remove exhibitors. */
    private static void requireEditor(JsonObject list, Session s) {
        JsonObject member = member(list, s.userId());
        if (!isOwner(list, s) && !(bool(member, "Joined") && bool(member, "CanEdit"))) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "You can't change the walk list \"" + str(list, "Name", "") + "\".");
        }
        if (list.has("Enabled") && !bool(list, "Enabled")) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "The walk list \"" + str(list, "Name", "") + "\" is turned off.");
        }
    }

    private static JsonObject membership(Store store, int listId, int exhibitorId) {
        List<JsonObject> found = store.where("tradeshowWalkListExhibitors",
                m -> num(m, "WalkListID", 0) == listId && num(m, "ExhibitorID", 0) == exhibitorId);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Walk list 0 is the user's default one at the show. */
    static JsonObject walkListAddExhibitor(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject exhibitor = exhibitor(store, num(req, "ExhibitorID", 0));
        String showId = str(exhibitor, "ShowID", "");
        JsonObject list = num(req, "WalkListID", 0) == 0 ? defaultWalkList(store, s, showId) : walkList(store, req);
        if (!sameShow(list, showId)) {
            throw fail(AppServer.ERR_BAD_REQUEST, "The exhibitor is at another show.");
        }
        requireEditor(list, s);
        int listId = num(list, "ID", 0);
        int exhibitorId = num(exhibitor, "ID", 0);
        JsonObject m = membership(store, listId, exhibitorId);
        if (m == null) {
            m = new JsonObject();
            m.addProperty("WalkListID", listId);
            m.addProperty("ExhibitorID", exhibitorId);
            store.insert("tradeshowWalkListExhibitors", "ID", m);
        }
        m.addProperty("UserID", s.userId());
        m.addProperty("Source", num(req, "Source", 0));
        m.addProperty("Removed", 0);
        m.addProperty("Changed", stamp(store));
        return ok();
    }

    static JsonObject walkListRemoveExhibitor(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject list = walkList(store, req);
        requireEditor(list, s);
        JsonObject m = membership(store, num(list, "ID", 0), num(req, "ExhibitorID", 0));
        if (m != null && !bool(m, "Removed")) {
            m.addProperty("Removed", 1);
            m.addProperty("Changed", stamp(store));
        }
        return ok();
    }

    static JsonObject walkListShares(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject list = walkList(store, req);
        if (!isOwner(list, s) && member(list, s.userId()) == null) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "This walk list is not shared with you.");
        }
        JsonArray shares = new JsonArray();
        for (JsonElement e : array(list, "Members")) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject member = e.getAsJsonObject();
            JsonObject user = store.userById(num(member, "UserID", 0));
            if (user == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("ID", num(user, "PersonID", num(user, "ID", 0)));
            o.addProperty("Name", fullName(user));
            o.addProperty("Joined", bool(member, "Joined") ? 1 : 0);
            shares.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("Shares", shares);
        return ok(r);
    }

    private static JsonObject userByPersonId(Store store, int personId) {
        for (JsonObject u : store.all("users")) {
            if (num(u, "PersonID", num(u, "ID", 0)) == personId) {
                return u;
            }
        }
        return null;
    }

    static JsonObject walkListInvite(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject list = walkList(store, req);
        requireOwner(list, s);
        JsonObject user = userByPersonId(store, num(req, "PersonID", 0));
        if (user == null || !bool(user, "Active")) {
            throw fail(AppServer.ERR_NOT_FOUND, "This person can't be found.");
        }
        int userId = num(user, "ID", 0);
        if (userId == s.userId()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "You can't share a walk list with yourself.");
        }
        if (member(list, userId) != null) {
            throw fail(AppServer.ERR_BAD_REQUEST, fullName(user) + " already has this walk list.");
        }
        JsonObject member = new JsonObject();
        member.addProperty("UserID", userId);
        member.addProperty("CanEdit", bool(req, "AllowEdit") ? 1 : 0);
        member.addProperty("Joined", 0);
        member.addProperty("SyncVisitedData", bool(req, "SyncVisitedData") ? 1 : 0);
        if (!list.has("Members") || !list.get("Members").isJsonArray()) {
            list.add("Members", new JsonArray());
        }
        list.getAsJsonArray("Members").add(member);
        store.sendMessage("push", str(user, "LoginID", ""), "Walk list shared",
                str(list, "InviteConfirmMsg", fullName(s.user()) + " shares a walk list with you."));
        return ok();
    }

    static JsonObject walkListShareAccept(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject list = walkList(store, req);
        JsonObject member = member(list, s.userId());
        if (member == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "This walk list is no longer shared with you.");
        }
        member.addProperty("Joined", 1);
        // The list's exhibitors are now the user's too.
        list.addProperty("MembersChanged", stamp(store));
        return ok();
    }

    /** The owner stops sharing with someone, or a member leaves the list (PersonID is their own). */
    static JsonObject walkListShareRemove(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject list = walkList(store, req);
        int personId = num(req, "PersonID", 0);
        JsonObject user = userByPersonId(store, personId);
        boolean self = personId == s.personId();
        if (!self) {
            requireOwner(list, s);
        }
        int userId = self ? s.userId() : user == null ? 0 : num(user, "ID", 0);
        JsonArray members = array(list, "Members");
        boolean removed = false;
        for (int i = members.size() - 1; i >= 0; i--) {
            JsonElement e = members.get(i);
            if (e.isJsonObject() && num(e.getAsJsonObject(), "UserID", 0) == userId) {
                members.remove(i);
                removed = true;
            }
        }
        if (!removed) {
            throw fail(AppServer.ERR_NOT_FOUND, "This walk list is not shared with that person.");
        }
        list.addProperty("MembersChanged", stamp(store));
        return ok();
    }

    /** A person by login, email or full name, ignoring case. */
    static JsonObject lookupUser(JsonObject req, Session s) {
        Store store = s.store();
        String info = str(req, "PersonInfo", "").trim();
        if (info.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please type a login, email or name.");
        }
        for (JsonObject u : store.all("users")) {
            if (!bool(u, "Active")) {
                continue;
            }
            if (info.equalsIgnoreCase(str(u, "LoginID", "")) || info.equalsIgnoreCase(str(u, "Email", ""))
                    || info.equalsIgnoreCase(fullName(u))) {
                JsonObject r = new JsonObject();
                r.addProperty("PersonID", num(u, "PersonID", num(u, "ID", 0)));
                r.addProperty("Name", fullName(u));
                return ok(r);
            }
        }
        throw fail(AppServer.ERR_NOT_FOUND, "Nobody matches \"" + info + "\".");
    }

    // ================================================================== visit content

    private static JsonObject contentOut(JsonObject c) {
        JsonObject o = new JsonObject();
        int fileId = num(c, "FileID", 0);
        o.addProperty("FileID", fileId);
        o.addProperty("Caption", str(c, "Caption", ""));
        o.addProperty("FileType", String.valueOf(num(c, "FileType", 0)));
        o.addProperty("Notes", str(c, "Notes", ""));
        o.addProperty("ShareURL", "https://share.tradeshow.example/c/" + fileId);
        o.addProperty("ExhibitorID", num(c, "ExhibitorID", 0));
        return o;
    }

    /** One exhibitor's files (ExhibitorID), or all the user's files at a show (ExhibitorID 0). */
    static JsonObject visitContentList(JsonObject req, Session s) {
        Store store = s.store();
        int exhibitorId = num(req, "ExhibitorID", 0);
        String showId = str(req, "ShowID", "");
        if (exhibitorId != 0) {
            exhibitor(store, exhibitorId);
        } else {
            show(store, showId);
        }
        List<JsonObject> files = new ArrayList<>();
        for (JsonObject c : visibleContent(store, s)) {
            if (bool(c, "Deleted")) {
                continue;
            }
            if (exhibitorId != 0 ? num(c, "ExhibitorID", 0) == exhibitorId : sameShow(c, showId)) {
                files.add(c);
            }
        }
        // The newest first.
        files.sort((a, b) -> Integer.compare(num(b, "FileID", 0), num(a, "FileID", 0)));
        JsonArray list = new JsonArray();
        for (JsonObject c : files) {
            list.add(contentOut(c));
        }
        JsonObject r = new JsonObject();
        r.addProperty("Count", list.size());
        r.add("FileList", list);
        return ok(r);
    }

    static JsonObject visitContentAdd(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject exhibitor = exhibitor(store, num(req, "ExhibitorID", 0));
        JsonObject file = obj(obj(req, "_Files"), "FileData");
        if (file.size() == 0 || num(file, "Size", 0) <= 0) {
            throw fail(AppServer.ERR_BAD_REQUEST, "The file did not come with the request.");
        }
        int type = num(req, "FileType", 0);
        if (type < 0 || type >= FILE_TYPES.length) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Unknown kind of file.");
        }
        JsonObject c = new JsonObject();
        c.addProperty("UserID", s.userId());
        c.addProperty("ShowID", str(exhibitor, "ShowID", ""));
        c.addProperty("ExhibitorID", num(exhibitor, "ID", 0));
        c.addProperty("FileType", type);
        c.addProperty("FileExtension", str(req, "FileExtension", ""));
        c.addProperty("Caption", str(req, "Caption", FILE_TYPES[type]));
        c.addProperty("Notes", str(req, "Notes", ""));
        c.addProperty("FileName", str(file, "FileName", ""));
        c.addProperty("ContentType", str(file, "ContentType", ""));
        c.addProperty("Size", num(file, "Size", 0));
        c.addProperty("Data", str(file, "Base64", ""));
        JsonObject thumb = obj(obj(req, "_Files"), "FileDataThumb");
        if (num(thumb, "Size", 0) > 0) {
            c.addProperty("ThumbData", str(thumb, "Base64", ""));
        }
        c.addProperty("Created", Store.isoDateTime(store.now()));
        c.addProperty("Deleted", 0);
        c.addProperty("Changed", stamp(store));
        store.insert("tradeshowVisitContent", "FileID", c);
        JsonObject r = new JsonObject();
        r.addProperty("FileID", num(c, "FileID", 0));
        return ok(r);
    }

    private static JsonObject ownContent(Store store, Session s, JsonObject req) {
        JsonObject c = store.find("tradeshowVisitContent", "FileID", num(req, "FileID", 0));
        if (c == null || bool(c, "Deleted") || num(c, "UserID", 0) != s.userId()) {
            throw fail(AppServer.ERR_NOT_FOUND, "This file no longer exists.");
        }
        return c;
    }

    static JsonObject visitContentEdit(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject c = ownContent(store, s, req);
        if (bool(req, "UpdateCaption")) {
            c.addProperty("Caption", str(req, "Caption", ""));
        }
        if (bool(req, "UpdateNotes")) {
            c.addProperty("Notes", str(req, "Notes", ""));
        }
        c.addProperty("Changed", stamp(store));
        return ok();
    }

    static JsonObject visitContentDelete(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject c = ownContent(store, s, req);
        c.addProperty("Deleted", 1);
        c.addProperty("Changed", stamp(store));
        return ok();
    }

    /** Emails the list of the user's files at the show, exhibitor by exhibitor. */
    static JsonObject visitContentExport(JsonObject req, Session s) {
        Store store = s.store();
        String showId = str(req, "ShowID", "");
        JsonObject show = show(store, showId);
        String to = str(req, "ToEmail", "").trim();
        if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please type a valid email address.");
        }
        Map<Integer, List<JsonObject>> byExhibitor = new LinkedHashMap<>();
        for (JsonObject c : visibleContent(store, s)) {
            if (!bool(c, "Deleted") && sameShow(c, showId)) {
                byExhibitor.computeIfAbsent(num(c, "ExhibitorID", 0), k -> new ArrayList<>()).add(c);
            }
        }
        if (byExhibitor.isEmpty()) {
            throw fail(AppServer.ERR_NOT_FOUND, "You have no photos, videos or audio from " + str(show, "Name", "this show") + " yet.");
        }
        StringBuilder body = new StringBuilder(str(req, "Body", "").trim());
        if (body.length() > 0) {
            body.append("\n\n");
        }
        body.append(str(show, "Name", "")).append('\n');
        for (Map.Entry<Integer, List<JsonObject>> e : byExhibitor.entrySet()) {
            JsonObject ex = store.find("tradeshowExhibitors", "ID", e.getKey());
            body.append('\n').append(str(ex, "Co", "Exhibitor " + e.getKey()));
            if (!str(ex, "BN", "").isEmpty()) {
                body.append(" (booth ").append(str(ex, "BN", "")).append(')');
            }
            body.append('\n');
            for (JsonObject c : e.getValue()) {
                int type = num(c, "FileType", 0);
                body.append("  - ").append(type >= 0 && type < FILE_TYPES.length ? FILE_TYPES[type] : "File")
                        .append(' ').append(contentOut(c).get("ShareURL").getAsString());
                if (!str(c, "Notes", "").isEmpty()) {
                    body.append(": ").append(str(c, "Notes", ""));
                }
                body.append('\n');
            }
        }
        String subject = str(req, "Subject", "").trim();
        store.sendMessage("email", to, subject.isEmpty() ? "My content from " + str(show, "Name", "") : subject, body.toString());
        return ok();
    }

    /** The uploaded file of one of the user's visit contents, or its thumbnail (T=1). */
    private static TradeshowHandlers.Reply contentFile(Store store, Session s, JsonObject q) {
        JsonObject c = store.find("tradeshowVisitContent", "FileID", num(q, "F", 0));
        if (c == null || bool(c, "Deleted") || num(c, "UserID", 0) != s.userId()) {
            return null;
        }
        boolean thumb = num(q, "T", 0) == 1;
        String data = thumb && !str(c, "ThumbData", "").isEmpty() ? str(c, "ThumbData", "")
                : thumb && num(c, "FileType", 0) != 0 ? "" : str(c, "Data", "");
        if (data.isEmpty()) {
            return null;
        }
        String type = thumb && !str(c, "ThumbData", "").isEmpty() ? "image/png" : str(c, "ContentType", "");
        if (type.isEmpty() || type.endsWith("/*")) {
            String guessed = java.net.URLConnection.guessContentTypeFromName("f." + str(c, "FileExtension", ""));
            type = guessed != null ? guessed : "application/octet-stream";
        }
        return new TradeshowHandlers.Reply(type, java.util.Base64.getDecoder().decode(data));
    }

    /** MApp_ShowEduDoc: the document File of session EID, a PDF of its Text lines. */
    private static TradeshowHandlers.Reply educationDocument(Store store, Session s, JsonObject q) {
        JsonObject e = store.find("tradeshowEducation", "EducationID", num(q, "EID", 0));
        for (JsonElement d : e == null ? new JsonArray() : array(e, "Documents")) {
            if (d.isJsonObject() && str(d.getAsJsonObject(), "Name", "").equals(str(q, "File", ""))) {
                List<String> lines = new ArrayList<>();
                array(d.getAsJsonObject(), "Text").forEach(line -> lines.add(line.getAsString()));
                return new TradeshowHandlers.Reply("application/pdf", OrderHandlers.pdf(lines));
            }
        }
        return null;
    }
}
