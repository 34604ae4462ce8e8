/*
 * Reward listener that reloads through reportStartApp. That method takes no placement key, so pk
 * is dropped on reload.
 */
package ads;

import android.app.Activity;

public final class StartAppCallbackListener extends AdMobRewardListener {
    public StartAppCallbackListener(Activity activity, String secNet, String pk, String aid) { super(activity, secNet, pk, aid); }

    @Override
    void reload() { AdManager.reportStartApp(activity, secNet, aid); }
}
