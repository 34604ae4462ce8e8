/*
 * Base for clients that hold a survey server transport.
 */
package app.sdk;

public abstract class ApiClient {
    public final Settings transport;

    public ApiClient(Settings transport) { this.transport = transport; }
}
