/*
 * Stand-in for the app's server (runs and tests on this machine only): the file center ("PC",
 * the user's folders and the files in them). Every answer is computed from the folders and files
 * the data file seeds and the ones users create, rename, move, duplicate and delete.
 *
 * Requests: PCFolderList, PCFileList (a folder, or the search when FolderID is -4), PCCreateFolder,
 * PCRenameFolder, PCMoveFolder, PCDeleteFolder, PCAddFile (notes, pictures uploaded as
 * multipart "FileData", exhibitor pictures, products), PCRenameFile, PCMoveFile, PCDuplicateFile,
 * PCDeleteFile, PCFileAction, PCFileProperties; and the path MApp_GetPCFile?ST=token&F=fileId, which
 * serves the picture uploaded to the file, else the bytes of its exhibitor content, else for a
 * picture file (FileType 6) a plain picture in a colour taken from the file's id (404 for any other file).
 *
 * Data read (see stubs/server/data.json), each record owned by one user ("UserID"):
 *   pcFolders[]  ID, UserID, Name, ParentID (0 = top), CanContainItems, Created, LastUpdated,
 *                LastAccessed
 *   pcFiles[]    ID, UserID, FolderID, Name, FileType (the app's FileType code: 1 product,
 *                3 presentation, 5 note, 6 picture, ...), NoteText, ProdID, PresID,
 *                ExhibitorContentID (one of the user's tradeshowVisitContent[]), URL, Created,
 *                LastUpdated, LastAccessed; an uploaded picture also keeps FileName, ContentType,
 *                Size and Base64
 *   products[]   ProdID, Name (the name of a product added to a folder)
 * The top folder (0) holds only folders, as the app's FileCenterManager says of it.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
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

public final class FileCenterHandlers {

    static final String FOLDERS = "pcFolders";
    static final String FILES = "pcFiles";

    /** FileListRequest.SEARCH_FOLDER_ID */
    static final int SEARCH_FOLDER_ID = -4;

    // The app's FileType codes.
    static final int FOLDER = 0;
    static final int PRODUCT = 1;
    static final int PRESENTATION = 3;
    static final int NOTE = 5;
    static final int PICTURE = 6;
    static final int PRESENTATION_PRODUCT = 7;

    private FileCenterHandlers() {
    }

    public static void register(AppServer server) {
        server.handle("PCFolderList", FileCenterHandlers::folderList);
        server.handle("PCFileList", FileCenterHandlers::fileList);
        server.handle("PCCreateFolder", FileCenterHandlers::createFolder);
        server.handle("PCRenameFolder", FileCenterHandlers::renameFolder);
        server.handle("PCMoveFolder", FileCenterHandlers::moveFolder);
        server.handle("PCDeleteFolder", FileCenterHandlers::deleteFolder);
        server.handle("PCAddFile", FileCenterHandlers::addFile);
        server.handle("PCRenameFile", FileCenterHandlers::renameFile);
        server.handle("PCMoveFile", FileCenterHandlers::moveFile);
        server.handle("PCDuplicateFile", FileCenterHandlers::duplicateFile);
        server.handle("PCDeleteFile", FileCenterHandlers::deleteFile);
        server.handle("PCFileAction", FileCenterHandlers::fileAction);
        server.handle("PCFileProperties", FileCenterHandlers::fileProperties);
        server.addContext(AppServer.BASE_PATH + "MApp_GetPCFile", exchange -> picture(server, exchange));
    }

    /** A picture of a file of the user the token signs in. */
    private static void picture(AppServer server, com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        Store store = server.store();
        byte[] body = null;
        String type = "image/jpeg";
        synchronized (store) {
            String token = "";
            int fileId = 0;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                String value = eq > 0 ? java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8") : "";
                if (pair.startsWith("ST=")) {
                    token = value;
                } else if (pair.startsWith("F=")) {
                    try {
                        fileId = Integer.parseInt(value.trim());
                    } catch (NumberFormatException e) {
                        fileId = 0;
                    }
                }
            }
            Session s = store.session(token);
            if (s != null) {
                try {
                    JsonObject f = file(s, fileId);
                    JsonObject content = store.find("tradeshowVisitContent", "FileID", num(f, "ExhibitorContentID", 0));
                    String data = str(f, "Base64", str(content, "Data", ""));
                    if (!data.isEmpty()) {
                        body = java.util.Base64.getMimeDecoder().decode(data);
                        String sent = str(f, "ContentType", str(content, "ContentType", ""));
                        type = sent.isEmpty() || sent.endsWith("*") ? type : sent;
                    } else if (num(f, "FileType", 0) == PICTURE) {
                        body = TradeshowHandlers.picture(fileId).body;
                        type = "image/png";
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

    // ================================================================== lookups

    static List<JsonObject> folders(Session s) {
        return s.store().where(FOLDERS, f -> num(f, "UserID", 0) == s.userId());
    }

    static List<JsonObject> files(Session s) {
        return s.store().where(FILES, f -> num(f, "UserID", 0) == s.userId());
    }

    /** The user's folder, or null for the top folder (0); fails for any other id. */
    static JsonObject folder(Session s, int id) {
        if (id == 0) {
            return null;
        }
        JsonObject f = s.store().find(FOLDERS, "ID", id);
        if (f == null || num(f, "UserID", 0) != s.userId()) {
            throw fail(AppServer.ERR_NOT_FOUND, "This folder no longer exists.");
        }
        return f;
    }

    static JsonObject file(Session s, int id) {
        JsonObject f = s.store().find(FILES, "ID", id);
        if (f == null || num(f, "UserID", 0) != s.userId()) {
            throw fail(AppServer.ERR_NOT_FOUND, "This file no longer exists.");
        }
        return f;
    }

    /** The top folder holds folders only; every other folder says with CanContainItems. */
    static boolean canContainItems(JsonObject folder) {
        return folder != null && (!folder.has("CanContainItems") || bool(folder, "CanContainItems"));
    }

    /** FolderID is sent as text: one id, or ids joined with commas. */
    static List<Integer> ids(String text) {
        List<Integer> out = new ArrayList<>();
        for (String part : text.split("[,|]")) {
            if (!part.trim().isEmpty()) {
                try {
                    out.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException e) {
                    throw fail(AppServer.ERR_BAD_REQUEST, "The folder is not valid.");
                }
            }
        }
        return out;
    }

    static String requiredName(JsonObject req, String key) {
        String name = str(req, key, "").trim();
        if (name.isEmpty()) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please enter a name.");
        }
        return name;
    }

    static void touch(Store store, JsonObject record, boolean updated) {
        String now = Store.isoDateTime(store.now());
        record.addProperty("LastAccessed", now);
        if (updated) {
            record.addProperty("LastUpdated", now);
        }
    }

    static JsonObject newRecord(Session s) {
        JsonObject r = new JsonObject();
        String now = Store.isoDateTime(s.store().now());
        r.addProperty("UserID", s.userId());
        r.addProperty("Created", now);
        r.addProperty("LastUpdated", now);
        r.addProperty("LastAccessed", now);
        return r;
    }

    /** Ids of a folder and of every folder below it. */
    static Set<Integer> subtree(Session s, int folderId) {
        Set<Integer> out = new HashSet<>();
        out.add(folderId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject f : folders(s)) {
                if (out.contains(num(f, "ParentID", 0)) && out.add(num(f, "ID", 0))) {
                    grew = true;
                }
            }
        }
        return out;
    }

    static void checkUniqueFolderName(Session s, int parentId, String name, int exceptId) {
        for (JsonObject f : folders(s)) {
            if (num(f, "ParentID", 0) == parentId && num(f, "ID", 0) != exceptId
                    && str(f, "Name", "").equalsIgnoreCase(name)) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "A folder named \"" + name + "\" is already there.");
            }
        }
    }

    // ================================================================== lists

    static JsonObject folderItem(JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", num(f, "ID", 0));
        o.addProperty("Name", str(f, "Name", ""));
        o.addProperty("FileType", String.valueOf(FOLDER));
        o.addProperty("ParentID", num(f, "ParentID", 0));
        o.addProperty("CanContainItems", canContainItems(f) ? 1 : 0);
        return o;
    }

    static JsonObject fileItem(JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", num(f, "ID", 0));
        o.addProperty("Name", str(f, "Name", ""));
        o.addProperty("FileType", String.valueOf(num(f, "FileType", NOTE)));
        return o;
    }

    static JsonObject folderList(JsonObject req, Session s) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = folders(s);
        Store.sortBy(all, f -> str(f, "Name", "").toLowerCase(Locale.US), false);
        for (JsonObject f : all) {
            list.add(folderItem(f));
        }
        JsonObject inner = new JsonObject();
        inner.add("Folder", list);
        JsonObject r = new JsonObject();
        r.add("FolderList", inner);
        return ok(r);
    }

    /**
     * The folders, then the files (IncludeFiles) of a folder; FolderID -4 searches all of them by
     * SearchName (a part of the name) and SearchDateBeg/End (the day of the last change).
     * Sort "0" by name, "1" newest change first.
     */
    static JsonObject fileList(JsonObject req, Session s) {
        Store store = s.store();
        List<Integer> folderIds = ids(str(req, "FolderID", "0"));
        int folderId = folderIds.isEmpty() ? 0 : folderIds.get(0);
        boolean includeFiles = bool(req, "IncludeFiles");
        List<JsonObject> folderRecords = new ArrayList<>();
        List<JsonObject> fileRecords = new ArrayList<>();

        if (folderId == SEARCH_FOLDER_ID) {
            String name = str(req, "SearchName", "").trim().toLowerCase(Locale.US);
            LocalDate begin = store.date(str(req, "SearchDateBeg", ""));
            LocalDate end = store.date(str(req, "SearchDateEnd", ""));
            for (JsonObject f : folders(s)) {
                if (matches(store, f, name, begin, end)) {
                    folderRecords.add(f);
                }
            }
            for (JsonObject f : files(s)) {
                if (matches(store, f, name, begin, end)) {
                    fileRecords.add(f);
                }
            }
        } else {
            JsonObject folder = folder(s, folderId);
            if (folder != null) {
                touch(store, folder, false);
            }
            for (JsonObject f : folders(s)) {
                if (num(f, "ParentID", 0) == folderId) {
                    folderRecords.add(f);
                }
            }
            if (includeFiles) {
                for (JsonObject f : files(s)) {
                    if (num(f, "FolderID", 0) == folderId) {
                        fileRecords.add(f);
                    }
                }
            }
        }

        boolean byDate = "1".equals(str(req, "Sort", "0"));
        sort(store, folderRecords, byDate);
        sort(store, fileRecords, byDate);
        JsonArray list = new JsonArray();
        for (JsonObject f : folderRecords) {
            list.add(folderItem(f));
        }
        for (JsonObject f : fileRecords) {
            list.add(fileItem(f));
        }
        JsonObject inner = new JsonObject();
        inner.add("File", list);
        JsonObject r = new JsonObject();
        r.add("FileList", inner);
        return ok(r);
    }

    static boolean matches(Store store, JsonObject f, String name, LocalDate begin, LocalDate end) {
        if (!name.isEmpty() && !str(f, "Name", "").toLowerCase(Locale.US).contains(name)) {
            return false;
        }
        LocalDate changed = store.date(str(f, "LastUpdated", str(f, "Created", "")));
        if (begin != null && (changed == null || changed.isBefore(begin))) {
            return false;
        }
        return end == null || (changed != null && !changed.isAfter(end));
    }

    static void sort(Store store, List<JsonObject> records, boolean byDate) {
        if (byDate) {
            records.sort(Comparator.comparing((JsonObject f) -> {
                LocalDateTime t = store.dateTime(str(f, "LastUpdated", str(f, "Created", "")));
                return t == null ? LocalDateTime.MIN : t;
            }).reversed());
        } else {
            records.sort(Comparator.comparing(f -> str(f, "Name", "").toLowerCase(Locale.US)));
        }
    }

    // ================================================================== folders

    static JsonObject createFolder(JsonObject req, Session s) {
        int parentId = num(req, "ParentID", 0);
        folder(s, parentId);
        String name = requiredName(req, "FolderName");
        checkUniqueFolderName(s, parentId, name, 0);
        JsonObject f = newRecord(s);
        f.addProperty("Name", name);
        f.addProperty("ParentID", parentId);
        f.addProperty("CanContainItems", 1);
        s.store().insert(FOLDERS, "ID", f);
        JsonObject r = new JsonObject();
        r.addProperty("FolderID", num(f, "ID", 0));
        return ok(r);
    }

    static JsonObject renameFolder(JsonObject req, Session s) {
        List<Integer> folderIds = ids(str(req, "FolderID", ""));
        JsonObject f = folder(s, folderIds.isEmpty() ? 0 : folderIds.get(0));
        if (f == null) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "The top folder can't be renamed.");
        }
        String name = requiredName(req, "FolderName");
        checkUniqueFolderName(s, num(f, "ParentID", 0), name, num(f, "ID", 0));
        f.addProperty("Name", name);
        touch(s.store(), f, true);
        return ok();
    }

    /** A folder can't go into itself or below itself. */
    static JsonObject moveFolder(JsonObject req, Session s) {
        int target = num(req, "TargetFolderID", 0);
        folder(s, target);
        List<JsonObject> moving = new ArrayList<>();
        for (int id : ids(str(req, "FolderID", ""))) {
            JsonObject f = folder(s, id);
            if (f == null) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "The top folder can't be moved.");
            }
            if (subtree(s, id).contains(target)) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "A folder can't be moved into itself.");
            }
            checkUniqueFolderName(s, target, str(f, "Name", ""), id);
            moving.add(f);
        }
        for (JsonObject f : moving) {
            f.addProperty("ParentID", target);
            touch(s.store(), f, true);
        }
        return ok();
    }

    /** Deletes the folders with every folder and file below them. */
    static JsonObject deleteFolder(JsonObject req, Session s) {
        Store store = s.store();
        Set<Integer> gone = new HashSet<>();
        for (int id : ids(str(req, "FolderID", ""))) {
            if (folder(s, id) == null) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "The top folder can't be deleted.");
            }
            gone.addAll(subtree(s, id));
        }
        for (JsonObject f : files(s)) {
            if (gone.contains(num(f, "FolderID", 0))) {
                store.delete(FILES, "ID", num(f, "ID", 0));
            }
        }
        for (int id : gone) {
            store.delete(FOLDERS, "ID", id);
        }
        return ok();
    }

    // ================================================================== files

    /**
     * A note (FileType 5; with a FileID it replaces that note's title and text), a picture
     * (FileType 6) uploaded as "FileData" or taken from an exhibitor's content
     * (ExhibitorContentID), products (FileType 1, ProductID "id|id|..."), or any other type by
     * name. The folder must hold files.
     */
    static JsonObject addFile(JsonObject req, Session s) {
        Store store = s.store();
        int type = num(req, "FileType", NOTE);
        int fileId = num(req, "FileID", 0);
        if (type == NOTE && fileId > 0) {
            JsonObject note = file(s, fileId);
            note.addProperty("Name", requiredName(req, "Name"));
            note.addProperty("NoteText", str(req, "NoteText", ""));
            touch(store, note, true);
            JsonObject r = new JsonObject();
            r.addProperty("FileID", fileId);
            return ok(r);
        }

        List<Integer> folderIds = ids(str(req, "FolderID", "0"));
        int folderId = folderIds.isEmpty() ? 0 : folderIds.get(0);
        JsonObject folder = folder(s, folderId);
        if (!canContainItems(folder)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "This folder can't hold files. Please choose or create another folder.");
        }

        List<JsonObject> added = new ArrayList<>();
        if (type == PRODUCT) {
            for (String id : str(req, "ProductID", "").split("\\|")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JsonObject product = store.find("products", "ProdID", id.trim());
                if (product == null) {
                    throw fail(AppServer.ERR_NOT_FOUND, "This product is no longer available.");
                }
                JsonObject f = newFile(s, folderId, PRODUCT, str(req, "Name", str(product, "Name", "Product")));
                f.addProperty("ProdID", num(product, "ProdID", 0));
                added.add(f);
            }
            if (added.isEmpty()) {
                throw fail(AppServer.ERR_BAD_REQUEST, "No product was given.");
            }
        } else {
            JsonObject f = newFile(s, folderId, type, requiredName(req, "Name"));
            f.addProperty("NoteText", str(req, "NoteText", ""));
            if (type == PICTURE) {
                JsonObject upload = Store.obj(Store.obj(req, "_Files"), "FileData");
                int contentId = num(req, "ExhibitorContentID", 0);
                if (upload.size() > 0) {
                    for (String k : new String[]{"FileName", "ContentType", "Size", "Base64"}) {
                        Store.copy(upload, k, f);
                    }
                } else if (contentId > 0) {
                    JsonObject content = store.find("tradeshowVisitContent", "FileID", contentId);
                    if (content == null || bool(content, "Deleted") || num(content, "UserID", 0) != s.userId()) {
                        throw fail(AppServer.ERR_NOT_FOUND, "This exhibitor content no longer exists.");
                    }
                    f.addProperty("ExhibitorContentID", contentId);
                } else {
                    throw fail(AppServer.ERR_BAD_REQUEST, "No picture was sent.");
                }
            }
            added.add(f);
        }
        for (JsonObject f : added) {
            store.insert(FILES, "ID", f);
        }
        if (folder != null) {
            touch(store, folder, true);
        }
        JsonObject r = new JsonObject();
        r.addProperty("FileID", num(added.get(0), "ID", 0));
        return ok(r);
    }

    static JsonObject newFile(Session s, int folderId, int type, String name) {
        JsonObject f = newRecord(s);
        f.addProperty("FolderID", folderId);
        f.addProperty("FileType", type);
        f.addProperty("Name", name);
        return f;
    }

    /** Rename, properties and delete name a folder too, by Type "0". */
    static boolean isFolder(JsonObject req) {
        return num(req, "Type", -1) == FOLDER;
    }

    static JsonObject renameFile(JsonObject req, Session s) {
        if (isFolder(req)) {
            JsonObject r = new JsonObject();
            r.addProperty("FolderID", str(req, "FileID", ""));
            r.addProperty("FolderName", str(req, "Name", ""));
            return renameFolder(r, s);
        }
        JsonObject f = file(s, num(req, "FileID", 0));
        f.addProperty("Name", requiredName(req, "Name"));
        touch(s.store(), f, true);
        return ok();
    }

    static JsonObject moveFile(JsonObject req, Session s) {
        JsonObject f = file(s, num(req, "FileID", 0));
        JsonObject target = folder(s, num(req, "TargetFolderID", 0));
        if (!canContainItems(target)) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "This folder can't hold files. Please choose another folder.");
        }
        f.addProperty("FolderID", num(target, "ID", 0));
        touch(s.store(), f, true);
        touch(s.store(), target, true);
        return ok();
    }

    /** The copy sits next to the file as "Copy of <name>". */
    static JsonObject duplicateFile(JsonObject req, Session s) {
        JsonObject f = file(s, num(req, "FileID", 0));
        JsonObject copy = f.deepCopy();
        String now = Store.isoDateTime(s.store().now());
        copy.remove("ID");
        copy.addProperty("Name", "Copy of " + str(f, "Name", ""));
        copy.addProperty("Created", now);
        copy.addProperty("LastUpdated", now);
        copy.addProperty("LastAccessed", now);
        s.store().insert(FILES, "ID", copy);
        JsonObject r = new JsonObject();
        r.addProperty("FileID", num(copy, "ID", 0));
        return ok(r);
    }

    static JsonObject deleteFile(JsonObject req, Session s) {
        if (isFolder(req)) {
            JsonObject r = new JsonObject();
            r.addProperty("FolderID", str(req, "FileID", ""));
            return deleteFolder(r, s);
        }
        JsonObject f = file(s, num(req, "FileID", 0));
        s.store().delete(FILES, "ID", num(f, "ID", 0));
        return ok();
    }

    /**
     * How the app opens the file: its FileType and Parameters - the note of a note or a picture,
     * the ProdID of a product, the PresID of a presentation, else the file's address.
     */
    static JsonObject fileAction(JsonObject req, Session s) {
        JsonObject f = file(s, num(req, "FileID", 0));
        touch(s.store(), f, false);
        int type = num(f, "FileType", NOTE);
        String parameters;
        switch (type) {
            case NOTE:
            case PICTURE:
                parameters = str(f, "NoteText", "");
                break;
            case PRODUCT:
                parameters = str(f, "ProdID", "");
                break;
            case PRESENTATION:
            case PRESENTATION_PRODUCT:
                parameters = str(f, "PresID", "");
                break;
            default:
                parameters = str(f, "URL", "");
                break;
        }
        JsonObject r = new JsonObject();
        r.addProperty("FileType", String.valueOf(type));
        r.addProperty("Parameters", parameters);
        return ok(r);
    }

    static JsonObject fileProperties(JsonObject req, Session s) {
        JsonObject f;
        if (isFolder(req)) {
            f = folder(s, num(req, "FileID", 0));
            if (f == null) {
                throw fail(AppServer.ERR_NOT_ALLOWED, "The top folder has no properties.");
            }
        } else {
            f = file(s, num(req, "FileID", 0));
        }
        Store store = s.store();
        JsonObject r = new JsonObject();
        r.addProperty("Name", str(f, "Name", ""));
        r.addProperty("Created", appDate(store, str(f, "Created", "")));
        r.addProperty("LastUpdated", appDate(store, str(f, "LastUpdated", str(f, "Created", ""))));
        r.addProperty("LastAccessed", appDate(store, str(f, "LastAccessed", str(f, "Created", ""))));
        return ok(r);
    }

    /** A time as the app's Gson reads it with its zone: "2026-12-14T09:30:00-0500". */
    static String appDate(Store store, String text) {
        LocalDateTime t = store.dateTime(text);
        return t == null ? "" : t.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx", Locale.US));
    }
}
