/*
 * Lifecycle and framework info of the survey SDK. UseCase kind 2 reads its sdkVersion.
 */
package app.sdk;

public interface SurveyController {
    void start();

    void stop();

    FrameworkInfo getFrameworkInfo();
}
