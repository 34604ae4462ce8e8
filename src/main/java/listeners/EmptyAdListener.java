/*
 * Implements the reward and display listener interfaces of four ad networks with empty bodies. It
 * can be passed wherever one of these listeners is required but no reaction is wanted, so a reward
 * or hide event delivered to it changes nothing in the app.
 */
package listeners;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/** A listener that does nothing. */
public final class EmptyAdListener implements AppLovinAdRewardListener, AppLovinAdDisplayListener, OnUserEarnedRewardListener, VideoListener {
    @Override
    public final void userRewardVerified() { }

    @Override
    public final void adHidden() { }

    @Override
    public final void onUserEarnedReward() { }

    @Override
    public final void onVideoCompleted() { }
}
