/*
 * Any kind other than 2 forwards execute to second, so second must itself be a UseCase. The
 * no-argument form leaves second null, so its execute throws NullPointerException unless a
 * subclass overrides it.
 */
package app.sdk;

import enums.Platforms;

/**
 * A step of the survey flow. Subclasses override execute. Kind 2 builds the SurveyRequest from
 * InitParams out of the advertising info (first), the device info (second) and the SDK's
 * framework info (third); the three-argument form hands its parameter on to second.
 */
public class UseCase<P, R> implements Work<P, R> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public UseCase() { this(null, null, null, 0); }

    /**
     * The three-argument form uses kind 3, which takes the forwarding branch.
     */
    public UseCase(Object first, Object second, Object third) { this(first, second, third, 3); }

    public UseCase(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public Result execute(P params) {
        if (kind != 2) {
            return ((UseCase) second).execute(params);
        }
        InitParams init = (InitParams) params;
        // The steps run in order and stop at the first Failure, so a failed advertising step
        // returns before the device step runs.
        Result advertising = ((UseCase) first).execute(init);
        if (advertising instanceof Result.Failure) {
            return advertising;
        }
        Result device = ((UseCase) second).execute(init);
        if (device instanceof Result.Failure) {
            return device;
        }
        // The casts assume first yields AdvertisingInfo and second yields DeviceInfo. Any other
        // Success value throws ClassCastException.
        AdvertisingInfo info = (AdvertisingInfo) ((Result.Success) advertising).value;
        int sdkVersion = ((SurveyController) third).getFrameworkInfo().sdkVersion;
        // The timestamp is epoch milliseconds written as a decimal string. Four BaseParams slots
        // stay null.
        BaseParams baseParams = new BaseParams(init.apiKey, info.id, null, null, null, sdkVersion, init.debug, String.valueOf(System.currentTimeMillis()), null, info.optOut);
        return new Result.Success(new SurveyRequest(false, init.position, init.rewardMode, Platforms.ANDROID, baseParams, (DeviceInfo) ((Result.Success) device).value));
    }
}
