/*
 * Drives the wallet screen (TransactionDetails) and the add-money screen against the local backend
 * that AppTest exposes as backend. Each test signs a fresh phone number in, seeds its balance with
 * backend.credit, and opens the wallet through openWallet. It then acts either through the app's
 * views or directly on the server through postAs, using the token the app stored. Because postAs
 * changes bypass the app, tests pull to refresh with swipe and use waitFor until the balance text
 * or the list shows the server's state. WithdrawTest reuses postAs, appToken and openWallet, so
 * these helpers stay static and package-visible.
 */
package com.dev.gomatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dev.gomatka.Activity.Auth.Login.LoginScreen;
import com.dev.gomatka.Activity.Home.MainScreen;
import com.dev.gomatka.CommonModel.WithdrawList;
import com.dev.gomatka.Transaction.AddMoney.AddMoneyActivity;
import com.dev.gomatka.Transaction.TransactionDetailViewModel;
import com.dev.gomatka.Transaction.TransactionDetails;
import com.dev.gomatka.Transaction.ViewFragment.AllTabFragment;
import com.dev.gomatka.Transaction.ViewFragment.GameTabFragment;
import com.dev.gomatka.Utils.SharedPreferenceManager;
import com.dev.gomatka.Utils.keys;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The wallet (TransactionDetails): balance and history, tabs, send, withdraw, deposit, and add money with a screenshot. */
public class WalletTest extends AppTest {

    /** A form POST with a user's token, as that user's app sends it (another user, or the signed-in one elsewhere). */
    static String postAs(String token, String path, String form) {
        // Sends the form body to the backend with the token in a "token" header and returns the
        // whole reply as UTF-8 text; for an error status HttpURLConnection.getInputStream throws,
        // so the failure surfaces as a RuntimeException at the call and fails the test there.
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("token", token);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Callers pass the form already URL-encoded, such as "mobile=9600000002&amount=200";
            // nothing here encodes it.
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The signed-in user's token, as the app stored it. */
    static String appToken() {
        // Returns null when no token is stored, which is what staleTokenLogsOut expects after the
        // app logs out.
        return new SharedPreferenceManager(RuntimeEnvironment.getApplication()).getString("token", null);
    }

    /** Another registered user, signed in elsewhere: returns that user's token. */
    static String otherUser(String phone) {
        // The fixed name "Other User" is what the send form's name lookup later shows for this
        // number.
        post("register.php", "name=Other+User&phone=" + phone + "&password=p");
        // The (?s) flag lets .* span line breaks, so the whole body collapses to the captured
        // token; if the reply has no "token" field, the pattern does not match and the raw body is
        // returned unchanged.
        return post("login.php", "phone=" + phone + "&password=p").replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
    }

    /** Signs the user in, credits the wallet, and opens it from the main screen's bottom navigation. */
    static TransactionDetails openWallet(String phone, int credit) {
        LoginScreen login = signIn(phone, "pass");
        // A credit of 0 skips seeding, so the wallet then expects the balance text "0".
        if (credit > 0) backend.credit(phone, credit);
        MainScreen main = launch(MainScreen.class, started(login));
        // Cleared so that started(main) returns the wallet intent fired by the nav selection
        // below, not an earlier start.
        shadowOf(main).clearNextStartedActivities();
        ((BottomNavigationView) main.findViewById(R.id.main_nav_view)).setSelectedItemId(R.id.navigation_wallet);
        TransactionDetails w = launch(TransactionDetails.class, started(main));
        // Waits for the first load to finish: with credit 2000 the balance text must read "2000"
        // before the test goes on.
        waitFor(() -> text(w, R.id.tv_Rs).equals(String.valueOf(credit)));
        return w;
    }

    /**
     * Counts the items of whichever list the adapter holds now; a tab click swaps in that tab's
     * rows, so the count follows the tab.
     */
    private static int rows(TransactionDetails w) {
        return ((RecyclerView) w.findViewById(R.id.rv_transaction_detail)).getAdapter().getItemCount();
    }

    @Test
    public void historyBalanceTabsPagesAndReload() {
        // Trace: credit 2000, withdraw 500, send 200, receive 300 from the payer gives 2000 - 500
        // - 200 + 300 = 1600; the four rows split as one withdraw, one send, two on the add tab
        // and none on the game tab.
        String payer = otherUser("9600000002");
        backend.credit("9600000002", 1000);
        TransactionDetails w = openWallet("9600000001", 2000);
        // The bank account is saved first because the withdraw request refers to it by ac_id
        // 11112222.
        postAs(appToken(), "bank.php", "bank_name=SBI&ac_no=11112222&ifsc=SBIN0001");
        postAs(appToken(), "withdraw_money_send.php", "ac_id=11112222&amount=500");
        postAs(appToken(), "send_money.php", "mobile=9600000002&amount=200");
        postAs(payer, "send_money.php", "mobile=9600000001&amount=300");
        // The server changes above went around the app, so only a pull to refresh makes the screen
        // show them.
        swipe(w.findViewById(R.id.swipeView));
        waitFor(() -> text(w, R.id.tv_Rs).equals("1600"));
        assertEquals(4, rows(w));
        w.findViewById(R.id.tab_withdraw).performClick();
        assertEquals(1, rows(w));
        w.findViewById(R.id.tab_send).performClick();
        assertEquals(1, rows(w));
        w.findViewById(R.id.tab_add).performClick();
        assertEquals(2, rows(w));
        w.findViewById(R.id.tab_game).performClick();
        assertEquals(0, rows(w));
        w.findViewById(R.id.tab_all).performClick();
        assertEquals(4, rows(w));

        // The paged variant: the mediator leaves the pager on its first page, titled All..Send
        ViewPager2 pager = w.findViewById(R.id.transition_viewpager);
        TabLayout tabs = w.findViewById(R.id.transition_tab);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(5, tabs.getTabCount());
        assertEquals("Send", tabs.getTabAt(4).getText().toString());
        // Both views are made visible and given time to lay out, since the pager only creates its
        // page fragments once it is shown.
        tabs.setVisibility(View.VISIBLE);
        pager.setVisibility(View.VISIBLE);
        idleFor(100);
        // Moving to page 1 without animation creates the game page next to the all page; a
        // fragment that is never found leaves its count at -1, so its assertion fails.
        pager.setCurrentItem(1, false);
        idleFor(100);
        int all = -1, game = -1;
        for (androidx.fragment.app.Fragment f : w.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllTabFragment) all = ((AllTabFragment) f).getData().size();
            if (f instanceof GameTabFragment) game = ((GameTabFragment) f).getData().size();
        }
        assertEquals(4, all);
        assertEquals(0, game);
    }

