// Stand-in for the campus backend (the /cloud-api, /berserker-* and /config endpoints, and the
// payment-result socket through PayResultSocket), which can't be had here: a small loopback HTTP server that answers from the JSON files of a data folder and
// applies the request's parameters (filters by field, ids, paging). The start and the tests run it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints: {@link #ROUTES} maps a path to a data file and how the request's parameters pick from
 * it. Any other path is looked up as a file under the data folder: "/a/b" answers with "a/b.json"
 * (or the file "a/b" itself, e.g. an image), unchanged. So a new endpoint is a data file, plus a
 * ROUTES line when its parameters select or page the answer. In JSON answers "{{server}}" stands
 * for this server's own base URL (e.g. a school's url, an ad's image).
 */
public class CampusServer {

    /** path -> route; the data files are relative to the data folder. */
    public static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    static {
        // the schools this app (bundleIds = its package) can choose from
        ROUTES.put("/cloud-api/uni/publicInfos", Route.list("cloud-api/schools.json")
                .where("bundleIds", "bundleIds").where("uniId", "uniId"));
        // one school's configuration, by id
        ROUTES.put("/cloud-api/uni/info/id", Route.item("cloud-api/school-configs.json", "id", "uniId"));
        // the valid ads of a type (the launcher's ad page shows adType 0)
        ROUTES.put("/berserker-advertising/advertising/listValidAdvertising",
                Route.list("berserker-advertising/ads.json").where("adType", "adType"));
        // the school's notices by code (the privacy protocol a chosen school's account loads)
        ROUTES.put("/berserker-app/notice/protocol", Route.list("berserker-app/protocols.json").where("code", "code"));
        // one node of the app structure (the run home's school node and its apps), by id
        ROUTES.put("/berserker-app/appScheme/singleNodeInfo", Route.item("berserker-app/appScheme/nodes.json", "nodeId", "nodeId"));
        // the run module: the user's records by page, a ranking by type, a route by id
        ROUTES.put("/berserker-run/record/getRecordStatisticRunPageList",
                Route.list("berserker-run/record/records.json").paged("current", "size"));
        ROUTES.put("/berserker-run/rank/getRankList", Route.list("berserker-run/rank/ranks.json").where("rankType", "rankType"));
        ROUTES.put("/berserker-run/route/getRouteList", Route.list("berserker-run/route/routes.json"));
        ROUTES.put("/berserker-run/route/getRouteDetail", Route.item("berserker-run/route/routes.json", "routeId", "routeId"));
        // a message headline's messages (sourceFlag = its messageId), paged
        ROUTES.put("/berserker-app/message/getAppMessage", Route.list("berserker-app/messages.json")
                .where("sourceFlag", "sourceFlag").paged("current", "size"));
        // the published notices of a kind (sendType; the message tab's headline id), paged
        ROUTES.put("/berserker-app/notice/page", Route.list("berserker-app/notices.json")
                .where("isPublish", "isPublish").where("sendType", "sendType").paged("current", "size"));
        // how many schedule items match the day and overdue conditions
        ROUTES.put("/berserker-schedule/schedule/info/count", Route.list("berserker-schedule/schedules.json")
                .where("dateCondition", "dateCondition").where("overdue", "overdue").count());
        // the weather service's live weather of a city (by its code or its name), in that service's own envelope
        ROUTES.put("/v3/weather/weatherInfo", Route.list("v3/weather/lives.json").where("city", "adcode|city").lives());
        // the venue service's search (the venue and order lists page through it by page and per_page)
        ROUTES.put("/search/repositories", Route.list("search/repositories.json").paged("page", "per_page").items());
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final File dataDir;
    public final HttpServer http;
    /** the sign-in checks (token, SMS code), which answer from their own state */
    public final SignIn signIn;
    /** the payment-result socket, "{{websocket}}" in JSON answers */
    public final PayResultSocket payResultSocket;
    /** the run records uploaded while it runs, kept with the data file's */
    public final RunRecords runRecords;

    public CampusServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        this.signIn = new SignIn(dataDir);
        this.payResultSocket = new PayResultSocket();
        this.runRecords = new RunRecords(this);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 (port 0 = any free port). */
    public static CampusServer start(File dataDir, int port) throws IOException {
        CampusServer server = new CampusServer(dataDir, port);
        server.http.start();
        return server;
    }

    /** http://127.0.0.1:PORT, the base URL the app's settings point at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        payResultSocket.stop();
    }

    /** The placeholders of a JSON answer: this server's base URL and its payment-result socket's. */
    public String fill(String json) {
        return json.replace("{{server}}", baseUrl()).replace("{{websocket}}", payResultSocket.baseUrl());
    }

    /**
     * The test endpoint /stand-in/pay-result?code=C[&success=false][&msg=M][&content=JSON]: sends a
     * payment result {"success","msg","data":{"content"}} to the sockets the app opened for code C.
     */
    public String payResult(Map<String, String> params) {
        JsonObject result = new JsonObject();
        result.addProperty("success", !"false".equals(params.get("success")));
        result.addProperty("msg", params.getOrDefault("msg", "ok"));
        JsonObject data = new JsonObject();
        data.addProperty("content", params.getOrDefault("content", "{}"));
        result.add("data", data);
        int sent = payResultSocket.send(params.getOrDefault("code", ""), GSON.toJson(result));
        return "{\"code\":200,\"success\":" + (sent > 0) + ",\"msg\":\"sent to " + sent + " socket(s)\",\"data\":" + sent + "}";
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        if (signIn.handle(exchange, path, params) || runRecords.handle(exchange, path, params)) return;
        Route route = ROUTES.get(path);
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.equals("/stand-in/pay-result")) {
            body = payResult(params).getBytes(StandardCharsets.UTF_8);
        } else if (route != null) {
            body = fill(route.answer(read(route.file), params)).getBytes(StandardCharsets.UTF_8);
        } else {
            File file = new File(dataDir, path.substring(1) + ".json");
            if (!file.isFile()) {
                file = new File(dataDir, path.substring(1));
                type = contentType(file.getName());
            }
            if (file.isFile() && file.getCanonicalPath().startsWith(dataDir.getCanonicalPath())) {
                body = Files.readAllBytes(file.toPath());
                if (file.getName().endsWith(".json")) {
                    body = fill(new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                status = 404;
                type = "application/json; charset=utf-8";
                body = ("{\"code\":404,\"success\":false,\"msg\":\"no data for " + path + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public JsonElement read(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, file).toPath()),
                StandardCharsets.UTF_8));
    }

    public static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    public static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** How one endpoint answers from its data file (a JSON array of records). */
    public static class Route {
        public final String file;
        /** request parameter -> record field it must match */
        public final Map<String, String> filters = new LinkedHashMap<>();
        /** set for an endpoint that answers one record (by the parameter in filters) */
        public boolean single;
        /** set for an endpoint that answers how many records match */
        public boolean count;
        /** set for the weather service's answer: {"status":"1",...,"lives":[records]} */
        public boolean lives;
        /** paging parameters (1-based page number, page size); null = no paging */
        public String pageParam;
        public String sizeParam;
        /** set for the search service's form: {"total_count":n,"items":[the page's records]} */
        public boolean items;

        public Route(String file) {
            this.file = file;
        }

        /** Answers {"code":200,"data":[records matching the parameters]}. */
        public static Route list(String file) {
            return new Route(file);
        }

        /** Answers {"code":200,"data":{the record whose field equals the parameter}}. */
        public static Route item(String file, String param, String field) {
            Route route = new Route(file).where(param, field);
            route.single = true;
            return route;
        }

        public Route where(String param, String field) {
            filters.put(param, field);
            return this;
        }

        /** Pages the answer: {"code":200,"data":{"records":[...],"total":n,"current":p,"size":s,"pages":m}}. */
        public Route paged(String pageParam, String sizeParam) {
            this.pageParam = pageParam;
            this.sizeParam = sizeParam;
            return this;
        }

        public Route count() {
            count = true;
            return this;
        }

        public Route lives() {
            lives = true;
            return this;
        }

        public Route items() {
            this.items = true;
            return this;
        }

        public String answer(JsonElement data, Map<String, String> params) {
            JsonArray found = new JsonArray();
            for (JsonElement record : data.getAsJsonArray()) {
                if (matches(record.getAsJsonObject(), params)) found.add(record);
            }
            JsonObject response = new JsonObject();
            if (lives) {
                response.addProperty("status", "1");
                response.addProperty("info", "OK");
                response.addProperty("infocode", "10000");
                response.addProperty("count", String.valueOf(found.size()));
                response.add("lives", found);
                return GSON.toJson(response);
            }
            if (single && found.size() == 0) {
                response.addProperty("code", 404);
                response.addProperty("success", false);
                response.addProperty("msg", "not found");
                return GSON.toJson(response);
            }
            // both envelopes: the school backend's (code/success/msg), the cloud service's (status/message)
            response.addProperty("code", 200);
            response.addProperty("status", 200);
            response.addProperty("success", true);
            response.addProperty("msg", "ok");
            response.addProperty("message", "ok");
            if (single) {
                response.add("data", found.get(0));
            } else if (count) {
                response.addProperty("data", found.size());
            } else if (pageParam != null) {
                int page = number(params.get(pageParam), 1);
                int size = number(params.get(sizeParam), 10);
                JsonArray records = new JsonArray();
                for (int i = (page - 1) * size; i >= 0 && i < found.size() && i < page * size; i++) {
                    records.add(found.get(i));
                }
                if (items) {
                    JsonObject search = new JsonObject();
                    search.addProperty("total_count", found.size());
                    search.add("items", records);
                    return GSON.toJson(search);
                }
                JsonObject paged = new JsonObject();
                paged.add("records", records);
                paged.addProperty("total", found.size());
                paged.addProperty("current", page);
                paged.addProperty("size", size);
                paged.addProperty("pages", (found.size() + size - 1) / size);
                response.add("data", paged);
            } else {
                response.add("data", found);
            }
            return GSON.toJson(response);
        }

        /** A record matches when each given parameter equals its field (or is one of its values; "a|b": either field). */
        public boolean matches(JsonObject record, Map<String, String> params) {
            for (Map.Entry<String, String> filter : filters.entrySet()) {
                String wanted = params.get(filter.getKey());
                if (wanted == null || wanted.isEmpty()) {
                    if (single) return false;
                    continue;
                }
                boolean hit = false;
                for (String field : filter.getValue().split("\\|")) {
                    JsonElement value = record.get(field);
                    if (value == null || value.isJsonNull()) continue;
                    if (value.isJsonArray()) {
                        for (JsonElement each : value.getAsJsonArray()) hit |= wanted.equals(each.getAsString());
                    } else {
                        hit |= wanted.equals(value.getAsString());
                    }
                }
                if (!hit) return false;
            }
            return true;
        }

        public static int number(String text, int fallback) {
            try {
                return text == null ? fallback : Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** java server.CampusServer DATA_DIR [PORT]: serves until stopped. */
    public static void main(String[] args) throws IOException {
        CampusServer server = start(new File(args.length > 0 ? args[0] : "stubs/server/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8020);
        System.out.println("campus stand-in server on " + server.baseUrl() + ", payment-result socket on " + server.payResultSocket.baseUrl());
    }
}
