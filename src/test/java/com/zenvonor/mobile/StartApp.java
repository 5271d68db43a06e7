/*
 * Drives the app from its launcher to home and saves each screen as a PNG under target/screens.
 * The launcher's first started activity is the login screen. The test types the credentials into
 * it and clicks the login button. The activity that login then starts is started for real through
 * next and drawn once the looper has settled. NATIVE graphics mode makes View.draw produce real
 * pixels for the saved images.
 */
package com.zenvonor.mobile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zenvonor.mobile.gui.activities.login.LoginCheckingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): the app runs under Robolectric from its launcher against the
 * server stand-in, signs in with -Dstart.user / -Dstart.password and saves a PNG of each screen.
 * Not part of the test suite (its name matches no test pattern).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        Activity launcher = Robolectric.buildActivity(LoginCheckingActivity.class).setup().get();
        // The launcher may start the login screen only after queued work, so the test idles the
        // looper until an activity has been started rather than reading it at once.
        waitFor(() -> Shadows.shadowOf(launcher).peekNextStartedActivity() != null);
        Activity login = next(launcher);
        save(login, "login");

        ((EditText) login.findViewById(R.id.txtLogin)).setText(System.getProperty("start.user", "demo"));
        ((EditText) login.findViewById(R.id.txtPassword)).setText(System.getProperty("start.password", "demo123"));
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity home = next(login);
        waitFor(() -> true);
        // The fifty extra idle passes let work that posts further work, such as data arriving and
        // then being laid out, run before the capture.
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        save(home, "home");
    }

    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        // The bitmap takes the decor view's laid-out size, which follows the w411dp-h891dp
        // qualifiers. ARGB_8888 keeps full colour and alpha in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the " + name + " screen (" + activity.getClass().getSimpleName() + ") to " + file);
    }
}
