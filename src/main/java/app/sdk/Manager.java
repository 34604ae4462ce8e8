/*
 * load hands the pipeline's OverlayLoadUseCase to that use case's own executor, through runAsync,
 * with the params and callback. The config argument is not kept. report passes errors straight to
 * the Report.
 */
package app.sdk;

import base.NoValue;
import function.OneArgFunction;

/** Runs the pipeline's survey load in the background and records crashes in its report. */
public final class Manager implements TaskExecutor {
    public final SurveyPipeline pipeline;
    public final Report report;

    public Manager(SurveyPipeline pipeline, SdkConfig config, Report report) {
        this.pipeline = pipeline;
        this.report = report;
    }

    @Override
    public final void load(InitParams params, OneArgFunction<Result, NoValue> callback) {
        pipeline.overlayLoadUseCase.executor.runAsync(pipeline.overlayLoadUseCase, params, callback);
    }

    @Override
    public final void report(Throwable error) { report.record(error); }
}