    @Test
    public void sendMoneyLooksUpTheNameAndSends() {
        // The recipient must exist for the name lookup to find it.
        otherUser("9600000004");
        TransactionDetails w = openWallet("9600000003", 1000);
        w.findViewById(R.id.ll_send).performClick();
        assertEquals(View.VISIBLE, w.findViewById(R.id.rl_send_money).getVisibility());
        // An unknown number shows "User not found" in red in the name field, as the next two lines
        // check.
        type(w, R.id.et_mobile_no, "9600000099");
        waitFor(() -> text(w, R.id.et_name).equals("User not found"));
        assertEquals(Color.RED, ((TextView) w.findViewById(R.id.et_name)).getCurrentTextColor());
        type(w, R.id.et_mobile_no, "9600000004");
        waitFor(() -> text(w, R.id.et_name).equals("Other User"));
        type(w, R.id.et_send_amount, "300");
        w.findViewById(R.id.tv_send).performClick();
        // 1000 - 300 = 700; get(0) then holds the newest row, the send just made.
        waitFor(() -> text(w, R.id.tv_Rs).equals("700"));
        assertEquals(View.GONE, w.findViewById(R.id.rl_send_money).getVisibility());
        assertEquals("Money Sent", text(w, R.id.tv_user_name_dialog_popup));
        assertEquals("sent", w.getData().get(0).getT_status());
    }

