/*
 * Converts between JSON text and Java objects with Gson. One shared Gson instance handles single
 * objects in both directions. List conversion parses the text as a JSON array and maps each
 * element to the given class.
 */
package com.syletro.huobao.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {

    private static Gson mGson = new Gson();

    /*
     * String -> Object
     * example: Entity entity = (Entity) JsonUtil.stringToObject(string, Entity.class);
     */
    public static Object stringToObject(String string, Class object) {
        return mGson.fromJson(string, object);
    }


    /*
     * Object -> String
     */
    public static <T> String objectToString(T obj) {
        return mGson.toJson(obj);
    }


    /*
     *String -> List<Object>
     *example: List<Entity> entity = JsonUtil.stringToList(string, Entity.class);
     */
    public static <T> List<T> stringToList(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        // Throws if the parsed JSON is not an array, and an empty array gives an empty list.
        // Converting element by element keeps each item typed as cls.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }
}
