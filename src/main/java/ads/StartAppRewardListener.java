/*
 * Sets the shared reward flag when a StartApp rewarded video completes. A received ad triggers
 * nothing, so loading only prepares the ad.
 */
package ads;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class StartAppRewardListener implements AdEventListener, VideoListener {
    @Override
    public final void onReceiveAd() { }

    @Override
    public final void onVideoCompleted() { AdManager.rewardPending = true; }
}
