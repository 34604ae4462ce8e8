/*
 * Forwards each load to its TaskExecutor unchanged. The report argument is not kept, and nothing
 * here sets contextRef or mode.
 */
package app.sdk;

import android.content.Context;

import java.lang.ref.WeakReference;

import base.NoValue;
import function.OneArgFunction;

/** The library's entry for a survey load. */
public final class SdkCore {
    public final TaskExecutor taskExecutor;
    public WeakReference<Context> contextRef;
    public int mode;

    public SdkCore(TaskExecutor taskExecutor, Report report) { this.taskExecutor = taskExecutor; }

    public final void load(InitParams params, OneArgFunction<Result, NoValue> callback) { taskExecutor.load(params, callback); }
}
