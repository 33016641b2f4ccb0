/*
 * Robolectric tests of the M-PIN screen and the fingerprint prompt, driven from MainScreen's
 * drawer switches and from SplashScreen on a later start. The helpers type a four-digit PIN into
 * four fields, sign a user in to MainScreen, and reach the biometric callback the screen
 * registered so a test can answer as the device would. Tests share state through the app's shared
 * preferences (mpin_status and the fingerprint flag) and the backend's message outbox, so one
 * test's later launches depend on its earlier steps.
 */
package com.dev.gomatka;

import static com.dev.gomatka.SignInTest.next;
import static com.dev.gomatka.SignInTest.prefs;
import static com.dev.gomatka.SignInTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.dev.gomatka.Activity.Auth.Login.LoginScreen;
import com.dev.gomatka.Activity.Auth.SplashScreen;
import com.dev.gomatka.Activity.Auth.fingerprint.Fingerprint;
import com.dev.gomatka.Activity.Home.MainScreen;
import dravilix.co.gowebs.in.Activity.Auth.Mpin.MPinActivity;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

/** The M-PIN screen (create, check on login, forgot, skip) and the fingerprint prompt and switch. */
public class MpinTest extends AppTest {

    /**
     * Types one character of pin into each of the first four fields of ids, in order; pin needs at
     * least four characters and ids at least four entries.
     */
    static void pin(MPinActivity screen, String pin, int... ids) {
        for (int i = 0; i < 4; i++) type(screen, ids[i], pin.substring(i, i + 1));
    }

    static void pin(MPinActivity screen, String pin) {
        // The first row of four fields, used for the login check and the first entry when creating
        // a PIN.
        pin(screen, pin, R.id.et_otp, R.id.et_ot2, R.id.et_ot3, R.id.et_ot4);
    }

