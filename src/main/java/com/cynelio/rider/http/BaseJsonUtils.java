/*
 * Gson helpers that turn objects into JSON text and back, including element-by-element list
 * parsing. clone makes a deep copy by a JSON round trip into the value's runtime class, so fields
 * Gson skips are not carried over. Each call creates its own Gson instance.
 */
package com.cynelio.rider.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseJsonUtils {
    /**
     * Returns null for a null input and also whenever serialization or parsing throws.
     */
    public static <T> T clone(T t) {
        if (t == null) {
            return null;
        } else {
            try {
                String json = getJson(t);
                return (T)jsonToObject(json, t.getClass());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static String getJson(Object t) {
        // A null object becomes the empty string rather than "null".
        String json = "";
        if (t == null) {
            return json;
        } else {
            json = (new Gson()).toJson(t);
            return json;
        }
    }

    public static <T> List<T> jsonToList(String json, Class<T> cla) throws Exception {
        List<T> list = new ArrayList<>();

        // The root must be a JSON array or the cast throws. Each element is turned back into text
        // and parsed on its own.
        for (JsonElement e : (JsonArray)(new JsonParser()).parse(json)) {
            T item = jsonToObject(e.toString(), cla);
            // any element that cannot be parsed invalidates the whole list
            if (item == null) {
                // Because this returns null rather than an empty list, callers must check for
                // null.
                list = null;
                break;
            }
            list.add(item);
        }

        return list;
    }

    public static <T> T jsonToObject(String json, Class<T> cla) throws Exception {
        Gson gson = (new GsonBuilder()).registerTypeAdapter((new TypeToken<HashMap<String, Object>>() {
        }).getType(), new JsonDeserializer<JsonObject>() {
            @Override
            public JsonObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return json.getAsJsonObject();
            }
        }).create();
        // Gson returns null for empty input, which is what makes a list element count as
        // unparsable above.
        return gson.fromJson(json, cla);
    }
}
