/*
 * Mutable static state shared across the app; the tests set apiKey and primaryNetwork directly
 * between lifecycle steps.
 */
package config;

/** The app's settings (loaded by MainActivity from res/values/settings.xml) and the coin balance. */
public final class AppConfig {
    public static String apiKey;
    public static String primaryNetwork;
    public static String secondaryNetwork;
    public static String placementKey;
    public static String adUnitId;
    public static int coinBalance;
}
