// Stand-in for the campus backend's sign-in checks (part of the server that can't be had here, see
// CampusServer): the token check that the scan page asks for first (a token is valid when the request
// carries one, "bearer <token>" in brameza-auth, that has not been revoked); the SMS code it texts to a
// phone (kept here, as the phone would receive it); and the user's device binding (data file
// berserker-base/users.json: per token the user and its binding state), which a right code completes.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SignIn {
    /** Tokens that no longer sign in (a test or an operator revokes them). */
    public final Set<String> revoked = ConcurrentHashMap.newKeySet();
    /** phone -> the last code texted to it; verifyId -> the phone it was texted to */
    public final Map<String, String> texted = new ConcurrentHashMap<>();
    public final Map<String, String> verifyIds = new ConcurrentHashMap<>();
    /** token -> the phone whose code bound its device */
    public final Map<String, String> bound = new ConcurrentHashMap<>();
    public final File dataDir;
    private final SecureRandom random = new SecureRandom();

    public SignIn(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Answers the sign-in paths; false for any other path. */
    public boolean handle(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        if (path.equals("/berserker-base/login/verificationUserCode")) {
            String phone = String.valueOf(params.get("phone"));
            String code = String.format("%06d", random.nextInt(1000000));
            String verifyId = "v" + Long.toHexString(random.nextLong());
            texted.put(phone, code);
            verifyIds.put(verifyId, phone);
            send(exchange, 200, "{\"code\":200,\"success\":true,\"msg\":\"ok\",\"data\":\"" + verifyId + "\"}");
            return true;
        }
        if (path.equals("/berserker-base/user/userAndBind")) {
            userAndBind(exchange, params);
            return true;
        }
        if (!path.equals("/berserker-auth/verifyToken")) {
            return false;
        }
        String token = token(exchange);
        if (token.isEmpty() || revoked.contains(token)) {
            send(exchange, 401, "{\"code\":401,\"success\":false,\"msg\":\"token失效\"}");
        } else {
            send(exchange, 200, "{\"code\":200,\"success\":true,\"msg\":\"ok\"}");
        }
        return true;
    }

    /**
     * The user of the token with its binding state: 0/1 bound, 2 a new device (the bound phone must
     * verify), 4 no phone bound yet. With a verification code (and the verifyId it was sent under as
     * uuid): the right code for the phone binds the device (1, the phone becomes the user's), a wrong
     * one is refused (3).
     */
    public void userAndBind(HttpExchange exchange, Map<String, String> params) throws IOException {
        String token = token(exchange);
        JsonObject user = null;
        for (JsonElement each : CampusServer.GSON.fromJson(new String(Files.readAllBytes(
                new File(dataDir, "berserker-base/users.json").toPath()), StandardCharsets.UTF_8), JsonElement.class).getAsJsonArray()) {
            if (each.getAsJsonObject().get("token").getAsString().equals(token)) user = each.getAsJsonObject().deepCopy();
        }
        if (user == null || revoked.contains(token)) {
            send(exchange, 401, "{\"code\":401,\"success\":false,\"msg\":\"token失效\"}");
            return;
        }
        JsonObject data = user.getAsJsonObject("data");
        String code = params.get("verificationCode");
        if (code != null && !code.isEmpty()) {
            String phone = params.get("phone");
            boolean right = phone != null && code.equals(texted.get(phone)) && phone.equals(verifyIds.get(params.get("uuid")));
            if (right) {
                texted.remove(phone);
                bound.put(token, phone);
            }
            data.addProperty("bindStatus", right ? 1 : 3);
        } else if (bound.containsKey(token)) {
            data.addProperty("bindStatus", 1);
        }
        if (bound.containsKey(token)) {
            data.getAsJsonObject("user").addProperty("mobile", bound.get(token));
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        response.addProperty("success", true);
        response.addProperty("msg", "ok");
        response.add("data", data);
        send(exchange, 200, CampusServer.GSON.toJson(response));
    }

    /** The token of the request's brameza-auth header ("bearer <token>"), or "". */
    public static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("brameza-auth");
        return header == null ? "" : header.replaceFirst("(?i)^bearer\\s*", "").trim();
    }

    public static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