    @Test
    public void sendChecksAndRefusal() {
        // The checks run in order on each click: empty mobile, short mobile ("96000" has five
        // digits), empty amount, amount under 100, and only then the server, which refuses 200
        // against a balance of 150 and leaves it at "150".
        otherUser("9600000006");
        TransactionDetails w = openWallet("9600000005", 150);
        w.findViewById(R.id.ll_send).performClick();
        w.findViewById(R.id.tv_send).performClick();
        assertEquals(w.getString(R.string.enter_mobile_no), error(w, R.id.et_mobile_no));
        type(w, R.id.et_mobile_no, "96000");
        w.findViewById(R.id.tv_send).performClick();
        assertEquals(w.getString(R.string.min_no_valid), error(w, R.id.et_mobile_no));
        type(w, R.id.et_mobile_no, "9600000006");
        w.findViewById(R.id.tv_send).performClick();
        assertEquals(w.getString(R.string.enter_amount), error(w, R.id.et_send_amount));
        type(w, R.id.et_send_amount, "99");
        w.findViewById(R.id.tv_send).performClick();
        assertEquals("Minimum amount is 100", error(w, R.id.et_send_amount));
        type(w, R.id.et_send_amount, "200");
        w.findViewById(R.id.tv_send).performClick();
        View popup = w.findViewById(R.id.rl_send_dialog_popup);
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        assertEquals("Insufficient balance", ((TextView) popup.findViewById(R.id.tv_popup_message)).getText().toString());
        assertEquals("150", text(w, R.id.tv_Rs));
    }

    @Test
    public void withdrawFromTheWalletSheet() {
        // With no withdraw method saved yet, the withdraw button only toasts and sends nothing.
        TransactionDetails none = openWallet("9600000007", 1000);
        none.findViewById(R.id.tv_withdraw_money).performClick();
        assertEquals(none.getString(R.string.select_payment_method), ShadowToast.getTextOfLatestToast());

        postAs(appToken(), "gpay.php", "gpay_no=9600000007");
        // A fresh wallet screen loads the newly saved method; a count of 2 is the placeholder row
        // plus that account.
        TransactionDetails w = launch(TransactionDetails.class);
        AutoCompleteTextView sp = w.findViewById(R.id.sp_withdraw);
        waitFor(() -> sp.getAdapter() != null && sp.getAdapter().getCount() == 2);
        // Calls the drop-down's listener directly at position 1, the saved account; passing null
        // parent and view works only while the listener ignores them.
        sp.getOnItemClickListener().onItemClick(null, null, 1, 1); // the picked row of the drop-down
        w.findViewById(R.id.tv_withdraw_money).performClick();
        assertEquals(w.getString(R.string.enter_amount), error(w, R.id.et_withdraw));
        type(w, R.id.et_withdraw, "400");
        w.findViewById(R.id.tv_withdraw_money).performClick();
        // The minimum here is 500, so 400 is refused and 600 accepted; after success the field is
        // cleared and the server balance is 1000 - 600 = 400.
        assertEquals(w.getString(R.string.amount_error, 500), error(w, R.id.et_withdraw));
        type(w, R.id.et_withdraw, "600");
        w.findViewById(R.id.tv_withdraw_money).performClick();
        waitFor(() -> text(w, R.id.et_withdraw).isEmpty());
        assertEquals("Withdraw request of 600 placed", text(w, R.id.tv_popup_message));
        assertTrue(postAs(appToken(), "current_balance.php", "").contains("\"400\""));
    }

