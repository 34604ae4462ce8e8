/*
 * Supplies a Client built on the context held weakly in Globals.clientContext, and fails when that
 * context has been collected.
 */
package app.sdk;

import android.content.Context;

import java.lang.ref.Reference;

import common.Globals;
import function.NoArgFunction;
import runtime.BaseLambda;

public final class ClientFactory extends BaseLambda implements NoArgFunction {
    public static final ClientFactory INSTANCE = new ClientFactory();

    @Override
    public final Object invoke() {
        Reference<Context> reference = Globals.clientContext;
        Context context = reference.get();
        Client client = context != null ? new Client(context) : null;
        if (client != null) {
            return client;
        }
        // A cleared reference raises a plain checked Exception that leaves invoke undeclared;
        // because sneakyThrow returns RuntimeException, this throw statement ends the method as
        // far as the compiler is concerned.
        throw sneakyThrow(new Exception());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
