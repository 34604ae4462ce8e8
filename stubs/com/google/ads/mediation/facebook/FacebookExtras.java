/* Stand-in for an ad network SDK (an outside ad service, not rebuilt): only what this app calls. A load succeeds and a show plays at once; listeners are told on the main looper. */
package com.google.ads.mediation.facebook;

import android.os.Bundle;

/** The network extras of a mediated request: the native-banner flag. */
public final class FacebookExtras {
    private boolean nativeBanner;

    public FacebookExtras setNativeBanner(boolean nativeBanner) {
        this.nativeBanner = nativeBanner;
        return this;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("native_banner", nativeBanner);
        return bundle;
    }
}
