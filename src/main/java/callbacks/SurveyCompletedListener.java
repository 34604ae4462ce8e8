/*
 * SurveyClient hands it to OverlayController, and the panel calls it when a survey is completed.
 */
package callbacks;

public interface SurveyCompletedListener {
    void onSurveyCompleted();
}
