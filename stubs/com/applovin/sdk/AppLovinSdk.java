/* Stand-in for an ad network SDK (an outside ad service, not rebuilt): only what this app calls. A load succeeds and a show plays at once; listeners are told on the main looper. */
package com.applovin.sdk;

import android.content.Context;

/**
 * getInstance ignores the context and returns one shared object that has no SDK methods.
 */
public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) { return INSTANCE; }
}
