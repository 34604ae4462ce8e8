/*
 * Survey controller whose start and stop do nothing, and which returns a freshly constructed
 * FrameworkInfo on each request.
 */
package app.sdk;

public final class NoOpSurveyController implements SurveyController {
    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final FrameworkInfo getFrameworkInfo() {
        return new FrameworkInfo();
    }
}
