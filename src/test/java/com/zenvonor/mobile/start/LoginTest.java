/*
 * Signs in through the login screen by hand against the test server. signInWith fills in the
 * fields and clicks the button, and waitForNext polls until the screen asks for another activity
 * and then returns it. The tests cover a kept session, a login alert that must be closed before
 * home opens, refusals that leave the screen usable (also after recreation), and an account whose
 * sign-in needs a verification code. The last test also reads the server's session and outbox to
 * check what the code step changed.
 */
package com.zenvonor.mobile.start;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.login.LoginActivity;
import com.zenvonor.mobile.gui.activities.login.LoginEnterOtpFragment;
import com.zenvonor.mobile.utils.Global;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import appserver.Session;
import appserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Signing in by hand, with the verification code step for accounts that ask for it.
 */
public class LoginTest extends AppTest {

    /**
     * Set by each test before signInWith or waitForNext is called, since both read it.
     */
    private LoginActivity login;

    private void signInWith(String user, String password) {
        ((EditText) login.findViewById(R.id.txtLogin)).setText(user);
        ((EditText) login.findViewById(R.id.txtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    private Activity waitForNext() {
        // Peeks without removing, so next can still take the same Intent afterwards.
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    @Test
    public void signInKeepingTheSessionOpensHome() {
        login = start(LoginActivity.class);
        // With keep-logged-in checked, the session token and user name are written to local
        // storage, as the last two checks confirm.
        login.<android.widget.CheckBox>findViewById(R.id.keep_logged_in_box).setChecked(true);

        signInWith("demo", "demo123");

        assertTrue(waitForNext() instanceof HomeActivity);
        assertEquals(User.getInstance().getSessionToken(), Global.getSessionToken(login));
        assertEquals("demo", Global.getCurrentUser(login));
    }

    /**
     * An account with a login alert sees it first; closing it opens home.
     */
    @Test
    public void loginAlertShowsBeforeHome() {
        login = start(LoginActivity.class);

        signInWith("rivera", "rivera123");
        waitFor(() -> Dialogs.shown() != null);
        assertEquals("Your catalog subscription renews next week.", Dialogs.message(Dialogs.shown()));
        // No screen is started while the alert is open; home opens only after OK.
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());

        Dialogs.ok(Dialogs.shown());
        assertTrue(next(login) instanceof HomeActivity);
    }

    /**
     * The server's message is shown, the password (error 115) is cleared and the button signs in
     * again.
     */
    @Test
    public void wrongPasswordShowsTheServerMessageAndSignInWorksAgain() {
        login = start(LoginActivity.class);

        signInWith("demo", "wrong");
        waitFor(() -> Dialogs.shown() != null);

        assertEquals("The login or password is not correct.", Dialogs.message(Dialogs.shown()));
        // The password field is emptied after a refusal, while the login name is left as typed.
        assertEquals("", ((EditText) login.findViewById(R.id.txtPassword)).getText().toString());
        // The button is clickable again, which the second sign-in attempt relies on.
        assertTrue(login.findViewById(R.id.btnLogin).isClickable());
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());

        Dialogs.ok(Dialogs.shown());
        signInWith("demo", "demo123");
        assertTrue(waitForNext() instanceof HomeActivity);
    }

    /** After the screen is recreated (a rotation), a refused sign-in still lets the user retry. */
    @Test
    public void refusedSignInAfterRecreationLetsTheUserRetry() {
        // setup().recreate() rebuilds the activity before any input, so a refusal has to reach the
        // screen instance that exists after recreation.
        login = Robolectric.buildActivity(LoginActivity.class).setup().recreate().get();

        signInWith("demo", "wrong");
        waitFor(() -> Dialogs.shown() != null);

        assertEquals("The login or password is not correct.", Dialogs.message(Dialogs.shown()));
        assertTrue(login.findViewById(R.id.btnLogin).isClickable());
    }

    /**
     * Error 122 at the login screen is just a refused sign-in: one alert with the server's
     * message, and the user stays on the login screen.
     */
    @Test
    public void inactiveAccountIsRefusedWithOneMessage() {
        login = start(LoginActivity.class);

        signInWith("former", "former123");
        waitFor(() -> Dialogs.shown() != null);
        assertEquals("This account is inactive. Please contact your administrator.", Dialogs.message(Dialogs.shown()));
        Dialogs.ok(Dialogs.shown());

        // After OK no second dialog follows, and neither a new screen nor finishing happens.
        assertNull(Dialogs.shown());
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void verificationCodeCompletesTheSignIn() {
        login = start(LoginActivity.class);

        signInWith("secure", "secure123");
        // The code-delivery choice appears in place of home, so the test polls until its email
        // button exists.
        waitFor(() -> login.findViewById(R.id.radioEmail) != null);
        RadioButton email = login.findViewById(R.id.radioEmail);
        // The screen shows only a masked address, while the outbox below holds the full one.
        assertEquals("Email the code to s***@example.com", email.getText().toString());
        email.setChecked(true);
        login.findViewById(R.id.btnConfirm).performClick();

        waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof LoginEnterOtpFragment);
        // The session exists already, with the code step marked pending until the right code is
        // entered.
        Session session = server.store().session(User.getInstance().getSessionToken());
        assertTrue(session.isMfaPending());
        assertEquals("sam.okafor@example.com", Store.str(server.store().all("outbox").get(0), "To", null));
        ((EditText) login.findViewById(R.id.otp)).setText("246810");
        // The same confirm button sends the typed code.
        login.findViewById(R.id.btnConfirm).performClick();

        assertTrue(waitForNext() instanceof HomeActivity);
        assertFalse(session.isMfaPending());
        // "Keep me signed in" was left off: the next start asks for the login again.
        assertFalse(Global.existSessionToken(login));
    }
}
