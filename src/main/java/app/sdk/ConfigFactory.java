/*
 * Builds a ServerConfig from the endpoint and endpoint parameters of Globals.config, which must be
 * set before invoke is called.
 */
package app.sdk;

import common.Globals;
import function.NoArgFunction;
import runtime.BaseLambda;

public final class ConfigFactory extends BaseLambda implements NoArgFunction {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    @Override
    public final Object invoke() {
        SdkConfig sdkConfig = Globals.config;
        return new ServerConfig(sdkConfig.endpoint, sdkConfig.endpointParams);
    }
}
