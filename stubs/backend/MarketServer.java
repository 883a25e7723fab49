/*
 * Stand-in for the shopping club's API server, which can't be had: a small HTTP server (the JDK's
 * own) that answers every path the app's Retrofit services call from market-data.json beside it,
 * in the {"result": ..., "error": {"code", "message"}} envelope. Sign-in is real work: a one-time
 * code per phone number (printed, as an SMS gateway would send it), a bearer token for the right
 * code, 401 for a call that needs a user and brings no known token. Images named in the data are
 * served as plain placeholders. Start: MarketServer [port] (8089, as R.string.market_api_url says).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Serves the app's calls from the bundled JSON data by routing each request through handle. Image
 * and admin paths are answered first; then a POST body is parsed as a form, the bearer header is
 * looked up among issued tokens, and the path picks a builder. A code from phone-validate must
 * come before validate-code, which uses it up and issues a token. The three maps are concurrent
 * because a cached thread pool runs the requests. A result that is only an error object is sent as
 * it is, and any other is wrapped under result, both with status 200; just 401, 404 and 500
 * replies carry another status.
 */
public final class MarketServer {
    private static final long DAY = 24 * 60 * 60;
    private static final Pattern ID_PATH = Pattern.compile("^/(rubric|stock-schema)/(\\d+)/(prices|stocks)$");
    private static MarketServer running;

    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /** phone -> one-time code */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** bearer token -> phone */
    private final Map<String, String> users = new ConcurrentHashMap<>();
    /** phone -> push token */
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    private HttpServer server;

    public MarketServer() {
        try (InputStreamReader reader = new InputStreamReader(
                MarketServer.class.getResourceAsStream("market-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        new MarketServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Market server listens on http://localhost:" + (args.length > 0 ? args[0] : "8089") + "/");
    }

    /** Starts one in this process unless the port is already served. */
    public static synchronized void ensureRunning(int port) throws IOException {
        if (running != null) return;
        try {
            MarketServer server = new MarketServer();
            server.start(port);
            running = server;
        } catch (BindException alreadyServed) {
            // another process (or test sandbox) serves it
        }
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (path.startsWith("/images/")) {
            image(exchange, path);
            return;
        }
        if (path.startsWith("/admin/")) {
            admin(exchange, path.substring("/admin/".length()));
            return;
        }
        Map<String, String> form = "POST".equals(method) ? form(exchange) : new HashMap<>();
        String user = users.get(bearer(exchange));
        JsonElement result;
        Matcher byId = ID_PATH.matcher(path);
        switch (path) {
            case "/article/list": result = articleList(); break;
            case "/stock/list": result = stockList(); break;
            case "/category-stock": result = data.get("categories"); break;
            case "/settings": result = data.get("settings"); break;
            case "/faq/list": result = data.get("faq"); break;
            case "/store/list": result = data.get("stores"); break;
            case "/phone-validate": result = phoneValidate(form.get("phone")); break;
            case "/validate-code": result = validateCode(form.get("phone"), form.get("code")); break;
            case "/personal-discount/list":
                if (user == null) { unauthorised(exchange); return; }
                result = withTimes(data.getAsJsonArray("personalDiscounts"));
                break;
            case "/change-fcmtoken":
                if (user == null) { unauthorised(exchange); return; }
                if (form.get("new_token") == null) { result = error(400, "new_token is missing"); break; }
                pushTokens.put(user, form.get("new_token"));
                result = new JsonObject();
                break;
            default:
                if (path.startsWith("/article/last/")) {
                    result = lastArticles(path.substring("/article/last/".length()));
                } else if (byId.matches()) {
                    result = pagesOf(byId.group(1), Integer.parseInt(byId.group(2)));
                } else {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
        }
        JsonObject envelope = result instanceof JsonObject && ((JsonObject) result).has("error")
                && ((JsonObject) result).size() == 1 ? (JsonObject) result : new JsonObject();
        if (envelope.size() == 0) envelope.add("result", result);
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * What an operator of the real service would see or do: admin/sms/{phone} is the last code
     * sent to that number, admin/push-token/{phone} the push token its user sent, and a POST to
     * admin/revoke with a bearer makes that token unknown.
     */
    private void admin(HttpExchange exchange, String command) throws IOException {
        String answer;
        if (command.startsWith("sms/")) {
            answer = codes.get(command.substring(4));
        } else if (command.startsWith("push-token/")) {
            answer = pushTokens.get(command.substring(11));
        } else if (command.equals("revoke")) {
            answer = users.remove(String.valueOf(form(exchange).get("bearer")));
        } else {
            answer = null;
        }
        if (answer == null) send(exchange, 404, "text/plain", "None".getBytes(StandardCharsets.UTF_8));
        else send(exchange, 200, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject articleList() {
        JsonObject list = new JsonObject();
        list.add("news", new JsonArray());
        list.add("articles", new JsonArray());
        for (JsonElement element : data.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject();
            JsonObject card = new JsonObject();
            for (String key : new String[]{"articleid", "position", "articletitleShort", "previewCoverUrl"}) {
                card.add(key, article.get(key));
            }
            list.getAsJsonArray(article.get("type").getAsString()).add(card);
        }
        return list;
    }

    private JsonElement lastArticles(String type) {
        if (!type.equals("news") && !type.equals("articles")) return error(404, "Unknown type " + type);
        JsonArray pages = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("articles")) {
            if (element.getAsJsonObject().get("type").getAsString().equals(type)) pages.add(element);
        }
        return pages;
    }

    private JsonObject stockList() {
        JsonObject list = new JsonObject();
        list.add("rubrics", withoutKey(data.getAsJsonArray("rubrics"), "prices"));
        list.add("stockSchemas", withoutKey(data.getAsJsonArray("stockSchemas"), "stocks"));
        return list;
    }

    private JsonElement pagesOf(String kind, int id) {
        boolean rubric = kind.equals("rubric");
        for (JsonElement element : data.getAsJsonArray(rubric ? "rubrics" : "stockSchemas")) {
            JsonObject parent = element.getAsJsonObject();
            if (parent.get(rubric ? "rubricid" : "stockSchemaid").getAsInt() == id) {
                return withTimes(parent.getAsJsonArray(rubric ? "prices" : "stocks"));
            }
        }
        return error(404, "No " + kind + " " + id);
    }

    private JsonElement phoneValidate(String phone) {
        if (phone == null || !phone.matches("\\+\\d{8,15}")) return error(400, "Invalid phone number");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": your code is " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty("phone", phone);
        return answer;
    }

    private JsonElement validateCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) return error(400, "Wrong code");
        codes.remove(phone);
        String bearer = UUID.randomUUID().toString();
        users.put(bearer, phone);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", bearer);
        return answer;
    }

    /** Turns the data's startDays/endDays, counted from now, into the startTms/endTms the app reads. */
    private static JsonArray withTimes(JsonArray items) {
        long now = System.currentTimeMillis() / 1000;
        JsonArray out = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("startTms", now + item.remove("startDays").getAsLong() * DAY);
            item.addProperty("endTms", now + item.remove("endDays").getAsLong() * DAY);
            out.add(item);
        }
        return out;
    }

    private static JsonArray withoutKey(JsonArray items, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.remove(key);
            out.add(item);
        }
        return out;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.add("error", error);
        return envelope;
    }

    private void image(HttpExchange exchange, String path) throws IOException {
        if (!data.toString().contains("\"" + path.substring(1) + "\"")) {
            send(exchange, 404, "text/plain", "No image".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void unauthorised(HttpExchange exchange) throws IOException {
        send(exchange, 401, "application/json", new Gson().toJson(error(401, "Unauthorised")).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
