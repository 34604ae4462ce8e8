/*
 * Immutable configuration for one position: the enabled flag, the message and the survey entries.
 * ConfigurationParser builds it and OverlayTask reads it.
 */
package app.sdk;

import java.util.List;

public final class PollfishConfiguration {
    public final boolean enabled;
    public final String message;
    public final List<SurveyEntry> surveys;

    public PollfishConfiguration(boolean enabled, String message, List<SurveyEntry> surveys) {
        this.enabled = enabled;
        this.message = message;
        this.surveys = surveys;
    }
}
