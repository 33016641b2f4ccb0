/*
 * Drives the bid form of each game (single digit, jodi, the three pattis, half and full sangam)
 * through the helpers shared from BettingTest: it opens the form, types keys into its fields, then
 * presses Proceed with a points value. Each test then checks what the form shows: the dash-joined
 * text, the error set on a field, and the bids in the list. The helpers bids, error and typeIn
 * read the form's adapter and fields, or type into them. In typed keys, an x removes one
 * character, so "123xx" leaves "1-2" and "123456xxxx" leaves "123".
 */
package com.dev.gomatka;

import static com.dev.gomatka.BettingTest.form;
import static com.dev.gomatka.BettingTest.market;
import static com.dev.gomatka.BettingTest.proceed;
import static com.dev.gomatka.BettingTest.rows;
import static com.dev.gomatka.BettingTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.dev.gomatka.Activity.Home.DataForm;
import com.dev.gomatka.Activity.Home.GameFormAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The bid form's typing rules per game and Proceed's checks (issue 5, job 7). */
public class BidRulesTest extends AppTest {
    /** The bids in the list, as "panna type". */
    static List<String> bids(TestActivity form) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = form.findViewById(R.id.rv_form_recyclerview);
        // Reads the adapter's own list in its order, so the result shows both which bids were
        // placed and their order, e.g. "1 SD-O" then "2 SD-O".
        for (DataForm b : ((GameFormAdapter) rv.getAdapter()).getMList()) out.add(b.getPanna() + " " + b.getType());
        return out;
    }

    static String error(TestActivity form, int field) {
        // String.valueOf turns a missing error into the text "null", so every assertion compares
        // plain strings. For a repeated entry the error holds that entry, e.g. "2" after typing
        // 1212.
        return String.valueOf(((EditText) form.findViewById(field)).getError());
    }

    /** Focuses a sangam field and types into it. */
    static void typeIn(TestActivity form, int field, String keys) {
        // Focus moves first, as a tap on the field would, so the keys go to this sangam field and
        // not to the other one.
        form.findViewById(field).requestFocus();
        press(form.findViewById(field), keys);
    }

    @Test
    public void singleDigitGroupsDuplicatesLengthAndProceedChecks() {
        TestActivity form = form(market(30, 90), R.id.tv_single_digit, 0);
        EditText digits = form.findViewById(R.id.et_panna);
        // With nothing typed, Proceed reports the digit field before it looks at points.
        proceed(form, "10");
        assertEquals("This field can't be empty", error(form, R.id.et_panna));
        // A repeated digit stays in the text but is named in the error; it is placed only once.
        press(digits, "1212");
        assertEquals("1-2-1-2", digits.getText().toString());
        assertEquals("2", error(form, R.id.et_panna));
        // An empty points value and one below 10 are both refused, and neither adds a row.
        proceed(form, "");
        assertEquals("This field can't be empty", error(form, R.id.et_points));
        proceed(form, "9");
        assertEquals("Minimum 10 points", error(form, R.id.et_points));
        assertEquals(0, rows(form));
        proceed(form, "10");
        // The open session is the default, so both bids carry the -O suffix.
        assertEquals(List.of("1 SD-O", "2 SD-O"), bids(form));

        // After the switch to close, the field is cleared so the next bids start from an empty
        // field.
        form.findViewById(R.id.rb_close).performClick();
        form.findViewById(R.id.clear_data).performClick();
        // Twelve keys are typed, but only ten digits appear; the trailing 3 and 4 are not taken
        // once all ten digits are in.
        press(digits, "345678901234");
        assertEquals("3-4-5-6-7-8-9-0-1-2", digits.getText().toString());
        proceed(form, "10");
        assertEquals(10, rows(form));
        // A close-session single digit bid carries the -C suffix.
        assertTrue(bids(form).contains("0 SD-C"));
    }

    @Test
    public void jodiTakesPairsWithoutTheSessionChoice() {
        TestActivity form = form(market(30, 90), R.id.tv_jodi_digit, 0);
        // Jodi hides the session choice, yet its bids still carry -O.
        assertEquals(View.GONE, form.findViewById(R.id.radioGroup).getVisibility());
        EditText digits = form.findViewById(R.id.et_panna);
        press(digits, "123412");
        // Keys are taken in pairs, and the repeated pair 12 is named in the error.
        assertEquals("12-34-12", digits.getText().toString());
        assertEquals("12", error(form, R.id.et_panna));
        proceed(form, "10");
        assertEquals(List.of("12 JD-O", "34 JD-O"), bids(form));
    }

    @Test
    public void pattisTakeOnlyTheirOwnPannas() {
        String[] m = market(30, 90);
        // The three arrays are indexed together by game. Each invalid panna belongs to another
        // patti kind, and each valid string holds two pannas of this kind.
        int[] games = {R.id.tv_single_patti, R.id.tv_double_patti, R.id.tv_triple_patti};
        String[] valid = {"123190", "112100", "111222"}, invalid = {"321", "123", "112"};
        String[] types = {"SP-O", "DP-O", "TP-O"};
        for (int g = 0; g < games.length; g++) {
            TestActivity form = form(m, games[g], 0);
            EditText digits = form.findViewById(R.id.et_panna);
            // The extra 4 after an invalid panna is not taken: the text stays at the three digits
            // and carries the error.
            press(digits, invalid[g] + "4");
            assertEquals(invalid[g], digits.getText().toString());
            assertEquals("Invalid panna", error(form, R.id.et_panna));
            // The three x keys erase the invalid panna. Then both valid pannas are typed, plus the
            // first one again, e.g. "123190123" for single patti.
            press(digits, "xxx" + valid[g] + valid[g].substring(0, 3));
            // For single patti this expects "123-190-123" with error "123"; the repeated panna is
            // placed once, so two rows result.
            assertEquals(valid[g].substring(0, 3) + "-" + valid[g].substring(3) + "-" + valid[g].substring(0, 3),
                digits.getText().toString());
            assertEquals(valid[g].substring(0, 3), error(form, R.id.et_panna));
            proceed(form, "10");
            assertEquals(2, rows(form));
            assertTrue(bids(form).contains(valid[g].substring(3) + " " + types[g]));
        }
    }

    @Test
    public void halfSangamPairsPannaAndDigitBySession() {
        TestActivity form = form(market(30, 90), R.id.tv_half_sangam, 0);
        // Half sangam shows its second field, whose hints ask for pannas in the first and digits
        // in the second.
        assertEquals(View.VISIBLE, form.findViewById(R.id.hf_et_panna).getVisibility());
        assertEquals("111-123-223-455", ((EditText) form.findViewById(R.id.et_1panna)).getHint().toString());
        assertEquals("1-2-3-4-5", ((EditText) form.findViewById(R.id.et_1digit)).getHint().toString());
        typeIn(form, R.id.et_1panna, "321");
        assertEquals("Invalid panna", error(form, R.id.et_1panna));
        // The invalid panna is not placed, so Proceed stops at the empty digit field.
        proceed(form, "10");
        assertEquals("This field can't be empty", error(form, R.id.et_1digit));
        // The x keys erase "321"; of the two pannas typed, only 123 gets a digit, so 456 yields no
        // bid.
        typeIn(form, R.id.et_1panna, "xxx123456");
        typeIn(form, R.id.et_1digit, "5");
        proceed(form, "10");
        assertEquals(List.of("123-5 HS-O"), bids(form));

        form.findViewById(R.id.rb_close).performClick();
        // Switching the session resets the total to 0.
        assertEquals("0", text(form, R.id.tv_total));
        typeIn(form, R.id.et_1panna, "789");
        typeIn(form, R.id.et_1digit, "12");
        proceed(form, "20");
        // In close session the digit comes before the panna in the bid, and the second digit 2 has
        // no panna to pair with.
        assertEquals(List.of("1-789 HS-C"), bids(form));

        // The arguments to market here give a market whose open session is shut, so the form
        // starts on close.
        TestActivity late = form(market(-30, 60), R.id.tv_half_sangam, 0);
        assertFalse(late.findViewById(R.id.rb_open).isEnabled());
        assertTrue(((android.widget.RadioButton) late.findViewById(R.id.rb_close)).isChecked());
        assertEquals("111-123-223-455", ((EditText) late.findViewById(R.id.et_1panna)).getHint().toString());
        // In close session the panna and digit fields are laid out right to left, in the same
        // order as the close bid text "1-789".
        assertEquals(View.LAYOUT_DIRECTION_RTL, late.findViewById(R.id.hf_et_panna).getLayoutDirection());
    }

    @Test
    public void fullSangamPairsTwoPannas() {
        TestActivity form = form(market(30, 90), R.id.tv_full_sangam, 0);
        assertEquals(View.GONE, form.findViewById(R.id.radioGroup).getVisibility());
        // In full sangam the second field takes pannas too, and it gets its own "Invalid panna"
        // check.
        assertEquals("111, 123, 223, 788", ((EditText) form.findViewById(R.id.et_1digit)).getHint().toString());
        typeIn(form, R.id.et_1panna, "123");
        typeIn(form, R.id.et_1digit, "321");
        assertEquals("Invalid panna", error(form, R.id.et_1digit));
        typeIn(form, R.id.et_1digit, "xxx456");
        // The x keys erase "321", leaving 456 to pair with 123.
        proceed(form, "10");
        assertEquals(List.of("123-456 FS-O"), bids(form));
    }

    @Test
    public void deletedEntriesAreNotPlaced() {
        TestActivity form = form(market(30, 90), R.id.tv_single_digit, 0);
        EditText digits = form.findViewById(R.id.et_panna);
        press(digits, "123xx");
        // The two x keys remove "3" and the dash before it, and the removed 3 is not placed.
        assertEquals("1-2", digits.getText().toString());
        proceed(form, "10");
        assertEquals(List.of("1 SD-O", "2 SD-O"), bids(form));

        TestActivity sangam = form(market(30, 90), R.id.tv_half_sangam, 0);
        typeIn(sangam, R.id.et_1panna, "123456xxxx");
        // The four x keys remove "-456", so only 123 is left to pair with digit 1.
        assertEquals("123", text(sangam, R.id.et_1panna));
        typeIn(sangam, R.id.et_1digit, "12");
        proceed(sangam, "10");
        assertEquals(List.of("123-1 HS-O"), bids(sangam));
    }

    @Test
    public void emptiedSangamPannasStartAgain() {
        int[] games = {R.id.tv_half_sangam, R.id.tv_full_sangam};
        String[] entries = {"12", "111222"}, pairs = {"456-1 HS-O,123-2 HS-O", "456-111 FS-O,123-222 FS-O"};
        for (int g = 0; g < games.length; g++) {
            TestActivity form = form(market(30, 90), games[g], 0);
            typeIn(form, R.id.et_1panna, "123456");
            // The user empties the field at once (select all, cut) and types the pannas again.
            ((EditText) form.findViewById(R.id.et_1panna)).setText("");
            typeIn(form, R.id.et_1panna, "456123");
            typeIn(form, R.id.et_1digit, entries[g]);
            proceed(form, "10");
            // Only the retyped pannas are paired, by position: 456 with the first entry and 123
            // with the second.
            assertEquals(List.of(pairs[g].split(",")), bids(form));
        }
    }
}
