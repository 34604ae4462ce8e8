/*
 * code returns the ordinal, so ANDROID gives 0, and reordering the constants changes the codes.
 */
package enums;

public enum Platforms {
    ANDROID;

    public static int code(Platforms platform) { return platform.ordinal(); }
}
