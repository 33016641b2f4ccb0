/*
 * Tests the way in to the app: splash routing, login, registration with its server-made OTP,
 * password reminders, logout and the offline screen. Screens are driven through helpers inherited
 * from AppTest, and accounts are created either through the UI or by posting straight to the
 * backend. next polls for a started activity because some screens start the next one from a
 * network thread, and online switches Robolectric's active network between a connected Wi-Fi entry
 * and none. lastOtp reads codes from the backend's outbox, and registerToOtp fills and submits the
 * registration form.
 */
package com.dev.gomatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.dev.gomatka.Activity.Auth.Login.LoginScreen;
import com.dev.gomatka.Activity.Auth.Register.RegisterScreen;
import com.dev.gomatka.Activity.Auth.Remind.RemindPasswordActivity;
import com.dev.gomatka.Activity.Auth.SplashScreen;
import com.dev.gomatka.Activity.Auth.Verification.OtpSenderActivity;
import com.dev.gomatka.Activity.Auth.Verification.OtpVerification;
import com.dev.gomatka.Activity.Home.MainScreen;
import com.dev.gomatka.CommonViews.NoInternetActivity;
import com.dev.gomatka.Utils.SharedPreferenceManager;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Sign-in from the start: splash routing, login, register with its OTP, remind password, logout, offline. */
public class SignInTest extends AppTest {

    static SharedPreferenceManager prefs() {
        return new SharedPreferenceManager(RuntimeEnvironment.getApplication());
    }

    /** The next activity the screen starts, once it has started one (some start from a network thread). */
    static Intent next(Activity screen) {
        // A lambda cannot assign a local variable, so the intent found by the condition is kept in
        // a one-slot array and returned without calling started again.
        Intent[] got = new Intent[1];
        waitFor(() -> (got[0] = started(screen)) != null);
        return got[0];
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the screens read as offline.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The last OTP the stand-in delivered to that phone. */
    static String lastOtp(String phone) {
        List<String> box = backend.outbox(phone);
        // Reads only the latest message, so after a resend it yields the newer code; for "... OTP
        // is 4821, ..." it gives "4821". An empty outbox makes get(-1) throw.
        Matcher m = Pattern.compile("OTP is (\\d+)").matcher(box.get(box.size() - 1));
        assertTrue(m.find());
        return m.group(1);
    }

    /** Fills RegisterScreen and submits it; returns the OtpVerification intent it starts. */
    static Intent registerToOtp(RegisterScreen reg, String name, String phone, String password) {
        type(reg, R.id.et_name, name);
        type(reg, R.id.et_phone_no, phone);
        type(reg, R.id.et_password, password);
        reg.findViewById(R.id.tv_register).performClick();
        // Uses next, not started, because the screen opens verification from its network callback.
        return next(reg);
    }

    @Test
    public void splashOpensMainScreenForStoredUser() {
        // After two idle seconds the splash routes a stored user to the main screen.
        signIn("9400000001", "pass01");
        SplashScreen splash = launch(SplashScreen.class);
        idleFor(2000);
        assertEquals(MainScreen.class.getName(), screen(started(splash)));
    }

    @Test
    public void loginStoresUserAndOpensMainScreen() {
        LoginScreen login = signIn("9400000002", "pass02");
        assertEquals(MainScreen.class.getName(), screen(started(login)));
        SharedPreferenceManager p = prefs();
        assertTrue(p.getString("user_data", null).contains("\"phone\":\"9400000002\""));
        // Login stores the user JSON, a 32-character token, the phone, the mpin status and the "1"
        // entry.
        assertEquals(32, p.getString("token", null).length());
        assertEquals("9400000002", p.getString("phone_no", null));
        assertEquals("0", p.getString("mpin_status", null));
        assertEquals("0", p.getString("1", null));
    }

    @Test
    public void loginRefusesBadInput() {
        // Creates the account by posting straight to the backend, so the form is tested only as
        // login.
        post("register.php", "name=Test+User&phone=9400000003&password=pass03");
        LoginScreen login = launch(LoginScreen.class);
        View submit = login.findViewById(R.id.tv_login);
        // Checks run in order: empty phone, short phone, empty password, short password. Only then
        // does a wrong password reach the server, whose refusal appears in the alert while the
        // screen stays open.
        submit.performClick();
        assertEquals(login.getString(R.string.enter_your_phone_no), error(login, R.id.et_phone));
        type(login, R.id.et_phone, "94000");
        submit.performClick();
        assertEquals(login.getString(R.string.min_no_valid), error(login, R.id.et_phone));
        type(login, R.id.et_phone, "9400000003");
        submit.performClick();
        assertEquals(login.getString(R.string.enter_your_correct_password), error(login, R.id.et_password));
        type(login, R.id.et_password, "abc");
        submit.performClick();
        assertEquals(login.getString(R.string.min_pass), error(login, R.id.et_password));

        type(login, R.id.et_password, "wrong-password");
        submit.performClick();
        View alert = login.findViewById(R.id.error_alert_login);
        waitFor(() -> alert.getVisibility() == View.VISIBLE);
        assertEquals("Invalid mobile number or password", text(login, R.id.error_alert_title));
        assertFalse(login.isFinishing());

        // Offline, the overlay appears at once with no wait, because no request is made.
        online(false);
        submit.performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.no_internet_dialog_login).getVisibility());
        online(true);

