/*
 * Robolectric tests that sign a new user in against the test backend, launch the home-area screens
 * and check their views and the intents they start. The helpers build on each other: home signs in
 * through LoginScreen and launches MainScreen with the intent that login started. row lays a
 * RecyclerView out so a row view exists. opened, openedSoon and classOf turn started intents into
 * activity classes. The static users counter is shared by every place that builds a phone number,
 * so each sign-in uses a new account, and tests that read users after home rely on it still
 * holding that call's value.
 */
package com.dev.gomatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dev.gomatka.Activity.Auth.Login.LoginScreen;
import com.dev.gomatka.Activity.Home.ChartActivity;
import com.dev.gomatka.Activity.Home.DetailScreen;
import com.dev.gomatka.Activity.Home.MainScreen;
import com.dev.gomatka.Activity.Nav.ShareActivity;
import com.dev.gomatka.ContactUs.ContactUs;
import com.dev.gomatka.Games.DetailScreen2;
import com.dev.gomatka.Games.GameParts;
import com.dev.gomatka.Games.GameRate;
import com.dev.gomatka.Games.Play.How_to_play;
import com.dev.gomatka.History.Bid.BidHistory;
import com.dev.gomatka.History.ResultChart.ResultChart;
import com.dev.gomatka.History.Win.ResultHistory.ResultHistory;
import com.dev.gomatka.History.Win.WinHistory;
import com.dev.gomatka.Rating.RatingApp;
import com.dev.gomatka.Settings.ChangePassword;
import com.dev.gomatka.Settings.ProfileScreen;
import com.dev.gomatka.Starline.StarGameData;
import com.dev.gomatka.Starline.StarlineAdapter;
import com.dev.gomatka.Starline.StarlineGame;
import com.dev.gomatka.Transaction.TransactionDetails;
import com.dev.gomatka.Withdraw.WithdrawMethod;
import com.dev.gomatka.databinding.ActivityNagigationDrawableBinding;
import dravilix.co.gowebs.in.Activity.Auth.Mpin.MPinActivity;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The home screen (markets, wallet, licence, contact, drawer), game rates, how to play, starline, charts. */
public class HomeTest extends AppTest {
    /**
     * Twelve-hour clock with AM/PM in the US locale, the same form as the backend's draw times
     * such as "11:59 PM"; used to build the time extra handed to GameParts.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    /**
     * Raised before each new phone number is built: the third user gets 9550000003, and past 99
     * the suffix grows to three digits.
     */
    private static int users;

    /** A new user signed in through LoginScreen, with that much in the wallet, on MainScreen once it loaded. */
    static MainScreen home(int wallet) {
        // Pre-increment gives this call its own number, so no two tests in a run share an account
        // or wallet.
        String phone = String.format("95500000%02d", ++users);
        Intent next = started(signIn(phone, "pass1234"));
        // Credited after sign-in but before MainScreen is launched, so its first load already
        // shows this amount; zero or less credits nothing.
        if (wallet > 0) backend.credit(phone, wallet);
        // The intent LoginScreen started is the one MainScreen is launched with, so it sees the
        // extras a real login would pass.
        MainScreen main = launch(MainScreen.class, next);
        // Both the market list and the contact numbers come from separate loads; waiting for both
        // means every test starts with the screen fully filled in.
        waitFor(() -> main.binding.header1.rvRecyclerview.getAdapter() != null
            && main.binding.header1.tvWhatsappp.getText().length() > 0);
        return main;
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        // A RecyclerView under Robolectric has no size until measured and laid out; without this,
        // findViewByPosition finds no child.
        list.measure(0, 0);
        // A 20000-pixel-tall area lets many rows be laid out at once, so rows near the end of a
        // long list (the newest markets) exist as views.
        list.layout(0, 0, 1080, 20000);
        // Returns null for a position that did not fit in the laid-out area.
        return list.getLayoutManager().findViewByPosition(i);
    }

    static Class<?> opened(android.app.Activity screen) {
        // Null means the screen has started nothing since the last read, and then the method
        // returns null too.
        Intent next = started(screen);
        return next == null ? null : classOf(next);
    }

    /** A new user signed in, whose token a newer login of the same user has since replaced. */
    static void staleSignIn() {
        String phone = String.format("95500000%02d", ++users);
        started(signIn(phone, "pass1234"));
        post("login.php", "phone=" + phone + "&password=pass1234");
    }

