/*
 * Keeps the work, its parameter and a callback. The owner and kind arguments are accepted but not
 * kept.
 */
package app.sdk;

import android.os.Handler;
import android.os.Looper;

import function.OneArgFunction;

/** The task that BackgroundExecutor starts (kind 1): runs the work and posts its result to the main thread. */
public final class BackgroundTask implements Runnable {
    public final Work work;
    public final Object param;
    public final OneArgFunction callback;

    public BackgroundTask(Work work, Object param, BackgroundExecutor owner, OneArgFunction callback, int kind) {
        this.work = work;
        this.param = param;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The work runs on whatever thread calls run. Only the callback is posted, so it always
        // runs on the main looper with the result.
        Result result = work.execute(param);
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result));
    }
}
