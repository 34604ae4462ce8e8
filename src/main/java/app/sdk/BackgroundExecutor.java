package app.sdk;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import base.NoValue;
import function.OneArgFunction;

/**
 * The shared instance lives in the static field instance, and SdkInitializer creates it once from
 * defaultHolder.
 */
public final class BackgroundExecutor {
    public final ExecutorHolder executorHolder;
    public static BackgroundExecutor instance = null;
    public static ExecutorHolder defaultHolder = null;

    public BackgroundExecutor(ExecutorHolder executorHolder) {
        this.executorHolder = executorHolder;
    }

    /**
     * Runs work with p on a single-thread executor. The callback is passed into the task together
     * with this executor.
     */
    public final <P, R> void runAsync(Work<? super P, R> work, P p, OneArgFunction<? super Result<? extends R>, NoValue> callback) {
        ExecutorHolder holder = this.executorHolder;
        BackgroundTask task = new BackgroundTask(work, p, this, callback, 1);
        // A null holder throws NullPointerException here, outside the try, so the exception
        // reaches the caller.
        Objects.requireNonNull(holder);
        try {
            // Each call makes its own executor and stores it in the holder, replacing any executor
            // stored by an earlier call; it is shut down once started, so its thread ends with the task.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            holder.executor = executor;
            if (executor != null) {
                executor.execute(task);
                executor.shutdown();
            }
        } catch (Exception ignored) {
            // A task that cannot be started is dropped.
        }
    }
}
