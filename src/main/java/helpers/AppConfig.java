/*
 * Static helpers for building JSON and strings, plus the one shared OverlayConfig that the survey
 * panel reads. overlayConfig is a single mutable instance, so a survey load and a panel that is
 * being opened read and write the same object. SurveyClient.init replaces it before each load, and
 * the library test shows the overlay load filling in its enabled flag, message and surveys.
 */
package helpers;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.OverlayConfig;

public final class AppConfig {
    /** What the survey panel shows; reset for each survey load, filled by the view handlers. */
    public static OverlayConfig overlayConfig;

    /**
     * A null value leaves any existing entry under key untouched; it is not removed.
     */
    public static void putIfNotNull(JSONObject json, String key, Object value) throws JSONException {
        if (value != null) json.put(key, value);
    }

    /** Copies every key of from into into; a null from adds nothing. */
    public static void merge(JSONObject into, JSONObject from) throws JSONException {
        if (from == null) return;
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // A key that already exists in into is overwritten by the value from from.
            into.put(key, from.get(key));
        }
    }

    /**
     * Arrays.asList gives a fixed-size view backed by items, so add or remove throws, and writes
     * to items show through.
     */
    public static List listOf(Object[] items) { return Arrays.asList(items); }

    /**
     * For example, value "a" (hashCode 97) with hash 0 gives (0 + 97) * 31 = 3007; int overflow
     * wraps silently.
     */
    public static int hashWith(String value, int hash) { return (hash + value.hashCode()) * 31; }

    public static StringBuilder newBuilder(String start) { return new StringBuilder(start); }

    public static String appendAndClose(StringBuilder sb, String value, char close) { return sb.append(value).append(close).toString(); }
}
