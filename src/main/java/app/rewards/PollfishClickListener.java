/*
 * Shows the shared survey client's survey on click, and does nothing when no client instance
 * exists yet.
 */
package app.rewards;

import android.util.Log;
import android.view.View;

import survey.SurveyClient;

public final class PollfishClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        try {
            SurveyClient client = SurveyClient.instance;
            if (client != null) {
                SurveyClient.show(client);
            }
        } catch (IllegalArgumentException exception) {
            // Only IllegalArgumentException is caught and logged under the tag "Pollfish"; any
            // other exception leaves onClick.
            Log.e("Pollfish", exception.getMessage());
        }
    }
}
