/*
 * Keeps the Android context only through a WeakReference, so the session never keeps an activity
 * alive, and draws a new UUID when it is built.
 */
package app.sdk;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.UUID;

/** The session: its context and its random id. */
public final class WebContextImpl implements WebContext {
    public WeakReference<Context> contextRef;
    /**
     * The field is public and not final; the library test expects refreshContext to replace both
     * this id and contextRef on the same object.
     */
    public String sessionId = UUID.randomUUID().toString();

    public WebContextImpl(Context context) { this.contextRef = new WeakReference<>(context); }
}
