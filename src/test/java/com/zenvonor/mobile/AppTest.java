package com.zenvonor.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.login.LoginRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.HomePageResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.assertTrue;

/**
 * Base of the app's tests: the server stand-in runs in-process on a free loopback port with the
 * data file of stubs/server, and the app's service URL setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        // FileProvider keeps the storage roots of the first test's application in a static cache.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The app remembers the file center folder last opened; every test starts at the top.
        new com.zenvonor.mobile.managers.FileCenterManager().setLastFolder(0);
        server = AppServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty("service.url", server.url());
    }

    @After
    public void stopServer() throws Exception {
        // The application pings on a timer thread of its own; none may tick into a later test.
        java.lang.reflect.Field pings = SageApplication.class.getDeclaredField("mPingTimer");
        pings.setAccessible(true);
        java.util.Timer timer = (java.util.Timer) pings.get(RuntimeEnvironment.getApplication());
        if (timer != null) {
            timer.cancel();
        }
        finishCalls();
        System.clearProperty("service.url");
        server.stop();
        User.clearInstance();
    }

    /**
     * Lets the calls still under way end and hand their results to the main looper; at the end of
     * a test, so that none of them lands in the next test's looper.
     */
    public static void finishCalls() {
        okhttp3.OkHttpClient client;
        try {
            java.lang.reflect.Field field = ApiManager.class.getDeclaredField("sClient");
            field.setAccessible(true);
            client = (okhttp3.OkHttpClient) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        long end = System.currentTimeMillis() + 10000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            sleep();
        } while (System.currentTimeMillis() < end
                && ((client != null && client.dispatcher().runningCallsCount() > 0) || appTaskRunning()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether an AsyncTask thread (the Facebook SDK keeps one of its own waiting for good), or
     * another thread not parked for good (an upload pass, a ping), runs the app's code. The
     * scanner's frame thread waits for frames that no test sends.
     */
    private static boolean appTaskRunning() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            Thread other = thread.getKey();
            if (other.getName().startsWith("AsyncTask")
                    || other != Thread.currentThread() && other.getState() != Thread.State.WAITING) {
                for (StackTraceElement frame : thread.getValue()) {
                    if (frame.getClassName().startsWith("com.zenvonor.mobile")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs the main looper until the condition holds, while network calls finish on their threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Signs in as the user through the app's own Login request, so screens behind the login work.
     */
    protected void signIn(String login, String password) {
        User.getInstance().setLogin(login);
        User.getInstance().setPassword(password);
        User.getInstance().setSessionToken(null);
        boolean[] done = {false};
        ApiManager.getInstanceService().login(new LoginRequest(RuntimeEnvironment.getApplication()))
                .enqueue(new AppCallback<LoginResponse>(null) {
                    @Override
                    public void onSuccess(Call<LoginResponse> call, Response<LoginResponse> response) {
                        User.getInstance().setLoginResponse(response.body());
                        // As the app's login does: home asks for its page again.
                        HomePageResponse.setInstance(new HomePageResponse());
                        done[0] = true;
                    }
                });
        waitFor(() -> done[0]);
        assertTrue(Global.existSessionToken(RuntimeEnvironment.getApplication()));
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /**
     * The activity started last, started for real.
     */
    protected Activity next(Activity from) {
        // Robolectric hands the started activities back newest first.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        while (Shadows.shadowOf(from).getNextStartedActivity() != null) {
            // the older ones are covered by the newest
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
