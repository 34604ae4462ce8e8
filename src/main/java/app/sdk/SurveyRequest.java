/*
 * Immutable. UseCase kind 2 always builds it with offerwall false and platform ANDROID, copying
 * the position and reward mode from InitParams.
 */
package app.sdk;

import enums.Platforms;

/** The survey server request that SurveyRequestUseCase sends. */
public final class SurveyRequest {
    public final boolean offerwall;
    public final int position;
    public final boolean rewardMode;
    public final Platforms platform;
    public final BaseParams baseParams;
    /**
     * The result value of the device step, typed only as the DeviceInfo marker.
     */
    public final DeviceInfo deviceData;

    public SurveyRequest(boolean offerwall, int position, boolean rewardMode, Platforms platform, BaseParams baseParams, DeviceInfo deviceData) {
        this.offerwall = offerwall;
        this.position = position;
        this.rewardMode = rewardMode;
        this.platform = platform;
        this.baseParams = baseParams;
        this.deviceData = deviceData;
    }
}
