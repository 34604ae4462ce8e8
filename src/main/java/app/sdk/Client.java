/*
 * Gives advertising info built from the device's ANDROID_ID, with the second flag false. The
 * context is held only weakly.
 */
package app.sdk;

import android.content.Context;
import android.provider.Settings;

import java.lang.ref.WeakReference;

/** The client: gives the device's id (Android's ANDROID_ID) as its advertising info. */
public final class Client implements Controller {
    public WeakReference<Context> contextRef;

    public Client(Context context) { this.contextRef = new WeakReference<>(context); }

    @Override
    public final AdvertisingInfo getAdvertisingInfo() {
        // If the context has been garbage collected, get returns null and this line throws
        // NullPointerException.
        return new AdvertisingInfo(Settings.Secure.getString(contextRef.get().getContentResolver(), Settings.Secure.ANDROID_ID), false);
    }
}
