/*
 * Stand-in for the restaurant's PHP server, which can't be had here: it serves each *.php that
 * RequestAPIs names, on 127.0.0.1, from the seed data in seed.json beside it, and keeps what is
 * registered, posted and booked in memory.
 */
package restaurant;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class RestaurantServer {
    private static RestaurantServer mRunning;

    private final HttpServer mServer;
    private final JsonObject mSeed;
    private final JsonArray mUsers = new JsonArray();
    private final JsonArray mFeedback = new JsonArray();
    /** What order_confirm, booktable and gcm accepted, under the name of the page. */
    public final Map<String, JsonArray> mRecorded = new HashMap<>();

    private RestaurantServer() throws IOException {
        mSeed = new Gson().fromJson(new InputStreamReader(
                RestaurantServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Starts the stand-in once on a free port and points the app's web calls at it. */
    public static synchronized RestaurantServer start() throws IOException {
        if (mRunning == null) {
            mRunning = new RestaurantServer();
            System.setProperty("zalvivio.base_url", "http://127.0.0.1:" + mRunning.mServer.getAddress().getPort() + "/");
        }
        return mRunning;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestURI().getPath().replaceAll(".*/", "");
        Map<String, String> form = new HashMap<>();
        Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String body = scanner.hasNext() ? scanner.next() : "";
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && !keyValue[1].isEmpty()) {
                form.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
            }
        }
        JsonObject reply = reply(page, form);
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.has("msg") ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject reply(String page, Map<String, String> form) {
        switch (page) {
            case "data.php":
                JsonObject data = success(null);
                for (String key : new String[]{"address", "offers", "about_us", "resto_details", "delivery_charge"}) {
                    data.add(key, mSeed.get(key));
                }
                return data;
            case "gallery.php":
                return success(mSeed.get("gallery"));
            case "getfeedback.php":
                return success(mFeedback);
            case "menu_branch.php":
                return menu(form);
            case "register.php":
                return register(form);
            case "login.php":
                JsonObject user = find(mUsers, "cell", form.get("phone"));
                if (user == null || !user.get("password").getAsString().equals(form.get("pass"))) {
                    return failure("Invalid mobile number or password");
                }
                return success(withoutPassword(user));
            case "offer.php":
                return offer(form);
            case "postfeedback.php":
                JsonObject author = find(mUsers, "user_id", form.get("user_id"));
                if (author == null || missing(form, "feedback", "ratting") != null) {
                    return failure("Log in and give your feedback and rating");
                }
                JsonObject review = new JsonObject();
                review.add("name", author.get("name"));
                review.addProperty("feedback", form.get("feedback"));
                review.addProperty("ratting", form.get("ratting"));
                mFeedback.add(review);
                return success(null);
            case "order_confirm.php":
                if (missing(form, "name", "cell", "adress", "item", "qty", "resto_id", "payment_method") == null
                        && form.get("item").split(",").length != form.get("qty").split(",").length) {
                    return failure("Items and quantities do not match");
                }
                return record(page, form, "name", "cell", "adress", "item", "qty", "resto_id", "payment_method");
            case "booktable.php":
                return record(page, form, "name", "cell", "party_size", "date", "resto_id");
            case "gcm.php":
                return record(page, form, "gcm_id", "resto_id");
            default:
                return new JsonObject();
        }
    }

    /** The branch's categories, and its delivery terms for the distance sent. */
    private JsonObject menu(Map<String, String> form) {
        JsonElement categories = mSeed.getAsJsonObject("menus").get(String.valueOf(form.get("branch_id")));
        if (categories == null || form.get("delivery_distance") == null) {
            return failure("Unknown branch");
        }
        // The branch's terms are in order of distance: the first that reaches the distance sent.
        JsonArray delivery = new JsonArray();
        for (JsonElement terms : mSeed.getAsJsonArray("delivery")) {
            JsonObject term = terms.getAsJsonObject();
            if (term.get("branch_id").getAsString().equals(form.get("branch_id"))
                    && term.get("distance").getAsDouble() >= Double.parseDouble(form.get("delivery_distance"))) {
                delivery.add(term);
                break;
            }
        }
        if (delivery.size() == 0) {
            return failure("This branch does not deliver that far");
        }
        JsonObject reply = success(categories);
        reply.add("delivery", delivery);
        return reply;
    }

    private JsonObject register(Map<String, String> form) {
        String absent = missing(form, "name", "cell", "email", "password", "city");
        if (absent != null) {
            return failure("Please fill in " + absent);
        }
        if (find(mUsers, "cell", form.get("cell")) != null) {
            return failure("This mobile number is already registered");
        }
        JsonObject user = new Gson().toJsonTree(form).getAsJsonObject();
        user.addProperty("user_id", String.valueOf(mUsers.size() + 1));
        mUsers.add(user);
        return success(withoutPassword(user));
    }

    private JsonObject offer(Map<String, String> form) {
        JsonObject offer = find(mSeed.getAsJsonArray("offers"), "offer_code", form.get("code"));
        if (offer == null) {
            return failure("Invalid offer code");
        }
        if (form.get("cart_value") == null
                || Double.parseDouble(form.get("cart_value")) < offer.get("offer_min_amount").getAsDouble()) {
            return failure("This offer needs a cart value of at least " + offer.get("offer_min_amount").getAsString());
        }
        return success(offer);
    }

    /** Records a request that has all of its required fields. */
    private JsonObject record(String page, Map<String, String> form, String... required) {
        String absent = missing(form, required);
        if (absent != null) {
            return failure("Please fill in " + absent);
        }
        mRecorded.computeIfAbsent(page, key -> new JsonArray()).add(new Gson().toJsonTree(form));
        return success(null);
    }

    private static String missing(Map<String, String> form, String... required) {
        for (String key : required) {
            if (!form.containsKey(key)) {
                return key;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static JsonObject success(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", "Success");
        reply.addProperty("message", "Done");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", "Failure");
        reply.addProperty("message", message);
        return reply;
    }
}
