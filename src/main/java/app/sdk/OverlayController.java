/*
 * onReady links the view in viewRef to its presenter and adds it full-screen to the activity.
 * viewRef must therefore be set first and must hold an OverlayHost. onViewClicked tells the
 * listener about completion at most once per controller, then asks the view to close.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import callbacks.SurveyCompletedListener;

/** The survey panel's presenter: shows the built panel over its activity and takes its complete control. */
public final class OverlayController {
    public final Activity activity;
    public final SurveyCompletedListener completedListener;
    public WeakReference<View> viewRef;
    public WeakReference<Context> contextRef;
    private boolean completed;

    public OverlayController(Activity activity, SurveyCompletedListener completedListener) {
        this.activity = activity;
        this.completedListener = completedListener;
    }

    public static void onReady(OverlayController controller) {
        // A cleared viewRef gives null here and throws NullPointerException on the next line.
        OverlayHost view = (OverlayHost) controller.viewRef.get();
        view.presenter = controller;
        controller.activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The survey is completed: the listener is told once, and the panel closes. */
    public final void onViewClicked() {
        // completed guards against repeat clicks. A second click only closes the panel again and
        // does not notify the listener.
        if (!completed) {
            completed = true;
            completedListener.onSurveyCompleted();
        }
        ((OverlayActions) viewRef.get()).handleClick();
    }
}
