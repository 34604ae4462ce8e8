/*
 * Each invokeAll call builds its own pool and shuts it down afterwards. The executor field plays
 * no part in invokeAll.
 */
package app.sdk;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Holds the executor that BackgroundExecutor last made, and runs a batch of tasks on a pool of the
 * given number of threads.
 */
public final class ExecutorHolder {
    public final int threads;
    public Executor executor;

    public ExecutorHolder(int threads) { this.threads = threads; }

    /** Runs all tasks and returns the first failure among their results, else a success. */
    public final Result invokeAll(List<? extends Callable<Result>> tasks) {
        // Creating the pool sits before the try, so a threads value below 1 throws
        // IllegalArgumentException to the caller instead of becoming a Failure.
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        try {
            // pool.invokeAll waits for every task to finish, and results are then checked in list
            // order. With results [Success, Failure A, Failure B], Failure A is returned.
            for (Future<Result> future : pool.invokeAll(tasks)) {
                Result result = future.get();
                if (result instanceof Result.Failure) {
                    return result;
                }
            }
            return new Result.Success(values.Done.INSTANCE);
        } catch (Exception e) {
            // An interrupted wait, or a task that throws, ends up here and becomes a RequestError.
            return new Result.Failure.RequestError(e);
        } finally {
            // Runs on every path, including the early return of a Failure.
            pool.shutdown();
        }
    }
}
