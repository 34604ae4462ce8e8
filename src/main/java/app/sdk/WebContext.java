/*
 * Marker interface with no methods; WebContextImpl is the session implementation that the
 * library's tests cast to.
 */
package app.sdk;

public interface WebContext { }
