/*
 * Builds a Module from a new Support and a LogContext made of the five logger values in Globals:
 * config, controller, survey controller, poll and settings. Those fields are read at each invoke,
 * so they must be set first, as SdkInitializer does just before it asks for its logger.
 */
package app.sdk;

import common.Globals;
import function.NoArgFunction;
import runtime.BaseLambda;
import util.Support;

public final class ModuleFactory extends BaseLambda implements NoArgFunction {
    public static final ModuleFactory INSTANCE = new ModuleFactory();

    @Override
    public final Object invoke() {
        Support support = new Support(12);
        SdkConfig sdkConfig = Globals.loggerConfig;
        if (sdkConfig == null) {
            sdkConfig = null;
        }
        Controller controller = Globals.loggerController;
        if (controller == null) {
            controller = null;
        }
        SurveyController surveyController = Globals.loggerSurvey;
        if (surveyController == null) {
            surveyController = null;
        }
        Poll poll = Globals.loggerPoll;
        if (poll == null) {
            poll = null;
        }
        Settings settings = Globals.loggerSettings;
        if (settings == null) {
            settings = null;
        }
        // Any logger field that is still unset reaches LogContext as null.
        return new Module(support, new LogContext(sdkConfig, controller, surveyController, poll, settings));
    }
}
