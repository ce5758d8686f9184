package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN for the app's REST server, which is not to be had: a small working replacement on the
 * JDK's HTTP server and Gson, listening on 127.0.0.1 only. It serves the POST routes that
 * APIService names (and GET /faq), keeps its state in memory, seeded from backend-data.json (the
 * offers and one ready user), and computes every answer from the request and that state.
 */
public class Backend {

    /** One user's state, public so that tests can read what the app sent. */
    public static class User {
        public String no, token, name = "", email = "", verifyEmail, upi;
        public int free, paid;
        public Set<String> apps = new HashSet<>();
        public Set<String> installedCids = new HashSet<>();
        public JsonObject bank;
        public List<JsonObject> history = new ArrayList<>();
        public List<JsonObject> clicks = new ArrayList<>();
        public List<JsonObject> notifications = new ArrayList<>();
        public int unread;
        public List<JsonObject> withdrawals = new ArrayList<>();
        public List<JsonObject> tickets = new ArrayList<>();
        public List<JsonObject> feedback = new ArrayList<>();
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<JsonObject> logs = new ArrayList<>();
    private final List<JsonObject> offers = new ArrayList<>();
    private final Gson gson = new GsonBuilder().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private int ticketCount;

    public Backend() {
        InputStream in = Backend.class.getResourceAsStream("/backend-data.json");
        JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement offer : data.getAsJsonArray("offers")) {
            offers.add(offer.getAsJsonObject());
        }
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject seed = element.getAsJsonObject();
            User user = newUser(seed.get("no").getAsString());
            user.name = seed.get("name").getAsString();
            user.email = seed.get("email").getAsString();
            user.free = seed.get("free").getAsInt();
            user.paid = seed.get("paid").getAsInt();
        }
    }

    /** Starts on a free port of 127.0.0.1 and answers the base URL to give the app. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public User user(String no) {
        return users.get(no);
    }

    private User newUser(String no) {
        User user = new User();
        user.no = no;
        users.put(no, user);
        notify(user, "Welcome", "Install apps from the Home tab and earn cashback.");
        return user;
    }

    private void notify(User user, String title, String message) {
        JsonObject notification = new JsonObject();
        notification.addProperty("title", title);
        notification.addProperty("message", message);
        notification.addProperty("ts", System.currentTimeMillis());
        user.notifications.add(0, notification);
        user.unread++;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json";
        if (exchange.getRequestMethod().equals("GET") && route.equals("faq")) {
            body = faq().getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            System.out.println("STAND-IN " + route + " <- " + text);
            JsonObject answer = answer(route, request);
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String text(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject status(int status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    private JsonObject offer(String cid) {
        for (JsonObject offer : offers) {
            if (text(offer, "cid").equals(cid)) {
                return offer;
            }
        }
        return null;
    }

    private JsonObject answer(String route, JsonObject request) {
        String no = text(request, "no");
        if (route.equals("login")) {
            if (no.isEmpty()) {
                return status(400);
            }
            User user = users.containsKey(no) ? users.get(no) : newUser(no);
            byte[] token = new byte[16];
            random.nextBytes(token);
            user.token = String.format("%032x", new java.math.BigInteger(1, token));
            JsonObject answer = status(200);
            answer.addProperty("token", user.token);
            answer.addProperty("name", user.name);
            answer.addProperty("email", user.email);
            return answer;
        }
        User user = users.get(no);
        if (user == null) {
            return isRoute(route) ? status(404) : null;
        }
        JsonObject answer = status(200);
        switch (route) {
            case "saveAppList":
                user.apps.clear();
                for (JsonElement app : request.getAsJsonArray("apps")) {
                    user.apps.add(app.getAsString());
                }
                return answer;
            case "refreshAppList": {
                JsonArray data = new JsonArray();
                for (JsonObject offer : offers) {
                    if (!user.apps.contains(text(offer, "pkg")) && !user.installedCids.contains(text(offer, "cid"))) {
                        JsonObject row = new JsonObject();
                        for (String key : new String[]{"name", "title", "appLogo", "bi", "cashBack", "cid", "ncid", "pkg", "task", "cat", "rate"}) {
                            row.add(key, offer.get(key));
                        }
                        data.add(row);
                    }
                }
                answer.add("data", data);
                return answer;
            }
            case "appDetails": {
                JsonObject offer = offer(text(request, "cid"));
                if (offer == null) {
                    return status(404);
                }
                JsonObject detail = new JsonObject();
                for (String key : new String[]{"s2s", "ctit", "purl", "turl", "task_steps", "stepsData"}) {
                    detail.add(key, offer.get(key));
                }
                JsonArray data = new JsonArray();
                data.add(detail);
                // an offer may list further detail entries, each with its own steps
                if (offer.has("moreDetails")) {
                    data.addAll(offer.getAsJsonArray("moreDetails"));
                }
                answer.addProperty("source", text(offer, "source"));
                answer.add("data", data);
                return answer;
            }
            case "appInstall": {
                JsonObject offer = offer(text(request, "cid"));
                if (offer == null) {
                    return status(404);
                }
                user.clicks.add(request);
                user.installedCids.add(text(offer, "cid"));
                JsonObject entry = new JsonObject();
                entry.addProperty("appName", text(offer, "name"));
                entry.addProperty("taskStatus", "Pending");
                entry.addProperty("cb", text(offer, "cashBack"));
                entry.addProperty("logo", text(offer, "appLogo"));
                user.history.add(0, entry);
                return answer;
            }
            case "history":
                answer.add("data", array(user.history));
                return answer;
            case "header": {
                JsonObject data = new JsonObject();
                data.addProperty("balance", user.free + user.paid);
                data.addProperty("ncount", user.unread);
                data.add("banners", new JsonArray());
                answer.add("data", data);
                return answer;
            }
            case "profile": {
                user.name = text(request, "name");
                user.email = text(request, "email");
                JsonObject data = new JsonObject();
                data.addProperty("name", user.name);
                data.addProperty("email", user.email);
                answer.add("data", data);
                return answer;
            }
            case "verify": {
                user.verifyEmail = text(request, "email");
                JsonObject data = new JsonObject();
                data.addProperty("msg", "A verification mail has been sent to " + user.verifyEmail);
                answer.add("data", data);
                return answer;
            }
            case "verified": {
                JsonObject data = new JsonObject();
                data.addProperty("verify", user.verifyEmail != null);
                answer.add("data", data);
                return answer;
            }
            case "paymodes": {
                JsonObject data = new JsonObject();
                data.addProperty("upi", user.upi != null);
                data.addProperty("banktransfer", user.bank != null);
                data.addProperty("paytm", true);
                answer.addProperty("success", true);
                answer.add("data", data);
                return answer;
            }
            case "paydetails": {
                JsonObject bank = new JsonObject();
                for (String key : new String[]{"bAccount", "ifsc", "bName", "bNumber"}) {
                    bank.addProperty(key, user.bank == null ? "" : text(user.bank, key));
                }
                JsonObject data = new JsonObject();
                data.addProperty("upi", user.upi == null ? "" : user.upi);
                data.add("bankDetails", bank);
                answer.addProperty("success", true);
                answer.add("data", data);
                return answer;
            }
            case "addbank":
                user.bank = new JsonObject();
                for (String key : new String[]{"bAccount", "ifsc", "bName", "bNumber"}) {
                    user.bank.addProperty(key, text(request, key));
                }
                return answer;
            case "addupi":
                user.upi = text(request, "vpa");
                return answer;
            case "withdrawamount": {
                JsonObject data = new JsonObject();
                data.addProperty("free", user.free);
                data.addProperty("paid", user.paid);
                answer.add("data", data);
                return answer;
            }
            case "withdraw":
                return withdraw(user, request);
            case "withdrawHistory":
                answer.add("data", array(user.withdrawals));
                return answer;
            case "tickets": {
                String query = text(request, "query");
                if (query.isEmpty()) {
                    return status(400);
                }
                JsonObject u = new JsonObject();
                u.addProperty("q", query);
                u.addProperty("ts", System.currentTimeMillis());
                JsonObject s = new JsonObject();
                s.addProperty("a", "");
                JsonObject exchange = new JsonObject();
                exchange.add("u", u);
                exchange.add("s", s);
                JsonArray queries = new JsonArray();
                queries.add(exchange);
                JsonObject ticket = new JsonObject();
                ticket.addProperty("id", "T" + (1000 + ++ticketCount));
                ticket.addProperty("status", "open");
                ticket.add("queries", queries);
                user.tickets.add(0, ticket);
                return answer;
            }
            case "ticketHistory":
                answer.add("data", array(user.tickets));
                return answer;
            case "notifications":
                answer.add("data", array(user.notifications));
                return answer;
            case "notread":
                user.unread = 0;
                return answer;
            case "feedback":
                user.feedback.add(request);
                return answer;
            case "logging":
                logs.add(request);
                System.out.println("STAND-IN LOG " + text(request, "activity") + ": " + text(request, "log"));
                return answer;
            case "deleteUser":
                users.remove(no);
                return answer;
            default:
                return null;
        }
    }

    private static boolean isRoute(String route) {
        return List.of("saveAppList", "refreshAppList", "appDetails", "appInstall", "history", "header", "profile",
                "verify", "verified", "paymodes", "paydetails", "addbank", "addupi", "withdrawamount", "withdraw", "withdrawHistory", "tickets",
                "ticketHistory", "notifications", "notread", "feedback", "logging", "deleteUser").contains(route);
    }

    /** Takes the amount off the balance of its state ("free" or "paid") and records it as Pending. */
    private JsonObject withdraw(User user, JsonObject request) {
        String state = text(request, "state");
        int amount;
        try {
            amount = Integer.parseInt(text(request, "amount"));
        } catch (NumberFormatException e) {
            return status(400);
        }
        int balance = state.equals("free") ? user.free : state.equals("paid") ? user.paid : -1;
        if (amount <= 0 || amount > balance) {
            return status(400);
        }
        if (state.equals("free")) {
            user.free -= amount;
        } else {
            user.paid -= amount;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("status", "Pending");
        entry.addProperty("amount", String.valueOf(amount));
        entry.addProperty("state", state);
        entry.addProperty("mode", text(request, "mode"));
        entry.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        user.withdrawals.add(0, entry);
        notify(user, "Withdrawal requested", "Your request for " + amount + " by " + text(request, "mode") + " is pending.");
        return status(200);
    }

    private String faq() {
        return "<html><head><title>FAQ</title></head><body><h1>Frequently asked questions</h1>"
                + "<h3>How do I earn cashback?</h3><p>Install an app from the Home tab and finish its steps.</p>"
                + "<h3>How do I withdraw?</h3><p>Open Payment, add a UPI address or a bank account, and request the amount.</p>"
                + "<p>" + offers.size() + " offers are listed today.</p></body></html>";
    }
}
