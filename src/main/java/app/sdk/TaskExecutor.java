/*
 * Runs survey loads with a result callback, and records crash errors.
 */
package app.sdk;

import base.NoValue;
import function.OneArgFunction;

public interface TaskExecutor {
    void load(InitParams params, OneArgFunction<Result, NoValue> callback);

    void report(Throwable error);
}
