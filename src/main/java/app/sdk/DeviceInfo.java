/*
 * Marker interface for device info, implemented by ContextHolder.
 */
package app.sdk;

public interface DeviceInfo { }
