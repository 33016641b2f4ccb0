/*
 * Covers the account list (AccountScreen) and the withdraw-method screen (WithdrawMethod), both
 * opened from a wallet that WalletTest.openWallet sets up. Data reaches the server either through
 * postAs with the app's token or through the forms that addWithdrawMode opens as dialogs. The
 * tests then wait until the screens' text shows the saved state. row reads a list row by binding a
 * fresh holder, so no layout pass is needed.
 */
package com.dev.gomatka;

import static com.dev.gomatka.WalletTest.appToken;
import static com.dev.gomatka.WalletTest.openWallet;
import static com.dev.gomatka.WalletTest.postAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dev.gomatka.Transaction.Account.AccountScreen;
import com.dev.gomatka.Transaction.TransactionDetails;
import com.dev.gomatka.Utils.GeneralFunctions;
import com.dev.gomatka.Withdraw.WithdrawMethod;
import com.dev.gomatka.Withdraw.WithdrawViewModel;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Accounts (AccountScreen) and withdraw methods (WithdrawMethod), both opened from the wallet. */
public class WithdrawTest extends AppTest {

    /**
     * Sets the text of an EditText inside a dialog form.
     */
    private static void fill(Dialog d, int id, String s) {
        ((EditText) d.findViewById(id)).setText(s);
    }

    /** The row the list shows at that position. */
    private static View row(RecyclerView rv, int position) {
        // Creates a holder of view type 0 and binds it to the position, so a row can be read
        // without the list laying out; both bank and UPI rows come from the same type, toggling
        // bank_ll and upi_ll.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, position);
        return h.itemView;
    }

    @Test
    public void accountsShowBankAndUpiRowsAndReload() {
        // The bank account is saved before the account screen opens, so its first load already
        // shows one row.
        TransactionDetails w = openWallet("9600000020", 0);
        postAs(appToken(), "bank.php", "bank_name=HDFC&ac_no=55556666&ifsc=HDFC0002");
        w.findViewById(R.id.ll_Accoount).performClick();
        AccountScreen a = launch(AccountScreen.class, started(w));
        RecyclerView rv = a.findViewById(R.id.rv_account_detail);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        View bank = row(rv, 0);
        assertEquals(View.VISIBLE, bank.findViewById(R.id.bank_ll).getVisibility());
        assertEquals(View.GONE, bank.findViewById(R.id.upi_ll).getVisibility());
        assertEquals("55556666", ((TextView) bank.findViewById(R.id.tv_account_number)).getText().toString());

        // A second method saved on the server shows only after the pull to refresh, as the second
        // row.
        postAs(appToken(), "phonePe.php", "phonepe_no=9600000020");
        swipe(a.findViewById(R.id.accountRefresh));
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        View upi = row(rv, 1);
        assertEquals(View.VISIBLE, upi.findViewById(R.id.upi_ll).getVisibility());
        assertEquals(View.GONE, upi.findViewById(R.id.bank_ll).getVisibility());
        assertEquals("9600000020", ((TextView) upi.findViewById(R.id.tv_upi)).getText().toString());
    }

