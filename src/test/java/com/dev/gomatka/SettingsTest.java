/*
 * Tests the profile, change-password, contact, share and rating screens under Robolectric,
 * checking what each screen shows and then what the backend holds afterwards. Tests that start
 * from the home screen go through open, which taps a drawer, bottom-bar or overlay item, checks
 * that the started intent names the expected activity, and launches that activity with the same
 * intent. Profile results are read back from the user_data entry in the app's shared preferences
 * through storedUser, and uploaded photos are fetched from the pic address written there. Media
 * serves gallery picks once registered under the authority "media", and its static path must be
 * set before a picked URI is resolved.
 */
package com.dev.gomatka;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.dev.gomatka.Activity.Home.MainScreen;
import com.dev.gomatka.Activity.Nav.ShareActivity;
import com.dev.gomatka.ContactUs.ContactUs;
import com.dev.gomatka.Rating.RatingApp;
import com.dev.gomatka.Settings.ChangePassword;
import com.dev.gomatka.Settings.ProfileScreen;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile, change password, contact us, share and rating, from the drawer and the bottom bar. */
public class SettingsTest extends AppTest {

    /** The gallery's media provider: one picture, whose file path is in the DATA column. */
    public static class Media extends ContentProvider {
        /**
         * Static, so the test can set it before Robolectric creates the provider instance; every
         * query then reports this one file, and an unset path gives a row whose DATA is null.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection, so any content URI under this authority
         * resolves to the single row holding path.
         */
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }
        /**
         * Only reads are served: insert answers null and delete and update report zero rows, so a
         * screen that tries to write through this provider changes nothing.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The screen is launched with the very intent the main screen started, so any extras it put
     * there reach the new screen. If the tap started nothing, the test fails at getComponent
     * instead of launching the wrong screen.
     */
    static <T extends Activity> T open(MainScreen main, View item, Class<T> screen) {
        item.performClick();
        Intent next = started(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return launch(screen, next);
    }

    /**
     * Reads the same preferences file the app writes. The empty default makes contains checks
     * simply come out false when nobody is stored, rather than throwing.
     */
    static String storedUser() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gomatka.two.gowebs.in", 0).getString("user_data", "");
    }

    /**
     * Works only for views whose background is a ColorDrawable; any other drawable makes the cast
     * throw.
     */
    static int colour(Activity screen, int id) {
        return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
    }

