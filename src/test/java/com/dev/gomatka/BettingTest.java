/*
 * Drives market detail screens and the bid form under Robolectric. Helpers create a market on the
 * backend with open and close times set minutes from now, open DetailScreen with the extras a home
 * row sends, click a game button and launch TestActivity with the intent DetailScreen started;
 * digits arrive as key events and ranges through the quick dialog. Tests advance the main looper's
 * clock with idleFor to cross open and close times, then check views, dialogs, started intents and
 * the wallet the backend keeps.
 */
package com.dev.gomatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dev.gomatka.Activity.Auth.Login.LoginScreen;
import com.dev.gomatka.Activity.Home.DetailScreen;
import com.dev.gomatka.Activity.Home.MainScreen;
import com.dev.gomatka.Games.DetailScreen2;
import com.dev.gomatka.Games.Play.How_to_play;
import com.dev.gomatka.Utils.keys;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Betting (issue 5, jobs 6-10): market detail, bid entry, quick range, delete and clear, play. */
public class BettingTest extends AppTest {
    /**
     * Formatted as hh:mm a in Locale.US, e.g. 14:05 becomes 02:05 PM, so the text stays the same
     * when a test changes the default locale; seconds are dropped, which the countdown checks
     * below allow for.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final keys K = keys.INSTANCE;
    /**
     * Counts markets made here so each name is new; the pre-increment makes the first name Bet
     * Market 1.
     */
    private static int markets;
    /** A new market opening and closing that many minutes from now: {id, name, open, close}. */
    static String[] market(int open, int close) {
        String name = "Bet Market " + ++markets;
        // Both times come from LocalTime.now in the default zone, which AppTest sets near noon, so
        // minus 30 or plus 90 minutes stay within the day; e.g. at 12:10, market(-30, 60) gives
        // 11:40 AM and 01:10 PM.
        String o = LocalTime.now().plusMinutes(open).format(TIME), c = LocalTime.now().plusMinutes(close).format(TIME);
        // addMarket returns the new market's id as a String, kept at index 0 and parsed to int
        // when it goes into an intent.
        return new String[] {backend.addMarket(name, o, c), name, o, c};
    }

    /** DetailScreen as a home row opens it (homeAdapter's extras). */
    static DetailScreen detail(String[] m, int wallet) {
        // The game id and wallet go in as ints; the form intent is later expected to carry the id
        // as a String.
        Intent i = new Intent().putExtra(K.getBUNDLE_TITLE_NAME(), m[1])
            .putExtra(K.getBUNDLE_GAME_ID(), Integer.parseInt(m[0]))
            .putExtra(K.getOPEN_TIME(), m[2]).putExtra(K.getCLOSE_TIME(), m[3])
            .putExtra(K.getWALLET_AMOUNT(), wallet);
        return launch(DetailScreen.class, i);
    }

    /** The bid form that a DetailScreen button opens. */
    static TestActivity form(String[] m, int button, int wallet) {
        DetailScreen d = detail(m, wallet);
        // The click only records an intent; started reads and removes it, and launch creates and
        // resumes the form with it.
        d.findViewById(button).performClick();
        return launch(TestActivity.class, started(d));
    }

