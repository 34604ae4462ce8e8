/*
 * Device info that holds only a weak reference to a context. DeviceDataJson reads its display
 * metrics from that context.
 */
package app.sdk;

import android.content.Context;

import java.lang.ref.WeakReference;

/** The device info: read from the context it holds. */
public final class ContextHolder implements DeviceInfo {
    public WeakReference<Context> contextRef;

    public ContextHolder(Context context) { this.contextRef = new WeakReference<>(context); }
}