    @Test
    public void serverErrorPopupShowsOnTheScreensPopup() {
        // Only a signed-in user is needed; the popup is then shown by calling the helper directly.
        openWallet("9600000021", 0);
        AccountScreen a = launch(AccountScreen.class);
        // What the view models' 500 branches call: the popup is the card's parent, which holds ll_user_detail
        CardView card = a.findViewById(R.id.cv_card_popup);
        GeneralFunctions.INSTANCE.showMessagePopup(a.getString(R.string.server_error), (View) card.getParent(),
            a.findViewById(R.id.tv_popup_message), card, true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_dialog_popup).getVisibility());
        assertEquals(a.getString(R.string.server_error), text(a, R.id.tv_popup_message));
    }

    @Test
    public void withdrawMethodsSaveDetailsAndWithdraw() {
        TransactionDetails w = openWallet("9600000022", 2000);
        w.findViewById(R.id.ll_withdraw).performClick();
        WithdrawMethod m = launch(WithdrawMethod.class, started(w));
        // The balance 2000 contains "2"; after withdrawing 1000 it reads 1000, which does not, and
        // that change ends the later wait.
        waitFor(() -> text(m, R.id.availableBalance).contains("2"));
        View add = m.findViewById(R.id.addWithdrawMode);
        waitFor(() -> add.getVisibility() == View.VISIBLE);

        // Bank: the form checks its fields, then saves through bank.php
        add.performClick();
        Dialog bank = ShadowDialog.getLatestDialog();
        fill(bank, R.id.et_bank_name, "SBI");
        fill(bank, R.id.et_account_number, "12345678");
        // The confirmation differs in its last digit, so the form refuses it with an error on that
        // field.
        fill(bank, R.id.et_confirm_account_number, "12345670");
        fill(bank, R.id.et_ifsc_code, "SBIN0003");
        bank.findViewById(R.id.tv_submit_bank_detail).performClick();
        assertEquals(m.getString(R.string.please_enter_correct_account_number),
            ((EditText) bank.findViewById(R.id.et_confirm_account_number)).getError().toString());
        fill(bank, R.id.et_confirm_account_number, "12345678");
        bank.findViewById(R.id.tv_submit_bank_detail).performClick();
        waitFor(() -> text(m, R.id.withdrawDetails).contains("Acc No : 12345678"));

        // Withdraw 1000 to the bank account: the wallet's withdraw request
        m.findViewById(R.id.withdrawAmount1000).performClick();
        m.findViewById(R.id.withdrawBtn).performClick();
        waitFor(() -> "Withdraw request of 1000 placed".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !text(m, R.id.availableBalance).contains("2"));
        // 1500 exceeds the remaining 1000, so the screen toasts and sends no request.
        m.findViewById(R.id.withdrawAmount1500).performClick();
        m.findViewById(R.id.withdrawBtn).performClick();
        assertEquals("Check Before Withdraw", ShadowToast.getTextOfLatestToast());

        // Paytm: an empty number is refused; a number is saved as the Paytm number, not the GPay one
        m.findViewById(R.id.withdrawModePaytm).performClick();
        waitFor(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        Dialog paytm = ShadowDialog.getLatestDialog();
        paytm.findViewById(R.id.tv_submit_pay).performClick();
        assertEquals(m.getString(R.string.enter_your_paytm_no), ((EditText) paytm.findViewById(R.id.et_Paytm)).getError().toString());
        fill(paytm, R.id.et_Paytm, "9600000022");
        paytm.findViewById(R.id.tv_submit_pay).performClick();
        waitFor(() -> text(m, R.id.withdrawDetails).equals("Paytm No : 9600000022"));
        // gpay.php still has no details, so the number went only to the withdrawModePaytm method.
        assertTrue(postAs(appToken(), "gpay.php", "").contains("No details saved"));
    }

    @Test
    public void refusedNumberLeavesTheMethodUnsaved() {
        TransactionDetails w = openWallet("9600000023", 0);
        w.findViewById(R.id.ll_withdraw).performClick();
        WithdrawMethod m = launch(WithdrawMethod.class, started(w));
        // gpay.php answers at the start, on choosing Google Pay, on opening its form and on submit
        int[] answers = {0};
        // Counts every answer posted to the gpay.php model; the observer is never removed, which
        // is fine while the screen lives only for this test.
        new ViewModelProvider(m).get(WithdrawViewModel.class).getGooglePAyModel().observeForever(a -> answers[0]++);
        View add = m.findViewById(R.id.addWithdrawMode);
        m.findViewById(R.id.withdrawModeGPay).performClick();
        waitFor(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        Dialog gpay = ShadowDialog.getLatestDialog();
        // "123" is refused by the server, so after the fourth answer the add button is still shown
        // and nothing is saved.
        fill(gpay, R.id.et_google_pay, "123");
        gpay.findViewById(R.id.tv_googlepay_submit).performClick();
        waitFor(() -> answers[0] == 4);
        assertEquals(View.VISIBLE, add.getVisibility());
        assertTrue(postAs(appToken(), "gpay.php", "").contains("No details saved"));
    }

    /** A pull whose reload is refused (the token went stale): the spinner stops as the user is sent to log in. */
    @Test
    public void refusedReloadStopsTheSpinner() {
        openWallet("9600001701", 0);
        AccountScreen a = launch(AccountScreen.class);
        // Waits for the first load to end before the token goes stale.
        waitFor(() -> a.findViewById(R.id.rl_progress).getVisibility() == View.GONE);
        post("login.php", "phone=9600001701&password=pass");
        SwipeRefreshLayout pull = a.findViewById(R.id.accountRefresh);
        // The spinner is set running by hand, so the assertion shows that the refusal turns it
        // off.
        pull.setRefreshing(true);
        swipe(pull);
        waitForLogin(a);
        assertFalse(pull.isRefreshing());
    }

    /** PhonePe saves its number online; one tap on the other-amount field chooses the typed amount. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a screen tall enough to lay the amount row out
    public void phonePeNumberAndTypedAmount() {
        TransactionDetails w = openWallet("9600001702", 2000);
        w.findViewById(R.id.ll_withdraw).performClick();
        WithdrawMethod m = launch(WithdrawMethod.class, started(w));
        waitFor(() -> text(m, R.id.availableBalance).contains("2"));
        View add = m.findViewById(R.id.addWithdrawMode);
        m.findViewById(R.id.withdraw_mode_phone_pe).performClick();
        waitFor(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        Dialog phonePe = ShadowDialog.getLatestDialog();
        fill(phonePe, R.id.et_phonepe, "9600001702");
        phonePe.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> text(m, R.id.withdrawDetails).equals("PhonePe No : 9600001702"));

        EditText other = m.findViewById(R.id.amountET);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at (5, 5) form one tap on the field; idling lets its
        // handlers run before the amount is typed.
        other.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        other.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idleFor(100);
        other.setText("700");
        // The typed 700 is the amount sent, not a preset.
        m.findViewById(R.id.withdrawBtn).performClick();
        waitFor(() -> "Withdraw request of 700 placed".equals(ShadowToast.getTextOfLatestToast()));
    }
}
