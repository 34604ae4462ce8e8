/*
 * A deferred action that creates an OverlayView for an OverlayController and then notifies the
 * controller that it is ready. The mode field decides whether target is itself the Context or a
 * ViewGroup whose context is used. Both branches build the view from the shared
 * AppConfig.overlayConfig and return Done.INSTANCE.
 */
package app.sdk;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class ContextInitTask extends functions.BaseFunction implements actions.Action {
    // 0: target is a Context; otherwise target is a ViewGroup container
    public final int mode;
    public final OverlayController owner;
    public final Object target;

    public ContextInitTask(OverlayController owner, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    public final Object run() {
        switch (this.mode) {
            case 0:
                OverlayController controller = this.owner;
                Context context = (Context) this.target;
                OverlayConfig config = helpers.AppConfig.overlayConfig;
                // The view is held through a WeakReference, so the controller's reference alone
                // does not keep the view or its context reachable.
                controller.viewRef = new WeakReference(new OverlayView(context, config));
                OverlayController.onReady(this.owner);
                return values.Done.INSTANCE;
            default:
                OverlayController containerController = this.owner;
                Context containerContext = ((ViewGroup) this.target).getContext();
                OverlayConfig containerConfig = helpers.AppConfig.overlayConfig;
                containerController.viewRef = new WeakReference(new OverlayView(containerContext, containerConfig));
                OverlayController activeController = this.owner;
                Context viewContext = ((ViewGroup) this.target).getContext();
                // Only the container branch records the context in contextRef; the Context branch
                // leaves contextRef untouched.
                activeController.contextRef = new WeakReference(viewContext);
                // Called after viewRef, and in this branch contextRef, are assigned, so onReady
                // already sees the new view.
                OverlayController.onReady(this.owner);
                return values.Done.INSTANCE;
        }
    }
}
