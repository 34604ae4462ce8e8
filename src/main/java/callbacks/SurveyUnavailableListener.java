/*
 * SurveyClient.init calls it when the load fails or brings no enabled surveys.
 */
package callbacks;

public interface SurveyUnavailableListener {
    void onSurveyUnavailable();
}
