/*
 * Logger that writes debug lines under the Surveyor tag. Its constructor arguments are not kept.
 */
package app.sdk;

import android.util.Log;

import util.Support;

/** The library's logger. */
public final class Module implements Logger {
    public Module(Support support, LogContext logContext) { }

    @Override
    public final void d(String message, Throwable error) { Log.d("Surveyor", message, error); }
}
