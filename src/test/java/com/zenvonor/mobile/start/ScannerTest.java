/*
 * Runs the QR scanner and the business card camera screens under Robolectric, with CAMERA granted
 * before each test. startCamera starts a screen, then calls every callback registered on the
 * preview's fake surface holder by hand, so the camera code behind surfaceCreated runs. It waits
 * until FakeCamera has a preview. The login test follows the result round trip: the scanner's
 * RESULT_OK intent carries the decoded text, and receiveResult feeds it back to the login screen,
 * which signs in. The picture test sets FakeCamera.picture before the screen starts and expects
 * the same bytes from ScannerHelper.
 */
package com.zenvonor.mobile.start;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.login.LoginActivity;
import com.zenvonor.mobile.scanner.BizCardActivity;
import com.zenvonor.mobile.scanner.ScannerActivity;
import com.zenvonor.mobile.scanner.ScannerHelper;
import com.zenvonor.mobile.scanner.ScannerInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The scanner hands the text of the QR code in front of the camera back to its caller
 * (here the login screen, which signs in with it), its info button opens the help, and the
 * business card camera takes the picture. The camera and the decoder's native part are device
 * stand-ins (FakeCamera, ShadowBarcodeDetector); the app's code from frame to result is real.
 */
@Config(shadows = {FakeCamera.class, ShadowBarcodeDetector.class}, instrumentedPackages = "com.google.android.gms.vision")
public class ScannerTest extends AppTest {

    // The permission and the installed camera must be in place before any camera screen below is
    // created.
    @Before
    public void cameraAllowed() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FakeCamera.install();
    }

    /**
     * Starts a camera screen as its caller does; the camera runs once the preview surface is up.
     */
    private <T extends Activity> T startCamera(Class<T> screen, Intent intent) {
        T activity = start(screen, intent);
        // The preview container's first child is taken to be the camera's SurfaceView. Any other
        // first child makes this cast fail.
        SurfaceView surface = (SurfaceView) ((ViewGroup) activity.findViewById(R.id.preview)).getChildAt(0);
        SurfaceHolder holder = surface.getHolder();
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        waitFor(() -> FakeCamera.previewing != null);
        return activity;
    }

    @Test
    public void scannedLoginCodeSignsIn() {
        // The stored login and hash are the same pair the QR text below carries.
        server.store().userByLogin("demo").addProperty("ScanToLoginHash", "7f3a9c51");
        LoginActivity login = start(LoginActivity.class);

        login.findViewById(R.id.scan).performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(login).getNextStartedActivityForResult();
        // This also clears the plain started-activity queue, so the later peekNextStartedActivity
        // sees only what the login screen starts after the result.
        Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), request.intent.getComponent().getClassName());
        ScannerActivity scanner = startCamera(ScannerActivity.class, request.intent);
        // This text must come back from the scanner unchanged as RESULT_EXTRA.
        FakeCamera.previewing.showQrCode("{\"LoginID\":\"demo\",\"Hash\":\"7f3a9c51\"}");
        waitFor(scanner::isFinishing);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultCode());
        Intent result = Shadows.shadowOf(scanner).getResultIntent();
        assertEquals("{\"LoginID\":\"demo\",\"Hash\":\"7f3a9c51\"}", result.getStringExtra(ScannerActivity.RESULT_EXTRA));
        // The result is delivered against the same request intent, so the login screen's result
        // handler sees its own request.
        Shadows.shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(next(login) instanceof HomeActivity);
    }

    @Test
    public void infoOpensTheHelpAndCancelReturnsNothing() {
        ScannerActivity scanner = startCamera(ScannerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScannerActivity.class));

        scanner.findViewById(R.id.info_btn).performClick();
        assertTrue(next(scanner) instanceof ScannerInfoActivity);

        // The help screen's launch is left unanswered, yet cancel still finishes the scanner with
        // RESULT_CANCELED.
        scanner.findViewById(R.id.cancel_image).performClick();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(scanner).getResultCode());
    }

    @Test
    public void businessCardCameraTakesThePicture() {
        // A plain white 700 by 400 JPEG at quality 90 becomes the camera's picture. Only its bytes
        // are compared at the end.
        Bitmap card = Bitmap.createBitmap(700, 400, Bitmap.Config.ARGB_8888);
        new Canvas(card).drawColor(Color.WHITE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        card.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        FakeCamera.picture = jpeg.toByteArray();
        BizCardActivity camera = startCamera(BizCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), BizCardActivity.class));

        camera.findViewById(R.id.camera_btn).performClick();

        // Right after the tap the button is already disabled and the screen is finishing with
        // RESULT_OK.
        assertFalse(camera.findViewById(R.id.camera_btn).isEnabled());
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(camera).getResultCode());
        assertArrayEquals(FakeCamera.picture, ScannerHelper.getTakenPicture());
    }
}
