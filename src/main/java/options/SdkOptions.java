/*
 * Immutable pair: Globals.createConfig turns it into an SdkConfig, and SurveyClient fills endpoint
 * from the survey_server string resource.
 */
package options;

/** What the host app hands the survey library: its api key and the survey server's address. */
public final class SdkOptions {
    public final String apiKey;
    public final String endpoint;

    public SdkOptions(String apiKey, String endpoint) {
        this.apiKey = apiKey;
        this.endpoint = endpoint;
    }
}
