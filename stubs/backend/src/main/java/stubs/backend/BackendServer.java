// Stand-in for the app's PHP backend (and the SMS gateway / WhatsApp OTP service), in memory,
// for tests and the local start: the public face. Starts the JDK's HTTP server on 127.0.0.1 and
// a free port (the SMS gateway on a socket of its own), and offers the admin's part (results,
// deposits, markets, OTP channels) and the SMS outbox.
package stubs.backend;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

public final class BackendServer {
    private final HttpServer server;
    private final ServerSocket gateway;
    private final State state;
    private final String root;

    private BackendServer(HttpServer server, ServerSocket gateway) {
        this.server = server;
        this.gateway = gateway;
        this.root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.state = new State(root, smsUrl());
        Http http = new Http(state);
        server.createContext("/api/", http::api);
        Thread sms = new Thread(() -> {
            while (!gateway.isClosed()) {
                try (Socket socket = gateway.accept()) {
                    http.sms(socket);
                } catch (IOException e) {
                    // closed by stop(), or a client gone
                }
            }
        }, "sms-gateway");
        sms.setDaemon(true);
        sms.start();
        server.createContext("/" + Seed.WHATSAPP_PATH, http::whatsapp);
        server.createContext("/uploads/", http::uploads);
        server.createContext("/images/", http::images);
    }

    /** Starts on 127.0.0.1 and a free port. */
    public static BackendServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendServer backend = new BackendServer(server, new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
        server.start();
        return backend;
    }

    /** The app's Constants.base_url: "http://127.0.0.1:PORT/api/". */
    public String baseUrl() {
        return root + "api/";
    }

    /** The SMS gateway prefix (its own port): "http://127.0.0.1:PORT/rest/services/sendSMS/". */
    public String smsUrl() {
        return "http://127.0.0.1:" + gateway.getLocalPort() + "/rest/services/sendSMS/";
    }

    /** Messages sent to that phone by SMS or WhatsApp, oldest first. */
    public List<String> outbox(String phone) {
        synchronized (state) {
            return state.outbox(phone);
        }
    }

    /** Admin: declares today's panna of a session ("open"/"close") and pays that session's winning bids. */
    public void declareResult(String gameId, String session, String panna) {
        synchronized (state) {
            state.declareResult(gameId, session, panna);
        }
    }

    /** Admin: approves a pending deposit of that amount (or records a new one) and credits the wallet. */
    public void credit(String phone, int amount) {
        synchronized (state) {
            state.credit(phone, amount);
        }
    }

    /** Admin: adds a market with times "hh:mm AM/PM" (or "HH:mm"); returns its game id. */
    public String addMarket(String name, String openTime, String closeTime) {
        synchronized (state) {
            return state.addMarket(name, openTime, closeTime, false);
        }
    }

    /** Admin: adds a starline draw at that time ("hh:mm AM/PM"); returns its game id. */
    public String addStarline(String time) {
        synchronized (state) {
            return state.addMarket("Starline " + time, time, time, true);
        }
    }

    /** Admin: turns the SMS and WhatsApp OTP channels on or off (sms_settings.php's statuses). */
    public void otpChannels(boolean sms, boolean whatsapp) {
        synchronized (state) {
            state.smsStatus = sms ? "1" : "0";
            state.whatsappStatus = whatsapp ? "1" : "0";
        }
    }

    public void stop() {
        server.stop(0);
        try {
            gateway.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /** Standalone: starts, prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = start();
        System.out.println(backend.baseUrl());
        System.out.println("SMS gateway: " + backend.smsUrl());
        Thread.currentThread().join();
    }
}
