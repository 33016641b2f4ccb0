// Stand-in for the app's PHP backend (and the SMS gateway / WhatsApp OTP service), in memory,
// for tests and the local start: the state and the work of each endpoint. Answers are maps in
// the shapes of the app's models; the HTTP side turns them into JSON.
package stubs.backend;

import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class State {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final String OPEN = "open", CLOSE = "close";

    static final class User {
        String id, name, phone, email = "", password, token, pic = "", mpin, otp;
        String isVerify = "0", mpinActive = "0", fingerPrint = "0", notification = "1", online = "0";
        long wallet;
        final Map<String, Map<String, String>> accounts = new LinkedHashMap<>(); // bank, phonepe, gpay, paytm
        final List<Txn> txns = new ArrayList<>();
    }

    static final class Market {
        String id, name;
        LocalTime open, close;
        boolean starline;
    }

    static final class Bid {
        long id;
        User user;
        Market market;
        String type, session, digit;
        long points, won;
        LocalDate date;
        boolean settled;
    }

    static final class Txn {
        String id, title, details, type, status;
        long amount;
        LocalDateTime at = LocalDateTime.now();
    }

    private final String root; // http://127.0.0.1:PORT/
    private final String smsUrl; // the SMS gateway's prefix
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byPhone = new LinkedHashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final List<Market> markets = new ArrayList<>();
    private final Map<String, String> results = new HashMap<>(); // market/date/session -> panna
    private final List<Bid> bids = new ArrayList<>();
    private final List<Bid> temp = new ArrayList<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    String smsStatus = "1", whatsappStatus = "1"; // the admin's OTP channel switches
    final Map<String, byte[]> uploads = new HashMap<>();
    private long seq;

    State(String root, String smsUrl) {
        this.root = root;
        this.smsUrl = smsUrl;
        for (String[] m : Seed.MARKETS) addMarket(m[0], m[1], m[2], false);
        for (String t : Seed.STARLINE_TIMES) addMarket("Starline " + t, t, t, true);
    }

    // ---- helpers -------------------------------------------------------------------------

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> answer(boolean status, String message, Object data) {
        return obj("status", status, "message", message, "data", data);
    }

    static Map<String, Object> fail(String message) {
        return answer(false, message, null);
    }

    /** remind_password.php's answer to an unknown number, sent as 401 (the app shows "Invalid Mobile Number!"). */
    static final Map<String, Object> UNREGISTERED = fail("Invalid mobile number");

    private static String get(Map<String, String> f, String... names) {
        for (String n : names) {
            String v = f.get(n);
            if (v != null && !v.trim().isEmpty()) return v.trim();
        }
        return "";
    }

    private static long amount(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String phoneKey(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static LocalTime parseTime(String t) {
        String s = t.trim().toUpperCase(Locale.US);
        return s.endsWith("AM") || s.endsWith("PM") ? LocalTime.parse(s, TIME) : LocalTime.parse(s);
    }

    private static LocalDate parseDate(String s) {
        if (s.isEmpty()) return null;
        String[] p = s.split("[-/]");
        try {
            return p[0].length() == 4 ? LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]))
                : LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String digitOf(String panna) {
        int sum = 0;
        for (char c : panna.toCharArray()) sum += Character.isDigit(c) ? c - '0' : 0;
        return String.valueOf(sum % 10);
    }

    private String otp() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private Txn txn(User u, String title, String details, long amount, String type, String status) {
        Txn t = new Txn();
        t.id = String.valueOf(++seq);
        t.title = title;
        t.details = details;
        t.amount = amount;
        t.type = type;
        t.status = status;
        u.txns.add(t);
        return t;
    }

    // ---- SMS gateway and WhatsApp outbox --------------------------------------------------

    void deliver(String phones, String message) {
        for (String p : phones.split(",")) {
            if (!phoneKey(p).isEmpty()) outbox.computeIfAbsent(phoneKey(p), k -> new ArrayList<>()).add(message);
        }
    }

    List<String> outbox(String phone) {
        return new ArrayList<>(outbox.getOrDefault(phoneKey(phone), List.of()));
    }

    // ---- users ----------------------------------------------------------------------------

    User user(String token) {
        return token == null || token.isEmpty() ? null : byToken.get(token);
    }

    private Map<String, Object> userData(User u) {
        return obj("id", u.id, "name", u.name, "phone", u.phone, "email", u.email, "token", u.token,
            "is_verify", u.isVerify, "pic", u.pic, "mpin", u.mpin, "is_mpin_active", u.mpinActive,
            "finger_print", u.fingerPrint);
    }

    private void issueToken(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = newToken();
        byToken.put(u.token, u);
    }

    Map<String, Object> checkUser(Map<String, String> f) {
        String phone = phoneKey(get(f, "phone", "phone_no"));
        if (phone.length() != 10) return obj("status", false, "message", "Enter a valid mobile number");
        if (byPhone.containsKey(phone)) return obj("status", false, "message", "Mobile number already registered");
        return obj("status", true, "message", "Mobile number available");
    }

    Map<String, Object> register(Map<String, String> f) {
        String name = get(f, "name"), phone = phoneKey(get(f, "phone", "phone_no")), pass = get(f, "password");
        if (name.isEmpty() || phone.length() != 10 || pass.isEmpty()) return fail("Name, mobile number and password are required");
        if (f.containsKey("cpassword") && !pass.equals(get(f, "cpassword"))) return fail("Passwords do not match");
        if (byPhone.containsKey(phone)) return fail("Mobile number already registered");
        User u = new User();
        u.id = String.valueOf(byPhone.size() + 1);
        u.name = name;
        u.phone = phone;
        u.password = pass;
        u.email = get(f, "email");
        byPhone.put(phone, u);
        issueToken(u);
        return answer(true, "Registered successfully", userData(u));
    }

    Map<String, Object> login(Map<String, String> f) {
        User u = byPhone.get(phoneKey(get(f, "phone", "phone_no", "mobile")));
        if (u == null || !u.password.equals(get(f, "password"))) return fail("Invalid mobile number or password");
        issueToken(u);
        return answer(true, "Login successful", userData(u));
    }

    Map<String, Object> smsSettings() {
        Map<String, Object> sms = obj("url", smsUrl,
            "senderId", Seed.SMS_SENDER_ID, "otp_sms", Seed.OTP_SMS, "forget_sms", Seed.FORGET_SMS,
            "play_sms", Seed.PLAY_SMS, "status", smsStatus);
        Map<String, Object> wa = obj("url", root + Seed.WHATSAPP_PATH, "instance", Seed.WHATSAPP_INSTANCE,
            "otp_sms", Seed.OTP_SMS, "forget_sms", Seed.FORGET_SMS,
            "play_sms", Seed.PLAY_SMS, "status", whatsappStatus);
        return answer(true, "SMS settings", obj("SMS", sms, "WhatsApp", wa));
    }

    Map<String, Object> sendOtp(User u) {
        u.otp = otp();
        deliver(u.phone, Seed.OTP_SMS.replace("{#var#}", u.otp));
        return answer(true, "OTP sent to " + u.phone, null);
    }

    Map<String, Object> verifyOtp(User u, Map<String, String> f) {
        if (u.otp == null || !u.otp.equals(get(f, "otp"))) return fail("Invalid OTP");
        u.otp = null;
        u.isVerify = "1";
        return answer(true, "Mobile number verified", userData(u));
    }

    Map<String, Object> remindPassword(Map<String, String> f) {
        String phone = phoneKey(get(f, "phone_no", "phone"));
        if (phone.length() != 10) return fail("Enter a valid mobile number");
        User u = byPhone.get(phone);
        if (u == null) return UNREGISTERED;
        deliver(u.phone, Seed.FORGET_SMS.replace("{#var#}", u.password));
        return answer(true, "Password sent to your mobile number", null);
    }

    Map<String, Object> changePassword(User u, Map<String, String> f) {
        String old = get(f, "old_pass"), np = get(f, "new_pass"), cp = get(f, "confirm_pass");
        if (!u.password.equals(old)) return fail("Old password is wrong");
        if (np.isEmpty() || !np.equals(cp)) return fail("New password and confirm password do not match");
        u.password = np;
        return answer(true, "Password changed", userData(u));
    }

    Map<String, Object> profile(User u, Map<String, String> f, String picName, byte[] pic) {
        if (!get(f, "name").isEmpty()) u.name = get(f, "name");
        if (f.containsKey("email")) u.email = get(f, "email");
        if (pic != null && pic.length > 0) {
            String ext = picName != null && picName.contains(".") ? picName.substring(picName.lastIndexOf('.')) : ".jpg";
            String name = "profile-" + u.id + "-" + (++seq) + ext;
            uploads.put(name, pic);
            u.pic = root + "uploads/" + name;
        }
        return answer(true, "Profile updated", userData(u));
    }

    private Map<String, Object> mpinAnswer(User u, String message) {
        return obj("status", true, "message", message, "is_mpin_active", u.mpinActive);
    }

    Map<String, Object> saveMpin(User u, Map<String, String> f) {
        String pin = get(f, "pin");
        if (!pin.matches("\\d{4}")) return obj("status", false, "message", "M-PIN must be 4 digits", "is_mpin_active", u.mpinActive);
        u.mpin = pin;
        u.mpinActive = get(f, "status").isEmpty() ? "1" : get(f, "status");
        return mpinAnswer(u, "M-PIN saved");
    }

    Map<String, Object> mpinStatus(User u, Map<String, String> f) {
        if (u.mpin == null) return obj("status", false, "message", "Create an M-PIN first", "is_mpin_active", u.mpinActive);
        u.mpinActive = "1".equals(get(f, "status")) ? "1" : "0";
        return mpinAnswer(u, "1".equals(u.mpinActive) ? "M-PIN enabled" : "M-PIN disabled");
    }

    Map<String, Object> remindMpin(User u) {
        if (u.mpin == null) return obj("status", false, "message", "No M-PIN saved", "is_mpin_active", u.mpinActive);
        deliver(u.phone, Seed.MPIN_SMS.replace("{#var#}", u.mpin));
        return mpinAnswer(u, "M-PIN sent to your mobile number");
    }

    Map<String, Object> fingerPrint(User u, Map<String, String> f) {
        u.fingerPrint = "1".equals(get(f, "status")) ? "1" : "0";
        return obj("status", true, "finger_print", u.fingerPrint,
            "message", "1".equals(u.fingerPrint) ? "Fingerprint enabled" : "Fingerprint disabled");
    }

    Map<String, Object> notification(User u, Map<String, String> f) {
        u.notification = "0".equals(get(f, "status")) ? "0" : "1";
        return obj("status", true, "is_notification_active", u.notification,
            "message", "1".equals(u.notification) ? "Notifications on" : "Notifications off");
    }

    Map<String, Object> online(User u, Map<String, String> f) {
        u.online = "1".equals(get(f, "status")) ? "1" : "0";
        return obj("status", true, "message", "1".equals(u.online) ? "Online" : "Offline");
    }

    Map<String, Object> userName(Map<String, String> f) {
        User u = byPhone.get(phoneKey(get(f, "mobile_number", "mobile")));
        return u == null ? answer(false, "User not found", obj())
            : answer(true, "User found", obj("user_name", u.name));
    }

    Map<String, Object> licence() {
        return obj("status", false, "message", "Licence key is not valid");
    }

    // ---- markets and results ---------------------------------------------------------------

    String addMarket(String name, String open, String close, boolean starline) {
        Market m = new Market();
        m.id = String.valueOf(markets.size() + 1);
        m.name = name;
        m.open = parseTime(open);
        m.close = parseTime(close);
        m.starline = starline;
        markets.add(m);
        return m.id;
    }

    private Market market(String id) {
        for (Market m : markets) if (m.id.equals(id.trim())) return m;
        return null;
    }

    private String result(Market m, LocalDate d, String session) {
        return results.get(m.id + "/" + d + "/" + (m.starline ? OPEN : session));
    }

    private String resultText(Market m, LocalDate d) {
        String open = result(m, d, OPEN), close = result(m, d, CLOSE);
        if (m.starline) return open == null ? "***-*" : open + "-" + digitOf(open);
        if (open == null) return "***-**-***";
        if (close == null) return open + "-" + digitOf(open) + "*-***";
        return open + "-" + digitOf(open) + digitOf(close) + "-" + close;
    }

    private boolean closed(Market m) {
        return LocalTime.now().isAfter(m.close);
    }

    private static String[][] rates(Market m) {
        return m.starline ? Seed.STARLINE_RATES : Seed.MAIN_RATES;
    }

    private static String[] rate(Market m, String type) {
        for (String[] r : rates(m)) if (r[0].equals(type)) return r;
        return null;
    }

    private List<Object> paymentMethods(User u) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> a : u.accounts.entrySet()) {
            list.add(obj("name", a.getValue().get("label"), "account_number", a.getValue().get("number")));
        }
        return list;
    }

    private Map<String, Object> gameData(Market m) {
        return obj("game_id", Integer.parseInt(m.id), "game_name", m.name, "game_result", resultText(m, LocalDate.now()),
            "open_time", m.open.format(TIME), "close_time", m.close.format(TIME), "betting", closed(m) ? "Close" : "Open");
    }

    Map<String, Object> allGames(User u) {
        List<Object> slider = new ArrayList<>(), games = new ArrayList<>();
        for (String s : Seed.SLIDER) slider.add(obj("image_url", root + "images/" + s));
        for (Market m : markets) if (!m.starline) games.add(gameData(m));
        Map<String, Object> data = obj("user_data", obj("name", u.name, "phone", u.phone, "wallet_amount", String.valueOf(u.wallet)),
            "image_slider", slider, "game_data", games, "withdraw_payment_method", paymentMethods(u));
        return answer(true, "Games", List.of(data));
    }

    Map<String, Object> gameRates() {
        List<Object> data = new ArrayList<>();
        String[] titles = {Seed.MAIN_RATES_TITLE, Seed.STARLINE_RATES_TITLE};
        String[][][] tables = {Seed.MAIN_RATES, Seed.STARLINE_RATES};
        for (int i = 0; i < titles.length; i++) {
            List<Object> rows = new ArrayList<>();
            for (String[] r : tables[i]) rows.add(obj("name", r[1], "sname", r[0], "rate", r[2]));
            data.add(obj("game_type", titles[i], "game_data", rows));
        }
        return answer(true, "Game rates", data);
    }

    Map<String, Object> howToPlay() {
        return answer(true, "How to play", obj("play_text", Seed.PLAY_TEXT, "video_link", Seed.VIDEO_LINK));
    }

    Map<String, Object> contacts() {
        List<Object> data = new ArrayList<>();
        for (String[] c : Seed.CONTACTS) data.add(obj("mobile", c[0], "whatsapp", c[1], "email", c[2]));
        return answer(true, "Contact details", data);
    }

    Map<String, Object> starline() {
        List<Object> ratio = new ArrayList<>(), games = new ArrayList<>();
        for (String[] r : Seed.STARLINE_RATES) ratio.add(r[1] + " : " + r[2]);
        for (Market m : markets) {
            if (m.starline) games.add(obj("game_id", m.id, "time", m.open.format(TIME),
                "result", resultText(m, LocalDate.now()), "status", closed(m) ? "CLOSED" : "OPEN"));
        }
        return answer(true, "Starline", obj("game_ratio", ratio, "game_data", games));
    }

    Map<String, Object> starlineResults() {
        List<Object> data = new ArrayList<>();
        for (Market m : markets) {
            if (m.starline && result(m, LocalDate.now(), OPEN) != null) {
                data.add(obj("game", m.open.format(TIME), "result", resultText(m, LocalDate.now())));
            }
        }
        return answer(true, "Starline results", data);
    }

    Map<String, Object> resultChart() {
        List<Object> data = new ArrayList<>();
        for (Market m : markets) if (!m.starline) data.add(gameData(m));
        return answer(true, "Result chart", data);
    }

    Map<String, Object> panelChart(Map<String, String> f) {
        Market m = market(get(f, "game_id", "gid", "gameid"));
        if (m == null) return fail("Unknown market");
        LocalDate first = LocalDate.now();
        for (String key : results.keySet()) {
            String[] k = key.split("/");
            if (k[0].equals(m.id) && LocalDate.parse(k[1]).isBefore(first)) first = LocalDate.parse(k[1]);
        }
        List<Object> rows = new ArrayList<>();
        for (LocalDate w = first.with(DayOfWeek.MONDAY); !w.isAfter(LocalDate.now()); w = w.plusWeeks(1)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (int d = 0; d < 7; d++) {
                String day = DayOfWeek.of(d + 1).getDisplayName(TextStyle.SHORT, Locale.US);
                row.put(day, resultText(m, w.plusDays(d)));
            }
            row.put("date_range", w.format(DATE) + " to " + w.plusDays(6).format(DATE));
            rows.add(row);
        }
        List<String> days = new ArrayList<>(), red = new ArrayList<>();
        for (DayOfWeek d : DayOfWeek.values()) days.add(d.getDisplayName(TextStyle.SHORT, Locale.US));
        for (int i = 0; i < 10; i++) {
            red.add("" + i + i);
            red.add("" + i + (i + 5) % 10);
        }
        return obj("status", true, "message", "Panel chart", "heading", m.name + " Panel Chart", "day", days,
            "red_digit", red, "data", rows);
    }

    // ---- bids ----------------------------------------------------------------------------------

    private static List<String> list(String joined) {
        List<String> out = new ArrayList<>();
        for (String s : joined.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static String session(String openclo) {
        String s = openclo.trim().toUpperCase(Locale.US);
        return s.endsWith("-C") || s.equals("CLOSE") ? CLOSE : OPEN;
    }

    private Map<String, Object> bidRow(Bid b) {
        return obj("id", String.valueOf(b.id), "panna", b.digit, "points", String.valueOf(b.points),
            "type", b.type.toUpperCase(Locale.US) + (CLOSE.equals(b.session) ? "-C" : "-O"), "message", "", "isActive", b.session);
    }

    private Map<String, Object> formAnswer(boolean status, String message, List<Bid> list) {
        List<Object> rows = new ArrayList<>();
        long total = 0;
        for (Bid b : list) {
            rows.add(bidRow(b));
            total += b.points;
        }
        return obj("status", status, "message", message, "total_bid", total, "data", rows);
    }

    /** Builds bids from the joined lists; answers a refusal message or null when all are valid. */
    private String makeBids(User u, Market m, String type, List<String> digits, List<String> points, List<String> openclo, List<Bid> out) {
        if (rate(m, type) == null) return "Unknown game type";
        if (digits.isEmpty() || digits.size() > points.size()) return "Enter digits and points for each bid";
        for (int i = 0; i < digits.size(); i++) {
            Bid b = new Bid();
            b.user = u;
            b.market = m;
            b.type = type;
            b.digit = digits.get(i);
            b.points = amount(points.get(i));
            b.session = i < openclo.size() ? session(openclo.get(i)) : OPEN;
            b.date = LocalDate.now();
            if (b.points <= 0) return "Invalid points";
            boolean beforeOpen = OPEN.equals(b.session) || type.equals("jd") || type.equals("fs");
            if (closed(m) || beforeOpen && !m.starline && LocalTime.now().isAfter(m.open)) {
                return "Betting is closed for " + m.name;
            }
            out.add(b);
        }
        return null;
    }

    Map<String, Object> tempSubmit(User u, Map<String, String> f) {
        Market m = market(get(f, "game_id"));
        if (m == null) return formAnswer(false, "Unknown market", List.of());
        List<Bid> made = new ArrayList<>();
        String refusal = makeBids(u, m, get(f, "game_type").toLowerCase(Locale.US), list(get(f, "panna", "digit")),
            list(get(f, "points")), list(get(f, "openclo")), made);
        if (refusal != null) return formAnswer(false, refusal, List.of());
        for (Bid b : made) b.id = ++seq;
        temp.addAll(made);
        return formAnswer(true, "Bid added", tempOf(u, m));
    }

    Map<String, Object> tempDelete(User u, Map<String, String> f) {
        boolean removed = temp.removeIf(b -> b.user == u && String.valueOf(b.id).equals(get(f, "id")));
        return formAnswer(removed, removed ? "Bid deleted" : "Bid not found", tempOf(u, null));
    }

    private List<Bid> tempOf(User u, Market m) {
        List<Bid> out = new ArrayList<>();
        for (Bid b : temp) if (b.user == u && (m == null || b.market == m)) out.add(b);
        return out;
    }

    Map<String, Object> play(User u, Map<String, String> f) {
        Market m = market(get(f, "game_id"));
        if (m == null) return formAnswer(false, "Unknown market", List.of());
        List<Bid> made = new ArrayList<>();
        String refusal;
        if (get(f, "panna").isEmpty()) { // no lists: submit the bids posted to the temporary endpoint
            made.addAll(tempOf(u, m));
            refusal = made.isEmpty() ? "No bids to play" : null;
        } else {
            refusal = makeBids(u, m, get(f, "game_type").toLowerCase(Locale.US), list(get(f, "panna")),
                list(get(f, "points")), list(get(f, "openclo")), made);
        }
        if (refusal != null) return formAnswer(false, refusal, List.of());
        long total = 0;
        for (Bid b : made) total += b.points;
        if (total > u.wallet) return formAnswer(false, "Insufficient balance", List.of());
        temp.removeAll(made);
        for (Bid b : made) {
            b.id = b.id == 0 ? ++seq : b.id;
            bids.add(b);
        }
        u.wallet -= total;
        txn(u, "Bid Placed", m.name + " - " + rate(m, made.get(0).type)[1], total, "debit", "bet game");
        return formAnswer(true, "Bid placed successfully", made);
    }

    /** Admin: declares a session's panna for today and settles the bids it decides. */
    void declareResult(String gameId, String session, String panna) {
        Market m = market(gameId);
        if (m == null) throw new IllegalArgumentException("Unknown market " + gameId);
        String s = CLOSE.equalsIgnoreCase(session) ? CLOSE : OPEN;
        LocalDate today = LocalDate.now();
        results.put(m.id + "/" + today + "/" + (m.starline ? OPEN : s), panna);
        String open = result(m, today, OPEN), close = result(m, today, CLOSE);
        for (Bid b : bids) {
            if (b.settled || b.market != m || !b.date.equals(today)) continue;
            boolean single = List.of("sd", "sp", "dp", "tp").contains(b.type);
            if (!(m.starline || single && b.session.equals(s) || !single && close != null && open != null)) continue;
            String own = m.starline ? open : b.session.equals(CLOSE) ? close : open;
            String[] p = b.digit.split("-");
            boolean win = switch (b.type) {
                case "sd" -> b.digit.equals(digitOf(own));
                case "jd" -> b.digit.equals(digitOf(open) + digitOf(close));
                case "hs" -> p.length == 2 && (b.session.equals(OPEN) ? p[0].equals(open) && p[1].equals(digitOf(close))
                    : p[0].equals(digitOf(open)) && p[1].equals(close));
                case "fs" -> p.length == 2 && p[0].equals(open) && p[1].equals(close);
                default -> b.digit.equals(own);
            };
            b.settled = true;
            if (win) {
                String[] r = rate(m, b.type)[2].split("-");
                b.won = b.points * Long.parseLong(r[1]) / Long.parseLong(r[0]);
                b.user.wallet += b.won;
                txn(b.user, "Win", m.name + " - " + rate(m, b.type)[1] + " " + b.digit, b.won, "win", "win");
            }
        }
    }

    private boolean inFilter(Bid b, Map<String, String> f) {
        String gid = get(f, "gid", "game_id");
        LocalDate from = parseDate(get(f, "fdate")), to = parseDate(get(f, "tdate"));
        return (gid.isEmpty() || gid.equals("-1") || gid.equals(b.market.id))
            && (from == null || !b.date.isBefore(from)) && (to == null || !b.date.isAfter(to));
    }

    Map<String, Object> bidHistory(User u, Map<String, String> f, boolean starline) {
        List<Object> data = new ArrayList<>();
        for (int i = bids.size() - 1; i >= 0; i--) {
            Bid b = bids.get(i);
            if (b.user != u || b.market.starline != starline || !inFilter(b, f)) continue;
            data.add(obj("date", b.date.format(DATE), "market", b.market.name,
                "type", rate(b.market, b.type)[1] + (b.market.starline ? "" : " (" + b.session + ")"),
                "digit", b.digit, "point", String.valueOf(b.points)));
        }
        return answer(true, "Bid history", data);
    }

    Map<String, Object> winHistory(User u, Map<String, String> f) {
        List<Object> data = new ArrayList<>();
        for (int i = bids.size() - 1; i >= 0; i--) {
            Bid b = bids.get(i);
            if (b.user != u || b.won == 0 || !inFilter(b, f)) continue;
            data.add(obj("market", b.market.name, "date", b.date.format(DATE),
                "win", rate(b.market, b.type)[1] + " " + b.digit, "amount", String.valueOf(b.won)));
        }
        return answer(true, "Win history", data);
    }

    // ---- wallet ---------------------------------------------------------------------------------

    Map<String, Object> transactions(User u) {
        List<Object> history = new ArrayList<>();
        for (int i = u.txns.size() - 1; i >= 0; i--) {
            Txn t = u.txns.get(i);
            history.add(obj("title", t.title, "details", t.details, "amount", String.valueOf(t.amount),
                "date", t.at.format(DATE), "time", t.at.format(TIME), "type", t.type, "t_status", t.status));
        }
        return answer(true, "Transactions", obj("total_balance", String.valueOf(u.wallet),
            "withdraw_payment_method", paymentMethods(u), "history", history));
    }

    Map<String, Object> balance(User u) {
        return answer(true, "Current balance", obj("total_balance", String.valueOf(u.wallet)));
    }

    Map<String, Object> paymentSettings() {
        List<Object> modes = new ArrayList<>();
        for (String[] p : Seed.PAYMENT_MODES) {
            modes.add(obj("pay_type", p[0], "keyid", p[1], "keysalt", p[2], "secret_key", p[3], "status", p[4]));
        }
        return obj("status", true, "message", "Payment settings", "deposit_limit", String.valueOf(Seed.DEPOSIT_LIMIT),
            "withdraw_limit", String.valueOf(Seed.WITHDRAW_LIMIT), "data", modes);
    }

    private Txn pendingDeposit(User u, long amount, String method, String transId) {
        return txn(u, "Deposit", "Pending approval via " + method + (transId.isEmpty() ? "" : " (" + transId + ")"),
            amount, "credit", "dep_pending");
    }

    Map<String, Object> addMoney(User u, Map<String, String> f) {
        long amount = amount(get(f, "amount"));
        String type = get(f, "type"), trid = get(f, "trid"), bank = get(f, "bankid");
        if (amount < Seed.DEPOSIT_LIMIT) return fail("Minimum deposit is " + Seed.DEPOSIT_LIMIT);
        // An online deposit is paid through the gateway and names no transaction id.
        if (trid.isEmpty() && !type.equals("online")) return fail("Enter the transaction id");
        Txn t = pendingDeposit(u, amount, bank.isEmpty() ? type : bank, trid);
        return answer(true, "Deposit request of " + amount + " is pending approval", obj("pay_type", type,
            "pay_method", bank, "amount", String.valueOf(amount), "payment_link", "", "order_id", "ORD" + t.id,
            "cust_id", u.id, "indus_id", "", "channel_id", "", "bank_account", bank, "transaction_id", trid));
    }

    Map<String, Object> uploadProof(User u, Map<String, String> f, String fileName, byte[] image) {
        long amount = amount(get(f, "amount"));
        if (image == null || image.length == 0) return fail("Upload the payment screenshot");
        if (amount <= 0) return fail("Invalid amount");
        String transId = get(f, "trans_id", "transId", "trid", "transaction_id");
        String method = get(f, "method_id", "methodId", "method");
        String name = "trans-" + u.id + "-" + (++seq) + (fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg");
        uploads.put(name, image);
        Txn t = pendingDeposit(u, amount, method.isEmpty() ? "offline" : method, transId);
        if (transId.isEmpty()) {
            transId = "T" + t.id;
            t.details += " (" + transId + ")";
        }
        String date = t.at.format(DATE) + " " + t.at.format(TIME);
        Map<String, Object> notification = obj("amount", String.valueOf(amount), "date", date, "id", t.id,
            "noti_detail", u.name + " requested a deposit of " + amount, "noti_title", "Deposit request",
            "noti_type", "deposit", "sent_by", u.id, "status", "0", "uid", u.id);
        Map<String, Object> payment = obj("amount", String.valueOf(amount), "dat", date, "method_id", method,
            "pay_id", t.id, "status", "0", "trans_id", transId, "trans_img", root + "uploads/" + name, "user_id", u.id);
        return answer(true, "Payment proof uploaded, deposit pending approval", obj("notification", notification, "payment", payment));
    }

    Map<String, Object> cancelDeposit(User u, Map<String, String> f) {
        String id = get(f, "notification_id");
        for (Txn t : u.txns) {
            if (t.id.equals(id) && "dep_pending".equals(t.status)) {
                t.status = "dep_reject";
                t.details = "Cancelled by user";
                return obj("status", true, "message", "Deposit request cancelled");
            }
        }
        return obj("status", false, "message", "No pending deposit to cancel");
    }

    /** Admin: approves a pending deposit of that amount, or credits a new one. */
    void credit(String phone, int amount) {
        User u = byPhone.get(phoneKey(phone));
        if (u == null) throw new IllegalArgumentException("No user " + phone);
        Txn pending = null;
        for (Txn t : u.txns) if ("dep_pending".equals(t.status) && t.amount == amount) pending = t;
        if (pending == null) pending = txn(u, "Deposit", "", amount, "credit", "self_dep");
        pending.status = "self_dep";
        pending.details = "Deposit approved";
        u.wallet += amount;
    }

    Map<String, Object> sendMoney(User u, Map<String, String> f) {
        User to = byPhone.get(phoneKey(get(f, "mobile", "mobile_number")));
        long amount = amount(get(f, "amount"));
        if (to == null || to == u) return obj("status", false, "message", "Enter a registered mobile number other than yours");
        if (amount <= 0) return obj("status", false, "message", "Invalid amount");
        if (amount > u.wallet) return obj("status", false, "message", "Insufficient balance");
        u.wallet -= amount;
        to.wallet += amount;
        txn(u, "Money Sent", "To " + to.name + " (" + to.phone + ")", amount, "debit", "sent");
        txn(to, "Money Received", "From " + u.name + " (" + u.phone + ")", amount, "credit", "receive");
        return obj("status", true, "message", amount + " sent to " + to.name);
    }

    Map<String, Object> withdraw(User u, Map<String, String> f) {
        String acId = get(f, "ac_id").replaceFirst("^0+", "");
        long amount = amount(get(f, "amount"));
        Map<String, String> account = null;
        for (Map<String, String> a : u.accounts.values()) if (a.get("number").replaceFirst("^0+", "").equals(acId)) account = a;
        if (account == null) return obj("status", false, "message", "Select a saved withdraw account");
        if (amount < Seed.WITHDRAW_LIMIT) return obj("status", false, "message", "Minimum withdraw is " + Seed.WITHDRAW_LIMIT);
        if (amount > u.wallet) return obj("status", false, "message", "Insufficient balance");
        u.wallet -= amount;
        txn(u, "Withdraw", "To " + account.get("label") + " " + account.get("number") + " (pending)", amount, "debit", "withdraw");
        return obj("status", true, "message", "Withdraw request of " + amount + " placed");
    }

    Map<String, Object> accounts(User u) {
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : u.accounts.entrySet()) {
            Map<String, String> a = e.getValue();
            data.add(e.getKey().equals("bank")
                ? obj("ac_type", "bank", "name", a.get("label"), "ac_no", a.get("number"), "ifsc", a.get("ifsc"), "branch", "", "pic", "", "upi", "")
                : obj("ac_type", "digital", "name", a.get("label"), "upi", a.get("number"), "ac_no", "", "ifsc", "", "branch", "", "pic", ""));
        }
        return obj("status", true, "message", data.isEmpty() ? "No accounts saved" : "Accounts", "data", data);
    }

    /** bank / phonepe / gpay / paytm: saves the fields when sent, answers what is saved. */
    Map<String, Object> account(User u, Map<String, String> f, String kind) {
        String field = switch (kind) {
            case "bank" -> "ac_no";
            case "phonepe" -> "phonepe_no";
            case "gpay" -> "gpay_no";
            default -> "paytm_no";
        };
        String number = get(f, field);
        String message = "Saved details";
        if (!number.isEmpty()) {
            // Refusals keep the answer's shape: the app reads data from every answer.
            if (!number.matches("\\d{6,20}")) return answer(false, "Enter a valid number", obj());
            if (kind.equals("bank") && (get(f, "bank_name").isEmpty() || get(f, "ifsc").isEmpty())) return answer(false, "Enter bank name and IFSC", obj());
            String label = switch (kind) {
                case "bank" -> get(f, "bank_name");
                case "phonepe" -> "PhonePe";
                case "gpay" -> "Google Pay";
                default -> "Paytm";
            };
            Map<String, String> a = new HashMap<>(Map.of("label", label, "number", number));
            if (kind.equals("bank")) a.put("ifsc", get(f, "ifsc"));
            u.accounts.put(kind, a);
            message = "Details saved";
        }
        Map<String, String> a = u.accounts.get(kind);
        Map<String, Object> data = a == null ? obj()
            : kind.equals("bank") ? obj("bank_name", a.get("label"), "ac_no", a.get("number"), "ifsc", a.get("ifsc"))
            : obj(kind.equals("phonepe") ? "phonepay_no" : field, a.get("number"));
        return answer(true, a == null ? "No details saved" : message, data);
    }

    Map<String, Object> paytmToken(User u, Map<String, String> f) {
        long amount = amount(get(f, "amount"));
        if (amount < Seed.DEPOSIT_LIMIT) return answer(false, "Minimum deposit is " + Seed.DEPOSIT_LIMIT, obj());
        String order = "ORDER" + u.id + "-" + (++seq);
        return answer(true, "Token generated", obj("order_id", order, "txnToken", newToken(), "amount", String.valueOf(amount)));
    }
}
