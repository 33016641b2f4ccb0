/*
 * Checks the bid, win and result history screens against the test backend. Bids go straight to
 * game_play.php with the token the app stored, and results are declared through the backend, so
 * each screen must fetch what the server holds. The helpers open screens the way a user reaches
 * them (bottom navigation, StarlineGame buttons), read rows by binding them through the list's
 * adapter, and set a screen's market picker and date pickers. A static counter gives each market a
 * unique name, and tests use it to predict the name of the market they made last. The
 * stale-session test reads and rewrites the app's shared preferences to check that each history
 * screen logs out when the server refuses the token.
 */
package com.dev.gomatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dev.gomatka.Activity.Home.MainScreen;
import com.dev.gomatka.CommonModel.GameData;
import com.dev.gomatka.History.Bid.BidHistory;
import com.dev.gomatka.History.ResultChart.ResultChart;
import com.dev.gomatka.History.Win.ResultHistory.ResultHistory;
import com.dev.gomatka.History.Win.WinHistory;
import com.dev.gomatka.Starline.StarlineGame;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Bid, win and result history, from the bottom navigation and from StarlineGame. */
public class HistoryTest extends AppTest {
    /**
     * The zero-padded day/month/year form that bid rows and the win screen's date labels show.
     */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /**
     * Shared by every test in the class; after market() the latest market is named "History " +
     * markets.
     */
    private static int markets;

    /** Signs the user in, credits the wallet and opens MainScreen once its markets are loaded. */
    static MainScreen home(String phone) {
        // The intent the sign-in screen started opens MainScreen. The wallet credit lets the bids
        // placed later pass.
        MainScreen main = launch(MainScreen.class, started(signIn(phone, "pass1234")));
        backend.credit(phone, 1000);
        // A set adapter on the market list is taken as the sign that the markets have loaded.
        waitFor(() -> main.binding.header1.rvRecyclerview.getAdapter() != null);
        return main;
    }

    /** A market open for close-session bids until the day's end, known to the next MainScreen. */
    static String market() {
        // The counter is raised before the name is built, so the first market is "History 1".
        return backend.addMarket("History " + ++markets, "11:58 PM", "11:59 PM");
    }

