/*
 * Marker interface with no methods, passed to LogContext.
 */
package app.sdk;

public interface Poll { }
