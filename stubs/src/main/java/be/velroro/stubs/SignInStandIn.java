/*
 * Imitates an OpenID Connect provider under StandIns.ROOT/auth, with handle routing requests by
 * path: authorize stores a code, the token endpoint removes that code and trades it for tokens,
 * and accepts checks access tokens against the shared set.
 */
package be.velroro.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the OpenID Connect sign-in service the app signs in with (it can't be had here):
 * a discovery document, an authorize endpoint that signs the one seeded user in at once and
 * redirects back with a code and the state, a token endpoint that trades a code (or a refresh
 * token) for tokens, and an end-session endpoint. The access tokens it issues are the ones the
 * backend stand-in accepts.
 */
public final class SignInStandIn {
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();

    /** True for an access token this service issued and that was not ended by a sign-out. */
    public boolean accepts(String accessToken) {
        return accessTokens.contains(accessToken);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        switch (path) {
            case "/auth/.well-known/openid-configuration": {
                JsonObject doc = new JsonObject();
                doc.addProperty("issuer", StandIns.ROOT + "/auth");
                doc.addProperty("authorization_endpoint", StandIns.ROOT + "/auth/authorize");
                doc.addProperty("token_endpoint", StandIns.ROOT + "/auth/token");
                doc.addProperty("end_session_endpoint", StandIns.ROOT + "/auth/endsession");
                doc.addProperty("jwks_uri", StandIns.ROOT + "/auth/jwks");
                doc.add("response_types_supported", array("code"));
                doc.add("subject_types_supported", array("public"));
                doc.add("id_token_signing_alg_values_supported", array("none"));
                StandIns.sendJson(exchange, 200, doc.toString());
                return;
            }
            case "/auth/authorize": {
                String redirect = query.get("redirect_uri");
                // Unlike a real provider, this does not check redirect_uri against any registered
                // client and shows no sign-in page.
                if (redirect == null || !"code".equals(query.get("response_type")) || query.get("client_id") == null) {
                    StandIns.sendJson(exchange, 400, "{\"error\":\"invalid_request\"}");
                    return;
                }
                String code = UUID.randomUUID().toString();
                codes.put(code, query.get("client_id"));
                String state = query.get("state");
                StandIns.redirect(exchange, redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                        + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8)));
                return;
            }
            case "/auth/token": {
                Map<String, String> form = parse(read(exchange.getRequestBody()));
                String grant = form.get("grant_type");
                // A code works only once, since remove takes it out. A refresh grant trusts the
                // client_id in the form and leaves the old refresh token valid.
                String clientId = "authorization_code".equals(grant) ? codes.remove(String.valueOf(form.get("code")))
                        : "refresh_token".equals(grant) && refreshTokens.contains(form.get("refresh_token")) ? form.get("client_id") : null;
                if (clientId == null) {
                    StandIns.sendJson(exchange, 400, "{\"error\":\"invalid_grant\"}");
                    return;
                }
                String access = UUID.randomUUID().toString();
                String refresh = UUID.randomUUID().toString();
                accessTokens.add(access);
                refreshTokens.add(refresh);
                JsonObject tokens = new JsonObject();
                tokens.addProperty("access_token", access);
                tokens.addProperty("refresh_token", refresh);
                tokens.addProperty("id_token", idToken(clientId));
                tokens.addProperty("token_type", "Bearer");
                tokens.addProperty("expires_in", 3600);
                StandIns.sendJson(exchange, 200, tokens.toString());
                return;
            }
            case "/auth/endsession": {
                // Ends every session at once, not only the caller's, because both token sets are
                // cleared whole.
                accessTokens.clear();
                refreshTokens.clear();
                String back = query.get("post_logout_redirect_uri");
                if (back == null) {
                    StandIns.sendJson(exchange, 200, "{}");
                } else {
                    StandIns.redirect(exchange, back);
                }
                return;
            }
            default:
                StandIns.sendJson(exchange, 404, "{\"error\":\"not_found\"}");
        }
    }

    /** An unsigned ID token for the seeded user, for the client that asked. */
    private static String idToken(String clientId) {
        long now = System.currentTimeMillis() / 1000;
        String header = "{\"alg\":\"none\",\"typ\":\"JWT\"}";
        String claims = "{\"iss\":\"" + StandIns.ROOT + "/auth\",\"sub\":\"u1\",\"aud\":\"" + clientId + "\",\"iat\":" + now
                + ",\"exp\":" + (now + 3600) + "}";
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString(header.getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static com.google.gson.JsonArray array(String value) {
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        array.add(value);
        return array;
    }

    static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    static Map<String, String> parse(String query) {
        Map<String, String> values = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return values;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }
}
