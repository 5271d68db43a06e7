/*
 * Runs LoginCheckingActivity as a cold start does and checks which screen it opens. KEEP_LOGGED_IN
 * is on before each test. Most tests sign in first, so a session token is stored, then change the
 * server's store or the service.url property before the launch. launch clears User's shared
 * instance and the app's started-activity queue, so the only screen read back is the launcher's
 * answer. homeMessage waits until the home message card has text, which is how a loaded home page,
 * live or saved, is recognised.
 */
package com.zenvonor.mobile.start;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.login.LoginActivity;
import com.zenvonor.mobile.gui.activities.login.LoginCheckingActivity;
import com.zenvonor.mobile.gui.settings.SettingPreferenceActivity;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The launcher signs in with the stored session, or sends the user to the login screen;
 * without a connection a stored session opens the home page saved last time.
 */
public class StartupTest extends AppTest {

    /**
     * An address where nothing answers. Setting service.url to it here and in OfflineTest takes
     * the app offline.
     */
    static final String NO_SERVER = "http://127.0.0.1:1/app/m.dll/M_AppConnect";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The sessions signed in here were kept: "Keep me signed in" was checked.
     */
    @Before
    public void keepSignedIn() {
        SystemPreferencesHelper.savePreference(context, "KEEP_LOGGED_IN", true);
    }

    /**
     * Runs the launcher as the system does and returns the screen it opens.
     */
    private Activity launch() {
        // Without this, the launcher would see the user still signed in from the test's own
        // sign-in rather than restoring it from storage.
        User.clearInstance();
        // Screens started before the launch are not its answer.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        Activity launcher = Robolectric.buildActivity(LoginCheckingActivity.class).setup().get();
        // The launcher's answer is the next started intent, and the test waits for it before
        // reading it.
        waitFor(() -> Shadows.shadowOf(launcher).peekNextStartedActivity() != null);
        return next(launcher);
    }

    /**
     * A home screen once its cards are in: the message card names the user.
     */
    static String homeMessage(Activity home) {
        TextView title = home.findViewById(R.id.text_home_message);
        // title is null when the layout lacks the card, which the null check guards. Visibility
        // and non-empty text mark a filled card.
        waitFor(() -> title != null && title.getVisibility() == View.VISIBLE && title.getText().length() > 0);
        return title.getText().toString();
    }

    @Test
    public void storedSessionOpensHome() {
        signIn("demo", "demo123");
        // Read before the launch so the test can check that the launcher restores this same
        // session.
        String token = Global.getSessionToken(context);

        Activity home = launch();

        assertTrue(home instanceof HomeActivity);
        assertEquals(token, User.getInstance().getSessionToken());
        assertTrue(homeMessage(home).contains("Dana"));
    }

    /**
     * Settings stores the user's data again; an unchecked "Keep me signed in" still holds.
     */
    @Test
    public void uncheckedKeepSignedInHoldsOverSettings() {
        LoginActivity login = start(LoginActivity.class);
        // The box is unchecked before signing in, and Settings, which stores the user again, is
        // opened afterwards. This checks that the settings save does not turn keeping the session
        // back on.
        login.<CheckBox>findViewById(R.id.keep_logged_in_box).setChecked(false);
        ((EditText) login.findViewById(R.id.txtLogin)).setText("demo");
        ((EditText) login.findViewById(R.id.txtPassword)).setText("demo123");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        start(SettingPreferenceActivity.class);
        finishCalls();

        assertTrue(launch() instanceof LoginActivity);
    }

    @Test
    public void noStoredSessionOpensLogin() {
        assertTrue(launch() instanceof LoginActivity);
    }

    @Test
    public void storedSessionWithoutConnectionOpensSavedHome() {
        signIn("demo", "demo123");
        // Opening home once while online gives the page the offline launch shows. Its message is
        // compared with the one read after the launch.
        String message = homeMessage(start(HomeActivity.class));
        System.setProperty("service.url", NO_SERVER);

        Activity home = launch();

        assertEquals(HomeActivity.class, home.getClass());
        assertEquals(message, homeMessage(home));
    }

    @Test
    public void storedSessionWithoutConnectionOrSavedHomeOpensLogin() {
        signIn("demo", "demo123");
        // No home page was opened here, so there is nothing saved to fall back on.
        System.setProperty("service.url", NO_SERVER);

        assertTrue(launch() instanceof LoginActivity);
    }

    /**
     * 121: the server no longer knows the stored session; the login screen opens, not the saved
     * home page.
     */
    @Test
    public void expiredSessionOpensLoginEvenWithSavedHome() {
        signIn("demo", "demo123");
        homeMessage(start(HomeActivity.class));
        // Ending the session on the server leaves the token stored locally, so only the server's
        // answer can send the launcher to login.
        server.store().endSession(Global.getSessionToken(context));

        assertTrue(launch() instanceof LoginActivity);
    }

    /**
     * 122..127: the account can't sign in any more; the server's message is shown and closing it
     * opens the login screen with the session gone.
     */
    @Test
    public void inactiveAccountShowsTheMessageThenLogin() {
        signIn("demo", "demo123");
        homeMessage(start(HomeActivity.class));
        JsonObject user = server.store().userByLogin("demo");
        // Only the store's user changes, so the refusal and its message come from the server's
        // reply to the stored session.
        user.addProperty("Active", 0);

        User.clearInstance();
        // Screens started before the launch are not its answer.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        // Built by hand instead of with launch() because the dialog must be checked before any
        // screen opens.
        Activity launcher = Robolectric.buildActivity(LoginCheckingActivity.class).setup().get();
        waitFor(() -> Dialogs.shown() != null);
        assertEquals("This account is inactive. Please contact your administrator.", Dialogs.message(Dialogs.shown()));
        assertTrue(Shadows.shadowOf(launcher).peekNextStartedActivity() == null);

        Dialogs.ok(Dialogs.shown());
        waitFor(() -> Shadows.shadowOf(launcher).peekNextStartedActivity() != null);
        assertTrue(next(launcher) instanceof LoginActivity);
        assertFalse(Global.existSessionToken(context));
    }
}
