/*
 * Keeps only the overlay load use case that Manager runs. The other two arguments are dropped.
 */
package app.sdk;

public final class SurveyPipeline {
    public final OverlayLoadUseCase overlayLoadUseCase;

    public SurveyPipeline(OverlayLoadUseCase overlayLoadUseCase, OverlayParams overlayParams, MessageSource messageSource) {
        this.overlayLoadUseCase = overlayLoadUseCase;
    }
}
