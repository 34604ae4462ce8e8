/*
 * Always succeeds with the shared Globals.deviceInfo. The constructor arguments are ignored and
 * params is never read.
 */
package app.sdk;

import common.Globals;

/** Gives the device info of a request. */
public final class RequestParams extends UseCase {
    public RequestParams(Controller controller, SurveyController surveyController) { }

    @Override
    public final Result execute(Object params) { return new Result.Success(Globals.deviceInfo); }
}
