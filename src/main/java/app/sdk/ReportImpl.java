/*
 * Logs each recorded crash at error level under the Surveyor tag.
 */
package app.sdk;

import android.util.Log;

public final class ReportImpl implements Report {
    @Override
    public final void record(Throwable error) { Log.e("Surveyor", "Crash recorded", error); }
}