    /** The screens started (one list for all activities), gathered until n have started and one second more. */
    static List<Class<?>> openedSoon(int n, android.app.Activity... screens) {
        // One shared list for all screens, so the result shows the combined order and count of
        // starts, not a per-screen count.
        List<Class<?>> opened = new ArrayList<>();
        // A one-element array so the lambda can change the deadline; Long.MAX_VALUE means n starts
        // have not yet been seen.
        long[] end = {Long.MAX_VALUE};
        waitFor(() -> {
            for (android.app.Activity screen : screens) {
                // Drains every start this screen has queued, reading until opened returns null, so
                // none are left for a later read.
                for (Class<?> c = opened(screen); c != null; c = opened(screen)) opened.add(c);
            }
            // The deadline is set only once, the first time n is reached; the extra second catches
            // any further starts, so a duplicate makes the list longer than n and the test's
            // equality check fails.
            if (opened.size() >= n && end[0] == Long.MAX_VALUE) end[0] = System.currentTimeMillis() + 1000;
            return System.currentTimeMillis() > end[0];
        });
        return opened;
    }

    static Class<?> classOf(Intent intent) {
        try {
            // The intent names its target by class name; loading the class lets tests compare
            // against Activity classes with assertEquals.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** Markets from the stand-in, the closed one red and disabled; wallet, drawer user and slider; swipe reloads. */
    @Test
    public void mainScreenShowsMarketsWalletAndUser() {
        // Markets are added before home so MainScreen's first load includes them; they are the
        // last two rows, closed then open, since the list ends with the newest additions.
        String closed = backend.addMarket("Home Closed", "12:00 AM", "12:01 AM");
        String open = backend.addMarket("Home Open", "11:58 PM", "11:59 PM");
        MainScreen main = home(250);
        assertEquals("250", main.binding.header.tvWalletAmount.getText().toString());
        assertEquals("Test User", main.binding.showDrawer.tvName.getText().toString());
        // users still holds the number home just used, so this rebuilds that user's phone.
        assertEquals(String.format("95500000%02d", users), main.binding.showDrawer.tvMobile.getText().toString());
        assertEquals(2, main.binding.header1.vpContainer.getAdapter().getCount());
        assertEquals(View.GONE, main.binding.header1.noDataFound.getRoot().getVisibility());

        RecyclerView list = main.binding.header1.rvRecyclerview;
        int n = list.getAdapter().getItemCount();
        // n - 1 is the last market added ("Home Open") and n - 2 the one before it ("Home
        // Closed").
        View openRow = row(list, n - 1), closedRow = row(list, n - 2);
        assertEquals("Home Open", text(openRow, R.id.tv_morning));
        assertEquals("***-**-***", text(openRow, R.id.tv_text));
        assertEquals("11:58 PM", text(openRow, R.id.tv_open));
        assertEquals("11:59 PM", text(openRow, R.id.tv_close));
        assertEquals("Home Closed", text(closedRow, R.id.tv_morning));
        assertFalse(closedRow.isEnabled());
        assertEquals(Color.parseColor("#D11508"),
            ((ColorDrawable) closedRow.findViewById(R.id.tv_betting).getBackground()).getColor());

        // Only the open row starts DetailScreen; its extras carry the title, the id as an Integer
        // from the market id string, and the wallet.
        openRow.performClick();
        Intent detail = started(main);
        assertEquals(DetailScreen.class, classOf(detail));
        assertEquals("Home Open", detail.getStringExtra("title_name"));
        assertEquals(Integer.parseInt(open), detail.getSerializableExtra("game_id"));
        assertEquals(250, detail.getIntExtra("WALLET_AMOUNT", 0));

        // The calendar icon still works on a disabled (closed) row and opens that market's chart
        // with the id as a string.
        closedRow.findViewById(R.id.iv_calender).performClick();
        Intent chart = started(main);
        assertEquals(ChartActivity.class, classOf(chart));
        assertEquals(closed, chart.getStringExtra("gameid"));

        // Credits 50 on top of the 250, so after the swipe reload the wallet reads 250 + 50 = 300.
        backend.credit(String.format("95500000%02d", users), 50);
        swipe(main.binding.swipeView);
        waitFor(() -> main.binding.header.tvWalletAmount.getText().toString().equals("300"));
        assertEquals(300, main.getWallet_amount());
        // The refresh spinner must be turned off once the reload finishes.
        assertFalse(main.binding.swipeView.isRefreshing());
    }

    /** The stand-in refuses the licence: the licence view shows, and its contact button opens ContactUs. */
    @Test
    public void refusedLicenceShowsLicenceViewWithContact() {
        MainScreen main = home(0);
        waitFor(() -> main.binding.noLicence.getRoot().getVisibility() == View.VISIBLE);
        main.binding.noLicence.contactusBtn.performClick();
        // opened reads the intent the contact button started; it does not launch ContactUs.
        assertEquals(ContactUs.class, opened(main));
        // The refusal is kept, so the next start shows the licence view at once.
        MainScreen again = launch(MainScreen.class);
        assertEquals(View.VISIBLE, again.binding.noLicence.getRoot().getVisibility());
    }

    /** Offline, nothing loads and the no-internet view shows; a token replaced by a newer login goes back to LoginScreen. */
    @Test
    public void offlineAndStaleTokenPaths() {
        // Signs in by hand, not through home, so the network can be cut before MainScreen is
        // launched.
        String phone = String.format("95500000%02d", ++users);
        Intent next = started(signIn(phone, "pass1234"));
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
            .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        MainScreen offline = launch(MainScreen.class, next);
        assertEquals(View.VISIBLE, offline.binding.noInternetDialogMain.getRoot().getVisibility());
        // Gives any load that might still start time to finish, so the null adapter below proves
        // nothing was loaded.
        idleFor(300);
        assertNull(offline.binding.header1.rvRecyclerview.getAdapter());
        // Restores a connected Wi-Fi network so the second half runs online.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
            android.net.NetworkInfo.State.CONNECTED));

        // A direct login through the backend issues a newer token while the app keeps the older
        // one saved from sign-in.
        post("login.php", "phone=" + phone + "&password=pass1234");
        // Launched with the same login intent, so only the token differs from a normal start.
        MainScreen stale = launch(MainScreen.class, next);
        waitForLogin(stale);
        assertNull(stale.binding.header1.rvRecyclerview.getAdapter());
    }

