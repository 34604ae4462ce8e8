/*
 * Each call returns a new builder; a null start throws NullPointerException.
 */
package text;

public final class Strings {
    public static StringBuilder builderOf(String start) { return new StringBuilder(start); }
}
