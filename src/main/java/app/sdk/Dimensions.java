/*
 * Takes a width and a height but keeps neither.
 */
package app.sdk;

public final class Dimensions {
    public Dimensions(int width, int height) { }
}
