/*
 * Mutable panel settings. ViewHandler writes them one field at a time.
 */
package app.sdk;

import java.util.List;

/** What the survey panel shows. */
public final class OverlayConfig {
    public boolean enabled;
    public String message;
    public List<SurveyEntry> surveys;
}
