/*
 * Builds a Manager from the survey pipeline, config and report that SdkInitializer stores in
 * Globals.surveyPipeline, Globals.managerConfig and Globals.managerReport. Those fields are read
 * at each invoke, so they must be assigned before the manager is requested.
 */
package app.sdk;

import common.Globals;
import function.NoArgFunction;
import runtime.BaseLambda;

public final class ManagerFactory extends BaseLambda implements NoArgFunction {
    public static final ManagerFactory INSTANCE = new ManagerFactory();

    @Override
    public final Object invoke() {
        SurveyPipeline surveyPipeline = Globals.surveyPipeline;
        if (surveyPipeline == null) {
            surveyPipeline = null;
        }
        SdkConfig sdkConfig = Globals.managerConfig;
        if (sdkConfig == null) {
            sdkConfig = null;
        }
        Report report = Globals.managerReport;
        if (report == null) {
            report = null;
        }
        return new Manager(surveyPipeline, sdkConfig, report);
    }
}
