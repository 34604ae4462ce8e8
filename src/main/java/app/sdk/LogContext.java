/*
 * Takes the SDK's config and collaborators but keeps none of them.
 */
package app.sdk;

public final class LogContext {
    public LogContext(SdkConfig config, Controller controller, SurveyController survey, Poll poll, Settings settings) { }
}
