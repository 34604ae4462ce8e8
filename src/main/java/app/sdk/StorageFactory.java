/*
 * Factory that returns a new ReportImpl on every invoke; SdkInitializer uses it as its report
 * provider.
 */
package app.sdk;

import function.NoArgFunction;
import runtime.BaseLambda;

public final class StorageFactory extends BaseLambda implements NoArgFunction {
    public static final StorageFactory INSTANCE = new StorageFactory();

    @Override
    public final Object invoke() {
        return new ReportImpl();
    }
}