    /** A small picture of one colour, as a camera or gallery file holds it. */
    static byte[] jpeg(int rgb) throws Exception {
        // Only pixel (0,0) takes the colour and the rest stay black, so each colour gives
        // different bytes. Because the assertions compare uploads with these bytes, the app must
        // send the file unchanged rather than re-encode it.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** Taps the profile picture and the dialog's choice; answers the picker launched for a result. */
    static ShadowActivity.IntentForResult choose(ProfileScreen screen, int button, int choice) {
        // The dialog is taken as the latest one shown, so it must be the one the tap just opened.
        // The picker intent is the next started-for-result entry, and reading it removes it from
        // the queue.
        screen.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** Submits the profile and answers the picture the stand-in stored for this user. */
    static byte[] uploaded(ProfileScreen screen, String name) throws Exception {
        // Waits until the stored user contains name, which callers pass as the newly typed email,
        // so the upload has finished before pic is read.
        screen.findViewById(R.id.tv_update).performClick();
        waitFor(() -> storedUser().contains(name));
        // The regex swallows the whole JSON and keeps only the pic value, so
        // {"name":"N","pic":"P"} becomes P. Because the dot does not match line breaks, the stored
        // JSON must be on one line. If there is no pic key, the string stays unchanged and
        // building the URL fails.
        String pic = storedUser().replaceAll(".*\"pic\":\"([^\"]*)\".*", "$1");
        // Fetches the stored picture over its URL. The try block closes the stream even when
        // reading fails.
        try (InputStream in = new URL(pic).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void profileUpdateStoresTheNewUserData() {
        // The drawer's profile screen opens filled from the stored user, so the name and mobile
        // fields show the account created for this phone.
        MainScreen main = HistoryTest.home("9700000011");
        ProfileScreen screen = open(main, main.binding.showDrawer.tvProfile, ProfileScreen.class);
        assertEquals("Test User", text(screen, R.id.et_profile_name));
        assertEquals("9700000011", text(screen, R.id.et_mobiles));
        type(screen, R.id.et_profile_name, "Asha Rao");
        type(screen, R.id.et_email_address, "asha@example.com");
        // The confirmation popup is a view inside the layout, not a Dialog, and it appears only
        // after the update request answers, so the test waits on its visibility.
        screen.findViewById(R.id.tv_update).performClick();
        View popup = screen.findViewById(R.id.rl_dialog_profile);
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        assertEquals("Profile updated", ((TextView) popup.findViewById(R.id.tv_popup_message)).getText().toString());
        assertTrue(storedUser().contains("\"name\":\"Asha Rao\""));
        assertTrue(storedUser().contains("\"email\":\"asha@example.com\""));
        // A fresh login shows that the server holds the new email, not only the local copy.
        assertTrue(post("login.php", "phone=9700000011&password=pass1234").contains("asha@example.com"));
    }

    @Test
    public void profileChecksNameMobileAndEmail() {
        // Checks run in a fixed order: empty name, empty mobile, empty email, then malformed
        // email. Each submit stops at the first failing field, so the fields are repaired one at a
        // time.
        signIn("9700000012", "pass1234");
        ProfileScreen screen = launch(ProfileScreen.class);
        type(screen, R.id.et_profile_name, "");
        screen.findViewById(R.id.tv_update).performClick();
        assertEquals(screen.getString(R.string.enter_your_name), error(screen, R.id.et_profile_name));
        type(screen, R.id.et_profile_name, "Ravi");
        type(screen, R.id.et_mobiles, "");
        screen.findViewById(R.id.tv_update).performClick();
        assertEquals(screen.getString(R.string.enter_your_mobile_no), error(screen, R.id.et_mobiles));
        type(screen, R.id.et_mobiles, "9700000012");
        screen.findViewById(R.id.tv_update).performClick();
        assertEquals(screen.getString(R.string.enter_email), error(screen, R.id.et_email_address));
        type(screen, R.id.et_email_address, "ravi@");
        screen.findViewById(R.id.tv_update).performClick();
        assertEquals(screen.getString(R.string.enter_your_valid_email), error(screen, R.id.et_email_address));
        // Idling half a second gives any request time to arrive. The server still holding the
        // original name shows that none of the refused submits reached it.
        idleFor(500);
        assertTrue(post("login.php", "phone=9700000012&password=pass1234").contains("\"name\":\"Test User\""));
    }

    @Test
    public void profilePhotoFromCameraAndGalleryIsUploaded() throws Exception {
        // Granting the permissions lets the camera and gallery choices go straight to their
        // pickers instead of asking for permission first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // On a device DCIM lies in external storage; Robolectric gives the two apart, so join them
        // and let FileProvider read its roots again.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
            android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // The FileProvider root cache is a static map (read with a null receiver), so clearing it
        // makes the next URI lookup rebuild its roots from the joined directory.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // An email is typed because uploaded waits for the new email to appear in the stored user.
        signIn("9700000013", "pass1234");
        ProfileScreen screen = launch(ProfileScreen.class);
        type(screen, R.id.et_email_address, "cam@example.com");

        ShadowActivity.IntentForResult camera = choose(screen, R.id.rl_image, R.id.tv_take_photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes through a content URI from the app's own FileProvider authority, not
        // through a raw file path.
        assertEquals("gomatka.two.gowebs.in.provider", output.getAuthority());
        byte[] shot = jpeg(0xFF0000);
        // Writes the shot into the file the screen reserved for the camera, as the camera app
        // would.
        Files.write(new File(screen.getMCurrentPhotoPath()).toPath(), shot);
        // The result carries no data, so the screen must take the picture from its own saved path.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertArrayEquals(shot, uploaded(screen, "cam@example.com"));

        File picked = File.createTempFile("gallery", ".jpg");
        byte[] photo = jpeg(0x0000FF);
        Files.write(picked.toPath(), photo);
        // Set before the provider is registered and before the result arrives, because the screen
        // resolves the picked URI through Media's query.
        Media.path = picked.getAbsolutePath();
        Robolectric.setupContentProvider(Media.class, "media");
        ShadowActivity.IntentForResult gallery = choose(screen, R.id.fa_btn, R.id.tv_choose_from_gallery);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // A new email lets uploaded tell this upload apart from the camera one already stored.
        type(screen, R.id.et_email_address, "gallery@example.com");
        // The URI's authority is "media", so resolving it reaches Media and yields the temporary
        // file's path.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK,
            new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        assertArrayEquals(photo, uploaded(screen, "gallery@example.com"));

        // Another picture picked, then the camera opened and closed without a shot: the picked one is sent.
        byte[] other = jpeg(0x00FF00);
        // Overwrites the same file so the same URI now yields different bytes, which proves a
        // fresh read.
        Files.write(picked.toPath(), other);
        gallery = choose(screen, R.id.fa_btn, R.id.tv_choose_from_gallery);
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK,
            new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        camera = choose(screen, R.id.rl_image, R.id.tv_take_photo);
        // A cancelled camera result must leave the earlier gallery pick as the picture to send.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        type(screen, R.id.et_email_address, "cancel@example.com");
        assertArrayEquals(other, uploaded(screen, "cancel@example.com"));
    }

    @Test
    public void changePasswordFromDrawer() {
        MainScreen main = HistoryTest.home("9700000014");
        // A successful change shows the message on a green card and clears all three fields.
        ChangePassword screen = open(main, main.binding.showDrawer.tvChangePassword, ChangePassword.class);
        type(screen, R.id.et_old_password, "pass1234");
        type(screen, R.id.et_new_password, "word5678");
        type(screen, R.id.et_confirm_password, "word5678");
        screen.findViewById(R.id.tv_update_pass).performClick();
        waitFor(() -> screen.findViewById(R.id.rl_dialog_popup).getVisibility() == View.VISIBLE);
        assertEquals("Password changed", text(screen, R.id.tv_popup_message));
        assertEquals(ContextCompat.getColor(screen, R.color.dialog_dark_green), colour(screen, R.id.ll_user_detail));
        // The three texts joined equal "" only when each field is empty.
        assertEquals("", text(screen, R.id.et_old_password) + text(screen, R.id.et_new_password) + text(screen, R.id.et_confirm_password));
        // Logging in with the new password succeeds, so the server stored it.
        assertTrue(post("login.php", "phone=9700000014&password=word5678").contains("\"status\":true"));
    }

    @Test
    public void changePasswordChecksFieldsAndShowsRefusal() {
        signIn("9700000015", "pass1234");
        ChangePassword screen = launch(ChangePassword.class);
        // While typing, watchers put errors on the TextInputLayout boxes rather than the text
        // fields: two characters give min_pass, an empty field gives cant_be_empty, and a
        // differing confirmation gives password_match.
        TextInputLayout oldBox = screen.findViewById(R.id.et_old_password_box);
        type(screen, R.id.et_old_password, "ab");
        assertEquals(screen.getString(R.string.min_pass), oldBox.getError());
        type(screen, R.id.et_old_password, "");
        assertEquals(screen.getString(R.string.cant_be_empty), oldBox.getError());
        type(screen, R.id.et_new_password, "abcd");
        type(screen, R.id.et_confirm_password, "abce");
        assertEquals(screen.getString(R.string.password_match),
            ((TextInputLayout) screen.findViewById(R.id.et_confirm_password_box)).getError());

        // On submit, the empty old password is reported first. Once it is filled, the mismatched
        // confirmation is reported on the confirm field, and only matching fields send the
        // request.
        screen.findViewById(R.id.tv_update_pass).performClick();
        assertEquals(screen.getString(R.string.enter_old_password), error(screen, R.id.et_old_password));
        type(screen, R.id.et_old_password, "wrong1");
        screen.findViewById(R.id.tv_update_pass).performClick();
        assertEquals(screen.getString(R.string.please_enter_correct_password), error(screen, R.id.et_confirm_password));
        type(screen, R.id.et_confirm_password, "abcd");
        screen.findViewById(R.id.tv_update_pass).performClick();
        waitFor(() -> screen.findViewById(R.id.rl_dialog_popup).getVisibility() == View.VISIBLE);
        // The server refuses the wrong old password. The card turns red and the typed old password
        // is kept so it can be corrected.
        assertEquals("Old password is wrong", text(screen, R.id.tv_popup_message));
        assertEquals(ContextCompat.getColor(screen, R.color.dialog_red), colour(screen, R.id.ll_user_detail));
        assertEquals("wrong1", text(screen, R.id.et_old_password));
    }

    @Test
    public void staleSessionLogsOutOfProfileChangePasswordAndContactUs() {
        // staleSession gives back the session values, which restore puts back after each screen
        // logs the user out, so every screen starts from the same stale session.
        String[] session = HistoryTest.staleSession("9700000019");
        HistoryTest.loggedOut(launch(ContactUs.class));
        HistoryTest.restore(session);
        ProfileScreen profile = launch(ProfileScreen.class);
        type(profile, R.id.et_email_address, "stale@example.com");
        profile.findViewById(R.id.tv_update).performClick();
        HistoryTest.loggedOut(profile);
        HistoryTest.restore(session);
        ChangePassword screen = launch(ChangePassword.class);
        type(screen, R.id.et_old_password, "pass1234");
        type(screen, R.id.et_new_password, "word5678");
        type(screen, R.id.et_confirm_password, "word5678");
        screen.findViewById(R.id.tv_update_pass).performClick();
        HistoryTest.loggedOut(screen);
        // The old password still works and the typed email never reached the server, so neither
        // stale request changed the account.
        String user = post("login.php", "phone=9700000019&password=pass1234");
        assertTrue(user.contains("\"status\":true") && !user.contains("stale@example.com"));
    }

    @Test
    public void contactUsFromDrawerAndLicenceView() {
        MainScreen main = HistoryTest.home("9700000016");
        ContactUs screen = open(main, main.binding.showDrawer.tvContactUs, ContactUs.class);
        // Contact details arrive from the server after launch, so the test waits for the phone
        // number before reading the other fields.
        waitFor(() -> text(screen, R.id.tv_number).equals("5550100001"));
        assertEquals("5550100002", text(screen, R.id.tv_whatsapp));
        assertEquals("support@example.com", text(screen, R.id.tv_email_text));
        screen.findViewById(R.id.ll_mobile).performClick();
        Intent dial = started(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent puts the country prefix in front of the shown number.
        assertEquals("tel:+91-5550100001", dial.getDataString());
        screen.findViewById(R.id.ll_withdraw).performClick();
        // The WhatsApp link carries the number with 91 in front and no plus sign.
        assertEquals("https://api.whatsapp.com/send?phone=915550100002", started(screen).getDataString());
        screen.findViewById(R.id.ll_email).performClick();
        // The email intent is wrapped in a chooser, so the SENDTO intent is read from its
        // EXTRA_INTENT.
        Intent mail = started(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());

        // The no-licence overlay appears on the main screen once its data loads, and its contact
        // button opens the same ContactUs screen.
        waitFor(() -> main.binding.noLicence.getRoot().getVisibility() == View.VISIBLE);
        open(main, main.binding.noLicence.contactusBtn, ContactUs.class);
    }

    @Test
    public void shareFromBottomNavigation() {
        MainScreen main = HistoryTest.home("9700000017");
        // The share screen is launched with the intent that tapping its bottom-bar tab started.
        ShareActivity screen = launch(ShareActivity.class, HistoryTest.tab(main, R.id.navigation_share));
        // The shared text is the base URL without its last four characters, so a base of X/api
        // gives X.
        String site = backend.baseUrl().substring(0, backend.baseUrl().length() - 4);
        screen.findViewById(R.id.invite_all).performClick();
        Intent chooser = started(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(site, share.getStringExtra(Intent.EXTRA_TEXT));
        // The plain invite names no package, so any app can take it, while the WhatsApp and
        // Telegram invites name their own packages.
        assertNull(share.getPackage());
        screen.findViewById(R.id.invite_wa).performClick();
        assertEquals("com.whatsapp", ((Intent) started(screen).getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        screen.findViewById(R.id.invite_telegram).performClick();
        assertEquals("org.telegram.messenger", ((Intent) started(screen).getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        screen.findViewById(R.id.invite_sms).performClick();
        // The SMS invite both sends a text through SmsManager and opens a chooser carrying the
        // same site text.
        assertNotNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        assertEquals(site, ((Intent) started(screen).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAppAsksForStarsThenReview() {
        MainScreen main = HistoryTest.home("9700000018");
        RatingApp screen = open(main, main.binding.showDrawer.tvRateApp, RatingApp.class);
        // Submitting with no stars only shows a toast. With three stars, a review of spaces still
        // counts as empty.
        screen.findViewById(R.id.tv_rating).performClick();
        assertEquals(screen.getString(R.string.select_rate), ShadowToast.getTextOfLatestToast());
        ((RatingBar) screen.findViewById(R.id.Rating)).setRating(3);
        type(screen, R.id.et_message, "   ");
        screen.findViewById(R.id.tv_rating).performClick();
        assertEquals(screen.getString(R.string.enter_review), error(screen, R.id.et_message));
    }
}
