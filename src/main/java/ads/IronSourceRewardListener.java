/*
 * Sets the shared reward flag when IronSource grants a rewarded video reward. The constructor
 * keeps neither argument, and closing the video does nothing.
 */
package ads;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public IronSourceRewardListener(String secNet, Activity activity) { }

    @Override
    public final void onRewardedVideoAdRewarded() { AdManager.rewardPending = true; }

    @Override
    public final void onRewardedVideoAdClosed() { }
}