    /** Presses the keys of those digits ('x' for delete) on the field, as a keyboard does. */
    static void press(EditText field, String keys) {
        for (char c : keys.toCharArray()) {
            // Digits map to consecutive key codes, e.g. '3' gives KEYCODE_0 + 3, which is
            // KEYCODE_3; 'x' gives KEYCODE_DEL, and only digits and 'x' are expected.
            int code = c == 'x' ? KeyEvent.KEYCODE_DEL : KeyEvent.KEYCODE_0 + c - '0';
            // Down and up are both sent so the field handles a full keypress through its key
            // handling rather than setText.
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }

    static int rows(TestActivity form) {
        RecyclerView rv = form.findViewById(R.id.rv_form_recyclerview);
        // No adapter means no bid has been added yet, counted as zero rows.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * Points are set directly as text; only the digits need key events.
     */
    static void proceed(TestActivity form, String points) {
        ((EditText) form.findViewById(R.id.et_points)).setText(points);
        form.findViewById(R.id.tv_proceed).performClick();
    }

    /** Types digits and points and presses Proceed. */
    static void bid(TestActivity form, String digits, String points) {
        press(form.findViewById(R.id.et_panna), digits);
        proceed(form, points);
    }

    static String alert() {
        // Reads the message of the latest dialog shown; it fails if none has been shown.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.error_alert_description);
    }

    // ---- job 6: market detail ------------------------------------------------------------------

    @Test
    public void homeRowOpensDetailWhoseGamesOpenTheirForms() {
        String[] m = market(30, 90);
        LoginScreen login = signIn("9500000001", "secret1");
        // Credited 150 so the wallet handed on to each form intent can be checked as 150 below.
        backend.credit("9500000001", 150);
        MainScreen home = launch(MainScreen.class, started(login));
        RecyclerView list = home.findViewById(R.id.rv_recyclerview);
        // The market list loads over HTTP, so wait until the adapter is set and MainScreen's
        // static list holds this market.
        waitFor(() -> list.getAdapter() != null && MainScreen.Companion.getData().stream().anyMatch(g -> m[1].equals(g.getGame_name())));
        int row = 0;
        while (!m[1].equals(MainScreen.Companion.getData().get(row).getGame_name())) row++;
        // Scrolling and a short idle make the RecyclerView lay out a holder for that row before it
        // is clicked.
        list.scrollToPosition(row);
        idleFor(100);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        DetailScreen detail = launch(DetailScreen.class, started(home));
        // Idle briefly so the countdown sets its first text.
        idleFor(10);
        assertEquals(m[1], text(detail, R.id.tv_title));
        // The watch counts to close, 90 minutes after the market was made; with seconds dropped
        // from the stored time it reads just under 1 h 30 m, 1 h:28 m if a minute turned during
        // the test, or exactly 1 h:30 m:0 s.
        assertTrue(text(detail, R.id.tv_watch).matches("1 h:2[89] m:\\d+ s|1 h:30 m:0 s"));

        // Parallel arrays: index b pairs each button with the game name and type code its form
        // intent must carry.
        int[] buttons = {R.id.tv_single_digit, R.id.tv_jodi_digit, R.id.tv_single_patti, R.id.tv_double_patti,
            R.id.tv_triple_patti, R.id.tv_half_sangam, R.id.tv_full_sangam};
        String[] games = {"single_digit", "jodi_digit", "single_patti", "double_patti", "triple_patti", "half_sangam", "full_sangam"};
        String[] types = {"sd", "jd", "sp", "dp", "tp", "hs", "fs"};
        for (int b = 0; b < buttons.length; b++) {
            detail.findViewById(buttons[b]).performClick();
            // Each click records a fresh intent, read here before the next button is clicked.
            Intent form = started(detail);
            assertEquals(TestActivity.class.getName(), form.getComponent().getClassName());
            assertEquals(games[b], form.getStringExtra(K.getGAME_NAME()));
            assertEquals(types[b], form.getStringExtra(K.getBUNDLE_GAME_TYPE()));
            assertEquals(m[0], form.getStringExtra(K.getBUNDLE_GAME_ID()));
            assertEquals(m[1], form.getStringExtra(K.getSELECTED_GAME_TITLE()));
            assertEquals(m[2], form.getStringExtra(K.getOPEN_TIME()));
            assertEquals(m[3], form.getStringExtra(K.getCLOSE_TIME()));
            assertEquals(150, form.getIntExtra(K.getWALLET_AMOUNT(), 0));
        }
    }

    @Test
    public void jodiAndFullSangamCloseAtOpenTime() {
        // Opened 30 minutes ago and closing in 60, so the open time has passed but close has not.
        DetailScreen detail = detail(market(-30, 60), 0);
        View popup = detail.findViewById(R.id.rl_dialog_profile);
        detail.findViewById(R.id.tv_jodi_digit).performClick();
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertEquals("Jodi time is over", text(popup, R.id.tv_popup_message));
        detail.findViewById(R.id.tv_full_sangam).performClick();
        assertEquals("Full sangam time is over", text(popup, R.id.tv_popup_message));
        // Neither refused game started an activity.
        assertNull(started(detail));
        detail.findViewById(R.id.tv_single_digit).performClick();
        // Single digit is not refused at this time and opens the form.
        assertEquals(TestActivity.class.getName(), started(detail).getComponent().getClassName());
    }

    /** At close the watch goes and the games lock; a screen left before close counts no more. */
    @Test
    public void detailLocksItsGamesAtCloseAndStopsCountingOnceLeft() {
        DetailScreen detail = detail(market(-30, 2), 0);
        // A second DetailScreen for the same market, used to check that leaving stops its
        // countdown.
        ActivityController<DetailScreen> left = Robolectric.buildActivity(DetailScreen.class, detail.getIntent()).setup();
        idleFor(1000);
        // Close is about two minutes away, so the watch shows 0 or 1 minute depending on the
        // seconds dropped.
        assertTrue(text(detail, R.id.tv_watch).matches("0 h:[01] m:\\d+ s"));
        // Snapshot of the other screen's watch before it is left and destroyed.
        String shown = text(left.get(), R.id.tv_watch);
        left.get().findViewById(R.id.iv_back).performClick();
        left.pause().stop().destroy();
        // 121 seconds carries the clock past the close time, at most two minutes ahead.
        idleFor(121000);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_watch).getVisibility());
        detail.findViewById(R.id.tv_single_digit).performClick();
        assertNull(started(detail));
        // Unchanged text shows the destroyed screen's countdown no longer runs.
        assertEquals(shown, text(left.get(), R.id.tv_watch));
    }

