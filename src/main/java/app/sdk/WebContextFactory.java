/*
 * Supplies a WebContextImpl built on the context held weakly in Globals.sessionContext, which
 * SdkInitializer sets before it first asks for the session.
 */
package app.sdk;

import android.content.Context;

import java.lang.ref.Reference;

import common.Globals;
import function.NoArgFunction;
import runtime.BaseLambda;

public final class WebContextFactory extends BaseLambda implements NoArgFunction {
    @Override
    public final Object invoke() {
        Reference<Context> reference = Globals.sessionContext;
        Context context = reference.get();
        WebContextImpl webContextImpl = context != null ? new WebContextImpl(context) : null;
        if (webContextImpl != null) {
            return webContextImpl;
        }
        // If that context has been collected, a checked Exception leaves invoke undeclared and no
        // value is returned.
        throw sneakyThrow(new Exception());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
