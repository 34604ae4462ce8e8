/*
 * A background use case that turns InitParams into overlay parameters and reports whether the
 * resulting configuration is enabled. It then hands two OverlayTask callables to the executor's
 * invokeAll and returns the parameters. Each stage returns the first Failure it meets, so later
 * stages run only after earlier ones succeed.
 */
package app.sdk;

import java.util.List;
import java.util.concurrent.Callable;

public final class OverlayLoadUseCase extends BackgroundUseCase {
    public final UseCase<String, values.Done> messageCallback;
    public final UseCase<InitParams, PollfishOverlayParams> paramsSource;
    public final UseCase<Boolean, values.Done> resultCallback;
    public final BackgroundExecutor executor;
    public final UseCase<List<SurveyEntry>, values.Done> surveysCallback;

    public OverlayLoadUseCase(UseCase<? super InitParams, PollfishOverlayParams> paramsSource, UseCase<? super List<SurveyEntry>, values.Done> surveysCallback, UseCase<? super String, values.Done> messageCallback, UseCase<? super Boolean, values.Done> resultCallback, BackgroundExecutor executor) {
        super(executor);
        // Unchecked casts narrow the wildcard types to exact ones; execute only passes values of
        // each declared input type.
        this.paramsSource = (UseCase<InitParams, PollfishOverlayParams>) paramsSource;
        this.surveysCallback = (UseCase<List<SurveyEntry>, values.Done>) (UseCase) surveysCallback;
        this.messageCallback = (UseCase<String, values.Done>) messageCallback;
        this.resultCallback = (UseCase<Boolean, values.Done>) resultCallback;
        this.executor = executor;
    }

    public final Result execute(Object obj) {
        Result.Success runSuccess;
        InitParams params = (InitParams) obj;
        if (params == null) {
            // A null input yields MissingParams before any collaborator is called.
            return Result.Failure.MissingParams.INSTANCE;
        }
        Result paramsResult = this.paramsSource.execute(params);
        if (paramsResult instanceof Result.Failure) {
            return (Result.Failure) paramsResult;
        }
        PollfishOverlayParams overlayParams = (PollfishOverlayParams) ((Result.Success) paramsResult).value;
        // The configuration's enabled flag reaches resultCallback before any task starts, and a
        // failure here stops the load.
        Result callbackResult = this.resultCallback.execute(overlayParams.pollfishConfiguration.enabled);
        if (callbackResult instanceof Result.Failure) {
            return (Result.Failure) callbackResult;
        }
        BackgroundExecutor runner = this.executor;
        // The numbers 0 and 1 select the two task jobs. Both tasks receive this use case and the
        // same overlayParams.
        List tasks = helpers.AppConfig.listOf(new Callable[]{new OverlayTask(this, overlayParams, 0), new OverlayTask(this, overlayParams, 1)});
        Result runResult = runner.executorHolder.invokeAll(tasks);
        if (runResult instanceof Result.Failure) {
            return (Result.Failure) runResult;
        }
        if (runResult instanceof Result.Success) {
            runSuccess = (Result.Success) runResult;
        } else {
            runSuccess = null;
        }
        // A successful run discards the tasks' own results and returns the overlay parameters
        // obtained earlier.
        if (runSuccess != null) {
            return new Result.Success(overlayParams);
        }
        return (Result.Failure) runResult;
    }
}
