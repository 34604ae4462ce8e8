/*
 * Takes two callbacks but stores neither.
 */
package app.sdk;

/** The pair of callbacks that the view handlers share. */
public final class CallbackPair {
    public CallbackPair(Callback first, Callback second) { }
}
