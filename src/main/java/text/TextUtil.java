/*
 * Each call returns a new builder; a null start throws NullPointerException.
 */
package text;

public final class TextUtil {
    public static StringBuilder newBuilder(String start) { return new StringBuilder(start); }
}
