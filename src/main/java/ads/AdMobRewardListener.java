/*
 * Sets the shared reward flag when the user earns a reward, then reloads by calling reload.
 * Subclasses override reload to pick their own network's report method. The fields keep the
 * arguments that reload passes back to AdManager.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Rewards the video, then loads the next ad through its network's report*. */
public class AdMobRewardListener implements OnUserEarnedRewardListener {
    final Activity activity;
    final String secNet, pk, aid;

    public AdMobRewardListener(Activity activity, String secNet, String pk, String aid) {
        this.activity = activity;
        this.secNet = secNet;
        this.pk = pk;
        this.aid = aid;
    }

    @Override
    public final void onUserEarnedReward() {
        // The flag is set before reload, so the reward is recorded even if reloading throws.
        AdManager.rewardPending = true;
        reload();
    }

    void reload() { AdManager.reportAdMob(activity, secNet, pk, aid); }
}
