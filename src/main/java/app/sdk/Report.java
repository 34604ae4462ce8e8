/*
 * Sink for crash errors, used by Manager.report.
 */
package app.sdk;

public interface Report {
    void record(Throwable error);
}
