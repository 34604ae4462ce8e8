/*
 * Lambdas implement it too; BackgroundExecutor.runAsync runs one off the main thread, as the tests
 * show.
 */
package app.sdk;

/** One step of the survey flow: takes its parameter, gives a Result. */
public interface Work<P, R> {
    Result<R> execute(P params);
}