    /**
     * A token replaced by a newer login: a swipe and a new load each ask for the games once and go to
     * LoginScreen, contact logs the user out, and nothing opens MainScreen.
     */
    @Test
    public void staleTokenLoadAndSwipeGoToLoginOnly() {
        // This MainScreen loaded with a valid token before the newer login below replaced it.
        MainScreen swiped = home(0);
        post("login.php", "phone=" + String.format("95500000%02d", users) + "&password=pass1234");
        // Launched after the newer login, so its first load already uses a replaced token.
        MainScreen loaded = launch(MainScreen.class);
        swipe(swiped.binding.swipeView);
        // Both screens are read together; if extra LoginScreen starts follow the first four within
        // a second, the list grows past four and the check fails.
        assertEquals(Collections.nCopies(4, LoginScreen.class), openedSoon(4, swiped, loaded));
        // The shared preferences no longer hold a token after the stale-token path.
        assertNull(swiped.getPref().getString("token", null));
    }

    /** The contact numbers from contact_details.php; phone dials, WhatsApp opens a chat with that number. */
    @Test
    public void contactNumbersDialAndOpenWhatsapp() {
        MainScreen main = home(0);
        assertEquals("5550100001", main.binding.header1.tvContact.getText().toString());
        assertEquals("5550100002", main.binding.header1.tvWhatsappp.getText().toString());
        main.binding.header1.llPhone.performClick();
        Intent dial = started(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial number gets a +91- prefix; the WhatsApp links below join 91 straight to the
        // number.
        assertEquals("tel:+91-5550100001", dial.getDataString());
        main.binding.header1.llWhatsapp.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=915550100002", started(main).getDataString());
        // The drawer's enquiry item opens the same WhatsApp chat as the header button.
        main.binding.showDrawer.tvEnquiry.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=915550100002", started(main).getDataString());
    }

    /** The bell turns notifications off and on at the stand-in; resuming reports the status. */
    @Test
    public void notificationToggleAndOnlineStatus() {
        MainScreen main = home(0);
        // The two icons show the current state, and exactly one of them is visible at a time.
        View on = main.binding.header.notificationToggleEnable, off = main.binding.header.notificationToggleDisable;
        assertEquals(View.VISIBLE, on.getVisibility());
        // Each click waits for the backend answer before the icons swap, so waitFor is needed
        // rather than an immediate check.
        main.binding.header.notificationToggle.performClick();
        waitFor(() -> off.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, on.getVisibility());
        main.binding.header.notificationToggle.performClick();
        waitFor(() -> on.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, off.getVisibility());
        // The online status is reported by the screen's view model after it resumes; "Offline" is
        // the message the backend returns.
        waitFor(() -> main.getOnlineOfflineViewModel().getOnlineOfflineModel() != null);
        assertEquals("Offline", main.getOnlineOfflineViewModel().getOnlineOfflineModel().getMessage());
    }

    /** Each drawer item opens its screen; the bottom navigation opens its five screens; logout clears the user. */
    @Test
    public void drawerAndBottomNavigationOpenTheirScreens() {
        MainScreen main = home(0);
        ActivityNagigationDrawableBinding d = main.binding.showDrawer;
        // Each pair is a clickable view and the activity it should start; the profile text and the
        // profile header both open ProfileScreen, and the header wallet opens the same screen as
        // the drawer's deposit item.
        Object[][] items = {
            {d.tvProfile, ProfileScreen.class}, {d.drawerLayoutProfile, ProfileScreen.class},
            {d.tvChangePassword, ChangePassword.class}, {d.tvChangeMpin, MPinActivity.class},
            {d.tvGameRate, GameRate.class}, {d.tvHowToPlay, How_to_play.class},
            {d.tvContactUs, ContactUs.class}, {d.shareWithFriend, ShareActivity.class},
            {d.tvRateApp, RatingApp.class}, {d.tvBidHistory, BidHistory.class},
            {d.tvWinHistory, WinHistory.class}, {d.tvWithdrawMethods, WithdrawMethod.class},
            {d.llDeposit, TransactionDetails.class}, {main.binding.header.rlWallet, TransactionDetails.class},
            {d.llChart, ResultChart.class}, {d.tvStarline, StarlineGame.class},
        };
        // opened drains the start after each click, so every item is checked on its own intent.
        for (Object[] item : items) {
            ((View) item[0]).performClick();
            assertEquals(item[1], opened(main));
        }
        Object[][] tabs = {
            {R.id.navigation_win, WinHistory.class}, {R.id.navigation_wallet, TransactionDetails.class},
            {R.id.navigation_share, ShareActivity.class}, {R.id.navigation_bid, BidHistory.class},
            {R.id.navigation_play, MainScreen.class},
        };
        for (Object[] tab : tabs) {
            // Setting the selected item fires the navigation listener just like a tap, including
            // the play tab, which starts MainScreen again.
            main.binding.header1.mainNavView.setSelectedItemId((Integer) tab[0]);
            assertEquals(tab[1], opened(main));
        }
        // The same bottom navigation on ShareActivity is checked to lead back to MainScreen.
        ShareActivity share = launch(ShareActivity.class);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) share.findViewById(R.id.main_nav_view))
            .setSelectedItemId(R.id.navigation_play);
        assertEquals(MainScreen.class, opened(share));

