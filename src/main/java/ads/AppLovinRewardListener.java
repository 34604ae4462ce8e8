/*
 * Sets the shared reward flag when AppLovin verifies a reward. Hiding the ad does nothing, so no
 * reload follows.
 */
package ads;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;

/** Rewards an AppLovin incentivized ad. */
public class AppLovinRewardListener implements AppLovinAdRewardListener, AppLovinAdDisplayListener {
    @Override
    public final void userRewardVerified() { AdManager.rewardPending = true; }

    @Override
    public final void adHidden() { }
}
