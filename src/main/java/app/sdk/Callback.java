/*
 * Marker interface with no methods, implemented by SettingsHolder.
 */
package app.sdk;

public interface Callback { }
