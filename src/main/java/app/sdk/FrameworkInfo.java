/*
 * A fixed description of the SDK build: name, numeric version, version name and distribution
 * flavour. Equality covers all four fields. Every instance is built from the same constants, so
 * any two instances compare equal.
 */
package app.sdk;

public final class FrameworkInfo {
    public final String flavour;
    public final String sdkName;
    public final int sdkVersion;
    /**
     * Set at its declaration rather than in the constructor, but still part of equals, hashCode
     * and toString.
     */
    public final String sdkVersionName = "6.2.4";

    public FrameworkInfo() {
        this.sdkName = "pollfish-android";
        this.sdkVersion = 116;
        this.flavour = "googleplay";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameworkInfo)) {
            return false;
        }
        FrameworkInfo frameworkInfo = (FrameworkInfo) obj;
        if (!checks.Checks.equal(this.sdkName, frameworkInfo.sdkName) || this.sdkVersion != frameworkInfo.sdkVersion || !checks.Checks.equal(this.sdkVersionName, frameworkInfo.sdkVersionName) || !checks.Checks.equal(this.flavour, frameworkInfo.flavour)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // sdkName, sdkVersion and sdkVersionName are chained with the multiplier 31, and flavour's
        // hash is added last without a multiply.
        return this.flavour.hashCode() + helpers.AppConfig.hashWith(this.sdkVersionName, (this.sdkVersion + (this.sdkName.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = helpers.AppConfig.newBuilder("FrameworkInfo(sdkName=");
        sb.append(this.sdkName);
        sb.append(", sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", sdkVersionName=");
        sb.append(this.sdkVersionName);
        sb.append(", flavour=");
        return helpers.AppConfig.appendAndClose(sb, this.flavour, ')');
    }
}
