/* Stand-in for an ad network SDK (an outside ad service, not rebuilt): only what this app calls. A load succeeds and a show plays at once; listeners are told on the main looper. */
package com.ironsource.mediationsdk;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * The placement is ignored, and with no listener set, a show reports nothing.
 */
public final class IronSource {
    private static RewardedVideoListener listener;

    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) { listener = rewardedVideoListener; }

    /** The listener is read when the video ends, so one set right after this call is told. */
    public static void showRewardedVideo(String placement) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdRewarded();
                listener.onRewardedVideoAdClosed();
            }
        });
    }
}
