/*
 * Base use case. The executor passed to it is not stored.
 */
package app.sdk;

/** A use case whose work is run through a BackgroundExecutor. */
public abstract class BackgroundUseCase extends UseCase {
    public BackgroundUseCase(BackgroundExecutor executor) { }
}
