/*
 * Wraps one shared Gson instance behind static helpers that write objects as JSON and parse JSON
 * from strings, readers and Gson streams. JsonConvert uses the JsonReader overload to read
 * response bodies and the String overload to map rebuilt JSON. The two formatJson methods
 * pretty-print through the chuck library's JsonConvertor and differ only in what they return on
 * failure.
 */
package com.tallerix.chat.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.readystatesoftware.chuck.internal.support.JsonConvertor;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {

    /**
     * The nested holder is initialised on its first access, so the Gson is built lazily and only
     * once, under the JVM's class-initialisation lock.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    public static String toJson(Object object) {
        return create().toJson(object);
    }

    public static String toJson(Object obj, Type type) {
        return create().toJson(obj, type);
    }

    public static <T> T fromJson(String s, Class<T> cls) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(s, cls);
    }

    public static <T> T fromJson(String s, Type type) {
        return create().fromJson(s, type);
    }

    public static <T> T fromJson(Reader json, Class<T> cls) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, cls);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    /**
     * JSON format
     */
    public static String formatJson(String json) {
        // Parses the text and pretty-prints it; on any exception, including invalid JSON, the
        // original string is returned unchanged.
        try {
            JsonParser jp = new JsonParser();
            JsonElement je = jp.parse(json);
            json = JsonConvertor.getInstance().toJson(je);
        } catch (Exception e) {
        }
        return json;

    }

    /**
     * JSON format
     */
    public static String formatJson(Object json) {
        // Serialises the object with the shared Gson first, then reparses and pretty-prints it;
        // unlike the String overload, a failure returns the exception's message rather than JSON.
        try {
            JsonParser jp = new JsonParser();
            JsonElement je = jp.parse(toJson(json));
            String pretty = JsonConvertor.getInstance().toJson(je);
            json = pretty;
            return json.toString();
        } catch (Exception e) {
            return e.getMessage();
        }
    }

}
