/*
 * Base view that keeps its presenter. OverlayController.onReady sets the presenter before adding
 * the view.
 */
package app.sdk;

import android.content.Context;
import android.widget.RelativeLayout;

/** The survey panel's view, driven by its presenter. */
public abstract class OverlayHost extends RelativeLayout {
    public OverlayController presenter;

    public OverlayHost(Context context) { super(context); }
}