    /** A bid placed as the bid form places it: game_play.php with the signed-in user's token. */
    static void bid(String gameId, String type, String digit, String session) {
        // Reads the same preferences file the app writes at login; with no stored token an empty
        // one is sent.
        String token = RuntimeEnvironment.getApplication()
            .getSharedPreferences("gomatka.two.gowebs.in", 0).getString("token", "");
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "game_play.php").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("token", token);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Points and total_bid are both fixed at 10, and the digit or panna goes in the panna
            // field.
            String form = "game_id=" + gameId + "&game_type=" + type + "&panna=" + digit + "&points=10&openclo=" + session + "&total_bid=10";
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            // Reading the response sends the request. The body is used as the assertion message,
            // so a refused bid shows the server's reply.
            try (InputStream in = http.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(body, body.contains("\"status\":true"));
            }
        } catch (java.io.IOException e) {
            // Wrapped in an unchecked exception, so the tests that call this need no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    /** The screen the bottom navigation item opens. */
    static Intent tab(MainScreen main, int item) {
        // Selecting the item runs the navigation listener, as a tap would, and the screen it
        // starts is read from main.
        main.binding.header1.mainNavView.setSelectedItemId(item);
        return started(main);
    }

    /** The list's row i, bound by its adapter as the list binds it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        // Building and binding a holder directly gives a row even when the list has never laid it
        // out on screen.
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Rows are bound one by one in adapter order, so the order of the list matters in
        // comparisons.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(row(list, i), id));
        return out;
    }

    static int count(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for 0 rows does not pass before the screen
        // has loaded anything.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Picks that market in the screen's picker, as a tap on its drop-down row does. */
    static void pick(AutoCompleteTextView picker, String gameId) {
        int position = 0;
        // Position is one past the market's index in MainScreen's data, e.g. the first market
        // gives 1. If no market matches, it ends at the data's size.
        for (GameData g : MainScreen.Companion.getData()) {
            position++;
            if (String.valueOf(g.getGame_id()).equals(gameId)) break;
        }
        // The listener is called directly with no parent view, passing the position as the id as
        // well.
        picker.getOnItemClickListener().onItemClick(null, picker, position, position);
    }

    /** Opens the date picker behind that view and sets the date. */
    static void date(View opener, LocalDate d) {
        opener.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so 1 is taken off the month.
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the dialog to close so the screen's date label has been set before the test
        // reads it.
        waitFor(() -> !dialog.isShowing());
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; this is the file where the app keeps its user data and token.
        return RuntimeEnvironment.getApplication().getSharedPreferences("gomatka.two.gowebs.in", 0);
    }

    /** Signs in, then again as another device would: the token the app stored is stale. Returns what login stored. */
    static String[] staleSession(String phone) {
        started(signIn(phone, "pass1234"));
        // The session is copied right after the app's own login, before the second login replaces
        // the token on the server.
        String[] session = {prefs().getString("user_data", ""), prefs().getString("token", "")};
        // This login goes straight to the server and bypasses the app, so the app's stored token
        // becomes the stale one.
        post("login.php", "phone=" + phone + "&password=pass1234");
        return session;
    }

    /** Stores that session again, as it was before a logout cleared it. */
    static void restore(String[] session) {
        // commit writes synchronously, so the next screen launched reads the restored session.
        prefs().edit().putString("user_data", session[0]).putString("token", session[1]).commit();
    }

    /** Waits until the screen opens LoginScreen, past anything it opened before; the stored session is gone. */
    static void loggedOut(Activity screen) {
        waitForLogin(screen);
        // The stored token is empty once logout has cleared the session.
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    public void staleSessionLogsOutOfTheHistoryScreens() {
        String[] session = staleSession("9700000007");
        loggedOut(launch(WinHistory.class));
        // The session is restored before each screen, since the previous logout cleared it.
        restore(session);
        loggedOut(launch(ResultHistory.class));
        restore(session);
        loggedOut(launch(BidHistory.class, new Intent(RuntimeEnvironment.getApplication(), BidHistory.class)
            .putExtra("from_starline_bid_history", true)));
        // The chart shows the refusal in its popup.
        restore(session);
        // Instead of logging out, the chart shows the server's refusal in its popup.
        ResultChart chart = launch(ResultChart.class);
        waitFor(() -> chart.binding.rlDialogPopup.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("Unauthorized", text(chart, R.id.tv_popup_message));
    }

    @Test
    public void bidHistoryShowsPlacedBidsFromBottomNavigation() {
        String gid = market();
        MainScreen main = home("9700000001");
        // A close-session single digit bid on the only market made, whose name is therefore
        // "History " + markets.
        bid(gid, "sd", "7", "close");
        BidHistory screen = launch(BidHistory.class, tab(main, R.id.navigation_bid));
        RecyclerView list = screen.findViewById(R.id.rv_bid_recyclerview);
        waitFor(() -> count(list) == 1);
        View row = row(list, 0);
        assertEquals("History " + markets, text(row, R.id.tv_market));
        assertEquals(LocalDate.now().format(DATE), text(row, R.id.tv_date));
        assertEquals("7", text(row, R.id.tv_digit));
        assertEquals("10", text(row, R.id.tv_points));
        // The game type is shown by name, with its session in brackets.
        assertEquals("Single Digit (close)", text(row, R.id.tv_type));
        assertEquals(View.GONE, screen.findViewById(R.id.noHistory).getVisibility());
    }

    @Test
    public void bidHistoryFiltersByMarketAndDateAndSwipeRepeatsTheFilter() {
        String a = market(), b = market();
        MainScreen main = home("9700000002");
        bid(a, "sd", "1", "close");
        bid(b, "sp", "123", "close");
        BidHistory screen = launch(BidHistory.class, tab(main, R.id.navigation_bid));
        RecyclerView list = screen.findViewById(R.id.rv_bid_recyclerview);
        waitFor(() -> count(list) == 2);

        // Submitting before a market is picked shows a popup asking for one.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_dialog_popup).getVisibility());
        assertEquals(screen.getString(R.string.please_select_market),
            ((TextView) screen.findViewById(R.id.tv_popup_message)).getText().toString());

        pick(screen.findViewById(R.id.sp_market), a);
        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> count(list) == 1);

        // New bids on both markets; the swipe refresh must keep the market filter, so only a's
        // bids come back.
        bid(a, "sd", "3", "close");
        bid(b, "sd", "4", "close");
        swipe(screen.findViewById(R.id.sr_swipe));
        waitFor(() -> count(list) == 2);
        // Newest first: the digit 3 bid before the earlier digit 1 bid.
        assertEquals(List.of("3", "1"), column(list, R.id.tv_digit));

        date(screen.findViewById(R.id.ll_from_date), LocalDate.now().plusDays(1));
        // The from-date label is built without zero padding, unlike DATE.
        assertEquals(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("d/M/yyyy")),
            ((TextView) screen.findViewById(R.id.tv_f_date)).getText().toString());
        screen.findViewById(R.id.tv_submit).performClick();
        // With the range starting tomorrow, nothing matches, so the empty view replaces the list.
        waitFor(() -> count(list) == 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noHistory).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void starlineGameOpensTheStarlineBids() {
        String main = market(), star = backend.addStarline("11:59 PM");
        home("9700000003");
        bid(main, "sd", "5", "close");
        // Of the two bids, only the starline one should appear in the history opened from
        // StarlineGame.
        bid(star, "sp", "140", "open");
        StarlineGame starline = launch(StarlineGame.class);
        starline.findViewById(R.id.tv_bid_history).performClick();
        BidHistory screen = launch(BidHistory.class, started(starline));
        RecyclerView list = screen.findViewById(R.id.rv_bid_recyclerview);
        waitFor(() -> count(list) == 1);
        assertEquals("140", text(row(list, 0), R.id.tv_digit));
        // Starline bids are named by their market's time.
        assertEquals("Starline 11:59 PM", text(row(list, 0), R.id.tv_market));
    }

    @Test
    public void winHistoryShowsDeclaredWinsFromBottomNavigation() {
        String gid = market();
        MainScreen main = home("9700000004");
        bid(gid, "sd", "6", "close");
        bid(gid, "sd", "2", "close");
        // The result 123 has the digit 6, the last digit of 1+2+3, so only the bid on 6 wins.
        backend.declareResult(gid, "close", "123");
        WinHistory screen = launch(WinHistory.class, tab(main, R.id.navigation_win));
        RecyclerView list = screen.findViewById(R.id.rv_win_recyclerview);
        waitFor(() -> count(list) == 1);
        View row = row(list, 0);
        assertEquals("History " + markets, text(row, R.id.tv_name));
        assertEquals("Single Digit 6", text(row, R.id.tv_Win));
        // Here a 10-point single digit win pays 95.
        assertEquals("95", text(row, R.id.tv_Amount));
        // The labels show the range that submit sends: three months back to today.
        assertEquals(LocalDate.now().minusMonths(3).format(DATE),
            ((TextView) screen.findViewById(R.id.tv_f_date)).getText().toString());
        assertEquals(LocalDate.now().format(DATE), ((TextView) screen.findViewById(R.id.tv_t_date)).getText().toString());
    }

    @Test
    public void winHistoryFiltersByMarketAndDate() {
        String a = market(), b = market();
        MainScreen main = home("9700000005");
        bid(a, "sd", "6", "close");
        bid(b, "sd", "0", "close");
        backend.declareResult(a, "close", "123");
        // Panna 550 gives digit 0 (5+5+0=10), so both markets have one winning bid.
        backend.declareResult(b, "close", "550");
        WinHistory screen = launch(WinHistory.class, tab(main, R.id.navigation_win));
        RecyclerView list = screen.findViewById(R.id.rv_win_recyclerview);
        waitFor(() -> count(list) == 2);

        pick(screen.findViewById(R.id.sp_market_win), b);
        screen.findViewById(R.id.tv_submitWin).performClick();
        waitFor(() -> count(list) == 1);
        // The market filter keeps only b's win.
        assertEquals("Single Digit 0", text(row(list, 0), R.id.tv_Win));

        date(screen.findViewById(R.id.rl_from_date), LocalDate.now().plusDays(1));
        screen.findViewById(R.id.tv_submitWin).performClick();
        // With the from date set to tomorrow, the empty view shows and the list is hidden.
        waitFor(() -> screen.findViewById(R.id.no_win_history).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void resultHistoryFromStarlineGameAndSwipeReloads() {
        // Two starline markets; at first only the first has a result.
        String first = backend.addStarline("11:57 PM"), second = backend.addStarline("11:58 PM");
        home("9700000006");
        backend.declareResult(first, "open", "137");
        StarlineGame starline = launch(StarlineGame.class);
        starline.findViewById(R.id.tv_result_history).performClick();
        ResultHistory screen = launch(ResultHistory.class, started(starline));
        RecyclerView list = screen.findViewById(R.id.rv_recyclerview);
        waitFor(() -> count(list) > 0);
        assertTrue(column(list, R.id.tv_time).contains("11:57 PM"));
        // The row is found by its time; it shows the panna and its digit, 1 being the last digit
        // of 1+3+7=11.
        assertEquals("137-1", text(row(list, column(list, R.id.tv_time).indexOf("11:57 PM")), R.id.tv_text_x));

        backend.declareResult(second, "open", "458");
        // The count is taken before the swipe, so the reload must add exactly the newly declared
        // result.
        int before = count(list);
        swipe(screen.findViewById(R.id.swiperesult));
        waitFor(() -> count(list) == before + 1);
        assertTrue(column(list, R.id.tv_time).contains("11:58 PM"));
    }
}
