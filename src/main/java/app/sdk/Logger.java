/*
 * Debug logging of a message together with an error.
 */
package app.sdk;

public interface Logger {
    void d(String message, Throwable error);
}
