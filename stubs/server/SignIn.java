// Stand-in for the campus backend's sign-in checks (part of the server that can't be had here, see
// CampusServer): the token check that the scan page asks for first. A token is valid when the request
// carries one ("bearer <token>" in brameza-auth) that has not been revoked.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SignIn {
    /** Tokens that no longer sign in (a test or an operator revokes them). */
    public final Set<String> revoked = ConcurrentHashMap.newKeySet();

    /** Answers the sign-in paths; false for any other path. */
    public boolean handle(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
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
