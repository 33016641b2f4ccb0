// Stand-in for the app's PHP backend (and the SMS gateway / WhatsApp OTP service), in memory,
// for tests and the local start: the HTTP side. Routes the .php paths under /api/, the SMS
// gateway's sendGroupSms, the WhatsApp send path and the stored uploads; reads query strings,
// form bodies and multipart parts into one field map; writes JSON with Gson.
package stubs.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Http {
    /** Endpoints answered without a signed-in user; all others answer 401 to an unknown token. */
    private static final Set<String> PUBLIC = Set.of("login.php", "register.php", "check_user.php",
        "sms_settings.php", "remind_password.php", "licence_key.php", "panel_chart.php");
    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final State state;
    private final Gson gson = new Gson();
    private long messageIds;

    Http(State state) {
        this.state = state;
    }

    /** One request's fields (query, form or multipart text parts) and uploaded files. */
    static final class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
    }

    void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        Req r = read(ex);
        Object body;
        int code = 200;
        synchronized (state) {
            State.User u = state.user(ex.getRequestHeaders().getFirst("token"));
            if (u == null && !PUBLIC.contains(name)) {
                code = 401;
                body = State.obj("status", false, "message", "Unauthorized");
            } else {
                body = route(name, r, u);
                if (body == State.UNREGISTERED) code = 401;
            }
        }
        if (body == null) {
            code = 404;
            body = State.obj("status", false, "message", "No such endpoint: " + name);
        }
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(String name, Req r, State.User u) {
        State s = state;
        Map<String, String> f = r.fields;
        return switch (name) {
            case "login.php" -> s.login(f);
            case "register.php" -> s.register(f);
            case "check_user.php" -> s.checkUser(f);
            case "sms_settings.php" -> s.smsSettings();
            case "send_otp.php" -> s.sendOtp(u);
            case "otp-verification.php" -> s.verifyOtp(u, f);
            case "remind_password.php" -> s.remindPassword(f);
            case "change_password.php" -> s.changePassword(u, f);
            case "user_profile.php" -> s.profile(u, f, r.fileNames.get("propic"), r.files.get("propic"));
            case "save_mpin.php" -> s.saveMpin(u, f);
            case "mpin_status.php" -> s.mpinStatus(u, f);
            case "remind_mpin.php" -> s.remindMpin(u);
            case "finger_print.php" -> s.fingerPrint(u, f);
            case "notification_status.php" -> s.notification(u, f);
            case "online_status.php" -> s.online(u, f);
            case "get_uname.php" -> s.userName(f);
            case "licence_key.php" -> s.licence();
            case "all_game_name.php" -> s.allGames(u);
            case "game_rate.php" -> s.gameRates();
            case "how-to-play.php" -> s.howToPlay();
            case "contact_details.php" -> s.contacts();
            case "starline.php" -> s.starline();
            case "panel_chart.php" -> s.panelChart(f);
            case "result_chart.php" -> s.resultChart();
            case "starline_result_history.php" -> s.starlineResults();
            case "game_play.php" -> s.play(u, f);
            case "temp_betting_submit.php" -> s.tempSubmit(u, f);
            case "temp_betting_delete.php" -> s.tempDelete(u, f);
            case "bid_history.php" -> s.bidHistory(u, f, false);
            case "starline_bid_history.php" -> s.bidHistory(u, f, true);
            case "win_history.php" -> s.winHistory(u, f);
            case "transaction_details.php" -> s.transactions(u);
            case "current_balance.php" -> s.balance(u);
            case "payment_setting.php" -> s.paymentSettings();
            case "add_money.php" -> s.addMoney(u, f);
            case "upload_tran_image.php" -> s.uploadProof(u, f, r.fileNames.get("transpic"), r.files.get("transpic"));
            case "cancel_trans.php" -> s.cancelDeposit(u, f);
            case "send_money.php" -> s.sendMoney(u, f);
            case "withdraw_money_send.php" -> s.withdraw(u, f);
            case "account.php" -> s.accounts(u);
            case "bank.php" -> s.account(u, f, "bank");
            case "phonePe.php" -> s.account(u, f, "phonepe");
            case "gpay.php" -> s.account(u, f, "gpay");
            case "paytm.php" -> s.account(u, f, "paytm");
            case "paytm_token.php" -> s.paytmToken(u, f);
            default -> null;
        };
    }

    /**
     * SMS gateway: GET sendGroupSms?AUTH_KEY=..&message=..&senderId=..&mobileNos=.., on its own socket and read by
     * hand: a message may hold a raw backslash, which a web server lets through and java.net.URI (so the JDK's
     * server) refuses with 400 before any handler runs. One request a connection.
     */
    void sms(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        String[] line = String.valueOf(in.readLine()).split(" ");
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) { }
        String target = line.length > 1 ? line[1] : "";
        int q = target.indexOf('?');
        Map<String, String> fields = new HashMap<>();
        if (q >= 0) parseUrlEncoded(target.substring(q + 1), fields);
        String phones = fields.getOrDefault("mobileNos", ""), message = fields.getOrDefault("message", "");
        boolean ok = (q >= 0 ? target.substring(0, q) : target).endsWith("/sendGroupSms") && !phones.isEmpty() && !message.isEmpty();
        long id;
        synchronized (state) {
            if (ok) state.deliver(phones, message);
            id = ++messageIds;
        }
        byte[] body = gson.toJson(ok
            ? State.obj("responseCode", "3001", "response", String.valueOf(id))
            : State.obj("responseCode", "3002", "response", "mobileNos and message are required")).getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + (ok ? "200 OK" : "400 Bad Request") + "\r\nContent-Type: application/json; charset=utf-8"
            + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    /** WhatsApp OTP service: form fields token, to, body, priority. */
    void whatsapp(HttpExchange ex) throws IOException {
        Req r = read(ex);
        String to = r.fields.getOrDefault("to", ""), text = r.fields.getOrDefault("body", "");
        boolean ok = !State.phoneKey(to).isEmpty() && !text.isEmpty();
        long id;
        synchronized (state) {
            if (ok) state.deliver(to, text);
            id = ++messageIds;
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(State.obj("id", id,
            "message", ok ? "Message sent to " + to : "to and body are required", "sent", String.valueOf(ok)))
            .getBytes(StandardCharsets.UTF_8));
    }

    /** Stored uploads (profile pictures, payment screenshots). */
    void uploads(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/uploads/".length());
        byte[] data;
        synchronized (state) {
            data = state.uploads.get(name);
        }
        if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "application/octet-stream", data);
    }

    /** Slider images: a plain colour block per name. */
    void images(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/images/".length());
        BufferedImage img = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- request parsing ----------------------------------------------------------------------

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.fields);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, r);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.fields);
        }
        return r;
    }

    private static void parseUrlEncoded(String s, Map<String, String> out) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // past the delimiter and its CRLF ("--" ends the body)
            int next = indexOf(body, delim, start);
            int head = indexOf(body, headEnd, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, next - 2);
            Matcher n = NAME.matcher(headers), fn = FILENAME.matcher(headers);
            if (n.find()) {
                if (fn.find()) {
                    r.files.put(n.group(1), content);
                    r.fileNames.put(n.group(1), fn.group(1));
                } else {
                    r.fields.put(n.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
