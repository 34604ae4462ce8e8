/* Stand-in for an ad network SDK (an outside ad service, not rebuilt): only what this app calls. A load succeeds and a show plays at once; listeners are told on the main looper. */
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinIncentivizedInterstitial {
    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) { return new AppLovinIncentivizedInterstitial(); }

    public void preload(AppLovinAdLoadListener listener) { new Handler(Looper.getMainLooper()).post(listener::adReceived); }

    /**
     * Displays nothing and never calls playbackListener, unlike the AppLovin SDK, which plays a
     * full-screen video ad.
     */
    public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            rewardListener.userRewardVerified();
            displayListener.adHidden();
        });
    }
}
