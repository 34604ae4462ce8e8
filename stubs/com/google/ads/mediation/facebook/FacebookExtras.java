/* Stand-in for an ad network SDK (an outside ad service, not rebuilt): only what this app calls. A load succeeds and a show plays at once; listeners are told on the main looper. */
package com.google.ads.mediation.facebook;

import android.os.Bundle;

/** The network extras of a mediated request; a is the native-banner flag. */
public final class FacebookExtras {
    public static boolean a;

    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("native_banner", a);
        return bundle;
    }
}
