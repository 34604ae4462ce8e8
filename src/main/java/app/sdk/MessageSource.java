/*
 * Takes a logger and an executor but keeps neither.
 */
package app.sdk;

public final class MessageSource {
    public MessageSource(Logger logger, BackgroundExecutor executor) { }
}
