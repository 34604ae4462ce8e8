/*
 * Preload listener for AppLovin incentivized ads. A received ad triggers no action.
 */
package ads;

import com.applovin.sdk.AppLovinAdLoadListener;

public final class AppLovinPreloadListener implements AppLovinAdLoadListener {
    @Override
    public final void adReceived() { }
}