        d.tvLogout.performClick();
        assertEquals(com.dev.gomatka.Activity.Auth.Login.LoginScreen.class, opened(main));
        // Logout finishes MainScreen as well as starting LoginScreen, and clears the saved token.
        assertTrue(main.isFinishing());
        assertNull(main.getPref().getString("token", null));
    }

    /** game_rate.php: one row per table with its rates; a swipe reloads. */
    @Test
    public void gameRatesListTablesWithRates() {
        // Signs a user in so GameRate has a valid token; the MainScreen it returns is not used.
        home(0);
        GameRate rates = launch(GameRate.class);
        RecyclerView list = rates.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        // The backend holds two rate tables; the first is "Main Market" with seven game rows.
        assertEquals(2, list.getAdapter().getItemCount());
        View main = row(list, 0);
        assertEquals("Main Market", text(main, R.id.tv_standard_game));
        RecyclerView inner = main.findViewById(R.id.rv_game_recycler);
        assertEquals(7, inner.getAdapter().getItemCount());
        View first = row(inner, 0);
        assertEquals("Single Digit", text(first, R.id.tv_name));
        assertEquals("10-95", text(first, R.id.tv_rate));
        // Kept to tell a reload apart: the swipe builds a new adapter, so a different instance
        // shows the reload finished.
        RecyclerView.Adapter<?> before = list.getAdapter();
        swipe(rates.findViewById(R.id.swipeRefreash));
        waitFor(() -> list.getAdapter() != before);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** With a token replaced by a newer login, game rates and starline log the user out. */
    @Test
    public void staleTokenOnRatesAndStarlineLogsOut() {
        // Each half signs in a fresh user, so the first half's logout does not affect the second.
        staleSignIn();
        GameRate rates = launch(GameRate.class);
        // openedSoon with n = 1 also waits one more second, so a second LoginScreen start would
        // fail the check.
        assertEquals(List.of(LoginScreen.class), openedSoon(1, rates));
        assertNull(rates.getPref().getString("token", null));
        staleSignIn();
        StarlineGame star = launch(StarlineGame.class);
        assertEquals(List.of(LoginScreen.class), openedSoon(1, star));
        assertNull(star.getPref().getString("token", null));
    }

    /** how-to-play.php text; the video button opens the server's link. */
    @Test
    public void howToPlayShowsTextAndOpensVideo() {
        home(0);
        How_to_play play = launch(How_to_play.class);
        TextView text = play.findViewById(R.id.tv_text_play);
        waitFor(() -> text.getText().length() > 0);
        // Only the opening words are compared, since the rest of the text is long.
        assertTrue(text.getText().toString().startsWith("Choose a market before its open time"));
        play.findViewById(R.id.tv_youtube).performClick();
        assertEquals("https://video.example/how-to-play", started(play).getDataString());
    }

    /** starline.php ratios and draws; a draw opens DetailScreen2, a game GameParts with its checks; the links. */
    @Test
    public void starlineDrawsOpenGamePartsAndLinks() {
        home(0);
        // A draw at 11:59 PM is added last, so it is the final row and stays open for nearly the
        // whole day.
        backend.addStarline("11:59 PM");
        StarlineGame star = launch(StarlineGame.class);
        RecyclerView list = star.findViewById(R.id.rv_recyclerview);
        waitFor(() -> list.getAdapter() != null);
        // The ratio text is read from the whole window, since tv_single_digit is not inside a list
        // row.
        assertTrue(text(star.getWindow().getDecorView(), R.id.tv_single_digit).startsWith("Single Digit : 10-95\n"));
        View last = row(list, list.getAdapter().getItemCount() - 1);
        assertEquals("11:59 PM", text(last, R.id.tv_time));
        assertEquals("OPEN", text(last, R.id.tv_status));
        last.performClick();
        Intent detail = started(star);
        assertEquals(DetailScreen2.class, classOf(detail));
        DetailScreen2 draw = launch(DetailScreen2.class, detail);
        assertEquals("11:59 PM", text(draw.getWindow().getDecorView(), R.id.tv_title));
        // Each game button starts GameParts with its own title prefix; double patti uses "dp - ",
        // shown before the draw time in GameParts' title.
        draw.findViewById(R.id.double_patti).performClick();
        Intent game = started(draw);
        assertEquals("dp - ", game.getStringExtra("prefix"));
        GameParts parts = launch(GameParts.class, game);
        assertEquals("dp - 11:59 PM", text(parts.getWindow().getDecorView(), R.id.tv_title));
        EditText digits = parts.findViewById(R.id.et_digits), points = parts.findViewById(R.id.et_point);
        // Checks run in order: with no digits only the digit field gets an error and the points
        // field is left alone.
        parts.findViewById(R.id.tv_pro).performClick();
        assertEquals("Please enter a digit", String.valueOf(digits.getError()));
        assertNull(points.getError());
        digits.setText("112");
        // Once digits are present the next check fails on the empty points field.
        parts.findViewById(R.id.tv_pro).performClick();
        assertEquals("Please enter points", String.valueOf(points.getError()));

        // The three links below are read from StarlineGame itself; the bid history one also marks
        // that it comes from starline.
        star.findViewById(R.id.tv_result_history).performClick();
        assertEquals(ResultHistory.class, opened(star));
        star.findViewById(R.id.tv_bid_history).performClick();
        Intent bids = started(star);
        assertEquals(BidHistory.class, classOf(bids));
        assertTrue(bids.getBooleanExtra("from_starline_bid_history", false));
        star.findViewById(R.id.tv_result_chart).performClick();
        assertEquals(ResultChart.class, opened(star));
    }

    /** A row holder that showed a closed draw shows an open draw bound to it bright and clickable. */
    @Test
    public void starlineRowOnceClosedShowsAnOpenDrawBright() {
        home(0);
        StarlineGame star = launch(StarlineGame.class);
        RecyclerView list = star.findViewById(R.id.rv_recyclerview);
        waitFor(() -> list.getAdapter() != null);
        // Statuses in adapter order, so indexOf gives an adapter position; the data must hold at
        // least one CLOSED and one OPEN draw, or indexOf returns -1.
        List<String> status = star.getData().stream().map(StarGameData::getStatus).collect(Collectors.toList());
        StarlineAdapter adapter = (StarlineAdapter) list.getAdapter();
        // One holder bound twice imitates RecyclerView recycling a row's views for another draw.
        StarlineAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, status.indexOf("CLOSED"));
        assertFalse(holder.itemView.isEnabled());
        // Binding an open draw must undo both the disabled state and the icon's colour filter that
        // the closed draw set.
        adapter.bindViewHolder(holder, status.indexOf("OPEN"));
        assertTrue(holder.itemView.isEnabled());
        assertNull(((ImageView) holder.itemView.findViewById(R.id.ic_icon)).getColorFilter());
    }

    /** GameParts counts down the gap to its time and hides the watch then; left before, it counts no more. */
    @Test
    public void gamePartsCountsToItsTimeAndStopsOnceLeft() {
        // A time two minutes ahead in the form GameParts expects, so the countdown starts near two
        // minutes.
        Intent game = new Intent().putExtra("time", LocalTime.now().plusMinutes(2).format(TIME)).putExtra("prefix", "sd - ");
        GameParts parts = launch(GameParts.class, game);
        // A second GameParts built with the same intent, to be left and destroyed while the first
        // keeps running.
        ActivityController<GameParts> left = Robolectric.buildActivity(GameParts.class, game).setup();
        idleFor(1000);
        // After one second about 1 min 59 s remain; the pattern also allows 0 minutes, since
        // seconds may tick over while the test runs.
        assertTrue(text(parts, R.id.tv_watch).matches("0 h:[01] m:\\d+ s"));
        // The watch text at the moment of leaving; it must stay the same once the screen is gone.
        String shown = text(left.get(), R.id.tv_watch);
        left.get().findViewById(R.id.iv_back).performClick();
        left.pause().stop().destroy();
        // 121 seconds passes the two-minute target with a second to spare, so the first screen has
        // reached its time.
        idleFor(121000);
        assertEquals(View.GONE, parts.findViewById(R.id.tv_watch).getVisibility());
        assertEquals(shown, text(left.get(), R.id.tv_watch));
    }

    /** result_chart.php lists the markets; a market opens its panel chart (panel_chart.php) with the results, red jodis red. */
    @Test
    public void resultChartOpensMarketPanelChart() {
        home(0);
        // Added after home and declared at once, so its results show on the chart list as its last
        // row.
        String id = backend.addMarket("Chart Market", "12:00 AM", "12:01 AM");
        backend.declareResult(id, "open", "128");
        backend.declareResult(id, "close", "137");
        ResultChart charts = launch(ResultChart.class);
        RecyclerView list = charts.findViewById(R.id.chart_rv);
        waitFor(() -> list.getAdapter() != null);
        View market = row(list, list.getAdapter().getItemCount() - 1);
        // Each list row is a single TextView holding the market name and its result line.
        assertEquals("Chart Market\n128-11-137", ((TextView) market).getText().toString());
        market.performClick();
        Intent open = started(charts);
        assertEquals(id, open.getStringExtra("gameid"));

        ChartActivity chart = launch(ChartActivity.class, open);
        RecyclerView weeks = chart.findViewById(R.id.rv_recyclerview);
        waitFor(() -> weeks.getAdapter() != null);
        assertEquals("Chart Market Panel Chart", text(chart.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(2, weeks.getAdapter().getItemCount());
        android.widget.LinearLayout week = (android.widget.LinearLayout) row(weeks, 1);
        // getValue gives Monday as 1 up to Sunday as 7; child 0 of a week row is not a day cell,
        // so the day number is the cell's index.
        int day = java.time.LocalDate.now().getDayOfWeek().getValue();
        TextView today = (TextView) week.getChildAt(day);
        assertEquals("128-11-137", today.getText().toString());
        assertEquals(Color.RED, today.getCurrentTextColor());
        // A cell other than today's: Tuesday's when today is Monday, otherwise Monday's, so an
        // empty day shows the default black.
        assertEquals(Color.BLACK, ((TextView) week.getChildAt(day == 1 ? 2 : 1)).getCurrentTextColor());
    }
}
