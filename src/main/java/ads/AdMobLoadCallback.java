/*
 * Load callback for AdMob rewarded ads started by AdManager.load. It stores each loaded ad in
 * AdManager.adMobRewarded, replacing any earlier one.
 */
package ads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Keeps the loaded AdMob rewarded ad for the next show. */
public final class AdMobLoadCallback extends RewardedAdLoadCallback {
    @Override
    public final void onAdLoaded(RewardedAd ad) { AdManager.adMobRewarded = ad; }
}