    @Test
    public void depositOfflineIsPendingAndOnlineOpensTheGateway() {
        // Deposit checks in order: no type chosen, empty amount, amount under 100, then a missing
        // transaction id for the offline type.
        TransactionDetails w = openWallet("9600000008", 300);
        w.findViewById(R.id.iv_add_balance).performClick();
        w.findViewById(R.id.tv_deposit).performClick();
        assertEquals(w.getString(R.string.select_type), ShadowToast.getTextOfLatestToast());
        w.findViewById(R.id.rb_offline).performClick();
        w.findViewById(R.id.tv_deposit).performClick();
        assertEquals(w.getString(R.string.enter_amount), error(w, R.id.et_add_amount));
        type(w, R.id.et_add_amount, "50");
        w.findViewById(R.id.tv_deposit).performClick();
        assertEquals(w.getString(R.string.amount_error, 100), error(w, R.id.et_add_amount));
        // The onek preset fills the amount, which the posted row later shows as "1000".
        w.findViewById(R.id.onek).performClick();
        w.findViewById(R.id.tv_deposit).performClick();
        assertEquals(w.getString(R.string.enter_transaction_id), error(w, R.id.et_transaction_id));
        type(w, R.id.et_transaction_id, "UTR12345");
        w.findViewById(R.id.tv_deposit).performClick();
        // Two rows: the seeding credit and the new deposit, still pending, so the balance stays
        // 300.
        waitFor(() -> w.getData().size() == 2);
        assertEquals("dep_pending", w.getData().get(0).getT_status());
        assertEquals("1000", w.getData().get(0).getAmount());
        assertEquals(View.GONE, w.findViewById(R.id.rl_add_money).getVisibility());
        assertEquals("300", text(w, R.id.tv_Rs));

        // Online: the first enabled mode (Razorpay) opens its checkout with the amount in paise
        w.findViewById(R.id.iv_add_balance).performClick();
        w.findViewById(R.id.rb_Online).performClick();
        type(w, R.id.et_add_amount, "500");
        // Cleared so started(w) returns the checkout intent, not an earlier start.
        shadowOf(w).clearNextStartedActivities();
        w.findViewById(R.id.tv_deposit).performClick();
        idleFor(100);
        Intent checkout = started(w);
        assertTrue(checkout.getComponent().getClassName().startsWith("com.razorpay."));
        // 500 in the amount field becomes 500 × 100 = 50000 in the checkout extras; the extras
        // text is the failure message.
        assertTrue(String.valueOf(checkout.getExtras()), String.valueOf(checkout.getExtras()).contains("50000"));
        // Calls the success callback as the gateway would; it only toasts and the balance stays
        // 300.
        w.onPaymentSuccess("pay_test_1");
        assertEquals("Payment Successful: pay_test_1", ShadowToast.getTextOfLatestToast());
        assertEquals("300", text(w, R.id.tv_Rs));
    }

