// Stand-in for the SDK's back end, which can't be had here: JDK's HttpServer on 127.0.0.1, serving
// the endpoints of ApiService from the tenant, geofences and messages in data.json beside it.
package apiserver;

import com.google.gson.Gson;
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
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every request needs the tenant's API-KEY. What the server is told stays readable: each request
 * as "METHOD path status", the registered devices by DEVICE-ID, the guest users it created, the
 * beacon and geofence events and the user messages.
 */
public final class ApiServer {

    private static final double NEARBY_KM = 10;
    private static final Pattern MESSAGE = Pattern.compile("/api/messages/([^/]+)");
    private static final Pattern BEACON = Pattern.compile("/api/beacons/(enter|exit)");
    private static final Pattern GEOFENCE = Pattern.compile("/api/geofences/([^/]+)/(enter|exit)");

    public final JsonObject data;
    public final List<String> requests = new CopyOnWriteArrayList<String>();
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<String, JsonObject>();
    public final List<String> guestUsers = new CopyOnWriteArrayList<String>();
    public final List<String> events = new CopyOnWriteArrayList<String>();
    public final List<JsonObject> userMessages = new CopyOnWriteArrayList<JsonObject>();

    private final Gson gson = new Gson();
    private final HttpServer server;

    private ApiServer(int port) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("data.json");
        data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        in.close();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts serving on that port of 127.0.0.1; 0 takes any free one.
     */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String apiKey() {
        return data.get("apiKey").getAsString();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status;
        JsonObject reply = null;
        JsonObject tenant = data.getAsJsonObject("tenant");
        String deviceId = exchange.getRequestHeaders().getFirst("DEVICE-ID");
        Matcher matcher;
        if (!apiKey().equals(exchange.getRequestHeaders().getFirst("API-KEY"))) {
            status = 401;
        } else if (method.equals("POST") && path.equals("/api/users/guest")) {
            if (tenant.get("allowsGuest").getAsBoolean()) {
                String id = UUID.randomUUID().toString();
                guestUsers.add(id);
                JsonObject user = new JsonObject();
                user.addProperty("id", id);
                reply = wrap("user", user);
                status = 200;
            } else {
                status = 403;
            }
        } else if (method.equals("GET") && path.equals("/api/config")) {
            reply = wrap("tenant", tenant);
            status = 200;
        } else if (method.equals("PUT") && path.equals("/api/devices")) {
            if (deviceId == null) {
                status = 400;
            } else {
                reply = wrap("device", registerDevice(deviceId, new JsonParser().parse(body).getAsJsonObject()));
                status = 200;
            }
        } else if (method.equals("GET") && (matcher = MESSAGE.matcher(path)).matches()) {
            JsonArray messages = new JsonArray();
            for (JsonElement message : data.getAsJsonArray("messages")) {
                if (message.getAsJsonObject().get("id").getAsString().equals(matcher.group(1))) {
                    messages.add(message);
                }
            }
            reply = wrap("messages", messages);
            status = messages.size() == 0 ? 404 : 200;
        } else if (method.equals("POST") && (matcher = BEACON.matcher(path)).matches()) {
            Map<String, String> form = parseForm(body);
            boolean known = tenant.get("beaconUUID").getAsString().equals(form.get("uuid"));
            if (matcher.group(1).equals("enter")) {
                known = known && deviceId != null && devices.containsKey(deviceId);
                status = record(known, "beacon enter " + deviceId + " " + form.get("uuid") + " " + form.get("major") + " " + form.get("minor"));
            } else {
                status = record(known, "beacon exit " + form.get("uuid") + " " + form.get("major"));
            }
        } else if (method.equals("GET") && path.equals("/api/geofences/nearby")) {
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            reply = wrap("geofences", nearby(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lng"))));
            status = 200;
        } else if (method.equals("POST") && (matcher = GEOFENCE.matcher(path)).matches()) {
            boolean known = geofence(matcher.group(1)) != null && deviceId != null && devices.containsKey(deviceId);
            status = record(known, "geofence " + matcher.group(2) + " " + deviceId + " " + matcher.group(1));
        } else if (method.equals("POST") && path.equals("/api/user-messages")) {
            userMessages.add(new JsonParser().parse(body).getAsJsonObject());
            status = 200;
        } else {
            status = 404;
        }
        requests.add(method + " " + path + " " + status);
        if (reply == null || status != 200) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
        }
        exchange.close();
    }

    /**
     * A device is keyed by its DEVICE-ID: it gets an id when it first registers and keeps it.
     */
    private JsonObject registerDevice(String deviceId, JsonObject fields) {
        JsonObject device = devices.get(deviceId);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("id", UUID.randomUUID().toString());
        }
        device.addProperty("identifier", deviceId);
        for (String field : new String[] {"name", "platform", "push_token"}) {
            if (fields.has(field)) {
                device.add(field, fields.get(field));
            }
        }
        devices.put(deviceId, device);
        return device;
    }

    private int record(boolean known, String event) {
        if (!known) {
            return 404;
        }
        events.add(event);
        return 200;
    }

    private JsonObject geofence(String id) {
        for (JsonElement geofence : data.getAsJsonArray("geofences")) {
            if (geofence.getAsJsonObject().get("id").getAsString().equals(id)) {
                return geofence.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The geofences whose centre lies within NEARBY_KM of the point, nearest first.
     */
    private JsonArray nearby(double lat, double lng) {
        List<JsonObject> near = new ArrayList<JsonObject>();
        for (JsonElement element : data.getAsJsonArray("geofences")) {
            if (distanceKm(lat, lng, element.getAsJsonObject()) <= NEARBY_KM) {
                near.add(element.getAsJsonObject());
            }
        }
        near.sort(Comparator.comparingDouble(geofence -> distanceKm(lat, lng, geofence)));
        JsonArray geofences = new JsonArray();
        for (JsonObject geofence : near) {
            geofences.add(geofence);
        }
        return geofences;
    }

    /**
     * Great-circle distance on a sphere of the Earth's mean radius.
     */
    private static double distanceKm(double lat1, double lng1, JsonObject geofence) {
        double lat2 = geofence.get("latitude").getAsDouble();
        double lng2 = geofence.get("longitude").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject wrapper = new JsonObject();
        wrapper.add(key, value);
        return wrapper;
    }

    private static Map<String, String> parseForm(String encoded) throws UnsupportedEncodingException {
        Map<String, String> fields = new HashMap<String, String>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }
}
