package com.dev.gomatka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dev.gomatka.Activity.Auth.Login.LoginScreen;
import com.dev.gomatka.CommonViews.BaseActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendServer;

/**
 * Base of the app's tests: one backend stand-in for the run, with the app's settings pointed at
 * it before Constants loads, and the helpers that play Android's part (idling the main looper
 * while the stand-in answers, starting the activity a screen asked for).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer backend;

    static {
        try {
            backend = BackendServer.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.setProperty("gomatka.base_url", backend.baseUrl());
        System.setProperty("gomatka.sms_url", backend.smsUrl());
        // On Android, Retrofit delivers callbacks on the main thread; it picks that platform
        // from java.vm.name, which is not Dalvik here.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private TimeZone zone;

    /**
     * Markets open and close at times of day, which the app and the stand-in read in the JVM's
     * default zone: each test runs in a zone where it is now about noon, so that markets set
     * minutes around now, or at the day's ends, stand as meant at any hour of the run.
     */
    @Before
    public void noon() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
    }

    /**
     * Robolectric makes a new Myapp for each test; Koin allows one start at a time. The signed-in
     * user BaseActivity keeps in memory would outlive the test (one process per run here).
     */
    @After
    public void stopApp() {
        org.koin.core.context.GlobalContextExtKt.stopKoin();
        BaseActivity.Companion.setUserData(null);
        TimeZone.setDefault(zone);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own thread). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        Assert.fail("timed out");
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * A registered user signed in through LoginScreen, as a person would: the stand-in holds the
     * user (registered as RegisterScreen and OtpVerification would), the app stores what login
     * stores. Returns the LoginScreen, whose next started activity is MainScreen.
     */
    protected static LoginScreen signIn(String phone, String password) {
        post("register.php", "name=Test+User&phone=" + phone + "&password=" + password);
        LoginScreen login = launch(LoginScreen.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    /** A form POST to the stand-in (the part other users or the admin play); returns the body. */
    protected static String post(String path, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The error an EditText shows (null when none). */
    protected static String error(Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** A pull on the list, as SwipeRefreshLayout reports it to the screen's listener. */
    protected static void swipe(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits until the screen opens LoginScreen, past anything it opened before. */
    protected static void waitForLogin(Activity screen) {
        waitFor(() -> {
            for (Intent i = started(screen); i != null; i = started(screen)) {
                if (LoginScreen.class.getName().equals(i.getComponent().getClassName())) return true;
            }
            return false;
        });
    }

    /** The activity the screen started last (null when none). */
    protected static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }
}
