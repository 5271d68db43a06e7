/*
 * Stand-in for the app's server (runs and tests on this machine only): the custom suppliers an
 * account keeps beside the catalog's suppliers.
 *
 * They live in the "customSuppliers" collection, one record per supplier holding the fields of
 * entities.CustomSupplier as the app sends them (ID, Company, Contact, Phone, Email, OMNote, ...)
 * plus "AcctID" (the account that owns it). Ids start at 100000, where CustomSupplier.isCustom
 * tells them from the catalog's. Requests: GetCustomSupplier, SaveCustomSupplier (ID 0 adds one),
 * DeleteCustomSupplier; the "OMSuppliers" selection list is the catalog's suppliers followed by
 * the account's custom ones, and supplier() finds either for the orders.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static appserver.AppServer.fail;
import static appserver.AppServer.ok;
import static appserver.Store.num;
import static appserver.Store.str;

public final class CustomSupplierHandlers {

    static final String CUSTOM_SUPPLIERS = "customSuppliers";

    /** CustomSupplier.CUSTOM_SUPPLIER_ID_MIN_VALUE. */
    static final int FIRST_ID = 100000;

    private CustomSupplierHandlers() {
    }

    public static void register(AppServer server) {
        server.handle("GetCustomSupplier", (req, s) -> ok(custom(s, num(req, "ID", 0)).deepCopy()));
        server.handle("SaveCustomSupplier", CustomSupplierHandlers::save);
        server.handle("DeleteCustomSupplier", (req, s) -> {
            s.store().delete(CUSTOM_SUPPLIERS, "ID", num(custom(s, num(req, "ID", 0)), "ID", 0));
            return ok();
        });
    }

    /** The "OMSuppliers" list: the catalog's suppliers, then the account's custom ones. */
    static JsonArray withCustom(Session s, JsonArray list) {
        for (JsonObject c : s.store().where(CUSTOM_SUPPLIERS, x -> num(x, "AcctID", 0) == s.accountId())) {
            JsonObject item = new JsonObject();
            item.addProperty("ID", str(c, "ID", ""));
            item.addProperty("Name", str(c, "Company", ""));
            list.add(item);
        }
        return list;
    }

    static JsonObject save(JsonObject req, Session s) {
        JsonObject record = req.deepCopy();
        for (String key : new String[]{"Request", "APIVer", "SessionToken"}) {
            record.remove(key);
        }
        record.addProperty("AcctID", s.accountId());
        if (num(req, "ID", 0) == 0) {
            record.addProperty("ID", Math.max(FIRST_ID, s.store().nextId(CUSTOM_SUPPLIERS, "ID")));
            s.store().insert(CUSTOM_SUPPLIERS, "ID", record);
        } else {
            JsonObject old = custom(s, num(req, "ID", 0));
            record.keySet().forEach(key -> old.add(key, record.get(key)));
        }
        JsonObject r = new JsonObject();
        r.addProperty("ID", num(record, "ID", 0));
        return ok(r);
    }

    /** The account's custom supplier with the id; an error reply if it has none. */
    private static JsonObject custom(Session s, int id) {
        JsonObject c = s.store().find(CUSTOM_SUPPLIERS, "ID", id);
        if (c == null || num(c, "AcctID", 0) != s.accountId()) {
            throw fail(AppServer.ERR_NOT_FOUND, "The supplier was not found.");
        }
        return c;
    }

    /**
     * The catalog's supplier with the id, else the account's custom one in the catalog's fields
     * (SuppID, CoName, Tel, Email, Note); null if neither has it.
     */
    static JsonObject supplier(Store store, int acctId, int suppId) {
        JsonObject supp = store.find("suppliers", "SuppID", suppId);
        JsonObject c = store.find(CUSTOM_SUPPLIERS, "ID", suppId);
        if (supp != null || c == null || num(c, "AcctID", 0) != acctId) {
            return supp;
        }
        JsonObject o = new JsonObject();
        o.addProperty("SuppID", suppId);
        o.addProperty("CoName", str(c, "Company", ""));
        o.addProperty("Tel", str(c, "Phone", ""));
        o.addProperty("Email", str(c, "Email", ""));
        o.addProperty("Note", str(c, "OMNote", ""));
        return o;
    }
}
