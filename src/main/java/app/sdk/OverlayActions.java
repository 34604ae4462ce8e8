/*
 * What the survey panel view does when its presenter handles a click.
 */
package app.sdk;

public interface OverlayActions {
    /** Closes the panel. */
    void handleClick();
}
