/*
 * Factory that returns a new NoOpSurveyController on every invoke; SdkInitializer's surveyProvider
 * uses it.
 */
package app.sdk;

import function.NoArgFunction;
import runtime.BaseLambda;

public final class NoOpSurveyFactory extends BaseLambda implements NoArgFunction {
    public static final NoOpSurveyFactory INSTANCE = new NoOpSurveyFactory();

    @Override
    public final Object invoke() {
        return new NoOpSurveyController();
    }
}
