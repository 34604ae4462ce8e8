/*
 * Copies the app's string resources into AppConfig and restores the saved coin balance. It then
 * starts the first ad loads for the configured primary network, with the secondary network loaded
 * alongside. The rewards fragment is added only on a fresh start, so every onCreate repeats the
 * config and ad work but not the fragment.
 */
package app.rewards;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.pocutmeuligoe.car.supercars.WallpaperForLamborghiniAventadorFans.R;

import ads.AdManager;
import config.AppConfig;

/** The app's start: loads the settings and the saved balance, preloads the ads and shows the rewards screen. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.apiKey = getString(R.string.api_key);
        AppConfig.primaryNetwork = getString(R.string.primary_network);
        AppConfig.secondaryNetwork = getString(R.string.secondary_network);
        AppConfig.placementKey = getString(R.string.placement_key);
        AppConfig.adUnitId = getString(R.string.ad_unit_id);
        // The balance is stored in the private Settings preferences under the key id, and defaults
        // to 0 when nothing is saved.
        AppConfig.coinBalance = getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", 0);
        String secNet = AppConfig.secondaryNetwork, pk = AppConfig.placementKey, aid = AppConfig.adUnitId;
        // FACEBOOK and both -NB variants reuse the AppLovin paths. A primary name with no case,
        // such as IRON, starts no ad loads here.
        switch (AppConfig.primaryNetwork) {
            case "ADMOB":
                AdManager.reportAdMob(this, secNet, pk, aid);
                break;
            case "GOOGLE-ADS":
                AdManager.reportGoogleAds(this, secNet, pk, aid);
                break;
            case "STARTAPP":
                AdManager.reportStartApp(this, secNet, aid);
                break;
            case "FACEBOOK":
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AdManager.reportAppLovinMax(this, secNet, pk, aid);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AdManager.reportAppLovinDisplay(this, secNet, pk, aid);
                break;
        }
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second RewardsFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RewardsFragment()).commit();
        }
    }
}
