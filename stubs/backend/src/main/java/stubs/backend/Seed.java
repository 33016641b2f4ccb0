// Stand-in for the app's PHP backend (and the SMS gateway / WhatsApp OTP service), in memory,
// for tests and the local start: the data it starts with. Every answer is computed from this
// and from what the requests change.
package stubs.backend;

final class Seed {
    private Seed() {}

    /** Main markets: name, open time, close time (spread over the day). */
    static final String[][] MARKETS = {
        {"Sunrise Day", "09:30 AM", "10:30 AM"},
        {"Morning Gold", "11:00 AM", "12:00 PM"},
        {"Milan Day", "01:00 PM", "03:00 PM"},
        {"Time Bazar", "03:30 PM", "05:30 PM"},
        {"Evening Star", "06:00 PM", "08:00 PM"},
        {"Night Main", "09:00 PM", "11:30 PM"},
    };

    /** Starline draws, one market each. */
    static final String[] STARLINE_TIMES = {
        "10:00 AM", "12:00 PM", "02:00 PM", "04:00 PM", "06:00 PM", "08:00 PM", "10:00 PM"
    };

    /** Game rates: type code (the app's keys.TYPE_*), name, "points-payout". */
    static final String MAIN_RATES_TITLE = "Main Market";
    static final String[][] MAIN_RATES = {
        {"sd", "Single Digit", "10-95"},
        {"jd", "Jodi Digit", "10-950"},
        {"sp", "Single Panna", "10-1500"},
        {"dp", "Double Panna", "10-3000"},
        {"tp", "Triple Panna", "10-10000"},
        {"hs", "Half Sangam", "10-10000"},
        {"fs", "Full Sangam", "10-100000"},
    };
    static final String STARLINE_RATES_TITLE = "Starline";
    static final String[][] STARLINE_RATES = {
        {"sd", "Single Digit", "10-95"},
        {"sp", "Single Panna", "10-1400"},
        {"dp", "Double Panna", "10-2800"},
        {"tp", "Triple Panna", "10-9000"},
    };

    static final String PLAY_TEXT =
        "Choose a market before its open time and pick a game: single digit, jodi, single, double"
        + " or triple panna, half or full sangam. Enter your digits and points (at least 10) and"
        + " press Play. Points are taken from your wallet; when the result is declared, winning"
        + " bids are paid at the game rate straight into your wallet.";
    static final String VIDEO_LINK = "https://video.example/how-to-play";

    /** Contact details: mobile, WhatsApp, e-mail. */
    static final String[][] CONTACTS = {{"5550100001", "5550100002", "support@example.com"}};

    /** Image slider entries, served as plain images by the stand-in. */
    static final String[] SLIDER = {"slider1.png", "slider2.png"};

    /** Payment modes: pay_type, keyid, keysalt, secret_key, status ("1" shown). */
    static final String[][] PAYMENT_MODES = {
        {"razorpay", "rzp_test_local", "", "", "1"},
        {"paytm", "", "", "", "1"},
        {"gpay", "", "", "", "0"},
    };
    static final int DEPOSIT_LIMIT = 100;
    static final int WITHDRAW_LIMIT = 500;

    /** SMS gateway settings ({#var#} takes the OTP or password). */
    static final String SMS_SENDER_ID = "GMLOCAL";
    static final String OTP_SMS = "Your registration OTP is {#var#}. OTP valid for 5 minutes only.";
    static final String FORGET_SMS = "Your password is {#var#}.";
    static final String PLAY_SMS = "Your bid of {#var#} points is placed.";
    static final String MPIN_SMS = "Your M-PIN is {#var#}.";
    static final String WHATSAPP_INSTANCE = "instance1";
    static final String WHATSAPP_PATH = "whatsapp/send";
}
