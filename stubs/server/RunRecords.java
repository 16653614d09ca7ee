// Stand-in for the campus backend's run records (part of the server that can't be had here, see
// CampusServer): an uploaded run record is kept (while the server runs) with those of the data file,
// so the records page lists it first and the totals count it; a record with no distance or no
// points is refused.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RunRecords {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The uploaded records as the app sent them, oldest first. */
    public final List<JsonObject> uploaded = new CopyOnWriteArrayList<>();
    public final CampusServer server;

    public RunRecords(CampusServer server) {
        this.server = server;
    }

    /** Answers the record upload, the records page and the totals; false for any other path. */
    public boolean handle(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        if (path.equals("/berserker-run/record/updateRecord")) {
            JsonObject record = CampusServer.GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            JsonObject info = record == null ? null : record.getAsJsonObject("recordInfo");
            JsonArray points = record == null ? null : record.getAsJsonArray("actualRecordList");
            if (info == null || info.get("actualMovementDistance").getAsInt() <= 0 || points == null || points.size() == 0) {
                SignIn.send(exchange, 200, "{\"code\":400,\"success\":false,\"msg\":\"跑步记录无效\"}");
            } else {
                uploaded.add(record);
                SignIn.send(exchange, 200, "{\"code\":200,\"success\":true,\"msg\":\"ok\",\"data\":null}");
            }
            return true;
        }
        if (path.equals("/berserker-run/record/getRecordStatisticRunPageList")) {
            JsonArray rows = new JsonArray();
            for (int i = uploaded.size() - 1; i >= 0; i--) {
                JsonObject info = uploaded.get(i).getAsJsonObject("recordInfo");
                JsonObject row = new JsonObject();
                row.addProperty("startTime", LocalDateTime.parse(uploaded.get(i).get("endTime").getAsString(), TIME)
                        .minusSeconds(info.get("actualMovementDuration").getAsLong()).format(TIME));
                for (String field : new String[]{"actualMovementDistance", "actualMovementDuration", "averagePace", "calories"}) {
                    row.add(field, info.get(field));
                }
                rows.add(row);
            }
            rows.addAll(server.read("berserker-run/record/records.json").getAsJsonArray());
            SignIn.send(exchange, 200, CampusServer.ROUTES.get(path).answer(rows, params));
            return true;
        }
        if (path.equals("/berserker-run/record/getRecordStatisticInfoAll")) {
            JsonObject answer = server.read("berserker-run/record/getRecordStatisticInfoAll.json").getAsJsonObject();
            JsonObject totals = answer.getAsJsonObject("data");
            for (JsonObject record : uploaded) {
                JsonObject info = record.getAsJsonObject("recordInfo");
                JsonElement nodes = info.get("actualMileageNodeList");
                add(totals, "recordCount", 1);
                add(totals, "totalMovementDistance", info.get("actualMovementDistance").getAsDouble() / 1000);
                add(totals, "duration", info.get("actualMovementDuration").getAsDouble());
                add(totals, "calories", info.get("calories").getAsDouble());
                add(totals, "totalStep", info.get("step").getAsDouble());
                add(totals, "totalMileageNodeCount", nodes == null || nodes.isJsonNull() ? 0 : nodes.getAsJsonArray().size());
            }
            // seconds per km over all runs
            totals.addProperty("averagePace", Math.round(totals.get("duration").getAsDouble() / totals.get("totalMovementDistance").getAsDouble()));
            SignIn.send(exchange, 200, CampusServer.GSON.toJson(answer));
            return true;
        }
        return false;
    }

    public static void add(JsonObject totals, String field, double value) {
        totals.addProperty(field, totals.get(field).getAsDouble() + value);
    }
}
