/*
 * Stand-in for the app's server (runs and tests on this machine only): chat and discussions.
 * Every answer is computed from the loaded data and from what users did before (chats started,
 * messages sent, edited and deleted, contacts added, posts written, groups created, followed and
 * administered), all kept in the store in memory.
 *
 * Chat requests: ChatChatsList, ChatRenameGroup, ChatDelChat, ChatLeaveGroup, ChatContactsList,
 * ChatAddContact, ChatDelContact, ChatStartChat, ChatCallGroups, ChatGetSession, ChatSendMsg,
 * ChatDelMsg, ChatIsTyping, ChatGetTranscript, ChatSetDND, ChatExit, ChatPoll. (LookupUser, which
 * finds the person to add as a contact, moderator or invitee, is ExhibitorHandlers'.)
 * Discussion requests: DiscussionsGroupList, SetDiscussionGroupFollowStatus, DiscussionsFeed,
 * SetDiscussionPostLikeStatus, DiscussionPostReportAbuse, SaveDiscussionPost,
 * GetDiscussionSearch, GetGroupAdminSettings, SaveGroupAdminSettings,
 * DiscussionGroupRemoveMember, DiscussionGroupInvite, GetGroupSubSettings, SaveGroupSubSettings.
 * Files: MApp_ChatMsgFile?ST=&MsgID=&Type= (a picture, file or video sent in a chat the caller is
 * in) and MApp_DSPostPic?ST=&MsgID=&Index=&Type= (a picture of a post or comment the caller can
 * see); Type 0 (thumbnail) and 1 (full size) give the same bytes; 404 when there is none.
 * Drawer badges: ChatUnreadCnt (chats with unread messages), DiscussionsUnreadPostCnt (posts and
 * comments not yet seen in the followed groups).
 *
 * People: the users of the data (by PersonID, "First Last", Email, AcctID) and chatPeople[]
 * (people who are not app users, such as supplier reps): PersonID, Name, Email, Company, SuppID,
 * Status (the ChatContactStatus code: 0 offline, 1 active, 2 away, 3 do not disturb).
 * chatCompanies {"<AcctID>": "company name"} names the users' companies.
 *
 * Data read and kept (see stubs/server/data.json):
 *   chats[]          ChatID, Mode (0 chat, 2 group), Name (groups), Members[] (PersonIDs),
 *                    Writers[] (when given, only they may write; the rest read only),
 *                    CallGroupID (a supplier's chat group), Created (date), ReadUpTo
 *                    {"<PersonID>": date until which that member has read it}
 *   chatMessages[]   MsgID, ChatID, AuthorPersonID, MsgType (0 text, 1 picture, 2 file, 3 saved
 *                    search, 4 server notice, 5 video), Msg, Timestamp (date and time), IsEdited,
 *                    IsDeleted; files keep File {FileName, Base64}; searches keep Search {Name,
 *                    Data} copied from the sender's recent activity
 *   chatContacts[]   ContactID, OwnerPersonID, PersonID
 *   chatCallGroups[] GroupID, SuppID, Name, PersonIDs[]
 *   discussionGroups[] GroupID, AcctID, Name, Description, IsAccessEveryone, IsAccessAcctGroup,
 *                    IsAccessCompany, IsAccessPeople, MembersCanPost, MembersCanComment,
 *                    MembersCanInvite, Moderators[], Members[] (followers), Invited[], Banned[]
 *   discussionPosts[] MsgID, GroupID, ParentID (0 for a post, else the post commented on),
 *                    AuthorPersonID, Title, Message, Timestamp, Modified, Likes[], ReadBy[],
 *                    Pics[] {Base64}, Searches[] {Name, Data}
 * Data written besides: chatPresence {"<PersonID>": {LastPollMs, DND, Away}}, chatTyping
 * {"<ChatID>": {"<PersonID>": ms}}, discussionReports[], discussionSubSettings[]; each chat keeps
 * LastRead {"<PersonID>": ms}, HiddenFor {"<PersonID>": ms} and ModifiedMs.
 *
 * Dates go to the app as "yyyy-MM-dd'T'HH:mm:ss'Z'" (UTC), which its DateDeserializer reads.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static appserver.AppServer.fail;
import static appserver.AppServer.ok;
import static appserver.Store.bool;
import static appserver.Store.num;
import static appserver.Store.str;

public final class ChatHandlers {

    private ChatHandlers() {
    }

    // Chat modes, message types and statuses, as the app's enums code them.
    static final int MODE_CHAT = 0;
    static final int MODE_GROUP = 2;
    static final int TYPE_TEXT = 0;
    static final int TYPE_IMAGE = 1;
    static final int TYPE_FILE = 2;
    static final int TYPE_SEARCH = 3;
    static final int TYPE_SERVER = 4;
    static final int TYPE_VIDEO = 5;
    static final int STATUS_OFFLINE = 0;
    static final int STATUS_ACTIVE = 1;
    static final int STATUS_AWAY = 2;
    static final int STATUS_DND = 3;

    /** A user who polled within this time is active; within SIGNED_IN_MS away; else offline. */
    static final long ACTIVE_MS = 20_000;
    static final long SIGNED_IN_MS = 10 * 60_000;
    /** A typing report counts for this long. */
    static final long TYPING_MS = 6_000;
    static final int PAGE_SIZE = 25;
    static final long MAX_FILE_BYTES = 10_000_000;

    private static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter POLL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter TRANSCRIPT = DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.US);

    public static void register(AppServer server) {
        server.handle("ChatChatsList", ChatHandlers::chatList);
        server.handle("ChatRenameGroup", ChatHandlers::renameChat);
        server.handle("ChatDelChat", ChatHandlers::deleteChat);
        server.handle("ChatLeaveGroup", ChatHandlers::leaveChat);
        server.handle("ChatContactsList", ChatHandlers::contactsList);
        server.handle("ChatAddContact", ChatHandlers::addContact);
        server.handle("ChatDelContact", ChatHandlers::deleteContact);
        server.handle("ChatStartChat", ChatHandlers::startChat);
        server.handle("ChatCallGroups", ChatHandlers::callGroups);
        server.handle("ChatGetSession", ChatHandlers::getSession);
        server.handle("ChatSendMsg", ChatHandlers::sendMessage);
        server.handle("ChatDelMsg", ChatHandlers::deleteMessage);
        server.handle("ChatIsTyping", ChatHandlers::isTyping);
        server.handle("ChatGetTranscript", ChatHandlers::transcript);
        server.handle("ChatSetDND", ChatHandlers::setDnd);
        server.handle("ChatExit", ChatHandlers::exitChat);
        server.handle("ChatPoll", ChatHandlers::poll);

        server.handle("DiscussionsGroupList", ChatHandlers::groupList);
        server.handle("SetDiscussionGroupFollowStatus", ChatHandlers::followGroup);
        server.handle("DiscussionsFeed", ChatHandlers::feed);
        server.handle("SetDiscussionPostLikeStatus", ChatHandlers::likePost);
        server.handle("DiscussionPostReportAbuse", ChatHandlers::reportAbuse);
        server.handle("SaveDiscussionPost", ChatHandlers::savePost);
        server.handle("GetDiscussionSearch", ChatHandlers::discussionSearch);
        server.handle("GetGroupAdminSettings", ChatHandlers::getAdminSettings);
        server.handle("SaveGroupAdminSettings", ChatHandlers::saveAdminSettings);
        server.handle("DiscussionGroupRemoveMember", ChatHandlers::removeMember);
        server.handle("DiscussionGroupInvite", ChatHandlers::invite);
        server.handle("GetGroupSubSettings", ChatHandlers::getSubSettings);
        server.handle("SaveGroupSubSettings", ChatHandlers::saveSubSettings);

        server.addContext(AppServer.BASE_PATH + "MApp_ChatMsgFile", exchange -> media(server, exchange, ChatHandlers::messageFile));
        server.addContext(AppServer.BASE_PATH + "MApp_DSPostPic", exchange -> media(server, exchange, ChatHandlers::postPicture));

        server.menuBadge("ChatUnreadCnt", ChatHandlers::unreadChats);
        server.menuBadge("DiscussionsUnreadPostCnt", ChatHandlers::unreadPosts);
    }

    // ================================================================== people

    /** A person by PersonID: a user of the data (not inactive ones) or one of chatPeople; null if none. */
    static JsonObject person(Store store, int personId) {
        if (personId == 0) {
            return null;
        }
        for (JsonObject u : store.all("users")) {
            if (num(u, "PersonID", num(u, "ID", 0)) == personId) {
                return u.has("Active") && !bool(u, "Active") ? null : u;
            }
        }
        return store.find("chatPeople", "PersonID", personId);
    }

    static boolean isUser(JsonObject person) {
        return person != null && person.has("LoginID");
    }

    static String name(JsonObject person) {
        if (person == null) {
            return "";
        }
        if (person.has("Name")) {
            return str(person, "Name", "");
        }
        String name = (str(person, "FirstName", "") + " " + str(person, "LastName", "")).trim();
        return name.isEmpty() ? str(person, "LoginID", "") : name;
    }

    static String name(Store store, int personId) {
        return name(person(store, personId));
    }

    static String company(Store store, JsonObject person) {
        if (person == null) {
            return "";
        }
        if (person.has("Company")) {
            return str(person, "Company", "");
        }
        return str(store.object("chatCompanies"), String.valueOf(num(person, "AcctID", 0)), "");
    }

    static JsonObject personJson(Store store, int personId, String suffix) {
        JsonObject p = new JsonObject();
        p.addProperty("PersonID", personId);
        p.addProperty("Name", name(store, personId) + suffix);
        return p;
    }

    // ================================================================== presence

    static JsonObject presence(Store store, int personId) {
        JsonObject all = store.object("chatPresence");
        String key = String.valueOf(personId);
        if (!all.has(key)) {
            all.add(key, new JsonObject());
        }
        return all.getAsJsonObject(key);
    }

    static long lastPoll(Store store, int personId) {
        JsonObject p = store.object("chatPresence").getAsJsonObject(String.valueOf(personId));
        return p == null || !p.has("LastPollMs") ? 0 : p.get("LastPollMs").getAsLong();
    }

    /** Do not disturb while signed in; active when polling now, away when not; offline after a while. */
    static int status(Store store, int personId) {
        JsonObject person = person(store, personId);
        if (person == null) {
            return STATUS_OFFLINE;
        }
        if (!isUser(person)) {
            return num(person, "Status", STATUS_OFFLINE);
        }
        long last = lastPoll(store, personId);
        long since = now() - last;
        if (last == 0 || since > SIGNED_IN_MS) {
            return STATUS_OFFLINE;
        }
        JsonObject p = presence(store, personId);
        if (bool(p, "DND")) {
            return STATUS_DND;
        }
        return since <= ACTIVE_MS && !bool(p, "Away") ? STATUS_ACTIVE : STATUS_AWAY;
    }

    // ================================================================== time

    static long now() {
        return System.currentTimeMillis();
    }

    static String wire(long ms) {
        return ms <= 0 ? "" : WIRE.format(Instant.ofEpochMilli(ms));
    }

    /** The time of a record's date field in ms, read once from the data ("today-1 10:12") and kept. */
    static long ms(Store store, JsonObject rec, String key) {
        String cache = key + "Ms";
        if (rec.has(cache)) {
            return rec.get(cache).getAsLong();
        }
        LocalDateTime t = store.dateTime(str(rec, key, null));
        long ms = t == null ? 0 : t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        rec.addProperty(cache, ms);
        return ms;
    }

    static void setTime(JsonObject rec, String key, long ms) {
        rec.addProperty(key, wire(ms));
        rec.addProperty(key + "Ms", ms);
    }

    static long parsePoll(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        try {
            return Instant.from(POLL.parse(text)).toEpochMilli();
        } catch (Exception e) {
            try {
                return Instant.from(WIRE.parse(text)).toEpochMilli();
            } catch (Exception e2) {
                return 0;
            }
        }
    }

    // ================================================================== JSON helpers

    static List<Integer> ids(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : Store.array(o, key)) {
            try {
                out.add(e.getAsInt());
            } catch (Exception ignored) {
            }
        }
        return out;
    }

    static boolean hasId(JsonObject o, String key, int id) {
        return ids(o, key).contains(id);
    }

    static void addId(JsonObject o, String key, int id) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        if (!hasId(o, key, id)) {
            o.getAsJsonArray(key).add(id);
        }
    }

    static void removeId(JsonObject o, String key, int id) {
        JsonArray a = Store.array(o, key);
        for (int i = a.size() - 1; i >= 0; i--) {
            try {
                if (a.get(i).getAsInt() == id) {
                    a.remove(i);
                }
            } catch (Exception ignored) {
            }
        }
    }

    static void setIds(JsonObject o, String key, Iterable<Integer> values) {
        JsonArray a = new JsonArray();
        for (int v : values) {
            a.add(v);
        }
        o.add(key, a);
    }

    static List<Integer> parseIdList(String text) {
        List<Integer> out = new ArrayList<>();
        for (String part : text == null ? new String[0] : text.split(",")) {
            try {
                out.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    static long longOf(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsLong() : 0;
    }

    static JsonObject map(JsonObject rec, String key) {
        if (!rec.has(key) || !rec.get(key).isJsonObject()) {
            rec.add(key, new JsonObject());
        }
        return rec.getAsJsonObject(key);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // ================================================================== chats

    static JsonObject chat(Store store, int chatId) {
        return store.find("chats", "ChatID", chatId);
    }

    /** The chat, when the caller is one of its members. */
    static JsonObject myChat(Session s, int chatId) {
        JsonObject chat = chat(s.store(), chatId);
        if (chat == null || !hasId(chat, "Members", s.personId())) {
            throw fail(AppServer.ERR_NOT_FOUND, "This chat is no longer available.");
        }
        return chat;
    }

    static List<JsonObject> messages(Store store, int chatId) {
        List<JsonObject> list = store.where("chatMessages", m -> num(m, "ChatID", 0) == chatId);
        list.sort(Comparator.comparingLong((JsonObject m) -> ms(store, m, "Timestamp")).thenComparingInt(m -> num(m, "MsgID", 0)));
        return list;
    }

    static boolean isHidden(Store store, JsonObject chat, int personId) {
        long hidden = longOf(map(chat, "HiddenFor"), String.valueOf(personId));
        return hidden > 0 && lastMessageTime(store, chat) <= hidden;
    }

    static long lastMessageTime(Store store, JsonObject chat) {
        List<JsonObject> list = messages(store, num(chat, "ChatID", 0));
        return list.isEmpty() ? 0 : ms(store, list.get(list.size() - 1), "Timestamp");
    }

    /** The chats the person is in and hasn't deleted (a new message brings a deleted chat back). */
    static List<JsonObject> chatsOf(Store store, int personId) {
        return store.where("chats", c -> hasId(c, "Members", personId) && !isHidden(store, c, personId));
    }

    static int otherPerson(JsonObject chat, int me) {
        if (num(chat, "Mode", MODE_CHAT) == MODE_GROUP) {
            return 0;
        }
        for (int id : ids(chat, "Members")) {
            if (id != me) {
                return id;
            }
        }
        return 0;
    }

    static String chatName(Store store, JsonObject chat, int me) {
        if (num(chat, "Mode", MODE_CHAT) == MODE_GROUP) {
            return str(chat, "Name", "Group");
        }
        return name(store, otherPerson(chat, me));
    }

    /** Until when the person has read the chat: LastRead, or the data's ReadUpTo {"<PersonID>": date}. */
    static long readUpTo(Store store, JsonObject chat, int me) {
        long read = longOf(map(chat, "LastRead"), String.valueOf(me));
        LocalDateTime seeded = store.dateTime(str(Store.obj(chat, "ReadUpTo"), String.valueOf(me), null));
        return seeded == null ? read : Math.max(read, seeded.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    static boolean hasUnread(Store store, JsonObject chat, int me) {
        long read = readUpTo(store, chat, me);
        for (JsonObject m : messages(store, num(chat, "ChatID", 0))) {
            if (num(m, "AuthorPersonID", 0) != me && ms(store, m, "Timestamp") > read) {
                return true;
            }
        }
        return false;
    }

    static void markRead(JsonObject chat, int me) {
        map(chat, "LastRead").addProperty(String.valueOf(me), now());
    }

    static void touch(JsonObject chat) {
        chat.addProperty("ModifiedMs", now());
    }

    static String messageText(JsonObject m) {
        return bool(m, "IsDeleted") ? "This message was deleted" : str(m, "Msg", "");
    }

    /** A chat as ChatListResponse and ChatPollResponse carry it. */
    static JsonObject chatJson(Store store, JsonObject chat, int me) {
        JsonObject r = new JsonObject();
        int other = otherPerson(chat, me);
        r.addProperty("ChatID", num(chat, "ChatID", 0));
        r.addProperty("OtherPersonID", other);
        r.addProperty("OtherPartyStatus", other == 0 ? -1 : status(store, other));
        r.addProperty("Name", chatName(store, chat, me));
        r.addProperty("HasNewMsg", hasUnread(store, chat, me) ? 1 : 0);
        List<JsonObject> list = messages(store, num(chat, "ChatID", 0));
        if (!list.isEmpty()) {
            JsonObject last = list.get(list.size() - 1);
            r.addProperty("LastMsg", messageText(last));
            r.addProperty("LastMsgTimestamp", wire(ms(store, last, "Timestamp")));
        } else {
            r.addProperty("LastMsg", "");
        }
        r.addProperty("Mode", num(chat, "Mode", MODE_CHAT));
        return r;
    }

    /** A message as the app's ChatMessage reads it, for the viewer. */
    static JsonObject messageJson(Session s, JsonObject m) {
        Store store = s.store();
        int author = num(m, "AuthorPersonID", 0);
        int type = num(m, "MsgType", TYPE_TEXT);
        boolean deleted = bool(m, "IsDeleted");
        JsonObject r = new JsonObject();
        r.addProperty("MsgID", num(m, "MsgID", 0));
        r.addProperty("ChatID", num(m, "ChatID", 0));
        r.addProperty("AuthorPersonID", author);
        r.addProperty("AuthorPartyID", 0);
        r.addProperty("AuthorName", type == TYPE_SERVER ? "" : name(store, author));
        r.addProperty("Timestamp", wire(ms(store, m, "Timestamp")));
        r.addProperty("Msg", messageText(m));
        r.addProperty("IsMine", author == s.personId() ? 1 : 0);
        r.addProperty("IsEdited", bool(m, "IsEdited") ? 1 : 0);
        r.addProperty("IsDeleted", deleted ? 1 : 0);
        r.addProperty("MsgType", deleted ? TYPE_TEXT : type);
        if (!deleted && type == TYPE_SEARCH) {
            r.addProperty("Data", String.valueOf(searchRecIdFor(s, m)));
        }
        return r;
    }

    /**
     * The recent-activity record through which the viewer opens a search sent in chat: the
     * sender's own, or a copy put in the viewer's recent activity the first time they see it.
     */
    static int searchRecIdFor(Session s, JsonObject m) {
        if (num(m, "AuthorPersonID", 0) == s.personId()) {
            return num(m, "SearchRecID", 0);
        }
        JsonObject copies = map(m, "SearchCopies");
        String key = String.valueOf(s.personId());
        if (!copies.has(key)) {
            JsonObject search = Store.obj(m, "Search");
            JsonObject rec = s.store().addActivity(s.userId(), 1, str(search, "Name", str(m, "Msg", "")),
                    str(search, "Data", ""), 0);
            copies.addProperty(key, num(rec, "RecID", 0));
        }
        return num(copies, key, 0);
    }

    /** A notice in the chat about what someone did; that person has read it. */
    static JsonObject addServerMessage(Store store, JsonObject chat, String text, int actor) {
        JsonObject m = new JsonObject();
        m.addProperty("ChatID", num(chat, "ChatID", 0));
        m.addProperty("AuthorPersonID", 0);
        m.addProperty("MsgType", TYPE_SERVER);
        m.addProperty("Msg", text);
        setTime(m, "Timestamp", now());
        store.insert("chatMessages", "MsgID", m);
        markRead(chat, actor);
        touch(chat);
        return m;
    }

    /** ChatChatsList: the caller's chats. */
    static JsonObject chatList(JsonObject req, Session s) {
        JsonArray chats = new JsonArray();
        for (JsonObject chat : chatsOf(s.store(), s.personId())) {
            chats.add(chatJson(s.store(), chat, s.personId()));
        }
        JsonObject r = new JsonObject();
        r.add("Chats", chats);
        return ok(r);
    }

    /** ChatRenameGroup: ChatID, Name. Only group chats have a name of their own. */
    static JsonObject renameChat(JsonObject req, Session s) {
        JsonObject chat = myChat(s, num(req, "ChatID", 0));
        String newName = str(req, "Name", "").trim();
        if (num(chat, "Mode", MODE_CHAT) != MODE_GROUP) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "Only group chats can be renamed.");
        }
        if (newName.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please enter a name.");
        }
        chat.addProperty("Name", newName);
        addServerMessage(s.store(), chat, s.displayName() + " renamed the group to \"" + newName + "\".", s.personId());
        return ok();
    }

    /** ChatDelChat: hides the chat for the caller until someone writes in it again. */
    static JsonObject deleteChat(JsonObject req, Session s) {
        JsonObject chat = myChat(s, num(req, "ChatID", 0));
        map(chat, "HiddenFor").addProperty(String.valueOf(s.personId()), now());
        markRead(chat, s.personId());
        return ok();
    }

    /** ChatLeaveGroup: the caller leaves a group chat. */
    static JsonObject leaveChat(JsonObject req, Session s) {
        JsonObject chat = myChat(s, num(req, "ChatID", 0));
        if (num(chat, "Mode", MODE_CHAT) != MODE_GROUP) {
            return deleteChat(req, s);
        }
        removeId(chat, "Members", s.personId());
        addServerMessage(s.store(), chat, s.displayName() + " left the group.", s.personId());
        return ok();
    }

    // ================================================================== contacts

    static JsonObject contactJson(Store store, int personId, int contactId) {
        JsonObject c = new JsonObject();
        c.addProperty("PersonID", personId);
        c.addProperty("ContactID", contactId);
        c.addProperty("Name", name(store, personId));
        c.addProperty("Status", status(store, personId));
        long seen = lastPoll(store, personId);
        if (seen > 0) {
            c.addProperty("LastSeenTimestamp", wire(seen));
        }
        return c;
    }

    static List<JsonObject> contactsOf(Store store, int owner) {
        return store.where("chatContacts", c -> num(c, "OwnerPersonID", 0) == owner && person(store, num(c, "PersonID", 0)) != null);
    }

    /** ChatContactsList: the caller's contacts, and colleagues of their account as suggestions. */
    static JsonObject contactsList(JsonObject req, Session s) {
        Store store = s.store();
        JsonArray contacts = new JsonArray();
        Set<Integer> known = new LinkedHashSet<>();
        for (JsonObject c : contactsOf(store, s.personId())) {
            int pid = num(c, "PersonID", 0);
            known.add(pid);
            contacts.add(contactJson(store, pid, num(c, "ContactID", 0)));
        }
        JsonArray suggested = new JsonArray();
        for (JsonObject u : store.all("users")) {
            int pid = num(u, "PersonID", num(u, "ID", 0));
            if (num(u, "AcctID", 0) == s.accountId() && pid != s.personId() && !known.contains(pid)
                    && !(u.has("Active") && !bool(u, "Active"))) {
                suggested.add(contactJson(store, pid, 0));
            }
        }
        JsonObject r = new JsonObject();
        r.add("Contacts", contacts);
        r.add("Suggested", suggested);
        return ok(r);
    }

    /** ChatAddContact: PersonID. Adding someone already there gives the same contact back. */
    static JsonObject addContact(JsonObject req, Session s) {
        Store store = s.store();
        int pid = num(req, "PersonID", 0);
        if (person(store, pid) == null) {
            throw fail(AppServer.ERR_NOT_FOUND, "That person can't be found.");
        }
        if (pid == s.personId()) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "You can't add yourself as a contact.");
        }
        JsonObject contact = null;
        for (JsonObject c : contactsOf(store, s.personId())) {
            if (num(c, "PersonID", 0) == pid) {
                contact = c;
            }
        }
        if (contact == null) {
            contact = new JsonObject();
            contact.addProperty("OwnerPersonID", s.personId());
            contact.addProperty("PersonID", pid);
            store.insert("chatContacts", "ContactID", contact);
        }
        JsonObject r = new JsonObject();
        r.addProperty("ContactID", num(contact, "ContactID", 0));
        return ok(r);
    }

    /** ChatDelContact: ContactID, one of the caller's. */
    static JsonObject deleteContact(JsonObject req, Session s) {
        JsonObject contact = s.store().find("chatContacts", "ContactID", num(req, "ContactID", 0));
        if (contact == null || num(contact, "OwnerPersonID", 0) != s.personId()) {
            throw fail(AppServer.ERR_NOT_FOUND, "That contact is no longer in your list.");
        }
        s.store().delete("chatContacts", "ContactID", num(contact, "ContactID", 0));
        return ok();
    }

    // ================================================================== starting chats

    /**
     * ChatStartChat: DestType 0 a chat id, 1 person ids ("5, 9": one gives the chat with that
     * person, reusing it; several a new group), 2 a supplier's chat group, 4 a supplier (its
     * first rep). Replies the ChatID.
     */
    static JsonObject startChat(JsonObject req, Session s) {
        Store store = s.store();
        int me = s.personId();
        int type = num(req, "DestType", 1);
        String data = str(req, "DestData", "");
        JsonObject chat;
        switch (type) {
            case 0:
                chat = myChat(s, parseIdList(data).isEmpty() ? 0 : parseIdList(data).get(0));
                break;
            case 1: {
                List<Integer> people = new ArrayList<>();
                for (int pid : parseIdList(data)) {
                    if (pid != me && !people.contains(pid)) {
                        if (person(store, pid) == null) {
                            throw fail(AppServer.ERR_NOT_FOUND, "One of these people can't be found.");
                        }
                        people.add(pid);
                    }
                }
                if (people.isEmpty()) {
                    throw fail(AppServer.ERR_BAD_REQUEST, "Please pick someone to chat with.");
                }
                chat = people.size() == 1 ? directChat(store, me, people.get(0)) : newGroup(s, people, null, 0);
                break;
            }
            case 2: {
                JsonObject group = store.find("chatCallGroups", "GroupID", data.trim());
                if (group == null) {
                    throw fail(AppServer.ERR_NOT_FOUND, "This chat group is no longer available.");
                }
                chat = null;
                for (JsonObject c : store.all("chats")) {
                    if (num(c, "CallGroupID", 0) == num(group, "GroupID", 0) && hasId(c, "Members", me)) {
                        chat = c;
                    }
                }
                if (chat == null) {
                    chat = newGroup(s, ids(group, "PersonIDs"), str(group, "Name", "Group"), num(group, "GroupID", 0));
                }
                break;
            }
            case 4: {
                JsonObject rep = null;
                for (JsonObject p : store.all("chatPeople")) {
                    if (rep == null && str(p, "SuppID", "").equals(data.trim())) {
                        rep = p;
                    }
                }
                if (rep == null) {
                    throw fail(AppServer.ERR_NOT_FOUND, "This supplier can't chat right now.");
                }
                chat = directChat(store, me, num(rep, "PersonID", 0));
                break;
            }
            default:
                throw fail(AppServer.ERR_BAD_REQUEST, "This kind of chat can't be started from the app.");
        }
        map(chat, "HiddenFor").remove(String.valueOf(me));
        JsonObject r = new JsonObject();
        r.addProperty("ChatID", num(chat, "ChatID", 0));
        return ok(r);
    }

    static JsonObject directChat(Store store, int me, int other) {
        for (JsonObject c : store.all("chats")) {
            List<Integer> members = ids(c, "Members");
            if (num(c, "Mode", MODE_CHAT) == MODE_CHAT && members.size() == 2 && members.contains(me) && members.contains(other)) {
                return c;
            }
        }
        JsonObject chat = new JsonObject();
        chat.addProperty("Mode", MODE_CHAT);
        setIds(chat, "Members", java.util.Arrays.asList(me, other));
        setTime(chat, "Created", now());
        touch(chat);
        return store.insert("chats", "ChatID", chat);
    }

    static JsonObject newGroup(Session s, List<Integer> people, String groupName, int callGroupId) {
        Store store = s.store();
        List<Integer> members = new ArrayList<>();
        members.add(s.personId());
        for (int pid : people) {
            if (!members.contains(pid)) {
                members.add(pid);
            }
        }
        JsonObject chat = new JsonObject();
        chat.addProperty("Mode", MODE_GROUP);
        if (groupName == null) {
            List<String> names = new ArrayList<>();
            for (int pid : members) {
                names.add(name(store, pid).split(" ")[0]);
            }
            groupName = String.join(", ", names);
        }
        chat.addProperty("Name", groupName);
        if (callGroupId != 0) {
            chat.addProperty("CallGroupID", callGroupId);
        }
        setIds(chat, "Members", members);
        setTime(chat, "Created", now());
        store.insert("chats", "ChatID", chat);
        addServerMessage(store, chat, s.displayName() + " started the group.", s.personId());
        return chat;
    }

    /** ChatCallGroups: the chat groups of a supplier (DestType 4, DestData the SuppID). */
    static JsonObject callGroups(JsonObject req, Session s) {
        JsonArray groups = new JsonArray();
        if (num(req, "DestType", 0) == 4) {
            String suppId = str(req, "DestData", "").trim();
            for (JsonObject g : s.store().all("chatCallGroups")) {
                if (str(g, "SuppID", "").equals(suppId)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("GroupID", num(g, "GroupID", 0));
                    o.addProperty("Name", str(g, "Name", ""));
                    groups.add(o);
                }
            }
        }
        JsonObject r = new JsonObject();
        r.add("Groups", groups);
        return ok(r);
    }

    // ================================================================== conversation

    /**
     * ChatGetSession: ChatID, StartMsgId, MaxMsgCnt, SearchText, SortOrder.
     * SortOrder 0 (newest first): StartMsgId 0 gives the newest page, any other id the messages
     * older than it. NextMsgToLoad is the oldest message of the page, where the next older page
     * starts; for a search it is 0 once no older match is left.
     * SortOrder 1 (oldest first): the messages from StartMsgId on; NextMsgToLoad is the message
     * after the page, 0 at the end.
     * Reading a chat (not searching it) marks it read.
     */
    static JsonObject getSession(JsonObject req, Session s) {
        Store store = s.store();
        int me = s.personId();
        JsonObject chat = myChat(s, num(req, "ChatID", 0));
        int start = num(req, "StartMsgId", 0);
        int count = Math.max(1, num(req, "MaxMsgCnt", PAGE_SIZE));
        String search = str(req, "SearchText", "").trim().toLowerCase(Locale.ROOT);
        boolean chronological = num(req, "SortOrder", 0) == 1;

        List<JsonObject> all = messages(store, num(chat, "ChatID", 0));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : all) {
            if (search.isEmpty() || (!bool(m, "IsDeleted") && num(m, "MsgType", 0) != TYPE_SERVER
                    && str(m, "Msg", "").toLowerCase(Locale.ROOT).contains(search))) {
                list.add(m);
            }
        }
        // Positions in the whole conversation, by MsgID.
        java.util.Map<Integer, Integer> position = new java.util.HashMap<>();
        for (int i = 0; i < all.size(); i++) {
            position.put(num(all.get(i), "MsgID", 0), i);
        }
        int anchor = position.getOrDefault(start, -1);
        List<JsonObject> page = new ArrayList<>();
        int next = 0;
        if (chronological) {
            int from = list.size();
            for (int i = 0; i < list.size(); i++) {
                if (position.get(num(list.get(i), "MsgID", 0)) >= Math.max(anchor, 0)) {
                    from = i;
                    break;
                }
            }
            for (int i = from; i < list.size() && page.size() < count; i++) {
                page.add(list.get(i));
            }
            int after = from + page.size();
            next = after < list.size() ? num(list.get(after), "MsgID", 0) : 0;
        } else {
            int to = list.size() - 1;
            if (start != 0) {
                to = -1;
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (anchor >= 0 && position.get(num(list.get(i), "MsgID", 0)) < anchor) {
                        to = i;
                        break;
                    }
                }
            }
            int i = to;
            for (; i >= 0 && page.size() < count; i--) {
                page.add(list.get(i));
            }
            boolean more = i >= 0;
            if (!page.isEmpty() && (more || search.isEmpty())) {
                next = num(page.get(page.size() - 1), "MsgID", 0);
            }
        }

        if (search.isEmpty()) {
            markRead(chat, me);
        }
        int other = otherPerson(chat, me);
        JsonObject r = new JsonObject();
        r.addProperty("ChatID", num(chat, "ChatID", 0));
        r.addProperty("Header", chatName(store, chat, me));
        r.addProperty("SubHeader", subHeader(store, chat, me));
        r.addProperty("NextMsgToLoad", next);
        r.addProperty("OtherPersonID", other);
        r.addProperty("OtherPartyStatus", other == 0 ? -1 : status(store, other));
        r.addProperty("Origin", 0);
        r.addProperty("Permission", canWrite(chat, me) ? 0 : 1);
        JsonArray msgs = new JsonArray();
        for (JsonObject m : page) {
            msgs.add(messageJson(s, m));
        }
        r.add("Msgs", msgs);
        return ok(r);
    }

    static boolean canWrite(JsonObject chat, int me) {
        return !chat.has("Writers") || hasId(chat, "Writers", me);
    }

    static String subHeader(Store store, JsonObject chat, int me) {
        if (num(chat, "Mode", MODE_CHAT) == MODE_GROUP) {
            List<String> names = new ArrayList<>();
            for (int pid : ids(chat, "Members")) {
                names.add(pid == me ? "You" : name(store, pid));
            }
            return String.join(", ", names);
        }
        int other = otherPerson(chat, me);
        String company = company(store, person(store, other));
        String[] statuses = {"Offline", "Active", "Away", "Do not disturb"};
        String status = statuses[Math.max(0, Math.min(3, status(store, other)))];
        return company.isEmpty() ? status : status + " - " + company;
    }

    /**
     * ChatSendMsg: ChatID, MsgType, Msg, Data (base64 of a picture, file or video; the recent
     * activity id of a search), DataHash (MD5 of Data), SetAway. MsgID other than 0 edits that
     * message. Replies the MsgID.
     */
    static JsonObject sendMessage(JsonObject req, Session s) {
        Store store = s.store();
        int me = s.personId();
        JsonObject chat = myChat(s, num(req, "ChatID", 0));
        if (!canWrite(chat, me)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "You can't write in this chat.");
        }
        if (bool(req, "SetAway")) {
            presence(store, me).addProperty("Away", true);
        }
        int msgId = num(req, "MsgID", 0);
        String text = str(req, "Msg", "");
        if (msgId != 0) {
            JsonObject m = store.find("chatMessages", "MsgID", msgId);
            if (m == null || num(m, "ChatID", 0) != num(chat, "ChatID", 0) || bool(m, "IsDeleted")) {
                throw fail(AppServer.ERR_NOT_FOUND, "This message is no longer available.");
            }
            if (num(m, "AuthorPersonID", 0) != me) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "You can only edit your own messages.");
            }
            if (text.trim().isEmpty()) {
                throw fail(AppServer.ERR_BAD_REQUEST, "The message is empty.");
            }
            m.addProperty("Msg", text);
            m.addProperty("IsEdited", 1);
            m.addProperty("ModifiedMs", now());
            touch(chat);
            JsonObject r = new JsonObject();
            r.addProperty("MsgID", msgId);
            return ok(r);
        }

        int type = num(req, "MsgType", TYPE_TEXT);
        String data = str(req, "Data", "");
        JsonObject m = new JsonObject();
        m.addProperty("ChatID", num(chat, "ChatID", 0));
        m.addProperty("AuthorPersonID", me);
        m.addProperty("MsgType", type);
        switch (type) {
            case TYPE_TEXT:
                if (text.trim().isEmpty()) {
                    throw fail(AppServer.ERR_BAD_REQUEST, "The message is empty.");
                }
                break;
            case TYPE_IMAGE:
            case TYPE_FILE:
            case TYPE_VIDEO: {
                if (data.isEmpty()) {
                    throw fail(AppServer.ERR_BAD_REQUEST, "The file didn't arrive.");
                }
                String hash = str(req, "DataHash", "");
                if (!hash.isEmpty() && !hash.equalsIgnoreCase(md5(data))) {
                    throw fail(AppServer.ERR_BAD_REQUEST, "The file arrived damaged. Please send it again.");
                }
                byte[] bytes;
                try {
                    bytes = Base64.getMimeDecoder().decode(data);
                } catch (IllegalArgumentException e) {
                    throw fail(AppServer.ERR_BAD_REQUEST, "The file can't be read.");
                }
                if (bytes.length >= MAX_FILE_BYTES) {
                    throw fail(AppServer.ERR_BAD_REQUEST, text + " is too big to send.");
                }
                JsonObject file = new JsonObject();
                file.addProperty("FileName", text.isEmpty() ? "file" : text);
                file.addProperty("Size", bytes.length);
                file.addProperty("Base64", data);
                m.add("File", file);
                break;
            }
            case TYPE_SEARCH: {
                JsonObject activity = store.find("activity", "RecID", data.trim());
                if (activity == null || num(activity, "UserID", 0) != s.userId()) {
                    throw fail(AppServer.ERR_NOT_FOUND, "That search is no longer available.");
                }
                JsonObject search = new JsonObject();
                search.addProperty("Name", str(activity, "Name", text));
                search.addProperty("Data", str(activity, "Data", ""));
                m.add("Search", search);
                m.addProperty("SearchRecID", num(activity, "RecID", 0));
                if (text.isEmpty()) {
                    text = str(activity, "Name", "");
                }
                break;
            }
            default:
                throw fail(AppServer.ERR_BAD_REQUEST, "This kind of message can't be sent.");
        }
        m.addProperty("Msg", text);
        setTime(m, "Timestamp", now());
        store.insert("chatMessages", "MsgID", m);
        // Everyone sees the chat again, and the sender has read it.
        chat.add("HiddenFor", new JsonObject());
        markRead(chat, me);
        touch(chat);
        map(store.object("chatTyping"), String.valueOf(num(chat, "ChatID", 0))).remove(String.valueOf(me));
        JsonObject r = new JsonObject();
        r.addProperty("MsgID", num(m, "MsgID", 0));
        return ok(r);
    }

    /** ChatDelMsg: MsgID, ChatID; only the author deletes a message. */
    static JsonObject deleteMessage(JsonObject req, Session s) {
        JsonObject chat = myChat(s, num(req, "ChatID", 0));
        JsonObject m = s.store().find("chatMessages", "MsgID", num(req, "MsgID", 0));
        if (m == null || num(m, "ChatID", 0) != num(chat, "ChatID", 0)) {
            throw fail(AppServer.ERR_NOT_FOUND, "This message is no longer available.");
        }
        if (num(m, "AuthorPersonID", 0) != s.personId()) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "You can only delete your own messages.");
        }
        m.addProperty("IsDeleted", 1);
        m.remove("File");
        m.addProperty("ModifiedMs", now());
        touch(chat);
        return ok();
    }

    /** ChatIsTyping: ChatID. */
    static JsonObject isTyping(JsonObject req, Session s) {
        JsonObject chat = myChat(s, num(req, "ChatID", 0));
        map(s.store().object("chatTyping"), String.valueOf(num(chat, "ChatID", 0)))
                .addProperty(String.valueOf(s.personId()), now());
        return ok();
    }

    /** ChatGetTranscript: ChatID; the messages as text, one a line. */
    static JsonObject transcript(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject chat = myChat(s, num(req, "ChatID", 0));
        StringBuilder text = new StringBuilder();
        for (JsonObject m : messages(store, num(chat, "ChatID", 0))) {
            if (bool(m, "IsDeleted")) {
                continue;
            }
            int type = num(m, "MsgType", TYPE_TEXT);
            String when = TRANSCRIPT.format(Instant.ofEpochMilli(ms(store, m, "Timestamp")).atZone(ZoneId.systemDefault()));
            String body = str(m, "Msg", "");
            if (type == TYPE_IMAGE || type == TYPE_FILE || type == TYPE_VIDEO) {
                body = "[file] " + body;
            } else if (type == TYPE_SEARCH) {
                body = "[product search] " + body;
            }
            text.append('[').append(when).append("] ");
            if (type != TYPE_SERVER) {
                text.append(name(store, num(m, "AuthorPersonID", 0))).append(": ");
            }
            text.append(body).append('\n');
        }
        JsonObject r = new JsonObject();
        r.addProperty("Text", text.toString());
        return ok(r);
    }

    /** ChatSetDND: SetTo. */
    static JsonObject setDnd(JsonObject req, Session s) {
        presence(s.store(), s.personId()).addProperty("DND", bool(req, "SetTo"));
        return ok();
    }

    /** ChatExit: the user left the chat screen; away from now on. */
    static JsonObject exitChat(JsonObject req, Session s) {
        presence(s.store(), s.personId()).addProperty("Away", true);
        return ok();
    }

    /**
     * ChatPoll: LastPollTimestamp (what the previous poll returned; none on the first), ChatIDs,
     * CurrentChatID. Replies what changed since: messages new, edited or deleted, chats new or
     * changed, the statuses of the people the caller chats with, who is typing, and MyDND.
     */
    static JsonObject poll(JsonObject req, Session s) {
        Store store = s.store();
        int me = s.personId();
        long nowMs = now();
        long since = parsePoll(str(req, "LastPollTimestamp", ""));
        JsonObject presence = presence(store, me);
        presence.addProperty("LastPollMs", nowMs);
        presence.addProperty("Away", false);

        int current = num(req, "CurrentChatID", 0);
        JsonObject currentChat = chat(store, current);
        if (currentChat != null && hasId(currentChat, "Members", me)) {
            markRead(currentChat, me);
        }

        JsonArray msgs = new JsonArray();
        JsonArray chats = new JsonArray();
        JsonArray typing = new JsonArray();
        Set<Integer> people = new LinkedHashSet<>();
        for (JsonObject c : contactsOf(store, me)) {
            people.add(num(c, "PersonID", 0));
        }
        for (JsonObject chat : chatsOf(store, me)) {
            int chatId = num(chat, "ChatID", 0);
            people.addAll(ids(chat, "Members"));
            if (since > 0) {
                if (longOf(chat, "ModifiedMs") >= since || ms(store, chat, "Created") >= since) {
                    chats.add(chatJson(store, chat, me));
                }
                for (JsonObject m : messages(store, chatId)) {
                    if (ms(store, m, "Timestamp") >= since || longOf(m, "ModifiedMs") >= since) {
                        msgs.add(messageJson(s, m));
                    }
                }
            }
            JsonObject typers = map(store.object("chatTyping"), String.valueOf(chatId));
            for (String key : typers.keySet()) {
                int pid = Integer.parseInt(key);
                if (pid != me && nowMs - typers.get(key).getAsLong() <= TYPING_MS && hasId(chat, "Members", pid)) {
                    JsonObject t = new JsonObject();
                    t.addProperty("Name", name(store, pid));
                    t.addProperty("ChatID", chatId);
                    t.addProperty("PID", pid);
                    typing.add(t);
                }
            }
        }
        people.remove(me);
        people.remove(0);
        JsonArray statuses = new JsonArray();
        for (int pid : people) {
            if (person(store, pid) == null) {
                continue;
            }
            JsonObject st = new JsonObject();
            st.addProperty("PID", pid);
            st.addProperty("S", status(store, pid));
            long seen = lastPoll(store, pid);
            if (seen > 0) {
                st.addProperty("LS", wire(seen));
            }
            statuses.add(st);
        }

        JsonObject r = new JsonObject();
        r.addProperty("PollTimestamp", POLL.format(Instant.ofEpochMilli(nowMs)));
        r.addProperty("MyDND", bool(presence, "DND") ? 1 : 0);
        r.add("ContactStatuses", statuses);
        r.add("Msgs", msgs);
        r.add("Chats", chats);
        r.add("Typing", typing);
        return ok(r);
    }

    static int unreadChats(Session s) {
        int n = 0;
        for (JsonObject chat : chatsOf(s.store(), s.personId())) {
            if (hasUnread(s.store(), chat, s.personId())) {
                n++;
            }
        }
        return n;
    }

    // ================================================================== files

    /** The file a media path asks for, from its query (ST and the rest), for the session. */
    interface MediaLookup {
        JsonObject find(Session s, java.util.Map<String, String> query);
    }

    static void media(AppServer server, com.sun.net.httpserver.HttpExchange exchange, MediaLookup lookup) throws java.io.IOException {
        Store store = server.store();
        byte[] body = null;
        String type = "application/octet-stream";
        synchronized (store) {
            java.util.Map<String, String> query = new java.util.HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            Session s = store.session(query.getOrDefault("ST", ""));
            if (s != null) {
                try {
                    JsonObject file = lookup.find(s, query);
                    if (file != null && !str(file, "Base64", "").isEmpty()) {
                        body = Base64.getMimeDecoder().decode(str(file, "Base64", ""));
                        String guessed = java.net.URLConnection.guessContentTypeFromName(str(file, "FileName", ""));
                        type = guessed != null ? guessed : "image/png";
                    }
                } catch (AppServer.Fail | IllegalArgumentException e) {
                    body = null;
                }
            }
        }
        if (body == null || body.length == 0) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    /** MApp_ChatMsgFile: the File {FileName, Base64} of a message in one of the caller's chats. */
    static JsonObject messageFile(Session s, java.util.Map<String, String> query) {
        JsonObject m = s.store().find("chatMessages", "MsgID", num(queryJson(query), "MsgID", 0));
        if (m == null || bool(m, "IsDeleted") || !m.has("File")) {
            return null;
        }
        myChat(s, num(m, "ChatID", 0));
        return m.getAsJsonObject("File");
    }

    /** MApp_DSPostPic: picture Index {Base64} of a post or comment the caller can see. */
    static JsonObject postPicture(Session s, java.util.Map<String, String> query) {
        JsonObject q = queryJson(query);
        JsonArray pics = Store.array(visiblePost(s, num(q, "MsgID", 0)), "Pics");
        int index = num(q, "Index", -1);
        return index >= 0 && index < pics.size() && pics.get(index).isJsonObject() ? pics.get(index).getAsJsonObject() : null;
    }

    static JsonObject queryJson(java.util.Map<String, String> query) {
        JsonObject o = new JsonObject();
        query.forEach(o::addProperty);
        return o;
    }

    // ================================================================== discussion groups

    static JsonObject group(Store store, int groupId) {
        return store.find("discussionGroups", "GroupID", groupId);
    }

    static boolean isModerator(JsonObject group, int me) {
        return hasId(group, "Moderators", me);
    }

    /** Follows the group (gets its posts in the feed); moderators follow it unless they stopped. */
    static boolean follows(JsonObject group, int me) {
        return hasId(group, "Members", me);
    }

    static boolean isBanned(JsonObject group, int me) {
        return hasId(group, "Banned", me);
    }

    static boolean isInvited(JsonObject group, int me) {
        return hasId(group, "Invited", me) && !follows(group, me);
    }

    /** Who may find and join a group: everyone, the account, the invited, its followers. */
    static boolean canSee(JsonObject group, Session s) {
        int me = s.personId();
        if (isBanned(group, me)) {
            return false;
        }
        return follows(group, me) || isModerator(group, me) || isInvited(group, me) || bool(group, "IsAccessEveryone")
                || ((bool(group, "IsAccessCompany") || bool(group, "IsAccessAcctGroup")) && num(group, "AcctID", 0) == s.accountId());
    }

    static boolean canPost(JsonObject group, int me) {
        return isModerator(group, me) || (follows(group, me) && bool(group, "MembersCanPost") && !isBanned(group, me));
    }

    static boolean canComment(JsonObject group, int me) {
        return isModerator(group, me) || (follows(group, me) && bool(group, "MembersCanComment") && !isBanned(group, me));
    }

    static boolean canInvite(JsonObject group, int me) {
        return isModerator(group, me) || (follows(group, me) && bool(group, "MembersCanInvite"));
    }

    static JsonObject visibleGroup(Session s, int groupId) {
        JsonObject group = group(s.store(), groupId);
        if (group == null || !canSee(group, s)) {
            throw fail(AppServer.ERR_NOT_FOUND, "This group is no longer available.");
        }
        return group;
    }

    static JsonObject moderatedGroup(Session s, int groupId) {
        JsonObject group = visibleGroup(s, groupId);
        if (!isModerator(group, s.personId())) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "Only the group's moderators can change it.");
        }
        return group;
    }

    static JsonObject groupJson(JsonObject group, int me) {
        JsonObject r = new JsonObject();
        r.addProperty("GroupID", num(group, "GroupID", 0));
        r.addProperty("Name", str(group, "Name", ""));
        r.addProperty("Description", str(group, "Description", ""));
        r.addProperty("IsModerator", isModerator(group, me) ? 1 : 0);
        r.addProperty("IsSubscribed", follows(group, me) ? 1 : 0);
        r.addProperty("CanInvitePeople", canInvite(group, me) ? 1 : 0);
        r.addProperty("CanPost", canPost(group, me) ? 1 : 0);
        r.addProperty("CanComment", canComment(group, me) ? 1 : 0);
        r.addProperty("InvitationPending", isInvited(group, me) ? 1 : 0);
        return r;
    }

    /** DiscussionsGroupList: SubscribedOnly, SearchText (in name or description). */
    static JsonObject groupList(JsonObject req, Session s) {
        boolean subscribedOnly = bool(req, "SubscribedOnly");
        String text = str(req, "SearchText", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = s.store().where("discussionGroups", g -> canSee(g, s)
                && (!subscribedOnly || follows(g, s.personId()))
                && (text.isEmpty() || str(g, "Name", "").toLowerCase(Locale.ROOT).contains(text)
                || str(g, "Description", "").toLowerCase(Locale.ROOT).contains(text)));
        // Invitations first, then by name.
        list.sort(Comparator.comparing((JsonObject g) -> !isInvited(g, s.personId()))
                .thenComparing(g -> str(g, "Name", "").toLowerCase(Locale.ROOT)));
        JsonArray groups = new JsonArray();
        for (JsonObject g : list) {
            groups.add(groupJson(g, s.personId()));
        }
        JsonObject r = new JsonObject();
        r.add("Groups", groups);
        return ok(r);
    }

    /** SetDiscussionGroupFollowStatus: GroupID, ActionType 0 follow, 1 unfollow, 2 decline. */
    static JsonObject followGroup(JsonObject req, Session s) {
        int me = s.personId();
        JsonObject group = visibleGroup(s, num(req, "GroupID", 0));
        String name = str(group, "Name", "");
        String message;
        switch (num(req, "ActionType", 0)) {
            case 1:
                removeId(group, "Members", me);
                message = "You no longer follow " + name + ".";
                break;
            case 2:
                removeId(group, "Invited", me);
                message = "You declined the invitation to " + name + ".";
                break;
            default:
                boolean open = bool(group, "IsAccessEveryone") || ((bool(group, "IsAccessCompany") || bool(group, "IsAccessAcctGroup"))
                        && num(group, "AcctID", 0) == s.accountId());
                if (!open && !isInvited(group, me) && !follows(group, me) && !isModerator(group, me)) {
                    throw fail(AppServer.ERR_NOT_ALLOWED, "This group is open to invited people only.");
                }
                addId(group, "Members", me);
                removeId(group, "Invited", me);
                message = "You now follow " + name + ". Its posts show in your feed.";
                break;
        }
        JsonObject r = new JsonObject();
        r.addProperty("ResponseMsg", message);
        return ok(r);
    }

    // ================================================================== discussion posts

    static JsonObject post(Store store, int msgId) {
        JsonObject p = store.find("discussionPosts", "MsgID", msgId);
        return p == null || bool(p, "Deleted") ? null : p;
    }

    /** The post or comment, when the caller can see its group. */
    static JsonObject visiblePost(Session s, int msgId) {
        JsonObject p = post(s.store(), msgId);
        JsonObject group = p == null ? null : group(s.store(), num(p, "GroupID", 0));
        if (group == null || !canSee(group, s)) {
            throw fail(AppServer.ERR_NOT_FOUND, "This post is no longer available.");
        }
        return p;
    }

    static JsonObject postJson(Session s, JsonObject p, JsonObject group, boolean withComments) {
        Store store = s.store();
        int me = s.personId();
        int author = num(p, "AuthorPersonID", 0);
        JsonObject r = new JsonObject();
        r.addProperty("MsgID", num(p, "MsgID", 0));
        r.addProperty("GroupID", num(group, "GroupID", 0));
        r.addProperty("GroupName", str(group, "Name", ""));
        r.addProperty("Title", str(p, "Title", ""));
        r.addProperty("Message", str(p, "Message", ""));
        r.addProperty("AuthorName", name(store, author));
        r.addProperty("AuthorPersonID", author);
        r.addProperty("AuthorCompany", company(store, person(store, author)));
        LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochMilli(ms(store, p, "Timestamp")), ZoneId.systemDefault());
        r.addProperty("Timestamp", Store.displayDateTime(time));
        long modified = Math.max(ms(store, p, "Timestamp"), longOf(p, "ModifiedMs"));
        r.addProperty("ModifiedTimestamp", wire(modified));
        r.addProperty("IsLiked", hasId(p, "Likes", me) ? 1 : 0);
        r.addProperty("LikeCnt", ids(p, "Likes").size());
        r.addProperty("CanEdit", author == me || isModerator(group, me) ? 1 : 0);
        r.addProperty("CanComment", canComment(group, me) ? 1 : 0);
        r.addProperty("IsNewMsg", author != me && !hasId(p, "ReadBy", me) ? 1 : 0);
        r.addProperty("PicCnt", Store.array(p, "Pics").size());
        r.addProperty("SearchCnt", Store.array(p, "Searches").size());
        if (withComments) {
            JsonArray comments = new JsonArray();
            for (JsonObject c : commentsOf(store, num(p, "MsgID", 0))) {
                comments.add(postJson(s, c, group, false));
            }
            r.add("Comments", comments);
        }
        return r;
    }

    static List<JsonObject> commentsOf(Store store, int postId) {
        List<JsonObject> list = store.where("discussionPosts", c -> num(c, "ParentID", 0) == postId && !bool(c, "Deleted"));
        list.sort(Comparator.comparingLong(c -> ms(store, c, "Timestamp")));
        return list;
    }

    /**
     * DiscussionsFeed: FilterGroupID (0 = the followed groups), FilterSearchText (in the title,
     * text or author of a post or its comments). Newest posts first; what the caller sees here
     * counts as seen.
     */
    static JsonObject feed(JsonObject req, Session s) {
        Store store = s.store();
        int me = s.personId();
        int groupId = num(req, "FilterGroupID", 0);
        String text = str(req, "FilterSearchText", "").trim().toLowerCase(Locale.ROOT);
        if (groupId != 0) {
            visibleGroup(s, groupId);
        }
        List<JsonObject> posts = store.where("discussionPosts", p -> {
            if (num(p, "ParentID", 0) != 0 || bool(p, "Deleted")) {
                return false;
            }
            JsonObject g = group(store, num(p, "GroupID", 0));
            if (g == null || !canSee(g, s)) {
                return false;
            }
            return groupId == 0 ? follows(g, me) : num(g, "GroupID", 0) == groupId;
        });
        if (!text.isEmpty()) {
            posts.removeIf(p -> {
                List<JsonObject> all = new ArrayList<>(commentsOf(store, num(p, "MsgID", 0)));
                all.add(p);
                for (JsonObject m : all) {
                    if ((str(m, "Title", "") + " " + str(m, "Message", "") + " " + name(store, num(m, "AuthorPersonID", 0)))
                            .toLowerCase(Locale.ROOT).contains(text)) {
                        return false;
                    }
                }
                return true;
            });
        }
        posts.sort(Comparator.comparingLong((JsonObject p) -> ms(store, p, "Timestamp")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject p : posts) {
            out.add(postJson(s, p, group(store, num(p, "GroupID", 0)), true));
        }
        for (JsonObject p : posts) {
            addId(p, "ReadBy", me);
            for (JsonObject c : commentsOf(store, num(p, "MsgID", 0))) {
                addId(c, "ReadBy", me);
            }
        }
        JsonObject r = new JsonObject();
        r.add("Posts", out);
        return ok(r);
    }

    static int unreadPosts(Session s) {
        Store store = s.store();
        int me = s.personId();
        int n = 0;
        for (JsonObject p : store.all("discussionPosts")) {
            JsonObject g = group(store, num(p, "GroupID", 0));
            if (!bool(p, "Deleted") && g != null && follows(g, me) && canSee(g, s)
                    && num(p, "AuthorPersonID", 0) != me && !hasId(p, "ReadBy", me)) {
                n++;
            }
        }
        return n;
    }

    /** SetDiscussionPostLikeStatus: MsgID, LikeStatus 1 like, 0 unlike. */
    static JsonObject likePost(JsonObject req, Session s) {
        JsonObject p = visiblePost(s, num(req, "MsgID", 0));
        if (num(req, "LikeStatus", 0) == 1) {
            addId(p, "Likes", s.personId());
        } else {
            removeId(p, "Likes", s.personId());
        }
        return ok();
    }

    /** DiscussionPostReportAbuse: MsgID, Comment; the group's moderators are told. */
    static JsonObject reportAbuse(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = visiblePost(s, num(req, "MsgID", 0));
        String comment = str(req, "Comment", "").trim();
        if (comment.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please say what is wrong with this message.");
        }
        JsonObject report = new JsonObject();
        report.addProperty("MsgID", num(p, "MsgID", 0));
        report.addProperty("ReporterPersonID", s.personId());
        report.addProperty("Comment", comment);
        report.addProperty("Timestamp", Store.isoDateTime(store.now()));
        store.insert("discussionReports", "ID", report);
        JsonObject group = group(store, num(p, "GroupID", 0));
        for (int moderator : ids(group, "Moderators")) {
            store.sendMessage("email", str(person(store, moderator), "Email", name(store, moderator)),
                    "Message reported in " + str(group, "Name", ""),
                    s.displayName() + " reported a message by " + name(store, num(p, "AuthorPersonID", 0)) + ": " + comment);
        }
        return ok();
    }

    /**
     * SaveDiscussionPost: MsgID (0 = new), GroupID, ParentID (the post commented on), Title,
     * Message, Pics [{PicData, Delete}], Searches [{RecentActivityID, Delete}], Delete. When
     * editing, the message's own pictures and searches come first in Pics and Searches, in their
     * order (kept, or dropped with Delete); entries after them are added.
     */
    static JsonObject savePost(JsonObject req, Session s) {
        Store store = s.store();
        int me = s.personId();
        int msgId = num(req, "MsgID", 0);
        JsonObject p;
        JsonObject group;
        if (msgId != 0) {
            p = visiblePost(s, msgId);
            group = group(store, num(p, "GroupID", 0));
            if (num(p, "AuthorPersonID", 0) != me && !isModerator(group, me)) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "You can only change your own messages.");
            }
            if (bool(req, "Delete")) {
                p.addProperty("Deleted", 1);
                for (JsonObject c : commentsOf(store, msgId)) {
                    c.addProperty("Deleted", 1);
                }
                return ok(idReply(msgId));
            }
        } else {
            int parentId = num(req, "ParentID", 0);
            p = new JsonObject();
            if (parentId != 0) {
                JsonObject parent = visiblePost(s, parentId);
                group = group(store, num(parent, "GroupID", 0));
                if (!canComment(group, me)) {
                    throw fail(AppServer.ERR_NOT_ALLOWED, "You can't comment in this group.");
                }
                p.addProperty("ParentID", num(parent, "MsgID", 0));
            } else {
                group = visibleGroup(s, num(req, "GroupID", 0));
                if (!canPost(group, me)) {
                    throw fail(AppServer.ERR_NOT_ALLOWED, "You can't post in this group.");
                }
                p.addProperty("ParentID", 0);
                if (str(req, "Title", "").trim().isEmpty()) {
                    throw fail(AppServer.ERR_BAD_REQUEST, "Please enter a topic.");
                }
            }
            p.addProperty("GroupID", num(group, "GroupID", 0));
            p.addProperty("AuthorPersonID", me);
            setTime(p, "Timestamp", now());
        }
        String message = str(req, "Message", "").trim();
        if (message.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please enter a message.");
        }
        if (num(p, "ParentID", 0) == 0 && req.has("Title") && !str(req, "Title", "").trim().isEmpty()) {
            p.addProperty("Title", str(req, "Title", "").trim());
        }
        p.addProperty("Message", message);

        JsonArray pics = new JsonArray();
        JsonArray oldPics = Store.array(p, "Pics");
        JsonArray sentPics = Store.array(req, "Pics");
        for (int i = 0; i < sentPics.size(); i++) {
            JsonObject sent = sentPics.get(i).isJsonObject() ? sentPics.get(i).getAsJsonObject() : new JsonObject();
            String data = str(sent, "PicData", "");
            if (i < oldPics.size()) {
                if (!bool(sent, "Delete")) {
                    pics.add(data.isEmpty() ? oldPics.get(i) : picJson(data));
                }
            } else if (!data.isEmpty() && !bool(sent, "Delete")) {
                pics.add(picJson(data));
            }
        }
        for (int i = sentPics.size(); i < oldPics.size(); i++) {
            pics.add(oldPics.get(i));
        }
        p.add("Pics", pics);

        JsonArray searches = new JsonArray();
        JsonArray oldSearches = Store.array(p, "Searches");
        JsonArray sentSearches = Store.array(req, "Searches");
        for (int i = 0; i < sentSearches.size(); i++) {
            JsonObject sent = sentSearches.get(i).isJsonObject() ? sentSearches.get(i).getAsJsonObject() : new JsonObject();
            int recId = num(sent, "RecentActivityID", 0);
            if (i < oldSearches.size() && recId == 0) {
                if (!bool(sent, "Delete")) {
                    searches.add(oldSearches.get(i));
                }
            } else if (recId != 0 && !bool(sent, "Delete")) {
                JsonObject activity = store.find("activity", "RecID", recId);
                if (activity == null || num(activity, "UserID", 0) != s.userId()) {
                    throw fail(AppServer.ERR_NOT_FOUND, "One of the searches is no longer available.");
                }
                JsonObject search = new JsonObject();
                search.addProperty("Name", str(activity, "Name", ""));
                search.addProperty("Data", str(activity, "Data", ""));
                searches.add(search);
            }
        }
        for (int i = sentSearches.size(); i < oldSearches.size(); i++) {
            searches.add(oldSearches.get(i));
        }
        p.add("Searches", searches);

        if (msgId != 0) {
            p.addProperty("ModifiedMs", now());
        } else {
            store.insert("discussionPosts", "MsgID", p);
        }
        // Others haven't seen the new text yet.
        setIds(p, "ReadBy", java.util.Collections.singletonList(me));
        return ok(idReply(num(p, "MsgID", 0)));
    }

    static JsonObject picJson(String base64) {
        JsonObject pic = new JsonObject();
        pic.addProperty("Base64", base64);
        return pic;
    }

    static JsonObject idReply(int msgId) {
        JsonObject r = new JsonObject();
        r.addProperty("MsgID", msgId);
        return r;
    }

    /** GetDiscussionSearch: MsgID, SearchIndex; the saved product search, as RecentActivityData gives one. */
    static JsonObject discussionSearch(JsonObject req, Session s) {
        JsonObject p = visiblePost(s, num(req, "MsgID", 0));
        JsonArray searches = Store.array(p, "Searches");
        int index = num(req, "SearchIndex", -1);
        if (index < 0 || index >= searches.size() || !searches.get(index).isJsonObject()) {
            throw fail(AppServer.ERR_NOT_FOUND, "That search is no longer available.");
        }
        JsonObject search = searches.get(index).getAsJsonObject();
        JsonObject r = new JsonObject();
        r.addProperty("Type", "1");
        r.addProperty("Name", str(search, "Name", ""));
        r.addProperty("Data", str(search, "Data", ""));
        return ok(r);
    }

    // ================================================================== group administration

    /** GetGroupAdminSettings: GroupID; for its moderators. Banned members carry " (Banned)". */
    static JsonObject getAdminSettings(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject group = moderatedGroup(s, num(req, "GroupID", 0));
        JsonObject r = new JsonObject();
        r.addProperty("Name", str(group, "Name", ""));
        r.addProperty("Description", str(group, "Description", ""));
        for (String flag : new String[]{"IsAccessEveryone", "IsAccessAcctGroup", "IsAccessCompany", "IsAccessPeople",
                "MembersCanPost", "MembersCanComment", "MembersCanInvite"}) {
            r.addProperty(flag, bool(group, flag) ? 1 : 0);
        }
        JsonArray moderators = new JsonArray();
        for (int pid : ids(group, "Moderators")) {
            moderators.add(personJson(store, pid, ""));
        }
        JsonArray members = new JsonArray();
        for (int pid : ids(group, "Members")) {
            if (!isModerator(group, pid)) {
                members.add(personJson(store, pid, ""));
            }
        }
        for (int pid : ids(group, "Banned")) {
            members.add(personJson(store, pid, " (Banned)"));
        }
        r.add("Moderators", moderators);
        r.add("GroupMembers", members);
        return ok(r);
    }

    /**
     * SaveGroupAdminSettings: GroupID (0 = new), Name, Description, the access and member flags,
     * Moderators (PersonIDs), Delete. The creator moderates a new group. Replies the GroupID.
     */
    static JsonObject saveAdminSettings(JsonObject req, Session s) {
        Store store = s.store();
        int me = s.personId();
        int groupId = num(req, "GroupID", 0);
        JsonObject group;
        if (groupId == 0) {
            group = new JsonObject();
            group.addProperty("AcctID", s.accountId());
        } else {
            group = moderatedGroup(s, groupId);
            if (bool(req, "Delete")) {
                store.delete("discussionGroups", "GroupID", groupId);
                for (JsonObject p : store.where("discussionPosts", p -> num(p, "GroupID", 0) == groupId)) {
                    p.addProperty("Deleted", 1);
                }
                JsonObject r = new JsonObject();
                r.addProperty("GroupID", groupId);
                return ok(r);
            }
        }
        String name = str(req, "Name", "").trim();
        if (name.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please enter the group's name.");
        }
        for (JsonObject other : store.all("discussionGroups")) {
            if (other != group && str(other, "Name", "").equalsIgnoreCase(name) && num(other, "AcctID", 0) == s.accountId()) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "There is already a group named " + name + ".");
            }
        }
        group.addProperty("Name", name);
        group.addProperty("Description", str(req, "Description", "").trim());
        for (String flag : new String[]{"IsAccessEveryone", "IsAccessAcctGroup", "IsAccessCompany", "IsAccessPeople",
                "MembersCanPost", "MembersCanComment", "MembersCanInvite"}) {
            group.addProperty(flag, bool(req, flag) ? 1 : 0);
        }
        List<Integer> moderators = new ArrayList<>();
        for (int pid : ids(req, "Moderators")) {
            if (person(store, pid) != null && !moderators.contains(pid)) {
                moderators.add(pid);
            }
        }
        if (groupId == 0 && !moderators.contains(me)) {
            moderators.add(0, me);
        }
        if (moderators.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "A group needs at least one moderator.");
        }
        setIds(group, "Moderators", moderators);
        for (int pid : moderators) {
            addId(group, "Members", pid);
            removeId(group, "Banned", pid);
        }
        if (groupId == 0) {
            store.insert("discussionGroups", "GroupID", group);
        }
        JsonObject r = new JsonObject();
        r.addProperty("GroupID", num(group, "GroupID", 0));
        return ok(r);
    }

    /** DiscussionGroupRemoveMember: GroupID, PersonID, ActionType 0 remove, 1 ban (again: lift the ban). */
    static JsonObject removeMember(JsonObject req, Session s) {
        JsonObject group = moderatedGroup(s, num(req, "GroupID", 0));
        int pid = num(req, "PersonID", 0);
        if (isModerator(group, pid)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "Remove them from the moderators first.");
        }
        if (num(req, "ActionType", 0) == 1) {
            if (isBanned(group, pid)) {
                removeId(group, "Banned", pid);
                addId(group, "Members", pid);
            } else {
                addId(group, "Banned", pid);
                removeId(group, "Members", pid);
                removeId(group, "Invited", pid);
            }
        } else {
            if (!hasId(group, "Members", pid) && !isBanned(group, pid)) {
                throw fail(AppServer.ERR_NOT_FOUND, "That person isn't a member.");
            }
            removeId(group, "Members", pid);
            removeId(group, "Banned", pid);
        }
        return ok();
    }

    /** DiscussionGroupInvite: GroupID, PersonIDToInvite; the invitation shows in their group list. */
    static JsonObject invite(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject group = visibleGroup(s, num(req, "GroupID", 0));
        if (!canInvite(group, s.personId())) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "You can't invite people to this group.");
        }
        int pid = num(req, "PersonIDToInvite", 0);
        JsonObject invitee = person(store, pid);
        if (!isUser(invitee)) {
            throw fail(AppServer.ERR_NOT_FOUND, "That person can't use discussions.");
        }
        String inviteeName = name(invitee);
        if (follows(group, pid)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, inviteeName + " already follows this group.");
        }
        if (isBanned(group, pid)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, inviteeName + " is banned from this group.");
        }
        addId(group, "Invited", pid);
        store.sendMessage("email", str(invitee, "Email", inviteeName), "Invitation to " + str(group, "Name", ""),
                s.displayName() + " invited you to the discussion group " + str(group, "Name", "") + ".");
        JsonObject r = new JsonObject();
        r.addProperty("ResponseMsg", inviteeName + " was invited to " + str(group, "Name", "") + ".");
        return ok(r);
    }

    static final String[] SUB_FLAGS = {"AlertOnNewPost", "AlertOnNewComment", "AlertOnCommentToMine",
            "SendDailyDigests", "SendWeeklyDigests"};

    static JsonObject subSettings(Store store, int groupId, int me) {
        for (JsonObject o : store.all("discussionSubSettings")) {
            if (num(o, "GroupID", 0) == groupId && num(o, "PersonID", 0) == me) {
                return o;
            }
        }
        return null;
    }

    /** GetGroupSubSettings: GroupID; the caller's alerts (new ones: comments on their posts only). */
    static JsonObject getSubSettings(JsonObject req, Session s) {
        JsonObject group = visibleGroup(s, num(req, "GroupID", 0));
        JsonObject saved = subSettings(s.store(), num(group, "GroupID", 0), s.personId());
        JsonObject r = new JsonObject();
        for (String flag : SUB_FLAGS) {
            r.addProperty(flag, saved == null ? (flag.equals("AlertOnCommentToMine") ? 1 : 0) : (bool(saved, flag) ? 1 : 0));
        }
        return ok(r);
    }

    /** SaveGroupSubSettings: GroupID and the five flags. */
    static JsonObject saveSubSettings(JsonObject req, Session s) {
        JsonObject group = visibleGroup(s, num(req, "GroupID", 0));
        JsonObject saved = subSettings(s.store(), num(group, "GroupID", 0), s.personId());
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("GroupID", num(group, "GroupID", 0));
            saved.addProperty("PersonID", s.personId());
            s.store().insert("discussionSubSettings", "ID", saved);
        }
        for (String flag : SUB_FLAGS) {
            saved.add(flag, new JsonPrimitive(bool(req, flag) ? 1 : 0));
        }
        return ok();
    }
}
