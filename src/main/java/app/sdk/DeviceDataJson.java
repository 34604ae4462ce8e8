/*
 * Builds the device JSON of a request from Build fields and the display metrics of the held
 * context.
 */
package app.sdk;

import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/** The device data of a request: model, OS version and screen size. */
public final class DeviceDataJson {
    public final DeviceInfo deviceInfo;

    public DeviceDataJson(DeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; }

    public final JSONObject toJson() throws JSONException {
        // Casts deviceInfo to ContextHolder, so any other DeviceInfo throws ClassCastException. A
        // collected context throws NullPointerException.
        DisplayMetrics metrics = ((ContextHolder) deviceInfo).contextRef.get().getResources().getDisplayMetrics();
        // Screen size is in pixels, so a 1080 by 2400 display gives scr_w 1080 and scr_h 2400.
        return new JSONObject().put("device_model", Build.MODEL).put("os_ver", Build.VERSION.RELEASE)
                .put("scr_w", metrics.widthPixels).put("scr_h", metrics.heightPixels);
    }
}
