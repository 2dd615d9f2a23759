/*
 * Stands in for the rider backend's routing: the stub server's table of method + path -> handler
 * for one host (the API gateway or the upload host). A path ending in "/" matches every path under
 * it. Routes need the rider's token unless added as open.
 */
package com.cynelio.rider.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class Routes {

    /** Computes detailMsg from the state and the request, or throws ApiFault. */
    public interface Handler {
        Object handle(ApiRequest request);
    }

    /** A handler's answer sent as it is, outside the envelope (a served file). */
    public static class Raw {
        public final int status;
        public final String contentType;
        public final byte[] bytes;

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();

    public Routes get(String path, Handler handler) {
        return add("GET", path, true, handler);
    }

    public Routes post(String path, Handler handler) {
        return add("POST", path, true, handler);
    }

    public Routes getOpen(String path, Handler handler) {
        return add("GET", path, false, handler);
    }

    public Routes postOpen(String path, Handler handler) {
        return add("POST", path, false, handler);
    }

    private Routes add(String method, String path, boolean needsToken, Handler handler) {
        routes.put(method + " " + path, new Route(needsToken, handler));
        return this;
    }

    /** The exact route, else the longest "/"-ending prefix route; null when none matches. */
    Route find(String method, String path) {
        Route exact = routes.get(method + " " + path);
        if (exact != null) return exact;
        Route best = null;
        int bestLength = -1;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String key = e.getKey();
            if (!key.startsWith(method + " ") || !key.endsWith("/")) continue;
            String prefix = key.substring(method.length() + 1);
            if (path.startsWith(prefix) && prefix.length() > bestLength) {
                best = e.getValue();
                bestLength = prefix.length();
            }
        }
        return best;
    }
}