    /** Jodi and Full Sangam close at open time while the screen stays open. */
    @Test
    public void jodiAndFullSangamCloseAtOpenTimeOnAnOpenScreen() {
        // Opens in two minutes, so jodi is still allowed now.
        DetailScreen detail = detail(market(2, 60), 0);
        detail.findViewById(R.id.tv_jodi_digit).performClick();
        assertEquals(TestActivity.class.getName(), started(detail).getComponent().getClassName());
        // Past the open time, the same buttons now show the popup instead.
        idleFor(121000);
        View popup = detail.findViewById(R.id.rl_dialog_profile);
        detail.findViewById(R.id.tv_jodi_digit).performClick();
        assertEquals("Jodi time is over", text(popup, R.id.tv_popup_message));
        detail.findViewById(R.id.tv_full_sangam).performClick();
        assertEquals("Full sangam time is over", text(popup, R.id.tv_popup_message));
        assertNull(started(detail));
    }

    /** A starline draw counts down the gap to its time and hides the watch then; left before, it counts no more. */
    @Test
    public void starlineDrawCountsToItsTimeAndStopsOnceLeft() {
        // DetailScreen2 takes its draw time from the title extra, two minutes ahead here, in the
        // same hh:mm a format.
        Intent draw = new Intent().putExtra(K.getBUNDLE_TITLE_NAME(), LocalTime.now().plusMinutes(2).format(TIME));
        DetailScreen2 detail = launch(DetailScreen2.class, draw);
        ActivityController<DetailScreen2> left = Robolectric.buildActivity(DetailScreen2.class, draw).setup();
        idleFor(1000);
        String shown = text(left.get(), R.id.tv_watch);
        left.get().findViewById(R.id.iv_back).performClick();
        left.pause().stop().destroy();
        idleFor(121000);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_watch).getVisibility());
        assertEquals(shown, text(left.get(), R.id.tv_watch));
    }

    // ---- job 7: bid entry ----------------------------------------------------------------------

    @Test
    public void typedDigitsBecomeBidsWithTheirTotal() {
        String[] m = market(30, 90);
        TestActivity form = form(m, R.id.tv_single_digit, 100);
        assertEquals("SD - " + m[1], text(form, R.id.tv_title));
        EditText digits = form.findViewById(R.id.et_panna);
        // Typed as key events, the digits appear separated by dashes.
        press(digits, "123");
        assertEquals("1-2-3", digits.getText().toString());
        // Three digits at 10 points each make three bids, total 3 × 10 = 30.
        proceed(form, "10");
        assertEquals(3, rows(form));
        assertEquals("30", text(form, R.id.tv_total));
        assertTrue(form.findViewById(R.id.tv_play).isEnabled());
    }

    @Test
    public void formGoesHomeWhenItsSessionOpens() {
        // The market opens in two minutes and the form counts toward that.
        TestActivity form = form(market(2, 90), R.id.tv_single_digit, 0);
        idleFor(10);
        assertTrue(text(form, R.id.tv_watch).matches("0 h:[012] m:\\d+ s"));
        // Once the open time passes, the form starts MainScreen and finishes.
        idleFor(121000);
        assertEquals(MainScreen.class.getName(), started(form).getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void detailAndFormStartInAnotherLanguage() {
        Locale before = Locale.getDefault();
        // A non-English default locale, while the times in the intent stay in the US format of
        // TIME.
        Locale.setDefault(Locale.KOREAN);
        try {
            DetailScreen detail = detail(market(-30, 60), 0);
            detail.findViewById(R.id.tv_single_digit).performClick();
            TestActivity form = launch(TestActivity.class, started(detail));
            // Open has already passed, so only close can be chosen.
            assertFalse(form.findViewById(R.id.rb_open).isEnabled());
            assertTrue(((android.widget.RadioButton) form.findViewById(R.id.rb_close)).isChecked());
        } finally {
            // Restored so later tests run in the original locale.
            Locale.setDefault(before);
        }
    }

    // ---- job 8: quick range --------------------------------------------------------------------

    /** Opens the quick range dialog, fills it and presses its Proceed; returns the dialog. */
    static Dialog quick(TestActivity form, String from, String to, String amount) {
        form.findViewById(R.id.quickFab).performClick();
        // The quick range opens as a dialog, so it is the latest one shown.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_et_from)).setText(from);
        ((EditText) d.findViewById(R.id.dialog_et_to)).setText(to);
        ((EditText) d.findViewById(R.id.dialog_et_amount)).setText(amount);
        d.findViewById(R.id.dialog_tv_proceed).performClick();
        // Returned so the caller can see whether it stayed open or which field got an error.
        return d;
    }

    @Test
    public void quickRangeAddsABidForEachDigit() {
        TestActivity form = form(market(30, 90), R.id.tv_single_digit, 0);
        // A valid range closes the dialog and adds digits 1 to 5 at 10 each: 5 rows, total 50.
        assertFalse(quick(form, "1", "5", "10").isShowing());
        assertEquals(5, rows(form));
        assertEquals("50", text(form, R.id.tv_total));
    }

    static String error(Dialog d, int field) {
        // String.valueOf gives the text null when the field has no error, so callers always
        // compare strings.
        return String.valueOf(((EditText) d.findViewById(field)).getError());
    }

    @Test
    public void quickRangeChecksAndTheBidsEachGameTakes() {
        String[] m = market(30, 90);
        TestActivity digit = form(m, R.id.tv_single_digit, 0);
        assertEquals("Please enter a digit", error(quick(digit, "", "5", "10"), R.id.dialog_et_from));
        assertEquals("Minimum amount is 10", error(quick(digit, "1", "5", "5"), R.id.dialog_et_amount));
        // From greater than To keeps the dialog open with an error on To; none of these refusals
        // adds a bid.
        Dialog d = quick(digit, "5", "3", "10");
        assertTrue(d.isShowing());
        assertEquals("Must be bigger than From", error(d, R.id.dialog_et_to));
        quick(digit, "1", "5", "10");
        // The overlap 3 to 5 is not added again and keeps its first amount: 1 to 5 at 10 is 50,
        // plus 6 and 7 at 20 is 40, so 7 rows and total 90.
        quick(digit, "3", "7", "20");
        assertEquals(7, rows(digit));
        assertEquals("90", text(digit, R.id.tv_total));

        TestActivity jodi = form(m, R.id.tv_jodi_digit, 0);
        // A one-digit From is refused in the jodi form; 10 to 15 then gives six bids.
        assertEquals("Must be 2 digits", error(quick(jodi, "5", "15", "10"), R.id.dialog_et_from));
        quick(jodi, "10", "15", "10");
        assertEquals(6, rows(jodi));
        int[] games = {R.id.tv_single_patti, R.id.tv_double_patti, R.id.tv_triple_patti};
        String[][] ranges = {{"120", "130"}, {"110", "120"}, {"111", "333"}};
        // Expected bid count per range; numbers in a range that the game does not take add no bid.
        int[] bids = {7, 8, 3};
        for (int g = 0; g < games.length; g++) {
            TestActivity patti = form(m, games[g], 0);
            // A two-digit From is refused in the patti forms.
            assertEquals("Must be 3 digits", error(quick(patti, "99", ranges[g][1], "10"), R.id.dialog_et_from));
            quick(patti, ranges[g][0], ranges[g][1], "10");
            assertEquals(bids[g], rows(patti));
        }
    }

    @Test
    public void quickRangeKeepsLeadingZeros() {
        String[] m = market(30, 90);
        TestActivity jodi = form(m, R.id.tv_jodi_digit, 0);
        quick(jodi, "05", "07", "10");
        quick(jodi, "06", "08", "10");
        // Bids keep two digits, and 06 and 07 from the second range are not added twice, giving 05
        // to 08 once each.
        assertEquals(List.of("05 JD-O", "06 JD-O", "07 JD-O", "08 JD-O"), BidRulesTest.bids(jodi));
        int[] games = {R.id.tv_single_patti, R.id.tv_double_patti, R.id.tv_triple_patti};
        String[][] ranges = {{"012", "019"}, {"001", "011"}, {"000", "111"}};
        String[] first = {"012 SP-O", "001 DP-O", "000 TP-O"};
        // Counts per range; the first bid of each must keep its leading zeros.
        int[] bids = {8, 10, 2};
        for (int g = 0; g < games.length; g++) {
            TestActivity patti = form(m, games[g], 0);
            assertFalse(quick(patti, ranges[g][0], ranges[g][1], "10").isShowing());
            assertEquals(bids[g], rows(patti));
            assertEquals(first[g], BidRulesTest.bids(patti).get(0));
        }
    }

    // ---- job 9: delete and clear ---------------------------------------------------------------

    /** A finger drags the row from its right edge to the left edge. */
    static void swipeLeft(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px inside the right edge at the row's vertical middle.
        float y = row.getTop() + row.getHeight() / 2f, x = row.getWidth() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, each x/10 further left; e.g. with x = 350 the finger passes
            // 315, 280 and so on to 0.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
        // Two seconds of looper time let the swipe animation end and the row be removed.
        idleFor(2000);
    }

    @Test
    public void deleteByDialogOrSwipeAndClearAll() {
        TestActivity form = form(market(30, 90), R.id.tv_single_digit, 0);
        bid(form, "1234", "10");
        RecyclerView list = form.findViewById(R.id.rv_form_recyclerview);
        idleFor(100);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // The row is clicked first, then its delete view, which asks for confirmation.
        row.performClick();
        row.findViewById(R.id.tv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        // One of the four bids of 10 removed: 3 rows, 30.
        assertEquals(3, rows(form));
        assertEquals("30", text(form, R.id.tv_total));
        assertEquals("Delete Betting Successfully", alert());

        // Swiping removes the first row: 2 rows, 20.
        swipeLeft(list, list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(2, rows(form));
        assertEquals("20", text(form, R.id.tv_total));

        // Clear all leaves no bids and disables Play.
        form.findViewById(R.id.clear_data).performClick();
        assertEquals(0, rows(form));
        assertEquals("0", text(form, R.id.tv_total));
        assertFalse(form.findViewById(R.id.tv_play).isEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp") // a phone's height: the list shows a few rows and scrolls
    public void deleteInAScrolledList() {
        TestActivity form = form(market(30, 90), R.id.tv_jodi_digit, 0);
        // 10 to 39 gives 30 jodi bids, more than the phone-height list shows at once.
        quick(form, "10", "39", "10");
        RecyclerView list = form.findViewById(R.id.rv_form_recyclerview);
        // Position 29 is the last bid, 39, which must be laid out before it can be clicked.
        list.scrollToPosition(29);
        idleFor(100);
        View row = list.findViewHolderForAdapterPosition(29).itemView;
        row.performClick();
        row.findViewById(R.id.tv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        // After the delete, position 27 holds 37, swiped away next: 28 rows, total 280.
        swipeLeft(list, list.findViewHolderForAdapterPosition(27).itemView);
        assertEquals(28, rows(form));
        assertEquals("280", text(form, R.id.tv_total));
        List<String> bids = BidRulesTest.bids(form);
        assertFalse(bids.contains("39 JD-O") || bids.contains("37 JD-O"));
        // Each visible row must show the bid at its adapter position, so no holder keeps the text
        // of a removed bid.
        for (int c = 0; c < list.getChildCount(); c++) {
            View child = list.getChildAt(c);
            String shown = text(child, R.id.tv_pana) + " " + text(child, R.id.game);
            assertEquals(bids.get(list.getChildViewHolder(child).getAdapterPosition()), shown);
        }
    }

    // ---- job 10: play --------------------------------------------------------------------------

    @Test
    public void playPlacesTheBidsAndTheStandInDebitsTheWallet() {
        String[] m = market(30, 90);
        signIn("9500000002", "secret2");
        backend.credit("9500000002", 100);
        TestActivity form = form(m, R.id.tv_single_digit, 100);
        // Digits 1 and 2 at 10 each: 20 points.
        bid(form, "12", "10");
        form.findViewById(R.id.tv_play).performClick();
        // Rows go to zero once the backend accepts the bids.
        waitFor(() -> rows(form) == 0);
        assertEquals("Bid placed successfully", alert());
        assertEquals("0", text(form, R.id.tv_total));
        assertEquals("1,2", form.getPannasString().toString());
        MainScreen home = launch(MainScreen.class);
        // 100 − 20 = 80 in the wallet MainScreen fetches from the backend.
        waitFor(() -> text(home, R.id.tv_wallet_amount).equals("80"));
    }

    @Test
    public void playRefusalsShowTheirMessage() {
        String[] m = market(30, 90);
        signIn("9500000003", "secret3");
        backend.credit("9500000003", 50);
        TestActivity form = form(m, R.id.tv_single_digit, 50);
        // Six bids of 10 make 60, more than the 50 the form holds, so the form refuses at once and
        // keeps them.
        bid(form, "123456", "10");
        form.findViewById(R.id.tv_play).performClick();
        assertEquals("Insufficient balance", alert());
        assertEquals(6, rows(form));
        // Another screen spends 30, so this one still counts 50 and the stand-in refuses 40.
        TestActivity other = form(m, R.id.tv_single_digit, 50);
        // The second form spends 30, leaving 20 on the backend while the first form still holds
        // 50.
        bid(other, "789", "10");
        other.findViewById(R.id.tv_play).performClick();
        waitFor(() -> rows(other) == 0);
        form.findViewById(R.id.clear_data).performClick();
        // 40 passes the form's own check against 50, so the refusal must come from the backend.
        bid(form, "1234", "10");
        // Kept so the wait below ends only when a new dialog appears.
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.tv_play).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        assertEquals("Insufficient balance", alert());
        assertEquals(4, rows(form));
    }

    /** How to play with a token replaced by a newer login shows the refusal and hides the progress. */
    @Test
    public void howToPlayWithAStaleTokenShowsTheRefusal() {
        started(signIn("9500001501", "secret15"));
        // Logging in again from outside gives a new token, so the one the app stored is refused.
        post("login.php", "phone=9500001501&password=secret15");
        How_to_play play = launch(How_to_play.class);
        View popup = play.findViewById(R.id.rl_dialog_popup);
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        assertEquals("Unauthorized", text(popup, R.id.tv_popup_message));
        assertEquals(View.GONE, play.findViewById(R.id.rl_progress_play).getVisibility());
        // This refusal starts no screen, unlike the form's play in the next test.
        assertNull(started(play));
    }

    @Test
    public void playWithAStaleTokenSignsOut() {
        String[] m = market(30, 90);
        signIn("9500001502", "secret4");
        backend.credit("9500001502", 100);
        TestActivity form = form(m, R.id.tv_single_digit, 100);
        post("login.php", "phone=9500001502&password=secret4");
        bid(form, "12", "10");
        form.findViewById(R.id.tv_play).performClick();
        // Play with the refused token leads to LoginScreen.
        waitForLogin(form);
        assertNull(form.getPref().getString("token", null));
        // The bids stay on the form after signing out.
        assertEquals(2, rows(form));
    }
}
