/*
 * Stands in for the rider backend's view of one request: what a handler of the stub server reads
 * (method, host, path, query, headers, JSON body or multipart parts) and the rider of its token.
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiRequest {
    public final String method;
    public final String host;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, List<String>> headers;
    public final byte[] body;
    /** Set by the server before the handler runs when the route needs a token. */
    public StubState.Rider rider;
    private JsonObject json;

    public ApiRequest(String method, String host, String path, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body;
    }

    /** The first value of a header, case-insensitive; null when absent. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The token HeaderInterceptor sends (as both "token" and "riderToken"). */
    public String token() {
        String token = header("token");
        return token == null || token.isEmpty() ? header("riderToken") : token;
    }

    /** The JSON object body, or an empty object when the body is empty or not an object. */
    public JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) json = parsed.getAsJsonObject();
            }
        }
        return json;
    }

    /** The first of the given names found in the JSON body or the query, as text; null when none is. */
    public String param(String... names) {
        for (String name : names) {
            JsonElement value = json().get(name);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            if (query.containsKey(name)) return query.get(name);
        }
        return null;
    }

    /** As param, but a missing or empty value is a 9001 fault. */
    public String required(String... names) {
        String value = param(names);
        if (value == null || value.trim().isEmpty()) {
            throw ApiFault.badParams("缺少參數 " + names[0]);
        }
        return value.trim();
    }

    /** Page pageNum (from 1) of pageSize rows, as the pageNum/pageSize lists answer: {pageNum, pageSize, total, totalPages, list}. */
    public <T> Map<String, Object> page(List<T> rows) {
        int pageNum;
        int pageSize;
        try {
            pageNum = Integer.parseInt(required("pageNum"));
            pageSize = Integer.parseInt(required("pageSize"));
        } catch (NumberFormatException e) {
            throw ApiFault.badParams("pageNum / pageSize 不是數字");
        }
        if (pageNum < 1 || pageSize < 1) throw ApiFault.badParams("pageNum / pageSize 須大於 0");
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("total", rows.size());
        page.put("totalPages", (rows.size() + pageSize - 1) / pageSize);
        page.put("list", rows.subList(from, Math.min(rows.size(), from + pageSize)));
        return page;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return map;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
