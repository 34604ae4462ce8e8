/*
 * Immutable settings for one SurveyClient.init call. init passes rewardMode into InitParams as it
 * is and releaseMode negated. Because releaseMode is a boxed Boolean, a null unboxes there and
 * throws NullPointerException. The unavailable listener runs when a load fails or is empty, and
 * the completed listener when the user completes a survey in the panel.
 */
package params;

import callbacks.SurveyCompletedListener;
import callbacks.SurveyUnavailableListener;

public final class SurveyParams {
    public final String apiKey;
    public final Boolean releaseMode;
    public final boolean rewardMode;
    public final SurveyUnavailableListener unavailableListener;
    public final SurveyCompletedListener completedListener;

    public SurveyParams(String apiKey, Boolean releaseMode, boolean rewardMode, SurveyUnavailableListener unavailableListener, SurveyCompletedListener completedListener) {
        this.apiKey = apiKey;
        this.releaseMode = releaseMode;
        this.rewardMode = rewardMode;
        this.unavailableListener = unavailableListener;
        this.completedListener = completedListener;
    }
}
