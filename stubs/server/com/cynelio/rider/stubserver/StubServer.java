/*
 * Stands in for the rider backend: the API gateway and the upload host of the develop profile
 * (URLConstant.BASE_URL_DEBUG, BASE_URL_UPLOAD_PIC_DEBUG). A small HTTP server on the JDK's
 * com.sun.net.httpserver, run in-process on a free port of 127.0.0.1. The app reaches it through
 * its debug HTTP proxy setting, so each request line carries the absolute URI of the host the app
 * asked for: requests for the upload host go to the upload routes, all others to the API routes,
 * and each is routed by method + path. Answers are the app's envelope
 * {resultCode, businessMsg{businessCode, businessNote}, detailMsg}, computed from StubState.
 *
 * Logins of the seed (seed.json): area code 853 phone 66123456 password rider1234 (off duty, site
 * asks for a start-work photo); 852 61234567 rider5678 (on duty); 86 13812345678 rider9012 (no
 * service). SMS login: POST login-code/_get, then read the code with state().smsCode(area, phone).
 *
 * Use: StubServer server = StubServer.start(); StubServer.pointAppAt(context, server.port());
 * before AppContext.onCreate (or before Profile.readProxy runs again); server.stop() at the end.
 */
package com.cynelio.rider.stubserver;

import android.content.Context;

import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.util.SpUserUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class StubServer {

    private final HttpServer http;
    private final StubState state;
    private final String uploadHost;
    /** Routes of the API gateway; later issues add their endpoints here. */
    public final Routes api = new Routes();
    /** Routes of the upload host. */
    public final Routes upload = new Routes();
    private final Gson gson = new Gson();

    private StubServer(HttpServer http, StubState state, String uploadHost) {
        this.http = http;
        this.state = state;
        this.uploadHost = uploadHost;
        SessionEndpoints.register(api, state);
        WorkEndpoints.register(api, state);
        PersonalEndpoints.register(api, state);
        HomeEndpoints.register(api, state);
        LeaveEndpoints.register(api, state);
        UploadEndpoints.register(upload, state);
        OrderEndpoints.register(api, state);
        MapEndpoints.register(api, state);
        FeedbackEndpoints.register(api, state);
        SettingEndpoints.register(api, state);
        ViolationEndpoints.register(api, state);
        AttendanceEndpoints.register(api, state);
        DetailEndpoints.register(api, state);
        BackgroundEndpoints.register(api, state);
        MessageEndpoints.register(api, state);
    }

    /** Starts a server seeded from seed.json on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    /** As start(), on the given port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        String uploadBase = URLConstant.BASE_URL_UPLOAD_PIC_DEBUG;
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, StubState.fromSeed(uploadBase), URI.create(uploadBase).getHost());
        http.createContext("/", server::dispatch);
        http.start();
        return server;
    }

    /**
     * Writes the debug proxy settings the app reads in Profile.readProxy (the values
     * DebugApiProxyFragment stores: prefs "SpUtil", DEBUG_API_PROXY_HOST / DEBUG_API_PROXY_PORT).
     */
    public static void pointAppAt(Context context, int port) {
        SpUserUtils.putString(context, "DEBUG_API_PROXY_HOST", "127.0.0.1");
        SpUserUtils.putInt(context, "DEBUG_API_PROXY_PORT", port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public StubState state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                String header = exchange.getRequestHeaders().getFirst("Host");
                host = header == null ? "" : header.replaceFirst(":\\d+$", "");
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            ApiRequest request = new ApiRequest(exchange.getRequestMethod(), host, uri.getPath(), uri.getRawQuery(),
                    exchange.getRequestHeaders(), body);
            Routes routes = uploadHost.equalsIgnoreCase(host) ? upload : api;
            Routes.Route route = routes.find(request.method, request.path);
            if (route == null) {
                send(exchange, 404, "text/plain;charset=UTF-8", ("no route: " + request.method + " " + request.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope;
            synchronized (state) {
                try {
                    if (route.needsToken) {
                        request.rider = state.riderOfToken(request.token());
                        if (request.rider == null) throw ApiFault.tokenExpired();
                    }
                    Object detail = route.handler.handle(request);
                    if (detail instanceof Routes.Raw) {
                        Routes.Raw raw = (Routes.Raw) detail;
                        send(exchange, raw.status, raw.contentType, raw.bytes);
                        return;
                    }
                    envelope = envelope("200", "0", "成功");
                    envelope.add("detailMsg", gson.toJsonTree(detail));
                } catch (ApiFault fault) {
                    envelope = envelope(fault.resultCode, fault.businessCode, fault.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    envelope = envelope("500", "500", "服務器異常: " + e);
                }
            }
            send(exchange, 200, "application/json;charset=UTF-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static JsonObject envelope(String resultCode, String businessCode, String businessNote) {
        JsonObject businessMsg = new JsonObject();
        businessMsg.addProperty("businessCode", businessCode);
        businessMsg.addProperty("businessNote", businessNote);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("resultCode", resultCode);
        envelope.add("businessMsg", businessMsg);
        return envelope;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