        login.findViewById(R.id.tv_register_now).performClick();
        assertEquals(RegisterScreen.class.getName(), screen(started(login)));
        login.findViewById(R.id.tv_remind).performClick();
        assertEquals(RemindPasswordActivity.class.getName(), screen(started(login)));
    }

    @Test
    public void registerSendsOtpAndOpensVerification() {
        RegisterScreen reg = launch(RegisterScreen.class);
        Intent intent = registerToOtp(reg, "New User", "9400000010", "pass10");
        assertEquals(OtpVerification.class.getName(), screen(intent));
        // The server makes and checks the code: the app sends none and is handed none.
        assertNull(intent.getStringExtra("otp"));
        assertTrue(backend.outbox("9400000010").isEmpty());
        assertNull(reg.getRegisterViewModel().getCheckSms().getData().getSMS().getAuth_key());
        assertEquals(32, intent.getStringExtra("token").length());
        // Opening OtpVerification is what asks the server to send the code, so exactly one message
        // appears.
        launch(OtpVerification.class, intent);
        waitFor(() -> backend.outbox("9400000010").size() == 1);
        assertTrue(backend.outbox("9400000010").get(0).startsWith("Your registration OTP is "));
        // Nothing is stored before the code is checked: a new start goes to login.
        assertNull(prefs().getString("token", null));
        SplashScreen splash = launch(SplashScreen.class);
        idleFor(2000);
        assertEquals(LoginScreen.class.getName(), screen(started(splash)));

        // SMS off and WhatsApp on: registration goes on all the same.
        backend.otpChannels(false, true);
        try {
            assertEquals(OtpVerification.class.getName(),
                screen(registerToOtp(launch(RegisterScreen.class), "Whats User", "9400000013", "pass13")));
        } finally {
            backend.otpChannels(true, true);
        }
    }

    @Test
    public void registerShowsFieldErrorsAndTakenPhone() {
        post("register.php", "name=Taken&phone=9400000011&password=pass11");
        RegisterScreen reg = launch(RegisterScreen.class);
        // Typing and then clearing the name fires the watcher's empty-name error.
        type(reg, R.id.et_name, "A");
        type(reg, R.id.et_name, "");
        assertEquals(reg.getString(R.string.name_cant_be_empty), error(reg, R.id.et_name));
        type(reg, R.id.et_phone_no, "5");
        assertEquals("phone number not starting with 5", error(reg, R.id.et_phone_no));
        // Typed, a "+" first is kept out: the watcher reads the first character as a digit
        type(reg, R.id.et_phone_no, "");
        ((EditText) reg.findViewById(R.id.et_phone_no)).getText().append("+9");
        assertEquals("9", text(reg, R.id.et_phone_no));
        type(reg, R.id.et_name, "Taken");
        // Six digits are too short, and submit reports it as a missing phone number.
        type(reg, R.id.et_phone_no, "940000");
        reg.findViewById(R.id.tv_register).performClick();
        assertEquals(reg.getString(R.string.enter_your_phone_no), error(reg, R.id.et_phone_no));
        type(reg, R.id.et_phone_no, "9400000011");
        type(reg, R.id.et_password, "abc");
        reg.findViewById(R.id.tv_register).performClick();
        assertEquals(reg.getString(R.string.enter_your_correct_password), error(reg, R.id.et_password));
        // Done on the keyboard runs the same checks and leaves no progress overlay behind
        ((EditText) reg.findViewById(R.id.et_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.GONE, reg.findViewById(R.id.rl_progress).getVisibility());

        // The taken phone is refused by the server: the alert shows, no screen starts and no OTP
        // is sent.
        type(reg, R.id.et_password, "pass11");
        reg.findViewById(R.id.tv_register).performClick();
        View alert = reg.findViewById(R.id.error_alert_register);
        waitFor(() -> alert.getVisibility() == View.VISIBLE);
        assertEquals("Mobile number already registered", text(reg, R.id.error_alert_title));
        idleFor(500);
        assertNull(started(reg));
        assertTrue(backend.outbox("9400000011").isEmpty());
    }

    @Test
    public void otpVerificationRegistersWithTheSentCode() {
        Intent intent = registerToOtp(launch(RegisterScreen.class), "Otp User", "9400000012", "pass12");
        OtpVerification screen = launch(OtpVerification.class, intent);
        // The progress overlay hides when the send has finished, so the outbox holds one code.
        View progress = screen.findViewById(R.id.rl_progress_otp);
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals(1, backend.outbox("9400000012").size());
        // The timer reads "00:SS", so substring(3) is the seconds; 59 left becomes "00:54" five
        // seconds later.
        int left = Integer.parseInt(text(screen, R.id.tv_timer).substring(3));
        idleFor(5000);
        assertEquals(String.format("00:%02d", left - 5), text(screen, R.id.tv_timer));

        View verify = screen.findViewById(R.id.tv_otp_veify);
        View popup = screen.findViewById(R.id.rl_dialog_popup_login);
        verify.performClick();
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertEquals("Please enter the 4 digit OTP", text(screen, R.id.tv_popup_message));
        assertEquals(0xC1D11508, ((CardView) screen.findViewById(R.id.cv_card_popup)).getCardBackgroundColor().getDefaultColor());
        // Four zeros are a full code but the wrong one, so the server refuses it and no screen
        // starts.
        for (int id : new int[] {R.id.et1, R.id.et2, R.id.et3, R.id.et4}) type(screen, id, "0");
        verify.performClick();
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(screen));

        // Resending adds a second message, and its code is typed one digit per box, so it must
        // have at least four digits.
        screen.findViewById(R.id.tv_resend).performClick();
        waitFor(() -> backend.outbox("9400000012").size() == 2);
        String otp = lastOtp("9400000012");
        for (int i = 0; i < 4; i++) {
            type(screen, new int[] {R.id.et1, R.id.et2, R.id.et3, R.id.et4}[i], otp.substring(i, i + 1));
        }
        verify.performClick();
        assertEquals(MainScreen.class.getName(), screen(next(screen)));
        assertTrue(prefs().getString("user_data", null).contains("\"phone\":\"9400000012\""));
        String login = post("login.php", "phone=9400000012&password=pass12");
        assertTrue(login.contains("\"status\":true"));
        // The fresh login reports the account as verified.
        assertTrue(login.contains("\"is_verify\":\"1\""));
    }

    @Test
    public void remindPasswordSendsItOrRefuses() {
        post("register.php", "name=Test+User&phone=9400000020&password=secret20");
        RemindPasswordActivity remind = launch(RemindPasswordActivity.class);
        View submit = remind.findViewById(R.id.tv_remind_pass_submit);
        submit.performClick();
        // An empty phone is refused on submit. A short one is flagged by the watcher while typing.
        assertEquals(remind.getString(R.string.phone_cant_be_empty), error(remind, R.id.et_phone));
        type(remind, R.id.et_phone, "94000");
        assertEquals(remind.getString(R.string.phone_number), error(remind, R.id.et_phone));

        // An unknown number: the stand-in answers 401, the screen clears the field and shows the popup.
        type(remind, R.id.et_phone, "9400000029");
        submit.performClick();
        View popup = remind.findViewById(R.id.rl_dialog_popup);
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        assertEquals("Invalid Mobile Number!", text(remind, R.id.tv_popup_message));
        assertEquals("", text(remind, R.id.et_phone));

        // Not a mobile number (a dash among the digits): the server's refusal in the error dialog.
        type(remind, R.id.et_phone, "9400-00020");
        submit.performClick();
        // A number with a dash gets past the field checks but is refused by the server in an error
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Error", dialogTitle());

        type(remind, R.id.et_phone, "9400000020");
        submit.performClick();
        waitFor(() -> "Success".equals(dialogTitle()));
        // Only this last request messaged the registered phone, so its outbox holds exactly the
        // reminder.
        assertEquals(List.of("Your password is secret20."), backend.outbox("9400000020"));
    }

    /**
     * Reads the title of the newest dialog. With no dialog shown this throws, which is why callers
     * wait for one first.
     */
    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.error_alert_title)).getText().toString();
    }

    @Test
    public void logoutForgetsTheUser() {
        LoginScreen login = signIn("9400000050", "pass50");
        MainScreen main = launch(MainScreen.class, started(login));
        // Clears what the main screen started on launch, so started afterwards returns the
        // logout's intent.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.tv_logout).performClick();
        assertEquals(LoginScreen.class.getName(), screen(started(main)));
        assertTrue(main.isFinishing());
        // Logout removes the user and token, so a new splash routes to login.
        assertNull(prefs().getString("user_data", null));
        assertNull(prefs().getString("token", null));
        SplashScreen splash = launch(SplashScreen.class);
        idleFor(2000);
        assertEquals(LoginScreen.class.getName(), screen(started(splash)));
    }

    @Test
    public void noInternetScreenReturnsWhenNetworkIsBack() {
        // Going offline before launch makes RegisterScreen send the user straight to the
        // no-internet screen.
        online(false);
        RegisterScreen reg = launch(RegisterScreen.class);
        assertEquals(NoInternetActivity.class.getName(), screen(started(reg)));
        NoInternetActivity none = launch(NoInternetActivity.class);
        // Retry while offline shows a toast and stays open. Once back online, the same retry
        // closes the screen.
        none.findViewById(R.id.retryBtn).performClick();
        assertEquals(none.getString(R.string.internet_not_available), ShadowToast.getTextOfLatestToast());
        assertFalse(none.isFinishing());
        online(true);
        none.findViewById(R.id.retryBtn).performClick();
        assertTrue(none.isFinishing());
    }

    @Test
    public void otpSenderSendsSmsAndOpensRegister() {
        OtpSenderActivity sender = launch(OtpSenderActivity.class);
        Intent intent = next(sender);
        assertEquals(RegisterScreen.class.getName(), screen(intent));
        String sms = backend.outbox("5550100000").get(0);
        // The OTP passed to RegisterScreen as an int extra must equal the code in the SMS to the
        // fixed number; a missing extra gives -1 and fails.
        assertTrue(sms, sms.startsWith("Your gomatka registration OTP is " + intent.getIntExtra("otp", -1) + ","));
    }
}
