/*
 * Stand-in for the app's server (runs and tests on this machine only): card payments. The card
 * processor is an outside service; here the answer of a charge is computed from the card, the
 * amount and the rules of "paymentProcessor" in the data file, never a canned reply. Every
 * transaction is kept (seeded and processed ones), shared by the people of one account.
 *
 * Requests: PayTransList (current batch, last settled batch, search), PayBatchList, PayTransDetail,
 * PayTransReceipt, PayProcessTransaction (a new sale or authorization; with a TransID: credit "C",
 * void "V", unvoid "N" or charge "F" of that transaction).
 *
 * Data read (see stubs/server/data.json):
 *   users[]           HasPaymentProcessing (payments need it), AcctID
 *   paymentProcessor  MerchantName; ApprovalLimit (a larger amount is declined); DuplicateMinutes
 *                     (the same card and amount again within them asks for ForceDup);
 *                     DeclineRules[] {CardPrefix, Message} (cards declined with that message);
 *                     ErrorRules[] {CardPrefix, Message} (cards the processor can't reach: "E")
 *   payments[]        TransID, AcctID, UserID, TransTime, Company, Name, Email, Phone, Address, City,
 *                     State, Zip, Country, Amt, Currency, TransType (S sale, C credit, F charge),
 *                     TransStatus (F sale, U authorization only), RespCode (A, D, E, V), Message,
 *                     CCFirst4, CCLast4, CardType, ExpDate (MM/YY), AuthCode, AVSResp, CSCResp,
 *                     Description, OrderNum, ClientID, DocID, OrigTransID (of a credit),
 *                     BatchDate (the day its batch settled; none = current batch), SettleTime
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import static appserver.AppServer.fail;
import static appserver.AppServer.ok;
import static appserver.Store.bool;
import static appserver.Store.dbl;
import static appserver.Store.num;
import static appserver.Store.str;

/**
 * Routes each payment request through allowed(), so a user without HasPaymentProcessing gets
 * ERR_NOT_ALLOWED before any handler runs, then answers from the shared payments list filtered to
 * the session's AcctID. A new sale or authorization is checked locally: the Luhn digit, an expiry
 * that is not before the current month, ApprovalLimit, ErrorRules before DeclineRules, and a
 * repeat within DuplicateMinutes. Unlike an outside card processor, no bank is asked: the verdict,
 * the card checks and the auth code all come from the card, the amount and the data file.
 */
public final class PaymentHandlers {

    static final String PAYMENTS = "payments";

    /** PaymentProcessingActivity.ERROR_DUPLICATE_TRANSACTION: the app offers to send it again with ForceDup. */
    static final int ERR_DUPLICATE = 201;

    private PaymentHandlers() {
    }

    public static void register(AppServer server) {
        server.handle("PayTransList", (req, s) -> transactionList(req, allowed(s)));
        server.handle("PayBatchList", (req, s) -> batchList(req, allowed(s)));
        server.handle("PayTransDetail", (req, s) -> transactionDetail(req, allowed(s)));
        server.handle("PayTransReceipt", (req, s) -> receipt(req, allowed(s)));
        server.handle("PayProcessTransaction", (req, s) -> processTransaction(req, allowed(s)));
    }

    static Session allowed(Session s) {
        if (!bool(s.user(), "HasPaymentProcessing")) {
            throw fail(AppServer.ERR_NOT_ALLOWED, "Payment processing is not enabled for your account.");
        }
        return s;
    }

    static JsonObject processor(Session s) {
        return s.store().object("paymentProcessor");
    }

    static List<JsonObject> payments(Session s) {
        return s.store().where(PAYMENTS, p -> num(p, "AcctID", 0) == s.accountId());
    }

    static JsonObject payment(Session s, int transId) {
        JsonObject p = s.store().find(PAYMENTS, "TransID", transId);
        if (p == null || num(p, "AcctID", 0) != s.accountId()) {
            throw fail(AppServer.ERR_NOT_FOUND, "This transaction was not found.");
        }
        return p;
    }

