/*
 * One survey, carrying only the title that the panel shows as a label.
 */
package app.sdk;

public final class SurveyEntry {
    public final String title;

    public SurveyEntry(String title) { this.title = title; }
}
