/* Stand-in for an ad network SDK (an outside ad service, not rebuilt): only what this app calls. A load succeeds and a show plays at once; listeners are told on the main looper. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * The context and ad mode are ignored, and showAd returns void where the real one returns a
 * boolean.
 */
public final class StartAppAd {
    public enum AdMode { REWARDED_VIDEO }

    private VideoListener videoListener;
    private boolean ready;

    public StartAppAd(Context context) { }

    public void setVideoListener(VideoListener listener) { videoListener = listener; }

    public void loadAd(AdMode mode, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onReceiveAd();
        });
    }

    public boolean isReady() { return ready; }

    public void showAd() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(videoListener::onVideoCompleted);
    }
}
