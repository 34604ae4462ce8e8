/*
 * Supplies a ContextHolder built on the context held weakly in Globals.deviceContext, which
 * SdkInitializer sets before it first asks its device-info provider for a value.
 */
package app.sdk;

import android.content.Context;

import java.lang.ref.Reference;

import common.Globals;
import function.NoArgFunction;
import runtime.BaseLambda;

public final class ContextHolderFactory extends BaseLambda implements NoArgFunction {
    @Override
    public final Object invoke() {
        Reference<Context> reference = Globals.deviceContext;
        Context context = reference.get();
        ContextHolder contextHolder = context != null ? new ContextHolder(context) : null;
        if (contextHolder != null) {
            return contextHolder;
        }
        // If the referenced context has been collected, a checked Exception is thrown without
        // being declared, and no ContextHolder is returned.
        throw sneakyThrow(new Exception());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
