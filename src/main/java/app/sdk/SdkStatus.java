package app.sdk;

/** A passed status check. */
public final class SdkStatus { }
