/*
 * Immutable parameters of one survey load. UseCase kind 2 copies them into the SurveyRequest and
 * its BaseParams.
 */
package app.sdk;

/** What one survey load asks for. */
public final class InitParams {
    public final String apiKey;
    public final boolean rewardMode;
    public final int position;
    public final boolean debug;

    public InitParams(String apiKey, boolean rewardMode, int position, boolean debug) {
        this.apiKey = apiKey;
        this.rewardMode = rewardMode;
        this.position = position;
        this.debug = debug;
    }
}
