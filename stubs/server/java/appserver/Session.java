/*
 * Stand-in for the app's server (runs and tests on this machine only): one signed-in session.
 *
 * Handlers get a Session for every request. For requests that need a session (the default) it is
 * the caller's live session, found by the request's SessionToken. For public requests (Ping,
 * Login, LoginPage) it is the caller's session when a valid token came along, else an anonymous
 * one: user() == null, token() == null. store() is always there.
 */
package appserver;

import com.google.gson.JsonObject;

import java.time.Instant;

public final class Session {

    private final Store store;
    private final String token;
    private final JsonObject user;

    /** Set at Login for users whose data says MFARequired; cleared by a correct MFAAuthenticateCode. */
    boolean mfaPending;
    /** The last code MFASendCode issued, its channel ("0" mobile, "1" email), when, and failed tries. */
    String mfaCode;
    String mfaChannel;
    Instant mfaIssued;
    int mfaFailures;

    /** For a session the data file made: a Login with only this AppToken resumes it. */
    String appToken;

    /** From the Login request. */
    boolean clientSafeMode;
    String deviceId;

    /** The beacon TSUpdateLocation last placed the user at, and when it was seen. */
    JsonObject lastBeacon;
    Instant lastBeaconSeen;

    Instant created = Instant.now();
    Instant lastUsed = Instant.now();

    Session(Store store, String token, JsonObject user) {
        this.store = store;
        this.token = token;
        this.user = user;
    }

    static Session anonymous(Store store) {
        return new Session(store, null, null);
    }

    public Store store() {
        return store;
    }

    public String token() {
        return token;
    }

    /** The user's record in the "users" collection (live), or null for an anonymous session. */
    public JsonObject user() {
        return user;
    }

    public boolean isAnonymous() {
        return user == null;
    }

    /** The user's "ID" (0 if anonymous). Records other parts create for a user carry it as "UserID". */
    public int userId() {
        return Store.num(user, "ID", 0);
    }

    /** The user's account ("AcctID"); people of one account share its data. */
    public int accountId() {
        return Store.num(user, "AcctID", 0);
    }

    /** The id the app knows the user by ("PersonID", falling back to "ID"). */
    public int personId() {
        return Store.num(user, "PersonID", userId());
    }

    public String login() {
        return Store.str(user, "LoginID", "");
    }

    /** "First Last" from the user's record, else the login. */
    public String displayName() {
        String name = (Store.str(user, "FirstName", "") + " " + Store.str(user, "LastName", "")).trim();
        return name.isEmpty() ? login() : name;
    }

    public boolean isMfaPending() {
        return mfaPending;
    }

    /** The code last sent by MFASendCode for this session (tests read it instead of an inbox). */
    public String mfaCode() {
        return mfaCode;
    }

    public boolean isClientSafeMode() {
        return clientSafeMode;
    }
}
