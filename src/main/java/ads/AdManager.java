/*
 * Keeps one loaded rewarded ad per network in static fields, plus a flag that the reward listeners
 * set. Each report method loads its own network first, then the secondary network passed in, both
 * through load with the same ad unit id. No report method reads the placement key argument.
 * Several activities can share these fields, and a later load replaces whatever an earlier one
 * stored.
 */
package ads;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * The loaded rewarded ads and the pending video reward. Each report* (re)loads its primary
 * network's rewarded ad and preloads the secondary network's.
 */
public final class AdManager {
    /**
     * Written only by AdMobLoadCallback when an AdMob or Google Ads load finishes, so it stays
     * null until one has loaded.
     */
    public static RewardedAd adMobRewarded;
    public static AppLovinIncentivizedInterstitial appLovinIncentivized;
    public static MaxRewardedAd maxRewardedAd;
    public static StartAppAd startAppAd;
    /** Set by a reward callback; RewardsFragment.onResume credits it. */
    public static boolean rewardPending;

    public static void reportAdMob(Activity activity, String secNet, String pk, String aid) {
        load(activity, "ADMOB", aid);
        load(activity, secNet, aid);
    }

    public static void reportGoogleAds(Activity activity, String secNet, String pk, String aid) {
        load(activity, "GOOGLE-ADS", aid);
        load(activity, secNet, aid);
    }

    public static void reportStartApp(Activity activity, String secNet, String aid) {
        load(activity, "STARTAPP", aid);
        load(activity, secNet, aid);
    }

    public static void reportAppLovinMax(Activity activity, String secNet, String pk, String aid) {
        load(activity, "APPLOVIN-M", aid);
        load(activity, secNet, aid);
    }

    public static void reportAppLovinDisplay(Activity activity, String secNet, String pk, String aid) {
        load(activity, "APPLOVIN-D", aid);
        load(activity, secNet, aid);
    }

    /** Loads one network's rewarded ad, as RewardsFragment's IRON branch does for its secondary. */
    private static void load(Activity activity, String network, String aid) {
        // Network names match the strings MainActivity switches on. A name with no case here, such
        // as FACEBOOK or an -NB variant, loads nothing. The secondary name is passed unchecked, so
        // a secondary equal to the primary loads that network twice, and the second load replaces
        // the stored ad object.
        switch (network) {
            case "GOOGLE-ADS":
            case "ADMOB":
                // AdMob and Google Ads share this path. Their request carries Facebook mediation
                // extras with native banner turned on.
                FacebookExtras extras = new FacebookExtras();
                extras.setNativeBanner(true);
                RewardedAd.load(activity, aid, new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, extras.build()).build(), new AdMobLoadCallback());
                break;
            case "APPLOVIN-D":
                // Each call makes a new incentivized ad for aid and replaces the stored one before
                // preloading it.
                appLovinIncentivized = AppLovinIncentivizedInterstitial.create(aid, AppLovinSdk.getInstance(activity));
                appLovinIncentivized.preload(new AppLovinPreloadListener());
                break;
            case "APPLOVIN-M":
                maxRewardedAd = MaxRewardedAd.getInstance(aid, activity);
                maxRewardedAd.loadAd();
                maxRewardedAd.setListener(new MaxRewardListener());
                break;
            case "STARTAPP":
                startAppAd = new StartAppAd(activity);
                startAppAd.setVideoListener(new StartAppRewardListener());
                // Two separate StartAppRewardListener objects are used: one gets video completion
                // and the other gets the load result.
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardListener());
                break;
            case "IRON":
                // Only registers the IronSource reward listener, with the network name in its
                // secNet slot. No ad is loaded here.
                IronSource.setRewardedVideoListener(new IronSourceRewardListener(network, activity));
                break;
        }
    }
}
