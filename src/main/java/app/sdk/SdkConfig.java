/*
 * Holds the release flag and the server endpoint with its query string, all fixed at construction.
 * width and height are mutable and start at 0.
 */
package app.sdk;

public final class SdkConfig {
    public final boolean isRelease;
    public final String endpoint;
    public final String endpointParams;
    public int width;
    public int height;

    public SdkConfig(boolean isRelease, String endpoint, String endpointParams) {
        this.isRelease = isRelease;
        this.endpoint = endpoint;
        this.endpointParams = endpointParams;
    }
}