    static boolean settled(JsonObject p) {
        return !str(p, "BatchDate", "").isEmpty();
    }

    static String money(double amount) {
        return String.format(Locale.US, "$%,.2f", amount);
    }

    static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** What the list shows as the type. */
    static String typeText(JsonObject p) {
        switch (str(p, "TransType", "S")) {
            case "C":
                return "Credit";
            case "F":
                return "Charge";
            default:
                return "U".equals(str(p, "TransStatus", "F")) ? "Auth Only" : "Sale";
        }
    }

    // ================================================================== lists

    static JsonObject listItem(Store store, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("TransID", num(p, "TransID", 0));
        o.addProperty("Company", str(p, "Company", ""));
        o.addProperty("Amt", cents(dbl(p, "Amt", 0)));
        o.addProperty("TransTime", Store.displayDateTime(store.dateTime(str(p, "TransTime", ""))));
        o.addProperty("Type", typeText(p));
        o.addProperty("RespCode", str(p, "RespCode", "E"));
        return o;
    }

    /** The days settled batches closed on, newest first. */
    static List<LocalDate> batchDays(Session s) {
        TreeSet<LocalDate> days = new TreeSet<>();
        for (JsonObject p : payments(s)) {
            LocalDate d = s.store().date(str(p, "BatchDate", ""));
            if (d != null) {
                days.add(d);
            }
        }
        return new ArrayList<>(days.descendingSet());
    }

    /**
     * SearchType "1" the current (open) batch, "2" the last settled batch, "3" the search fields:
     * transaction days, batch day, parts of the order number, description and company, the card's
     * first and last four digits (SearchCCNum holds both, four characters each) and the amount.
     * Total: approved sales and charges less approved credits of the list.
     */
    static JsonObject transactionList(JsonObject req, Session s) {
        Store store = s.store();
        String searchType = str(req, "SearchType", "1");
        List<JsonObject> found = new ArrayList<>();
        if ("2".equals(searchType)) {
            List<LocalDate> days = batchDays(s);
            for (JsonObject p : payments(s)) {
                if (!days.isEmpty() && days.get(0).equals(store.date(str(p, "BatchDate", "")))) {
                    found.add(p);
                }
            }
        } else if ("3".equals(searchType)) {
            for (JsonObject p : payments(s)) {
                if (matches(store, req, p)) {
                    found.add(p);
                }
            }
        } else {
            for (JsonObject p : payments(s)) {
                if (!settled(p)) {
                    found.add(p);
                }
            }
        }
        Store.sortBy(found, p -> store.dateTime(str(p, "TransTime", "")), true);

        JsonArray list = new JsonArray();
        double total = 0;
        for (JsonObject p : found) {
            list.add(listItem(store, p));
            if ("A".equals(str(p, "RespCode", ""))) {
                total += "C".equals(str(p, "TransType", "S")) ? -dbl(p, "Amt", 0) : dbl(p, "Amt", 0);
            }
        }
        JsonObject inner = new JsonObject();
        inner.add("Transaction", list);
        JsonObject r = new JsonObject();
        r.add("TransactionList", inner);
        r.addProperty("Total", money(total));
        return ok(r);
    }