    @Test
    public void addMoneyWithAScreenshot() throws Exception {
        TransactionDetails w = openWallet("9600000009", 0);
        w.findViewById(R.id.ll_add).performClick();
        AddMoneyActivity add = launch(AddMoneyActivity.class, started(w));
        TextView upi = add.findViewById(R.id.copyUPI);
        long t = SystemClock.uptimeMillis();
        // An up event at x = getRight() + 1, y = 1 in the view's own coordinates is what the copy
        // listener acts on, putting the payee address on the clipboard.
        upi.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, upi.getRight() + 1, 1, 0));
        ClipboardManager clip = (ClipboardManager) add.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("walletpayee@examplebank", clip.getPrimaryClip().getItemAt(0).getText().toString());
        add.findViewById(R.id.nextBtn).performClick();
        // The next button opens a web share link as a view intent.
        assertTrue(started(add).getData().toString().startsWith("https://api.whatsapp.com/send"));

        // Granting storage access first makes the upload button open the picker at once instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            new com.dev.gomatka.Utils.PermissionUtil().getPermission(com.dev.gomatka.Utils.PermissionType.STORAGE));
        add.findViewById(R.id.uploadTransImage).performClick();
        idleFor(10);
        Intent pick = started(add);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A small file in the cache directory serves as the picked image.
        File png = new File(add.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // Returns the file as the picker's result; the screen uploads it and finishes, which
        // waitFor then sees.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(add::isFinishing);
        assertEquals("Payment proof uploaded, deposit pending approval", ShadowToast.getTextOfLatestToast());
        assertEquals(100, ((ProgressBar) add.findViewById(R.id.firstProgress)).getProgress());
        // Full progress and the "left" label show that the countdown has started.
        assertEquals(add.getString(R.string.left), text(add, R.id.leftTV)); // the 30 s countdown runs

        // Cancel: the pending deposit is withdrawn at the stand-in
        add.findViewById(R.id.cancleBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls the server history, since the rejection is only visible there.
        waitFor(() -> postAs(appToken(), "transaction_details.php", "").contains("dep_reject"));
    }

    /** The same user logs in elsewhere, so the app's token goes stale; the act's call answers 401 and the app logs out. */
    private static void staleTokenLogsOut(TransactionDetails w, String phone, Runnable act) {
        // Logging the same user in again issues a new token, so the one the app holds is refused.
        post("login.php", "phone=" + phone + "&password=pass");
        // Cleared so waitForLogin sees the login intent the refusal starts.
        shadowOf(w).clearNextStartedActivities();
        act.run();
        waitForLogin(w);
        assertNull(appToken());
    }

    /** Saves a Google Pay account and reloads: the drop-down holds the placeholder and that account. */
    private static AutoCompleteTextView withdrawAccounts(TransactionDetails w, String phone) {
        // Saving on the server and then pulling to refresh makes the drop-down hold the
        // placeholder and this account, 2 entries.
        postAs(appToken(), "gpay.php", "gpay_no=" + phone);
        swipe(w.findViewById(R.id.swipeView));
        AutoCompleteTextView sp = w.findViewById(R.id.sp_withdraw);
        waitFor(() -> sp.getAdapter() != null && sp.getAdapter().getCount() == 2);
        return sp;
    }

    /** With a stale token, reload, withdraw, send and deposit each log out to LoginScreen. */
    @Test
    public void staleTokenLogsOutFromReloadWithdrawSendAndDeposit() {
        // Each of the four cases uses its own number and wallet, so one logout does not affect the
        // next case.
        TransactionDetails reload = openWallet("9600001401", 100);
        staleTokenLogsOut(reload, "9600001401", () -> swipe(reload.findViewById(R.id.swipeView)));

        TransactionDetails withdraw = openWallet("9600001402", 1000);
        // The account is picked and the amount typed while the token is still valid, so only the
        // click meets the refusal.
        withdrawAccounts(withdraw, "9600001402").getOnItemClickListener().onItemClick(null, null, 1, 1);
        type(withdraw, R.id.et_withdraw, "600");
        staleTokenLogsOut(withdraw, "9600001402", () -> withdraw.findViewById(R.id.tv_withdraw_money).performClick());

        otherUser("9600001404");
        TransactionDetails send = openWallet("9600001403", 1000);
        // The send fields are filled without opening the send sheet; typing works on them anyway.
        type(send, R.id.et_mobile_no, "9600001404");
        waitFor(() -> text(send, R.id.et_name).equals("Other User"));
        type(send, R.id.et_send_amount, "200");
        staleTokenLogsOut(send, "9600001403", () -> send.findViewById(R.id.tv_send).performClick());

        TransactionDetails deposit = openWallet("9600001405", 100);
        deposit.findViewById(R.id.iv_add_balance).performClick();
        deposit.findViewById(R.id.rb_offline).performClick();
        type(deposit, R.id.et_add_amount, "1000");
        type(deposit, R.id.et_transaction_id, "UTR1405");
        staleTokenLogsOut(deposit, "9600001405", () -> deposit.findViewById(R.id.tv_deposit).performClick());
    }

    /** Send checks only its own fields: an amount left in the withdraw sheet does not hold it back. */
    @Test
    public void sendIgnoresTheWithdrawSheetsAmount() {
        otherUser("9600001412");
        TransactionDetails w = openWallet("9600001411", 1000);
        // 400 is under the withdraw minimum of 500, so a send that checked this field would stop
        // with an error there; instead the balance drops to 1000 - 200 = 800.
        type(w, R.id.et_withdraw, "400");
        w.findViewById(R.id.ll_send).performClick();
        type(w, R.id.et_mobile_no, "9600001412");
        waitFor(() -> text(w, R.id.et_name).equals("Other User"));
        type(w, R.id.et_send_amount, "200");
        w.findViewById(R.id.tv_send).performClick();
        assertNull(error(w, R.id.et_withdraw));
        waitFor(() -> text(w, R.id.tv_Rs).equals("800"));
    }

    /** Offline when the wallet opens, the limits never load; deposit and withdraw still reach the stand-in. */
    @Test
    public void depositAndWithdrawWithoutTheLimits() {
        signIn("9600001421", "pass");
        backend.credit("9600001421", 1000);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the wallet open offline, so the limits are never fetched;
        // the network comes back before any action.
        shadowOf(cm).setActiveNetworkInfo(null);
        TransactionDetails w = launch(TransactionDetails.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The pull in withdrawAccounts loads the balance, so "1000" shows even though the first
        // load was offline.
        AutoCompleteTextView sp = withdrawAccounts(w, "9600001421");
        assertEquals("1000", text(w, R.id.tv_Rs));

        w.findViewById(R.id.iv_add_balance).performClick();
        w.findViewById(R.id.rb_offline).performClick();
        type(w, R.id.et_add_amount, "1000");
        type(w, R.id.et_transaction_id, "UTR1421");
        w.findViewById(R.id.tv_deposit).performClick();
        waitFor(() -> w.getData().size() == 2);
        assertEquals("dep_pending", w.getData().get(0).getT_status());

        sp.getOnItemClickListener().onItemClick(null, null, 1, 1);
        type(w, R.id.et_withdraw, "600");
        w.findViewById(R.id.tv_withdraw_money).performClick();
        waitFor(() -> text(w, R.id.tv_popup_message).equals("Withdraw request of 600 placed"));
    }

    /** An online deposit opens the gateway and is posted too: a pending deposit with no transaction id. */
    @Test
    public void onlineDepositIsPostedAsPending() {
        // No payment is completed, yet the deposit is posted: 500 pending, balance still 300.
        TransactionDetails w = openWallet("9600001431", 300);
        w.findViewById(R.id.iv_add_balance).performClick();
        w.findViewById(R.id.rb_Online).performClick();
        type(w, R.id.et_add_amount, "500");
        w.findViewById(R.id.tv_deposit).performClick();
        waitFor(() -> w.getData().size() == 2);
        assertEquals("dep_pending", w.getData().get(0).getT_status());
        assertEquals("500", w.getData().get(0).getAmount());
        assertEquals(View.GONE, w.findViewById(R.id.rl_add_money).getVisibility());
        assertEquals("300", text(w, R.id.tv_Rs));
    }

    /** A method with no account yet is left out of the drop-down without shifting the pick; a refused withdraw shows as an error. */
    @Test
    public void withdrawUsesThePickedAccountAndShowsARefusalAsAnError() {
        TransactionDetails w = openWallet("9600001441", 1000);
        AutoCompleteTextView sp = withdrawAccounts(w, "9600001441");
        // Prepends a "Bank account" method with an empty account to the loaded list and replays
        // the load through update, with the request code that selects the transaction-detail
        // branch.
        TransactionDetailViewModel vm = w.getTransactionDetailViewModel();
        List<WithdrawList> methods = new ArrayList<>();
        methods.add(new WithdrawList("Bank account", ""));
        methods.addAll(vm.transactionDetailModel.getData().getWithdraw_payment_method());
        vm.transactionDetailModel.getData().setWithdraw_payment_method(methods);
        vm.requestCode = keys.INSTANCE.getReq_transactionDetail();
        w.update(vm, null);
        // Still 2 entries: the method with an empty account is dropped, so position 1 remains the
        // saved account.
        assertEquals(2, sp.getAdapter().getCount());
        sp.getOnItemClickListener().onItemClick(null, null, 1, 1);
        type(w, R.id.et_withdraw, "600");
        w.findViewById(R.id.tv_withdraw_money).performClick();
        waitFor(() -> text(w, R.id.tv_popup_message).equals("Withdraw request of 600 placed"));

        // The first 600 left 1000 - 600 = 400, so a second 600 is refused and shown in the
        // light-red error popup.
        type(w, R.id.et_withdraw, "600");
        w.findViewById(R.id.tv_withdraw_money).performClick();
        waitFor(() -> text(w, R.id.tv_popup_message).equals("Insufficient balance"));
        View popup = w.findViewById(R.id.rl_dialog_popup);
        assertEquals(w.getColor(R.color.dialog_light_red), ((ColorDrawable) popup.findViewById(R.id.ll_error).getBackground()).getColor());
    }

    /** An upload that fails before any answer (the picked file can no longer be read) says why; the screen stays. */
    @Test
    public void failedUploadIsReported() {
        // The picked file is never created, so the upload fails while reading it, before any
        // request; the toast names the file and the screen stays open.
        TransactionDetails w = openWallet("9600001703", 0);
        w.findViewById(R.id.ll_add).performClick();
        AddMoneyActivity add = launch(AddMoneyActivity.class, started(w));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            new com.dev.gomatka.Utils.PermissionUtil().getPermission(com.dev.gomatka.Utils.PermissionType.STORAGE));
        add.findViewById(R.id.uploadTransImage).performClick();
        idleFor(10);
        Intent pick = started(add);
        File gone = new File(add.getCacheDir(), "gone.png");
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("gone.png"));
        assertFalse(add.isFinishing());
    }
}
