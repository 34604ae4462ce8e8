/*
 * Takes settings, a use case and an executor, and keeps none of them.
 */
package app.sdk;

public final class OverlayParams {
    public OverlayParams(SettingsHolder settingsHolder, UseCase useCase, BackgroundExecutor executor) { }
}
