/*
 * Sets the shared reward flag when a MAX rewarded ad rewards the user. Load and hide events are
 * ignored.
 */
package ads;

import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardListener implements MaxRewardedAdListener {
    @Override
    public final void onAdLoaded() { }

    @Override
    public final void onUserRewarded() { AdManager.rewardPending = true; }

    @Override
    public final void onAdHidden() { }
}
