/* Stand-in for an ad network SDK (an outside ad service, not rebuilt): only what this app calls. A load succeeds and a show plays at once; listeners are told on the main looper. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardedAd {
    private MaxRewardedAdListener listener;
    private boolean ready;

    /**
     * Ignores both arguments and returns a new object on each call; the AppLovin MAX SDK keeps one
     * instance per ad unit.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) { return new MaxRewardedAd(); }

    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdLoaded();
        });
    }

    public boolean isReady() { return ready; }

    public void showAd() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUserRewarded();
            listener.onAdHidden();
        });
    }
}
