/*
 * Holds a transport through ApiClient and also serves as a Callback.
 */
package app.sdk;

public final class SettingsHolder extends ApiClient implements Callback {
    public SettingsHolder(Settings settings) { super(settings); }
}