    static boolean matches(Store store, JsonObject req, JsonObject p) {
        LocalDate day = store.date(str(p, "TransTime", ""));
        LocalDate begin = store.date(str(req, "SearchTransDateBeg", ""));
        LocalDate end = store.date(str(req, "SearchTransDateEnd", ""));
        if (begin != null && (day == null || day.isBefore(begin))) {
            return false;
        }
        if (end != null && (day == null || day.isAfter(end))) {
            return false;
        }
        LocalDate batch = store.date(str(req, "SearchBatchDate", ""));
        if (batch != null && !batch.equals(store.date(str(p, "BatchDate", "")))) {
            return false;
        }
        if (!contains(p, "OrderNum", str(req, "SearchOrderNum", ""))
                || !contains(p, "Description", str(req, "SearchDescription", ""))
                || !contains(p, "Company", str(req, "SearchCompany", ""))) {
            return false;
        }
        String card = str(req, "SearchCCNum", "");
        String first = card.length() <= 4 ? card.trim() : card.substring(0, 4).trim();
        String last = card.length() <= 4 ? "" : card.substring(4).trim();
        if (!first.isEmpty() && !str(p, "CCFirst4", "").startsWith(first)) {
            return false;
        }
        if (!last.isEmpty() && !str(p, "CCLast4", "").endsWith(last)) {
            return false;
        }
        String amount = str(req, "SearchAmt", "").replace("$", "").replace(",", "").trim();
        if (!amount.isEmpty()) {
            try {
                return Math.abs(cents(Double.parseDouble(amount)) - cents(dbl(p, "Amt", 0))) < 0.005;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    static boolean contains(JsonObject p, String key, String part) {
        return part.trim().isEmpty() || str(p, key, "").toLowerCase(Locale.US).contains(part.trim().toLowerCase(Locale.US));
    }

    static JsonObject batchList(JsonObject req, Session s) {
        JsonArray list = new JsonArray();
        for (LocalDate d : batchDays(s)) {
            JsonObject b = new JsonObject();
            b.addProperty("Date", Store.isoDate(d));
            b.addProperty("TextDate", Store.displayDate(d));
            list.add(b);
        }
        JsonObject inner = new JsonObject();
        inner.add("Batch", list);
        JsonObject r = new JsonObject();
        r.add("BatchList", inner);
        return ok(r);
    }

    // ================================================================== one transaction

    static JsonObject transactionDetail(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject p = payment(s, num(req, "TransID", 0));
        JsonObject r = listItem(store, p);
        r.addProperty("TransType", str(p, "TransType", "S"));
        r.addProperty("TransStatus", str(p, "TransStatus", "F"));
        r.addProperty("Settled", settled(p) ? 1 : 0);
        r.addProperty("SettleTime", settled(p) ? Store.displayDateTime(store.dateTime(str(p, "SettleTime", str(p, "BatchDate", "")))) : "");
        r.addProperty("Name", str(p, "Name", ""));
        r.addProperty("CCNum", maskedCard(p));
        r.addProperty("CardType", str(p, "CardType", ""));
        r.addProperty("ExpDate", str(p, "ExpDate", ""));
        r.addProperty("AuthCode", str(p, "AuthCode", ""));
        r.addProperty("AVSResp", str(p, "AVSResp", ""));
        r.addProperty("CSCResp", str(p, "CSCResp", ""));
        r.addProperty("Description", str(p, "Description", ""));
        r.addProperty("OrderNum", str(p, "OrderNum", ""));
        r.addProperty("Message", str(p, "Message", ""));
        return ok(r);
    }

    static String maskedCard(JsonObject p) {
        return str(p, "CCFirst4", "") + " **** **** " + str(p, "CCLast4", "");
    }

    static JsonObject receipt(JsonObject req, Session s) {
        JsonObject p = payment(s, num(req, "TransID", 0));
        JsonObject r = new JsonObject();
        r.addProperty("ReceiptTxt", receiptText(s, p));
        return ok(r);
    }

    static String receiptText(Session s, JsonObject p) {
        Store store = s.store();
        StringBuilder t = new StringBuilder();
        t.append(str(processor(s), "MerchantName", "Merchant")).append('\n');
        t.append("Date: ").append(Store.displayDateTime(store.dateTime(str(p, "TransTime", "")))).append('\n');
        t.append("Transaction: ").append(num(p, "TransID", 0)).append('\n');
        t.append("Type: ").append(typeText(p)).append('\n');
        t.append("Card: ").append(str(p, "CardType", "")).append(' ').append(maskedCard(p)).append('\n');
        if (!str(p, "Name", "").isEmpty()) {
            t.append("Name: ").append(str(p, "Name", "")).append('\n');
        }
        if (!str(p, "Company", "").isEmpty()) {
            t.append("Company: ").append(str(p, "Company", "")).append('\n');
        }
        if (!str(p, "OrderNum", "").isEmpty()) {
            t.append("Order: ").append(str(p, "OrderNum", "")).append('\n');
        }
        if (!str(p, "Description", "").isEmpty()) {
            t.append("Description: ").append(str(p, "Description", "")).append('\n');
        }
        t.append("Amount: ").append(money(dbl(p, "Amt", 0))).append(' ').append(str(p, "Currency", "USD")).append('\n');
        String code = str(p, "RespCode", "E");
        t.append("Status: ").append("A".equals(code) ? "Approved" : "D".equals(code) ? "Declined" : "V".equals(code) ? "Voided" : "Error");
        if (!str(p, "AuthCode", "").isEmpty()) {
            t.append('\n').append("Auth code: ").append(str(p, "AuthCode", ""));
        }
        return t.toString();
    }

    // ================================================================== processing

    static JsonObject processTransaction(JsonObject req, Session s) {
        int transId = num(req, "TransID", 0);
        return transId > 0 ? updateTransaction(req, s, payment(s, transId)) : newTransaction(req, s);
    }

    /**
     * A sale or an authorization. A card number that fails the check digit, or an expiration or
     * amount that is missing, is refused; otherwise the processor approves or declines: an expired
     * card, an amount above ApprovalLimit and the cards of DeclineRules are declined.
     */
    static JsonObject newTransaction(JsonObject req, Session s) {
        Store store = s.store();
        JsonObject rules = processor(s);
        double amount = cents(parseAmount(str(req, "Amt", "")));
        if (amount <= 0) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please enter an amount above zero.");
        }
        String card = str(req, "CCNum", "").replaceAll("\\D", "");
        if (card.length() < 12 || card.length() > 19 || !luhn(card)) {
            throw fail(AppServer.ERR_BAD_REQUEST, "The card number is not valid.");
        }
        int month = num(req, "CCExpDtMo", 0);
        int year = num(req, "CCExpDtYr", 0);
        if (month < 1 || month > 12 || year <= 0) {
            throw fail(AppServer.ERR_BAD_REQUEST, "Please enter the card's expiration date.");
        }
        if (year < 100) {
            year += 2000;
        }
        String first4 = card.substring(0, 4);
        String last4 = card.substring(card.length() - 4);

        if (!bool(req, "ForceDup")) {
            int minutes = num(rules, "DuplicateMinutes", 10);
            for (JsonObject p : payments(s)) {
                LocalDateTime t = store.dateTime(str(p, "TransTime", ""));
                if (!settled(p) && "A".equals(str(p, "RespCode", "")) && "S".equals(str(p, "TransType", "S"))
                        && first4.equals(str(p, "CCFirst4", "")) && last4.equals(str(p, "CCLast4", ""))
                        && Math.abs(dbl(p, "Amt", 0) - amount) < 0.005
                        && t != null && Duration.between(t, store.now()).toMinutes() < minutes) {
                    throw fail(ERR_DUPLICATE, "This card was charged " + money(amount) + " a moment ago (transaction "
                            + num(p, "TransID", 0) + "). Charge it again?");
                }
            }
        }

        String code = "A";
        String message = "";
        if (YearMonth.of(year, month).isBefore(YearMonth.from(store.today()))) {
            code = "D";
            message = "Declined: the card has expired.";
        } else if (amount > dbl(rules, "ApprovalLimit", Double.MAX_VALUE)) {
            code = "D";
            message = "Declined: the amount is over the card's limit.";
        } else {
            JsonObject rule = ruleFor(rules, "ErrorRules", card);
            if (rule != null) {
                code = "E";
                message = str(rule, "Message", "The card's bank did not answer.");
            } else if ((rule = ruleFor(rules, "DeclineRules", card)) != null) {
                code = "D";
                message = str(rule, "Message", "Declined.");
            }
        }

        JsonObject p = new JsonObject();
        p.addProperty("AcctID", s.accountId());
        p.addProperty("UserID", s.userId());
        p.addProperty("TransTime", Store.isoDateTime(store.now()));
        for (String k : new String[]{"Company", "Name", "Email", "Phone", "Address", "City", "State", "Zip", "Country",
                "Description", "OrderNum"}) {
            p.addProperty(k, str(req, k, "").trim());
        }
        p.addProperty("ClientID", num(req, "ClientID", 0));
        p.addProperty("DocID", num(req, "DocID", 0));
        p.addProperty("Amt", amount);
        p.addProperty("Currency", str(req, "Currency", "USD"));
        p.addProperty("TransType", "S");
        p.addProperty("TransStatus", "U".equals(str(req, "TransStatus", "F")) ? "U" : "F");
        p.addProperty("RespCode", code);
        p.addProperty("Message", message);
        p.addProperty("CCFirst4", first4);
        p.addProperty("CCLast4", last4);
        p.addProperty("CardType", cardType(card));
        p.addProperty("ExpDate", String.format(Locale.US, "%02d/%02d", month, year % 100));
        String csc = str(req, "SecurityCode", "").trim();
        // A card processor passes the security code to the card's bank for matching; here any
        // three or four digits give "M", a blank gives "P" and anything else gives "N", so a wrong
        // code of the right length still matches.
        p.addProperty("CSCResp", csc.isEmpty() ? "P" : csc.matches("\\d{3,4}") ? "M" : "N");
        boolean street = !str(req, "Address", "").trim().isEmpty();
        boolean zip = !str(req, "Zip", "").trim().isEmpty();
        // A card processor's address check compares the street and ZIP with the bank's records;
        // here only whether each field was filled in counts. For example, a ZIP with no street
        // gives "Z", and a street and ZIP of any value give "Y".
        p.addProperty("AVSResp", street && zip ? "Y" : zip ? "Z" : street ? "A" : "N");
        store.insert(PAYMENTS, "TransID", p);
        if ("A".equals(code)) {
            p.addProperty("AuthCode", authCode(num(p, "TransID", 0)));
        }
        sendReceipt(req, s, p);

        JsonObject r = new JsonObject();
        r.addProperty("TransID", num(p, "TransID", 0));
        return ok(r);
    }

    static void sendReceipt(JsonObject req, Session s, JsonObject p) {
        String email = str(p, "Email", "");
        if (bool(req, "SendEmailReceipt") && !email.isEmpty() && "A".equals(str(p, "RespCode", ""))) {
            s.store().sendMessage("email", email, "Your receipt", receiptText(s, p));
        }
    }

    /**
     * "V" voids an approved transaction of the open batch, "N" restores a voided one, "C" credits
     * (part of) a settled sale as a new transaction, "F" charges (part of) an approved
     * authorization.
     */
    static JsonObject updateTransaction(JsonObject req, Session s, JsonObject p) {
        Store store = s.store();
        String action = str(req, "TransType", "");
        String code = str(p, "RespCode", "");
        boolean authOnly = "U".equals(str(p, "TransStatus", "F"));
        int resultId = num(p, "TransID", 0);
        switch (action) {
            case "V":
                if (!"A".equals(code) || settled(p)) {
                    throw fail(AppServer.ERR_NOT_ALLOWED, "Only an approved transaction of the open batch can be voided.");
                }
                p.addProperty("RespCode", "V");
                break;
            case "N":
                if (!"V".equals(code) || settled(p)) {
                    throw fail(AppServer.ERR_NOT_ALLOWED, "Only a voided transaction of the open batch can be restored.");
                }
                p.addProperty("RespCode", "A");
                break;
            case "C": {
                if (!"A".equals(code) || !settled(p) || authOnly || "C".equals(str(p, "TransType", "S"))) {
                    throw fail(AppServer.ERR_NOT_ALLOWED, "Only an approved sale of a settled batch can be credited.");
                }
                double amount = cents(dbl(req, "Amt", 0));
                double credited = 0;
                for (JsonObject c : payments(s)) {
                    if (num(c, "OrigTransID", 0) == resultId && "A".equals(str(c, "RespCode", ""))) {
                        credited += dbl(c, "Amt", 0);
                    }
                }
                double left = cents(dbl(p, "Amt", 0) - credited);
                if (amount <= 0 || amount > left + 0.005) {
                    throw fail(AppServer.ERR_BAD_REQUEST, "The credit must be above zero and at most " + money(left) + ".");
                }
                JsonObject credit = p.deepCopy();
                for (String k : new String[]{"TransID", "BatchDate", "SettleTime", "Message", "AuthCode"}) {
                    credit.remove(k);
                }
                credit.addProperty("UserID", s.userId());
                credit.addProperty("TransTime", Store.isoDateTime(store.now()));
                credit.addProperty("TransType", "C");
                credit.addProperty("TransStatus", "F");
                credit.addProperty("Amt", amount);
                credit.addProperty("OrigTransID", resultId);
                store.insert(PAYMENTS, "TransID", credit);
                resultId = num(credit, "TransID", 0);
                credit.addProperty("AuthCode", authCode(resultId));
                break;
            }
            case "F": {
                if (!"A".equals(code) || !authOnly || settled(p)) {
                    throw fail(AppServer.ERR_NOT_ALLOWED, "Only an approved authorization can be charged.");
                }
                double amount = cents(dbl(req, "Amt", 0));
                if (amount <= 0 || amount > dbl(p, "Amt", 0) + 0.005) {
                    throw fail(AppServer.ERR_BAD_REQUEST, "The charge must be above zero and at most " + money(dbl(p, "Amt", 0)) + ".");
                }
                p.addProperty("Amt", amount);
                p.addProperty("TransType", "F");
                p.addProperty("TransStatus", "F");
                break;
            }
            default:
                throw fail(AppServer.ERR_BAD_REQUEST, "This action is not known.");
        }
        JsonObject r = new JsonObject();
        r.addProperty("TransID", resultId);
        return ok(r);
    }

    // ================================================================== cards

    static double parseAmount(String text) {
        try {
            return Double.parseDouble(text.replace("$", "").replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The check digit every card number carries. */
    static boolean luhn(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    static String cardType(String card) {
        if (card.startsWith("4")) {
            return "Visa";
        }
        if (card.matches("5[1-5].*") || card.matches("2[2-7].*")) {
            return "MasterCard";
        }
        if (card.startsWith("34") || card.startsWith("37")) {
            return "American Express";
        }
        if (card.startsWith("6011") || card.startsWith("65")) {
            return "Discover";
        }
        return "Card";
    }

    static JsonObject ruleFor(JsonObject rules, String key, String card) {
        for (JsonElement e : Store.array(rules, key)) {
            if (e.isJsonObject() && !str(e.getAsJsonObject(), "CardPrefix", "").isEmpty()
                    && card.startsWith(str(e.getAsJsonObject(), "CardPrefix", ""))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Six digits drawn from the transaction id. */
    static String authCode(int transId) {
        // A card's bank issues the authorization code; here it is computed from the transaction
        // id. For example, id 1 gives (7919 + 104729) % 1000000 = 112648, printed as "112648", so
        // the same id always yields the same code.
        return String.format(Locale.US, "%06d", (transId * 7919L + 104729L) % 1000000L);
    }
}
