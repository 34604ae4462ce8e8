/*
 * Callable for batch runs. call reads the configuration from params and returns whatever the
 * chosen callback returns.
 */
package app.sdk;

import java.util.concurrent.Callable;

/** Hands the surveys (mode 0) or the message (mode 1) of the loaded configuration to its callback. */
public final class OverlayTask implements Callable<Result> {
    public final OverlayLoadUseCase owner;
    public final PollfishOverlayParams params;
    public final int mode;

    public OverlayTask(OverlayLoadUseCase owner, PollfishOverlayParams params, int mode) {
        this.owner = owner;
        this.params = params;
        this.mode = mode;
    }

    @Override
    public final Result call() {
        PollfishConfiguration configuration = params.pollfishConfiguration;
        // Any mode other than 0 takes the message path, so mode 2 behaves like mode 1.
        return mode == 0 ? owner.surveysCallback.execute(configuration.surveys) : owner.messageCallback.execute(configuration.message);
    }
}
