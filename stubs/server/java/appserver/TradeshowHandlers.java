/*
 * Stand-in for the app's server (runs and tests on this machine only): the tradeshow requests -
 * the show lists and search, a show's detail (information, badge, maps, videos, pavilions, custom
 * pages), the user's notes on a show, who of the user's company is at a show, the floor plan and
 * the beacon location updates. Every answer is computed from the loaded data and from what users
 * did before (notes saved, beacons seen).
 *
 * Requests: TradeshowSearch, TradeshowDetail, TSPersonalDataUpdate, TradeshowWhosHereList,
 * TradeshowFloorPlan, TSUpdateLocation. Files (GET, with the session token in ST):
 * MApp_ShowLogo?S=<show>[&SponsorNum=<n>, 90 = the education sponsor], MApp_ShowMap?S=&MapID=,
 * MApp_ShowVideoThumb?S=&VideoID=, MApp_ShowFloorPlan?S=&P=<page>&N=<image> (placeholder
 * pictures, one solid shape in the item's colour), MApp_GooglePayPass?ShowID= (the wallet pass of
 * the user's registration, {"jwt": ...}).
 *
 * Data read (see stubs/server/data.json):
 *   tradeshows[]     (shared with CoreHandlers) ShowID (numeric text: the app parses it), Name,
 *                    StartDate, EndDate, VenueName, City, State, Featured, and for the detail:
 *                    VenueAddress, VenueZip, VenueCountry, VenuePhone, Latitude, Longitude, Email,
 *                    Phone, Fax, Web, InfoNote, ExhibitsOpen, ExhibitorCount (the search's size),
 *                    RegistrationURL, BadgePickupText, BadgePickupBarcodeType, HasLogo,
 *                    SponsorLogoCnt, HasEducation, HasEducationSponsor, ShowProductsIcon,
 *                    HasFeaturedExhibitors, HasTrending, ScheduleLbl, SchedulePgText, DayLabel,
 *                    TimeZone, VTSLink, ChatGroupID, ChatBtnCaption, DiscussionGroupID,
 *                    MapsUpdated (date), Maps[] {ID, Name}, Videos[] {ID, Caption, URL, Timestamp
 *                    (date), Deleted}, Pavilions[] {Num, Name, ProdIDs[]}, PavilionActiveDateTime
 *                    (date), PavilionInactiveMsg, CustomPages[] {IconID 1-6, Caption, PageText},
 *                    Updated (date of the last change)
 *   tradeshowRegistrations[] UserID, ShowID, RegID, Title, Company, Type, Color
 *   tradeshowAttendees[]     ShowID, AcctID, PersonID, FirstName, LastName, Subtitle,
 *                            ArrivalTime (date and time; none = not checked in)
 *   tradeshowFloorPlans[]    ShowID, FloorPlanVer, FloorPlanHTMLVer, Pages[] {Width,
 *                            Height, Color (of the floor picture, the page's one image),
 *                            Halls[] {Name, X, Y, W, H}, Booths[] {Booth, X, Y, W, H, Label}}
 *   tradeshowBeacons[]       ID (beacon identifier), ShowID, FloorplanPg, X, Y
 *   tradeshowExhibitors[]    (kept by ExhibitorHandlers) ShowID, ID, Co, BN, Pg, X, Y, Deleted: the
 *                            names on the floor plan's booths and the exhibitors near a beacon
 *   zipLocations             {"<zip>": [latitude, longitude]} for the search's radius
 *   tradeshowWalkLists[]     (kept by the walk list handlers) ID, ShowID, UserID (owner), Name,
 *                            Members[] {UserID, CanEdit, Joined}, Enabled, Default, InviteConfirmMsg
 * Data written: tradeshowPersonalData[] {UserID, ShowID, Notes}; an attendee's ArrivalTime when the
 * user's own beacon sighting at the show comes in. The detail's education and exhibitor parts
 * (event types, custom fields, rating questions, the default walk list) come from
 * ExhibitorHandlers.addShowDetail.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static appserver.AppServer.fail;
import static appserver.AppServer.ok;
import static appserver.Store.bool;
import static appserver.Store.copy;
import static appserver.Store.dbl;
import static appserver.Store.num;
import static appserver.Store.str;

public final class TradeshowHandlers {

    private static final int SIZE_FEWER_100 = 0x1;
    private static final int SIZE_100_500 = 0x2;
    private static final int SIZE_MORE_500 = 0x4;
    private static final double DEFAULT_RADIUS_MILES = 50;
    /** As long as the app holds a place valid (GimbalService.LOCATION_VALID_TIME). */
    private static final long PLACE_KEPT_MILLIS = 20_000;

    private static final int BADGE_MODE_NONE = 0;
    private static final int BADGE_MODE_REGISTER_NOW = 1;
    private static final int BADGE_MODE_PICKUP = 2;
    private static final int BADGE_MODE_MY_BADGE = 3;

    private TradeshowHandlers() {
    }

    public static void register(AppServer server) {
        server.handle("TradeshowSearch", TradeshowHandlers::search);
        server.handle("TradeshowDetail", TradeshowHandlers::detail);
        server.handle("TSPersonalDataUpdate", TradeshowHandlers::personalDataUpdate);
        server.handle("TradeshowWhosHereList", TradeshowHandlers::whosHereList);
        server.handle("TradeshowFloorPlan", TradeshowHandlers::floorPlan);
        server.handle("TSUpdateLocation", TradeshowHandlers::updateLocation);

        server.addContext(AppServer.BASE_PATH + "MApp_ShowLogo", exchange -> file(server, exchange, TradeshowHandlers::logo));
        server.addContext(AppServer.BASE_PATH + "MApp_ShowMap", exchange -> file(server, exchange, TradeshowHandlers::mapImage));
        server.addContext(AppServer.BASE_PATH + "MApp_ShowVideoThumb", exchange -> file(server, exchange, TradeshowHandlers::videoThumb));
        server.addContext(AppServer.BASE_PATH + "MApp_ShowFloorPlan", exchange -> file(server, exchange, TradeshowHandlers::floorPlanImage));
        server.addContext(AppServer.BASE_PATH + "MApp_GooglePayPass", exchange -> file(server, exchange, TradeshowHandlers::walletPass));
    }

    // ================================================================== lists and search

    /**
     * SearchType "0" upcoming (not ended, soonest first), "2" recent (ended, latest first), "1"
     * search: SearchName (part of the name), SearchDateBeg / SearchDateEnd (shows overlapping the
     * range), SearchZip with SearchZipRadius (miles, from the zip's location; a zip the data doesn't
     * place must be the venue's), Size (flags: 1 fewer than 100 exhibitors, 2 100-500, 4 more).
     */
    static JsonObject search(JsonObject req, Session s) {
        Store store = s.store();
        LocalDate today = store.today();
        String type = str(req, "SearchType", "0");
        List<JsonObject> shows;
        switch (type) {
            case "0":
                shows = CoreHandlers.upcomingShows(store, Integer.MAX_VALUE);
                break;
            case "2":
                shows = store.where("tradeshows", t -> {
                    LocalDate end = endDate(store, t);
                    return end != null && end.isBefore(today);
                });
                Store.sortBy(shows, t -> endDate(store, t), true);
                break;
            case "1":
                shows = store.where("tradeshows", t -> matches(store, req, t));
                Store.sortBy(shows, t -> store.date(str(t, "StartDate", null)), false);
                break;
            default:
                throw fail(AppServer.ERR_BAD_REQUEST, "Unknown search type " + type);
        }
        JsonArray list = new JsonArray();
        for (JsonObject show : shows) {
            list.add(CoreHandlers.showOut(store, show));
        }
        JsonObject showList = new JsonObject();
        showList.add("Show", list);
        JsonObject r = new JsonObject();
        r.add("ShowList", showList);
        r.addProperty("Count", list.size());
        return ok(r);
    }

    private static LocalDate endDate(Store store, JsonObject show) {
        return store.date(str(show, "EndDate", str(show, "StartDate", null)));
    }

    private static boolean matches(Store store, JsonObject req, JsonObject show) {
        String name = str(req, "SearchName", "").trim().toLowerCase(Locale.US);
        if (!name.isEmpty() && !str(show, "Name", "").toLowerCase(Locale.US).contains(name)) {
            return false;
        }
        LocalDate start = store.date(str(show, "StartDate", null));
        LocalDate end = endDate(store, show);
        LocalDate from = store.date(str(req, "SearchDateBeg", null));
        LocalDate to = store.date(str(req, "SearchDateEnd", null));
        if (from != null && (end == null || end.isBefore(from))) {
            return false;
        }
        if (to != null && (start == null || start.isAfter(to))) {
            return false;
        }
        int sizeFlags = num(req, "Size", 0);
        if (sizeFlags != 0 && (sizeFlags & sizeFlag(num(show, "ExhibitorCount", 0))) == 0) {
            return false;
        }
        String zip = str(req, "SearchZip", "").trim();
        if (!zip.isEmpty()) {
            JsonArray place = Store.array(store.object("zipLocations"), zip);
            if (place.size() < 2 || !show.has("Latitude")) {
                return zip.equals(str(show, "VenueZip", ""));
            }
            double radius = dbl(req, "SearchZipRadius", DEFAULT_RADIUS_MILES);
            double miles = distanceMiles(place.get(0).getAsDouble(), place.get(1).getAsDouble(),
                    dbl(show, "Latitude", 0), dbl(show, "Longitude", 0));
            return miles <= radius;
        }
        return true;
    }

    private static int sizeFlag(int exhibitors) {
        return exhibitors < 100 ? SIZE_FEWER_100 : exhibitors <= 500 ? SIZE_100_500 : SIZE_MORE_500;
    }

    /** Great-circle distance. */
    static double distanceMiles(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ================================================================== detail

    private static JsonObject show(Store store, JsonObject req) {
        JsonObject show = store.find("tradeshows", "ShowID", str(req, "ShowID", ""));
        if (show == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "This show is no longer available.");
        }
        return show;
    }

    /** "2026-12-14T09:00:00Z": the form the app reads the detail's timestamps in. */
    private static String timestamp(Store store, String text) {
        LocalDateTime t = store.dateTime(text);
        return t == null ? null : Store.isoDateTime(t) + "Z";
    }

    /**
     * The detail's fields flat at the root, as TradeshowDetailResponseDeserializer takes them. The
     * badge follows the user's registration: none yet gives "register now" (when the show has a
     * registration page), registered before the show gives the badge pickup code, and from the
     * first day the badge itself too.
     */
    static JsonObject detail(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject show = show(store, req);
        String showId = str(show, "ShowID", "");
        JsonObject r = CoreHandlers.showOut(store, show);

        String[] texts = {"InfoNote", "ExhibitsOpen", "Email", "Phone", "Fax", "Web", "VenueAddress", "VenuePhone",
                "VenueZip", "VenueCountry", "ScheduleLbl", "SchedulePgText", "TimeZone", "VTSLink",
                "ChatBtnCaption", "PavilionInactiveMsg"};
        for (String key : texts) {
            copy(show, key, r);
        }
        r.addProperty("DayLabel", dayLabel(store, show));
        r.addProperty("VenueState", str(show, "State", ""));
        r.addProperty("VenueLatitude", dbl(show, "Latitude", 0));
        r.addProperty("VenueLongitude", dbl(show, "Longitude", 0));
        String[] flags = {"HasLogo", "HasEducation", "HasEducationSponsor", "ShowProductsIcon",
                "HasFeaturedExhibitors", "HasTrending", "UseDeviceTimezone", "ShowEducationRatings"};
        for (String key : flags) {
            r.addProperty(key, bool(show, key) ? 1 : 0);
        }
        r.addProperty("SponsorLogoCnt", num(show, "SponsorLogoCnt", 0));
        r.addProperty("ChatGroupID", num(show, "ChatGroupID", 0));
        r.addProperty("DiscussionGroupID", num(show, "DiscussionGroupID", 0));
        r.addProperty("LastUpdatedTimeStamp", timestamp(store, str(show, "Updated", "today")));

        r.addProperty("HasFloorPlan", store.find("tradeshowFloorPlans", "ShowID", showId) != null ? 1 : 0);
        r.addProperty("HasWhosHere", attendees(store, s, showId).isEmpty() ? 0 : 1);

        JsonObject personal = personalData(store, s, showId);
        r.addProperty("PersonalNotes", str(personal, "Notes", ""));

        r.addProperty("MapsLastUpdatedTimestamp", timestamp(store, str(show, "MapsUpdated", "today")));
        JsonArray maps = new JsonArray();
        for (JsonElement e : Store.array(show, "Maps")) {
            JsonObject map = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("ID", num(map, "ID", 0));
            m.addProperty("Name", str(map, "Name", ""));
            maps.add(m);
        }
        r.add("Maps", maps);

        JsonArray videos = new JsonArray();
        for (JsonElement e : Store.array(show, "Videos")) {
            JsonObject video = e.getAsJsonObject();
            JsonObject v = new JsonObject();
            v.addProperty("ID", num(video, "ID", 0));
            v.addProperty("Caption", str(video, "Caption", ""));
            v.addProperty("URL", str(video, "URL", ""));
            v.addProperty("Timestamp", timestamp(store, str(video, "Timestamp", "today")));
            v.addProperty("Deleted", bool(video, "Deleted") ? 1 : 0);
            videos.add(v);
        }
        r.add("Videos", videos);

        JsonArray pavilions = new JsonArray();
        for (JsonElement e : Store.array(show, "Pavilions")) {
            JsonObject pavilion = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("Num", num(pavilion, "Num", 0));
            p.addProperty("Name", str(pavilion, "Name", ""));
            pavilions.add(p);
        }
        r.add("Pavilions", pavilions);
        if (show.has("PavilionActiveDateTime")) {
            r.addProperty("PavilionActiveDateTime", timestamp(store, str(show, "PavilionActiveDateTime", null)));
        }

        JsonArray pages = new JsonArray();
        for (JsonElement e : Store.array(show, "CustomPages")) {
            JsonObject page = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("IconID", String.valueOf(num(page, "IconID", 1)));
            p.addProperty("Caption", str(page, "Caption", ""));
            p.addProperty("PageText", str(page, "PageText", ""));
            pages.add(p);
        }
        r.add("CustomPages", pages);

        addBadge(store, s, show, r);
        ExhibitorHandlers.addShowDetail(store, s, showId, r);
        addWalkLists(store, s, showId, r);
        r.addProperty("MinBeaconThreshold", num(store.config(), "MinBeaconThreshold", 0));
        return ok(r);
    }

    /** "Starts in 18 days", "Starts tomorrow", "Day 2 of 3"; nothing once the show is over. */
    static String dayLabel(Store store, JsonObject show) {
        LocalDate today = store.today();
        LocalDate start = store.date(str(show, "StartDate", null));
        LocalDate end = endDate(store, show);
        if (start == null || end == null || today.isAfter(end)) {
            return "";
        }
        long days = java.time.temporal.ChronoUnit.DAYS.between(today, start);
        if (days > 1) {
            return "Starts in " + days + " days";
        }
        if (days == 1) {
            return "Starts tomorrow";
        }
        return "Day " + (1 - days) + " of " + (java.time.temporal.ChronoUnit.DAYS.between(start, end) + 1);
    }

    private static void addBadge(Store store, Session s, JsonObject show, JsonObject r) {
        String showId = str(show, "ShowID", "");
        JsonObject registration = null;
        for (JsonObject reg : store.where("tradeshowRegistrations", g -> str(g, "ShowID", "").equals(showId))) {
            if (num(reg, "UserID", 0) == s.userId()) {
                registration = reg;
            }
        }
        String registrationUrl = str(show, "RegistrationURL", "");
        int mode;
        if (registration == null) {
            mode = registrationUrl.isEmpty() ? BADGE_MODE_NONE : BADGE_MODE_REGISTER_NOW;
        } else {
            LocalDate start = store.date(str(show, "StartDate", null));
            mode = start != null && store.today().isBefore(start) ? BADGE_MODE_PICKUP : BADGE_MODE_MY_BADGE;
        }
        r.addProperty("BadgeIconMode", mode);
        r.addProperty("RegistrationURL", registrationUrl);
        if (registration != null) {
            int regId = num(registration, "RegID", 0);
            JsonObject user = s.user();
            JsonObject badge = new JsonObject();
            badge.addProperty("RegID", regId);
            badge.addProperty("FirstName", str(user, "FirstName", ""));
            badge.addProperty("LastName", str(user, "LastName", ""));
            badge.addProperty("Title", str(registration, "Title", ""));
            badge.addProperty("Company", str(registration, "Company", ""));
            badge.addProperty("Type", str(registration, "Type", "Attendee"));
            badge.addProperty("Color", str(registration, "Color", "#1565C0"));
            badge.addProperty("QRCodeData", "BADGE-" + showId + "-" + regId);
            r.add("Badge", badge);
            r.addProperty("BadgePickupText", str(show, "BadgePickupText", ""));
            r.addProperty("BadgePickupBarcodeData", "PICKUP-" + showId + "-" + regId);
            r.addProperty("BadgePickupBarcodeType", num(show, "BadgePickupBarcodeType", 0));
            r.addProperty("PassHash", Integer.toHexString((showId + "/" + regId).hashCode()));
        }
    }

    /** The show's walk lists the user owns or was invited to. */
    private static void addWalkLists(Store store, Session s, String showId, JsonObject r) {
        JsonArray lists = new JsonArray();
        int defaultList = 0;
        for (JsonObject w : store.where("tradeshowWalkLists", g -> str(g, "ShowID", "").equals(showId))) {
            boolean owner = num(w, "UserID", 0) == s.userId();
            JsonObject member = null;
            for (JsonElement e : Store.array(w, "Members")) {
                if (e.isJsonObject() && num(e.getAsJsonObject(), "UserID", 0) == s.userId()) {
                    member = e.getAsJsonObject();
                }
            }
            if (!owner && member == null) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.addProperty("ID", num(w, "ID", 0));
            out.addProperty("Name", str(w, "Name", ""));
            out.addProperty("IsOwner", owner ? 1 : 0);
            out.addProperty("CanEditMembers", owner || bool(member, "CanEdit") ? 1 : 0);
            out.addProperty("Joined", owner || bool(member, "Joined") ? 1 : 0);
            out.addProperty("Enabled", !w.has("Enabled") || bool(w, "Enabled") ? 1 : 0);
            out.addProperty("InviteConfirmMsg", str(w, "InviteConfirmMsg", ""));
            lists.add(out);
            if (owner && (defaultList == 0 || bool(w, "Default"))) {
                defaultList = num(w, "ID", 0);
            }
        }
        r.add("WalkLists", lists);
        r.addProperty("DefaultWalkList", defaultList);
    }

    // ================================================================== notes

    private static JsonObject personalData(Store store, Session s, String showId) {
        for (JsonObject p : store.where("tradeshowPersonalData", p -> str(p, "ShowID", "").equals(showId))) {
            if (num(p, "UserID", 0) == s.userId()) {
                return p;
            }
        }
        return null;
    }

    static JsonObject personalDataUpdate(JsonObject req, Session s) {
        Store store = s.store();
        String showId = str(show(store, req), "ShowID", "");
        JsonObject personal = personalData(store, s, showId);
        if (personal == null) {
            personal = new JsonObject();
            personal.addProperty("UserID", s.userId());
            personal.addProperty("ShowID", showId);
            store.list("tradeshowPersonalData").add(personal);
        }
        personal.addProperty("Notes", str(req, "Notes", ""));
        return ok();
    }

    // ================================================================== who's here

    /** The people of the user's company going to the show, the user included. */
    private static List<JsonObject> attendees(Store store, Session s, String showId) {
        return store.where("tradeshowAttendees", a -> str(a, "ShowID", "").equals(showId)
                && num(a, "AcctID", 0) == s.accountId());
    }

    /**
     * Sort 0: by name; 1: by arrival, the latest first and those not arrived last. Status says
     * since when a person is there, or the day they are expected.
     */
    static JsonObject whosHereList(JsonObject req, Session s) {
        Store store = s.store();
        String showId = str(show(store, req), "ShowID", "");
        LocalDateTime now = store.now();
        List<JsonObject> people = attendees(store, s, showId);
        if (num(req, "Sort", 0) == 1) {
            // Those there first (the latest arrival on top), then those expected (the soonest
            // first), then those with no arrival.
            people.sort((a, b) -> {
                LocalDateTime ta = store.dateTime(str(a, "ArrivalTime", null));
                LocalDateTime tb = store.dateTime(str(b, "ArrivalTime", null));
                int ga = ta == null ? 2 : ta.isAfter(now) ? 1 : 0;
                int gb = tb == null ? 2 : tb.isAfter(now) ? 1 : 0;
                if (ga != gb || ga == 2) {
                    return Integer.compare(ga, gb);
                }
                return ga == 0 ? tb.compareTo(ta) : ta.compareTo(tb);
            });
        } else {
            Store.sortBy(people, a -> (str(a, "LastName", "") + " " + str(a, "FirstName", "")).toLowerCase(Locale.US), false);
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : people) {
            LocalDateTime arrival = store.dateTime(str(a, "ArrivalTime", null));
            boolean arrived = arrival != null && !arrival.isAfter(now);
            String status;
            if (arrival == null) {
                status = "Not checked in";
            } else if (arrived) {
                status = arrival.toLocalDate().equals(now.toLocalDate())
                        ? "Here since " + arrival.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))
                        : "Here since " + Store.displayDate(arrival.toLocalDate());
            } else {
                status = "Expected " + arrival.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US));
            }
            JsonObject p = new JsonObject();
            p.addProperty("PersonID", num(a, "PersonID", 0));
            p.addProperty("FirstName", str(a, "FirstName", ""));
            p.addProperty("LastName", str(a, "LastName", ""));
            p.addProperty("Subtitle", str(a, "Subtitle", ""));
            p.addProperty("Status", status);
            p.addProperty("Arrived", arrived ? 1 : 0);
            list.add(p);
        }
        JsonObject r = new JsonObject();
        r.addProperty("Count", list.size());
        r.add("PeopleList", list);
        return ok(r);
    }

    // ================================================================== floor plan

    /**
     * The pages of the show's floor plan. A page's HTML goes out only when the app's
     * CurrentFloorPlanHTMLVer differs from the data's FloorPlanHTMLVer (HasHTMLUpdate 1). The HTML
     * draws the halls and booths from the data: each booth is a link "booth:<number>", and the
     * page's markPosition(x, y, kind) marks a point ("booth" or "me") in the page's coordinates.
     */
    static JsonObject floorPlan(JsonObject req, Session s) {
        Store store = s.store();
        String showId = str(show(store, req), "ShowID", "");
        JsonObject plan = store.find("tradeshowFloorPlans", "ShowID", showId);
        JsonObject r = new JsonObject();
        if (plan == null) {
            r.addProperty("HasFloorPlan", 0);
            r.addProperty("FloorPlanPageCnt", 0);
            r.add("FloorPlans", new JsonArray());
            return ok(r);
        }
        int htmlVersion = num(plan, "FloorPlanHTMLVer", 1);
        boolean sendHtml = num(req, "CurrentFloorPlanHTMLVer", 0) != htmlVersion;
        JsonArray pages = new JsonArray();
        for (JsonElement e : Store.array(plan, "Pages")) {
            JsonObject page = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("HasHTMLUpdate", sendHtml ? 1 : 0);
            p.addProperty("HTML", sendHtml ? pageHtml(showId, pages.size() + 1, page, boothNames(store, showId)) : "");
            p.addProperty("ImageCnt", 1);
            pages.add(p);
        }
        r.addProperty("HasFloorPlan", 1);
        r.addProperty("FloorPlanHTMLVer", htmlVersion);
        r.addProperty("FloorPlanVer", num(plan, "FloorPlanVer", 1));
        r.addProperty("FloorPlanPageCnt", pages.size());
        r.add("FloorPlans", pages);
        return ok(r);
    }

    /**
     * The page draws on its floor picture, which the app keeps next to the page as
     * "<show>_<page>_1.png" (FloorPlanPageModel.getImageName).
     */
    static String pageHtml(String showId, int pageNumber, JsonObject page, java.util.Map<String, String> boothNames) {
        int width = num(page, "Width", 1000);
        int height = num(page, "Height", 700);
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=").append(width)
                .append("\"><style>body{margin:0;font-family:sans-serif}")
                .append("#plan{position:relative;width:").append(width).append("px;height:").append(height)
                .append("px;background:#fafafa url('").append(showId).append('_').append(pageNumber)
                .append("_1.png') no-repeat;background-size:100% 100%}")
                .append(".hall{position:absolute;border:2px solid #90a4ae;color:#607d8b;font-size:14px;padding:4px;box-sizing:border-box}")
                .append(".booth{position:absolute;display:flex;align-items:center;justify-content:center;flex-direction:column;")
                .append("border:1px solid #1565c0;background:#e3f2fd;color:#0d47a1;font-size:12px;text-decoration:none;box-sizing:border-box}")
                .append(".booth small{font-size:9px;color:#37474f}")
                .append(".mark{position:absolute;width:20px;height:20px;margin:-10px 0 0 -10px;border-radius:10px;border:3px solid #fff}")
                .append(".booth-mark{background:#f9a825}.me-mark{background:#2e7d32}")
                .append("</style></head><body><div id=\"plan\">");
        for (JsonElement e : Store.array(page, "Halls")) {
            JsonObject hall = e.getAsJsonObject();
            html.append("<div class=\"hall\" style=\"").append(box(hall)).append("\">")
                    .append(CoreHandlers.escape(str(hall, "Name", ""))).append("</div>");
        }
        for (JsonElement e : Store.array(page, "Booths")) {
            JsonObject booth = e.getAsJsonObject();
            String number = str(booth, "Booth", "");
            html.append("<a class=\"booth\" href=\"booth:").append(CoreHandlers.escape(number)).append("\" style=\"")
                    .append(box(booth)).append("\">").append(CoreHandlers.escape(number));
            String label = str(booth, "Label", boothNames.getOrDefault(number, ""));
            if (!label.isEmpty()) {
                html.append("<small>").append(CoreHandlers.escape(label)).append("</small>");
            }
            html.append("</a>");
        }
        html.append("</div><script>")
                .append("function markPosition(x,y,kind){var id=kind+'-mark';var m=document.getElementById(id);")
                .append("if(!m){m=document.createElement('div');m.id=id;m.className='mark '+id;")
                .append("document.getElementById('plan').appendChild(m);}")
                .append("m.style.left=x+'px';m.style.top=y+'px';")
                .append("window.scrollTo(Math.max(0,x-window.innerWidth/2),Math.max(0,y-window.innerHeight/2));}")
                .append("</script></body></html>");
        return html.toString();
    }

    /** Booth number -> the names of the show's exhibitors there ("A / B"). */
    private static java.util.Map<String, String> boothNames(Store store, String showId) {
        java.util.Map<String, String> names = new java.util.HashMap<>();
        for (JsonObject e : store.where("tradeshowExhibitors", e -> str(e, "ShowID", "").equals(showId) && !bool(e, "Deleted"))) {
            names.merge(str(e, "BN", ""), str(e, "Co", ""), (a, b) -> a + " / " + b);
        }
        return names;
    }

    private static String box(JsonObject o) {
        return "left:" + num(o, "X", 0) + "px;top:" + num(o, "Y", 0) + "px;width:" + num(o, "W", 60)
                + "px;height:" + num(o, "H", 40) + "px";
    }

    // ================================================================== files

    @FunctionalInterface
    interface FileSource {
        /** The file for the query, or null (404). */
        Reply get(Store store, Session s, JsonObject query);
    }

    static final class Reply {
        final String contentType;
        final byte[] body;

        Reply(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    static void file(AppServer server, com.sun.net.httpserver.HttpExchange exchange, FileSource source)
            throws java.io.IOException {
        Store store = server.store();
        Reply reply = null;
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
            if (s != null && !s.isMfaPending()) {
                try {
                    reply = source.get(store, s, q);
                } catch (AppServer.Fail e) {
                    reply = null;
                }
            }
        }
        send(exchange, reply);
    }

    /** The reply's bytes, or 404 when there is none. */
    static void send(com.sun.net.httpserver.HttpExchange exchange, Reply reply) throws java.io.IOException {
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(200, reply.body.length);
            exchange.getResponseBody().write(reply.body);
        }
        exchange.close();
    }

    private static JsonObject item(JsonObject show, String list, int id) {
        for (JsonElement e : Store.array(show, list)) {
            if (e.isJsonObject() && num(e.getAsJsonObject(), "ID", 0) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static Reply png(int width, int height, String color) {
        return new Reply("image/png", Png.placeholder(width, height, color));
    }

    /** The plain picture of a product, logo or file the data holds no bytes of, in a colour taken from its id. */
    static Reply picture(long id) {
        return png(160, 160, String.format("#%06X", java.awt.Color.HSBtoRGB((float) (id * 0.618033988749895 % 1), 0.6f, 0.75f) & 0xFFFFFF));
    }

    private static Reply logo(Store store, Session s, JsonObject q) {
        JsonObject show = store.find("tradeshows", "ShowID", str(q, "S", ""));
        int sponsor = num(q, "SponsorNum", 0);
        boolean there = sponsor == 0 ? bool(show, "HasLogo")
                : sponsor == 90 ? bool(show, "HasEducationSponsor")
                : sponsor >= 1 && sponsor <= num(show, "SponsorLogoCnt", 0);
        return show == null || !there ? null : png(240, 120, sponsor == 0 ? str(show, "Color", "#1565C0") : "#607D8B");
    }

    private static Reply mapImage(Store store, Session s, JsonObject q) {
        JsonObject map = item(store.find("tradeshows", "ShowID", str(q, "S", "")), "Maps", num(q, "MapID", 0));
        return map == null ? null : png(800, 600, str(map, "Color", "#2E7D32"));
    }

    private static Reply videoThumb(Store store, Session s, JsonObject q) {
        JsonObject video = item(store.find("tradeshows", "ShowID", str(q, "S", "")), "Videos", num(q, "VideoID", 0));
        return video == null ? null : png(320, 180, str(video, "Color", "#6A1B9A"));
    }

    private static Reply floorPlanImage(Store store, Session s, JsonObject q) {
        JsonObject plan = store.find("tradeshowFloorPlans", "ShowID", str(q, "S", ""));
        JsonArray pages = Store.array(plan, "Pages");
        int page = num(q, "P", 0);
        if (page < 1 || page > pages.size() || num(q, "N", 0) != 1) {
            return null;
        }
        JsonObject p = pages.get(page - 1).getAsJsonObject();
        return png(num(p, "Width", 1000), num(p, "Height", 700), str(p, "Color", "#ECEFF1"));
    }

    /** The pass is the user's registration, signed by nobody: the stand-in has no wallet issuer. */
    private static Reply walletPass(Store store, Session s, JsonObject q) {
        String showId = str(q, "ShowID", "");
        for (JsonObject reg : store.where("tradeshowRegistrations", g -> str(g, "ShowID", "").equals(showId))) {
            if (num(reg, "UserID", 0) == s.userId()) {
                JsonObject claims = new JsonObject();
                claims.addProperty("ShowID", showId);
                claims.addProperty("RegID", num(reg, "RegID", 0));
                java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
                // The token carries only ShowID and RegID, and its third part, the signature, is
                // empty. A Save to Google Wallet token, unlike this one, must be signed with RS256
                // by the issuer's key and must carry iss, aud "google", typ "savetowallet" and a
                // payload of pass objects.
                String jwt = b64.encodeToString("{\"alg\":\"none\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8))
                        + "." + b64.encodeToString(claims.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".";
                JsonObject r = new JsonObject();
                r.addProperty("jwt", jwt);
                return new Reply("application/json; charset=utf-8", r.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return null;
    }

    /** A PNG of one solid disc on a light ground, written without java.awt. */
    static final class Png {
        private Png() {
        }

        static byte[] placeholder(int width, int height, String color) {
            int rgb;
            try {
                rgb = Integer.parseInt(color.replace("#", ""), 16);
            } catch (NumberFormatException e) {
                rgb = 0x1565C0;
            }
            int r = (rgb >> 16) & 0xFF;
            int g = (rgb >> 8) & 0xFF;
            int b = rgb & 0xFF;
            // The ground is the colour faded to near white; the disc is the colour itself.
            int gr = 255 - (255 - r) / 6;
            int gg = 255 - (255 - g) / 6;
            int gb = 255 - (255 - b) / 6;
            double cx = width / 2.0;
            double cy = height / 2.0;
            double radius = Math.min(width, height) / 4.0;
            java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int x = 0; x < width; x++) {
                    boolean in = (x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius;
                    raw.write(in ? r : gr);
                    raw.write(in ? g : gg);
                    raw.write(in ? b : gb);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
            java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13);
            header.putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", header.array());
            java.io.ByteArrayOutputStream packed = new java.io.ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(packed)) {
                raw.writeTo(z);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            chunk(out, "IDAT", packed.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        }

        private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) {
            byte[] name = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(name);
            crc.update(data);
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(12 + data.length);
            b.putInt(data.length).put(name).put(data).putInt((int) crc.getValue());
            out.write(b.array(), 0, b.capacity());
        }
    }

    // ================================================================== beacons

    /**
     * The show's exhibitors on the beacon's floor plan page within BeaconRadius (server setting,
     * 150 floor plan units by default) of it, the nearest first.
     */
    private static JsonArray nearbyExhibitors(Store store, JsonObject beacon) {
        String showId = str(beacon, "ShowID", "");
        int page = num(beacon, "FloorplanPg", 1);
        double x = num(beacon, "X", 0);
        double y = num(beacon, "Y", 0);
        double radius = num(store.config(), "BeaconRadius", 150);
        List<JsonObject> near = store.where("tradeshowExhibitors", e -> str(e, "ShowID", "").equals(showId)
                && !bool(e, "Deleted") && num(e, "Pg", 1) == page
                && Math.hypot(num(e, "X", 0) - x, num(e, "Y", 0) - y) <= radius);
        Store.sortBy(near, e -> Math.hypot(num(e, "X", 0) - x, num(e, "Y", 0) - y), false);
        JsonArray ids = new JsonArray();
        for (JsonObject e : near) {
            ids.add(num(e, "ID", 0));
        }
        return ids;
    }

    /**
     * The strongest known beacon among the sightings gives the user's place on the floor plan and
     * the exhibitors near it; with none, the last place stays for PLACE_KEPT_MILLIS after it was
     * seen. Being seen at a show checks the user in there (the who's-here list).
     */
    static JsonObject updateLocation(JsonObject req, Session s) {
        Store store = s.store();
        String showId = str(req, "ShowID", "");
        JsonObject best = null;
        int bestRssi = Integer.MIN_VALUE;
        for (JsonElement e : Store.array(req, "BeaconEvents")) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject event = e.getAsJsonObject();
            JsonObject beacon = store.find("tradeshowBeacons", "ID", str(event, "ID", ""));
            if (beacon == null || (!showId.isEmpty() && !str(beacon, "ShowID", "").equals(showId))) {
                continue;
            }
            int rssi = num(event, "RSSI", Integer.MIN_VALUE);
            if (best == null || rssi > bestRssi) {
                best = beacon;
                bestRssi = rssi;
            }
        }
        if (best != null) {
            s.lastBeacon = best;
            s.lastBeaconSeen = java.time.Instant.now();
        } else if (s.lastBeacon != null && (showId.isEmpty() || showId.equals(str(s.lastBeacon, "ShowID", "")))
                && java.time.Duration.between(s.lastBeaconSeen, java.time.Instant.now()).toMillis() < PLACE_KEPT_MILLIS) {
            best = s.lastBeacon;
        }
        JsonObject r = new JsonObject();
        if (best == null) {
            r.addProperty("ShowID", showId);
            r.add("FloorplanPos", new JsonArray());
            r.add("ExhibitorIDs", new JsonArray());
            return ok(r);
        }
        String beaconShow = str(best, "ShowID", "");
        for (JsonObject a : attendees(store, s, beaconShow)) {
            if (num(a, "PersonID", 0) == s.personId() && !a.has("ArrivalTime")) {
                a.addProperty("ArrivalTime", Store.isoDateTime(store.now()));
            }
        }
        r.addProperty("ShowID", beaconShow);
        r.addProperty("FloorplanPg", num(best, "FloorplanPg", 1));
        JsonArray position = new JsonArray();
        position.add(num(best, "X", 0));
        position.add(num(best, "Y", 0));
        r.add("FloorplanPos", position);
        r.add("ExhibitorIDs", nearbyExhibitors(store, best));
        return ok(r);
    }
}
