/*
 * Transport boundary: ServerConfig implements post, and SettingsHolder holds one through
 * ApiClient.
 */
package app.sdk;

/** The survey server's transport: posts a JSON body, gives Success(answer body) or a Failure. */
public interface Settings {
    Result post(String body);
}
