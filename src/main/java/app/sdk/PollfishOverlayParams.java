/*
 * An immutable pair of a parsed configuration and device information. SurveyRequestUseCase
 * produces it and OverlayLoadUseCase consumes it. equals compares both fields, and hashCode
 * combines them with the multiplier 31.
 */
package app.sdk;

public final class PollfishOverlayParams {
    public final DeviceInfo deviceInfo;
    public final PollfishConfiguration pollfishConfiguration;

    public PollfishOverlayParams(PollfishConfiguration pollfishConfiguration, DeviceInfo deviceInfo) {
        this.pollfishConfiguration = pollfishConfiguration;
        this.deviceInfo = deviceInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollfishOverlayParams)) {
            return false;
        }
        PollfishOverlayParams pollfishOverlayParams = (PollfishOverlayParams) obj;
        if (!checks.Checks.equal(this.pollfishConfiguration, pollfishOverlayParams.pollfishConfiguration) || !checks.Checks.equal(this.deviceInfo, pollfishOverlayParams.deviceInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced directly, so hashCode needs both to be non-null.
        return this.deviceInfo.hashCode() + (this.pollfishConfiguration.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = helpers.AppConfig.newBuilder("PollfishOverlayParams(pollfishConfiguration=");
        sb.append(this.pollfishConfiguration);
        sb.append(", deviceInfo=");
        sb.append(this.deviceInfo);
        sb.append(')');
        return sb.toString();
    }
}
