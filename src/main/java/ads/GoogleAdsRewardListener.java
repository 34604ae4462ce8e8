/*
 * AdMob reward listener whose reload goes through reportGoogleAds, so Google Ads is the primary
 * network that gets reloaded.
 */
package ads;

import android.app.Activity;

public final class GoogleAdsRewardListener extends AdMobRewardListener {
    public GoogleAdsRewardListener(Activity activity, String secNet, String pk, String aid) { super(activity, secNet, pk, aid); }

    @Override
    void reload() { AdManager.reportGoogleAds(activity, secNet, pk, aid); }
}