    /** MainScreen as the signed-in user reaches it from LoginScreen. */
    static MainScreen home(String phone) {
        LoginScreen login = signIn(phone, "pass");
        MainScreen main = launch(MainScreen.class, started(login));
        // Clears the starts queued by login and launch, so the next started(main) reads only what
        // the test's own clicks open.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The callback the screen handed to its BiometricPrompt: where the device answers. */
    static BiometricPrompt.AuthenticationCallback device(FragmentActivity screen) throws Exception {
        // Looks up the same BiometricViewModel the prompt uses inside this activity.
        BiometricViewModel model = new ViewModelProvider(screen).get(BiometricViewModel.class);
        // The client callback is private in the library, so reflection is used to call it.
        Method callback = BiometricViewModel.class.getDeclaredMethod("getClientCallback");
        callback.setAccessible(true);
        return (BiometricPrompt.AuthenticationCallback) callback.invoke(model);
    }

    /**
     * Builds the result a real successful scan would deliver, with no crypto object and the
     * biometric result type; its constructor is not public.
     */
    static BiometricPrompt.AuthenticationResult fingerMatched() throws Exception {
        Constructor<BiometricPrompt.AuthenticationResult> c = BiometricPrompt.AuthenticationResult.class
            .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        c.setAccessible(true);
        return c.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
    }

    @Test
    public void createdMpinIsCheckedOnNextStart() {
        MainScreen main = home("9400000030");
        main.findViewById(R.id.tv_change_mpin).performClick();
        Intent change = started(main);
        assertEquals("update_mpin", change.getStringExtra("update_mpin"));
        MPinActivity create = launch(MPinActivity.class, change);
        // Nothing typed: nothing is sent
        create.findViewById(R.id.btn_done).performClick();
        // Pressing done with empty fields shows a toast and never shows the progress view, so no
        // request is sent.
        assertEquals("Please fill M-pin Correctly", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, create.findViewById(R.id.rl_progress).getVisibility());
        pin(create, "1234");
        pin(create, "4321", R.id.et_confirm, R.id.et_confirm2, R.id.et_confirm3, R.id.et_confirm4);
        create.findViewById(R.id.btn_done).performClick();
        // Mismatched confirm digits are caught on the screen before any request.
        assertEquals("MPIN didn't matched", text(create, R.id.tv_popup_message));
        pin(create, "1234", R.id.et_confirm, R.id.et_confirm2, R.id.et_confirm3, R.id.et_confirm4);
        create.findViewById(R.id.btn_done).performClick();
        assertEquals(MainScreen.class.getName(), screen(next(create)));
        // A created PIN stores mpin_status "1", which makes the next start ask for it.
        assertEquals("1", prefs().getString("mpin_status", null));

        SplashScreen splash = launch(SplashScreen.class);
        // SplashScreen waits before starting the next screen; two seconds lets that delay pass.
        idleFor(2000);
        Intent check = started(splash);
        assertEquals(MPinActivity.class.getName(), screen(check));
        MPinActivity login = launch(MPinActivity.class, check);
        pin(login, "9999");
        assertEquals("Wrong M-PIN", text(login, R.id.tv_popup_message));
        // A wrong PIN clears the fields, so the first field is empty again.
        assertEquals("", text(login, R.id.et_otp));
        pin(login, "1234");
        // The PIN is checked as soon as the fourth digit is typed, without pressing any button.
        assertEquals(MainScreen.class.getName(), screen(started(login)));
        // Taking the last digit back checks nothing
        type(login, R.id.et_ot4, "");
        assertEquals("1", text(login, R.id.et_otp));
    }

    @Test
    public void mpinSwitchForgotMpinAndSkip() {
        // The drawer's switch with no M-PIN yet: it stays off and the M-PIN is created first.
        MainScreen main = home("9400000031");
        SwitchCompat onOff = main.findViewById(R.id.mpinSwitch);
        // A click on the unchecked switch with no M-PIN yet opens the create screen instead of
        // turning on.
        onOff.performClick();
        assertFalse(onOff.isChecked());
        MPinActivity create = launch(MPinActivity.class, started(main));
        pin(create, "2468");
        pin(create, "2468", R.id.et_confirm, R.id.et_confirm2, R.id.et_confirm3, R.id.et_confirm4);
        create.findViewById(R.id.btn_done).performClick();
        main = launch(MainScreen.class, next(create));
        SwitchCompat on = main.findViewById(R.id.mpinSwitch);
        assertTrue(on.isChecked());
        on.performClick();
        // Turning the switch off saves mpin_status "0" once the backend answers, hence the wait.
        waitFor(() -> "0".equals(prefs().getString("mpin_status", null)));
        assertFalse(on.isChecked());

        // The "login" extra opens the screen in its check-on-start form, which offers forgot and
        // skip.
        MPinActivity screen = launch(MPinActivity.class, new Intent().putExtra("login", "login"));
        // Forgot PIN has the backend send the PIN to the user's phone; the outbox holds that
        // message.
        screen.findViewById(R.id.tv_text).performClick();
        waitFor(() -> !backend.outbox("9400000031").isEmpty());
        assertEquals(List.of("Your M-PIN is 2468."), backend.outbox("9400000031"));
        View popup = screen.findViewById(R.id.rl_dialog_toast);
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        assertEquals("M-PIN sent to your mobile number", text(screen, R.id.tv_popup_message));
        screen.findViewById(R.id.btn_skip).performClick();
        assertEquals(MainScreen.class.getName(), screen(started(screen)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fingerprintSwitchAndPromptOnStart() throws Exception {
        MainScreen main = home("9400000040");
        SwitchCompat finger = main.findViewById(R.id.fingerSwitch);
        finger.performClick();
        device(main).onAuthenticationSucceeded(fingerMatched());
        View popup = main.findViewById(R.id.rl_dialog_popup);
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        assertEquals("Fingerprint enabled", text(main, R.id.tv_popup_message));
        // The fingerprint flag is saved under the key "1" with the value "1".
        assertEquals("1", prefs().getString("1", null));
        // A prompt the user cancels puts the switch back.
        finger.performClick();
        // The click unchecks the switch while the prompt is open; a cancel then puts it back on,
        // since fingerprint stays enabled.
        assertFalse(finger.isChecked());
        device(main).onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled");
        assertTrue(finger.isChecked());

        SplashScreen splash = launch(SplashScreen.class);
        idleFor(2000);
        // With fingerprint enabled, SplashScreen shows the prompt; a matched finger goes on to
        // MainScreen.
        device(splash).onAuthenticationSucceeded(fingerMatched());
        assertEquals(MainScreen.class.getName(), screen(started(splash)));

        splash = launch(SplashScreen.class);
        idleFor(2000);
        assertFalse(splash.isFinishing());
        device(splash).onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled");
        // A cancelled prompt on start closes SplashScreen instead of going on.
        assertTrue(splash.isFinishing());

        // Asked for from MainScreen, a matched finger goes back there.
        Fingerprint check = launch(Fingerprint.class, new Intent().putExtra("MainScreen", "MainScreen"));
        device(check).onAuthenticationSucceeded(fingerMatched());
        // Opened with the "MainScreen" extra, a match just finishes the screen to return to
        // MainScreen.
        assertTrue(check.isFinishing());

        // No finger enrolled on the device: the M-PIN screen instead.
        BiometricManager manager = (BiometricManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.BIOMETRIC_SERVICE);
        ShadowBiometricManager device = Shadow.extract(manager);
        // Reports no enrolled fingerprint, so SplashScreen skips the prompt and opens the M-PIN
        // screen.
        device.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        splash = launch(SplashScreen.class);
        idleFor(2000);
        assertEquals(MPinActivity.class.getName(), screen(started(splash)));
    }
}
