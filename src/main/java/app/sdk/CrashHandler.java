package app.sdk;

/** Records an uncaught exception through the executor's report, then hands it to the handler installed before. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final TaskExecutor executor;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, TaskExecutor executor) {
        this.previous = previous;
        this.executor = executor;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        // The report runs first, so the error is logged even if the earlier handler ends the
        // process. With no earlier handler, nothing else sees the error.
        executor.report(error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
